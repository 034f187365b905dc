package com.telvetor.nebula;

import com.telvetor.nebula.model.SwitchPortStatus;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code List<SwitchPortStatus>}.
 */
public final class SwitchPortStatusListToken extends TypeToken<List<SwitchPortStatus>> {
}
