/*
 * Tests WizardAddDeviceFrag, each test in its own SignedIn app closed by try-with-resources.
 * open() shows the page for HOME_ADD_DEVICE, either on the scanner or, when asked, on Manually.
 * Codes reach the page as a picture run through BarcodeAnalyzer or as a ValueHolder posted
 * straight on the bus. Every step is followed by SignedIn.settle(), and results are read back as
 * the page's added devices in the order they were added.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.camera.core.ImageProxy;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ValueHolder;
import app.util.BarcodeResultHandler;
import app.vision.barcode.BarcodeAnalyzer;
import camera.PictureCamera;
import com.telvetor.nebula.dialog.QRCodeErrorDlg;
import com.telvetor.nebula.model.AddDeviceInfo;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Adding devices by the camera's QR code (each code form the page parses, and the codes it refuses) and by hand. */
@RunWith(RobolectricTestRunner.class)
public class WizardAddDeviceFragTest {
    private static WizardAddDeviceFrag open(SignedIn app) throws Exception {
        return open(app, false);
    }

    private static WizardAddDeviceFrag open(SignedIn app, boolean byHand) throws Exception {
        // The user allowed notifications when Android asked at sign-in; then the page's camera request waits for an answer
        // and the page stays on its scanner (a request turned down at once takes the page to Manually).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Activity turns away a new permission request while this private flag is set, so the flag
        // is cleared for the page's camera request to stay pending.
        ReflectionHelpers.setField(Activity.class, app.main, "mHasCurrentPermissionsRequest", false);
        WizardAddDeviceFrag frag = app.show(WizardAddDeviceFrag.Companion.newInstance(WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE));
        if (byHand) {
            frag.showManuallyText.performClick();
            SignedIn.settle();
        }
        return frag;
    }

    /**
     * Returns the serials in the order the page added its devices, so the assertions also check
     * order.
     */
    private static List<String> serials(WizardAddDeviceFrag frag) {
        List<String> serials = new ArrayList<>();
        for (AddDeviceInfo info : frag.getAddedDevices()) {
            serials.add(info.getSerialNumber());
        }
        return serials;
    }

    private static void scan(String picture) throws Exception {
        ImageProxy frame = PictureCamera.frame(Paths.get("src/test/steps/pictures", picture));
        // The analyzer runs on its own thread and get() waits for it, rethrowing any failure;
        // settle() then lets the result reach the page.
        Executors.newSingleThreadExecutor().submit(() -> new BarcodeAnalyzer(BarcodeResultHandler.INSTANCE).analyze(frame)).get();
        SignedIn.settle();
    }

    @Test
    public void cameraFrameOfDeviceQrCodeAddsTheDevice() throws Exception {
        try (SignedIn app = new SignedIn()) {
            WizardAddDeviceFrag frag = open(app);
            scan("i24-device-sn-mac.png");
            assertEquals(List.of("S232L00000012"), serials(frag));
            assertEquals(AddDeviceInfo.DeviceType.AP, frag.getAddedDevices().get(0).getDeviceType());
            // A device the cloud refuses to take by its code shows the QR code error.
            scan("i24-device-barcode-refused.png");
            assertTrue(ShadowDialog.getLatestDialog() instanceof QRCodeErrorDlg);
            assertEquals(List.of("S232L00000012"), serials(frag));
            // the unused devices' list takes the place of the typed serial's Check
            frag.unusedDevicesText.performClick();
            assertTrue(frag.listView.isShown());
            assertFalse(frag.checkBtn.isShown());
        }
    }

