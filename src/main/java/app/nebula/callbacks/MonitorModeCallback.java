/*
 * Processes the monitor-mode reply for a home fragment and one device. It looks up the body entry
 * named by the device's mode variant and scans its DEPLOY_METHOD array for any element containing
 * MONITOR_MODE. It then queues a UI task with that result. Whatever happens in parsing, it then
 * lowers the fragment's pending-request count and, once that reaches zero on an unpaused fragment,
 * queues the final refresh.
 */
package app.nebula.callbacks;

import kotlin.text.StringsKt;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorModeCallback extends BaseRequest.ErrorListener {
    public final HomeFrag frag;
    public final DeviceDetailInfo deviceInfo;
    public final boolean flag;

    public MonitorModeCallback(HomeFrag frag, DeviceDetailInfo deviceInfo, boolean flag) {
        this.frag = frag;
        this.deviceInfo = deviceInfo;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog instance = DebugLog.instance;
        String tag = frag.tag;
        LogHelper.logResponse(tag, "TAG", "GetMonitorMode = ", str, instance, tag);
        try {
            JSONObject body = new JSONObject(str).getJSONObject("body");
            DeviceCommonInfo commonInfo = deviceInfo.getCommonInfo();
            String e = null;
            if (commonInfo != null) {
                e = commonInfo.getModeVariant();
            }
            // A missing common info or variant makes this throw. The catch absorbs it, so no
            // result task is posted, but the count still drops.
            Intrinsics.checkNotNull(e);
            // Throws if the body has no entry for that variant or the entry lacks DEPLOY_METHOD;
            // both cases end in the catch.
            JSONArray array = body.getJSONObject(e).getJSONArray("DEPLOY_METHOD");
            // The ref holder lets the posted task receive the result, which stays false unless a
            // match is found.
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                String jSONArray = array.get(i).toString();
                // This is a case-sensitive substring test. For example, the elements STANDALONE
                // and AP_MONITOR_MODE set the flag at index 1 and stop the scan there.
                if (StringsKt.contains(jSONArray, "MONITOR_MODE", false)) {
                    booleanRef.element = true;
                    break;
                }
            }
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new DelayedUiTask(frag, booleanRef, flag));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Decremented on every path; the final UI task is posted only when no requests remain and
        // the fragment is not paused.
        int i2 = frag.pendingRequests;
        frag.pendingRequests = i2 - 1;
        if (!frag.paused && frag.pendingRequests == 0) {
            Activity activity2 = frag.getActivity();
            if (activity2 != null) {
                activity2.runOnUiThread(new HomeFragRunnable(frag, flag, 2));
            }
        }
    }
}
