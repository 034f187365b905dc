/*
 * Reads the deploy methods returned for a device's model variant and tells a ClientsFrag whether
 * they include MONITOR_MODE. The success path parses the body and scans the DEPLOY_METHOD array.
 * It then builds a GwInfoInHome from the device's type, name and id and posts DeferredTask mode 5
 * on the UI thread. Any parse failure is printed and nothing is posted.
 */
package app.nebula.callbacks;

import kotlin.text.StringsKt;

import android.app.Activity;

import app.api.BaseRequest;
import app.task.DeferredTask;
import app.util.DebugLog;
import com.telvetor.nebula.ClientsFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.GwInfoInHome;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorModeResponseHandler extends BaseRequest.ErrorListener {
    public final ClientsFrag frag;
    public final DeviceDetailInfo info;

    public MonitorModeResponseHandler(ClientsFrag frag, DeviceDetailInfo info) {
        this.frag = frag;
        this.info = info;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog log = DebugLog.instance;
        String TAG = this.frag.tag;

        int i = 0;
        LogUtils.logResponse(TAG, "TAG", "GetMonitorMode = ", response, log, TAG);
        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");

            DeviceCommonInfo commonInfo = info.getCommonInfo();
            String modelVariant = null;

            if (commonInfo != null) {
                modelVariant = commonInfo.getModeVariant();
            }

            // A null variant throws here and is caught below, so a device without common info or a
            // variant posts nothing.
            Intrinsics.checkNotNull(modelVariant);
            // The body is keyed by model variant; for example, a body of
            // {"V1":{"DEPLOY_METHOD":["MONITOR_MODE"]}} with variant V1 yields true.
            JSONArray jsonArray = body.getJSONObject(modelVariant).getJSONArray("DEPLOY_METHOD");
            boolean isMonitorMode = false;

            int length = jsonArray.length();
            if (length > 0) {
                while (true) {
                    int i2 = i + 1;

                    // This is a case-sensitive substring match, so an entry that merely contains
                    // MONITOR_MODE also counts; the scan stops at the first hit.
                    if (StringsKt.contains(jsonArray.get(i).toString(), "MONITOR_MODE", false)) {
                        isMonitorMode = true;
                        break;
                    }

                    if (i2 >= length) {
                        break;
                    } else {
                        i = i2;
                    }
                }
            }

            DeviceCommonInfo commonInfo2 = info.getCommonInfo();

            DeviceCommonInfo.DeviceType deviceType;
            if (commonInfo2 == null || (deviceType = commonInfo2.getDeviceType()) == null) {
                deviceType = DeviceCommonInfo.DeviceType.NONE;
            }
            DeviceCommonInfo commonInfo3 = info.getCommonInfo();

            String modelName = null;

            // The name passed on is the model variant, and the model name is used only when the
            // variant is null.
            if (commonInfo3 != null) {
                modelName = commonInfo3.getModeVariant();
            }

            if (modelName == null) {
                DeviceCommonInfo commonInfo4 = info.getCommonInfo();

                if (commonInfo4 != null) {
                    modelName = commonInfo4.getModelName();
                }
            }

            // A null id becomes an empty string, so GwInfoInHome never receives a null id.
            String id = info.getId();
            if (id == null) {
                id = "";
            }

            GwInfoInHome home = new GwInfoInHome(true, deviceType, modelName, id, isMonitorMode);

            Activity activity = this.frag.getActivity();

            if (activity != null) {
                activity.runOnUiThread(new DeferredTask(this.info, this.frag, home, 5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
