package com.telvetor.nebula;

import com.telvetor.nebula.model.SwitchPortStp;

import java.util.List;

import z9.a_2;

/**
 * Type token for {@code List<SwitchPortStp>}.
 */
public final class SwitchPortStpListToken extends a_2<List<SwitchPortStp>> {
}
