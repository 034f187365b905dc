package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvetor.nebula.dialog.WiFiCountLimitDlg;
import com.telvetor.nebula.dialog.WifiScrLimitDlg;
import com.telvetor.nebula.model.WiFiAllConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The Wi-Fi list: its two tabs, turning an SSID off, and the limits on adding. */
@RunWith(RobolectricTestRunner.class)
public class WiFiFragTest {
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
    public void turningOffAnApAndAGatewaySsidStoresBoth() throws Exception {
        WiFiFrag frag = site.shown(WiFiFrag.class);
        assertEquals("HarborCafe-Staff", ((TextView) frag.listView.getChildAt(0).findViewById(R.id.wifiNameText)).getText());
        // Turning off row 0 stores enabled false in slot "0", with created_by MOBILE.
        WifiSite.tap(frag.listView.getChildAt(0).findViewById(R.id.wifiSwitchCompat));
        assertFalse(site.ssid("0").get("enabled").getAsBoolean());
        assertEquals("MOBILE", site.ssid("0").get("created_by").getAsString());

        // The same fragment is kept after gwText; its list now shows the gateway SSIDs, which are
        // read back from GW_WIRELESS.
        site.tap(R.id.gwText);
        assertEquals("HarborCafe-Office", ((TextView) frag.listView.getChildAt(0).findViewById(R.id.wifiNameText)).getText());
        WifiSite.tap(frag.listView.getChildAt(0).findViewById(R.id.wifiSwitchCompat));
        assertFalse(site.cloud.stored(WifiSite.GW_WIRELESS).getAsJsonObject().getAsJsonArray("ssids")
                .get(0).getAsJsonObject().get("enabled").getAsBoolean());
    }

    /** The SCR limit (4 enabled SSIDs with an SCR device) is checked before the count limit (8 SSIDs). */
    @Test
    public void addingPastTheLimitsShowsTheirDialogsInOrder() throws Exception {
        WiFiFrag frag = site.shown(WiFiFrag.class);
        WiFiAllConfig enabled = frag.apConfigs.isEmpty() ? null : (WiFiAllConfig) frag.apConfigs.get(0);
        // Pads the list to 8 with copies of the first entry; with hasScrDevice set the SCR dialog
        // shows first, and with it cleared the count dialog shows.
        while (frag.apConfigs.size() < 8) {
            frag.apConfigs.add(enabled);
        }
        frag.hasScrDevice = true;
        frag.onShowAddPage();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WifiScrLimitDlg);

        frag.hasScrDevice = false;
        frag.onShowAddPage();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WiFiCountLimitDlg);

        // At 7 entries and with no SCR device neither dialog shows, and the add page opens after
        // settle().
        frag.apConfigs.remove(7);
        frag.onShowAddPage();
        WifiSite.settle();
        assertEquals(View.VISIBLE, site.shown(WiFiAddFrag.class).getView().getVisibility());
    }

    @Test
    public void pullingTheListDownReloadsItAndStopsTheSpinner() throws Exception {
        WiFiFrag frag = site.shown(WiFiFrag.class);
        site.ssid("0").addProperty("name", "HarborCafe-Team");
        frag.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(frag.swipeRefreshLayout, "mListener")).onRefresh();
        WifiSite.settle();
        assertEquals("HarborCafe-Team", ((TextView) frag.listView.getChildAt(0).findViewById(R.id.wifiNameText)).getText());
        assertFalse(frag.swipeRefreshLayout.isRefreshing());
    }
}
