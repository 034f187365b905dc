/*
 * Captures Map<String, DeviceInfoInClient> as a runtime type so Gson can deserialize JSON objects
 * into it.
 */
package com.telvetor.nebula;

import com.telvetor.nebula.model.DeviceInfoInClient;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class DeviceInfoInClientMapToken extends TypeToken<Map<String, DeviceInfoInClient>> {
}
