/*
 * Opens EditSwPortSettingDlg for switch port 3 on a FragmentActivity and types into its PVID and
 * VLAN fields. It then reads the error views the dialog toggles on each edit. Each test gets its
 * own activity and dialog from shownForPort3, which initializes PreferenceStore before building
 * the dialog.
 */
package com.telvetor.nebula.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.PreferenceStore;

import com.google.gson.Gson;
import com.telvetor.nebula.model.SWPortSetting;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A port's PVID must be 1 to 4094; the stored value is always accepted. */
@RunWith(RobolectricTestRunner.class)
public class EditSwPortSettingDlgTest {
    @Test
    public void pvidOutsideOneTo4094ShowsTheError() {
        EditSwPortSettingDlg dlg = shownForPort3();
        // 4095 is one past the top of 1..4094 and shows the error.
        dlg.getPvidEditText().setText("4095");
        assertEquals(View.VISIBLE, dlg.getPvidError().getVisibility());
        // An empty field is rejected as well; 4094 itself passes.
        dlg.getPvidEditText().setText("");
        assertEquals(View.VISIBLE, dlg.getPvidError().getVisibility());
        dlg.getPvidEditText().setText("4094");
        assertEquals(View.GONE, dlg.getPvidError().getVisibility());
    }

    @Test
    public void vlanRangeWithAnOverLongBoundShowsTheErrorInsteadOfCrashing() {
        EditSwPortSettingDlg dlg = shownForPort3();
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647); the test requires the error view
        // here rather than an exception.
        dlg.getVlanEditText().setText("1-99999999999");
        assertEquals(View.VISIBLE, dlg.getVlanError().getVisibility());
    }

    private static EditSwPortSettingDlg shownForPort3() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferenceStore.init(activity);
        // The saved port has PVID 1, accepts all VLANs and has no labels.
        SWPortSetting port = new Gson().fromJson("{\"port_num\":3,\"slot_num\":1,\"port_name\":\"Port 3\",\"port_vid\":1,"
                + "\"accept_vid_list\":[\"all\"],\"port_labels\":[],\"power_on_ethernet\":{\"power_up_mode\":\"802.3at\"}}",
                SWPortSetting.class);
        // The activity is passed twice, and the two trailing lists are empty.
        EditSwPortSettingDlg dlg = new EditSwPortSettingDlg(activity, activity, "dev-sw-1", port, new ArrayList<>(),
                new ArrayList<>());
        dlg.show();
        return dlg;
    }
}
