package com.telvetor.nebula;

import com.telvetor.nebula.model.GwPortStatus;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code Map<String, GwPortStatus>}.
 */
public final class GwPortStatusMapToken extends TypeToken<Map<String, GwPortStatus>> {
}
