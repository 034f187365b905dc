/*
 * Creates a site straight through the site API and records its cloud-assigned id. It then opens
 * the Wi-Fi step with one AP and submits an SSID name and key. It checks the stored wlan-settings
 * of that site and that the wizard moved on to the summary. The org id and site id set in
 * PreferenceStore build the request paths, so they must be set before the page is shown.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.api.SiteApi;
import app.util.PreferenceStore;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wizard's Wi-Fi step creates a new site's first SSID and goes on to the summary. */
@RunWith(RobolectricTestRunner.class)
public class WizardCreateWifiFragTest {
    @Test
    public void createsTheFirstSsidAndShowsTheSummary() throws Exception {
        try (SignedIn app = new SignedIn()) {
            // Set before the site request, because that request's path is built from the current
            // organization id.
            PreferenceStore.setOrgId("org-1");
            SiteApi.CreateSiteRequest site = new SiteApi.CreateSiteRequest(app.main);
            site.jsonBody = new JSONObject("{\"name\": \"Pier\"}");
            site.execute();
            SignedIn.settle();
            // The new site is the last of the organization's sites, with the id the cloud gave it.
            com.google.gson.JsonArray sites = app.cloud.stored("/nebula/v9/organization/org-1/site/").getAsJsonObject().getAsJsonArray("sites");
            // site_id is read from the stored record, so the wlan-settings path below uses
            // whatever id the cloud assigned.
            String siteId = sites.get(sites.size() - 1).getAsJsonObject().get("site_id").getAsString();
            PreferenceStore.setSiteId(siteId);
            LinkedHashMap<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> devices = new LinkedHashMap<>();
            // The map is keyed by device type and holds one AP. A LinkedHashMap keeps the types in
            // insertion order.
            devices.put(AddDeviceInfo.DeviceType.AP, new ArrayList<>(List.of(new WizardDeviceInfo("S232L00000012", "",
                    "BC:CF:4F:50:00:12", "AP330", AddDeviceInfo.DeviceType.AP, true, "", "", ""))));
            // The raw Map cast passes the typed LinkedHashMap as the factory's map argument.
            WizardCreateWifiFrag frag = app.show(WizardCreateWifiFrag.newInstance(WizardCreateOrgSiteFrag.PageStatus.CLICK_CREATE_ORG, (java.util.Map) devices));
            ((EditText) frag.getView().findViewById(R.id.wifiNameEditText)).setText("Pier Guests");
            ((EditText) frag.getView().findViewById(R.id.wifiPwdEditText)).setText("harbor-pier-2026");
            frag.getView().findViewById(R.id.createBtn).performClick();
            SignedIn.settle();
            String ssid = app.cloud.stored("/nebula/v15/organization/org-1/site/" + siteId + "/wlan-settings").toString();
            // The new SSID sits under key "1", enabled, with the typed name.
            assertTrue(ssid, ssid.contains("\"1\":{\"ssid\":{\"enabled\":true,\"name\":\"Pier Guests\""));
            assertTrue(app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof WizardSummaryFrag);
        }
    }
}
