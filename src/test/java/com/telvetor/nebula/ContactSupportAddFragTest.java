package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvetor.nebula.dialog.ContactSupportDeviceListDlg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Contact support and its support request: Save waits for a subject, a description and a target device; an error label shows only after a mistake. */
@RunWith(RobolectricTestRunner.class)
public class ContactSupportAddFragTest {
    @Test
    public void saveStaysDimmedUntilATargetDeviceIsChosen() throws Exception {
        try (SignedIn app = new SignedIn()) {
            for (int id : new int[] {R.id.goHomeBtn, R.id.btmAccountBtn, R.id.contactSupportLayout}) {
                app.main.findViewById(id).performClick();
                SignedIn.settle();
            }
            ContactSupportFrag support = (ContactSupportFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // Harbor Cafe has Pro: the note is the one the page gives when requests are open
            assertEquals(app.main.getString(R.string.supportContent), support.supportNote.getText().toString());
            support.supportRequestLayout.performClick();
            SignedIn.settle();
            ContactSupportAddFrag add = (ContactSupportAddFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            assertFalse(add.subjectError.isShown());
            assertFalse(add.descriptionError.isShown());
            add.subjectEditText.setText("Gateway keeps rebooting");
            add.descriptionEditText.setText("It reboots every hour since Monday.");
            assertFalse(add.saveBtn.isEnabled());
            add.targetDevText.performClick();
            ((ContactSupportDeviceListDlg) ShadowDialog.getLatestDialog()).onItem(1);
            SignedIn.settle();
            assertTrue(add.saveBtn.isEnabled());
            add.subjectEditText.setText("");
            assertTrue(add.subjectError.isShown());
        }
    }

    @Test
    public void aRotationRestoresThePageInItsAllDevicesMode() throws Exception {
        try (SignedIn app = new SignedIn()) {
            for (int id : new int[] {R.id.goHomeBtn, R.id.btmAccountBtn, R.id.contactSupportLayout}) {
                app.main.findViewById(id).performClick();
                SignedIn.settle();
            }
            ContactSupportFrag support = (ContactSupportFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            support.supportRequestLayout.performClick();
            SignedIn.settle();
            MainActivity main = app.recreate();
            ContactSupportAddFrag add = (ContactSupportAddFrag) main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // Harbor Cafe has Pro: the page was opened for all devices, and the restored one keeps that
            assertTrue(add.getAllDevicesMode());
        }
    }
}
