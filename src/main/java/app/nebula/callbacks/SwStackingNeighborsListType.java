/*
 * Captures List<SwStackingNeighborsData> as a runtime type so Gson can deserialize stacking
 * neighbor rows.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.SwStackingNeighborsData;

import java.util.List;

public final class SwStackingNeighborsListType extends TypeToken<List<SwStackingNeighborsData>> {
}
