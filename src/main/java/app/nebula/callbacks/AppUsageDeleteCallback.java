package app.nebula.callbacks;

import com.telvetor.nebula.AppUsageFrag;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

/**
 * Success callback for deleteGwProfile in AppUsageFrag; reloads the profiles
 * once all pending deletes have returned.
 */
public final class AppUsageDeleteCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag frag;

    public AppUsageDeleteCallback(AppUsageFrag appUsageFrag) {
        this.frag = appUsageFrag;
    }

    @Override
    public final void onSuccess(String response) {
        AppUsageFrag frag = this.frag;
        // Counted down before logging; when it reaches zero the profiles reload once with true.
        boolean allReturned;
        synchronized (frag) {
            frag.pendingRequests--;
            allReturned = frag.pendingRequests == 0;
        }
        DebugLog debugLog = DebugLog.instance;
        String str = frag.logTag;
        StringUtils.logWithPrefix("deleteGwProfile = ", response, debugLog, str);
        AppUsageFrag frag2 = this.frag;
        // Zero at the countdown means every delete in the batch returned.
        if (allReturned) {
            frag2.loadProfiles(true);
        }
    }
}
