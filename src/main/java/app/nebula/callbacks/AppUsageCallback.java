package app.nebula.callbacks;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import com.telvetor.nebula.AppUsageFrag;

/**
 * AppUsageCallback.java
 *
 * Handles the response after a GwFlex policy deletion completes.
 * This callback decrements the pending request counter, logs the API response,
 * and if all requests are complete, triggers reloading of policy profiles.
 */
public final class AppUsageCallback extends BaseRequest.ErrorListener {

    // Reference to the parent fragment orchestrating the request sequence
    public final AppUsageFrag frag;

    /**
     * Constructor.
     *
     * @param frag Reference to the AppUsageFrag fragment.
     */
    public AppUsageCallback(AppUsageFrag frag) {
        // The counter and loadProfiles are shared with the fragment.
        this.frag = frag;
    }

    /**
     * Called when the server responds successfully.
     *
     * @param response Raw JSON response from the server.
     */
    @Override
    public final void onSuccess(String response) {
        // Decrement the number of pending requests
        final int remaining;
        synchronized (frag) {
            remaining = --frag.pendingRequests;
        }

        // Log server response for debugging
        StringUtils.logWithPrefix("deleteGwFlexPolicy = ", response, DebugLog.instance, frag.logTag);

        // If no more pending requests, reload policy data
        if (remaining == 0) {
            // Profiles reload once, after the last pending deletion succeeds.
            frag.loadProfiles(true);
        }
    }
}
