/*
 * Tests the rate-limit page of list row 1 on a fresh WifiSite. The download and upload dialogs are
 * each opened, picked through a MenuPickerListener, saved and settled, and then both limits are
 * read from slot "1".
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import com.telvetor.nebula.dialog.RateLimitMenuDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callback.MenuPickerListener;

/** An SSID's down and up limits, picked on the wheel and stored in kbps. */
@RunWith(RobolectricTestRunner.class)
public class WiFiRateLimitingFragTest {
    private WifiSite site;

    @Before
    public void open() throws Exception {
        site = new WifiSite();
    }

    @After
    public void close() {
        site.stop();
    }

    @Test
    public void pickedLimitsAreStoredAndShown() throws Exception {
        WifiSite.tap(site.shown(WiFiFrag.class).listView.getChildAt(1).findViewById(R.id.wifiItem));
        site.tap(R.id.advancedSettingText);
        site.tap(R.id.rateLimitLayout);
        site.tap(R.id.downloadText);
        RateLimitMenuDlg menu = (RateLimitMenuDlg) ShadowDialog.getLatestDialog();
        // Wheel item 4 stores downlink_kbps 5000, and item 1 below stores uplink_kbps 500, which
        // the page shows as 0.5.
        new MenuPickerListener(menu).onItemSelected(4);
        menu.onSave();
        WifiSite.settle();
        site.tap(R.id.uploadText);
        // Upload opens a new dialog, so the latest one is fetched again.
        menu = (RateLimitMenuDlg) ShadowDialog.getLatestDialog();
        new MenuPickerListener(menu).onItemSelected(1);
        menu.onSave();
        WifiSite.settle();
        assertEquals(5000, site.ssid("1").getAsJsonObject("rate_limit").get("downlink_kbps").getAsInt());
        assertEquals(500, site.ssid("1").getAsJsonObject("rate_limit").get("uplink_kbps").getAsInt());
        assertEquals("0.5", site.shown(WiFiRateLimitingFrag.class).uploadText.getText().toString());
    }
}
