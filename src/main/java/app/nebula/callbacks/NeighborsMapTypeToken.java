package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.Neighbors;

import java.util.List;
import java.util.Map;


// Gson type token for Map<String, List<Neighbors>>
public final class NeighborsMapTypeToken extends TypeToken<Map<String, List<? extends Neighbors>>> {}
