/*
 * Exercises the Bluetooth connect page for a gateway. Each test grants the Bluetooth permissions,
 * enables the shadow adapter and clears the BleController and BleCommander singletons, both before
 * and after, so no connection carries over between tests. A BleGateway advertises on that adapter
 * with a name, MAC and serial; the page, built with the same MAC and serial, is expected to find
 * it and show its WAN settings dialog. The first test also starts a cloud server from the seed
 * file and gives its monitoring URL to the gateway. It then checks the WAN type written to the
 * gateway, the page's skipped flag and that the gateway's bleActive is false.
 */
package com.telvetor.nebula.scr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.telvetor.nebula.R;

import java.nio.file.Paths;

import app.ble.BleCommander;
import app.ble.BleController;
import app.util.PreferenceStore;
import ble.BleGateway;
import cloud.CloudStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WizardBleConnectSCRFragTest {

    @Test
    public void wanSettingsReachTheGatewayAndTheWizardEndsOnceItsInternetIsUp() throws Exception {
        // The server's base URL forms the gateway's monitoring URL below, so the page's check of
        // the gateway's internet uses the seeded data.
        CloudStandIn cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(true);
            PreferenceStore.init(RuntimeEnvironment.getApplication());
            // Nulling the singletons keeps any instance from an earlier test from being reused
            // with this test's adapter.
            BleController.instance = null;
            BleCommander.instance = null;
            BleGateway gateway = new BleGateway("SCR50-0014", "BC:CF:4F:50:00:14", "S232L00000014",
                    cloud.baseUrl() + "nebula/v17/statistics/site/site-1/devices/scr/monitoring", "demo-token-5b9a2f");

            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            WizardBleConnectSCRFrag frag = new WizardBleConnectSCRFrag("BC:CF:4F:50:00:14", "S232L00000014", "SCR50");
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
            // Idling the main looper runs the page's posted start-up work before the checks below.
            shadowOf(Looper.getMainLooper()).idle();
            // while it looks for the gateway, the page shows none of its warnings' parts
            assertTrue(frag.loadingText.isShown());
            assertFalse(frag.requireView().findViewById(R.id.showLEDDlgBtn).isShown());
            // Advertising only after those checks fixes the order: the page starts while no
            // gateway is visible yet.
            gateway.advertise(adapter);
            shadowOf(Looper.getMainLooper()).idle();
            // Confirming the WAN dialog without changing any field sends its settings to the
            // gateway, which then records DHCP.
            frag.getWanConfigDlg().findViewById(R.id.nextBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The gateway's stored WAN JSON shows which IP type arrived.
            assertEquals("dhcp", gateway.wan.getJSONObject("wan_interface").getString("_IP_type"));
            assertTrue(frag.getSkipped());
            assertFalse(gateway.bleActive);
        } finally {
            BleController.instance = null;
            BleCommander.instance = null;
            cloud.stop();
        }
    }

    @Test
    public void aRotationKeepsThePageOnItsGateway() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        BleController.instance = null;
        BleCommander.instance = null;
        try {
            BleGateway gateway = new BleGateway("SCR50-0014", "BC:CF:4F:50:00:14", "S232L00000014", "http://127.0.0.1:9/", "demo-token-5b9a2f");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new WizardBleConnectSCRFrag("BC:CF:4F:50:00:14", "S232L00000014", "SCR50")).commitNow();
            // recreate rebuilds the activity, so the page checked below is the restored instance,
            // holding the MAC, serial and model from saved state.
            controller.recreate();
            WizardBleConnectSCRFrag frag = (WizardBleConnectSCRFrag) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
            // The connecting text formatted with SCR50 shows the restored page kept its model
            // name.
            assertEquals(frag.getString(R.string.connectingSCR, "SCR50"), frag.loadingText.getText().toString());
            gateway.advertise(adapter);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the restored page finds its own gateway", frag.getWanConfigDlg().isShowing());
            // The activity is destroyed here, before the finally block clears the singletons it
            // may still hold.
            controller.pause().stop().destroy();
        } finally {
            BleController.instance = null;
            BleCommander.instance = null;
        }
    }
}
