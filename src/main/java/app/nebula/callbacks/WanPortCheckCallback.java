/*
 * Handles the WAN port status reply on the device edit screen. It stores the first entry of the
 * Object array as the fragment's Ethernet WAN object. If no login is pending, it finishes at once
 * with EditDeviceTask2 mode 1. While a login is pending and the WAN status is not "Up", it
 * schedules another check one second later through EditDeviceTask mode 2, as long as slotLimit
 * stays below unusedLimit.
 */
package app.nebula.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.api.ScrBaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.EditDeviceFrag;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WanPortCheckCallback extends ScrBaseRequest.RequestCallback {
    public final EditDeviceFrag fragment;

    public WanPortCheckCallback(EditDeviceFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            DebugLog.debug(fragment.tag, "checkWanPort = " + response);
            JSONObject root = new JSONObject(response);
            JSONArray objects = root.getJSONArray("Object");
            // An empty Object array makes get(0) throw, and the catch then ends the method with
            // nothing scheduled.
            fragment.setEthWanObj(new JSONObject(objects.get(0).toString()));
            boolean retry = fragment.getLoginPending();
            if (!retry) {
                Activity activity = fragment.getActivity();
                if (activity != null) activity.runOnUiThread(new EditDeviceTask2(fragment, 1));
                return;
            }
            JSONObject ethWan = fragment.getEthWanObj();
            // A missing Status key makes getString throw into the catch block; a null object gives
            // a null status, which areEqual treats as not "Up".
            String status = (ethWan != null) ? ethWan.getString("Status") : null;
            // check again later while the WAN port is not up and retries remain
            if (!Intrinsics.areEqual(status, "Up") && fragment.slotLimit < fragment.unusedLimit) {
                // postDelayed on a main-looper Handler runs the recheck on the UI thread after
                // 1000 ms.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new EditDeviceTask(fragment, 2), 1000L);
                return;
            }
            Activity activity = fragment.getActivity();
            if (activity != null) activity.runOnUiThread(new EditDeviceTask2(fragment, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
