package com.telvetor.nebula;

import com.telvetor.nebula.model.GwWiFiConfig;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the generic list type so Gson can build GwWiFiConfig elements from the ssids array (Gson cannot
 * see it at runtime through List.class).
 */
public final class GwWiFiConfigListType extends TypeToken<List<GwWiFiConfig>> {
}
