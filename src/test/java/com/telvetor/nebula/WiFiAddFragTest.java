package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a Wi-Fi network: the name and password checks, and the saved SSID in the first free slot. */
@RunWith(RobolectricTestRunner.class)
public class WiFiAddFragTest {
    private WifiSite site;
    private WiFiAddFrag add;

    @Before
    public void open() throws Exception {
        site = new WifiSite();
        site.tap(R.id.addBtn);
        add = site.shown(WiFiAddFrag.class);
    }

    @After
    public void close() {
        site.stop();
    }

    @Test
    public void aNewSsidIsSavedInTheFirstFreeSlotAndListed() throws Exception {
        assertFalse("no loading is left over the page", site.main.loadingDialog.isShowing());
        add.wifiNameEditText.setText("HarborCafe-Patio");
        add.wifiPwdEditText.setText("patio-2025");
        site.tap(R.id.createBtn);
        // The seed's AP SSIDs take slots 0 to 2, so the new one lands in slot "3" with order 4 and
        // shows as the fourth row, child 3.
        assertEquals("HarborCafe-Patio", site.ssid("3").get("name").getAsString());
        assertEquals("MOBILE", site.ssid("3").get("created_by").getAsString());
        assertEquals(4, site.ssid("3").get("order").getAsInt());
        WiFiFrag list = site.shown(WiFiFrag.class);
        assertEquals("HarborCafe-Patio", ((TextView) list.listView.getChildAt(3).findViewById(R.id.wifiNameText)).getText());
    }

    @Test
    public void nameAndPasswordChecksKeepCreateOffWithTheirMessages() {
        // Each check runs as the text changes, with no settle in between: an empty name and a
        // 33-character one fail with their messages, while 32 characters clear the error.
        add.wifiNameEditText.setText("");
        assertEquals(add.getString(R.string.INVALID_SSID_NAME), add.wifiNameError.getText().toString());
        add.wifiNameEditText.setText("x".repeat(33));
        assertEquals(add.getString(R.string.INVALID_SSID_NAME_LENGTH, "1", "32"), add.wifiNameError.getText().toString());
        add.wifiNameEditText.setText("x".repeat(32));
        assertEquals(View.GONE, add.wifiNameError.getVisibility());

        add.wifiPwdEditText.setText("1234567");
        assertEquals(add.getString(R.string.WifiPwdMinError), add.wifiPwdError.getText().toString());
        assertFalse(add.createBtn.isEnabled());
        // Both passwords have 64 characters, yet only the one with a non-hex g gets the max error;
        // 64 hex characters and the 8-character minimum enable create, while 7 characters do not.
        add.wifiPwdEditText.setText("a".repeat(63) + "g");
        assertEquals(add.getString(R.string.WifiPwdMaxError), add.wifiPwdError.getText().toString());
        assertFalse(add.createBtn.isEnabled());
        add.wifiPwdEditText.setText("a".repeat(64));
        assertTrue(add.createBtn.isEnabled());
        add.wifiPwdEditText.setText("12345678");
        assertTrue(add.createBtn.isEnabled());
    }
}
