/*
 * Captures List<DeviceBeirfData> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.DeviceBeirfData;

import java.util.List;

public final class WizardDeviceBeanListType extends TypeToken<List<DeviceBeirfData>> {
}
