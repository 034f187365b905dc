/*
 * Checks PushNotificationSettingFrag against the account's stored notification settings. Each test
 * hosts the fragment alone in a plain AppCompatActivity themed with AppTheme, built through the
 * rule's track. site-1 is chosen beforehand. Switch changes are sent to the cloud, and the tests
 * inspect the stored document under SETTINGS. A switch turned off must store REJECT, and a tap
 * made before loading must not overwrite values the fragment never saw.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PreferenceStore;

/** A site's push settings: loaded (created) from the cloud, a switch turned off is stored as REJECT and shows so again. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationSettingFragTest {
    /**
     * Each test gets its signed-in cloud from this rule, and the activities built below are passed
     * through its track.
     */
    @Rule
    public final SignedInCloud app = new SignedInCloud();

    private static final String SETTINGS = "/nebula/v12/account/mobile/notification-settings";

    @Before
    public void chooseSite() {
        // The site is chosen before any fragment exists, so the site_notification_settings read
        // and written are site-1's.
        PreferenceStore.setSiteId("site-1");
    }

    /**
     * Adds the fragment and waits until notificationSettings is filled, for at most the 15 seconds
     * that await allows. await returns without failing on a timeout, so a load that never ends
     * shows up as a later assertion failure.
     */
    private PushNotificationSettingFrag show() throws InterruptedException {
        AppCompatActivity activity = app.track(Robolectric.buildActivity(AppCompatActivity.class).setup()).get();
        activity.setTheme(R.style.AppTheme);
        PushNotificationSettingFrag frag = new PushNotificationSettingFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        SignedIn.await(() -> frag.notificationSettings != null);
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
        // One AP switch covers two alerts. The test polls the stored document until OFFLINE_AP
        // appears, then both OFFLINE_AP and ONLINE_AP must read REJECT.
        SignedIn.await(() -> app.cloud.stored(SETTINGS).toString().contains("OFFLINE_AP"));

        JsonObject site = app.cloud.stored(SETTINGS).getAsJsonObject().getAsJsonObject("site_notification_settings");
        assertEquals("REJECT", site.get("OFFLINE_AP").getAsString());
        assertEquals("REJECT", site.get("ONLINE_AP").getAsString());
        // A second fragment on a new activity loads the stored values afresh, so its AP switch
        // must now be off.
        assertFalse(show().apSwitchCompat.isChecked());
    }

    @Test
    public void aSwitchTappedBeforeTheSettingsLoadLeavesTheOthersRejected() throws Exception {
        // every alert but the AP ones turned off, so the loaded values change no switch
        JsonObject settings = app.cloud.stored(SETTINGS).getAsJsonObject();
        settings.getAsJsonObject("org_notification_settings").addProperty("LICENSE", "REJECT");
        for (String key : new String[]{"OFFLINE_SW", "OFFLINE_GW", "OFFLINE_MGW", "OFFLINE_ACCS", "OFFLINE_SW_SLOT",
                "SECUREPORTER_SECURITY_ALERT", "WIFI_AID_ALERT", "VPN_CONNECTION_AGGREGATE_ALERT"}) {
            settings.getAsJsonObject("site_notification_settings").addProperty(key, "REJECT");
        }
        AppCompatActivity activity = app.track(Robolectric.buildActivity(AppCompatActivity.class).setup()).get();
        activity.setTheme(R.style.AppTheme);
        PushNotificationSettingFrag frag = new PushNotificationSettingFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        // Tapped right after commitNow, before the settings have loaded. The update this tap sends
        // must leave OFFLINE_SW at REJECT rather than turning it back on.
        frag.apSwitchCompat.performClick();
        SignedIn.settle();
        assertEquals(new JsonPrimitive("REJECT"), app.cloud.stored(SETTINGS).getAsJsonObject()
                .getAsJsonObject("site_notification_settings").get("OFFLINE_SW"));
    }
}
