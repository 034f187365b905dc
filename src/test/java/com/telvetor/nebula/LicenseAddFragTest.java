package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.camera.core.ImageProxy;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.dialog.LicenseSuccessfullyDlg;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.RequestMessage;
import app.util.BarcodeResultHandler;
import app.vision.barcode.BarcodeAnalyzer;
import camera.PictureCamera;

/** Adding licence keys typed by hand or read from a QR code: the cloud's dry run refuses unknown and registered keys, the screen refuses a repeat. */
@RunWith(RobolectricTestRunner.class)
public class LicenseAddFragTest {
    private static final String INVENTORY = "/nebula/v15/organization/org-1/inventory";
    private static final Class<?> BINDING = LicenseAddFrag_ViewBinding.class;
    /**
     * The msg of every RequestMessage, in the order posted.
     */
    private final List<String> messages = new ArrayList<>();
    private LicenceScreens screens;
    private LicenseAddFrag frag;

    @Subscribe
    public void onMessage(RequestMessage message) {
        messages.add(message.msg);
    }

    @Before
    public void start() throws Exception {
        screens = new LicenceScreens();
        EventBusHolder.bus.register(this);
        frag = screens.show(new LicenseAddFrag());
    }

    @After
    public void stop() {
        EventBusHolder.bus.unregister(this);
        screens.close();
    }

    private void check(String key) throws Exception {
        ((TextView) frag.requireView().findViewById(R.id.licenseKeyEditText)).setText(key);
        // The key is typed, Check is tapped, and the test waits for the dry run to answer.
        frag.requireView().findViewById(R.id.checkBtn).performClick();
        screens.settle();
    }

    private boolean registered(String key) {
        // A plain text search for the quoted key in the stored inventory JSON.
        return screens.cloud.stored(INVENTORY).toString().contains("\"" + key + "\"");
    }

    @Test
    public void onlyAKnownUnregisteredKeyIsListedAndAddingItRegistersIt() throws Exception {
        // the page opens on the camera; the key's field and its Check show once Manually is chosen
        assertFalse(frag.requireView().findViewById(R.id.checkBtn).isShown());
        frag.requireView().findViewById(R.id.showManuallyText).performClick();
        screens.settle();
        assertTrue(frag.requireView().findViewById(R.id.checkBtn).isShown());
        // An unsold key and an already registered key each post one refusal, and neither is
        // listed.
        check("LIC-NOT-SOLD-1");
        check("LIC-NCC-FREE-01");
        assertEquals(0, frag.scannedLicenses.size());
        assertEquals(List.of(frag.getString(R.string.ERR_LICENSE_KEY_NOT_FOUND), frag.getString(R.string.ERR_LICENSE_ALREADY_REGISTERED)), messages);

        // The same valid key checked twice is listed once, and the second check posts the
        // duplicate message as the third message. Checking alone does not register the key.
        check("LIC-NCC-PLUS-NEW1");
        check("LIC-NCC-PLUS-NEW1");
        assertEquals(1, frag.scannedLicenses.size());
        assertEquals(frag.getString(R.string.duplicateLicense), messages.get(2));
        assertTrue(!registered("LIC-NCC-PLUS-NEW1"));

        // Add registers the listed key in the inventory and shows the success dialog.
        frag.requireView().findViewById(R.id.addLicenseBtn).performClick();
        screens.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LicenseSuccessfullyDlg);
        assertTrue(registered("LIC-NCC-PLUS-NEW1"));
    }

    @Test
    public void aScannedKeyIsCheckedAndListedAnUnknownOneRefused() throws Exception {
        // A picture of an unknown key posts the same not-found refusal as a typed one.
        scan("r2h-licence-unknown.png");
        assertEquals(List.of(frag.getString(R.string.ERR_LICENSE_KEY_NOT_FOUND)), messages);
        scan("r2h-licence-key.png");
        assertEquals(1, frag.scannedLicenses.size());
        assertEquals("LIC-NCC-PLUS-NEW1", frag.scannedLicenses.get(0).getLicenseKey());
    }

    /** The camera sees the picture: its frame goes through the app's barcode analyzer. */
    private void scan(String picture) throws Exception {
        // The frame is built from the picture file. The analyzer runs on a separate thread, and
        // get() waits for it, so its result is out before settle starts.
        ImageProxy frame = PictureCamera.frame(Paths.get("src/test/steps/pictures", picture));
        Executors.newSingleThreadExecutor().submit(() -> new BarcodeAnalyzer(BarcodeResultHandler.INSTANCE).analyze(frame)).get();
        screens.settle();
    }
}
