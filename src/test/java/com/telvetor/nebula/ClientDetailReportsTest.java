package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ClientDetailFrag reads the client's own monitoring answer and from it asks for the client's usage chart,
 * application usage and security events (an SCR site's client), and the switch a wired client is connected to; an
 * SCR client's threat pie is drawn even when the site's threat settings are NOT_FOUND.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClientDetailReportsTest {
    private ClientsScreens screens;

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void anScrClientShowsItsUsageChartApplicationsAndEvents() throws Exception {
        screens = ClientsScreens.clientsOf("Main Street", "Harbor Annex");
        screens.tap("Annex Desktop");
        assertTrue(screens.until(() -> "Total:1.58 GB".equals(screens.text("totalText"))
                && "8.62".equals(screens.text("applicationTotal")) && screens.find("eventNoDataText") == null));
        assertEquals("Annex Router / lan1", screens.text("connectDeviceText"));
        assertNull(screens.find("usageNoDataText"));
        assertNull(screens.find("gwAppNoDataText"));
    }

    @Test
    public void anScrClientsThreatPieIsDrawnWhenTheSitesThreatSettingsAreNotFound() throws Exception {
        screens = ClientsScreens.clientsOf("Main Street", "Harbor Annex");
        // no site's threat management settings are stored any more: Harbor Annex's are answered NOT_FOUND
        screens.drop("/nebula/v17/organization/org-1/site/site-2/scr/threat-management");
        screens.drop("/nebula/v17/organization/org-4/site/site-5/scr/threat-management");
        screens.tap("Annex Desktop");
        assertTrue(screens.until(() -> screens.find("threatPieLayout") != null && screens.find("threatPieLoading") == null));
    }

    @Test
    public void aSwitchClientShowsTheSwitchItIsConnectedTo() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
        screens.tap("Receipt Printer");
        assertTrue(screens.until(() -> "Back Office Switch".equals(screens.text("connectDeviceText"))));
    }
}
