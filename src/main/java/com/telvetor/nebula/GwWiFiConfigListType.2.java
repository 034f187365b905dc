package com.telvetor.nebula;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.GwWiFiConfig;

import java.util.List;

/**
 * Carries the generic list type to Gson, which cannot see it at runtime through List.class.
 */
public final class GwWiFiConfigListType extends TypeToken<List<GwWiFiConfig>> {
}
