/*
 * Checks choosing an organization and site on SelectOrgSiteFrag, whose fields open
 * OrgListBottomSheetDlg to pick a row. Every test starts MainScreen fresh and stops it afterwards.
 * pick taps a field, takes the sheet it shows and clicks a row by position, so row numbers follow
 * the order of the signed-in account's lists. The tests cover a normal choice saved to
 * PreferenceStore, an organization blocked by its two-factor requirement, a 403 on home that
 * returns to the chooser, a newly created organization and site, and a pull to refresh while the
 * remembered organization is blocked.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.OrgBlockedWarningDlg;
import com.telvetor.nebula.dialog.OrgListBottomSheetDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.api.OrganizationApi;
import app.api.SiteApi;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagHolder3;
import app.util.PreferenceStore;

import org.json.JSONObject;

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

    /**
     * Returns the sheet so a caller can check whether it is still open after the click.
     */
    private OrgListBottomSheetDlg pick(View field, int row) throws Exception {
        field.performClick();
        OrgListBottomSheetDlg sheet = (OrgListBottomSheetDlg) ShadowDialog.getLatestDialog();
        // The row view is passed as null, and both position and id are the row number.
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
        // The choice is kept in PreferenceStore. Organization row 1 and its site row 0 stand for
        // org-2 and site-3.
        assertEquals("org-2", PreferenceStore.getOrgId());
        assertEquals("site-3", PreferenceStore.getSiteId());
    }

    @Test
    public void anOrganizationAskingForTwoFactorSignInIsBlockedAndKeepsTheChoice() throws Exception {
        SelectOrgSiteFrag frag = (SelectOrgSiteFrag) screen.shown();
        // Row 2 asks for a two-factor sign-in the account lacks. Picking it opens
        // OrgBlockedWarningDlg on top of the sheet.
        OrgListBottomSheetDlg sheet = pick(frag.orgName, 2);
        OrgBlockedWarningDlg warning = (OrgBlockedWarningDlg) ShadowDialog.getLatestDialog();
        // Only the second description shows. The sheet stays open, and the field keeps the earlier
        // choice Harbor Cafe.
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

    @Test
    public void anOrganizationCreatedMeanwhileIsEntered() throws Exception {
        // Creates an organization through the API classes, as another client would, and reads the
        // new organization from the stored list.
        OrganizationApi.CreateOrganizationV3 org = new OrganizationApi.CreateOrganizationV3(screen.controller.get());
        org.jsonBody = new JSONObject("{\"organization_name\": \"Willow Tea House\", \"country\": \"GB\"}");
        org.execute();
        screen.settle();
        JsonArray orgs = screen.cloud.stored("/nebula/v3/organization").getAsJsonArray();
        // The new organization is the last entry of the stored list. Making it the current one
        // places the site created next in it.
        PreferenceStore.setOrgId(orgs.get(orgs.size() - 1).getAsJsonObject().get("organization_id").getAsString());
        SiteApi.CreateSiteRequest site = new SiteApi.CreateSiteRequest(screen.controller.get());
        site.jsonBody = new JSONObject("{\"site_name\": \"Tea Room\"}");
        site.execute();
        // Posting FlagHolder3(true) afterwards is expected to make the chooser reload its lists.
        EventBusHolder.bus.post(new FlagHolder3(true));
        screen.settle();

        SelectOrgSiteFrag frag = (SelectOrgSiteFrag) screen.shown();
        // Row 4 is the new organization. Picking it fills in its only site, Tea Room, and enables
        // the home button.
        pick(frag.orgName, 4);
        assertEquals("Willow Tea House", frag.orgName.getText().toString());
        assertEquals("Tea Room", frag.siteName.getText().toString());
        assertTrue(frag.goHomeBtn.isEnabled());
        frag.goHomeBtn.performClick();
        screen.settle();
        assertTrue(screen.shown() instanceof HomeFrag);
    }

    @Test
    public void pullingDownWhileTheStoredOrganizationIsDeniedStopsTheSpinner() throws Exception {
        // the app opened again after the user last worked in Lakeside Clinic, which asks for a two-factor sign-in they lack
        screen.controller.pause().stop().destroy();
        screen.cloud.stored("/nebula/v12/account/preferences").getAsJsonObject().getAsJsonObject("histories").addProperty("org_id", "org-3");
        screen.start(true);
        SelectOrgSiteFrag frag = (SelectOrgSiteFrag) screen.shown();
        // The spinner is turned on first. Then the listener is read from SwipeRefreshLayout's
        // private mListener field and called directly, as a pull gesture would.
        frag.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(frag.swipeRefreshLayout, "mListener")).onRefresh();
        screen.settle();
        // The refresh must turn the spinner off and leave the organization field empty, since
        // org-3 stays refused.
        assertFalse(frag.swipeRefreshLayout.isRefreshing());
        assertEquals("", frag.orgName.getText().toString());
    }
}
