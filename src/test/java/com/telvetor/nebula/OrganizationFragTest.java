/*
 * Opens the organization page the way the app does and checks renaming it through EditOrgNameDlg.
 * setUp starts MainScreen on the organization and site chooser, goes home, then posts a
 * FragmentEvent for a new OrganizationFrag and keeps the fragment that is shown. Each test opens
 * the dialog through edit(). "Harbor Cafe" is expected as the current organization and "Hillside
 * School" as another one of the signed-in account. A saved name is read back both from the page
 * and from the cloud's stored organization list.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telvetor.nebula.dialog.EditOrgNameDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;

/** The organization page: OrganizationFrag shows it and EditOrgNameDlg renames it. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationFragTest {
    private MainScreen screen;
    private OrganizationFrag frag;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
        // start(true) is expected to leave SelectOrgSiteFrag showing. Its home button opens home
        // for the preselected choice, and settle lets that finish before the organization page is
        // posted.
        screen.start(true);
        ((SelectOrgSiteFrag) screen.shown()).goHomeBtn.performClick();
        screen.settle();
        // as the account page's organization row does
        EventBusHolder.bus.post(new FragmentEvent(new OrganizationFrag(), true));
        screen.settle();
        frag = (OrganizationFrag) screen.shown();
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    /**
     * Taps the page's edit button and returns the dialog it opened. settle runs the pending work
     * first, so that dialog is the latest one shown.
     */
    private EditOrgNameDlg edit() throws Exception {
        frag.editBtn.performClick();
        screen.settle();
        return (EditOrgNameDlg) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theNewNameIsSavedAndShown() throws Exception {
        assertEquals("Harbor Cafe", frag.orgNameText.getText().toString());
        EditOrgNameDlg dialog = edit();
        // The dialog starts filled with the current name.
        assertEquals("Harbor Cafe", dialog.orgNameEditText.getText().toString());
        dialog.orgNameEditText.setText("Harbor Cafe Downtown");
        dialog.saveBtn.performClick();
        screen.settle();
        assertFalse(dialog.isShowing());
        assertEquals("Harbor Cafe Downtown", frag.orgNameText.getText().toString());
        // The first entry of the stored organization list carries the new name. This proves the
        // save reached the cloud and not only the label.
        assertEquals("Harbor Cafe Downtown", screen.cloud.stored("/nebula/v3/organization").getAsJsonArray()
                .get(0).getAsJsonObject().get("organization_name").getAsString());
    }

    @Test
    public void anEmptyOrTakenNameIsRefusedAndSaveIsDimmed() throws Exception {
        EditOrgNameDlg dialog = edit();
        // Three spaces are refused with the length message for 1 to 64 characters, so blanks do
        // not count toward the minimum. Save is disabled while the error shows.
        dialog.orgNameEditText.setText("   ");
        assertEquals(View.VISIBLE, dialog.orgNameError.getVisibility());
        assertEquals(frag.context.getString(R.string.orgNameLimitLength, 1, 64), dialog.orgNameError.getText().toString());
        assertFalse(dialog.saveBtn.isEnabled());
        // The name of another organization of the account swaps the message for the duplicate
        // error.
        dialog.orgNameEditText.setText("Hillside School");
        assertEquals(frag.context.getString(R.string.ERR_DUPLICATE_ORGANIZATION_NAME), dialog.orgNameError.getText().toString());
        // Going back to the current name clears the error and enables save again, so the
        // organization's own name is not counted as taken.
        dialog.orgNameEditText.setText("Harbor Cafe");
        assertEquals(View.GONE, dialog.orgNameError.getVisibility());
        assertTrue(dialog.saveBtn.isEnabled());
    }
}
