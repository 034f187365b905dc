/*
 * Opens one client's detail screen through the home and clients tabs in @Before, so every test
 * starts on it. The tests check renaming and blocking, which parts show for a wireless and a wired
 * client, and the connected switch for a client of another organization's site.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ClientDetailFrag renames a client through EditClientNameDlg (which refuses an empty name) and blocks it; it shows the parts of the client's kind and the device it is connected to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClientDetailFragTest {
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
        screens.tap("Front Counter iPad");
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void anEmptyNameIsRefusedAndANewNameAndABlockAreStored() throws Exception {
        screens.tap("editBtn");
        ((EditText) screens.find("orgNameEditText")).setText("");
        assertEquals("Client name error msg", screens.text("orgNameError"));
        assertFalse(screens.find("saveBtn").isEnabled());
        ((EditText) screens.find("orgNameEditText")).setText("Counter iPad 2");
        screens.tap("saveBtn");
        // After saving, the new name shows on the detail screen. Blocking then turns the button
        // into Un block, and only after that is the stored record checked.
        assertEquals("Counter iPad 2", screens.text("clientNameText"));
        screens.tap("blockBtn");
        screens.tap("disableBtn");
        assertEquals("Un block", screens.text("blockBtn"));
        assertEquals("Counter iPad 2", screens.cloud.stored("/nebula/v15/organization/org-1/site/site-1/clients/static-info")
                .getAsJsonObject().getAsJsonObject("3C:22:FB:00:10:01").get("client_name").getAsString());
        // Back on the client list, the renamed client is found by its new name.
        screens.activity.onBackPressed();
        screens.settle();
        assertNotNull(screens.find("Counter iPad 2"));
    }

    @Test
    public void aWirelessAndAWiredClientShowOnlyThePartsOfTheirKind() throws Exception {
        // Front Counter iPad, on an AP
        for (String shown : new String[] {"wifiSignalText", "connectWifiText", "osText", "usageLabel"}) {
            assertNotNull(shown, screens.find(shown));
        }
        for (String hidden : new String[] {"vlanLayout", "applicationLabel", "threatDetectMsg", "eventNoDataText", "contentFilterPieLayout"}) {
            assertNull(hidden, screens.find(hidden));
        }
        screens.activity.onBackPressed();
        screens.settle();
        // Receipt Printer, on the switch
        screens.tap("Receipt Printer");
        assertNotNull(screens.find("vlanLayout"));
        // The wired client shows its VLAN and none of the wireless or usage parts.
        for (String hidden : new String[] {"wifiSignalLabel", "connectWifiLabel", "osLayout", "usageLabel", "applicationLabel"}) {
            assertNull(hidden, screens.find(hidden));
        }
    }

    @Test
    public void aSwitchClientShowsTheSwitchItIsConnectedTo() throws Exception {
        screens.activity.onBackPressed();
        screens.settle();
        // The taps go in order: the home tab, the org and site picker, the organization named
        // orgName and its site, then home, clients and the client.
        for (String key : new String[] {"btmHomeBtn", "selectOrgSiteLayout", "orgName", "Hillside School", "goHomeBtn", "btmClientBtn", "Library Kiosk"}) {
            screens.tap(key);
        }
        assertEquals("Library Switch", screens.text("connectDeviceText"));
    }
}
