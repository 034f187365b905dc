package com.telvetor.nebula;

import com.telvetor.nebula.model.PortInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code List<PortInfo>}.
 */
public final class PortInfoListToken extends TypeToken<List<PortInfo>> {
}
