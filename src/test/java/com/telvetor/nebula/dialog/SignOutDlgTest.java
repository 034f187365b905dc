/*
 * Starts a local cloud server from seed.json and points the app's apiUrl at it. It then launches
 * MainActivity with an encrypted user token. One test signs out through SignOutDlg and expects the
 * server's binding removed, a logout recorded, the stored user cleared, and OnboardingActivity
 * started without the launch extra. The other starts with a token the cloud refuses and expects
 * the same sign-out on its own, this time keeping organization_id. Network replies arrive off the
 * main thread, so the tests poll against deadlines, draining the main looper between short sleeps.
 */
package com.telvetor.nebula.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.OnboardingActivity;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PreferenceStore;
import app.util.TextUtil;
import cloud.CloudStandIn;

/** Sign-out ends the session at the cloud and on the phone; a 401 from the cloud does the same. */
@RunWith(RobolectricTestRunner.class)
public class SignOutDlgTest {
    /**
     * Server path under which the binding is kept; the sign-out test seeds it and then expects it
     * gone.
     */
    private static final String BINDING = "/nebula/v12/account/mobile/binding";
    private CloudStandIn cloud;
    private ActivityController<MainActivity> controller;

    @Before
    public void startCloud() throws Exception {
        // Port 0 is passed; baseUrl then gives the address written into apiUrl below.
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        // PreferenceStore.preferences is static, so it is reset before init to keep a previous
        // test's instance from carrying over.
        PreferenceStore.preferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the values are in place before the activity starts and
        // reads them.
        PreferenceStore.getPreferences().edit()
                .putString("apiUrl", cloud.baseUrl()).putString("notificationToken", "push-1").commit();
    }

    @After
    public void stop() {
        // Both tests call start(), which sets controller, so it is not null here.
        controller.pause().stop().destroy();
        cloud.stop();
    }

    private MainActivity start(String token, Intent intent) {
        // currentUser holds the token as encrypted by TextUtil.encrypt; an empty getCurrentUser at
        // the end shows that it was cleared.
        PreferenceStore.getPreferences().edit().putString("currentUser", TextUtil.encrypt(token, true)).commit();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private static Intent waitForNext(MainActivity activity) throws InterruptedException {
        // Polls for up to 10 s: each pass drains the main looper, then takes the next started
        // activity. The method returns null on timeout, and the caller's next.getComponent() then
        // throws.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component are consumed and skipped, so only an explicit activity
            // start ends the wait.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void signOutUnbindsThePhoneLogsOutAndReturnsToOnboarding() throws Exception {
        cloud.store(BINDING, new JsonObject());
        MainActivity activity = start("demo-token-5b9a2f", new Intent().putExtra("organization_id", "org-1"));
        // Drains the looper for a fixed 3 s so the main screen's network-driven load finishes
        // before signing out.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle(); // the main screen loads before the user signs out
        }
        SignOutDlg cancelled = new SignOutDlg(activity);
        cancelled.show();
        // skipBtn only closes the dialog; the real sign-out comes from the second dialog.
        cancelled.skipBtn.performClick();
        assertFalse(cancelled.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        SignOutDlg dlg = new SignOutDlg(activity);
        dlg.show();
        // disableBtn confirms the sign-out.
        dlg.disableBtn.performClick();

        Intent next = waitForNext(activity);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The user-initiated sign-out drops organization_id, unlike the 401 path, where it is
        // carried over (906).
        assertFalse(next.hasExtra("organization_id"));
        // stored gives null for the binding once it is removed, and non-null for the logout path
        // once the app has called it.
        assertNull(cloud.stored(BINDING));
        assertNotNull(cloud.stored("/nebula/v3/account/logout"));
        // The encrypted user is cleared to an empty string.
        assertEquals("", PreferenceStore.getCurrentUser());
        // the logout's answer starts onboarding and then finishes the activity, on its network thread
        for (long end = System.currentTimeMillis() + 5000; !activity.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void a401SignsOutAndCarriesTheLaunchExtrasToOnboarding() throws Exception {
        // No dialog here: starting with the token the test expects the cloud to refuse with 401 is
        // enough to reach onboarding.
        Intent next = waitForNext(start("revoked-token", new Intent().putExtra("organization_id", "org-1")));
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The launch extra is carried into the onboarding intent.
        assertEquals("org-1", next.getStringExtra("organization_id"));
        assertEquals("", PreferenceStore.getCurrentUser());
    }
}
