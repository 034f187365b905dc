package com.telvetor.nebula;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ThreatReportFrag shows the SCR site's categories; ThreatReportClientsFrag the clients hit by one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ThreatReportFragTest {
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = ClientsScreens.clientsOf("Main Street", "Harbor Annex");
        screens.tap("threatReportBtn");
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void aCategoryOpensTheClientsItHit() throws Exception {
        assertNotNull(screens.find("Block ads"));
        screens.tap("Ransomware malware");
        assertNotNull(screens.find("Annex Desktop"));
    }
}
