package com.telvetor.nebula;

import com.telvetor.nebula.model.ApNeighborsData;

import java.util.List;
import java.util.Map;

import z9.a_2;

/**
 * Type token for {@code Map<String, List<? extends ApNeighborsData>>}.
 */
public final class ApNeighborsMapToken extends a_2<Map<String, List<? extends ApNeighborsData>>> {
}
