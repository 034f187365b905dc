/*
 * On a successful reply, logs the response under the fragment's TAG and then reloads the
 * fragment's profiles with loadProfiles(true).
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.AppUsageFrag;

import text.StringUtils;
public final class SetOutboundRulesCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag frag;

    public SetOutboundRulesCallback(AppUsageFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String response) {
        String tag = frag.TAG;
        StringUtils.logWithPrefix("SetOutboundRules = ", response, DebugLog.instance, tag);
        frag.loadProfiles(true);
    }
}
