/*
 * Stores the one-device reply on the edit-device fragment. The raw body becomes the location
 * object, and two Devices are parsed from it, one as the original and one as the edited copy. A UI
 * update is then posted unless the fragment is paused. onTaskDone runs after the try block whether
 * or not parsing succeeded.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.EditDeviceFrag;
import com.telvetor.nebula.model.Device;

import org.json.JSONObject;

// GetOneDeviceInfo
final public class OneDeviceInfoCallback extends BaseRequest.ErrorListener {
    public final EditDeviceFrag frag;

    public OneDeviceInfoCallback(EditDeviceFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String responseStr) {
        CallbackHelper.logMessage(frag.tag, "TAG", "GetOneDeviceInfo responseStr = ", responseStr, DebugLog.instance, frag.tag);
        try {
            JSONObject json = new JSONObject(responseStr);
            JSONObject bodyObj = json.getJSONObject("body");
            frag.setLocationObj(bodyObj);
            frag.setOriginalDevice((Device) new Gson().fromJson(bodyObj.toString(), Device.class));
            // Parsing twice gives two distinct objects, so changes to the edited copy do not alter
            // the original.
            frag.setEditedDevice((Device) new Gson().fromJson(bodyObj.toString(), Device.class));

            if (!frag.paused) {
                Activity activity = frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new EditDeviceTask2(frag, 2));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        frag.onTaskDone();
    }
}
