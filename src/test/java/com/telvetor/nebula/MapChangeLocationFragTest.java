/*
 * Goes from home to the device map and taps a device marker on a RendererMap. From the marker's
 * detail dialog it opens the change-location page, searches an address, picks the one result and
 * saves. It then reads the device document back from the cloud. SignedIn supplies the signed-in
 * app, settle between steps and await for conditions, and try-with-resources closes it.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.MapDetailDlg;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import maps.RendererMap;

/** A device's new place: an address found through Places (stubs/places) is saved as the device's location. */
@RunWith(RobolectricTestRunner.class)
public class MapChangeLocationFragTest {
    @Test
    public void foundAddressIsSavedAsTheDevicesLocation() throws Exception {
        try (SignedIn app = new SignedIn()) {
            app.main.findViewById(R.id.goHomeBtn).performClick();
            SignedIn.settle();
            MapFrag map = app.show(new MapFrag());
            RendererMap renderer = new RendererMap();
            // The map is handed in through onMapReady, so the markers land on the RendererMap that
            // tap then reads.
            map.onMapReady(renderer.create());
            SignedIn.settle();
            renderer.tap("dev-ap-1");
            SignedIn.settle();
            ((MapDetailDlg) ShadowDialog.getLatestDialog()).changeLocation.performClick();
            SignedIn.settle();
            MapChangeLocationFrag frag = (MapChangeLocationFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // The change-location page gets its own RendererMap. Idling for one second lets its
            // first, delayed search fill in the stored address.
            frag.onMapReady(new RendererMap().create());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first search shows the stored address
            assertEquals("1 Harbor Road", frag.searchEditText.getText().toString());

            frag.searchEditText.setText("harbor annex");
            frag.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The search answer fills placeList, so the wait is on that list, not on settle; this
            // query has one match.
            SignedIn.await(() -> frag.placeList.size() == 1);
            frag.onItemClick(0);
            SignedIn.settle();
            frag.getView().findViewById(R.id.doneBtn).performClick();
            SignedIn.settle();

            JsonObject device = app.cloud.stored("/nebula/v15/ap/device/dev-ap-1").getAsJsonObject();
            assertEquals("40 Harbor Annex Way, Boston, MA 02210, USA", device.get("address").getAsString());
            assertEquals("[42.3479,-71.0402]", device.get("geolocation").toString());
            assertEquals("LOCATED_MANUALLY", device.get("located_type").getAsString());
        }
    }
}
