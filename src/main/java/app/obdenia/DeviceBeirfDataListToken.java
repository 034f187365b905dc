/*
 * Gson type token carrying the element type List<DeviceBeirfData>.
 */
package app.obdenia;

import com.telvetor.nebula.model.DeviceBeirfData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DeviceBeirfDataListToken extends TypeToken<List<DeviceBeirfData>> {
}
