/*
 * Opens the connection test for gateway dev-gw-2 through SignedIn, after setting org-2 and site-3
 * so the page loads under that site. The test picks the second offered interface and pings an
 * address. It then checks both what was sent to the cloud and what the result dialog shows.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.ConnectTestResultDlg;
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;

/** A gateway's ping test: its subnets offered as sources, the chosen one's address sent, the result averaged over the pings that came back. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTestFragTest {
    @Test
    public void pingFromTheChosenSubnetShowsTheResult() throws Exception {
        try (SignedIn app = new SignedIn()) {
            PreferenceStore.setOrgId("org-2");
            PreferenceStore.setSiteId("site-3");
            ConnectionTestFrag frag = app.show(ConnectionTestFrag.Companion.newInstance("dev-gw-2", DeviceType.GATEWAY, null, Collections.emptyList()));
            // Before any choice, the first offered interface, LAN1, is shown.
            assertEquals("LAN1", frag.interfaceText.getText().toString());
            frag.getSelectedInterface(new app.nebula.callbacks.InterfaceSelectedEvent(1));
            frag.ipEditText.setText("10.0.0.10");
            frag.testBtn.performClick();
            // The ping's request and answer complete during this settle, so the stored request and
            // the result dialog exist afterwards.
            SignedIn.settle();

            JsonObject sent = app.cloud.stored("/nebula/v3/livetool/device/dev-gw-2/ping").getAsJsonObject();
            assertEquals("10.0.2.1", sent.get("source_address").getAsString());
            ConnectTestResultDlg result = (ConnectTestResultDlg) ShadowDialog.getLatestDialog();
            assertEquals("10.0.0.10", result.targetText.getText().toString());
            // The average comes from the pings that came back in the cloud's answer. It shows as
            // 3.0 ms after the localized label.
            assertEquals(app.main.getString(R.string.averageLatency) + ": 3.0 ms", result.latencyText.getText().toString());
            result.dismiss();
        }
    }
}
