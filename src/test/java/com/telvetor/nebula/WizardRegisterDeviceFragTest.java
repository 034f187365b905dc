/*
 * Registers two checked APs to site site-1 while the stored cloud already lists one of them in
 * org-2's inventory. Only the other device must reach org-1's inventory, and the refusal must
 * raise the register error dialog. A trial record with an empty license_trial is stored first, so
 * registering does not stop on the trial page. The last part opens the registered device's detail
 * page and expects an empty location instead of an error.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.PreferenceStore;
import com.google.gson.JsonParser;
import com.telvetor.nebula.dialog.RegisterDeviceErrorDlg;
import com.telvetor.nebula.model.AddDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registering the checked devices to the site; a device the cloud refuses meanwhile is reported; a registered one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class WizardRegisterDeviceFragTest {
    /**
     * Every device shares model AP630 and type AP, with the remaining flags false and the strings
     * empty. Only the serial and MAC differ.
     */
    private static AddDeviceInfo device(String serial, String mac) {
        return new AddDeviceInfo(serial, mac, "AP630", null, AddDeviceInfo.DeviceType.AP,
                false, "", false, false, false, false, "", "", "", List.of());
    }

    @Test
    public void registersDevicesToTheSiteAndReportsTheRefusedOne() throws Exception {
        try (SignedIn app = new SignedIn()) {
            // This id must appear as site_id in the stored inventory record.
            PreferenceStore.setSiteId("site-1");
            // Since it was checked, S232L00000012 has gone into another organization's inventory.
            app.cloud.store("/nebula/v15/organization/org-2/inventory", JsonParser.parseString(
                    "{\"devices\":[{\"serial_number\":\"S232L00000012\",\"mac_address\":\"BC:CF:4F:50:00:12\"}]}"));
            // An organization with no trial left to offer: registering goes on without the trial page.
            app.cloud.store("/nebula/v15/helper/license/trial", JsonParser.parseString(
                    "{\"organizations\":[{\"organization_id\":\"org-1\",\"license_trial\":{}}]}"));
            ArrayList<AddDeviceInfo> devices = new ArrayList<>(List.of(device("S232L00000011", "BC:CF:4F:50:00:11"),
                    device("S232L00000012", "BC:CF:4F:50:00:12")));
            WizardRegisterDeviceFrag frag = app.show(WizardRegisterDeviceFrag.Companion.newInstance(
                    WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE, devices));
            frag.getView().findViewById(R.id.registerBtn).performClick();
            SignedIn.settle();

            String inventory = app.cloud.stored("/nebula/v15/organization/org-1/inventory").toString();
            // The substring fixes the exact field order, including country US and deploy method
            // ZTP, which the device list never supplied.
            assertTrue(inventory, inventory.contains("\"serial_number\":\"S232L00000011\",\"mac_address\":\"BC:CF:4F:50:00:11\",\"model_name\":\"AP630\",\"device_type\":\"AP\",\"country\":\"US\",\"deploy_method\":\"ZTP\",\"site_id\":\"site-1\""));
            // The device that org-2's inventory already holds must not be written to org-1.
            assertFalse(inventory, inventory.contains("S232L00000012"));
            // The refusal shows as the most recent dialog.
            assertTrue(ShadowDialog.getLatestDialog() instanceof RegisterDeviceErrorDlg);

            // The registered device's page: the cloud answers it as a device with nothing in it yet, no NOT_FOUND.
            app.main.findViewById(R.id.btmDeviceBtn).performClick();
            SignedIn.settle();
            DeviceDetailFrag page = app.show(DeviceDetailFrag.newInstance("dev-s232l00000011"));
            // No toast at all means the detail request raised no error message.
            assertNull(ShadowToast.getTextOfLatestToast());
            // A device with no data yet shows N/A as its location.
            assertEquals("N/A", page.locationText.getText().toString());
        }
    }
}
