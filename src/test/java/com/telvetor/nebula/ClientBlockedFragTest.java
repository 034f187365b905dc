/*
 * Runs the blocked-client list end to end through ClientsScreens: each test signs in against a
 * fresh local cloud loaded from the seed file, blocks a client, opens the blocked list and
 * unblocks the client. The tests cover a firewall-gateway site, a flex-gateway site and a switch
 * client. On both gateway types, the list must still reload and drop the client when the cloud
 * refuses the firewall update. For the switch client, the stored static-info must show the
 * policy's action back at NORMAL.
 */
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
    /**
     * Each test gets a new screens object, and with it a new cloud; stop closes both after the
     * test.
     */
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
        screens.warehouseClients();
        blockFirstAndOpenBlockedList("10.6.0.50");
        screens.tap("Un block");
        assertTrue(screens.until(() -> screens.find("10.6.0.50") == null));
    }

    @Test
    public void aRefusedFirewallUpdateStillReloadsTheList() throws Exception {
        screens.warehouseClients();
        blockFirstAndOpenBlockedList("10.6.0.50");
        // The unblock PUT to this firewall path is refused, yet the unblocked client's IP must
        // still disappear from the list.
        refusePuts("/nebula/v5/organization/org-4/site/site-6/gw/firewall");
        screens.tap("Un block");
        assertTrue(screens.until(() -> screens.find("10.6.0.50") == null));
    }

    @Test
    public void aRefusedFlexFirewallUpdateStillReloadsTheList() throws Exception {
        // Pier Shop, reached through the Main Street choice, is the flex-gateway site whose first
        // client is at 192.168.4.102.
        for (String key : new String[] {"Main Street", "Pier Shop", "goHomeBtn", "btmClientBtn"}) {
            screens.tap(key);
        }
        blockFirstAndOpenBlockedList("192.168.4.102");
        refusePuts("/nebula/v9/organization/org-1/site/site-4/gw-flex/firewall");
        screens.tap("Un block");
        assertTrue(screens.until(() -> screens.find("192.168.4.102") == null));
    }

    /** Blocks the Clients page's first client, at ip, and opens the blocked list, which shows it. */
    private void blockFirstAndOpenBlockedList(String ip) throws Exception {
        screens.tap("Block");
        screens.tap("disableBtn");
        screens.tap("blockClientListBtn");
        // The test stops here if blocking did not put this IP on the blocked list.
        assertNotNull(screens.find(ip));
    }

    /** The cloud refuses a PUT of the document (400): a row of it has no client to join static data with. */
    private void refusePuts(String path) {
        // deepCopy means the cloud's stored document is not changed until store is called with the
        // edited copy.
        JsonObject document = screens.cloud.stored(path).getAsJsonObject().deepCopy();
        // One empty row, together with an empty static-info document, leaves nothing to join, so
        // any PUT of this document is refused.
        document.add("rows", JsonParser.parseString("[{}]"));
        screens.cloud.store(path, document);
        screens.cloud.store(path + "/static-info", new JsonObject());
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
        // The switch policy's action in the stored static-info for this client's MAC is checked
        // straight from the cloud.
        assertEquals("NORMAL", screens.cloud.stored("/nebula/v15/organization/org-1/site/site-1/clients/static-info")
                .getAsJsonObject().getAsJsonObject("3C:22:FB:00:10:03").getAsJsonObject("policy")
                .getAsJsonObject("SW").get("action").getAsString());
        // Going back and reopening the list makes it load again, so the missing IP reflects the
        // cloud's state and not a row removed on screen.
        screens.activity.onBackPressed();
        screens.settle();
        screens.tap("blockClientListBtn");
        assertNull(screens.find("192.168.1.50"));
    }
}
