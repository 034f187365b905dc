package com.telvetor.nebula

import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.model.DeviceDetailInfo

/**
 * Carries the generic List<DeviceDetailInfo> type so Gson can deserialize a JSON array into typed
 * elements.
 */
internal class DeviceDetailListToken : TypeToken<List<DeviceDetailInfo>>()
