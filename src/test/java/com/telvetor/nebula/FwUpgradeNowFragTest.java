package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.util.PreferenceStore;

import com.telvetor.nebula.dialog.FwUpgradeNowDlg;
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.FwUpgradeTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The schedule line: the next upgrade window with the site's zone, nothing for a past window, the zone alone without one; the upgrade now. */
@RunWith(RobolectricTestRunner.class)
public class FwUpgradeNowFragTest {
    @Test
    public void scheduleTextFollowsTheUpcomingWindow() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is forced to UTC so the formatted window does not depend on the machine
        // running the test. The finally block restores the old zone, so later tests in the same
        // JVM see it again.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            check();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void check() {
        // The store is initialized with an apiUrl before the fragment is created.
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.getPreferences().edit().putString("apiUrl", "http://127.0.0.1:9/").commit();
        ArrayList<DeviceDetailInfo> devices = new ArrayList<>(Collections.singletonList(new DeviceDetailInfo()));
        FwUpgradeNowFrag frag = FwUpgradeNowFrag.Companion.newInstance(devices, DeviceType.AP);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        // The suffix is set after the fragment is attached, so every expected text below ends with
        // exactly this value.
        frag.timezoneSuffix = "(UTC)";

        // A window starting at this instant must print as the date and time plus the suffix. A
        // window starting at zero is in the past, so the line stays empty.
        assertEquals("2026-12-18 05:00(UTC)", schedule(frag, 1797570000000L));
        assertEquals("", schedule(frag, 0L));
        // An AP entry whose list of windows is empty leaves only the zone suffix on the line.
        frag.upgradeTimes = Collections.singletonMap(DeviceType.AP, new FwUpgradeTime(null, DeviceType.AP, null, new ArrayList<>()));
        frag.onScheduleDone();
        // onScheduleDone's view update may be posted, so the main looper is run before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(UTC)", frag.scheduleText.getText().toString());
    }

    /**
     * Replaces the AP schedule with one window that lasts one hour (3600000 ms) from the given
     * start, then returns the text the fragment shows for it.
     */
    private static String schedule(FwUpgradeNowFrag frag, long window) {
        frag.upgradeTimes = Collections.singletonMap(DeviceType.AP,
                new FwUpgradeTime(null, DeviceType.AP, null, Arrays.asList(window, window + 3600000L)));
        frag.onScheduleDone();
        shadowOf(Looper.getMainLooper()).idle();
        return frag.scheduleText.getText().toString();
    }

    @Test
    public void aDeviceOfNoKnownTypeOpensTheUpgradePageWithThePlainTitle() {
        // Same setup as the schedule test, but the fragment gets a null device type.
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.getPreferences().edit().putString("apiUrl", "http://127.0.0.1:9/").commit();
        ArrayList<DeviceDetailInfo> devices = new ArrayList<>(Collections.singletonList(new DeviceDetailInfo()));
        FwUpgradeNowFrag frag = FwUpgradeNowFrag.Companion.newInstance(devices, null); // as the device page opens it for a device with no type
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        // With no device type, the title falls back to the plain fwUpgrade string.
        assertEquals(activity.getString(R.string.fwUpgrade), frag.fwUpgradeTitle.getText().toString());
        screen.pause().stop().destroy(); // off the event bus, so a later test's upgrade reaches only its own page
    }

    @Test
    public void organizationsAdministratorUpgradesADeviceNow() throws Exception {
        // SignedIn is closed by try-with-resources, which ends the app even if an assertion fails.
        try (SignedIn app = new SignedIn()) {
            // The app is reached through the UI: home, then the devices tab, then dev-ap-2's page.
            // Tapping its firmware text puts the upgrade page in fragContainer.
            app.main.findViewById(R.id.goHomeBtn).performClick();
            SignedIn.settle();
            app.main.findViewById(R.id.btmDeviceBtn).performClick();
            SignedIn.settle();
            app.show(DeviceDetailFrag.newInstance("dev-ap-2")).firmwareText.performClick();
            SignedIn.settle();
            FwUpgradeNowFrag frag = (FwUpgradeNowFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            assertTrue(frag.upgradeBtn.isEnabled()); // the page the organization's privileges grant
            frag.upgradeBtn.performClick();
            SignedIn.settle();
            ((FwUpgradeNowDlg) ShadowDialog.getLatestDialog()).disableBtn.performClick();
            SignedIn.settle();
            assertEquals("{\"track\":\"LATEST\",\"device_types\":[\"AP\"]}",
                    app.cloud.stored("/nebula/v15/livetool/site/site-1/devices/firmware/upgrade").toString());
        }
    }
}
