package com.telvetor.nebula;

import com.telvetor.nebula.model.LanGroups;

import java.util.Map;

import z9.a_2;

/**
 * Type token for {@code Map<String, LanGroups>}.
 */
public final class LanGroupsMapToken extends a_2<Map<String, LanGroups>> {
}
