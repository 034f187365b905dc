package com.telvetor.nebula;

import com.telvetor.nebula.model.UserPreferences;

import java.util.Map;

import z9.a_2;

/**
 * The type argument Map<String, UserPreferences> is kept in this class's generic superclass, where
 * reflection can read it at runtime.
 */
public final class UserPreferencesMapToken extends a_2<Map<String, UserPreferences>> {
}
