package com.telvetor.nebula;

import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code List<DeviceDetailInfo>}: carries the generic List<DeviceDetailInfo> type so Gson can
 * deserialize a JSON array into typed elements.
 */
public final class DeviceDetailListToken extends TypeToken<List<DeviceDetailInfo>> {
}
