/*
 * Parses the results map of the SCR config reply, keyed by device id, and looks for the detail
 * fragment's own device id. When the id is found and the fragment is not paused, a deferred task
 * carrying the whole map and that id is posted onto the UI thread. No match, a paused fragment or
 * a parse failure posts nothing.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import app.task.DeferredTask;
import com.google.gson.Gson;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.ScrDeviceInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

// GetSCRConfig
final public class ScrConfigCallback extends BaseRequest.ErrorListener {
    public final DeviceDetailFrag frag;

    public ScrConfigCallback(DeviceDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String responseStr) {
        CallbackHelper.logMessage(frag.tag, "TAG", "GetSCRConfig = ", responseStr, DebugLog.instance, frag.tag);

        try {
            JSONObject json = new JSONObject(responseStr);
            JSONObject bodyObj = json.getJSONObject("body");
            JSONObject results = bodyObj.getJSONObject("results");
            // Gson needs the TypeToken subclass to keep the map's key and value types at run time.
            Map<String, ScrDeviceInfo> deviceMap = (Map<String, ScrDeviceInfo>) new Gson().fromJson(results.toString(), new ScrDeviceMapType().getType());

            Set<String> deviceIds = deviceMap.keySet();
            // The scan ends at the first key equal to the fragment's id, so at most one task is
            // posted per reply, and a paused fragment ends the scan without posting.
            for (String did : deviceIds) {
                if (Intrinsics.areEqual(did, frag.deviceId)) {
                    if (!frag.paused) {
                        Activity activity = frag.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new DeferredTask(frag, deviceMap, did, 2));
                        }
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final static private class ScrDeviceMapType extends TypeToken<Map<String, ScrDeviceInfo>> {
    }
}
