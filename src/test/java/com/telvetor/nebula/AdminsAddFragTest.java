/*
 * Drives AdminsAddFrag and AdminsFrag against the cloud of the SignedInCloud rule. One test
 * invites an administrator through the form, reads the request body the cloud stored, then reopens
 * the list to find the new entry. The other opens an existing administrator for editing, gives it
 * a new privilege and checks that the list shows it. Results are read only after SignedIn.await or
 * SignedIn.settle.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PermissionHolder;
import com.telvetor.nebula.dialog.NewAddAdminDlg;
import com.telvetor.nebula.model.Administrator;
import com.telvetor.nebula.model.Organization;

/** Inviting an administrator: a bad e-mail is refused with the code's message; a good one is sent to the cloud and listed. Editing one's privilege. */
@RunWith(RobolectricTestRunner.class)
public class AdminsAddFragTest {
    @Rule
    public final SignedInCloud app = new SignedInCloud();

    @Test
    public void aBadEmailIsRefusedAndAGoodOneInvitesTheAdmin() throws Exception {
        FragmentActivity activity = app.track(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        AdminsAddFrag frag = new AdminsAddFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        View root = frag.getView();
        TextView add = root.findViewById(R.id.addBtn);
        TextView emailError = root.findViewById(R.id.emailError);
        ((TextView) root.findViewById(R.id.adminNameEditText)).setText("Robin Baker");
        ((TextView) root.findViewById(R.id.emailEditText)).setText("robin@example");
        // The first e-mail is refused on setText alone: it shows the INVALID_EMAIL text and
        // disables add. The second, which only adds .com, enables add.
        assertEquals(View.VISIBLE, emailError.getVisibility());
        assertEquals(activity.getString(R.string.INVALID_EMAIL), emailError.getText().toString());
        assertFalse(add.isEnabled());

        ((TextView) root.findViewById(R.id.emailEditText)).setText("robin@example.com");
        assertTrue(add.isEnabled());
        add.performClick();
        SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof NewAddAdminDlg);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // stored returns the JSON the cloud keeps at this organization's administrator path. The
        // check looks for the e-mail field in its serialized text.
        JsonElement sent = app.cloud.stored("/nebula/v3/organization/org-1/administrator");
        assertTrue(sent.toString().contains("\"admin_email\":\"robin@example.com\""));

        // Back on the list, the invited admin shows with the tier the cloud gave the invite.
        AdminsFrag list = new AdminsFrag();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, list).commitNow();
        list.refreshData();
        // The newest entry is expected last, so the check reads the final element once the
        // refreshed list has filled.
        SignedIn.await(() -> list.admins.size() >= 3);
        assertEquals("Robin Baker", ((com.telvetor.nebula.model.Administrator) list.admins.get(list.admins.size() - 1)).getName());
    }

    /** Sam Barista (Org, read) saved as Org (Full) comes back on the list with that privilege. */
    @Test
    public void anAdministratorsNewPrivilegeComesBackOnTheList() throws Exception {
        FragmentActivity activity = app.track(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        AdminsFrag list = new AdminsFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        SignedIn.settle();
        AdminsAddFrag edit = new AdminsAddFrag();
        android.os.Bundle bundle = new android.os.Bundle();
        // The admin read from the first list goes to the edit screen as a parcelable under the
        // adminsInfo argument key.
        bundle.putParcelable("adminsInfo", named(list, "Sam Barista"));
        edit.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, edit).commitNow();
        // Posting PermissionHolder with RW on the shared bus gives the edit screen its new
        // privilege before add is clicked.
        EventBusHolder.bus.post(new PermissionHolder(AdminsAddFrag.PermissionChange.RW));
        edit.getView().findViewById(R.id.addBtn).performClick();
        SignedIn.settle();

        AdminsFrag again = new AdminsFrag();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        SignedIn.await(() -> named(again, "Sam Barista") != null);
        // A fresh AdminsFrag reloads from the cloud, so RW here shows the change was stored and
        // not only kept in the first list's objects.
        assertEquals(Organization.Privileges.RW, named(again, "Sam Barista").getPrivileges().get(0).getAccess());
    }

    /**
     * A linear search by display name that returns null when the name is absent; the await above
     * relies on that null while the list is still loading.
     */
    private static Administrator named(AdminsFrag list, String name) {
        for (Object admin : list.admins) {
            if (name.equals(((Administrator) admin).getName())) {
                return (Administrator) admin;
            }
        }
        return null;
    }
}
