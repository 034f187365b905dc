/*
 * Loads the PoE schedule list for the device port view. On success the fragment's schedule list is
 * cleared, replaced by the parsed body array and given an unscheduled entry at the front. The
 * fragment's request counter is then counted down. The port UI task, carrying the image button
 * holder, runs on the main thread only when this was the last outstanding request and the fragment
 * is active.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.PoeScheduleInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class PoeScheduleCallback extends BaseRequest.ErrorListener {
    public final DevicePortViewFrag portFrag;
    public final ImageButtonHolder callback;

    public PoeScheduleCallback(DevicePortViewFrag portFrag, ImageButtonHolder callback) {
        this.portFrag = portFrag;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(portFrag.TAG, "getPoeSchedule = " + response);
        try {
            JSONArray optJSONArray = new JSONObject(response).optJSONArray("body");
            // Cleared first, so a response without a body array leaves the list empty, without
            // even the unscheduled entry.
            portFrag.poeSchedules.clear();
            if (optJSONArray != null) {
                // An empty array skips Gson and gives a new list, which after the insert holds
                // only the unscheduled entry.
                portFrag.poeSchedules = optJSONArray.length() == 0 ? new ArrayList<>() : (List) new Gson().fromJson(optJSONArray.toString(), new PoeScheduleListType().getType());
                // 清單最前面固定插入「未排程」選項
                portFrag.poeSchedules.add(0, new PoeScheduleInfo(null, null, portFrag.getString(R.string.unscheduled), null, 11, null));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        DevicePortViewFrag devicePortViewFrag = portFrag;
        // Decremented after the try, so a failed parse still counts; with two requests pending,
        // the first reply leaves 1 and only the second reaches 0.
        int n = --devicePortViewFrag.requestCount;
        if (!portFrag.paused && n == 0) {
            Activity activity = portFrag.getActivity();
            if (activity != null) {
                final DevicePortViewFrag devicePortViewFrag2 = portFrag;
                final ImageButtonHolder imageButtonHolder = callback;
                activity.runOnUiThread(new SwitchRunnable(3, devicePortViewFrag2, imageButtonHolder));
            }
        }
    }

}
