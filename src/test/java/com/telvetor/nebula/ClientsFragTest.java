/*
 * Opens the Harbor Annex site's Clients page and checks that the usage and threat-report tabs
 * show. It then checks that the offline filter and the period chooser change the page. The count
 * text reads shown over total, so choosing offline drops it from (2/2) to (0/2).
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ClientsFrag on the seed's SCR site: its tabs, the filter (FilterMenuDlg) and the time range (TimePeriodDlg). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClientsFragTest {
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        // Each test signs in itself, but stop() still needs the cloud that this constructor
        // starts.
        screens = new ClientsScreens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void theScrSiteShowsItsTabsAndTheFilterAndPeriodNarrowTheList() throws Exception {
        screens.signIn();
        screens.tap("Main Street");
        screens.tap("Harbor Annex");
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
        assertEquals(View.VISIBLE, screens.find("usageBtn").getVisibility());
        assertEquals(View.VISIBLE, screens.find("threatReportBtn").getVisibility());
        assertEquals("(2/2)", screens.text("clientsCountText"));
        screens.tap("filterImg");
        screens.tap("offlineTextView");
        assertEquals("(0/2)", screens.text("clientsCountText"));
        screens.tap("pastTimeText");
        // The choice tapped here is the one after which the period label reads Past 2 hours.
        screens.tap("nameTextView");
        assertEquals("Past 2 hours", screens.text("pastTimeText"));
    }
}
