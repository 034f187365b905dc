package com.telvetor.nebula;

import com.telvetor.nebula.model.PortInfo;

import java.util.Map;

import z9.a_2;

/**
 * Type token for {@code Map<String, PortInfo>}.
 */
public final class PortInfoMapToken extends a_2<Map<String, PortInfo>> {
}
