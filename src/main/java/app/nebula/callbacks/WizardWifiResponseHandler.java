package app.nebula.callbacks;

import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardCreateWifiFrag;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
/**
 * {@link app.api.BaseRequest.ErrorListener} for the {@code getWiFiSettings}
 * request in {@link WizardCreateWifiFrag}.
 * <p>
 * On success, passes the response body to
 * {@link com.telvetor.nebula.WizardCreateWifiFrag#saveWifiSettings}.
 * On error, decrements pendingRequests and, once it reaches zero, moves the wizard on.
 */
public final class WizardWifiResponseHandler extends BaseRequest.ErrorListener {

    public final WizardCreateWifiFrag wifiFrag;

    public WizardWifiResponseHandler(WizardCreateWifiFrag frag) {
        this.wifiFrag = frag;
    }

    @Override
    public final void onError(String msg, String contextName, String service) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(contextName, "ctxName");

        WizardCreateWifiFrag frag = this.wifiFrag;
        // Only the error path counts down here; onSuccess leaves pendingRequests unchanged.
        frag.pendingRequests--;
        if (frag.pendingRequests == 0) {
            // Only the two add-device entry pages return to adding devices; every other origin
            // ends at the summary.
            if (frag.fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
                    || frag.fromPage == WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {
                WizardCreateWifiFrag.Companion.goToAddDevice(frag);
            } else {
                WizardCreateWifiFrag.Companion.goToSummary(frag);
            }
        }
    }

    @Override
    public final void onSuccess(String str) {
        final DebugLog debugLog = DebugLog.instance;
        final WizardCreateWifiFrag frag = this.wifiFrag;
        String str2 = frag.tag;
        LogUtils.logMessage(str2, "TAG", "getWiFiSettings = ", str, debugLog, str2);
        try {
            // getJSONObject throws on a missing body, which is reported as an error.
            final JSONObject jSONObject = new JSONObject(str).getJSONObject("body");
            WizardCreateWifiFrag frag1 = this.wifiFrag;
            Intrinsics.checkNotNullExpressionValue(jSONObject, "body");
            WizardCreateWifiFrag.Companion.saveWifiSettings(frag1, jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(String.valueOf(e.getMessage()), frag.tag, str);
        }
    }
}