    @Test
    public void eachCodeFormAddsItsDeviceAndOtherTextAddsNone() throws Exception {
        try (SignedIn app = new SignedIn()) {
            WizardAddDeviceFrag frag = open(app);
            // The first four codes add one device each, in list order; the URL and the code with
            // the mismatched checksum add none and leave the list as it is.
            String[] codes = {
                "05DE7B80TkIxVjFTMjMyTDAwMDAwMDEzTUJDQ0Y0RjUwMDAxMw==",
                "zn=025A08B6TkIxVjFTMjMyTDAwMDAwMDE0TUJDQ0Y0RjUwMDAxNA==;wifis=SCR-Setup;wifip=scr-pass-14",
                "S:S232L00000015;P:4711;ZN:81A62858TkIxVjFTMjMyTDAwMDAwMDE1TUJDQ0Y0RjUwMDAxNQ==;ZP:admin-pw-15;",
                "SN: S232L00000012\nMAC: BCCF4F500012",
                "https://example.com/menu",
                // A device code whose checksum does not match its payload.
                "05DE7B81TkIxVjFTMjMyTDAwMDAwMDEzTUJDQ0Y0RjUwMDAxMw==",
            };
            for (String code : codes) {
                // Posted on the bus as ValueHolder values, without the camera; each is settled
                // before the next, so the additions keep their order.
                EventBusHolder.bus.post(new ValueHolder(code));
                SignedIn.settle();
            }
            assertEquals(List.of("S232L00000013", "S232L00000014", "S232L00000015", "S232L00000012"), serials(frag));
            // Index 1 is the device from the zn= code, which carries the SCR Wi-Fi name; index 2
            // is the device from the S:/ZN: code, which carries the ZP: login password.
            AddDeviceInfo scr = frag.getAddedDevices().get(1);
            assertEquals("SCR-Setup", scr.getWifiNameInSCR());
            assertEquals("admin-pw-15", frag.getAddedDevices().get(2).getDeviceLoginPwdInSCR());
        }
    }

    @Test
    public void codesWithoutTheirOptionalPasswordFieldsStillAddTheirDevices() throws Exception {
        try (SignedIn app = new SignedIn()) {
            WizardAddDeviceFrag frag = open(app);
            // an S:/P:/ZN: code with no ZP:, and a zn=;wifis= code with no wifip=
            for (String code : new String[] {"S:S232L00000015;P:4711;ZN:81A62858TkIxVjFTMjMyTDAwMDAwMDE1TUJDQ0Y0RjUwMDAxNQ==;",
                    "zn=025A08B6TkIxVjFTMjMyTDAwMDAwMDE0TUJDQ0Y0RjUwMDAxNA==;wifis=SCR-Setup"}) {
                EventBusHolder.bus.post(new ValueHolder(code));
                SignedIn.settle();
            }
            // Both devices are added in posting order, and the zn= code still keeps its Wi-Fi
            // name.
            assertEquals(List.of("S232L00000015", "S232L00000014"), serials(frag));
            assertEquals("SCR-Setup", frag.getAddedDevices().get(1).getWifiNameInSCR());
        }
    }

    @Test
    public void theSerialAndMacFieldsShowByHandOnly() throws Exception {
        try (SignedIn app = new SignedIn()) {
            WizardAddDeviceFrag frag = open(app);
            // isShown() also requires every parent to be visible, so this checks that the fields
            // can be seen, not only their own visibility.
            assertFalse(frag.getSerNumEditText().isShown() || frag.getMacEditText().isShown());
            frag.showManuallyText.performClick();
            SignedIn.settle();
            assertTrue(frag.getSerNumEditText().isShown() && frag.getMacEditText().isShown());
        }
    }

    @Test
    public void secondMacTypedByHandAfterTheFirstDeviceIsAddedToo() throws Exception {
        try (SignedIn app = new SignedIn()) {
            WizardAddDeviceFrag frag = open(app, true);
            for (String n : new String[] {"11", "12"}) {
                // n gives S232L00000011 with MAC BCCF4F500011, then S232L00000012 with
                // BCCF4F500012; Check is pressed and settled for each, so the second is typed
                // after the first is added.
                frag.getSerNumEditText().setText("S232L000000" + n);
                frag.getMacEditText().setText("BCCF4F5000" + n);
                frag.checkBtn.performClick();
                SignedIn.settle();
            }
            assertEquals(List.of("S232L00000011", "S232L00000012"), serials(frag));
        }
    }
}
