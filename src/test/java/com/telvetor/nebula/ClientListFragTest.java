package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ClientListFrag blocks a switch client through BlockClientDlg and unblocks it; ClientSearchFrag finds by IP and name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClientListFragTest {
    private static final String STATIC_INFO = "/nebula/v15/organization/org-1/site/site-1/clients/static-info";
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void blockingASwitchClientStoresItsSwitchPolicyAndUnblockingRestoresIt() throws Exception {
        screens.swipeRow("192.168.1.50").findViewById(R.id.btn).performClick(); // the Receipt Printer's row, on the switch
        screens.settle();
        screens.tap("disableBtn");
        assertNotNull(screens.find("Un block"));
        assertEquals("BLOCKED", screens.cloud.stored(STATIC_INFO).getAsJsonObject().getAsJsonObject("3C:22:FB:00:10:03")
                .getAsJsonObject("policy").getAsJsonObject("SW").get("action").getAsString());
        screens.tap("Un block");
        assertNull(screens.find("Un block"));
        assertEquals("NORMAL", screens.cloud.stored(STATIC_INFO).getAsJsonObject().getAsJsonObject("3C:22:FB:00:10:03")
                .getAsJsonObject("policy").getAsJsonObject("SW").get("action").getAsString());
    }

    @Test
    public void searchFindsClientsByIpOrNameAndSaysWhenNothingMatches() throws Exception {
        screens.tap("searchBtn");

        ((android.widget.EditText) screens.find("searchNameEditText")).setText("zzz");
        screens.tap("searchBtn");
        assertNotNull(screens.find("noMatchText"));
        ((android.widget.EditText) screens.find("searchNameEditText")).setText("192.168.1.10");
        screens.tap("searchBtn");
        assertNotNull(screens.find("Front Counter iPad"));
        assertNotNull(screens.find("Manager Laptop"));
        ((android.widget.EditText) screens.find("searchNameEditText")).setText("ipad");
        screens.tap("searchBtn");
        assertNull(screens.find("Manager Laptop"));
    }
}
