/*
 * Handles a switch port setting reply for DevicePortViewFrag and may chain a second request. The
 * body is parsed with Gson into the fragment's portSetting, which is first reset to a freshly
 * built default. Without a port profile id, this request counts as finished: requestCount drops
 * and, on an unpaused fragment, a UI task carrying the holder runs once the count reaches zero.
 * With an id, a SwitchPortProfileRequest is sent with the same headers, and the holder's fields
 * are passed to a DevicePortSettingCallback.
 */
package app.nebula.callbacks;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.model.SWPortSetting;

import java.util.Map;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.api.NebulaRequests;
import app.util.DebugLog;

public final class SwitchPortSettingCallback2 extends BaseRequest.ErrorListener {
    public final DevicePortViewFrag frag;
    public final Map<String, String> headers;
    public final ImageButtonHolder options;

    public SwitchPortSettingCallback2(DevicePortViewFrag devicePortViewFrag, Map<String, String> map, ImageButtonHolder imageButtonHolder) {
        this.frag = devicePortViewFrag;
        this.headers = map;
        this.options = imageButtonHolder;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog instance = DebugLog.instance;
        String TAG = this.frag.TAG;
        LogHelper.logResponse(TAG, "TAG", "responseStr = ", str, instance, TAG);
        // The reset happens before parsing, so a failed parse leaves a new default object instead
        // of the previous port's setting.
        this.frag.portSetting = new SWPortSetting(0, false, null, null, false, 0, null, 0, null, null, null, null, null, null, false, 32767, null);
        try {
            Object b = new Gson().fromJson(new JSONObject(str).getJSONObject("body").toString(), SWPortSetting.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b, "Gson().fromJson<SWPortSe\u2026WPortSetting::class.java)");
            this.frag.portSetting = (SWPortSetting) b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.frag.portSetting.getPortProfileId() == null) {
            // requestCount is decremented only on this path; the chained path below leaves it
            // unchanged.
            this.frag.requestCount--;
            // The UI task runs only when this was the last outstanding request and the fragment is
            // not paused; otherwise, the method returns with nothing posted.
            if (!this.frag.paused && this.frag.requestCount == 0) {
                Activity activity = this.frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new UiTaskRunnable(6, this.frag, this.options));
                    return;
                }
                return;
            }
            return;
        }
        DevicePortViewFrag devicePortViewFrag = this.frag;
        String portProfileId = devicePortViewFrag.portSetting.getPortProfileId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(portProfileId);
        Map<String, String> map = this.headers;
        ImageButtonHolder imageButtonHolder = this.options;
        // The holder's enabled flag, status resource, index and label are unpacked so the next
        // callback can carry them forward.
        boolean z = imageButtonHolder.enabled;
        int i = imageButtonHolder.statusResId;
        int i2 = imageButtonHolder.index;
        String str2 = imageButtonHolder.label;
        Context context = devicePortViewFrag.mCtx;
        if (context != null) {
            // The follow-up request reuses the original headers and uses the fragment's TAG as its
            // pageName.
            BaseRequest switchPortProfileRequest = new NebulaRequests.SwitchPortProfileRequest(context, portProfileId);
            switchPortProfileRequest.addHeaders(map);
            String TAG2 = devicePortViewFrag.TAG;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(TAG2, "TAG");
            switchPortProfileRequest.pageName = TAG2;
            switchPortProfileRequest.listener = new DevicePortSettingCallback(devicePortViewFrag, z, i, i2, str2);
            switchPortProfileRequest.execute();
            return;
        }
        // If mCtx is unset, this throws instead of sending the follow-up request.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
        throw null;
    }
}
