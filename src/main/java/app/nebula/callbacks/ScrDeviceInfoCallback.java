/*
 * Fetches SCR device info for DeviceDetailFrag. body.results is parsed as a map from device id to
 * ScrDeviceInfo, and the entry for the fragment's deviceId is stored in scrDeviceInfo before a
 * DeviceDetailTask2 of kind 6 is posted to the UI thread. Success and error both lower the shared
 * pendingPortApiCount and call onPortDataLoaded for SCR when it reaches zero. Both then call
 * finishLoadingIfDone.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;

import com.google.gson.Gson;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.ScrDeviceInfo;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
public final class ScrDeviceInfoCallback extends BaseRequest.ErrorListener {
    public final DeviceDetailFrag frag;
    public ScrDeviceInfoCallback(DeviceDetailFrag deviceDetailFrag) {
        frag = deviceDetailFrag;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        super.onError(msg, ctxName, status);
        // The counter is shared with other port requests. With a count of 2, this call leaves 1
        // and onPortDataLoaded waits for the other reply; with a count of 1, it drops to 0 and
        // onPortDataLoaded runs.
        if (--frag.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(frag, DeviceCommonInfo.DeviceType.SCR);
        }
        frag.finishLoadingIfDone();
    }

    @Override
    public final void onSuccess(final String value) {
        DebugLog instance = DebugLog.instance;
        String tag = frag.tag;
        instance.info(tag, "GetSCRDeviceInfo = " + value);
        try {
            JSONObject jSONObject = new JSONObject(value).getJSONObject("body").getJSONObject("results");
            final Map value2 = (Map) new Gson().fromJson(jSONObject.toString(), new ScrDeviceInfoTypeToken().getType());
            for (final String s : (Set<String>) value2.keySet()) {
                // Only the current device's entry is kept; without a match, scrDeviceInfo is left
                // unchanged.
                if (Intrinsics.areEqual(s, frag.deviceId)) {
                    frag.scrDeviceInfo = (ScrDeviceInfo) value2.get(s);
                    break;
                }
            }
            final DebugLog instance2 = DebugLog.instance;
            final String tag2 = frag.tag;
            Intrinsics.checkNotNullExpressionValue(tag2, "TAG");
            instance2.debug(tag2, "scrDeviceInfos = " + value2);
            // The UI task is posted only when parsing succeeded and the fragment is not paused.
            if (!frag.paused) {
                final Activity activity;
                if ((activity = frag.getActivity()) != null) {
                    DeviceDetailTask2 task;
                    task = new DeviceDetailTask2(frag, 6);
                    activity.runOnUiThread(task);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        DeviceDetailFrag frag = this.frag;
        // Placed after the catch block so that a parse failure still counts this request as done.
        if (--frag.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(frag, DeviceCommonInfo.DeviceType.SCR);
        }
        this.frag.finishLoadingIfDone();
    }
}
