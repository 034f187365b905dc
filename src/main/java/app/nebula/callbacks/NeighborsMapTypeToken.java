package app.nebula.callbacks;

import com.telvetor.nebula.model.Neighbors;

import java.util.List;
import java.util.Map;

import z9.a_2;

// Gson type token for Map<String, List<Neighbors>>
public final class NeighborsMapTypeToken extends a_2<Map<String, List<? extends Neighbors>>> {}
