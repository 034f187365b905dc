package app.nebula.callbacks;

import com.telvetor.nebula.model.PlaceData;
import z9.TypeToken;

import java.util.List;

/**
 * Gives Gson the generic type for a list of places.
 */
public final class PlaceListType extends TypeToken<List<PlaceData>> {
}
