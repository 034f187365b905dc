package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import com.telvetor.nebula.LicensesFrag;
import org.json.JSONObject;

/**
 * LicensesResponseHandler
 *
 * Handles the "is_valid" response for LicensesFrag and updates the UI once all requests are done.
 */
public final class LicensesResponseHandler extends BaseRequest.ErrorListener {
    /**
     * The fragment's requestCount, paused flag and needsUpgrade field are updated directly.
     */
    public final LicensesFrag frag;

    public LicensesResponseHandler(LicensesFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        StringUtils.logResponse(frag.tag, "TAG", DebugLog.instance, frag.tag, response);
        try {
            JSONObject responseJson = new JSONObject(response);
            // A parse failure leaves needsUpgrade unchanged, but the counter is still decremented.
            JSONObject body = responseJson.getJSONObject("body");

            // Parse "is_valid" from response
            frag.needsUpgrade = body.getBoolean("is_valid");

            // Notify event bus of the new value
            EventBusHolder.bus.post(new CirclePartnerHolder(frag.needsUpgrade));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the response that brings the count to exactly 0 queues the UI task, and only while
        // the fragment is not paused.
        int remaining = --frag.requestCount;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new LicensesReloadTask(frag, 1));
            }
        }
    }
}
