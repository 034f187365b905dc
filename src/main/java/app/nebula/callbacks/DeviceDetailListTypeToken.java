package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Gson type token for List<DeviceDetailInfo>
public final class DeviceDetailListTypeToken extends TypeToken<List<DeviceDetailInfo>> {}
