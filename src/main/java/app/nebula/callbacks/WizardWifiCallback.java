/*
 * Handles the gateway Wi-Fi settings reply in the create-Wi-Fi wizard step. A parsed body is
 * passed to saveSsid. Failed or unparseable replies count down the fragment's pendingRequests, and
 * the one reaching zero moves on to the summary.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.WizardCreateWifiFrag;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class WizardWifiCallback extends BaseRequest.ErrorListener {

    public final WizardCreateWifiFrag frag;
    public WizardWifiCallback(WizardCreateWifiFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String detail) {
        if (--frag.pendingRequests == 0) {
            WizardCreateWifiFrag.Companion.goToSummary(frag);
        }
    }

    @Override
    public final void onSuccess(String resultStr) {
        String tag = frag.tag;
        CallbackHelper.logMessage(tag, "TAG", "getGwWiFiSettingList = ", resultStr, DebugLog.instance, tag);
        try {
            JSONObject body = new JSONObject(resultStr).getJSONObject("body");
            WizardCreateWifiFrag.Companion.saveSsid(frag, body);

        } catch (JSONException e) {
            e.printStackTrace();
            // A body that fails to parse goes through onError, so it releases its pending slot
            // like a failed request.
            onError(String.valueOf(e.getMessage()), frag.tag, resultStr);
        }
    }
}
