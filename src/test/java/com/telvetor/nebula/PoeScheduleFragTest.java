/*
 * Exercises adding a PoE schedule for dev-sw-1 through PoeScheduleFrag and its PoeScheduleAddDlg,
 * then checks the schedules and port settings that the fake cloud has stored. One test saves the
 * dialog as it opens and expects the new schedule after the seeded one, with its template, and the
 * fragment's list grown to two. The other picks port 4 in the dialog before saving and expects
 * that port to point at a schedule while keeping the access policy it had.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import app.nebula.callbacks.PortNumListHolder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.telvetor.nebula.dialog.PoeScheduleAddDlg;
import com.telvetor.nebula.model.SlotPortInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new PoE schedule is saved with its template and joins the switch's schedule list beside the others; a port added to it keeps its access policy. */
@RunWith(RobolectricTestRunner.class)
public class PoeScheduleFragTest {
    /**
     * The site's switch schedules, seeded with one entry named Office hours.
     */
    private static final String SCHEDULES = "/nebula/v3/organization/org-1/site/site-1/schedule/device_type/SW";
    /**
     * Port 4 of dev-sw-1 sits at index 3 of switch_ports here.
     */
    private static final String PORTS = "/nebula/v18/sw/device/dev-sw-1/port-setting";

    @Test
    public void savedNewScheduleJoinsTheList() throws Exception {
        try (SignedIn app = new SignedIn()) {
            app.main.findViewById(R.id.goHomeBtn).performClick();
            SignedIn.settle();
            PoeScheduleFrag frag = new PoeScheduleFrag();
            Bundle args = new Bundle();
            args.putString("deviceId", "dev-sw-1");
            frag.setArguments(args);
            app.show(frag);
            // the switch has a schedule: the empty list's own add button is not shown, the list's is
            assertFalse(frag.addScheduleBtn.isShown());
            frag.addBtn.performClick();
            SignedIn.settle();
            ((PoeScheduleAddDlg) ShadowDialog.getLatestDialog()).saveBtn.performClick();
            SignedIn.settle();
            JsonArray stored = app.cloud.stored(SCHEDULES).getAsJsonArray();
            // One seeded schedule plus the saved one; the seeded entry stays first and the new one
            // is appended second.
            assertEquals(2, stored.size());
            assertEquals("Office hours", stored.get(0).getAsJsonObject().get("name").getAsString());
            // Nothing was chosen in the dialog, so this is the template it saves when left as it
            // opened.
            assertEquals("8AM_5PM", stored.get(1).getAsJsonObject().get("from_template").getAsString());
            // The fragment's own list must also grow to match the cloud's two entries, not just
            // the stored array.
            assertEquals(2, frag.poeScheduleList.size());
        }
    }

    @Test
    public void portAddedToNewScheduleKeepsItsAccessPolicy() throws Exception {
        try (SignedIn app = new SignedIn()) {
            app.main.findViewById(R.id.goHomeBtn).performClick();
            SignedIn.settle();
            // The policy is set on the stored port before the page opens, so saving the schedule
            // has to carry it through.
            app.cloud.stored(PORTS).getAsJsonObject().getAsJsonArray("switch_ports").get(3).getAsJsonObject()
                    .addProperty("access_policy_id", "policy-1");
            PoeScheduleFrag frag = new PoeScheduleFrag();
            Bundle args = new Bundle();
            args.putString("deviceId", "dev-sw-1");
            frag.setArguments(args);
            app.show(frag);
            frag.addBtn.performClick();
            SignedIn.settle();
            PoeScheduleAddDlg dlg = (PoeScheduleAddDlg) ShadowDialog.getLatestDialog();
            // Hands the dialog a port choice directly, slot 1 port 4, which is the port at index 3
            // edited above.
            dlg.getUserSelectedPortNum(new PortNumListHolder(Collections.singletonList(new SlotPortInfo(1, 4))));
            dlg.saveBtn.performClick();
            SignedIn.settle();
            JsonObject port4 = app.cloud.stored(PORTS).getAsJsonObject().getAsJsonArray("switch_ports").get(3).getAsJsonObject();
            // A non-null schedule_id shows the port was put on a schedule; which id it got is not
            // checked.
            assertFalse(port4.getAsJsonObject("power_on_ethernet").get("schedule_id").isJsonNull());
            assertEquals(new JsonPrimitive("policy-1"), port4.get("access_policy_id"));
        }
    }
}
