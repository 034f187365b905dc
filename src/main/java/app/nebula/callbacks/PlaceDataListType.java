/*
 * Gson TypeToken that captures List<PlaceData>, with an explicit empty public constructor.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.PlaceData;

import java.util.List;

public final class PlaceDataListType extends TypeToken<List<PlaceData>> {
    public PlaceDataListType() {
    }
}
