package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ClientBlockedFrag lists a client blocked from the list and unblocks it; the last one unblocked leaves the list empty. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClientBlockedFragTest {
    private static final String FIREWALL = "/nebula/v5/organization/org-4/site/site-6/gw/firewall";
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void unblockingTheOnlyBlockedClientOfAGatewaySiteEmptiesTheList() throws Exception {
        blockedListOfWarehouseClient();
        screens.tap("Un block");
        assertTrue(screens.until(() -> screens.find("10.6.0.50") == null));
    }

    @Test
    public void aRefusedFirewallUpdateStillReloadsTheList() throws Exception {
        blockedListOfWarehouseClient();
        // The cloud refuses the firewall PUT (400): a row of its document has no client to join static data with.
        JsonObject firewall = screens.cloud.stored(FIREWALL).getAsJsonObject().deepCopy();
        firewall.add("rows", JsonParser.parseString("[{}]"));
        screens.cloud.store(FIREWALL, firewall);
        screens.cloud.store(FIREWALL + "/static-info", new JsonObject());
        screens.tap("Un block");
        assertTrue(screens.until(() -> screens.find("10.6.0.50") == null));
    }

    /** Blocks the Riverside Warehouse gateway's client 10.6.0.50 and opens the blocked list, which shows it. */
    private void blockedListOfWarehouseClient() throws Exception {
        screens.warehouseClients();
        screens.tap("Block");
        screens.tap("disableBtn");
        screens.tap("blockClientListBtn");
        assertNotNull(screens.find("10.6.0.50"));
    }

    @Test
    public void aBlockedClientIsListedAndUnblockingItClearsItsPolicy() throws Exception {
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
        screens.swipeRow("192.168.1.50").findViewById(R.id.btn).performClick(); // the Receipt Printer's row, on the switch
        screens.settle();
        screens.tap("disableBtn");
        screens.tap("blockClientListBtn");
        assertNotNull(screens.find("192.168.1.50"));
        screens.tap("Un block");
        assertEquals("NORMAL", screens.cloud.stored("/nebula/v15/organization/org-1/site/site-1/clients/static-info")
                .getAsJsonObject().getAsJsonObject("3C:22:FB:00:10:03").getAsJsonObject("policy")
                .getAsJsonObject("SW").get("action").getAsString());
        screens.activity.onBackPressed();
        screens.settle();
        screens.tap("blockClientListBtn");
        assertNull(screens.find("192.168.1.50"));
    }
}
