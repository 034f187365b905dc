/*
 * Runs the create-organization-and-site page inside a signed-in app that is backed by a stored
 * cloud. It checks the name rules that disable Create and the records that Create leaves in that
 * cloud. The first test opens the page fresh for a new organization, fills both names, picks a
 * country, and reads back the stored organization and site. The second test reaches the page
 * through the choice page's Create site button, with organization org-1 already chosen. That
 * organization is the "Harbor Cafe" the first test uses as a duplicate name.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.nebula.callbacks.CountryCodeHolder;
import app.util.PreferenceStore;
import com.telvetor.nebula.model.OneSiteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Creating an organization with its first site, and the name rules that refuse one. */
@RunWith(RobolectricTestRunner.class)
public class WizardCreateOrgSiteFragTest {
    @Test
    public void createsOrganizationAndSiteInTheChosenCountry() throws Exception {
        // SignedIn is opened with try-with-resources, so it is closed when each test ends, even if
        // an assertion fails.
        try (SignedIn app = new SignedIn()) {
            WizardCreateOrgSiteFrag frag = app.show(WizardCreateOrgSiteFrag.Companion.newInstance(
                    WizardCreateOrgSiteFrag.PageStatus.CLICK_CREATE_ORG, new OneSiteInfo(), null, null, null));
            assertFalse(frag.getView().findViewById(R.id.smartMeshCompat).isShown());
            // A name an organization already has is refused before anything is sent.
            frag.orgNameEditText.setText("Harbor Cafe");
            // The site name is filled after the bad organization name, so the assertions below
            // show that a valid site name does not lift the organization error.
            frag.siteNameEditText.setText("Pier");
            assertEquals(View.VISIBLE, frag.orgNameError.getVisibility());
            assertFalse(frag.createBtn.isEnabled());
            // A name of only spaces counts as empty. The message switches from the duplicate
            // refusal to the 1 to 64 length rule.
            frag.orgNameEditText.setText("   ");
            assertEquals(frag.getString(R.string.orgNameLimitLength, 1, 64), frag.orgNameError.getText().toString());

            frag.orgNameEditText.setText("Lakeside Bakery");
            // The country callback also sets the timezone. Code GB gives Europe/London.
            frag.getSelectedCountryCode(new CountryCodeHolder("GB"));
            assertEquals("Europe/London", frag.selectedTimezone);
            assertTrue(frag.createBtn.isEnabled());
            frag.createBtn.performClick();
            // settle lets queued requests and fragment transactions finish before the stored
            // records are read.
            SignedIn.settle();

            String orgs = app.cloud.stored("/nebula/v3/organization").toString();
            // The whole stored JSON is the failure message, so a mismatch prints what was sent.
            // The substring also fixes the field order and the null clone id.
            assertTrue(orgs, orgs.contains("\"organization_name\":\"Lakeside Bakery\",\"organization_clone_id\":null,\"organization_owner_name\":\"Org Owner\",\"country\":\"GB\""));
            // The new organization's id carries on into its first site, and the wizard goes on to adding devices.
            String site = app.cloud.stored("/nebula/v9/organization/" + PreferenceStore.getOrgId() + "/site/").toString();
            assertTrue(site, site.contains("\"site_name\":\"Pier\"") && site.contains("\"timezone\":\"Europe/London\""));
            assertTrue(app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof WizardAddDeviceFrag);
        }
    }

    @Test
    public void createsSiteInTheChosenOrganization() throws Exception {
        try (SignedIn app = new SignedIn()) {
            // The choice page's Create site: the organization field shows the chosen one, locked.
            app.main.findViewById(R.id.createSiteBtn).performClick();
            SignedIn.settle();
            WizardCreateOrgSiteFrag frag = (WizardCreateOrgSiteFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // The field holds the chosen organization's name. The path below shows that
            // organization's id is org-1.
            assertEquals("Harbor Cafe", frag.orgNameEditText.getText().toString());
            frag.siteNameEditText.setText("Boardwalk");
            assertTrue(frag.createBtn.isEnabled());
            frag.createBtn.performClick();
            SignedIn.settle();
            // The new site is looked up under org-1, the organization chosen on the choice page.
            String sites = app.cloud.stored("/nebula/v9/organization/org-1/site/").toString();
            assertTrue(sites, sites.contains("\"site_name\":\"Boardwalk\""));
        }
    }
}
