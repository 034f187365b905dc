/*
 * Tests what OnboardingActivity opens after a sign-in. The first three tests call goToNext with a
 * LoginResultEvent directly and read the intent it started. The rest use a CloudStandIn from
 * stubs/cloud/seed.json and drive the real start button, a sign-in deep link, or the whole launch
 * to onboarding to main path with the certification property set. Most reset preferenceFile and
 * the static preferences cache, then poll the main looper against a deadline, because the answers
 * arrive off the test thread.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;

import app.nebula.callbacks.LoginResultEvent;
import app.util.PreferenceStore;
import cloud.CloudStandIn;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign-in result: success opens the main screen as CSO; failure opens the browser sign-in or, without one, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    /**
     * The activity is only created, and the preferences are cleared after creation, so they hold
     * only what the test writes next.
     */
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
        // Written after create so that goToNext finds them; they travel on as the organization_id
        // and site_id extras.
        PreferenceStore.getPreferences().edit().putString("notificationOrgId", "org1")
                .putString("notificationSiteId", "site1").commit();

        activity.goToNext(new LoginResultEvent(true));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Tested bitwise, since other flags may be set as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(next.getBooleanExtra("isCSO", false));
        // The starting intent's extras are copied onto the next one, as extra shows.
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
        // The default is the opposite of the expected value, so this passes only if isCSO is
        // present and false.
        assertFalse(next.getBooleanExtra("isCSO", true));
        assertFalse(next.hasExtra("isFromLogin"));
    }

    @Test
    public void failureWithCertificationUrlOpensBrowserSignIn() {
        OnboardingActivity activity = create(new Intent());
        // With certificationUrl set, failure opens loginUrl in a VIEW intent, and the activity
        // stays open.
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
            // certificationUrl is set, so after the start button the server check ends in a VIEW
            // of loginUrl.
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                    .putString("apiUrl", cloud.baseUrl()).putString("loginUrl", cloud.baseUrl() + "signin")
                    .putString("certificationUrl", cloud.baseUrl() + "certification").commit();
            OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, new Intent()).setup().get();
            activity.findViewById(R.id.startButton).performClick();
            Intent next = null;
            // Polls every 20 ms for up to 10 seconds. On timeout next stays null and the next line
            // throws.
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
            // signIn returns the MainActivity intent or null. The token, name and email are stored
            // encrypted and read back through TextUtil.encrypt with false.
            assertNotNull(signIn(cloud, "demo-user-info-7c1e"));
            assertEquals("demo-token-5b9a2f", app.util.TextUtil.encrypt(PreferenceStore.getCurrentUser(), false));
            assertEquals("AlexAdmin", app.util.TextUtil.encrypt(PreferenceStore.getPreferences().getString("userName", ""), false));
            assertEquals("admin@example.com", app.util.TextUtil.encrypt(PreferenceStore.getPreferences().getString("userEmail", ""), false));
            // Its presence shows that the notification token signIn stored was registered with the
            // cloud.
            assertNotNull(cloud.stored("/nebula/v12/account/mobile/binding")); // registered for push
            // A user info the cloud does not know stores no user and stays on onboarding.
            assertNull(signIn(cloud, "unknown-user-info"));
            assertTrue(PreferenceStore.getCurrentUser().isEmpty());
        } finally {
            cloud.stop();
        }
    }

    /** A refused (stale) sign-in link: its error shows and the loading dialog goes, so onboarding stays usable. */
    @Test
    public void refusedSignInLinkHidesTheLoading() throws Exception {
        CloudStandIn cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        try {
            PreferenceStore.preferences = null;
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                    .putString("apiUrl", cloud.baseUrl()).commit();
            OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nebulamobile://signin#mobile_access_token=UNKNOWN"))).setup().get();
            // Waits until a toast exists and the loading dialog is gone, so the check cannot land
            // between the toast and the dismissal.
            SignedIn.await(() -> ShadowToast.getTextOfLatestToast() != null && !activity.loadingDialog.isShowing());
            assertEquals("INVALID_USER_INFO", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.loadingDialog.isShowing());
        } finally {
            cloud.stop();
        }
    }

    /**
     * A portal with no certification page (the stand-in started with -Dcertification=off): Start opens the main screen on
     * the in-app sign-in page (LoginFrag); the page's form, sent, signs in and the organization choice shows.
     */
    @Test
    public void withoutCertificationStartSignsInInsideTheApp() throws Exception {
        // Set before the cloud starts, which reads it then. It is cleared in finally so later
        // tests get the certification page back.
        System.setProperty("certification", "off");
        CloudStandIn cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        ActivityController<MainActivity> main = null;
        try {
            PreferenceStore.preferences = null;
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                    .putString("portalUrl", cloud.baseUrl()).commit();
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent()).setup().get();
            // A one-element array, so the lambdas passed to await can record the captured intent.
            Intent[] next = new Intent[1];
            SignedIn.await(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
            OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next[0]).setup().get();
            onboarding.findViewById(R.id.startButton).performClick();
            SignedIn.await(() -> (next[0] = shadowOf(onboarding).getNextStartedActivity()) != null);
            assertEquals(new ComponentName(onboarding, MainActivity.class), next[0].getComponent());
            FirebaseApp.initializeApp(org.robolectric.RuntimeEnvironment.getApplication());
            // MainActivity is built from the exact intent onboarding started, so its extras decide
            // that LoginFrag shows.
            main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
            LoginFrag frag = (LoginFrag) main.get().getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            WebView page = frag.getWebView();
            assertEquals(cloud.baseUrl() + "signin", shadowOf(page).getLastLoadedUrl());
            // The page's part: it opens at its form, the script the app injects there calls its bridge as the form is sent,
            // and the form's redirect reaches the view's client.
            shadowOf(page).getWebViewClient().onPageFinished(page, cloud.baseUrl() + "users/sign_in");
            ((LoginFrag.JsBridge) shadowOf(page).getJavascriptInterface("onSubmitListener")).onSubmit(true, "admin@example.com", "nebula-demo");
            shadowOf(page).getWebViewClient().onPageFinished(page, "nebulamobile://signin#mobile_access_token=demo-user-info-7c1e");
            MainActivity shown = main.get();
            // Waits for the swap, then settles, so the choice page's own requests finish before
            // the checks and teardown.
            SignedIn.await(() -> shown.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof SelectOrgSiteFrag);
            SignedIn.settle();
            assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof SelectOrgSiteFrag);
            assertFalse(shown.isFinishing());
            assertEquals("demo-token-5b9a2f", app.util.TextUtil.encrypt(PreferenceStore.getCurrentUser(), false));
            assertEquals("admin@example.com", app.util.TextUtil.encrypt(PreferenceStore.getPreferences().getString("rememberUserName", ""), false));
        } finally {
            // Cleared first in finally, so the property never leaks even if the activity's
            // teardown throws.
            System.clearProperty("certification");
            if (main != null) {
                main.pause().stop().destroy();
            }
            cloud.stop();
        }
    }

    /**
     * Resets the preferences to apiUrl and a notificationToken, opens onboarding, and delivers the
     * deep link carrying userInfo as a new intent. It then polls for up to 10 seconds. It returns
     * the MainActivity intent, or null when none starts, as for a user info the cloud refuses.
     */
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
            // Other started intents are skipped; only one that names MainActivity counts as a
            // sign-in.
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
