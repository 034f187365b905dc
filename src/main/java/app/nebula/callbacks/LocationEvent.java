package app.nebula.callbacks;

import com.telvetor.nebula.model.PlaceData;

import org.json.JSONObject;

/**
 * The location picked for a device: its device settings JSON and the place it came from.
 */
public final class LocationEvent {
    public final JSONObject deviceSettingObj;
    public final PlaceData placeData;

    public LocationEvent(JSONObject deviceSettingObj, PlaceData placeData) {
        this.deviceSettingObj = deviceSettingObj;
        this.placeData = placeData;
    }
}
