package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceCount;

import java.util.Map;

/**
 * 各設備類型對應設備數量的型別標記。
 */
public final class DeviceCountTypeToken extends com.google.gson.reflect.TypeToken<Map<DeviceCommonInfo.DeviceType, DeviceCount>> {

}
