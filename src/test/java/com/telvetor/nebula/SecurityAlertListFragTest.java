/*
 * Checks SecurityAlertListFrag through ClientsScreens, which drives the app by tapping visible
 * text or view ids and finding text on screen. Before each test it signs in, picks the
 * organization and site, goes home, and opens the gateway list and then the gateway Pier Gateway,
 * whose alert category counts lead to the list. The test runs on a 1600dp-tall screen, and each
 * test stops the screens afterwards.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SecurityAlertListFrag lists a category's alerts, opened from the Flex gateway's alert counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SecurityAlertListFragTest {
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
        // Main Street and Pier Shop are tapped as the organization and site choices before the
        // home button is enabled.
        screens.tap("Main Street");
        screens.tap("Pier Shop");
        screens.tap("goHomeBtn");
        screens.tap("btmDeviceBtn");
        screens.tap("Gw (1/1)");
        screens.tap("Pier Gateway");
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aCategoryWithAlertsListsThemAndAnEmptyOneOpensNothing() throws Exception {
        // Category 2 has no alerts, so tapping it opens no list and the blocked-site message is
        // not found.
        screens.tap("Sr alert cateory 2");
        assertNull(screens.find("Guest Phone reached a blocked site."));
        screens.tap("Sr alert cateory 1");
        // Category 1 opens its list, which shows each alert's message and its label, here "Blocked
        // site".
        assertNotNull(screens.find("Guest Phone reached a blocked site."));
        assertNotNull(screens.find("Blocked site"));
    }

    @Test
    public void anAlertOfAListedEventTypeShowsItsTranslatedLabel() throws Exception {
        // The stored events are replaced with one "Login failure" event, and the list must show it
        // with the label "Sr alert event type 4" rather than the raw event type.
        screens.cloud.store("/nebula/v18/account/mobile/secu-events-detail", JsonParser.parseString("{\"security_events\": [{"
                + "\"category\": \"Network Security\", \"epoch_millis\": 1765573200000, \"event_type\": \"Login failure\","
                + " \"message\": \"Five failed sign-ins on Pier Gateway.\", \"severity\": \"High\"}]}"));
        screens.tap("Sr alert cateory 1");
        assertNotNull(screens.find("Five failed sign-ins on Pier Gateway."));
        assertNotNull(screens.find("Sr alert event type 4"));
    }
}
