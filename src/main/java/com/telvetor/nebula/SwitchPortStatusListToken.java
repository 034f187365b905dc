package com.telvetor.nebula;

import com.telvetor.nebula.model.SwitchPortStatus;

import java.util.List;

import z9.a_2;

/**
 * Type token for {@code List<SwitchPortStatus>}.
 */
public final class SwitchPortStatusListToken extends a_2<List<SwitchPortStatus>> {
}
