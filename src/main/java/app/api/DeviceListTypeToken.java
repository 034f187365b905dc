/*
 * Captures the generic type List<RecommendDeviceInfo> so Gson can serialize the device list with
 * its element type.
 */
package app.api;

import com.telvetor.nebula.model.RecommendDeviceInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DeviceListTypeToken extends TypeToken<List<RecommendDeviceInfo>> {
}
