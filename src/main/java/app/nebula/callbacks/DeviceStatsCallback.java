/*
 * Handles the CPU and memory usage reply for DeviceDetailFrag. On success it reads both values
 * from the body object and posts a UI update, or posts a fallback task if parsing fails. In every
 * outcome it decrements pendingApiCount and asks the fragment whether all its calls are done.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.DeviceDetailFrag;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class DeviceStatsCallback extends BaseRequest.ErrorListener {

    public final DeviceDetailFrag frag;

    public DeviceStatsCallback(DeviceDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        super.onError(msg, ctxName, status);
        frag.pendingApiCount--;
        frag.finishLoadingIfDone();
    }

    @Override
    public final void onSuccess(String responseStr) {
        String tag = frag.tag;
        CallbackHelper.logMessage(tag, "TAG", "GetCPUMemoryUsage = ", responseStr, DebugLog.instance, tag);
        int memoryUsage;
        int cpuUsage;
        try {
            // Throws JSONException if body, cpu_usage or memory_usage is missing or not an int,
            // which sends control to the catch.
            JSONObject body = new JSONObject(responseStr).getJSONObject("body");
            cpuUsage = body.getInt("cpu_usage");
            memoryUsage = body.getInt("memory_usage");

            if (!frag.paused) {
                Activity activity = frag.getActivity();
                if (activity != null) {
                    // Variant 2 of UiUpdateTask receives both percentages; nothing is posted if
                    // the fragment is paused or detached.
                    activity.runOnUiThread(new UiUpdateTask(frag, cpuUsage, memoryUsage, 2));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (!frag.paused) {
                Activity activity = frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DeviceDetailTask2(frag, 4));
                }
            }
        }

        // The counter is decremented on success and on parse failure, as onError does for a
        // failed request.
        frag.pendingApiCount--;
        frag.finishLoadingIfDone();
    }
}
