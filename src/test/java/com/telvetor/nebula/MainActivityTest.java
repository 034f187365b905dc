package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PreferenceStore;

/** Into the app: MainActivity.goToPage fetches the account, profile, organizations and preferences and picks the page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    private void onlyOrganizations(int... indexes) {
        JsonArray all = screen.cloud.stored("/nebula/v3/organization").getAsJsonArray();
        JsonArray kept = new JsonArray();
        for (int index : indexes) {
            kept.add(all.get(index).deepCopy());
        }
        screen.cloud.store("/nebula/v3/organization", kept);
    }

    @Test
    public void withOneOrganizationTheAccessCheckPassesAndHomeOpensForItsSite() throws Exception {
        onlyOrganizations(0);
        screen.start(false);
        assertTrue(screen.shown() instanceof HomeFrag);
        assertEquals("org-1", PreferenceStore.getOrgId());
        assertEquals("site-1", PreferenceStore.getSiteId());
    }

    @Test
    public void noOrganizationOpensTheWizardSeveralOrABlockedOneTheChoice() throws Exception {
        onlyOrganizations();
        screen.start(true);
        assertTrue(screen.shown() instanceof WizardStartFrag);
        screen.stop();

        screen = new MainScreen();
        screen.start(true);
        assertTrue(screen.shown() instanceof SelectOrgSiteFrag);
        screen.stop();

        // one organization that asks for two-factor sign-in, which the profile has not turned on
        screen = new MainScreen();
        onlyOrganizations(0);
        screen.cloud.stored("/nebula/v3/organization").getAsJsonArray().get(0).getAsJsonObject().addProperty("require_mfa", true);
        screen.start(false);
        assertTrue(screen.shown() instanceof SelectOrgSiteFrag);
    }
}
