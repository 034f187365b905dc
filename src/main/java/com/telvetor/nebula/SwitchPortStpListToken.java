package com.telvetor.nebula;

import com.telvetor.nebula.model.SwitchPortStp;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code List<SwitchPortStp>}.
 */
public final class SwitchPortStpListToken extends TypeToken<List<SwitchPortStp>> {
}
