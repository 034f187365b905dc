/*
 * Checks LicensesResponseHandler on a LicensesFrag. When body.is_valid is true, the handler sets
 * needsUpgrade and posts a CirclePartnerHolder carrying the value on the shared bus. A body
 * without is_valid posts nothing and leaves the flag false. Both paths take one off requestCount.
 */
package app.nebula.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.LicensesFrag;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicensesResponseHandlerTest {

    /** Stands for MainActivity.getCirclePartner, the subscriber that keeps the value. */
    public static class CirclePartnerListener {
        /**
         * Collects every posted value in order, so the test can check both how many were posted
         * and what they held.
         */
        final List<Boolean> values = new ArrayList<>();

        @Subscribe
        public void getCirclePartner(CirclePartnerHolder event) {
            values.add(event.value);
        }
    }

    @Test
    public void circleMemberAnswerReachesTheSubscriberAndCountsTheRequest() {
        LicensesFrag frag = new LicensesFrag();
        frag.requestCount = 2;
        CirclePartnerListener listener = new CirclePartnerListener();
        // The listener is unregistered in finally, so a failing onSuccess cannot leave it on the
        // shared bus for other tests.
        EventBusHolder.bus.register(listener);
        try {
            new LicensesResponseHandler(frag).onSuccess("{\"body\":{\"is_valid\":true}}");
        } finally {
            EventBusHolder.bus.unregister(listener);
        }
        assertTrue(frag.needsUpgrade);
        assertEquals(1, listener.values.size());
        assertTrue(listener.values.get(0));
        assertEquals(1, frag.requestCount);
    }

    @Test
    public void unreadableAnswerPostsNothingButStillCountsTheRequest() {
        LicensesFrag frag = new LicensesFrag();
        frag.requestCount = 1;
        CirclePartnerListener listener = new CirclePartnerListener();
        EventBusHolder.bus.register(listener);
        try {
            // is_valid is missing here, so no event is posted and needsUpgrade stays false, yet
            // requestCount still drops from 1 to 0.
            new LicensesResponseHandler(frag).onSuccess("{\"body\":{}}");
        } finally {
            EventBusHolder.bus.unregister(listener);
        }
        assertFalse(frag.needsUpgrade);
        assertTrue(listener.values.isEmpty());
        assertEquals(0, frag.requestCount);
    }
}
