package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.telvetor.nebula.dialog.WiFiDeleteDlg;
import com.telvetor.nebula.dialog.WiFiQRCodeDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** One SSID's page: its QR code, sharing it, and deleting it. */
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
        ShadowDialog.getLatestDialog().dismiss();
        site.tap(R.id.shareImg);
        Intent chooser = shadowOf(site.main).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("HarborCafe-POS") && text.contains("pos-secure-77"));

        site.tap(R.id.delWifiTextView);
        WiFiDeleteDlg dlg = (WiFiDeleteDlg) ShadowDialog.getLatestDialog();
        WifiSite.tap(dlg.disableBtn);
        assertTrue(site.ssid("2").get("created_by").isJsonNull());
        assertEquals(2, site.shown(WiFiFrag.class).listView.getAdapter().getCount());
    }
}
