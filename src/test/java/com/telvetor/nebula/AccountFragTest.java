/*
 * Adds AccountFrag to a bare activity and feeds it a privileges map. It then checks the alpha of
 * the admin, site and organization rows, and which row clicks post a FragmentEvent on the shared
 * bus. The test subscribes to the bus itself to collect those events, and both the activity and
 * the subscription are torn down after each test.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.PrivilegesEvent;
import app.util.PreferenceStore;

/** The account menu: each row is dimmed and inert without the read privilege of its page. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragTest {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    private <T extends ActivityController<?>> T track(T controller) {
        controllers.add(controller);
        return controller;
    }

    /** The screens stop as they would on leaving, so their bus registrations end with the test. */
    @After
    public void destroyScreens() {
        controllers.forEach(c -> c.pause().stop().destroy());
    }

    private final List<FragmentEvent> opened = new ArrayList<>();

    @Subscribe
    public void onOpen(FragmentEvent event) {
        opened.add(event);
    }

    @After
    public void tearDown() {
        EventBusHolder.bus.unregister(this);
    }

    @Test
    public void rowsFollowThePrivilegesAndOnlyAllowedRowsOpenTheirScreens() {
        // The org and site ids are set before the fragment exists; the privilege keys below carry
        // the same org id.
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.setOrgId("org-2");
        PreferenceStore.setSiteId("site-3");
        FragmentActivity activity = track(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        AccountFrag frag = new AccountFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        Map<String, Long> privileges = new HashMap<>();
        // 3 sets the READ bit (1) for everything under the org. The more specific admins pattern
        // sets no bits, so only the admin row is dimmed to 0.3.
        privileges.put("/mobile-app/org-2/**", 3L);
        privileges.put("/mobile-app/org-2/admins/**", 0L);
        frag.getPrivileges(new PrivilegesEvent(privileges, false));
        // Registering after the privileges arrive means only events from the clicks below are
        // collected.
        EventBusHolder.bus.register(this);

        assertEquals(0.3f, frag.adminLayout.getAlpha(), 0f);
        assertEquals(1f, frag.siteLayout.getAlpha(), 0f);
        assertEquals(1f, frag.organizationLayout.getAlpha(), 0f);
        frag.adminLayout.performClick();
        assertTrue(opened.isEmpty());
        // Idling the main looper runs any work the admin click queued. opened.get(0) is still
        // SiteFrag afterwards, which shows that the dimmed row posted nothing, even later.
        shadowOf(Looper.getMainLooper()).idle();
        frag.siteLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SiteFrag.class, opened.get(0).fragment.getClass());
    }
}
