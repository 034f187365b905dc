package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telvetor.nebula.dialog.MoveToSiteDlg;
import com.telvetor.nebula.dialog.SiteListDlg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A device moved to another site leaves its site's device list and joins the other's; a renamed one shows its new name;
 *  a router's ports are drawn from its model; each kind of device shows its own parts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailFragTest {
    /** A device's page, opened from the site's device list. */
    private static DeviceDetailFrag detail(SignedIn app, String deviceId) throws Exception {
        app.main.findViewById(R.id.goHomeBtn).performClick();
        SignedIn.settle();
        app.main.findViewById(R.id.btmDeviceBtn).performClick();
        SignedIn.settle();
        return app.show(DeviceDetailFrag.newInstance(deviceId));
    }

    @Test
    public void movedDeviceIsListedByTheNewSiteOnly() throws Exception {
        try (SignedIn app = new SignedIn()) {
            DeviceDetailFrag frag = detail(app, "dev-ap-1");
            frag.getView().findViewById(R.id.moveToSiteBtn).performClick();
            SignedIn.settle();
            SiteListDlg sites = (SiteListDlg) ShadowDialog.getLatestDialog();
            for (int i = 0; i < sites.siteList.size(); i++) {
                if (sites.siteList.get(i).getSiteId().equals("site-2")) {
                    sites.onItem(i);
                }
            }
            ((MoveToSiteDlg) ShadowDialog.getLatestDialog()).disableBtn.performClick();
            SignedIn.settle();

            assertFalse(app.cloud.stored("/nebula/v15/statistics/site/site-1/devices/monitoring").toString().contains("S222L11000103"));
            assertTrue(app.cloud.stored("/nebula/v15/statistics/site/site-2/devices/monitoring").toString().contains("S222L11000103"));
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void anScrRoutersPortsAreDrawnFromItsModelsPanelWithItsWanMarked() throws Exception {
        ClientsScreens screens = new ClientsScreens();
        try {
            screens.signIn();
            for (String key : new String[] {"Main Street", "Harbor Annex", "goHomeBtn", "btmDeviceBtn", "Gw (1/1)", "Annex Router"}) {
                screens.tap(key);
            }
            assertTrue(screens.until(() -> screens.find("5") != null));
            DeviceDetailFrag frag = (DeviceDetailFrag) screens.activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            assertEquals(5, frag.portViewInfo.getPortInfo().get("1").get(0).size());
            assertTrue(frag.portViewInfo.getScrWanPorts().containsKey("1"));
        } finally {
            screens.stop();
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aSwitchsAndAGatewaysPagesShowNoApMessage() throws Exception {
        ClientsScreens screens = new ClientsScreens();
        try {
            screens.signIn();
            for (String key : new String[] {"orgName", "Hillside School", "goHomeBtn", "btmDeviceBtn"}) {
                screens.tap(key);
            }
            for (String[] device : new String[][] {{"Sw (1/1)", "Library Switch"}, {"Gw (1/1)", "Campus Firewall"}}) {
                screens.tap(device[0]);
                screens.tap(device[1]);
                assertTrue(screens.until(() -> screens.activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof DeviceDetailFrag));
                screens.settle();
                assertFalse(((DeviceDetailFrag) screens.activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer)).ap6eMsgText.isShown());
                screens.activity.onBackPressed();
                screens.settle();
            }
        } finally {
            screens.stop();
        }
    }

    @Test
    public void renamedDeviceShowsItsNewNameOnItsPageAtOnce() throws Exception {
        try (SignedIn app = new SignedIn()) {
            DeviceDetailFrag frag = detail(app, "dev-ap-2");
            frag.editBtn.performClick();
            SignedIn.settle();
            EditDeviceFrag edit = (EditDeviceFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            edit.deviceNameEditText.setText("Garden AP");
            edit.saveBtn.performClick();
            SignedIn.settle();

            assertEquals("Garden AP", frag.deviceNameText.getText().toString());
        }
    }

    @Test
    public void anApAndASwitchShowOnlyTheirOwnParts() throws Exception {
        try (SignedIn app = new SignedIn()) {
            DeviceDetailFrag ap = detail(app, "dev-ap-1");
            assertTrue(ap.neighborsText.isShown());
            assertTrue(ap.lanIpText.isShown());
            for (View other : new View[] {ap.wanStatusBtn, ap.routerSignalText, ap.consumeText, ap.portInfoLayout, ap.cpuUsageText,
                    ap.srPieTotal, ap.stackMemberStatusLabel}) {
                assertFalse(other.isShown());
            }
            DeviceDetailFrag sw = app.show(DeviceDetailFrag.newInstance("dev-sw-1"));
            assertTrue(sw.portInfoLayout.isShown());
            // no port chosen yet: no port's card
            DevicePortViewFrag ports = (DevicePortViewFrag) app.main.getSupportFragmentManager().findFragmentByTag("DevicePortViewFrag");
            assertFalse(ports.portInfoCardView.isShown());
            assertFalse(sw.neighborsText.isShown());
            assertFalse(sw.bandFlexText.isShown());
        }
    }
}
