package com.telvetor.nebula;

import com.telvetor.nebula.model.GwWiFiConfig;

import java.util.List;

import z9.TypeToken;

/**
 * Carries the generic list type so Gson can build GwWiFiConfig elements from the ssids array.
 */
public final class GwWiFiConfigListType extends TypeToken<List<GwWiFiConfig>> {
}
