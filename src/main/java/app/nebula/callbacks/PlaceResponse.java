/*
 * Immutable pair of a raw JSON object and its parsed PlaceData; either field may be null, as the
 * annotations allow.
 */
package app.nebula.callbacks;

import androidx.annotation.Nullable;

import com.telvetor.nebula.model.PlaceData;

import org.json.JSONObject;

public final class PlaceResponse {
    @Nullable public final JSONObject json;
    @Nullable public final PlaceData place;

    public PlaceResponse(@Nullable JSONObject json, @Nullable PlaceData place) {
        super();
        this.json = json;
        this.place = place;
    }
}
