/*
 * Tests the Wi-Fi tab on the seed's other sites through ClientsScreens, signed in before each test
 * and stopped after it. Taps go by text or view-id keys in sequence. find returns null when
 * nothing matches, which the second test relies on.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Wi-Fi tab of the seed's other sites: a site with one network adds another in a free slot; a site with none says so. */
@RunWith(RobolectricTestRunner.class)
public class WiFiSitesTest {
    private ClientsScreens screens;

    @Before
    public void signIn() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aSiteWithOneNetworkTakesANewOneInItsNextSlot() throws Exception {
        // Choosing Main Street and then Pier Shop lands on site-4; the new Private network is
        // typed after this and read back from slot "1" of that site's WLAN settings.
        for (String key : new String[] {"Main Street", "Pier Shop", "goHomeBtn", "btmWifiBtn", "Ap", "addBtn", "securityText", "Private wifi"}) {
            screens.tap(key);
        }
        ((TextView) screens.find("wifiNameEditText")).setText("Pier-Guests");
        ((TextView) screens.find("wifiPwdEditText")).setText("seagull-2026");
        screens.tap("createBtn");
        assertEquals("Pier-Guests", screens.cloud.stored("/nebula/v15/organization/org-1/site/site-4/wlan-settings")
                .getAsJsonObject().getAsJsonObject("1").getAsJsonObject("ssid").get("name").getAsString());
        assertNotNull("listed after the save", screens.find("Pier-Guests"));
    }

    @Test
    public void aSiteWithNoNetworkShowsTheNoWifiMessage() throws Exception {
        // orgName followed by Riverside Market picks the site that has no network.
        for (String key : new String[] {"orgName", "Riverside Market", "goHomeBtn", "btmWifiBtn"}) {
            screens.tap(key);
        }
        assertNotNull(screens.find("No wifi msg 1"));
        assertNull("no AP and gateway tabs", screens.find("Gateway"));
    }
}
