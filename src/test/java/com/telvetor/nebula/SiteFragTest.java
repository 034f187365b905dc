/*
 * Tests SiteFrag on a MainScreen that is started fresh for each test and stopped after it. open()
 * leaves the first SelectOrgSiteFrag shown through its home button, posts a FragmentEvent for a
 * new SiteFrag on the shared bus, and returns the fragment shown once things settle. One test
 * reads the site fields and follows Edit to the site editor in EDIT_SITE mode. The other narrows
 * the org's privileges first and expects no Edit button.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;

/** Site settings: SiteFrag shows the site's country, time zone and mesh, and opens the site editor. */
@RunWith(RobolectricTestRunner.class)
public class SiteFragTest {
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
     * Each settle() lets the previous step's navigation and requests finish; the final cast fails
     * if anything other than a SiteFrag ends up shown.
     */
    private SiteFrag open() throws Exception {
        ((SelectOrgSiteFrag) screen.shown()).goHomeBtn.performClick();
        screen.settle();
        // as the account page's site row does
        EventBusHolder.bus.post(new FragmentEvent(new SiteFrag(), true));
        screen.settle();
        return (SiteFrag) screen.shown();
    }

    @Test
    public void theSiteSettingsShowAndEditOpensTheSiteEditor() throws Exception {
        SiteFrag frag = open();
        assertEquals("Main Street", frag.siteNameTextView.getText().toString());
        assertEquals("United States", frag.countryTextView.getText().toString());
        assertEquals("America/New_York(UTC -05:00, DST)", frag.timezoneTextView.getText().toString());
        assertEquals(frag.context.getString(R.string.enabled), frag.smartMeshText.getText().toString());
        frag.editBtn.performClick();
        screen.settle();
        WizardCreateOrgSiteFrag editor = (WizardCreateOrgSiteFrag) screen.shown();
        assertEquals(WizardCreateOrgSiteFrag.PageStatus.EDIT_SITE, editor.pageStatus);
    }

    @Test
    public void withoutTheRightToWriteSettingsTheEditButtonIsGone() throws Exception {
        JsonObject readOnly = new JsonObject();
        // Stored before open(), so the pages opened afterwards get a privileges document that
        // holds only these two entries.
        readOnly.addProperty("/mobile-app/org-1/**", 1);
        readOnly.addProperty("/mobile-app/select-org-site", 1);
        screen.cloud.store("/nebula/v3/organization/org-1/privileges", readOnly);
        SiteFrag frag = open();
        assertEquals(View.GONE, frag.editBtn.getVisibility());
        assertTrue(frag.siteNameTextView.getText().length() > 0);
    }
}
