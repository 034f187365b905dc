/*
 * Opens EditWifiVlanDlg with 1 and types VLAN ids into its input, which this dialog exposes as
 * getOrgNameEditText with orgNameError as its error view. Each edit re-validates against 1..4094,
 * toggling the error view and the save button together. Save posts a VlanChangedEvent on the
 * shared bus and closes the dialog; the subscriber registered in setUp captures the event.
 */
package com.telvetor.nebula.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.VlanChangedEvent;

/** The VLAN dialog as WiFiAdvancedSettingsFrag opens it: only 1..4094 can be saved. */
@RunWith(RobolectricTestRunner.class)
public class EditWifiVlanDlgTest {

    /**
     * Filled only while the subscriber is registered, between setUp and tearDown.
     */
    private final List<VlanChangedEvent> posted = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe
        public void onVlan(VlanChangedEvent event) {
            posted.add(event);
        }
    };
    private EditWifiVlanDlg dlg;
    // ButterKnife finds the binding by name at run time; naming it here keeps it in the compile.
    private static final Class<?> BINDING = EditWifiVlanDlg_ViewBinding.class;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        EventBusHolder.bus.register(subscriber);
        dlg = new EditWifiVlanDlg(activity, 1);
        dlg.show();
    }

    @After
    public void tearDown() {
        EventBusHolder.bus.unregister(subscriber);
    }

    @Test
    public void outOfRangeVlanShowsErrorAndDisablesSave() {
        // 4095 is one past the upper bound and 0 is one below the lower bound 1; both show the
        // error and disable save.
        dlg.getOrgNameEditText().setText("4095");
        assertEquals(View.VISIBLE, dlg.orgNameError.getVisibility());
        assertFalse(dlg.saveBtn.isEnabled());

        dlg.getOrgNameEditText().setText("0");
        assertEquals(View.VISIBLE, dlg.orgNameError.getVisibility());
        assertFalse(dlg.saveBtn.isEnabled());
    }

    @Test
    public void validVlanEnablesSaveAndPostsTheValue() {
        // 4094 is the inclusive upper bound.
        dlg.getOrgNameEditText().setText("4094");
        assertEquals(View.GONE, dlg.orgNameError.getVisibility());
        assertTrue(dlg.saveBtn.isEnabled());

        // The save click both posts the event and closes the dialog.
        dlg.saveBtn.performClick();
        // ButterKnife ignores further clicks until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posted.size());
        // The event carries the typed text as the number 4094.
        assertEquals(4094, posted.get(0).value);
        assertFalse(dlg.isShowing());
    }
}
