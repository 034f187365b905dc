/*
 * Tests the device edit screen against the signed-in app and its cloud documents. The name test
 * builds EditDeviceFrag alone in a bare activity and watches the error label and save button as
 * the text changes. Most other tests open the screen through edit(), which passes the device JSON,
 * a radio slot index and a cloud-connection flag as arguments. They then drive the map picker, the
 * photo dialogs, the band flex dialog or the WAN dialog, save, and read the stored cloud document
 * back. The last test runs a large number of both WAN save callbacks through SignedIn.together and
 * checks the pending task count ends at zero.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import app.nebula.callbacks.EditDeviceCallback;
import app.nebula.callbacks.ScrInterfaceCallback;
import app.util.PreferenceStore;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvetor.nebula.dialog.BandFlexDlg;
import com.telvetor.nebula.dialog.EditWanConfigDlg;
import com.telvetor.nebula.dialog.PhotoDeleteDlg;
import com.telvetor.nebula.dialog.PhotoMenuDlg;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.theartofdev.edmodo.cropper.CropImage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import maps.RendererMap;

/** The edit device screen: the name check, the address chosen on the map, photos, band flex and the gateway's WAN (its two answers counted off together), saved to the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class EditDeviceFragTest {
    /**
     * The AP dev-ap-1, model AP630, used by both the photo test and the band test.
     */
    private static final String AP = "{\"device_id\":\"dev-ap-1\",\"basic\":{\"device_name\":\"Dining Room AP\",\"device_type\":\"AP\",\"model_name\":\"AP630\"}}";

    @Test
    public void nameOutsideOneToSixtyFourShowsTheErrorAndDisablesSave() {
        // PreferenceStore is set up and given an apiUrl by hand, because this test builds the
        // fragment without SignedIn.
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.getPreferences().edit().putString("apiUrl", "http://127.0.0.1:9/").commit();
        EditDeviceFrag frag = new EditDeviceFrag();
        Bundle args = new Bundle();
        args.putSerializable("deviceInfo", new Gson().fromJson("{\"device_id\":\"dev-ap-1\",\"basic\":{\"device_name\":"
                + "\"Dining Room AP\",\"device_type\":\"AP\",\"model_name\":\"AP630\"}}", DeviceDetailInfo.class));
        frag.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();

        // Empty text is below the one-character minimum, so the error label shows.
        frag.deviceNameEditText.setText("");
        assertEquals(View.VISIBLE, frag.deviceNameError.getVisibility());
        // Replacing the NUL characters of a new char[65] gives 65 a's, one past the limit of 64.
        frag.deviceNameEditText.setText(new String(new char[65]).replace('\0', 'a'));
        assertEquals(View.VISIBLE, frag.deviceNameError.getVisibility());
        assertEquals(false, frag.saveBtn.isEnabled());
        // A valid name hides the error and enables save again.
        frag.deviceNameEditText.setText("Bar AP");
        assertEquals(View.GONE, frag.deviceNameError.getVisibility());
        assertEquals(true, frag.saveBtn.isEnabled());
    }

    /** The edit screen as the device detail opens it. */
    private static EditDeviceFrag edit(SignedIn app, String device, int slot, boolean connectedToCloud) throws Exception {
        app.main.findViewById(R.id.goHomeBtn).performClick();
        SignedIn.settle();
        if (device.contains("dev-scr-1")) {
            PreferenceStore.getPreferences().edit().putString("siteId", "site-2").commit(); // the SCR is at Harbor Annex
        }
        EditDeviceFrag frag = new EditDeviceFrag();
        Bundle args = new Bundle();
        args.putSerializable("deviceInfo", new Gson().fromJson(device, DeviceDetailInfo.class));
        // The slot index goes in as selectSlotIdx. Tests pass -1 when they use no radio slot, and
        // the band test passes 1.
        args.putInt("selectSlotIdx", slot);
        // isConnectCC is true only for the SCR, whose WAN settings are edited.
        args.putBoolean("isConnectCC", connectedToCloud);
        frag.setArguments(args);
        return app.show(frag);
    }

    @Test
    public void addressChosenOnTheMapIsShownBackOnTheEditScreen() throws Exception {
        try (SignedIn app = new SignedIn()) {
            EditDeviceFrag frag = edit(app, "{\"device_id\":\"dev-ap-2\",\"basic\":{\"device_name\":\"Patio AP\",\"device_type\":\"AP\",\"model_name\":\"AP330\"}}", -1, false);
            // 1 Harbor Road is the address the screen shows for dev-ap-2 before any change.
            assertEquals("1 Harbor Road", frag.locationText.getText().toString());
            frag.locationText.performClick();
            SignedIn.settle();
            MapChangeLocationFrag map = (MapChangeLocationFrag) app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // The map callback is called by hand with a map from RendererMap, and then one second
            // of main-looper time is run.
            map.onMapReady(new RendererMap().create());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            map.searchEditText.setText("harbor annex");
            map.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The test waits until the search for harbor annex gives exactly one place, which
            // onItemClick(0) then picks.
            SignedIn.await(() -> map.placeList.size() == 1);
            map.onItemClick(0);
            SignedIn.settle();
            map.getView().findViewById(R.id.doneBtn).performClick();
            SignedIn.settle();
            // Done carries the picked place's full formatted address back to the edit screen's
            // location text.
            assertEquals("40 Harbor Annex Way, Boston, MA 02210, USA", frag.locationText.getText().toString());
        }
    }

    @Test
    public void photoDeletedFromItsRowAndCroppedPictureAddedAreWhatTheCloudKeeps() throws Exception {
        try (SignedIn app = new SignedIn()) {
            EditDeviceFrag frag = edit(app, AP, -1, false);
            // Row 0's edit button is reached through the adapter's getView, which builds the row
            // view directly.
            frag.photoListView.getAdapter().getView(0, null, frag.photoListView).findViewById(R.id.editBtn).performClick();
            SignedIn.settle();
            ((PhotoMenuDlg) ShadowDialog.getLatestDialog()).deletePhotoText.performClick();
            SignedIn.settle();
            ((PhotoDeleteDlg) ShadowDialog.getLatestDialog()).disableBtn.performClick();
            SignedIn.settle();
            File cropped = File.createTempFile("cropped", ".png"); // the crop screen can write PNG
            // The JPEG picture is written out as PNG into the temp file that the crop result
            // points at.
            ImageIO.write(ImageIO.read(new File("src/test/steps/pictures/r3c-ap-on-ceiling.jpg")), "png", cropped);
            // onActivityResult is called directly with the crop request code and RESULT_OK,
            // carrying the file's URI as the crop result.
            frag.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra(
                    CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, Uri.fromFile(cropped), null, null)));
            frag.saveBtn.performClick();
            SignedIn.settle();
            // After the delete and the add, the stored photo list for dev-ap-1 holds exactly one
            // entry, the new photo-new1.
            JsonArray photos = app.cloud.stored("/nebula/v3/organization/org-1/site/site-1/device/dev-ap-1/photos").getAsJsonArray();
            assertEquals(1, photos.size());
            assertEquals("photo-new1", photos.get(0).getAsJsonObject().get("_id").getAsString());
            // JpegCompressBlock's constraints keep the picture's size (it is not far above 612x816) and encode it as JPEG.
            byte[] uploaded = new URL(photos.get(0).getAsJsonObject().get("url").getAsString()).openStream().readAllBytes();
            // The first two bytes are joined as a big-endian 16-bit value. 0xFFD8 is the JPEG
            // start-of-image marker, so the PNG was re-encoded as JPEG before upload.
            assertEquals(0xFFD8, (uploaded[0] & 0xFF) << 8 | uploaded[1] & 0xFF);
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(uploaded));
            // Only the pixel count is compared, so 1200x900 and 900x1200 both give 1,080,000 and
            // both pass.
            assertEquals(1200 * 900, picture.getWidth() * picture.getHeight());
        }
    }

    @Test
    public void chosenBandIsSavedInTheApsRadioSlot() throws Exception {
        try (SignedIn app = new SignedIn()) {
            EditDeviceFrag frag = edit(app, AP, 1, false);
            // Opened with slot 1, the screen first shows Band flex 5.
            assertEquals("Band flex 5", frag.bandFlexText.getText().toString());
            frag.bandFlexText.performClick();
            SignedIn.settle();
            ((BandFlexDlg) ShadowDialog.getLatestDialog()).band6TextView.performClick();
            SignedIn.settle();
            frag.saveBtn.performClick();
            SignedIn.settle();
            JsonObject ap = app.cloud.stored("/nebula/v15/organization/org-1/site/site-1/radio-settings").getAsJsonObject()
                    .getAsJsonArray("override_ap").get(0).getAsJsonObject();
            // The band is read from the first slot of the first override_ap entry in the site's
            // radio settings, where band 6 is stored as band60.
            assertEquals("band60", ap.getAsJsonObject("radio").getAsJsonArray("slots").get(0).getAsJsonObject().get("band").getAsString());
        }
    }

    @Test
    public void gatewaysStaticWanIsSavedToTheCloud() throws Exception {
        try (SignedIn app = new SignedIn()) {
            EditDeviceFrag frag = edit(app, "{\"device_id\":\"dev-scr-1\",\"basic\":{\"device_name\":\"Annex Router\","
                    + "\"device_type\":\"SCR\",\"model_name\":\"SCR50\"}}", -1, true);
            // The SCR's WAN type starts as Dhcp.
            assertEquals("Dhcp", frag.wanTypeText.getText().toString());
            frag.wanTypeText.performClick();
            SignedIn.settle();
            EditWanConfigDlg dlg = (EditWanConfigDlg) ShadowDialog.getLatestDialog();
            dlg.getWanTypeText().performClick();
            SignedIn.settle();
            // mediumTextView is the option in the WAN type picker that leads to the Static ip text
            // checked below.
            ShadowDialog.getLatestDialog().findViewById(R.id.mediumTextView).performClick();
            SignedIn.settle();
            // All four static fields are filled before done, but only wan_type and ipv4_address
            // are checked after the save.
            dlg.getIpAddressEditText().setText("192.168.10.20");
            dlg.getSubnetMaskEditText().setText("255.255.255.0");
            dlg.getDefaultGwEditText().setText("192.168.10.254");
            dlg.getDnsServerEditText().setText("8.8.8.8");
            dlg.getDoneBtn().performClick();
            SignedIn.settle();
            assertEquals("Static ip", frag.wanTypeText.getText().toString());
            frag.saveBtn.performClick();
            SignedIn.settle();
            // The interface document is under site-2, the site that edit() stores for dev-scr-1.
            JsonObject l3 = app.cloud.stored("/nebula/v17/organization/org-1/site/site-2/scr/interface").getAsJsonObject()
                    .getAsJsonArray("wan_ports").get(0).getAsJsonObject().getAsJsonObject("l3_conf");
            assertEquals("STATIC_IP", l3.get("wan_type").getAsString());
            assertEquals("192.168.10.20", l3.getAsJsonObject("static_ip").get("ipv4_address").getAsString());
        }
    }

    @Test
    public void theWanSavesTwoAnswersArrivingTogetherAllCountOffSoTheScreenCloses() throws Exception {
        EditDeviceFrag frag = new EditDeviceFrag();
        // 200000 answers of each kind give the two loops a long window in which to overlap.
        int saves = 200000;
        frag.setPendingTasks(2 * saves); // each WAN save waits for the device's settings and the gateway's interfaces
        SignedIn.together(() -> {
            for (int i = 0; i < saves; i++) {
                // Each onSuccess with an empty JSON object counts one task off, so 2 × 200000
                // pending tasks reach 0 after 400000 count-offs.
                new EditDeviceCallback(frag).onSuccess("{}");
            }
        }, () -> {
            for (int i = 0; i < saves; i++) {
                new ScrInterfaceCallback(frag).onSuccess("{}");
            }
        });
        // Any lost count-off between the two loops would leave a positive count here.
        assertEquals(0, frag.getPendingTasks());
    }
}
