package com.telvetor.nebula;

import com.telvetor.nebula.model.PortInfo;

import java.util.List;

import z9.a_2;

/**
 * Type token for {@code List<PortInfo>}.
 */
public final class PortInfoListToken extends a_2<List<PortInfo>> {
}
