package app.nebula.callbacks;

import android.app.Activity;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.telvetor.nebula.MapChangeLocationFrag;
import com.telvetor.nebula.model.PlaceData;

import d7.h_2;
import app.util.DebugLog;
import yb.g_2;

/**
 * Stores the fragment and list position so the place lookup result can be written back into the
 * matching entry of the fragment's place list.
 */
public final class PlaceFetchCallback implements h_2 {
    public final MapChangeLocationFrag frag;
    public final int position;

    public PlaceFetchCallback(MapChangeLocationFrag mapChangeLocationFrag, int i) {
        this.frag = mapChangeLocationFrag;
        this.position = i;
    }

    @Override
    public final void a(Object response) {
        MapChangeLocationFrag mapChangeLocationFrag = this.frag;
        int i = this.position;
        g_2.f(mapChangeLocationFrag, "this$0");
        g_2.f(response, "response");
        Place place = ((FetchPlaceResponse) response).getPlace();
        DebugLog.instance.debug(mapChangeLocationFrag.tag, new StringBuilder("Place found address: ").append(place.getAddress()).toString());
        DebugLog.instance.debug(mapChangeLocationFrag.tag, new StringBuilder("Place found latlng: ").append(place.getLatLng()).toString());
        ((PlaceData) mapChangeLocationFrag.placeList.get(i)).setLatLng(place.getLatLng());
        ((PlaceData) mapChangeLocationFrag.placeList.get(i)).setAddress(place.getAddress());
        // The UI update is posted only while the fragment still has an activity; a detached
        // fragment keeps the new values without refreshing the screen.
        Activity activity = mapChangeLocationFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PlaceSelectTask(mapChangeLocationFrag, i));
        }
    }
}
