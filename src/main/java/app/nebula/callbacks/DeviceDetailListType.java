/*
 * Gson TypeToken subclass that keeps the generic List<DeviceDetailInfo> type for deserializing
 * JSON arrays.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

public final class DeviceDetailListType extends TypeToken<List<DeviceDetailInfo>> {
}
