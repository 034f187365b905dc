/*
 * Completes a place lookup for one entry of MapChangeLocationFrag.placeList. The fetched place's
 * location and formatted address are written into the PlaceData at the stored position. A
 * PlaceSelectTask for that position is then posted to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.telvetor.nebula.MapChangeLocationFrag;
import com.telvetor.nebula.model.PlaceData;

import com.google.android.gms.tasks.OnSuccessListener;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
public final class PlaceFetchCallback implements OnSuccessListener<Object> {
    public final MapChangeLocationFrag frag;
    /**
     * Index into placeList. It must still be valid when the response arrives, or get throws.
     */
    public final int position;

    public PlaceFetchCallback(MapChangeLocationFrag mapChangeLocationFrag, int i) {
        this.frag = mapChangeLocationFrag;
        this.position = i;
    }

    @Override
    public final void onSuccess(Object response) {
        MapChangeLocationFrag mapChangeLocationFrag = this.frag;
        int i = this.position;
        Intrinsics.checkNotNullParameter(mapChangeLocationFrag, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");
        // The response is cast to FetchPlaceResponse, so this listener only fits a place fetch
        // task.
        Place place = ((FetchPlaceResponse) response).getPlace();
        DebugLog.instance.debug(mapChangeLocationFrag.tag, new StringBuilder("Place found address: ").append(place.getFormattedAddress()).toString());
        DebugLog.instance.debug(mapChangeLocationFrag.tag, new StringBuilder("Place found latlng: ").append(place.getLocation()).toString());
        ((PlaceData) mapChangeLocationFrag.placeList.get(i)).setLatLng(place.getLocation());
        ((PlaceData) mapChangeLocationFrag.placeList.get(i)).setAddress(place.getFormattedAddress());
        Activity activity = mapChangeLocationFrag.getActivity();
        // The place data is updated even if the fragment has lost its activity; only the UI task
        // is skipped.
        if (activity != null) {
            activity.runOnUiThread(new PlaceSelectTask(mapChangeLocationFrag, i));
        }
    }
}
