package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceBeirfData;
import z9.TypeToken;

import java.util.List;

/**
 * Gives Gson the generic type for a list of device data.
 */
public final class WizardDeviceBeanListType extends TypeToken<List<DeviceBeirfData>> {
}
