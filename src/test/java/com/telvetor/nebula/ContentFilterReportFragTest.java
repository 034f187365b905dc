/*
 * Opens the Harbor Annex content-filter report from the Clients page before each test. One test
 * checks the shown categories and one hit count. The other opens Gambling, then Social networking,
 * and checks that each lists only its own clients, going back between them.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ContentFilterReportFrag shows the SCR site's content-filter categories and their hits; a category, the clients it hit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ContentFilterReportFragTest {
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = ClientsScreens.clientsOf("Main Street", "Harbor Annex");
        screens.tap("contentFilterReportBtn");
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aCategoryListsOnlyTheClientsWithHitsInIt() throws Exception {
        screens.tap("Gambling");
        assertNotNull(screens.find("Annex Desktop"));
        // Back returns to the category list so the next category can be tapped.
        screens.activity.onBackPressed();
        screens.tap("Social networking");
        assertNotNull(screens.find("Annex Tablet"));
        assertNull(screens.find("Annex Desktop"));
    }

    @Test
    public void theCategoriesShowWithTheirHits() throws Exception {
        assertNotNull(screens.find("Gambling"));
        // The hit count is matched as shown text anywhere on the screen.
        assertNotNull(screens.find("12"));
        assertNotNull(screens.find("Social networking"));
    }
}
