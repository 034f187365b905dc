/*
 * Opens EditWanConfigDlg on a static-IP SCRWanPort and drives it through its text fields and its
 * WAN type picker. Every edit re-runs validation, which updates the error views and the Done
 * button. The picker is a second dialog, reached through ShadowDialog.getLatestDialog. Its choice
 * changes which fields are shown and required, so Done can flip state without touching the empty
 * gateway field. Picker clicks go through click(), which drains the main looper after each click.
 */
package com.telvetor.nebula.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.SCRL2Conf;
import com.telvetor.nebula.model.SCRL3Conf;
import com.telvetor.nebula.model.SCRWanPort;
import com.telvetor.nebula.model.StaticIp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;

/**
 * The SCR WAN dialog as EditDeviceFrag opens it, on a static-IP WAN: every address must be a
 * dotted IPv4 address and a new VLAN id must be 2..4094 before Done is enabled; the WAN type
 * picked in the type dialog decides which fields are required.
 */
@RunWith(RobolectricTestRunner.class)
public class EditWanConfigDlgTest {

    // ButterKnife finds the binding by name at run time; naming it here keeps it in the compile.
    private static final Class<?> BINDING = EditWanConfigDlg_ViewBinding.class;
    /**
     * The picker opened from the WAN type text needs its own binding kept in the compile, for the
     * same reason.
     */
    private static final Class<?> PICKER_BINDING = FirewallWanTypeDlg_ViewBinding.class;
    private EditWanConfigDlg dlg;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The third argument is the value that fills the IP address field (596).
        StaticIp staticIp = new StaticIp(Collections.singletonList("8.8.8.8"), "192.168.1.1", "192.168.1.10", "255.255.255.0");
        // WANType.STATIC_IP makes the static address fields visible and required at the start.
        SCRWanPort wan = new SCRWanPort(true, false, new SCRL2Conf(false, null),
                new SCRL3Conf(null, staticIp, SCRL3Conf.WANType.STATIC_IP), "wan1", true, "w1");
        dlg = new EditWanConfigDlg(activity, wan);
        dlg.show();
    }

    @After
    public void tearDown() {
        if (dlg.isShowing()) dlg.dismiss();
    }

    @Test
    public void savedStaticAddressesAreFilledIn() {
        assertEquals("192.168.1.10", dlg.getIpAddressEditText().getText().toString());
        assertEquals(View.VISIBLE, dlg.getIpAddressEditText().getVisibility());
        assertEquals(View.GONE, dlg.ipAddressError.getVisibility());
    }

    @Test
    public void invalidOrEmptyAddressShowsErrorAndDisablesDone() {
        // The last octet, 256, is outside 0..255.
        dlg.getIpAddressEditText().setText("192.168.1.256");
        assertEquals(View.VISIBLE, dlg.ipAddressError.getVisibility());
        assertFalse(dlg.getDoneBtn().isEnabled());

        dlg.getIpAddressEditText().setText("192.168.1.20");
        assertEquals(View.GONE, dlg.ipAddressError.getVisibility());
        assertTrue(dlg.getDoneBtn().isEnabled());

        // An empty gateway is invalid too: every static address is required.
        dlg.getDefaultGwEditText().setText("");
        assertEquals(View.VISIBLE, dlg.defaultGwError.getVisibility());
        assertFalse(dlg.getDoneBtn().isEnabled());
    }

    @Test
    public void newVlanIdMustBeTwoTo4094() {
        // 1 is below the lower bound of 2 for a new VLAN id, 4095 is above 4094, and 4094 passes.
        dlg.getVlanEditText().setText("1");
        assertEquals(View.VISIBLE, dlg.getVlanError().getVisibility());
        assertFalse(dlg.getDoneBtn().isEnabled());

        dlg.getVlanEditText().setText("4095");
        assertEquals(View.VISIBLE, dlg.getVlanError().getVisibility());

        dlg.getVlanEditText().setText("4094");
        assertEquals(View.GONE, dlg.getVlanError().getVisibility());
        assertTrue(dlg.getDoneBtn().isEnabled());
    }

    /** ButterKnife ignores clicks until the main looper has run after the previous click. */
    private static void click(View view) {
        view.performClick();
        // Draining also lets a dialog opened by the click appear before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingATypeInThePickerDecidesWhetherDoneIsEnabled() {
        // Done starts disabled because of the empty gateway, to show that the type choice alone
        // re-enables it.
        dlg.getDefaultGwEditText().setText("");
        assertFalse(dlg.getDoneBtn().isEnabled());

        click(dlg.getWanTypeText());
        // lowTextView picks DHCP: the static fields are hidden and no longer required, so Done is
        // enabled despite the empty gateway.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.lowTextView));
        assertEquals(dlg.getContext().getString(R.string.dhcp), dlg.getWanTypeText().getText().toString());
        assertEquals(View.GONE, dlg.getIpAddressEditText().getVisibility());
        assertTrue(dlg.getDoneBtn().isEnabled());

        click(dlg.getWanTypeText());
        // highTextView picks a type that shows a user name field; that field is empty, so Done is
        // disabled again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.highTextView));
        assertEquals(View.VISIBLE, dlg.getUserNameEditText().getVisibility());
        assertFalse(dlg.getDoneBtn().isEnabled());
    }
}
