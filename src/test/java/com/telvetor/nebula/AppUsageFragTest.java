/*
 * Navigates ClientsScreens to the usage screen of a chosen organization and site. It blocks an
 * application with the Block button and its confirmation, then reads what the cloud stored at that
 * site's patrol or firewall path. Finally it reopens the screen to check the button label. Each
 * test signs in afresh in @Before and stops the screens in @After.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * AppUsageFrag on the SCR site blocks an application through the SCR application patrol; on the Flex
 * gateway's site it lists the categories and blocks one through the Flex application patrol, on the
 * gateway's site through the gateway's application profiles in its firewall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AppUsageFragTest {
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
    }

    /**
     * Each tap opens the screen the next one needs: the organization, its site, home, the clients
     * tab and then usage.
     */
    private void openUsage(String choice, String site) throws Exception {
        screens.tap(choice);
        screens.tap(site);
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
        screens.tap("usageBtn");
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void blockingAnApplicationAddsItToThePatrolAndShowsItBlocked() throws Exception {
        openUsage("Main Street", "Harbor Annex");
        screens.tap("Block");
        // disableBtn confirms the block. After it, the SCR patrol holds 1001 as the first blocked
        // app in its default profile.
        screens.tap("disableBtn");
        assertEquals(1001, screens.cloud.stored("/nebula/v17/organization/org-1/site/site-2/scr/application-patrol")
                .getAsJsonObject().getAsJsonObject("default_profile").getAsJsonArray("block_apps").get(0).getAsInt());
        // Going to the list and back reloads the screen, so Un block there comes from the stored
        // state.
        screens.tap("listBtn");
        screens.tap("usageBtn");
        assertTrue(screens.until(() -> "Un block".equals(screens.text("btn"))));
    }

    @Test
    public void anScrApplicationsBlockAndUnblockShowAtOnceAndAfterReturning() throws Exception {
        openUsage("Main Street", "Harbor Annex");
        screens.tap("Block");
        screens.tap("disableBtn");
        assertTrue(screens.until(() -> "Un block".equals(screens.text("btn"))));
        // Tapping by text reaches the same button once its label has changed to Un block.
        screens.tap("Un block");
        assertTrue(screens.until(() -> "Block".equals(screens.text("btn"))));
        screens.tap("listBtn");
        screens.tap("usageBtn");
        assertEquals("Block", screens.text("btn"));
    }

    @Test
    public void blockingAnScrApplicationBeforeItsProfileHasLoadedSendsNothing() throws Exception {
        String patrol = "/nebula/v17/organization/org-1/site/site-2/scr/application-patrol";
        // With a null patrol stored, the block has no profile to add to, so the stored value stays
        // null and the button stays Block.
        screens.cloud.store(patrol, JsonNull.INSTANCE); // the SCR's answer carries no profile
        openUsage("Main Street", "Harbor Annex");
        screens.tap("Block");
        screens.tap("disableBtn");
        assertEquals(JsonNull.INSTANCE, screens.cloud.stored(patrol));
        assertEquals("Block", screens.text("btn"));
    }

    @Test
    public void flexGatewayBlocksACategoryThroughItsApplicationPatrol() throws Exception {
        openUsage("Main Street", "Pier Shop");
        assertEquals("Video streaming", screens.text("appNameText"));
        screens.tap("Block");
        screens.tap("disableBtn");
        // Category 5 lands at index 1 of the first profile's applications, after the entry already
        // there.
        assertEquals(5, screens.cloud.stored("/nebula/v9/organization/org-1/site/site-4/gw-flex/application-patrol")
                .getAsJsonObject().getAsJsonArray("app_patrol_profiles").get(0).getAsJsonObject()
                .getAsJsonArray("applications").get(1).getAsJsonObject().get("category_id").getAsInt());
        screens.tap("listBtn");
        screens.tap("usageBtn");
        assertTrue(screens.until(() -> "Un block".equals(screens.text("btn"))));
    }

    @Test
    public void gatewayBlocksACategoryThroughItsFirewallProfile() throws Exception {
        openUsage("orgName", "Hillside School");
        assertEquals("Streaming media", screens.text("appNameText"));
        screens.tap("Block");
        screens.tap("disableBtn");
        // On this gateway the same block goes into the firewall's app patrol profiles instead,
        // with category 12 at index 1.
        assertEquals(12, screens.cloud.stored("/nebula/v5/organization/org-2/site/site-3/gw/firewall")
                .getAsJsonObject().getAsJsonArray("app_patrol_profiles").get(0).getAsJsonObject()
                .getAsJsonArray("applications").get(1).getAsJsonObject().get("category_id").getAsInt());
        screens.tap("listBtn");
        screens.tap("usageBtn");
        assertTrue(screens.until(() -> "Un block".equals(screens.text("btn"))));
    }
}
