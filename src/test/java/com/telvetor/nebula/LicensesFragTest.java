/*
 * Checks the licence overview and the inventory against the overview document that CloudStandIn
 * serves at OVERVIEW. The first test reads the seeded counts and opens the action menu. The second
 * edits a deep copy of that document and stores it back before each load, so that the NCC status
 * changes. The third opens the inventory from the overview. Each test gets its own LicenceScreens,
 * which is closed after the test.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.LicenseActionsMenuDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Licence overview and inventory: the organization's NCC state, device counts, other licences, actions; unassigned keys by type. */
@RunWith(RobolectricTestRunner.class)
public class LicensesFragTest {
    /**
     * Path of the organization's licence overview; the second test rewrites the document stored
     * here to change what the fragment loads.
     */
    private static final String OVERVIEW = "/nebula/v15/organization/org-1/license/overview";
    // ButterKnife finds the bindings by name at run time; naming them here keeps them in the test build.
    private static final Class<?>[] BINDINGS = {LicensesFrag_ViewBinding.class, LicenseInventoryFrag_ViewBinding.class};
    private LicenceScreens screens;

    @Before
    public void start() throws Exception {
        screens = new LicenceScreens();
    }

    @After
    public void stop() {
        screens.close();
    }

    private LicensesFrag overview() throws Exception {
        return screens.show(new LicensesFrag());
    }

    @Test
    public void theOverviewCountsTheDevicesListsOtherLicencesAndOffersTheGracePeriodActionsInAMenu() throws Exception {
        LicensesFrag frag = overview();
        assertEquals(frag.getString(R.string.totalDevices, 6), frag.deviceCount.getText().toString());
        assertEquals(frag.getString(R.string.goodCount, 5), frag.validDeviceText.getText().toString());
        assertEquals(frag.getString(R.string.expiringCount, 1), frag.expiringDeviceText.getText().toString());
        assertEquals(frag.getString(R.string.expiredCount, 0), frag.expiredDeviceText.getText().toString());
        assertEquals(1, frag.otherLicenseLayout.getChildCount());
        assertEquals("PLUS", frag.orgTypeText.getText().toString());

        frag.actionBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LicenseActionsMenuDlg);
    }

    @Test
    public void aValidLicenceOffersNoActionAndAnEmptyOneOnlyTheUpgrades() throws Exception {
        // Gson's deepCopy lets the test edit the document freely, and the cloud serves the edit
        // only once store is called with it.
        JsonObject document = screens.cloud.stored(OVERVIEW).getAsJsonObject().deepCopy();
        document.getAsJsonObject("overview").getAsJsonObject("NCC").addProperty("status", "VALID");
        // Stored before overview() so that the first load already sees VALID.
        screens.cloud.store(OVERVIEW, document);
        LicensesFrag frag = overview();
        assertEquals(View.GONE, frag.licenseActionLayout.getVisibility());
        // No action is offered: none of actionMap's entries is true.
        assertTrue(!frag.actionMap.containsValue(true));

        document.getAsJsonObject("overview").getAsJsonObject("NCC").addProperty("status", "EMPTY");
        screens.cloud.store(OVERVIEW, document);
        // Reloading the same fragment, instead of showing a new one, checks that a second answer
        // overwrites the labels and actionMap set by the first.
        frag.refreshData();
        screens.settle();
        // With EMPTY the organization type reads BASE, and only the two upgrades are offered.
        assertEquals("BASE", frag.orgTypeText.getText().toString());
        assertEquals(Boolean.TRUE, frag.actionMap.get(LicensesFrag.UpgradeAction.UPGRADE_PRO));
        assertEquals(Boolean.TRUE, frag.actionMap.get(LicensesFrag.UpgradeAction.UPGRADE_PLUS));
        assertEquals(Boolean.FALSE, frag.actionMap.get(LicensesFrag.UpgradeAction.DOWNGRADE_BASE));
        assertEquals(Boolean.FALSE, frag.actionMap.get(LicensesFrag.UpgradeAction.CHECK_DEVICE));
    }

    @Test
    public void theInventoryListsTheUnassignedKeysUnderTheirTypeTab() throws Exception {
        overview().goToInventoryPage();
        LicenseInventoryFrag inventory = screens.showOpened();
        // One tab for all keys and one for the single key type in the seed; each label ends in its
        // count, here 2.
        assertEquals(2, inventory.licenseTypeTabLayout.getChildCount());
        assertEquals(inventory.getString(R.string.all) + " (2)", ((TextView) inventory.licenseTypeTabLayout.getChildAt(0)).getText().toString());
        assertEquals("Nebula Professional Pack (2)", ((TextView) inventory.licenseTypeTabLayout.getChildAt(1)).getText().toString());
        assertEquals(2, inventory.licenseListView.getAdapter().getCount());
        assertEquals(View.GONE, inventory.noLicenseLayout.getVisibility());
    }
}
