/*
 * Handler for a model property request in the Wi-Fi creation wizard: a success sets the fragment's
 * hasSmartMesh to whether the MESH_MODES array under the given model key is non-empty. Success and
 * error both decrement the shared pendingRequests counter. Whichever callback brings it to zero
 * while the fragment is not paused runs the same wizard task, code 1, on the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.WizardCreateWifiFrag;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class WizardModelCallback extends BaseRequest.ErrorListener {
    public final String modelKey;
    public final WizardCreateWifiFrag frag;

    public WizardModelCallback(String modelKey, WizardCreateWifiFrag frag) {
        this.modelKey = modelKey;
        this.frag = frag;
    }

    @Override
    public void onError(String errorMessage, String errorCode, String statusCode) {
        Intrinsics.checkNotNullParameter(errorMessage, "msg");
        Intrinsics.checkNotNullParameter(errorCode, "ctxName");
        // The base error handling runs before the counter is touched, so a failed request still
        // counts as finished.
        super.onError(errorMessage, errorCode, statusCode);
        WizardCreateWifiFrag frag = this.frag;
        int pending = --frag.pendingRequests;
        if (!frag.paused && pending == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new WizardCreateTask(frag, 1));
            }
        }
    }
    @Override
    public void onSuccess(String response) {
        DebugLog.info("GetModelProperty ", response);
        try {
            JSONObject json = new JSONObject(response);
            JSONObject body = json.getJSONObject("body");

            JSONObject modelNode = body.getJSONObject(modelKey);
            JSONArray meshModes = modelNode.getJSONArray("MESH_MODES");
            boolean hasMesh = meshModes.length() > 0;
            // Example: an empty MESH_MODES array sets false and one entry sets true; a parse
            // failure leaves the previous value in place.
            frag.hasSmartMesh = hasMesh;

        } catch (Exception e) {
            e.printStackTrace();
        }

        WizardCreateWifiFrag frag = this.frag;
        int pending = --frag.pendingRequests;
        if (!frag.paused && pending == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new WizardCreateTask(frag, 1));
            }
        }
    }
}
