/*
 * Handler for a model property request on the site screen: a success reads the MESH_MODES array
 * under the given model key and, when it is non-empty, stores meshValue as the fragment's orgId.
 * Success and error both decrement the shared request counter. When it reaches zero while the
 * fragment is not paused, a task runs on the UI thread: SiteTask with code 1 after an error, and
 * an action task with code 6 after a success.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.SiteFrag;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class SiteModelCallback extends BaseRequest.ErrorListener {

    public final String modelKey;
    public final SiteFrag frag;
    public final String meshValue;

    public SiteModelCallback(String modelKey, SiteFrag frag, String meshValue) {
        this.modelKey = modelKey;
        this.frag = frag;
        this.meshValue = meshValue;
    }

    @Override
    public void onError(String errorMessage, String errorCode, String statusCode) {
        Intrinsics.checkNotNullParameter(errorMessage, "msg");
        Intrinsics.checkNotNullParameter(errorCode, "ctxName");
        super.onError(errorMessage, errorCode, statusCode);
        SiteFrag frag = this.frag;
        int pending = --frag.requestCount;
        if (!frag.paused && pending == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new SiteTask(frag, 1));
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        DebugLog.info("GetModelProperty ", response);
        try {
            // A missing body, model key or MESH_MODES entry throws and is swallowed, leaving orgId
            // unchanged just as an empty array does.
            boolean supportsMesh = new JSONObject(response)
                    .getJSONObject("body")
                    .getJSONObject(modelKey)
                    .getJSONArray("MESH_MODES").length() > 0;

            if (supportsMesh) {
                frag.orgId = meshValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SiteFrag F = frag;
        int pending = --F.requestCount;
        if (!F.paused && pending == 0) {
            Activity activity = F.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new NebulaActionTask(6, frag));
            }
        }
    }
}
