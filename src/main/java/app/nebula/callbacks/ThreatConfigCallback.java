package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import com.telvetor.nebula.ThreatReportFrag;
import org.json.JSONObject;

/**
 * Callback implementation to handle API responses for FETCHING Threat Management configuration
 * in the ThreatReportFrag flow.
 *
 * Responsibilities:
 * - Parse the JSON response and store its body for later use
 * - Decrement pending request counter and configure UI once all requests complete
 */
public final class ThreatConfigCallback extends BaseRequest.ErrorListener {      // Callback listener tied to a request

    public final ThreatReportFrag frag;

    public ThreatConfigCallback(ThreatReportFrag fragment) {
        // This handler owns the fragment's pendingCount and featureSettings.
        super();                    // Call base class constructor
        this.frag = fragment;       // Store reference to the fragment
    }

    /**
     * Called when the Threat Management configuration request succeeds.
     * Parses the JSON body and stores it.
     */
    @Override
    public final void onSuccess(String response) {
        StringUtils.logWithPrefix("getThreatManagementConfig = ", response, DebugLog.instance, frag.logTag);
        try {
            JSONObject responseJson = new JSONObject(response);                 // Parse JSON
            // On a parse failure featureSettings keeps its previous value, and the counter still
            // drops.
            frag.featureSettings = responseJson.getJSONObject("body");          // Store configuration body
        } catch(Exception e){
            e.printStackTrace();                                                // Log parsing errors
        }

        frag.pendingCount--;        // Decrement pending request counter

        // If all pending requests are complete and fragment is not paused, update UI
        if(!frag.paused && frag.pendingCount == 0){
            Activity activity = frag.getActivity();
            if(activity != null){
                // Run on UI thread to avoid threading issues
                activity.runOnUiThread(new ThreatReportUpdateTask(frag, 1));
            }
        }
    }

    /**
     * Called when the Threat Management configuration request fails.
     *
     * @param errMsg - The error message
     */
    @Override
    public final void onError(final String errMsg, String whichAPI, String ResponseCode) {
        // The error path decrements but posts the retry task regardless of the paused flag or the
        // remaining count.
        super.onError(errMsg, whichAPI, ResponseCode);      // Call base class handler

        frag.pendingCount--;        // Decrement pending request counter

        Activity activity = frag.getActivity();             // Retrieve Context
        if (activity != null) {                             // If Context still exists,
            activity.runOnUiThread(new ThreatReportRetryTask(frag, 2));        // Run on Main UI-Thread
        }
    }
}
