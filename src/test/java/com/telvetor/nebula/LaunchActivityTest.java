package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonPrimitive;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;
import cloud.CloudStandIn;

/** The start: version check, portal, then onboarding or the main screen, against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private CloudStandIn cloud;
    private SharedPreferences preferences;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        // The static preferences field is cleared, so no instance set by an earlier test carries
        // over.
        PreferenceStore.preferences = null;
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0);
        preferences.edit().putString("portalUrl", cloud.baseUrl()).commit();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    /** Runs the main looper while the requests answer, until the activity starts another one or time runs out. */
    private static Intent waitForNext(Activity activity, long millis) throws InterruptedException {
        // The test polls every 20 ms, idling the main looper each time so responses delivered from
        // network threads get handled. It returns the first started intent, or null once the time
        // runs out.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private LaunchActivity launch() {
        // The deep-link URI and the organization_id extra let the test check that both are
        // forwarded to the next screen.
        Intent start = new Intent(Intent.ACTION_VIEW, Uri.parse("nebulamobile://open"));
        start.putExtra("organization_id", "org-1");
        return Robolectric.buildActivity(LaunchActivity.class, start).setup().get();
    }

    @Test
    public void withNoUserTheLaunchStoresThePortalUrlsAndOpensOnboarding() throws Exception {
        LaunchActivity activity = launch();
        Intent next = waitForNext(activity, 10000);
        assertNotNull(next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The next screen is started with CLEAR_TOP and receives the launch's extra and data
        // unchanged.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("org-1", next.getStringExtra("organization_id"));
        assertEquals(Uri.parse("nebulamobile://open"), next.getData());
        assertEquals(cloud.baseUrl() + "signin", preferences.getString("loginUrl", ""));
        assertEquals(cloud.baseUrl(), preferences.getString("apiUrl", ""));
        assertEquals(cloud.baseUrl() + "certification", PreferenceStore.getCertificationUrl());
        // The portal answer starts the next screen and then finishes on the network thread.
        long end = System.currentTimeMillis() + 2000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAStoredUserTheLaunchOpensTheMainScreen() throws Exception {
        // A currentUser stored the way the app stores it (encrypted) sends the launch to
        // MainActivity.
        preferences.edit().putString("currentUser", app.util.TextUtil.encrypt("stored", true)).commit();
        Intent next = waitForNext(launch(), 10000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUpgradeAnswerShowsTheUpgradeDialogAndStays() throws Exception {
        // With a store URL stored as the version answer, the version check asks for an upgrade.
        cloud.store(CloudStandIn.VERSION_PATH, new JsonPrimitive("market://details?id=com.telvetor.nebula"));
        LaunchActivity activity = launch();
        // No screen starts within 3 s, and an upgrade dialog is left showing.
        assertNull(waitForNext(activity, 3000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aFailedPortalRequestWithNoStoredApiUrlDoesNotNavigate() throws Exception {
        // The portalUrl is replaced so the portal request fails; apiUrl must stay empty and no
        // screen may start.
        preferences.edit().putString("portalUrl", "http://127.0.0.1:9/").commit();
        LaunchActivity activity = launch();
        assertNull(waitForNext(activity, 3000));
        assertEquals("", preferences.getString("apiUrl", ""));
    }
}
