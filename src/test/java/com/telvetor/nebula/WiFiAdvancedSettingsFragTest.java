package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import com.telvetor.nebula.dialog.EditWifiVlanDlg;
import com.telvetor.nebula.dialog.SSIDScheduleTemplateDlg;
import com.telvetor.nebula.dialog.WiFiBandModeDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An SSID's advanced settings: band mode, VLAN and schedule are stored and shown again. */
@RunWith(RobolectricTestRunner.class)
public class WiFiAdvancedSettingsFragTest {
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
    public void bandVlanAndScheduleAreStoredAndShown() throws Exception {
        WifiSite.tap(site.shown(WiFiFrag.class).listView.getChildAt(1).findViewById(R.id.wifiItem));
        site.tap(R.id.advancedSettingText);
        WiFiAdvancedSettingsFrag advanced = site.shown(WiFiAdvancedSettingsFrag.class);
        assertEquals(advanced.getString(R.string.ghz24) + ", " + advanced.getString(R.string.ghz5), advanced.bandText.getText().toString());

        site.tap(R.id.bandLayout);
        WiFiBandModeDlg band = (WiFiBandModeDlg) ShadowDialog.getLatestDialog();
        // Row 1 of the band dialog leaves only band24 in enabled_bands, down from the two bands
        // shown at first.
        WifiSite.tap(band.layoutList.get(1));
        WifiSite.tap(band.saveBtn);
        assertEquals("[\"band24\"]", site.ssid("1").get("enabled_bands").toString());

        site.tap(R.id.vlanLayout);
        EditWifiVlanDlg vlan = (EditWifiVlanDlg) ShadowDialog.getLatestDialog();
        vlan.getOrgNameEditText().setText("30");
        WifiSite.tap(vlan.saveBtn);
        assertEquals(30, site.ssid("1").get("vlan").getAsInt());

        site.tap(R.id.scheduleLayout);
        SSIDScheduleTemplateDlg schedule = (SSIDScheduleTemplateDlg) ShadowDialog.getLatestDialog();
        // onItem is called directly, not through a click, so settle() is needed; item 2 is stored
        // as the template 8AM_5PM and shown as scheduleTemplate1. The schedule sits beside the
        // "ssid" object in the slot, so it is read from WLAN rather than through ssid().
        schedule.onItem(2);
        WifiSite.settle();
        assertEquals("8AM_5PM", site.cloud.stored(WifiSite.WLAN).getAsJsonObject().getAsJsonObject("1")
                .getAsJsonObject("schedule").get("from_template").getAsString());
        assertEquals("30", advanced.vlanText.getText().toString());
        assertEquals(advanced.getString(R.string.scheduleTemplate1), advanced.scheduleText.getText().toString());
    }
}
