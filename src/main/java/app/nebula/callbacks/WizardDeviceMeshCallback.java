/*
 * Callback for one device's mesh read in WizardCreateWifiFrag. On success it passes the response
 * body to Companion.saveSmartMesh. Any failure, including a parse error, goes through onError.
 * onError releases one of frag.pendingRequests and, when none remain, leaves the page for the next
 * wizard screen.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardCreateWifiFrag;

import org.json.JSONObject;

/**
 * Reads one device's mesh setting in the Wi-Fi wizard and sends it back with the page's smart
 * mesh switch applied; the PUT's callback then releases the slot this request took. On error no
 * PUT follows, so the slot is released here, and the last one moves the wizard on.
 */
public final class WizardDeviceMeshCallback extends BaseRequest.ErrorListener {
    public final WizardCreateWifiFrag frag;
    public final String deviceId;

    public WizardDeviceMeshCallback(WizardCreateWifiFrag frag, String deviceId) {
        this.frag = frag;
        this.deviceId = deviceId;
    }

    @Override
    public void onSuccess(String response) {
        DebugLog.info(frag.tag, "GetDeviceMeshSetting = " + response);
        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            WizardCreateWifiFrag.Companion.saveSmartMesh(frag, body, deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error goes through onError so that the slot is released here, since no PUT
            // will be sent to release it later.
            onError(String.valueOf(e.getMessage()), frag.tag, response);
        }
    }

    @Override
    public void onError(String msg, String ctxName, String respBody) {
        frag.pendingRequests--;
        if (frag.pendingRequests == 0) {
            // Example: a fromPage of ADD_DEVICE or HOME_ADD_DEVICE returns to the add-device step,
            // and any other status goes to the summary.
            if (frag.fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
                    || frag.fromPage == WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {
                WizardCreateWifiFrag.Companion.goToAddDevice(frag);
            } else {
                WizardCreateWifiFrag.Companion.goToSummary(frag);
            }
        }
    }
}
