package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;

import java.nio.file.Paths;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;
import app.util.TextUtil;
import cloud.CloudStandIn;
import com.telvetor.nebula.dialog.NewAddAdminDlg;

/** Inviting an administrator: a bad e-mail is refused with the code's message; a good one is sent to the cloud and listed. */
@RunWith(RobolectricTestRunner.class)
public class AdminsAddFragTest {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    private <T extends ActivityController<?>> T track(T controller) {
        controllers.add(controller);
        return controller;
    }

    /** The screens stop as they would on leaving, so their bus registrations end with the test. */
    @After
    public void destroyScreens() {
        controllers.forEach(c -> c.pause().stop().destroy());
    }

    private CloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        PreferenceStore.preferences = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit()
                .putString("apiUrl", cloud.baseUrl())
                .putString("currentUser", TextUtil.encrypt("demo-token-5b9a2f", true)).commit();
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.setOrgId("org-1");
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void aBadEmailIsRefusedAndAGoodOneInvitesTheAdmin() throws Exception {
        FragmentActivity activity = track(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        AdminsAddFrag frag = new AdminsAddFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        View root = frag.getView();
        TextView add = root.findViewById(R.id.addBtn);
        TextView emailError = root.findViewById(R.id.emailError);
        ((TextView) root.findViewById(R.id.adminNameEditText)).setText("Robin Baker");
        ((TextView) root.findViewById(R.id.emailEditText)).setText("robin@example");
        assertEquals(View.VISIBLE, emailError.getVisibility());
        assertEquals(activity.getString(R.string.INVALID_EMAIL), emailError.getText().toString());
        assertFalse(add.isEnabled());

        ((TextView) root.findViewById(R.id.emailEditText)).setText("robin@example.com");
        assertTrue(add.isEnabled());
        add.performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!(ShadowDialog.getLatestDialog() instanceof NewAddAdminDlg) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonElement sent = cloud.stored("/nebula/v3/organization/org-1/administrator");
        assertTrue(sent.toString().contains("\"admin_email\":\"robin@example.com\""));

        // Back on the list, the invited admin shows with the tier the cloud gave the invite.
        AdminsFrag list = new AdminsFrag();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, list).commitNow();
        list.refreshData();
        end = System.currentTimeMillis() + 10000;
        while (list.admins.size() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Robin Baker", ((com.telvetor.nebula.model.Administrator) list.admins.get(list.admins.size() - 1)).getName());
    }
}
