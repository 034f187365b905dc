/*
 * Handles the port-setting reply for a device-port view fragment. On success the body is parsed
 * with Gson into an SWPortSetting, stored on the fragment and copied field by field into the
 * fragment's portSetting. Both paths lower the fragment's requestCount. Only the call that brings
 * it to zero on an unpaused fragment queues a UI update, which receives the constructor's four
 * extra values unchanged.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.model.SWPortSetting;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class DevicePortSettingCallback extends BaseRequest.ErrorListener {
    public final DevicePortViewFrag frag;
    /**
     * This field and the three after it are not read by the callback itself; they are only handed
     * on to the UI task.
     */
    public final boolean flag;
    public final int portStatus;
    public final int priority;
    public final String portOverrideError;

    public DevicePortSettingCallback(
            DevicePortViewFrag frag,
            boolean flag,
            int portStatus,
            int priority,
            String portOverrideError) {

        this.frag = frag;
        this.flag = flag;
        this.portStatus = portStatus;
        this.priority = priority;
        this.portOverrideError = portOverrideError;
    }

    @Override
    public void onError(String msg, String ctxName, String message) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        super.onError(msg, ctxName, message);

        // The counter is shared by the fragment's outstanding requests. For example, with three
        // requests in flight, only the third completion reaches zero and posts the update.
        frag.requestCount = frag.requestCount - 1;
        int remaining = frag.requestCount;

        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(
                        new PortViewUpdateTask(
                                frag,
                                flag,
                                portStatus,
                                priority,
                                portOverrideError
                        )
                );
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        DebugLog debugLog = DebugLog.instance;
        String tag = frag.TAG;
        LogHelper.logResponse(tag, "TAG", "responseStr = ", response, debugLog, tag);

        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            SWPortSetting setting = (SWPortSetting) new Gson().fromJson(body.toString(), SWPortSetting.class);
            frag.setSwPortSetting(setting);

            // When Gson yields null, each field gets a fallback: false for the two boolean
            // setters, 0 for setPortVid and null for the PoE value and the accept list.
            frag.portSetting.setEnabled(
                    setting != null ? setting.isEnabled() : false
            );

            frag.portSetting.setPowerOnEthernet(
                    setting != null ? setting.getPowerOnEthernet() : null
            );

            frag.portSetting.setTrunkPort(
                    setting != null ? setting.isTrunkPort() : false
            );

            frag.portSetting.setPortVid(
                    setting != null ? setting.getPortVid() : 0
            );

            frag.portSetting.setAcceptVidList(
                    setting != null ? setting.getAcceptVidList() : null
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs after the try block, so the count drops even when parsing throws partway
        // through the copying.
        frag.requestCount = frag.requestCount - 1;
        int remaining = frag.requestCount;

        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(
                        new PortViewUpdateRunnable(
                                frag,
                                flag,
                                portStatus,
                                priority,
                                portOverrideError
                        )
                );
            }
        }
    }
}
