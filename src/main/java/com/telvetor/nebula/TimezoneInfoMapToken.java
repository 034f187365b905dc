package com.telvetor.nebula;

import com.telvetor.nebula.model.TimezoneInfo;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * The type argument Map<String, TimezoneInfo> is kept in this class's generic superclass, where
 * reflection can read it at runtime.
 */
public final class TimezoneInfoMapToken extends TypeToken<Map<String, TimezoneInfo>> {
}
