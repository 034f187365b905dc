package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import app.util.PreferenceStore;
import app.util.TextUtil;
import cloud.CloudStandIn;

/** A site's push settings: loaded (created) from the cloud, a switch turned off is stored as REJECT and shows so again. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationSettingFragTest {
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

    private static final String SETTINGS = "/nebula/v12/account/mobile/notification-settings";
    private CloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        PreferenceStore.preferences = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit()
                .putString("apiUrl", cloud.baseUrl())
                .putString("currentUser", TextUtil.encrypt("demo-token-5b9a2f", true)).commit();
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.setOrgId("org-1");
        PreferenceStore.setSiteId("site-1");
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private PushNotificationSettingFrag show() throws InterruptedException {
        AppCompatActivity activity = track(Robolectric.buildActivity(AppCompatActivity.class).setup()).get();
        activity.setTheme(R.style.AppTheme);
        PushNotificationSettingFrag frag = new PushNotificationSettingFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        waitFor(() -> frag.notificationSettings != null);
        // Showing the loaded values turns the switches on one by one, and each change sends its own update:
        // they all end before the test's own tap, so none of them lands after it.
        SignedIn.settle();
        return frag;
    }

    @Test
    public void aSwitchTurnedOffIsStoredAsRejectAndShowsOffAgain() throws Exception {
        PushNotificationSettingFrag frag = show();
        assertTrue(frag.apSwitchCompat.isChecked());
        frag.apSwitchCompat.performClick();
        waitFor(() -> cloud.stored(SETTINGS).toString().contains("OFFLINE_AP"));

        JsonObject site = cloud.stored(SETTINGS).getAsJsonObject().getAsJsonObject("site_notification_settings");
        assertEquals("REJECT", site.get("OFFLINE_AP").getAsString());
        assertEquals("REJECT", site.get("ONLINE_AP").getAsString());
        assertFalse(show().apSwitchCompat.isChecked());
    }
}
