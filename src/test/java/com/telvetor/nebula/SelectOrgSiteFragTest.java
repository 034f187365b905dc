package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.OrgBlockedWarningDlg;
import com.telvetor.nebula.dialog.OrgListBottomSheetDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;

/** Choosing the organization and site: SelectOrgSiteFrag with OrgListBottomSheetDlg. */
@RunWith(RobolectricTestRunner.class)
public class SelectOrgSiteFragTest {
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
        screen.start(true);
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    private OrgListBottomSheetDlg pick(View field, int row) throws Exception {
        field.performClick();
        OrgListBottomSheetDlg sheet = (OrgListBottomSheetDlg) ShadowDialog.getLatestDialog();
        sheet.listView.performItemClick(null, row, row);
        screen.settle();
        return sheet;
    }

    @Test
    public void theChosenOrganizationAndSiteAreStoredAndHomeOpensForThem() throws Exception {
        SelectOrgSiteFrag frag = (SelectOrgSiteFrag) screen.shown();
        pick(frag.orgName, 1);
        assertEquals("Hillside School", frag.orgName.getText().toString());
        pick(frag.siteName, 0);
        assertEquals("Campus", frag.siteName.getText().toString());
        frag.goHomeBtn.performClick();
        screen.settle();
        assertTrue(screen.shown() instanceof HomeFrag);
        assertEquals("org-2", PreferenceStore.getOrgId());
        assertEquals("site-3", PreferenceStore.getSiteId());
    }

    @Test
    public void anOrganizationAskingForTwoFactorSignInIsBlockedAndKeepsTheChoice() throws Exception {
        SelectOrgSiteFrag frag = (SelectOrgSiteFrag) screen.shown();
        OrgListBottomSheetDlg sheet = pick(frag.orgName, 2);
        OrgBlockedWarningDlg warning = (OrgBlockedWarningDlg) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, warning.description2.getVisibility());
        assertEquals(View.GONE, warning.description1.getVisibility());
        assertTrue(sheet.isShowing());
        assertEquals("Harbor Cafe", frag.orgName.getText().toString());
    }

    @Test
    public void aRefusalOfTheCloudForThePageReturnsToTheChoice() throws Exception {
        SelectOrgSiteFrag frag = (SelectOrgSiteFrag) screen.shown();
        frag.goHomeBtn.performClick();
        screen.settle();
        assertTrue(screen.shown() instanceof HomeFrag);
        // the organization's administrator takes the site's pages away; the next pull to refresh is refused with 403
        JsonObject accountOnly = new JsonObject();
        accountOnly.addProperty("/mobile-app/account/**", 15);
        screen.cloud.store("/nebula/v3/organization/org-1/privileges", accountOnly);
        ((HomeFrag) screen.shown()).loadData(true);
        screen.settle();
        assertTrue(screen.shown() instanceof SelectOrgSiteFrag);
        assertEquals("", PreferenceStore.getSiteId());
    }
}
