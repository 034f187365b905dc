/*
 * Tests WiFiDetailFrag and the edit page it opens, each on a fresh WifiSite. The first test works
 * on list row 2, the POS network: it opens and dismisses the QR dialog, reads the share chooser's
 * text and deletes the SSID. The other two tests edit networks from their detail page. One is a
 * gateway SSID, read back from the gw-flex wireless document; the other is a WPA3 AP SSID, read
 * back from slot "2" of the WLAN settings.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.telvetor.nebula.dialog.WiFiDeleteDlg;
import com.telvetor.nebula.dialog.WiFiQRCodeDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** One SSID's page: its QR code, sharing it, deleting it, and editing it. */
@RunWith(RobolectricTestRunner.class)
public class WiFiDetailFragTest {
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
    public void qrShareAndDeleteActOnTheTappedSsid() throws Exception {
        WiFiFrag list = site.shown(WiFiFrag.class);
        WifiSite.tap(list.listView.getChildAt(2).findViewById(R.id.wifiItem));
        WiFiDetailFrag detail = site.shown(WiFiDetailFrag.class);
        assertEquals("HarborCafe-POS", detail.wifiNameText.getText().toString());

        site.tap(R.id.qrCodeImg);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WiFiQRCodeDlg);
        // Dismissed so that the next getLatestDialog() call returns the delete dialog rather than
        // this one.
        ShadowDialog.getLatestDialog().dismiss();
        site.tap(R.id.shareImg);
        // Share starts a chooser whose EXTRA_INTENT carries the text, which must hold both the
        // network name and its password.
        Intent chooser = shadowOf(site.main).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("HarborCafe-POS") && text.contains("pos-secure-77"));

        site.tap(R.id.delWifiTextView);
        WiFiDeleteDlg dlg = (WiFiDeleteDlg) ShadowDialog.getLatestDialog();
        WifiSite.tap(dlg.disableBtn);
        // Deleting leaves slot "2" with a JSON null created_by, and the list drops from three rows
        // to two.
        assertTrue(site.ssid("2").get("created_by").isJsonNull());
        assertEquals(2, site.shown(WiFiFrag.class).listView.getAdapter().getCount());
    }

    /** The seed's gateway SSID reads as Private (wpa2-mix): its edit page shows its password, and Save stores both. */
    @Test
    public void aGatewaySsidEditedFromItsPageIsStoredWithItsNewNameAndPassword() throws Exception {
        // gwText switches the list to the gateway SSIDs, so row 0 here is the gateway network
        // stored in GW_WIRELESS.
        site.tap(R.id.gwText);
        WifiSite.tap(site.shown(WiFiFrag.class).listView.getChildAt(0).findViewById(R.id.wifiItem));
        site.tap(R.id.editBtn);
        WiFiAddFrag edit = site.shown(WiFiAddFrag.class);
        assertFalse("no loading is left over the page", site.main.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, edit.wifiPwdEditText.getVisibility());
        edit.wifiNameEditText.setText("HarborCafe-Back");
        edit.wifiPwdEditText.setText("back-office-22");
        site.tap(R.id.createBtn);
        JsonObject stored = site.cloud.stored(WifiSite.GW_WIRELESS).getAsJsonObject().getAsJsonArray("ssids").get(0).getAsJsonObject();
        assertEquals("HarborCafe-Back", stored.get("name").getAsString());
        assertEquals("back-office-22", stored.get("associate_key").getAsString());
    }

    /** A WPA3 SSID's key is neither loaded nor saved by the edit page, so it shows no password field and saves its new name. */
    @Test
    public void aWpa3SsidsEditPageHasNoPasswordFieldAndSavesItsName() throws Exception {
        WifiSite.tap(site.shown(WiFiFrag.class).listView.getChildAt(2).findViewById(R.id.wifiItem));
        site.tap(R.id.editBtn);
        WiFiAddFrag edit = site.shown(WiFiAddFrag.class);
        // Row 2 is the same network as in the first test; its password field is GONE, so only the
        // name is typed before saving.
        assertEquals(View.GONE, edit.wifiPwdEditText.getVisibility());
        edit.wifiNameEditText.setText("HarborCafe-Till");
        site.tap(R.id.createBtn);
        assertEquals("HarborCafe-Till", site.ssid("2").get("name").getAsString());
    }
}
