package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvetor.nebula.dialog.MoveToSiteDlg;
import com.telvetor.nebula.dialog.SiteListDlg;
import com.telvetor.nebula.model.GwFlexPortInfo;
import com.telvetor.nebula.model.WanInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A device moved to another site leaves its site's device list and joins the other's; a renamed one shows its new name;
 *  a router's and a 24-port switch's ports are drawn from their models; each kind of device shows its own parts; a
 *  gateway's page shows its WAN, usage, load and ports, and a gateway's or a router's port opens its card; a pull down
 *  stops the spinner even when one of the page's answers is NOT_FOUND or the cloud is down. */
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
    public void anScrRoutersPortsAreDrawnFromItsModelsPanelWithItsWanMarkedAndOpenTheirCards() throws Exception {
        ClientsScreens screens = new ClientsScreens();
        try {
            DeviceDetailFrag frag = page(screens, shown -> screens.find("5") != null,
                    "Main Street", "Harbor Annex", "goHomeBtn", "btmDeviceBtn", "Gw (1/1)", "Annex Router");
            assertEquals(5, frag.portViewInfo.getPortInfo().get("1").get(0).size());
            assertTrue(frag.portViewInfo.getScrWanPorts().containsKey("1"));
            // its WAN row has its type, gateway and DNS servers; a port's card has its MAC and no PoE schedule row
            assertTrue(screens.find("203.0.113.21 (DHCP)") != null);
            assertTrue(screens.find("203.0.113.1|198.51.100.53") != null);
            DevicePortViewFrag card = portCard(screens, "2", "LAN1");
            assertEquals("BC:CF:4F:20:00:02", card.macPoeStatusText.getText().toString());
            assertFalse(card.poeScheduleLabel.isShown());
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
            int[] atStart = {View.VISIBLE}; // the message as the page starts, before its answers arrive
            screens.activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                    atStart[0] = f instanceof DeviceDetailFrag ? v.findViewById(R.id.ap6eMsgText).getVisibility() : atStart[0];
                }
            }, false);
            for (String[] device : new String[][] {{"Sw (1/1)", "Library Switch"}, {"Gw (1/1)", "Campus Firewall"}}) {
                screens.tap(device[0]);
                screens.tap(device[1]);
                assertTrue(screens.until(() -> screens.activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof DeviceDetailFrag));
                screens.settle();
                assertNotEquals(View.VISIBLE, atStart[0]);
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

    /** Taps from the sign-in's site chooser to a device's page and waits until it is ready (a gateway: its ports and config are in). */
    private static DeviceDetailFrag page(ClientsScreens screens, java.util.function.Predicate<DeviceDetailFrag> ready, String... taps) throws Exception {
        screens.signIn();
        for (String key : taps) {
            screens.tap(key);
        }
        java.util.function.Supplier<Object> shown = () -> screens.activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        assertTrue(screens.until(() -> shown.get() instanceof DeviceDetailFrag && ready.test((DeviceDetailFrag) shown.get())));
        return (DeviceDetailFrag) shown.get();
    }

    /** A finger on the port with this label (on its button, which the panel draws beside the label); waits for the port's card to name it. */
    private static DevicePortViewFrag portCard(ClientsScreens screens, String label, String name) throws Exception {
        View shown = screens.find(label);
        ViewGroup strip = (ViewGroup) shown.getParent();
        strip.getChildAt(strip.indexOfChild(shown) == 0 ? 1 : 0).performClick();
        DevicePortViewFrag card = (DevicePortViewFrag) screens.activity.getSupportFragmentManager().findFragmentByTag("DevicePortViewFrag");
        assertTrue(screens.until(() -> card.portInfoCardView.isShown() && card.portName.getText().toString().equals(name)));
        return card;
    }

    private static DeviceDetailFrag gatewayPage(ClientsScreens screens, String... taps) throws Exception {
        return page(screens, frag -> frag.portViewInfo.getGwPortStatus().size() > 0 && screens.find("Up to date") != null, taps);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aFlexGatewaysPageShowsItsUsageLoadAndSevenPortsKeepsItsWansAndOpensAPortsCard() throws Exception {
        ClientsScreens screens = new ClientsScreens();
        try {
            DeviceDetailFrag frag = gatewayPage(screens, "siteName", "Pier Shop", "goHomeBtn", "btmDeviceBtn", "Gw (1/1)", "Pier Gateway");
            assertEquals(7, frag.portViewInfo.getPortInfo().get("1").get(0).size());
            // a flex gateway's port status is keyed by port number; P1 is its WAN, P3 a LAN port
            assertTrue(frag.portViewInfo.getGwPortStatus().get("1").isActive());
            assertFalse(frag.portViewInfo.getGwPortStatus().get("2").isActive());
            assertEquals(GwFlexPortInfo.PortType.WAN, frag.portViewInfo.getFlexPortType().get("1").getType());
            assertEquals(GwFlexPortInfo.PortType.LAN, frag.portViewInfo.getFlexPortType().get("3").getType());
            assertEquals("203.0.113.41", frag.wanGwFlexInterfaces.get(0).getIp());
            assertEquals(WanInterface.Status.UP, frag.wanGwFlexInterfaces.get(0).getStatus());
            assertTrue(screens.find("Total:2.1 GB") != null);
            assertEquals("18%", frag.cpuUsageText.getText().toString());
            assertEquals("Pier 2, Harbor Road", frag.locationText.getText().toString());
            portCard(screens, "5", "LAN"); // the card names the port's group's type, from the site's port groups
            assertNotEquals("NOT_FOUND", ShadowToast.getTextOfLatestToast());
        } finally {
            screens.stop();
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aFirewallsPageShowsItsWanRowsAndItsPortsByNameAndOpensEachPortsCard() throws Exception {
        ClientsScreens screens = new ClientsScreens();
        try {
            DeviceDetailFrag frag = gatewayPage(screens, "orgName", "Hillside School", "goHomeBtn", "btmDeviceBtn", "Gw (1/1)", "Campus Firewall");
            assertEquals(4, frag.portViewInfo.getPortInfo().get("1").get(0).size());
            // a firewall's port status is keyed by the port's name
            assertTrue(frag.portViewInfo.getGwPortStatus().get("WAN1").isActive());
            assertFalse(frag.portViewInfo.getGwPortStatus().get("WAN2").isActive());
            assertTrue(screens.find("203.0.113.11 (DHCP)") != null);
            assertTrue(screens.find("Total:2.98 GB") != null);
            assertEquals("27%", frag.cpuUsageText.getText().toString());
            // a LAN port's card names its port group's subnet, with its MAC and its LLDP neighbour; a WAN port's, its own name
            DevicePortViewFrag card = portCard(screens, "3", "LAN1");
            assertEquals("BC:CF:4F:30:00:01", card.macPoeStatusText.getText().toString());
            assertEquals("Library Switch", card.lldpText.getText().toString());
            assertFalse(portCard(screens, "1", "WAN1").lldpText.isShown());
            assertNotEquals("NOT_FOUND", ShadowToast.getTextOfLatestToast());
        } finally {
            screens.stop();
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aTwentyFourPortSwitchShowsItsPortsInTwoRowsAndAPortsOwnSetting() throws Exception {
        ClientsScreens screens = new ClientsScreens();
        try {
            DeviceDetailFrag frag = page(screens, shown -> screens.find("24") != null,
                    "orgName", "Hillside School", "goHomeBtn", "btmDeviceBtn", "Sw (1/1)", "Library Switch");
            assertEquals(12, frag.portViewInfo.getPortInfo().get("1").get(1).size());
            assertEquals(24, frag.portViewInfo.getSwPortStatus().size());
            ((View) screens.find("5").getParent()).findViewById(5).performClick(); // port 5's button, beside its label
            assertTrue(screens.until(() -> screens.find("Library Kiosk") != null)); // the port's own name, from its setting
        } finally {
            screens.stop();
        }
    }

    /** Pier Gateway's page, the cloud's document at this path deleted (so asking for it is answered NOT_FOUND): whether a pull down stops its spinner. */
    private static boolean pullStopsWithout(String path) throws Exception {
        return pullStopsWithout(new String[] {path}, false, shown -> shown.portViewInfo.getGwPortStatus().size() > 0,
                "siteName", "Pier Shop", "goHomeBtn", "btmDeviceBtn", "Gw (1/1)", "Pier Gateway");
    }

    /** A device's page, the cloud's documents at these paths deleted (each then answered NOT_FOUND) and, if cloudDown, the cloud stopped once
     *  the page is ready (every request of the pull fails): whether a pull down stops its spinner. */
    private static boolean pullStopsWithout(String[] paths, boolean cloudDown, java.util.function.Predicate<DeviceDetailFrag> ready, String... taps) throws Exception {
        ClientsScreens screens = new ClientsScreens();
        try {
            for (String path : paths) {
                screens.drop(path);
            }
            DeviceDetailFrag frag = page(screens, ready, taps);
            if (cloudDown) {
                screens.cloud.stop();
            }
            frag.swipeRefreshLayout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(frag.swipeRefreshLayout, "mListener")).onRefresh();
            return screens.until(() -> !frag.swipeRefreshLayout.isRefreshing());
        } finally {
            screens.stop();
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aFlexGatewaysPageWhoseLoadIsNotFoundStopsItsSpinner() throws Exception {
        assertTrue(pullStopsWithout("/nebula/v9/gw-flex/device/dev-gw-4/system-loading"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aFlexGatewaysPageWhoseWanStatusIsNotFoundStopsItsSpinner() throws Exception {
        assertTrue(pullStopsWithout("/nebula/v9/gw-flex/device/dev-gw-4/wan-status"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aFlexGatewaysPageWhoseDeviceIsNotFoundStopsItsSpinner() throws Exception {
        assertTrue(pullStopsWithout("/nebula/v15/gw-flex/device/dev-gw-4"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aFlexGatewaysPageWhoseConfigStatusIsNotFoundStopsItsSpinner() throws Exception {
        assertTrue(pullStopsWithout("/nebula/v9/gw-flex/device/dev-gw-4/config-status"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aFlexGatewaysPageWhosePortsStatusIsNotFoundStopsItsSpinner() throws Exception {
        assertTrue(pullStopsWithout(new String[] {"/nebula/v9/gw-flex/device/dev-gw-4/ports/status"}, false, shown -> !shown.portViewInfo.getPortInfo().isEmpty(),
                "siteName", "Pier Shop", "goHomeBtn", "btmDeviceBtn", "Gw (1/1)", "Pier Gateway"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aSwitchsPageWhosePortSettingsAreNotFoundStopsItsSpinner() throws Exception {
        // both switches' settings go: with the other's kept, the cloud would answer Library Switch's as empty ones
        assertTrue(pullStopsWithout(new String[] {"/nebula/v18/sw/device/dev-sw-1/port-setting", "/nebula/v18/sw/device/dev-sw-2/port-setting"}, false,
                shown -> !shown.portViewInfo.getPortInfo().isEmpty(), "orgName", "Hillside School", "goHomeBtn", "btmDeviceBtn", "Sw (1/1)", "Library Switch"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void anScrRoutersPageWithTheCloudDownStopsItsSpinner() throws Exception {
        assertTrue(pullStopsWithout(new String[0], true, shown -> !shown.portViewInfo.getPortInfo().isEmpty(),
                "Main Street", "Harbor Annex", "goHomeBtn", "btmDeviceBtn", "Gw (1/1)", "Annex Router"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aSwitchsPageWithTheCloudDownStopsItsSpinner() throws Exception {
        assertTrue(pullStopsWithout(new String[0], true, shown -> !shown.portViewInfo.getPortInfo().isEmpty(),
                "orgName", "Hillside School", "goHomeBtn", "btmDeviceBtn", "Sw (1/1)", "Library Switch"));
    }
}
