package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.LicensesFrag;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
/**
 * {@link app.api.BaseRequest.ErrorListener} for the {@code GetRecommendLicenses} request
 * in {@link LicensesFrag}.
 * <p>
 * If {@code errmsg == "ERROR_GATEWAY_LOCATION_NOT_SUPPORT"} posts
 * {@link BooleanStateEvent BooleanStateEvent(false)} via
 * {@link EventBusHolder}; otherwise posts {@code BooleanStateEvent(true)}.
 * A parse exception also posts {@code BooleanStateEvent(true)}.
 * Decrements {@code requestCount} and, when it reaches zero while not paused, runs
 * {@link LicensesReloadTask} on the UI thread.
 */
public final class LicensesRecommendResponseHandler extends BaseRequest.ErrorListener {

    public final LicensesFrag licensesFrag;

    public LicensesRecommendResponseHandler(LicensesFrag frag) {
        this.licensesFrag = frag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog debugLog = DebugLog.instance;
        String str2 = this.licensesFrag.tag;
        LogUtils.logMessage(str2, "TAG", "GetRecommendLicenses = ", str, debugLog, str2);
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getJSONObject("body").getString("errmsg");
            // Only this exact errmsg disables the feature; a missing errmsg throws and falls back
            // to true.
            if (Intrinsics.areEqual(string, "ERROR_GATEWAY_LOCATION_NOT_SUPPORT")) {
                EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                eventBusHolder.getClass();
                EventBusHolder.bus.post(new BooleanStateEvent(false));
            } else {
                EventBusHolder eventBusHolder2 = EventBusHolder.INSTANCE;
                eventBusHolder2.getClass();
                EventBusHolder.bus.post(new BooleanStateEvent(true));
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBusHolder eventBusHolder3 = EventBusHolder.INSTANCE;
            eventBusHolder3.getClass();
            EventBusHolder.bus.post(new BooleanStateEvent(true));
        }
        LicensesFrag licensesFrag2 = this.licensesFrag;
        // Counted down whatever the outcome, so the UI task still runs after a failed parse.
        licensesFrag2.requestCount--;
        if (!licensesFrag2.paused) {
            int i = licensesFrag2.requestCount;
            if (i == 0) {
                Activity activity = licensesFrag2.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new LicensesReloadTask(licensesFrag2, 0));
                }
            }
        }
    }
}
