package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvetor.nebula.dialog.MapDetailDlg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import maps.RendererMap;

/** The device map: a marker for each placed device; a tapped marker's device shows with its client count. */
@RunWith(RobolectricTestRunner.class)
public class MapFragTest {
    private static final String COUNT = "/nebula/v15/statistics/site/site-1/clients/count";

    @Test
    public void tappedMarkerShowsItsDeviceAndClientCount() throws Exception {
        try (SignedIn app = new SignedIn()) {
            RendererMap renderer = map(app, () -> { });
            assertTrue(renderer.tap("dev-ap-1"));
            SignedIn.settle();
            MapDetailDlg detail = (MapDetailDlg) ShadowDialog.getLatestDialog();
            assertEquals("Dining Room AP", detail.deviceNameText.getText().toString());
            assertEquals(app.main.getString(R.string.clientCount, 2), detail.clientCountText.getText().toString());
            detail.dismiss();
        }
    }

    @Test
    public void refusedClientCountStillDrawsTheMarkers() throws Exception {
        try (SignedIn app = new SignedIn()) {
            RendererMap renderer = map(app, () -> {
                // The cloud refuses the count (400): a row of its answer has no client to join static data with.
                JsonObject refused = app.cloud.stored(COUNT).getAsJsonObject().deepCopy();
                refused.add("rows", JsonParser.parseString("[{}]"));
                app.cloud.store(COUNT, refused);
                app.cloud.store(COUNT + "/static-info", new JsonObject());
            });
            assertTrue(renderer.tap("dev-ap-1"));
        }
    }

    /** The first site's device page, then its map on a ready renderer; beforeMap runs just before the map opens. */
    private static RendererMap map(SignedIn app, Runnable beforeMap) throws Exception {
        app.main.findViewById(R.id.goHomeBtn).performClick();
        SignedIn.settle();
        app.main.findViewById(R.id.btmDeviceBtn).performClick();
        SignedIn.settle();
        beforeMap.run();
        MapFrag frag = app.show(new MapFrag());
        RendererMap renderer = new RendererMap();
        frag.onMapReady(renderer.create());
        SignedIn.settle();
        return renderer;
    }
}
