package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.SwNeighborsData;

import java.util.List;

/** Gson type token for a list of SwNeighborsData. */
public final class PortNeighborsTypeToken extends TypeToken<List<SwNeighborsData>> {}
