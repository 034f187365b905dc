/*
 * Starts MainActivity through MainScreen and checks which page goToPage picks, then how the bottom
 * bar, back, bus events and purchase flow behave. Tests shape the seed before start by editing the
 * stored documents; onlyOrganizations, for example, trims the organization list. tearDown stops
 * only the screen held in the field, so a test that builds a second screen stops the first one
 * itself. Most steps act and then call settle, so that requests and posted work finish before the
 * next check.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.LicensePurchasedResultDlg;
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag;
import com.telvetor.nebula.obdenia.PaymentFrag;
import com.telvetor.nebula.obdenia.SummaryFrag;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.BaseRequest;
import app.nebula.callbacks.ConstantsHolder;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagPair;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.RequestMessage;
import app.nebula.callbacks.ShowLoadingEvent;

import app.util.PreferenceStore;

/**
 * Into the app (MainActivity.goToPage fetches the account, profile, organizations and preferences and picks the
 * page) and MainActivity's bottom bar and back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    /**
     * Replaces the stored organization list with deep copies of the entries at the given indexes,
     * in that order; with no indexes the list is empty. It must run before start, which fetches
     * the list. Example: onlyOrganizations(0) keeps only org-1.
     */
    private void onlyOrganizations(int... indexes) {
        JsonArray all = screen.cloud.stored("/nebula/v3/organization").getAsJsonArray();
        JsonArray kept = new JsonArray();
        for (int index : indexes) {
            kept.add(all.get(index).deepCopy());
        }
        screen.cloud.store("/nebula/v3/organization", kept);
    }

    @Test
    public void withOneOrganizationTheAccessCheckPassesAndHomeOpensForItsSite() throws Exception {
        onlyOrganizations(0);
        // With one organization and no need to choose, home opens directly, and both the
        // organization and its site are stored.
        screen.start(false);
        assertTrue(screen.shown() instanceof HomeFrag);
        assertEquals("org-1", PreferenceStore.getOrgId());
        assertEquals("site-1", PreferenceStore.getSiteId());
    }

    @Test
    public void noOrganizationOpensTheWizardSeveralOrABlockedOneTheChoice() throws Exception {
        // With an empty list the wizard opens. The screen is stopped before a new one is made, so
        // two clouds and activities never run at once.
        onlyOrganizations();
        screen.start(true);
        assertTrue(screen.shown() instanceof WizardStartFrag);
        screen.stop();

        // A fresh MainScreen keeps the seed's full list, which has more than one organization and
        // so leads to the choice page.
        screen = new MainScreen();
        screen.start(true);
        assertTrue(screen.shown() instanceof SelectOrgSiteFrag);
        screen.stop();

        // one organization that asks for two-factor sign-in, which the profile has not turned on
        screen = new MainScreen();
        onlyOrganizations(0);
        // Edited in place after onlyOrganizations: the cloud serves the tree that stored returns,
        // so no further store is needed.
        screen.cloud.stored("/nebula/v3/organization").getAsJsonArray().get(0).getAsJsonObject().addProperty("require_mfa", true);
        screen.start(false);
        assertTrue(screen.shown() instanceof SelectOrgSiteFrag);
    }

    @Test
    public void theBottomBarIsDimmedByPrivilegesOpensItsTabsAndBackPopsTheStack() throws Exception {
        JsonObject privileges = screen.cloud.stored("/nebula/v3/organization/org-1/privileges").getAsJsonObject();
        // the devices pages may be changed but not read
        privileges.addProperty("/mobile-app/org-1/site-1/devices/**", 4);
        MainActivity activity = screen.start(true);
        ((SelectOrgSiteFrag) screen.shown()).goHomeBtn.performClick();
        screen.settle();
        assertFalse(activity.btmDeviceBtn.isEnabled());
        assertEquals(0.3f, activity.btmDeviceBtn.getAlpha(), 0.01f);
        assertTrue(activity.btmWifiBtn.isEnabled());

        activity.btmWifiBtn.performClick();
        screen.settle();
        assertTrue(screen.shown() instanceof WiFiFrag);
        activity.btmAccountBtn.performClick();
        screen.settle();
        // Opens OrganizationFrag over the account tab; one back press returns to AccountFrag and
        // hides the back button again.
        EventBusHolder.bus.post(new FragmentEvent(new OrganizationFrag(), true));
        screen.settle();
        assertEquals(View.VISIBLE, activity.backBtn.getVisibility());
        activity.onBackPressed();
        screen.settle();
        assertTrue(screen.shown() instanceof AccountFrag);
        assertEquals(View.GONE, activity.backBtn.getVisibility());

        EventBusHolder.bus.post(new ShowLoadingEvent());
        screen.settle();
        assertTrue(activity.loadingDialog.isShowing());
        // The message names the current fragment context, nowFragCtxName, so the activity shows it
        // as a toast.
        EventBusHolder.bus.post(new RequestMessage("Saved", activity.nowFragCtxName));
        screen.settle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStartWaitsForAllFourAnswersNotTheStartupRequestToo() throws Exception {
        MainActivity activity = screen.start(true);
        // the startup request of onCreate counts off its own counter, so goToPage ran once all four had answered
        assertEquals(0, activity.pendingRequestCount);
        SelectOrgSiteFrag choice = (SelectOrgSiteFrag) screen.shown();
        // The site name comes from the fetched data, which shows the choice page was built only
        // after the answers came.
        assertEquals("Main Street", choice.siteName.getText().toString());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void theClientsTabAndItsReturnFromASubScreenShowTheBottomBar() throws Exception {
        MainActivity activity = screen.start(true);
        ((SelectOrgSiteFrag) screen.shown()).goHomeBtn.performClick();
        screen.settle();
        activity.btmClientBtn.performClick();
        screen.settle();
        assertEquals(View.VISIBLE, activity.bottomToolbar.getVisibility());
        // The button is looked up in the clients page's own view. The check after back is that the
        // bottom bar returns together with ClientsFrag.
        screen.shown().getView().findViewById(R.id.blockClientListBtn).performClick();
        screen.settle();
        assertTrue(screen.shown() instanceof ClientBlockedFrag);
        activity.onBackPressed();
        screen.settle();
        assertTrue(screen.shown() instanceof ClientsFrag);
        assertEquals(View.VISIBLE, activity.bottomToolbar.getVisibility());
    }

    @Test
    public void switchingTheOrganizationFromHomeChoosesASiteOfTheNewOne() throws Exception {
        MainActivity activity = screen.start(true);
        ((SelectOrgSiteFrag) screen.shown()).goHomeBtn.performClick();
        screen.settle();
        screen.shown().getView().findViewById(R.id.selectOrgSiteLayout).performClick();
        screen.settle();
        // the site list is asked for under the site still chosen in the old organization
        EventBusHolder.bus.post(new app.nebula.callbacks.DisplayPair(1, "org"));
        screen.settle();
        SelectOrgSiteFrag choice = (SelectOrgSiteFrag) screen.shown();
        assertEquals("Campus", choice.siteName.getText().toString());
        choice.goHomeBtn.performClick();
        screen.settle();
        assertTrue(screen.shown() instanceof HomeFrag);
        // Both stored ids change; site-3 belongs to the new organization, not the old site-1.
        assertEquals("org-2", PreferenceStore.getOrgId());
        assertEquals("site-3", PreferenceStore.getSiteId());
    }

    /** A language change restarts the app; a privileges answer of the screen it finished, arriving after, leaves the new screens as they are. */
    @Test
    public void aLanguageChangeEndsOnTheNewLanguagesScreensThoughTheOldScreensAnswerComesAfter() throws Exception {
        MainActivity old = screen.start(false);
        // the old screen asks for its privileges (as its start does); the answer waits on the main looper
        old.getPrivileges(new FlagPair(false, false));
        // Only the HTTP call is awaited and the main looper is not idled, so the privileges answer
        // stays queued until after the language change.
        while (BaseRequest.client.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        PreferenceStore.setLanguage("de");
        // Posting ConstantsHolder after setLanguage makes the old activity finish for the restart.
        // It is destroyed before a new one is built on the same screen and cloud.
        EventBusHolder.bus.post(new ConstantsHolder());
        assertTrue(old.isFinishing());
        screen.controller.pause().stop().destroy();

        // The same MainScreen keeps its cloud and preferences. HomeFrag and the German string show
        // that the late answer changed nothing.
        MainActivity renewed = screen.start(false);
        assertTrue(screen.shown() instanceof HomeFrag);
        assertEquals("Administratoren", renewed.getString(R.string.admins));
    }

    @Test
    public void thePurchaseResultsDoneLeavesTheFlowForThePageItWasOpenedFrom() throws Exception {
        screen.start(true);
        ((SelectOrgSiteFrag) screen.shown()).goHomeBtn.performClick();
        screen.settle();
        EventBusHolder.bus.post(new FragmentEvent(new LicensesFrag(), true));
        screen.settle();
        ((LicensesFrag) screen.shown()).obdeNia();
        screen.settle();
        screen.shown().requireView().findViewById(R.id.startBtn).performClick();
        screen.settle();
        ObdeNiaMainFrag main = (ObdeNiaMainFrag) screen.shown();
        // Three Next taps reach the summary step. Its policy control is then clicked, and one more
        // Next opens PaymentFrag.
        for (int step = 0; step < 3; step++) {
            main.nextButton.performClick();
            screen.settle();
        }
        ((SummaryFrag) main.getChildFragmentManager().findFragmentByTag("SummaryFrag")).policyCompat.performClick();
        screen.settle();
        main.nextButton.performClick();
        screen.settle();
        PaymentFrag payment = (PaymentFrag) main.getChildFragmentManager().findFragmentByTag("PaymentFrag");
        // Reaching this URL in the payment WebView counts as a finished purchase and brings up
        // LicensePurchasedResultDlg.
        shadowOf(payment.getWebView()).getWebViewClient().onPageFinished(payment.getWebView(), "https://nebulamobile.html");
        screen.settle();

        ((LicensePurchasedResultDlg) ShadowDialog.getLatestDialog()).doneBtn.performClick();
        // the flow leaves 100 ms later, once MainActivity has heard that it is being left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        screen.settle();
        assertTrue(screen.shown() instanceof LicensesFrag);
    }
}
