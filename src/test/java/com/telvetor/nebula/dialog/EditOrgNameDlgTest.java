/*
 * Opens EditOrgNameDlg for the current org o1 with its JSON, then posts an OrganizationGroup of
 * two orgs on the bus, which gives the dialog the names to check against. Each setText triggers
 * validation, which sets the error text's visibility and message and the save button's enabled
 * state together. An OrganizationGroup posted with its flag true closes the dialog instead.
 */
package com.telvetor.nebula.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Organization;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.OrganizationGroup;
import app.util.PreferenceStore;

/**
 * The rename dialog as OrganizationFrag opens it (with the org's JSON), then fed the organization
 * list from the bus: the trimmed name must be 1..64 characters and not another org's name.
 */
@RunWith(RobolectricTestRunner.class)
public class EditOrgNameDlgTest {

    // ButterKnife finds the binding by name at run time; naming it here keeps it in the compile.
    private static final Class<?> BINDING = EditOrgNameDlg_ViewBinding.class;
    private Activity activity;
    private EditOrgNameDlg dlg;

    private static Organization org(String id, String name) {
        // The JSON is built by concatenation, so id and name must hold no quote or backslash.
        return new Gson().fromJson("{\"organization_id\":\"" + id + "\",\"organization_name\":\"" + name + "\"}", Organization.class);
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        PreferenceStore.init(activity);
        // o1 is the current org; its name Home is in the list posted below, yet it is accepted in
        // currentNameIsFilledInAndSavable.
        PreferenceStore.setOrgId("o1");
        dlg = new EditOrgNameDlg(activity, new JSONObject("{\"organization_name\":\"Home\"}"));
        dlg.show();
        List<Organization> orgs = new ArrayList<>();
        orgs.add(org("o1", "Home"));
        orgs.add(org("o2", "Office"));
        // Posted after show, while the dialog is open; with the flag false the dialog keeps the
        // list and stays open.
        EventBusHolder.bus.post(new OrganizationGroup(orgs, false));
    }

    @After
    public void tearDown() {
        // refreshedListAfterASaveClosesTheDialog has already closed it, so dismiss only when it is
        // still showing.
        if (dlg.isShowing()) dlg.dismiss();
    }

    @Test
    public void currentNameIsFilledInAndSavable() {
        assertEquals("Home", dlg.getOrgNameEditText().getText().toString());
        assertEquals(View.GONE, dlg.getOrgNameErrorText().getVisibility());
        assertTrue(dlg.saveBtn.isEnabled());
    }

    @Test
    public void emptyOrTooLongNameShowsTheLengthErrorAndDisablesSave() {
        String lengthError = activity.getString(R.string.orgNameLimitLength, 1, 64);

        // Three spaces trim to an empty name, which is below the minimum length of 1.
        dlg.getOrgNameEditText().setText("   ");
        assertEquals(View.VISIBLE, dlg.getOrgNameErrorText().getVisibility());
        assertEquals(lengthError, dlg.getOrgNameErrorText().getText().toString());
        assertFalse(dlg.saveBtn.isEnabled());

        StringBuilder name = new StringBuilder();
        // 65 characters, one over the maximum of 64.
        for (int i = 0; i < 65; i++) name.append('a');
        dlg.getOrgNameEditText().setText(name);
        assertEquals(lengthError, dlg.getOrgNameErrorText().getText().toString());
        assertFalse(dlg.saveBtn.isEnabled());

        // Dropping one character gives exactly 64, the inclusive upper bound, which clears the
        // error.
        dlg.getOrgNameEditText().setText(name.substring(1));
        assertEquals(View.GONE, dlg.getOrgNameErrorText().getVisibility());
        assertTrue(dlg.saveBtn.isEnabled());
    }

    @Test
    public void anotherOrganizationsNameIsRejected() {
        // The name is trimmed before comparing, so " Office " matches o2's name.
        dlg.getOrgNameEditText().setText(" Office ");
        assertEquals(View.VISIBLE, dlg.getOrgNameErrorText().getVisibility());
        assertEquals(activity.getString(R.string.ERR_DUPLICATE_ORGANIZATION_NAME), dlg.getOrgNameErrorText().getText().toString());
        assertFalse(dlg.saveBtn.isEnabled());
    }

    @Test
    public void refreshedListAfterASaveClosesTheDialog() {
        // The true flag closes the dialog even though the list is empty.
        EventBusHolder.bus.post(new OrganizationGroup(new ArrayList<>(), true));
        assertFalse(dlg.isShowing());
    }
}
