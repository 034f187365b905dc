/*
 * Checks how blocking a client on a gateway site is written to the cloud. The helper taps the
 * first client's Block, confirms, and waits until the gateway's stored rule list gains an entry
 * whose source holds the client's IP. It then unblocks and waits for the list to empty. The array
 * name and the source key differ by gateway kind, so each test passes the path, the array and the
 * key. Other tests check the row's slide-out menu, saving a new LAN address from the IP-conflict
 * dialog, and that many callback answers on two threads all lower ClientListFrag's pending count.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.nebula.callbacks.ClientListFlexPolicyCallback;
import app.nebula.callbacks.ClientListRequestCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.GwIPConflictDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * ClientListFrag blocks a client wired to the site's gateway through that gateway's own rules, as the code
 * chooses by gateway type: an outbound firewall rule on a gateway, a deny security policy on a Flex gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClientListGatewaysTest {
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ClientsScreens();
        // Only sign-in is shared here; each test chooses its own site.
        screens.signIn();
    }

    @After
    public void stop() {
        screens.stop();
    }

    /**
     * Reads the array from the cloud's stored JSON on every call, so a condition passed to until()
     * sees the current state each time.
     */
    private JsonArray rules(String path, String name) {
        return screens.cloud.stored(path).getAsJsonObject().getAsJsonArray(name);
    }

    private void blockFirstAndUnblock(String path, String name, String source, String ip) throws Exception {
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
        // find() returns the first Block in the view tree, so the list's row order decides which
        // client gets blocked.
        screens.tap("Block");
        screens.tap("disableBtn");
        // until() returns false after 20 s. The assertion fails then, instead of the get(0) below
        // throwing.
        assertTrue(screens.until(() -> rules(path, name).size() > 0)); // a busy machine stores it after a quiet spell
        // The first rule's source array must start with the client's address.
        assertEquals(ip, rules(path, name).get(0).getAsJsonObject().getAsJsonArray(source).get(0).getAsString());
        // Going to the usage tab and back to the list rebuilds the rows. That is why the row can
        // then be found by its Un block label.
        screens.tap("usageBtn");
        screens.tap("listBtn");
        screens.tap("Un block");
        assertTrue(screens.until(() -> rules(path, name).size() == 0));
        screens.tap("usageBtn");
        screens.tap("listBtn");
        // After unblocking, the rows are rebuilt the same way, and no Un block label may remain.
        assertTrue(screens.until(() -> screens.find("Un block") == null));
    }

    @Test
    public void aRowsBlockLiesBeyondTheRowUntilAFingerSlidesItOpen() throws Exception {
        screens.warehouseClients();
        assertTrue(screens.until(() -> screens.find("Depot Register") != null)); // the list arrives after a quiet spell on a busy machine
        // Lays the screen out again so the row's and its menu's bounds are current before they are
        // compared.
        screens.layOut();
        android.view.View block = screens.find("Block");
        android.view.View row = (android.view.View) block.getParent();
        // A closed row keeps its Block button at or past its right edge, so the button is off the
        // row's visible width.
        assertTrue("the closed row's menu lies beyond its edge", block.getLeft() >= row.getWidth());
        screens.swipeRow("Depot Register");
        // After the slide, the button lies wholly inside the row's width.
        assertTrue("the slid row shows its menu", block.getLeft() < row.getWidth() && block.getRight() <= row.getWidth());
    }

    @Test
    public void gatewayClientIsBlockedByAnOutboundFirewallRule() throws Exception {
        screens.tap("orgName");
        screens.tap("Hillside School");
        // On this site, blocking adds an entry to firewall_outbound_ipv4, with the client's
        // address in src_ip.
        blockFirstAndUnblock("/nebula/v5/organization/org-2/site/site-3/gw/firewall", "firewall_outbound_ipv4", "src_ip", "10.0.0.50");
    }

    @Test
    public void flexGatewayClientIsBlockedByADenySecurityPolicy() throws Exception {
        screens.tap("Main Street");
        screens.tap("Pier Shop");
        // On this Flex gateway site, blocking adds an entry to firewall_security_policies, with
        // the client's address in src_ips.
        blockFirstAndUnblock("/nebula/v9/organization/org-1/site/site-4/gw-flex/firewall", "firewall_security_policies", "src_ips", "192.168.4.102");
    }

    @Test
    public void aNewAddressSavedForAFlexGatewaysConflictingLanPortWithoutADhcpPoolIsStored() throws Exception {
        // The stored conflict object is changed in place before the site is opened, so the home
        // screen's check reads a conflict on LAN1.
        JsonObject conflict = screens.cloud.stored("/nebula/v15/gw-flex/device/dev-gw-4/lan-ip-conflict").getAsJsonObject();
        conflict.addProperty("conflict", true);
        conflict.addProperty("conflict_interface_name", "LAN1");
        screens.tap("Main Street");
        screens.tap("Pier Shop");
        screens.tap("goHomeBtn"); // the site's home finds the conflict and opens the dialog on LAN1's address
        // Waits both for the dialog and for its field to hold LAN1's current address. This way the
        // address typed next replaces a loaded value.
        assertTrue(screens.until(() -> ShadowDialog.getLatestDialog() instanceof GwIPConflictDlg && "192.168.4.1".equals(screens.text("ipEditText"))));
        ((GwIPConflictDlg) ShadowDialog.getLatestDialog()).getIpEditText().setText("192.168.9.1");
        screens.tap("saveBtn");
        String path = "/nebula/v9/organization/org-1/site/site-4/gw-flex/interface";
        // The interface config stored for the site must hold the new address as a JSON string.
        assertTrue("the new address is stored", screens.until(() -> screens.cloud.stored(path).toString().contains("\"192.168.9.1\"")));
    }

    @Test
    public void theAnswersOfBlocksArrivingTogetherAllCountOffSoTheListRefreshes() throws Exception {
        // The fragment is never attached; only its pending counter is used.
        ClientListFrag frag = new ClientListFrag();
        int blocks = 200000;
        // 2 × 200000 gives 400000. Each block expects one answer of each callback kind.
        frag.setPendingCount(2 * blocks); // each block waits for the client's policy and the gateway's rules
        // The two loops run at once, so decrements of both kinds race on the one counter. Any lost
        // decrement leaves the count above zero.
        SignedIn.together(() -> {
            for (int i = 0; i < blocks; i++) {
                new ClientListFlexPolicyCallback(frag).onSuccess("{}");
            }
        }, () -> {
            for (int i = 0; i < blocks; i++) {
                new ClientListRequestCallback(frag).onSuccess("{}");
            }
        });
        assertEquals(0, frag.getPendingCount());
    }
}
