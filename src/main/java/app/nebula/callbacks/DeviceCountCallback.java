/*
 * Turns the device-count reply into a map from device type to count on the home fragment and posts
 * that map on the event bus. Unless the fragment is paused, it then runs a refresh on the UI
 * thread, carrying the refresh flag given at construction. The pending-request counter is lowered
 * before parsing, and the UI step still runs when parsing fails.
 */
package app.nebula.callbacks;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceCount;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.json.JSONObject;

// GetDeviceCount
final public class DeviceCountCallback extends BaseRequest.ErrorListener {
    public final HomeFrag frag;
    public final boolean refresh;

    public DeviceCountCallback(HomeFrag frag, boolean refresh) {
        this.frag = frag;
        this.refresh = refresh;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(String response) {
        frag.pendingRequests--;
        CallbackHelper.logMessage(frag.tag, "TAG", "GetDeviceCount = ", response, DebugLog.instance, frag.tag);
        try {
            JSONObject json = new JSONObject(response);
            Object body = json.optJSONObject("body");
            if (body == null) {
                // A missing body is replaced by an empty string, so the toString call below always
                // has an object to call on.
                body = "";
            }
            DeviceCountMapType countType = new DeviceCountMapType();
            Gson gson = new Gson();
            frag.deviceCounts = (Map<DeviceCommonInfo.DeviceType, DeviceCount>) gson.fromJson(body.toString(), countType.getType());

            EventBusHolder.bus.post(new DeviceCountState(frag.deviceCounts, true));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeRefreshTask2(frag, refresh, 1));
            }
        }
    }


    // Define Map<DeviceType, DeviceCount>
    final static private class DeviceCountMapType extends TypeToken<Map<DeviceCommonInfo.DeviceType, DeviceCount>> {}
}
