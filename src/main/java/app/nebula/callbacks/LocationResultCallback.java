package app.nebula.callbacks;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.TextView;

import text.StringUtils;
import app.util.DebugLog;
import app.util.DeviceTypes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telvetor.nebula.MapChangeLocationFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.PlaceData;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * LocationResultCallback
 *
 * Callback for the device location task.
 * When a location result is returned:
 * 1. Converts coordinates to a human-readable address via Geocoder
 * 2. Builds a PlaceData object and stores it in fragment state
 * 3. Updates UI depending on the origin of the request (FIRST / CLICK_TEXT)
 */
public final class LocationResultCallback implements OnCompleteListener {
    /**
     * The callback reads and writes the fragment's place, source and view fields directly.
     */
    public final MapChangeLocationFrag frag;

    public LocationResultCallback(MapChangeLocationFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onComplete(Task task) {
        // Only proceed if task completed successfully
        if (task.isSuccessful()) {
            // The task result may be null when no location is known, and then nothing is updated.
            Location location = (Location) task.getResult();
            if (location != null) {
                Double[] dArr = new Double[]{
                        Double.valueOf(location.getLatitude()),
                        Double.valueOf(location.getLongitude())
                };
                List<Double> getLatLng = CollectionsKt.listOf(dArr);

                Context context = frag.mCtx;

                // Convert coordinates to human-readable address
                String addr = "";
                try {
                    if (!getLatLng.isEmpty()) {
                        double doubleValue = getLatLng.get(0).doubleValue();
                        // The reserved default coordinates are shown with the app's own string
                        // instead of being geocoded.
                        if (doubleValue == ((Number) DeviceTypes.DEFAULT_LOCATION.get(0)).doubleValue() &&
                                getLatLng.get(1).doubleValue() == ((Number) DeviceTypes.DEFAULT_LOCATION.get(1)).doubleValue()) {

                            // Default coordinates: use the default string resource
                            addr = context.getString(R.string.telvetor);
                        } else {
                            // Standard geocoding lookup
                            List<Address> myAddress = new Geocoder(context)
                                    .getFromLocation(getLatLng.get(0).doubleValue(), getLatLng.get(1).doubleValue(), 1);

                            if (myAddress == null || myAddress.isEmpty()) {
                                addr = "";
                            } else {
                                addr = myAddress.get(0).getAddressLine(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    addr = "";
                }

                // Store the new location into frag.currentPlace
                frag.currentPlace = new PlaceData(
                        null,
                        addr,
                        addr,
                        new LatLng(location.getLatitude(), location.getLongitude()),
                        1, null
                );

                // Debug logging
                DebugLog.debug(
                        frag.tag,
                        StringUtils.newLogBuilder(frag.tag, "TAG", "getCurrentLocation = ").append(frag.currentPlace).toString()
                );

                // Post-process result depending on where the detection was triggered (FIRST load / user interaction)
                if (frag.locateSource != MapChangeLocationFrag.LocateSource.FIRST) {
                    PlaceData current = frag.currentPlace;
                    frag.moveCamera(current != null ? current.getLatLng() : null);

                    // Update UI if the location was requested from the address text
                    if (frag.locateSource == MapChangeLocationFrag.LocateSource.CLICK_TEXT) {
                        // Only a CLICK_TEXT request selects the place and writes the address into
                        // the text field.
                        frag.locationChanged = true;
                        frag.selectedPlace = frag.currentPlace;
                        frag.setMapLayoutVisible(true);
                        frag.setSearchVisible(false);

                        // Write resolved address into text field
                        TextView textView = frag.addressText;
                        PlaceData currentPlace = frag.currentPlace;
                        textView.setText(currentPlace != null ? currentPlace.getAddress() : null);
                    }
                }
            }
        }
    }
}
