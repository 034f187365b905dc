/*
 * Captures Map<String, DeviceInfoInClient> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceInfoInClient;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class DeviceInfoInClientMapType extends TypeToken<Map<String, DeviceInfoInClient>> {
}
