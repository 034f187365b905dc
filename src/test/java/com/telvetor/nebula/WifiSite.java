package com.telvetor.nebula;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;

import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.api.BaseRequest;
import app.util.PreferenceStore;
import cloud.CloudStandIn;

/** The Wi-Fi tests' start: the stand-in cloud, the seed account signed in, and the Wi-Fi tab of the main screen. */
final class WifiSite {
    static final String WLAN = "/nebula/v15/organization/org-1/site/site-1/wlan-settings";
    static final String GW_WIRELESS = "/nebula/v11/organization/org-1/site/site-1/gw-flex/wireless";

    final CloudStandIn cloud;
    final MainActivity main;
    private final ActivityController<OnboardingActivity> onboarding;
    private final ActivityController<MainActivity> mainController;

    WifiSite() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        PreferenceStore.preferences = null;
        // Cleared first so nothing from an earlier test is kept; the account is signed in by the
        // link below instead of by a stored token.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                .putString("portalUrl", cloud.baseUrl()).putString("apiUrl", cloud.baseUrl()).commit();
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.telvetor.nebula.firebaseinitprovider";
        // Creates FirebaseInitProvider with the app's authority before any activity starts; the
        // double cast only satisfies the generic signature.
        Robolectric.buildContentProvider((Class<ContentProvider>) (Class<?>) FirebaseInitProvider.class).create(info);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("nebulamobile://signin#mobile_access_token=demo-user-info-7c1e"));
        onboarding = Robolectric.buildActivity(OnboardingActivity.class, link).setup();
        settle();
        // MainActivity is built from the intent that OnboardingActivity started after the sign-in
        // link, so it gets what onboarding passed on.
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(onboarding.get()).getNextStartedActivity());
        main = mainController.setup().get();
        settle();
        tap(R.id.goHomeBtn);
        tap(R.id.btmWifiBtn);
    }

    /** Runs the main looper until the network has been quiet for a second. */
    static void settle() throws InterruptedException {
        long quiet = System.currentTimeMillis();
        for (long end = quiet + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Example: a call that ends at 2.3 s keeps resetting the quiet mark until then, so the
            // loop returns near 3.3 s; after 15 s it returns even if calls are still running.
            if (BaseRequest.client.dispatcher().runningCallsCount() > 0) {
                quiet = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quiet > 1000) {
                return;
            }
        }
    }

    void tap(int id) throws InterruptedException {
        tap(main.findViewById(id));
    }

    static void tap(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T shown(Class<T> type) {
        // Fragments are found by a tag equal to their simple class name; the result is null when
        // nothing is shown under that tag.
        return (T) main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** The stored "ssid" object of one AP SSID slot. */
    JsonObject ssid(String slot) {
        return cloud.stored(WLAN).getAsJsonObject().getAsJsonObject(slot).getAsJsonObject("ssid");
    }

    void stop() {
        mainController.pause().stop().destroy();
        onboarding.pause().stop().destroy();
        cloud.stop();
    }
}
