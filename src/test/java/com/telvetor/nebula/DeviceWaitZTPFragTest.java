/*
 * Covers the page for a gateway waiting for zero-touch provisioning, opened for dev-gw-2 from
 * site-1's stored device list. The first test opens the site picker from the page and tries every
 * listed site. It then removes the gateway through RemoveFromSiteDlg and checks the site's stored
 * device list. The second stops the cloud before the removal and checks that the page is still the
 * fragment in the container. Both tests reach the page through spareGatewaysPage, and each step is
 * followed by SignedIn.settle().
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telvetor.nebula.dialog.RemoveFromSiteDlg;
import com.telvetor.nebula.dialog.SiteListDlg;
import com.telvetor.nebula.model.DeviceDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A gateway waiting for zero-touch provisioning: no move to a site that has a gateway; removed, its site no longer lists it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceWaitZTPFragTest {
    /**
     * The site-1 monitoring document: it is the source of the gateway row that opens the page, and
     * it is read again to confirm the removal.
     */
    private static final String SITE_DEVICES = "/nebula/v15/statistics/site/site-1/devices/monitoring";

    @Test
    public void gatewayCannotMoveToASiteWithAGatewayAndRemovedLeavesItsSite() throws Exception {
        try (SignedIn app = new SignedIn()) {
            DeviceWaitZTPFrag frag = spareGatewaysPage(app);
            frag.getView().findViewById(R.id.moveToSiteBtn).performClick();
            SignedIn.settle();
            // The picker is taken from Robolectric's latest dialog, so it must be the last dialog
            // the move button opened.
            SiteListDlg sites = (SiteListDlg) ShadowDialog.getLatestDialog();
            for (int i = 0; i < sites.siteList.size(); i++) { // every other site of the seed holds a gateway
                sites.onItem(i);
                // The picker staying the latest dialog after each choice means no further dialog
                // or move followed the pick.
                assertSame(sites, ShadowDialog.getLatestDialog());
            }
            sites.dismiss();
            SignedIn.settle();

            frag.getView().findViewById(R.id.removeFromSiteBtn).performClick();
            SignedIn.settle();
            ((RemoveFromSiteDlg) ShadowDialog.getLatestDialog()).findViewById(R.id.disableBtn).performClick();
            SignedIn.settle();
            // The whole stored document is turned into text, so the string must be absent from
            // every row and field after the removal.
            assertFalse(app.cloud.stored(SITE_DEVICES).toString().contains("S222L11000105"));
        }
    }

    @Test
    public void aRemovalThatFailsForALostConnectionLeavesThePageOpen() throws Exception {
        try (SignedIn app = new SignedIn()) {
            DeviceWaitZTPFrag frag = spareGatewaysPage(app);
            app.cloud.stop(); // the connection is lost: the removal, and the device list's refresh after it, fail
            frag.getView().findViewById(R.id.removeFromSiteBtn).performClick();
            SignedIn.settle();
            ((RemoveFromSiteDlg) ShadowDialog.getLatestDialog()).findViewById(R.id.disableBtn).performClick();
            SignedIn.settle();
            // The fragment container still holds this same instance, so the failed removal neither
            // popped nor replaced the page.
            assertSame(frag, app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer));
        }
    }

    /** dev-gw-2, the seed's gateway waiting in site-1, opened from the site's device list as the app opens it. */
    private static DeviceWaitZTPFrag spareGatewaysPage(SignedIn app) throws Exception {
        // Home and then the device tab are tapped before the stored list is read, following the
        // route the app takes to this page.
        app.main.findViewById(R.id.goHomeBtn).performClick();
        SignedIn.settle();
        app.main.findViewById(R.id.btmDeviceBtn).performClick();
        SignedIn.settle();
        JsonElement spare = null;
        for (JsonElement row : app.cloud.stored(SITE_DEVICES).getAsJsonObject().getAsJsonArray("rows")) {
            // The ternary keeps the last row whose device_id is dev-gw-2, and the loop visits
            // every row.
            spare = row.getAsJsonObject().get("device_id").getAsString().equals("dev-gw-2") ? row : spare;
        }
        // The chosen JSON row is converted to DeviceDetailInfo and handed to
        // DeviceWaitZTPFrag.newInstance before app.show displays it.
        return app.show(DeviceWaitZTPFrag.newInstance(new Gson().fromJson(spare, DeviceDetailInfo.class)));
    }
}
