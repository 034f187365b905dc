/*
 * Captures List<DeviceDetailInfo> as a runtime type so Gson can deserialize JSON arrays into it.
 */
package com.telvetor.nebula;

import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DeviceDetailInfoListToken extends TypeToken<List<DeviceDetailInfo>> {
}
