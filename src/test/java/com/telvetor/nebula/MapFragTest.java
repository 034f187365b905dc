/*
 * Opens home and then the devices tab, shows MapFrag through SignedIn and gives it a RendererMap.
 * It then taps the dev-ap-1 marker and checks the detail dialog's name and client count. tap
 * reports whether a marker for that id existed, so the first assert fails if none was placed.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvetor.nebula.dialog.MapDetailDlg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import maps.RendererMap;

/** The device map: a marker for each placed device; a tapped marker's device shows with its client count. */
@RunWith(RobolectricTestRunner.class)
public class MapFragTest {
    @Test
    public void tappedMarkerShowsItsDeviceAndClientCount() throws Exception {
        try (SignedIn app = new SignedIn()) {
            app.main.findViewById(R.id.goHomeBtn).performClick();
            SignedIn.settle();
            app.main.findViewById(R.id.btmDeviceBtn).performClick();
            SignedIn.settle();
            MapFrag frag = app.show(new MapFrag());
            RendererMap renderer = new RendererMap();
            frag.onMapReady(renderer.create());
            SignedIn.settle();

            assertTrue(renderer.tap("dev-ap-1"));
            SignedIn.settle();
            MapDetailDlg detail = (MapDetailDlg) ShadowDialog.getLatestDialog();
            assertEquals("Dining Room AP", detail.deviceNameText.getText().toString());
            assertEquals(app.main.getString(R.string.clientCount, 2), detail.clientCountText.getText().toString());
            // Dismissed before SignedIn closes, so no dialog is left open.
            detail.dismiss();
        }
    }
}
