/*
 * Captures Map<String, Long> as a runtime type so Gson can deserialize JSON objects into it.
 */
package com.telvetor.nebula;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class LongMapToken extends TypeToken<Map<String, Long>> {
}
