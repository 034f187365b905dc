/*
 * Tests the threat report, reached through ClientsScreens by choosing a starting entry and a site
 * and then tapping threatReportBtn. The screens it finds by key are asserted on directly, and they
 * are stopped after each test.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ThreatReportFrag shows the SCR site's categories, and a quiet site's empty chart; ThreatReportClientsFrag the clients hit by one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ThreatReportFragTest {
    private ClientsScreens screens;

    /**
     * Both arguments are text keys handed to clientsOf; threatReportBtn is then tapped on the
     * screen it leaves.
     */
    private void openReport(String choice, String site) throws Exception {
        screens = ClientsScreens.clientsOf(choice, site);
        screens.tap("threatReportBtn");
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aQuietSitesReportDrawsItsEmptyEventChart() throws Exception {
        openReport("orgName", "Riverside Market");
        // The chart's data is set even for a site with no events, so getData() is not null.
        assertNotNull(((com.github.mikephil.charting.charts.LineChart) screens.find("eventLineChart")).getData());
    }

    @Test
    public void aCategoryOpensTheClientsItHit() throws Exception {
        openReport("Main Street", "Harbor Annex");
        assertNotNull(screens.find("Block ads"));
        screens.tap("Ransomware malware");
        assertNotNull(screens.find("Annex Desktop"));
    }
}
