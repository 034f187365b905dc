package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AppUsageFrag on the SCR site blocks an application through the SCR application patrol. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AppUsageFragTest {
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
        screens.tap("Main Street");
        screens.tap("Harbor Annex");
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
        screens.tap("Block");
        screens.tap("disableBtn");
        assertEquals(1001, screens.cloud.stored("/nebula/v17/organization/org-1/site/site-2/scr/application-patrol")
                .getAsJsonObject().getAsJsonObject("default_profile").getAsJsonArray("block_apps").get(0).getAsInt());
        screens.tap("listBtn");
        screens.tap("usageBtn");
        assertEquals("Un block", screens.text("btn"));
    }
}
