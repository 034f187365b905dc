package com.telvetor.nebula;

import com.telvetor.nebula.model.LanGroups;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code Map<String, LanGroups>}.
 */
public final class LanGroupsMapToken extends TypeToken<Map<String, LanGroups>> {
}
