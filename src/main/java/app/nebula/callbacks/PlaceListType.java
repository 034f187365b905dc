/*
 * Captures List<PlaceData> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.PlaceData;

import java.util.List;

public final class PlaceListType extends TypeToken<List<PlaceData>> {
}
