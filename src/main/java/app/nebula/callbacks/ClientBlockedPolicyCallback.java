/*
 * Completion callback for one of the requests counted by ClientBlockedFrag's pendingRequests. Each
 * reply, success or failure, decrements the counter. The reply that brings it to zero schedules
 * the final UI step on the main thread, but only if the fragment is not paused and is still
 * attached.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ClientBlockedFrag;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class ClientBlockedPolicyCallback extends BaseRequest.ErrorListener {

    public final ClientBlockedFrag frag;

    public ClientBlockedPolicyCallback(ClientBlockedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String resultString) {
        String tag = frag.tag;
        CallbackHelper.logMessage(tag, "TAG", "setFlexPolicy = ", resultString, DebugLog.instance, tag);
        // On success the last reply shows the unblocked message and refreshes; with 3 pending,
        // only the third reply reaches 0.
        int remaining = --frag.pendingRequests;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> ClientBlockedFrag.Companion.showUnblockedAndRefresh(frag));
            }
        }
    }

    @Override
    public final void onError(String msg, String ctxName, String message) {
        super.onError(msg, ctxName, message);
        // A failed update gives back its slot too; the last one then reloads the page without the
        // unblocked message.
        int remaining = --frag.pendingRequests;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(frag::refreshData);
            }
        }
    }
}
