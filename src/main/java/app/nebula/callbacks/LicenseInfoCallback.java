/*
 * Success handler for a license request on the contact support screen: it parses the body into
 * license details with Gson, keeps the first device that belongs to the stored site and is of type
 * GWH, and stores it on the fragment. It then decrements the fragment's shared access counter and,
 * once that hits zero while the fragment is not paused, runs a contact-support task on the UI
 * thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import app.util.PreferenceStore;
import com.google.gson.Gson;
import com.telvetor.nebula.ContactSupportFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DevicesDetail;
import com.telvetor.nebula.model.LicenseDetailInfo;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class LicenseInfoCallback extends BaseRequest.ErrorListener {

    public final ContactSupportFrag frag;

    public LicenseInfoCallback(ContactSupportFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String response) {
        String tag = frag.tag;
        ResponseLogger.log(tag, "TAG", "GetLicenseInfo = ", response, DebugLog.instance, tag);
        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            LicenseDetailInfo info = (LicenseDetailInfo) new Gson().fromJson(body.toString(), LicenseDetailInfo.class);

            // Find a device whose SiteId matches current siteId and type == GWH
            ContactSupportFrag frag = this.frag;
            List<DevicesDetail> devices = info.getDevices();

            // Stays null when the device list is null or no entry matches, so any earlier value on
            // the fragment is replaced by null.
            DevicesDetail matchedDevice = null;
            if (devices != null) {
                for (DevicesDetail device : devices) {
                    boolean matchesSite = Intrinsics.areEqual(device.getSiteId(), PreferenceStore.getSiteId());
                    boolean isGwh = device.getDeviceType() == DeviceCommonInfo.DeviceType.GWH;

                    if (matchesSite && isGwh) {
                        matchedDevice = device;
                        break;
                    }
                }
            }

            frag.devicesDetail = matchedDevice;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ContactSupportFrag  frag = this.frag;
        // Decremented even after a parse failure, which leaves devicesDetail unchanged; example: a
        // count of 1 becomes 0 and posts the task if the fragment is not paused.
        int state = --frag.accessState;
        if (!frag.paused && state == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ContactSupportTask(frag, 0));
            }
        }
    }
}
