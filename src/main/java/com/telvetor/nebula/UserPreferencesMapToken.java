package com.telvetor.nebula;

import com.telvetor.nebula.model.UserPreferences;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * The type argument Map<String, UserPreferences> is kept in this class's generic superclass, where
 * reflection can read it at runtime.
 */
public final class UserPreferencesMapToken extends TypeToken<Map<String, UserPreferences>> {
}
