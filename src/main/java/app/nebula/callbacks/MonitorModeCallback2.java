/*
 * Handles the monitor mode response for the main activity's device list. On success it parses the
 * JSON "body" object, which is keyed by serial number. It enables monitor mode on each device
 * whose DEPLOY_METHOD array has an entry containing "MONITOR_MODE", then posts a UI runnable. On
 * error it posts the message on the event bus and runs a UI task.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import kotlin.text.StringsKt;
import app.util.DebugLog;

import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorModeCallback2 extends BaseRequest.ErrorListener {
    public final MainActivity activity;

    public MonitorModeCallback2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String msg, String ctxName, String requestClassName) {
        EventBusHolder.bus.post(new RequestMessage(msg, ctxName));
        MainActivity activity = this.activity;
        activity.runOnUiThread(new MainActivityTask(activity, 1));
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.info(activity.className, "GetMonitorMode = " + response);

        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            int deviceCount;
            int i;

            for (deviceCount = activity.deviceList.size(), i = 0; i < deviceCount; i++) {
                DeviceDetailInfo detailInfo = activity.deviceList.get(i);
                DeviceCommonInfo commonInfo = detailInfo.getCommonInfo();
                String serialNumber = commonInfo != null ? commonInfo.getSerialNumber() : null;
                // Devices without common info or with an empty serial are skipped, so the null
                // check below always passes for the devices that reach it.
                if (serialNumber == null || serialNumber.length() == 0) continue;
                DeviceDetailInfo deviceDetailInfo = activity.deviceList.get(i);
                DeviceCommonInfo common = deviceDetailInfo.getCommonInfo();
                String serial = common != null ? common.getSerialNumber() : null;
                Intrinsics.checkNotNull(serial);
                // getJSONObject throws if the body has no entry for this serial. The catch then
                // abandons the remaining devices, and the UI runnable is not posted.
                JSONObject deviceJson = body.getJSONObject(serial);
                JSONArray deployMethodArray = deviceJson.getJSONArray("DEPLOY_METHOD");

                for (int j = 0, len = deployMethodArray.length(); j < len; j++) {
                    // The match is a case-sensitive substring test on each entry's string form.
                    // The first match enables monitor mode and ends the inner loop.
                    if (StringsKt.contains(deployMethodArray.get(j).toString(), "MONITOR_MODE", false)) {
                        activity.deviceList.get(i).enableMonitorMode();
                        break;
                    }
                }
            }

            MainActivity activity = MonitorModeCallback2.this.activity;
            activity.runOnUiThread(new MainActivityRunnable(activity, 2));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
