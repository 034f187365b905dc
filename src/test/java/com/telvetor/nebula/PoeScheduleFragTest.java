/*
 * Checks adding a PoE schedule on switch dev-sw-1 through PoeScheduleFrag and PoeScheduleAddDlg.
 * After leaving the chooser for home, the test opens the schedule list with the device id in its
 * arguments. It saves the add dialog exactly as it opens, then reads the site's stored switch
 * schedules back from the cloud.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.telvetor.nebula.dialog.PoeScheduleAddDlg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new PoE schedule is saved with its template and joins the switch's schedule list beside the others. */
@RunWith(RobolectricTestRunner.class)
public class PoeScheduleFragTest {
    private static final String SCHEDULES = "/nebula/v3/organization/org-1/site/site-1/schedule/device_type/SW";

    @Test
    public void savedNewScheduleJoinsTheList() throws Exception {
        try (SignedIn app = new SignedIn()) {
            app.main.findViewById(R.id.goHomeBtn).performClick();
            SignedIn.settle();
            PoeScheduleFrag frag = new PoeScheduleFrag();
            Bundle args = new Bundle();
            // The fragment finds its switch through the deviceId argument, so the argument must be
            // set before the fragment is shown.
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
            // The existing "Office hours" schedule stays first and the new one is appended second
            // with template 8AM_5PM. The fragment's own list also grows to two.
            assertEquals(2, stored.size());
            assertEquals("Office hours", stored.get(0).getAsJsonObject().get("name").getAsString());
            assertEquals("8AM_5PM", stored.get(1).getAsJsonObject().get("from_template").getAsString());
            assertEquals(2, frag.poeScheduleList.size());
        }
    }
}
