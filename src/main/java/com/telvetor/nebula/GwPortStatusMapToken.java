package com.telvetor.nebula;

import com.telvetor.nebula.model.GwPortStatus;

import java.util.Map;

import z9.a_2;

/**
 * Type token for {@code Map<String, GwPortStatus>}.
 */
public final class GwPortStatusMapToken extends a_2<Map<String, GwPortStatus>> {
}
