package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The site dashboard: HomeFrag's cards from the cloud's answers, pull to refresh, a card's link. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragTest {
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
        screen.start(true);
        ((SelectOrgSiteFrag) screen.shown()).goHomeBtn.performClick();
        screen.settle();
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    @Test
    public void theCardsShowTheCloudsAnswersAgainAfterAPullAndTheLogsLinkOpensThem() throws Exception {
        HomeFrag frag = (HomeFrag) screen.shown();
        assertEquals("3", frag.wirelessCount.getText().toString());
        assertEquals("2", frag.wiredCount.getText().toString());
        assertEquals("3", frag.onlineCount.getText().toString());
        assertEquals("1", frag.offlineCount.getText().toString());
        // the top clients' chart holds one slice a client
        assertEquals(3, frag.apPieChart.getData().getEntryCount());

        screen.cloud.stored("/nebula/v15/statistics/site/site-1/clients/count").getAsJsonObject().addProperty("wireless", 5);
        frag.loadData(true);
        screen.settle();
        assertEquals("5", frag.wirelessCount.getText().toString());

        frag.getView().findViewById(R.id.notificationImg).performClick();
        screen.settle();
        assertTrue(screen.shown() instanceof PushNotificationLogFrag);
    }
}
