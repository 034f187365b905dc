package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.util.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch screen hands off to onboarding or the main screen, carrying the launch extras and link. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private LaunchActivity launch() {
        Intent start = new Intent(Intent.ACTION_VIEW, Uri.parse("nebulamobile://open"));
        start.putExtra("organization_id", "org1");
        start.putExtra("site_id", "site1");
        return Robolectric.buildActivity(LaunchActivity.class, start).create().get();
    }

    private Intent nextFrom(LaunchActivity activity) {
        LaunchActivity.openNextScreen(activity);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void noStoredUserGoesToOnboardingWithExtrasAndLink() {
        LaunchActivity activity = launch();
        PreferenceStore.getPreferences().edit().putString("currentUser", "").commit();
        Intent next = nextFrom(activity);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("org1", next.getStringExtra("organization_id"));
        assertEquals("site1", next.getStringExtra("site_id"));
        assertEquals(Uri.parse("nebulamobile://open"), next.getData());
    }

    @Test
    public void storedUserGoesToMainScreen() {
        LaunchActivity activity = launch();
        PreferenceStore.getPreferences().edit().putString("currentUser", "token").commit();
        assertEquals(MainActivity.class.getName(), nextFrom(activity).getComponent().getClassName());
    }
}
