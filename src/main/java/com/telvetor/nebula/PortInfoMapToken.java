package com.telvetor.nebula;

import com.telvetor.nebula.model.PortInfo;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code Map<String, PortInfo>}.
 */
public final class PortInfoMapToken extends TypeToken<Map<String, PortInfo>> {
}
