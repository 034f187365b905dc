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

    /** The sign-in page's redirect: the app trades the user info for the account's token, then opens the main screen. */
    @Test
    public void signInLinkStoresTheAccountAndOpensMainScreen() throws Exception {
        CloudStandIn cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        try {
            assertNotNull(signIn(cloud, "demo-user-info-7c1e"));
            assertFalse(PreferenceStore.getCurrentUser().isEmpty());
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
                .putString("apiUrl", cloud.baseUrl()).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nebulamobile://signin#mobile_access_token=" + userInfo));
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, link).setup().get();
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
