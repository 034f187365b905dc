package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Support access: read from the organization's support document; turning it on is sent for 21 days and read back. */
@RunWith(RobolectricTestRunner.class)
public class TelvetorSupportAccessFragTest {
    @Rule
    public final SignedInCloud app = new SignedInCloud();

    private static final String ACCESS = "/nebula/v7/organization/org-1/telvetor-support";

    @Test
    public void turningAccessOnIsStoredAndReadBack() throws Exception {
        // Tracked so the rule stops and destroys the activity; the theme is set before the
        // fragment is added, and commitNow attaches the fragment at once, so the wait below starts
        // from an attached fragment.
        AppCompatActivity activity = app.track(Robolectric.buildActivity(AppCompatActivity.class).setup()).get();
        activity.setTheme(R.style.AppTheme);
        TelvetorSupportAccessFrag frag = new TelvetorSupportAccessFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        SignedIn.await(() -> frag.ready);
        assertFalse(frag.accessSwitchCompat.isChecked());

        frag.accessSwitchCompat.performClick();
        SignedIn.await(() -> app.cloud.stored(ACCESS).toString().contains("period"));
        JsonObject stored = app.cloud.stored(ACCESS).getAsJsonObject();
        assertTrue(stored.get("support_admin").getAsBoolean());
        assertEquals(21, stored.get("period").getAsInt());
        SignedIn.await(() -> frag.accessInfo.getSupportAdmin());
        assertTrue(frag.accessSwitchCompat.isChecked());
    }
}
