package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Assigning an unassigned key to one device: the cloud's dry run, the trials it offers, then the confirmation that applies both. */
@RunWith(RobolectricTestRunner.class)
public class LicenseAssignFragTest {
    private static final String INVENTORY = "/nebula/v15/organization/org-1/inventory";
    private static final String TRIAL = "/nebula/v15/helper/license/trial";
    private static final Class<?>[] BINDINGS = {LicensesFrag_ViewBinding.class, LicenseInventoryFrag_ViewBinding.class,
        LicenseAssignFrag_ViewBinding.class, LicenseTrialFrag_ViewBinding.class, LicenseConfirmFrag_ViewBinding.class};
    private LicenceScreens screens;

    @Before
    public void start() throws Exception {
        screens = new LicenceScreens();
    }

    @After
    public void stop() {
        screens.close();
    }

    /** From the overview's inventory, the first unassigned key's Assign, then the Patio AP row and Next (each on the back stack). */
    private LicenseTrialFrag assignToPatioAp() throws Exception {
        // The inventory is shown without the back stack, while the assign and trial pages are
        // pushed onto it.
        LicensesFrag overview = screens.show(new LicensesFrag());
        overview.goToInventoryPage();
        LicenseInventoryFrag inventory = screens.showOpened();
        // The adapter builds row 0's view directly, and its Assign button is tapped without the
        // list being laid out.
        inventory.licenseListView.getAdapter().getView(0, null, inventory.licenseListView).findViewById(R.id.assignBtn).performClick();
        LicenseAssignFrag assign = screens.pushOpened();
        ListView list = assign.listView;
        // Every row named Patio AP is tapped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((com.telvetor.nebula.model.LicenseDeviceListData) list.getAdapter().getItem(i)).getDeviceName().equals("Patio AP")) {
                list.performItemClick(null, i, i);
            }
        }
        assign.nextBtn.performClick();
        screens.settle();
        return screens.pushOpened();
    }

    private JsonObject licence(String key) {
        // Returns the stored licence with that key, or null when the inventory has none.
        for (JsonElement e : screens.cloud.stored(INVENTORY).getAsJsonObject().getAsJsonArray("licenses")) {
            if (e.getAsJsonObject().get("license_key").getAsString().equals(key)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void theDryRunOffersTheOrganizationsUnstartedTrialAndStoresNothing() throws Exception {
        LicenseTrialFrag trial = assignToPatioAp();
        // The dry run offers exactly one trial and leaves the free key without a device_id.
        assertEquals(1, trial.listView.getAdapter().getCount());
        assertTrue(!licence("LIC-NCC-FREE-01").has("device_id"));
    }

    @Test
    public void confirmingStartsTheChosenTrialAndLinksTheKeyToTheDevice() throws Exception {
        LicenseTrialFrag trial = assignToPatioAp();
        // getChildAt needs the list to be laid out, and the size check shows the box can be
        // tapped.
        View box = trial.listView.getChildAt(0).findViewById(R.id.clickBox);
        assertTrue("a finger reaches the check box", box.getWidth() > 0 && box.getHeight() > 0);
        box.performClick();
        // The confirmation is shown by replacement, without the back stack.
        trial.nextPage();
        LicenseConfirmFrag confirm = screens.showOpened();
        screens.settle();
        assertTrue(confirm.newExpiredDateText.getText().length() > 0);
        confirm.requireView().findViewById(R.id.confirmLicenseBtn).performClick();
        screens.settle();
        // Confirming links the free key to dev-ap-2 and sets the first organization's GSP trial to
        // ACTIVATE.
        assertEquals("dev-ap-2", licence("LIC-NCC-FREE-01").get("device_id").getAsString());
        JsonObject org1 = screens.cloud.stored(TRIAL).getAsJsonObject().getAsJsonArray("organizations").get(0).getAsJsonObject();
        assertEquals("ACTIVATE", org1.getAsJsonObject("license_trial").getAsJsonObject("GSP").get("status").getAsString());
    }

    @Test
    public void closingTheConfirmationAfterTheTrialPageReturnsToTheInventory() throws Exception {
        LicenseTrialFrag trial = assignToPatioAp();
        trial.nextPage();
        // Here the confirmation is pushed, so closing the result dialog must return to the
        // inventory, the screen shown before the pushed pages.
        LicenseConfirmFrag confirm = screens.pushOpened();
        confirm.requireView().findViewById(R.id.confirmLicenseBtn).performClick();
        screens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.disableBtn).performClick();
        screens.settle();
        assertTrue(screens.activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LicenseInventoryFrag);
    }
}
