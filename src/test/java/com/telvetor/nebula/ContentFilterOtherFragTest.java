/*
 * Opens Harbor Annex's content-filter report from its Clients page and taps the Other row. Dating
 * is not among the report's main rows but is listed under Other, along with Advertising. Gambling,
 * which is a main row, does not appear there.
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

/** The content-filter report's "Other" row opens ContentFilterOtherFrag with the categories past the fifth. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ContentFilterOtherFragTest {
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
    public void otherListsTheRemainingCategoriesWithTheirHits() throws Exception {
        // Before Other is opened, Dating is not among the shown rows.
        assertNull(screens.find("Dating"));
        screens.tap("Other");
        assertNotNull(screens.find("Advertising"));
        assertNotNull(screens.find("Dating"));
        // Gambling is shown on the main list, so Other's list leaves it out.
        assertNull(screens.find("Gambling"));
    }
}
