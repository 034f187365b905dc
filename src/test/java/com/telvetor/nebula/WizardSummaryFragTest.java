/*
 * Creates an organization and its site through the API classes and stores their ids in
 * PreferenceStore. It posts the two events that refresh the organization and site lists, then
 * opens the summary page for a new organization. It checks the "organization/site" label, that the
 * share icon is hidden when no Wi-Fi was made, and that Enter leads to the home page. From there
 * the Devices tab must show the no-device message. The order matters: the site request's path
 * needs the organization id, and the summary reads the names refreshed by the events.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.api.OrganizationApi;
import app.api.SiteApi;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagHolder3;
import app.nebula.callbacks.FlagOptions;
import app.util.PreferenceStore;
import com.google.gson.JsonArray;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wizard's last page for a new organization: its and its site's names, and Enter opens the site's dashboard and empty device list. */
@RunWith(RobolectricTestRunner.class)
public class WizardSummaryFragTest {
    @Test
    public void showsTheNewSiteAndEntersItsDashboard() throws Exception {
        try (SignedIn app = new SignedIn()) {
            OrganizationApi.CreateOrganizationV3 org = new OrganizationApi.CreateOrganizationV3(app.main);
            org.jsonBody = new JSONObject("{\"organization_name\": \"Willow Tea House\", \"country\": \"GB\"}");
            org.execute();
            SignedIn.settle();
            // Organizations are stored as a top-level array. Sites are wrapped in an object under
            // "sites".
            JsonArray orgs = app.cloud.stored("/nebula/v3/organization").getAsJsonArray();
            // The last entry is the organization just created.
            PreferenceStore.setOrgId(orgs.get(orgs.size() - 1).getAsJsonObject().get("organization_id").getAsString());
            SiteApi.CreateSiteRequest site = new SiteApi.CreateSiteRequest(app.main);
            site.jsonBody = new JSONObject("{\"site_name\": \"Tea Room\"}");
            site.execute();
            SignedIn.settle();
            JsonArray sites = app.cloud.stored("/nebula/v9/organization/" + PreferenceStore.getOrgId() + "/site/").getAsJsonObject().getAsJsonArray("sites");
            // The new organization has only this site, so index 0 is it.
            PreferenceStore.setSiteId(sites.get(0).getAsJsonObject().get("site_id").getAsString());
            // As the wizard does once both are created: the organization and site lists again.
            EventBusHolder.bus.post(new FlagHolder3(true));
            EventBusHolder.bus.post(new FlagOptions());
            SignedIn.settle();

            // The two nulls and the empty device map mean no Wi-Fi and no devices were added in
            // this run.
            WizardSummaryFrag frag = app.show(WizardSummaryFrag.FragmentFactory.create(
                    WizardCreateOrgSiteFrag.PageStatus.CLICK_CREATE_ORG, null, null, new LinkedHashMap<>()));
            // The label joins the organization and site names with a slash.
            assertEquals("Willow Tea House/Tea Room", ((TextView) frag.getView().findViewById(R.id.siteNameText)).getText().toString());
            // no Wi-Fi was made: nothing to share
            assertFalse(frag.getView().findViewById(R.id.shareImg).isShown());
            frag.getView().findViewById(R.id.enterBtn).performClick();
            // await polls a condition. The switch to the home page is checked by condition and not
            // after one settle.
            SignedIn.await(() -> app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof HomeFrag);
            Fragment shown = app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // String.valueOf(shown) is the failure message, so a failure names the fragment that
            // was found.
            assertTrue(String.valueOf(shown), shown instanceof HomeFrag);
            // the new site's devices, answered as those of a site with nothing in it: the no-device message
            app.main.findViewById(R.id.btmDeviceBtn).performClick();
            SignedIn.await(() -> app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof DevicesFrag);
            DevicesFrag devices = (DevicesFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // Both must hold: the no-device layout is shown and the list is hidden.
            SignedIn.await(() -> devices.noDeviceLayout.isShown() && !devices.listView.isShown());
            assertFalse(devices.listView.isShown());
            assertEquals(app.main.getString(R.string.noDeviceMsg), devices.noDeviceMsg.getText().toString());
        }
    }
}
