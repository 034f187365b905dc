/*
 * Handles a successful reply by logging it, labelled UpdateGWApplicationStatus, under the
 * fragment's log tag, then calling loadProfiles(true) on the AppUsageFrag passed in at
 * construction.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;

import com.telvetor.nebula.AppUsageFrag;

import text.StringUtils;
import app.util.DebugLog;

public final class AppUsageStatusCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag frag;

    public AppUsageStatusCallback(AppUsageFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        StringUtils.logMessage("UpdateGWApplicationStatus = ", response, DebugLog.instance, this.frag.logTag);
        this.frag.loadProfiles(true);
    }
}
