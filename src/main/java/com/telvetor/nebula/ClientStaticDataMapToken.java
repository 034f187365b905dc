/*
 * Captures the generic type Map<String, ClientStaticData> at runtime so Gson can deserialize JSON
 * objects into it.
 */
package com.telvetor.nebula;

import com.telvetor.nebula.model.ClientStaticData;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class ClientStaticDataMapToken extends TypeToken<Map<String, ClientStaticData>> {
}
