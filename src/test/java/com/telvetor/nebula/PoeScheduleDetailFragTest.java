/*
 * Drives the removal of a PoE schedule against the fake cloud that SignedIn holds. Each test seeds
 * one schedule, puts port 4 of dev-sw-1 on it and opens it from PoeScheduleFrag's list. It then
 * confirms the removal and reads the port back from the cloud's stored port settings. A shared
 * helper takes an optional access policy, so one test checks that the port's schedule is cleared
 * and the list emptied, and the other checks that a policy set beforehand survives.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.telvetor.nebula.dialog.PoeScheduleRemoveDlg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Removing a PoE schedule first takes it off the switch ports that use it (keeping their other settings), then deletes it. */
@RunWith(RobolectricTestRunner.class)
public class PoeScheduleDetailFragTest {
    /**
     * The site's switch schedule list; the helper replaces it with a single entry, so a finished
     * removal leaves an empty array.
     */
    private static final String SCHEDULES = "/nebula/v3/organization/org-1/site/site-1/schedule/device_type/SW";
    /**
     * The switch's port settings, whose switch_ports array holds port 4 at index 3.
     */
    private static final String PORTS = "/nebula/v18/sw/device/dev-sw-1/port-setting";

    @Test
    public void removedScheduleLeavesItsPortsUnscheduled() throws Exception {
        try (SignedIn app = new SignedIn()) {
            // Null leaves access_policy_id as the fixture has it, so this test looks only at the
            // schedule.
            JsonObject port4 = removeScheduleOfPort4(app, null);
            assertTrue(port4.getAsJsonObject("power_on_ethernet").get("schedule_id").isJsonNull());
            assertEquals(0, app.cloud.stored(SCHEDULES).getAsJsonArray().size());
        }
    }

    @Test
    public void removedScheduleKeepsItsPortsAccessPolicy() throws Exception {
        try (SignedIn app = new SignedIn()) {
            JsonObject port4 = removeScheduleOfPort4(app, "policy-1");
            assertEquals(new JsonPrimitive("policy-1"), port4.get("access_policy_id"));
        }
    }

    /** Schedules port 4 of dev-sw-1 (with the given access policy, if any), removes its schedule and answers the port as stored. */
    private static JsonObject removeScheduleOfPort4(SignedIn app, String accessPolicyId) throws Exception {
        app.main.findViewById(R.id.goHomeBtn).performClick();
        SignedIn.settle();
        app.cloud.store(SCHEDULES, JsonParser.parseString("[{\"schedule_id\":\"sched-2\",\"name\":\"Weekdays Only\","
                + "\"from_template\":\"WEEKDAYS\",\"detail\":[]}]"));
        // Index 3 is port 4; its PoE block gets sched-2, the id of the schedule seeded just above.
        JsonObject port4 = app.cloud.stored(PORTS).getAsJsonObject().getAsJsonArray("switch_ports").get(3).getAsJsonObject();
        port4.getAsJsonObject("power_on_ethernet").addProperty("schedule_id", "sched-2");
        if (accessPolicyId != null) port4.addProperty("access_policy_id", accessPolicyId);
        PoeScheduleFrag list = new PoeScheduleFrag();
        Bundle args = new Bundle();
        args.putString("deviceId", "dev-sw-1");
        list.setArguments(args);
        // Item 0 is the only schedule in the list, sched-2, so its detail page opens.
        app.show(list).onItemClick(0);
        SignedIn.settle();
        PoeScheduleDetailFrag detail = (PoeScheduleDetailFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        // Port 4 is the only port put on sched-2, so the page's selection names just that one
        // port.
        assertEquals("1/4", detail.portSelectionText.getText().toString());
        assertEquals(View.VISIBLE, detail.removeScheduleBtn.getVisibility());
        detail.removeScheduleBtn.performClick();
        SignedIn.settle();
        ((PoeScheduleRemoveDlg) ShadowDialog.getLatestDialog()).disableBtn.performClick();
        SignedIn.settle();
        // The port is read again from the cloud, not reused from port4, so the callers check what
        // the removal flow stored.
        return app.cloud.stored(PORTS).getAsJsonObject().getAsJsonArray("switch_ports").get(3).getAsJsonObject();
    }
}
