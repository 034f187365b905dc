/*
 * Gson type token for a map from string keys to device info.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.ScrDeviceInfo;

import java.util.Map;

public final class DeviceInfoMapType extends TypeToken<Map<String, ScrDeviceInfo>> {
}
