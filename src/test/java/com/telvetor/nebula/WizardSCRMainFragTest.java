/*
 * Drives the gateway setup wizard inside a signed-in MainActivity built by SignedIn, with each
 * test opening its own set-up in try-with-resources. The wizard is opened through the fragment
 * event bus with a single SCR device. It is then stepped by clicking Next and letting
 * SignedIn.settle drain the main looper and pending HTTP calls after each click. The rotation
 * tests call SignedIn.recreate and read the restored fragments back from the fragment managers,
 * checking the model text on the description page and the hidden second step.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;
import com.telvetor.nebula.scr.WizardBleSCRMainFrag;
import com.telvetor.nebula.scr.WizardConnectSCRFrag;
import com.telvetor.nebula.scr.WizardSCRDescriptionFrag;
import com.telvetor.nebula.scr.WizardSCRMainFrag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The security gateway's Wi-Fi wizard (and its BLE variant): past its three description pages, a gateway not online yet leads to its connect page; a rotation restores the wizard for the same gateway. */
@RunWith(RobolectricTestRunner.class)
public class WizardSCRMainFragTest {
    @Test
    public void aGatewayNotOnlineYetLeadsToItsConnectPageWithNoLoadingOverIt() throws Exception {
        // Closing the set-up when the block ends destroys both activities and stops the server, so
        // nothing carries into the next test.
        try (SignedIn app = new SignedIn()) {
            LinkedHashMap<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> devices = new LinkedHashMap<>();
            // A single SCR entry carrying serial S232L00000017, MAC BC:CF:4F:50:00:17 and model
            // SCR50W; the model name is what the description page later shows.
            devices.put(AddDeviceInfo.DeviceType.SCR, new ArrayList<>(List.of(new WizardDeviceInfo("", "S232L00000017",
                    "BC:CF:4F:50:00:17", "SCR50W", AddDeviceInfo.DeviceType.SCR, false, "", "", ""))));
            WizardSCRMainFrag wizard = app.show(new WizardSCRMainFrag(WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE, (java.util.Map) devices));
            // Three Next clicks pass the three description pages. Settling after each lets any
            // request a page starts finish before the next click.
            for (int page = 0; page < 3; page++) {
                wizard.getView().findViewById(R.id.nextBtn).performClick();
                SignedIn.settle();
            }
            // The wizard's current page sits in the stepFrags container, while the wizard itself
            // sits in fragContainer.
            assertTrue(app.main.getSupportFragmentManager().findFragmentById(R.id.stepFrags) instanceof WizardConnectSCRFrag);
            // The loading dialog belongs to MainActivity, so one left open by an earlier page
            // would still be showing here.
            assertFalse("no loading is left over the connect page", app.main.loadingDialog.isShowing());
        }
    }

    /** The devices the home page's add device passes to the wizard: the SCR50W of the gateway stand-in. */
    private static java.util.Map devices() {
        // Built fresh on each call, so no two tests share one mutable list.
        LinkedHashMap<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> devices = new LinkedHashMap<>();
        devices.put(AddDeviceInfo.DeviceType.SCR, new ArrayList<>(List.of(new WizardDeviceInfo("", "S232L00000017",
                "BC:CF:4F:50:00:17", "SCR50W", AddDeviceInfo.DeviceType.SCR, false, "", "", ""))));
        return devices;
    }

    /**
     * Opens the wizard as from the home page's add device, with the single-gateway map.
     */
    private static WizardSCRMainFrag showWizard(SignedIn app) throws InterruptedException {
        return app.show(new WizardSCRMainFrag(WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE, devices()));
    }

    @Test
    public void aRotationRestoresTheWizardForTheSameGateway() throws Exception {
        try (SignedIn app = new SignedIn()) {
            WizardSCRMainFrag wizard = showWizard(app);
            for (int page = 0; page < 3; page++) {
                wizard.getView().findViewById(R.id.nextBtn).performClick();
                SignedIn.settle();
            }
            // recreate saves state, then destroys and rebuilds MainActivity without running the
            // looper, so the checks read the fragments exactly as restored.
            MainActivity main = app.recreate();
            WizardSCRMainFrag restored = (WizardSCRMainFrag) main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // the restored wizard is for the same gateway (its model on the page) and from the home page (no second step)
            WizardSCRDescriptionFrag page = (WizardSCRDescriptionFrag) main.getSupportFragmentManager().findFragmentById(R.id.stepFrags);
            // The scrDevice string formatted with SCR50W must match, which shows the device map
            // survived the re-creation.
            assertEquals(main.getString(R.string.scrDevice, "SCR50W"), page.text1.getText().toString());
            assertEquals(View.GONE, restored.step2.getVisibility());
        }
    }

    @Test
    public void aRotationOnADescriptionPageRestoresItForTheSameModel() throws Exception {
        try (SignedIn app = new SignedIn()) {
            // Rotating straight after opening, still on the first description page, checks that
            // the page restores with no Next click at all.
            showWizard(app);
            MainActivity main = app.recreate();
            WizardSCRDescriptionFrag page = (WizardSCRDescriptionFrag) main.getSupportFragmentManager().findFragmentById(R.id.stepFrags);
            assertEquals(main.getString(R.string.scrDevice, "SCR50W"), page.text1.getText().toString());
        }
    }

    @Test
    public void aRotationRestoresTheBleWizardForTheSameGateway() throws Exception {
        try (SignedIn app = new SignedIn()) {
            app.show(new WizardBleSCRMainFrag(WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE, devices()));
            MainActivity main = app.recreate();
            WizardBleSCRMainFrag restored = (WizardBleSCRMainFrag) main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // Here the page is found through the restored wizard's own child fragment manager.
            WizardSCRDescriptionFrag page = (WizardSCRDescriptionFrag) restored.getChildFragmentManager().findFragmentById(R.id.stepFrags);
            assertEquals(main.getString(R.string.scrDevice, "SCR50W"), page.text1.getText().toString());
            assertEquals(View.GONE, restored.step2.getVisibility());
        }
    }
}
