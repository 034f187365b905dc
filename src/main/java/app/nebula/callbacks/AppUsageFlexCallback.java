/*
 * Logs a successful flex-policy creation response under the fragment's log tag, then asks the
 * AppUsageFrag to reload its profiles; errors are left to the inherited BaseRequest.ErrorListener.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.AppUsageFrag;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

public final class AppUsageFlexCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag frag;

    public AppUsageFlexCallback(AppUsageFrag appUsageFrag) {
        this.frag = appUsageFrag;
    }

    @Override
    public void onSuccess(String str) {
        StringUtils.logResponse("CreateFlexPolicy = ", str, DebugLog.instance, this.frag.logTag);
        AppUsageFrag appUsageFrag = this.frag;
        appUsageFrag.loadProfiles(true);
    }
}
