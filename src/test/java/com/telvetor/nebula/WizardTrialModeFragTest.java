/*
 * Opens the trial page for a new organization org-new with one AP and waits until the trials load.
 * It records which trials are offered and which start checked. It checks that no bundle
 * description shows without a gateway. Next must store NCC as activated and SCR_PACK as empty for
 * the organization, register the AP in its inventory, and move on to the firmware step.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.PreferenceStore;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.TrialInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new organization's trial page offers the trials it has not started and starts the checked ones with its devices. */
@RunWith(RobolectricTestRunner.class)
public class WizardTrialModeFragTest {
    @Test
    public void startsCheckedTrialsAndRegistersTheDevices() throws Exception {
        try (SignedIn app = new SignedIn()) {
            // The trial and inventory records below are written under this organization id.
            PreferenceStore.setOrgId("org-new");
            ArrayList<AddDeviceInfo> devices = new ArrayList<>();
            devices.add(new AddDeviceInfo("S232L00000011", "BC:CF:4F:50:00:11", "AP630", null, AddDeviceInfo.DeviceType.AP,
                    false, "", false, false, false, false, "", "", "", List.of()));
            WizardTrialModeFrag frag = app.show(WizardTrialModeFrag.Companion.newInstance(
                    WizardCreateOrgSiteFrag.PageStatus.CLICK_CREATE_ORG, devices, new ArrayList<>()));
            // The trial list fills asynchronously, so the test waits until it is non-empty before
            // reading it.
            SignedIn.await(() -> !frag.getTrials().isEmpty());
            List<String> offered = new ArrayList<>();
            for (TrialInfo trial : frag.getTrials()) {
                // Each trial becomes its type plus "+" when checked. A checked NCC gives "NCC+".
                offered.add(trial.getTrialType() + (trial.isCheck() ? "+" : ""));
            }
            // NCC is offered checked and SCR_PACK unchecked, in that order.
            assertEquals(List.of("NCC+", "SCR_PACK"), offered);
            // no security gateway among the devices: no bundle licence
            assertFalse(frag.getView().findViewById(R.id.bundleDescription).isShown());

            frag.getView().findViewById(R.id.nextBtn).performClick();
            SignedIn.settle();
            String trials = app.cloud.stored("/nebula/v15/helper/license/trial").toString();
            // The checked trial is stored with status ACTIVATE.
            assertTrue(trials, trials.contains("{\"organization_id\":\"org-new\",\"license_trial\":{\"NCC\":{\"status\":\"ACTIVATE\""));
            // The unchecked one is stored with status EMPTY.
            assertTrue(trials, trials.contains("\"SCR_PACK\":{\"status\":\"EMPTY\""));
            String inventory = app.cloud.stored("/nebula/v15/organization/org-new/inventory").toString();
            assertTrue(inventory, inventory.contains("\"serial_number\":\"S232L00000011\""));
            // After the trials and registration, the wizard goes on to the firmware step.
            assertTrue(app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof WizardFwUpgradeFrag);
        }
    }
}
