package com.telvetor.nebula;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.util.PreferenceStore;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wizard's last page: Enter opens the new site's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class WizardSummaryFragTest {
    @Test
    public void enterOpensTheSiteDashboard() throws Exception {
        try (SignedIn app = new SignedIn()) {
            PreferenceStore.setOrgId("org-1");
            PreferenceStore.setSiteId("site-1");
            WizardSummaryFrag frag = app.show(WizardSummaryFrag.FragmentFactory.create(
                    WizardCreateOrgSiteFrag.PageStatus.CLICK_CREATE_SITE, null, null, new LinkedHashMap<>()));
            frag.getView().findViewById(R.id.enterBtn).performClick();
            SignedIn.await(() -> app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof HomeFrag);
            Fragment shown = app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            assertTrue(String.valueOf(shown), shown instanceof HomeFrag);
        }
    }
}
