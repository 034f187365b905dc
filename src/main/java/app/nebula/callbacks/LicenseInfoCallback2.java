/*
 * Stores the license reply on the licenses fragment: the NCC array from device_summary becomes its
 * device list, and the whole body is parsed as a LicenseStatus. The request counter is then
 * lowered. Only when no request is left and the fragment is not paused is a reload posted on the
 * UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.LicensesFrag;
import com.telvetor.nebula.model.LicenseStatus;

import org.json.JSONObject;

final public class LicenseInfoCallback2 extends BaseRequest.ErrorListener {

    public final LicensesFrag frag;

    public LicenseInfoCallback2(LicensesFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String responseStr) {
        CallbackHelper.logMessage(frag.tag, "TAG", "getLicenseInfo = ", responseStr, DebugLog.instance, frag.tag);

        try {
            JSONObject json = new JSONObject(responseStr);
            JSONObject body = json.getJSONObject("body");
            JSONObject devicesObj = body.getJSONObject("device_summary");
            // If device_summary or NCC is missing, the exception also skips the LicenseStatus
            // parse, leaving the earlier status in place.
            frag.devices = devicesObj.getJSONArray("NCC");

            Gson gson = new Gson();
            frag.licenseStatus = (LicenseStatus) gson.fromJson(body.toString(), LicenseStatus.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        frag.requestCount--;

        if (!frag.paused && frag.requestCount == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new LicensesReloadTask(frag, 2));
            }
        }
    }
}
