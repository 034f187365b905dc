/*
 * Counts down the fragment's pending requests as each delete-policy reply arrives; the reply that
 * reaches zero reloads the profiles, once per batch.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import text.StringUtils;
import com.telvetor.nebula.AppUsageFrag;

final public class DeletePolicyCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag frag;

    public DeletePolicyCallback(AppUsageFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String responseStr) {
        boolean allReturned;
        synchronized (frag) {
            // Decrement and test happen under one lock, so two replies cannot both see zero.
            allReturned = --frag.pendingRequests == 0;
        }
        StringUtils.logPrefixed("deleteGwPolicy = ", responseStr, DebugLog.instance, frag.logTag);
        if (allReturned) {
            frag.loadProfiles(true);
        }
    }
}
