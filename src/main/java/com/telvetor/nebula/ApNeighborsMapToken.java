package com.telvetor.nebula;

import com.telvetor.nebula.model.ApNeighborsData;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code Map<String, List<? extends ApNeighborsData>>}.
 */
public final class ApNeighborsMapToken extends TypeToken<Map<String, List<? extends ApNeighborsData>>> {
}
