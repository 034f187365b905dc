/*
 * Drives the Clients page through ClientsScreens. Every test needs start(), which signs in and
 * opens the bottom Clients tab. One test swipes a switch client's row open, blocks the client,
 * then unblocks it, and each time reads the static info stored in the cloud to see the client's
 * switch policy action. Another makes the static answer and the list answer of one clients round
 * overlap on network threads, then counts the successful ClientInfoHolder events on the app bus.
 * The third types into the search field and checks which client names are shown.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.nebula.callbacks.ClientInfoHolder;
import app.nebula.callbacks.EventBusHolder;
import com.squareup.otto.Subscribe;
import com.telvetor.nebula.model.ClientStaticData;
import com.telvetor.nebula.model.ClientsData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ClientListFrag blocks a switch client through BlockClientDlg and unblocks it; ClientSearchFrag finds by IP and name; MainActivity merges a clients round once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClientListFragTest {
    /**
     * The JSON stored at this cloud path is keyed by client MAC. Each entry's policy.SW.action is
     * read to see what blocking or unblocking wrote.
     */
    private static final String STATIC_INFO = "/nebula/v15/organization/org-1/site/site-1/clients/static-info";
    private ClientsScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ClientsScreens();
        screens.signIn();
        // The site's home must open before its bottom bar offers the Clients button. Each tap
        // settles the app before it returns, so the next view can be found.
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
    }

    @After
    public void stop() {
        // Takes the activity off the app bus and stops the cloud, so the next test starts from its
        // own sign-in.
        screens.stop();
    }

    @Test
    public void blockingASwitchClientStoresItsSwitchPolicyAndUnblockingRestoresIt() throws Exception {
        // The row is found by the IP it shows. swipeRow slides the row open and lays it out again,
        // so the button it reveals exists and has a position when it is clicked.
        screens.swipeRow("192.168.1.50").findViewById(R.id.btn).performClick(); // the Receipt Printer's row, on the switch
        // The click is made directly, not through tap(), so nothing has been settled yet. This
        // settle lets the dialog open before disableBtn is looked for.
        screens.settle();
        screens.tap("disableBtn");
        // The row's label turning to Un block shows the block went through. The stored action is
        // then read from the cloud under the client's MAC.
        assertNotNull(screens.find("Un block"));
        assertEquals("BLOCKED", screens.cloud.stored(STATIC_INFO).getAsJsonObject().getAsJsonObject("3C:22:FB:00:10:03")
                .getAsJsonObject("policy").getAsJsonObject("SW").get("action").getAsString());
        screens.tap("Un block");
        // After unblocking, the label is gone, and the same stored entry must read NORMAL instead
        // of keeping BLOCKED.
        assertNull(screens.find("Un block"));
        assertEquals("NORMAL", screens.cloud.stored(STATIC_INFO).getAsJsonObject().getAsJsonObject("3C:22:FB:00:10:03")
                .getAsJsonObject("policy").getAsJsonObject("SW").get("action").getAsString());
    }

    @Test
    public void theClientsRoundMergesOnceWhenTheStaticAnswerIsStillBeingReadAsTheListAnswerArrives() throws Exception {
        screens.tap("pastTimeText");
        // The static map's clear() counts this down to mark that the static answer has started to
        // be read. The list's clear() waits on it for up to 5 s.
        CountDownLatch staticRead = new CountDownLatch(1);
        MainActivity activity = screens.activity;
        // The two answers come on network threads: the static answer starts to be read (its clear()) first, the list
        // answer is read meanwhile, and only then the static map. The list is merged once, with the clients' static data.
        activity.clientStaticMap = new LinkedHashMap<String, ClientStaticData>() {
            @Override
            public void clear() {
                // Keeps the list reference as it was before the answer, so the loop below can tell
                // when the list answer has put a new list into activity.clientsList.
                List<?> before = activity.clientsList;
                staticRead.countDown();
                try {
                    // Polls every 20 ms, for up to 5 s, until the list answer swaps in a new list.
                    // It then waits 300 ms more, so the list is read before this map is filled.
                    for (long end = System.currentTimeMillis() + 5000; activity.clientsList == before && System.currentTimeMillis() < end; ) {
                        Thread.sleep(20);
                    }
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the reading thread still sees the
                    // interruption after this override returns.
                    Thread.currentThread().interrupt();
                }
            }
        };
        activity.clientsList = new ArrayList<ClientsData>() {
            @Override
            public void clear() {
                try {
                    // Holds the list answer's thread until the static answer has begun. Whatever
                    // the threads' timing, the order is then: the static read starts, the list is
                    // read, then the static map is filled.
                    staticRead.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        List<Object> merged = new ArrayList<>();
        Object listener = new Object() {
            @Subscribe
            public void merged(ClientInfoHolder holder) {
                // Only successful holders are counted, so a failed round cannot pass as a merge.
                if (holder.success) {
                    merged.add(holder);
                }
            }
        };
        EventBusHolder.bus.register(listener);
        screens.tap("nameTextView"); // the past 2 hours: the list is asked for again
        // until() stops at the first check that sees a merge. The assertion of exactly 1 therefore
        // catches a second merge only if it came within the same settle.
        screens.until(() -> !merged.isEmpty());
        EventBusHolder.bus.unregister(listener);
        assertEquals(1, merged.size());
        // The merged list shows the client under its static name.
        assertNotNull(screens.find("Front Counter iPad"));
    }

    @Test
    public void searchFindsClientsByIpOrNameAndSaysWhenNothingMatches() throws Exception {
        // The first tap opens the search field. Later taps on the same id run the search on the
        // typed text.
        screens.tap("searchBtn");

        ((android.widget.EditText) screens.find("searchNameEditText")).setText("zzz");
        screens.tap("searchBtn");
        assertNotNull(screens.find("noMatchText"));
        ((android.widget.EditText) screens.find("searchNameEditText")).setText("192.168.1.10");
        screens.tap("searchBtn");
        assertNotNull(screens.find("Front Counter iPad"));
        assertNotNull(screens.find("Manager Laptop"));
        ((android.widget.EditText) screens.find("searchNameEditText")).setText("ipad");
        screens.tap("searchBtn");
        assertNull(screens.find("Manager Laptop"));
    }
}
