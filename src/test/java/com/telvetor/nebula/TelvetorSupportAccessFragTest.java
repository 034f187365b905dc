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

/** Support access: read from the organization's support document; turning it on is sent for 21 days and read back. */
@RunWith(RobolectricTestRunner.class)
public class TelvetorSupportAccessFragTest {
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

    private static final String ACCESS = "/nebula/v7/organization/org-1/telvetor-support";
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

    @Test
    public void turningAccessOnIsStoredAndReadBack() throws Exception {
        AppCompatActivity activity = track(Robolectric.buildActivity(AppCompatActivity.class).setup()).get();
        activity.setTheme(R.style.AppTheme);
        TelvetorSupportAccessFrag frag = new TelvetorSupportAccessFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        waitFor(() -> frag.ready);
        assertFalse(frag.accessSwitchCompat.isChecked());

        frag.accessSwitchCompat.performClick();
        waitFor(() -> cloud.stored(ACCESS).toString().contains("period"));
        JsonObject stored = cloud.stored(ACCESS).getAsJsonObject();
        assertTrue(stored.get("support_admin").getAsBoolean());
        assertEquals(21, stored.get("period").getAsInt());
        waitFor(() -> frag.accessInfo.getSupportAdmin());
        assertTrue(frag.accessSwitchCompat.isChecked());
    }
}
