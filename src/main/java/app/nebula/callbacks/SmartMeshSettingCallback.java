/*
 * Handles the smart mesh setting response in the org and site wizard. A success passes the parsed
 * JSON "body" and the fragment's source device id to sendSmartMeshSettings. An error, or a body
 * that fails to parse, decrements the request counter and hides the loading view once the counter
 * reaches zero.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.WizardCreateOrgSiteFrag;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SmartMeshSettingCallback extends BaseRequest.ErrorListener {
    public final WizardCreateOrgSiteFrag wizardFrag;

    public SmartMeshSettingCallback(WizardCreateOrgSiteFrag wizardFrag) {
        this.wizardFrag = wizardFrag;
    }

    @Override
    public final void onError(String msg, String ctxName, String requestClassName) {
        WizardCreateOrgSiteFrag fragment = wizardFrag;
        fragment.requestCount--;
        // Only the last outstanding request hides the loading view.
        if (fragment.requestCount == 0) WizardCreateOrgSiteFrag.hideLoading(fragment);
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.info(wizardFrag.tag, "GetSmartMeshSettingForDevice = " + response);

        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            WizardCreateOrgSiteFrag fragment = wizardFrag;

            String deviceId = wizardFrag.scrDeviceId;
            // The source device id must be set before this response arrives, or checkNotNull
            // throws.
            Intrinsics.checkNotNull(deviceId);
            WizardCreateOrgSiteFrag.sendSmartMeshSettings(fragment, body, deviceId);

        } catch (JSONException e) {
            e.printStackTrace();
            // Sends parse failures through onError, so the counter is decremented as it is for a
            // failed request.
            onError(String.valueOf(e.getMessage()), wizardFrag.tag, response);
        }
    }
}
