package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.nebula.callbacks.AppUsageCallback2;
import app.nebula.callbacks.HomeFrameRunnable;
import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.CloudSavingModeDlg;
import com.telvetor.nebula.dialog.OrgListBottomSheetDlg;
import com.telvetor.nebula.dialog.ThreatCategoryTurnOnDlg;
import com.telvetor.nebula.model.TopClientsInfo;
import com.telvetor.nebula.model.UsageChartInfo;
import com.telvetor.nebula.model.WAN;
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The site dashboard: HomeFrag's cards from the cloud's answers, pull to refresh, a card's link. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragTest {
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
        screen.start(true);
    }

    /** Enters the dashboard of the organization in that row of the choice (its first site). */
    private HomeFrag home(int orgRow) throws Exception {
        // The shown screen must be the choice page, or the cast fails. Row 0 keeps the
        // organization already chosen; any other row opens the organization sheet and picks that
        // row first. If the result is not a HomeFrag, the final cast throws.
        SelectOrgSiteFrag choice = (SelectOrgSiteFrag) screen.shown();
        if (orgRow > 0) {
            choice.orgName.performClick();
            ((OrgListBottomSheetDlg) ShadowDialog.getLatestDialog()).listView.performItemClick(null, orgRow, orgRow);
            screen.settle();
        }
        choice.goHomeBtn.performClick();
        screen.settle();
        return (HomeFrag) screen.shown();
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    @Test
    public void theCardsShowTheCloudsAnswersAgainAfterAPullAndTheLogsLinkOpensThem() throws Exception {
        // Row 0 is the organization already chosen, and its first site is site-1.
        HomeFrag frag = home(0);
        assertEquals("3", frag.wirelessCount.getText().toString());
        assertEquals("2", frag.wiredCount.getText().toString());
        assertEquals("3", frag.onlineCount.getText().toString());
        assertEquals("1", frag.offlineCount.getText().toString());
        // the top clients' chart holds one slice a client
        assertEquals(3, frag.apPieChart.getData().getEntryCount());

        screen.cloud.stored("/nebula/v15/statistics/site/site-1/clients/count").getAsJsonObject().addProperty("wireless", 5);
        frag.loadData(true);
        screen.settle();
        assertEquals("5", frag.wirelessCount.getText().toString());

        // The notification icon opens the push notification log.
        frag.getView().findViewById(R.id.notificationImg).performClick();
        screen.settle();
        assertTrue(screen.shown() instanceof PushNotificationLogFrag);
    }

    @Test
    public void aSiteShowsOnlyTheCardsOfItsDevicesAndWithoutDevicesOnlyTheNoDevicePage() throws Exception {
        HomeFrag frag = home(0);
        // Main Street: APs, a switch and a gateway that only monitors
        assertTrue(frag.getApClientsName().get(0).isShown());
        assertTrue(frag.consumeText.isShown());
        // None of these cards applies to this site's devices, so each must be hidden.
        for (View hidden : new View[] {frag.noDeviceMsg, frag.getScrClientsName().get(0), frag.wanText, frag.applicationTotal,
                frag.throughputLabel, frag.threatMsg, frag.secuAlertsNum}) {
            assertFalse(hidden.isShown());
        }
        // the site's devices are gone
        JsonObject counts = screen.cloud.stored("/nebula/v3/statistics/site/site-1/devices/online-amount").getAsJsonObject();
        // The keys are copied into a list before removal, so the removals do not change the set
        // being iterated.
        new ArrayList<>(counts.keySet()).forEach(counts::remove);
        frag.loadData(true);
        screen.settle();
        // With no devices, only the no-device message shows, and the count and client cards hide.
        assertTrue(frag.noDeviceMsg.isShown());
        assertFalse(frag.onlineCount.isShown());
        assertFalse(frag.getApClientsName().get(0).isShown());
    }

    @Test
    public void aGatewaysSitesShowItsWanThroughputAndItsUsageOfTheDay() throws Exception {
        // Row 1 is the organization whose first site, Campus, has a gateway.
        HomeFrag frag = home(1);
        assertEquals("Campus", frag.siteName.getText().toString());
        // the live tool's two samples of each WAN, 5 s apart, as the throughput page reads them
        WAN last = frag.throughPuts.get(0).getThroughputData().get(1);
        // The second sample of the first WAN's throughput carries this download byte count from
        // the seed.
        assertEquals(1006250000.0, last.getDownloadBytes(), 0);
        assertEquals("Throughput 1", frag.throughputLabel.getText().toString());
        // the 24-hour usage of the WAN that carried traffic: a download line and an upload line
        assertEquals(2, frag.usageLineChart.getData().getDataSetCount());
        assertEquals(5, frag.usageLineChart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals("2.24 GB", frag.downloadText.getText().toString());
    }

    @Test
    public void aFlexGatewaysSiteNamesItsWansFromItsInterfaceSettings() throws Exception {
        SelectOrgSiteFrag choice = (SelectOrgSiteFrag) screen.shown();
        choice.siteName.performClick();
        ((OrgListBottomSheetDlg) ShadowDialog.getLatestDialog()).listView.performItemClick(null, 2, 2); // Pier Shop
        screen.settle();
        HomeFrag frag = home(0);
        assertEquals("Pier Shop", frag.siteName.getText().toString());
        // The WAN names come from the flex gateway's interface settings, in port order.
        assertEquals(List.of("WAN1", "WAN2"), frag.wanPorts);
    }

    @Test
    public void twoApplicationUsageAnswersArrivingTogetherKeepTheSitesTotalAndRows() throws Exception {
        HomeFrag frag = home(1);
        // The total from the answer already loaded is the value both deliveries must keep.
        long total = frag.gwAppTotalUsage;
        String answer = "{\"body\":" + screen.cloud.stored("/nebula/v17/statistics/site/site-3/category-application-usage") + "}";
        for (int round = 0; round < 30; round++) {
            // Each round delivers the same answer twice through SignedIn.together. Total and row
            // count must equal those of one answer, so the second delivery must not add to the
            // first; 30 rounds give interleavings a chance to differ.
            SignedIn.together(() -> new AppUsageCallback2(frag).onSuccess(answer), () -> new AppUsageCallback2(frag).onSuccess(answer));
            assertEquals(total, frag.gwAppTotalUsage);
            assertEquals(5, frag.gwAppUsageList.size());
        }
    }

    @Test
    public void anAtRiskSiteTurnsItsProtectionsOnAndThenItsUpgradeOpensThePurchase() throws Exception {
        // Row 3 is the organization whose site is at risk; the turn-on button appears only after
        // its threat data arrives, hence the wait.
        HomeFrag frag = home(3);
        SignedIn.await(() -> frag.threatTurnOnBtn.isShown());
        frag.threatTurnOnBtn.performClick();
        screen.settle();
        ((ThreatCategoryTurnOnDlg) ShadowDialog.getLatestDialog()).disableBtn.performClick();
        // Confirming the dialog turns the protections on; the upgrade button then replaces the
        // turn-on button.
        SignedIn.await(() -> frag.getThreatUpgradeNowBtn().isShown());
        assertEquals(View.GONE, frag.threatTurnOnBtn.getVisibility());
        assertFalse("the loading the dialog showed is hidden", ShadowDialog.getLatestDialog().isShowing());
        // stored flat, as the settings' GET answers them
        JsonObject stored = screen.cloud.stored("/nebula/v17/organization/org-4/site/site-5/scr/threat-management").getAsJsonObject();
        // The stored settings hold dark_web_blocker as a flat boolean after the turn-on.
        assertTrue(stored.get("dark_web_blocker").getAsBoolean());

        frag.getThreatUpgradeNowBtn().performClick();
        // The upgrade button opens ObdeNiaMainFrag once the app has handled it.
        SignedIn.await(() -> screen.shown() instanceof ObdeNiaMainFrag);
        assertTrue(screen.shown() instanceof ObdeNiaMainFrag);
    }

    @Test
    public void anEarlierEmptyAnswerLeavesNoNoDataMarkerBesideTheDataThatArrives() throws Exception {
        HomeFrag frag = home(1);
        // The test waits until both the top clients and the gateway usage have loaded, and keeps
        // them to feed back in later.
        SignedIn.await(() -> frag.topClients != null && !frag.topClients.isEmpty() && frag.gwUsage != null);
        List<TopClientsInfo> clients = frag.topClients;
        UsageChartInfo usage = frag.gwUsage;
        // an earlier answer held no clients and no usage
        frag.topClients = new ArrayList<>();
        frag.gwUsage = null;
        // Both frame runnables run on the test thread with empty data, and the no-data marker
        // shows.
        new HomeFrameRunnable(frag, 4).run();
        new HomeFrameRunnable(frag, 13).run();
        assertEquals(View.VISIBLE, frag.apClientNoDataText.getVisibility());
        // then the site's clients and usage arrive
        frag.topClients = clients;
        frag.gwUsage = usage;
        // Run again with the kept data, the runnables must hide both markers set by the empty run.
        new HomeFrameRunnable(frag, 4).run();
        new HomeFrameRunnable(frag, 13).run();
        assertEquals(View.GONE, frag.apClientNoDataText.getVisibility());
        assertEquals(View.GONE, frag.usageNoDataText.getVisibility());
        // nor does the marker of the other clients' chart, which this site does not show
        assertFalse(frag.scrClientNoDataText.isShown());
    }

    @Test
    public void skipTappedWhileTheCloudSavingDisableIsSentStillReloadsTheOrganizationOnceSaved() throws Exception {
        HomeFrag frag = home(0);
        // the organization is put in cloud saving mode; a pull reloads it and shows the dialog
        screen.cloud.stored("/nebula/v3/organization/org-1").getAsJsonObject().addProperty("cloud_saving_mode", true);
        frag.loadData(true);
        screen.settle();
        // Several dialogs may be showing, so the cloud saving dialog is picked by type.
        CloudSavingModeDlg dlg = (CloudSavingModeDlg) ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof CloudSavingModeDlg).findFirst().get();
        // The skip button is kept before disable is tapped, so it can be tapped while the disable
        // request is still on its way.
        View skip = dlg.skipBtn;
        dlg.disableBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next frame, before the cloud answers: the dialog takes a tap again
        skip.performClick();
        screen.settle();
        // Skip must close the dialog, and the organization must still be reloaded once the disable
        // is saved.
        assertFalse(dlg.isShowing());
        assertFalse("the saved organization is loaded again, so its cloud saving banner goes", frag.getSiteAlertMsg().isShown());
    }
}
