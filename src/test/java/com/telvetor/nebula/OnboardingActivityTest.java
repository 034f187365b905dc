package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.nebula.callbacks.LoginResultEvent;
import app.util.PreferenceStore;
import cloud.CloudStandIn;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in result: success opens the main screen as CSO; failure opens the browser sign-in or, without one, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    private OnboardingActivity create(Intent start) {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, start).create().get();
        PreferenceStore.getPreferences().edit().clear().commit();
        return activity;
    }

    @Test
    public void successOpensMainScreenAsCsoWithNotificationIds() {
        Intent start = new Intent();
        start.putExtra("extra", "kept");
        OnboardingActivity activity = create(start);
        PreferenceStore.getPreferences().edit().putString("notificationOrgId", "org1")
                .putString("notificationSiteId", "site1").commit();

        activity.goToNext(new LoginResultEvent(true));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(next.getBooleanExtra("isCSO", false));
        assertEquals("kept", next.getStringExtra("extra"));
        assertEquals("org1", next.getStringExtra("organization_id"));
        assertEquals("site1", next.getStringExtra("site_id"));
        // The notification ids are handed over once.
        assertFalse(PreferenceStore.getPreferences().contains("notificationOrgId"));
        assertFalse(PreferenceStore.getPreferences().contains("notificationSiteId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failureWithoutCertificationUrlOpensMainScreenNotAsCso() {
        OnboardingActivity activity = create(new Intent());

        activity.goToNext(new LoginResultEvent(false));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isCSO", true));
        assertFalse(next.hasExtra("isFromLogin"));
    }

    @Test
    public void failureWithCertificationUrlOpensBrowserSignIn() {
        OnboardingActivity activity = create(new Intent());
        PreferenceStore.getPreferences().edit().putString("certificationUrl", "https://cert.example/")
                .putString("loginUrl", "https://login.example/start").commit();

        activity.goToNext(new LoginResultEvent(false));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://login.example/start", next.getDataString());
        assertFalse(activity.isFinishing());
    }

    /** Start asks the server URL; with a certification service the sign-in page opens in the browser (a Custom Tab). */
    @Test
    public void startAsksTheServerThenOpensTheSignInPage() throws Exception {
        CloudStandIn cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        try {
            PreferenceStore.preferences = null;
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                    .putString("apiUrl", cloud.baseUrl()).putString("loginUrl", cloud.baseUrl() + "signin")
                    .putString("certificationUrl", cloud.baseUrl() + "certification").commit();
            OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, new Intent()).setup().get();
            activity.findViewById(R.id.startButton).performClick();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals(cloud.baseUrl() + "signin", next.getDataString());
            assertFalse(activity.isFinishing());
        } finally {
            cloud.stop();
        }
    }

    /** The sign-in page's redirect: the app trades the user info for the account's token, then opens the main screen. */
    @Test
    public void signInLinkStoresTheAccountAndOpensMainScreen() throws Exception {
        CloudStandIn cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        try {
            assertNotNull(signIn(cloud, "demo-user-info-7c1e"));
            assertEquals("demo-token-5b9a2f", app.util.TextUtil.encrypt(PreferenceStore.getCurrentUser(), false));
            assertEquals("AlexAdmin", app.util.TextUtil.encrypt(PreferenceStore.getPreferences().getString("userName", ""), false));
            assertEquals("admin@example.com", app.util.TextUtil.encrypt(PreferenceStore.getPreferences().getString("userEmail", ""), false));
            assertNotNull(cloud.stored("/nebula/v12/account/mobile/binding")); // registered for push
            // A user info the cloud does not know stores no user and stays on onboarding.
            assertNull(signIn(cloud, "unknown-user-info"));
            assertTrue(PreferenceStore.getCurrentUser().isEmpty());
        } finally {
            cloud.stop();
        }
    }

    private static Intent signIn(CloudStandIn cloud, String userInfo) throws InterruptedException {
        PreferenceStore.preferences = null;
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                .putString("apiUrl", cloud.baseUrl()).putString("notificationToken", "push-1").commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nebulamobile://signin#mobile_access_token=" + userInfo));
        // The link comes back to the onboarding screen already open (singleTask), as a new intent.
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, new Intent()).setup()
                .pause().newIntent(link).resume().get();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
