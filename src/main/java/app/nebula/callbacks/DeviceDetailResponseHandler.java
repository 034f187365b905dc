/*
 * Handles the GWH device-info response for DeviceDetailFrag. onSuccess parses body.rows with Gson
 * through GwhDetailListToken and stores the first row whose device id matches the fragment's
 * deviceId in gwhDetailInfo. Unless the fragment is paused, it then posts DeviceDetailTask2 to the
 * UI thread. Both onSuccess and onError decrement the shared pendingPortApiCount, call
 * onPortDataLoaded for the GWH type when it reaches 0, and then call finishLoadingIfDone. This
 * response therefore counts toward the fragment's loading state whether it succeeds or fails.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.GWHDetailInfo;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
// Picks the GWH detail record whose device id matches the current device.
public final class DeviceDetailResponseHandler extends BaseRequest.ErrorListener {
    public final DeviceDetailFrag deviceFrag;

    public DeviceDetailResponseHandler(DeviceDetailFrag deviceFrag) {
        this.deviceFrag = deviceFrag;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        super.onError(msg, ctxName, status);
        DeviceDetailFrag frag = this.deviceFrag;
        frag.pendingPortApiCount--;
        // Only the response that brings the counter to exactly 0 reports GWH port data as loaded.
        if (frag.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(frag, DeviceCommonInfo.DeviceType.GWH);
        }
        frag.finishLoadingIfDone();
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog debugLog = DebugLog.instance;
        LogUtils.logMessage(this.deviceFrag.TAG, "TAG", "getGWHDeviceInfo = ", str, debugLog, this.deviceFrag.TAG);
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONObject("body").getJSONArray("rows");
            // Stays null when no row matches, so gwhDetailInfo is then overwritten with null
            // rather than keeping an earlier value.
            Object obj = null;
            List list = (List) new Gson().fromJson(jSONArray.toString(), new GwhDetailListToken().getType());
            DeviceDetailFrag frag2 = this.deviceFrag;
            Intrinsics.checkNotNullExpressionValue(list, "gwhDeviceInfos");
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // areEqual treats two nulls as equal, so a row without a device id matches when
                // deviceId is also null; the loop stops at the first match.
                if (Intrinsics.areEqual(((GWHDetailInfo) next).getDeviceId(), this.deviceFrag.deviceId)) {
                    obj = next;
                    break;
                }
            }
            frag2.gwhDetailInfo = (GWHDetailInfo) obj;
            DebugLog debugLog2 = DebugLog.instance;
            String tag = this.deviceFrag.TAG;
            Intrinsics.checkNotNullExpressionValue(tag, "TAG");
            String message = "gwhDeviceInfos = " + list;
            debugLog2.getClass();
            DebugLog.debug(tag, message);
            DeviceDetailFrag frag4 = this.deviceFrag;
            if (!frag4.paused) {
                Activity activity = frag4.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DeviceDetailTask2(this.deviceFrag, 5));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The countdown sits outside the try, so a malformed response still releases its slot,
        // just as onError does.
        DeviceDetailFrag frag6 = this.deviceFrag;
        frag6.pendingPortApiCount--;
        if (frag6.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(frag6, DeviceCommonInfo.DeviceType.GWH);
        }
        this.deviceFrag.finishLoadingIfDone();
    }
}
