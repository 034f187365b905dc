/*
 * Counts down the client-detail fragment's pending flex-policy requests. When the last reply
 * arrives, it either runs a UI-thread refresh, for a client opened from the blocked list, or
 * requests fresh client reports.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.ClientDetailFrag;

final public class FlexPolicyCallback3 extends BaseRequest.ErrorListener {
    public final ClientDetailFrag frag;

    public FlexPolicyCallback3(ClientDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String responseStr) {
        CallbackHelper.logMessage(frag.tag, "TAG", "setFlexPolicy = ", responseStr, DebugLog.instance, frag.tag);
        // Only refresh when all changes are done
        frag.pendingRequests = frag.pendingRequests - 1;
        if (frag.pendingRequests == 0) {
            if (frag.getFromBlockedList()) {
                // No need to requestClientReports.
                Activity activity = frag.getActivity();
                // The refresh task is posted only while the fragment is attached to an activity.
                if (activity != null) {
                    activity.runOnUiThread(new ClientDetailTask(frag, 0));
                }
            } else {
                frag.requestClientReports();
            }
        }
    }
}
