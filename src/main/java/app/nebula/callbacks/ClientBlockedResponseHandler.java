package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ClientBlockedFrag;

import app.api.BaseRequest;
import app.util.DebugLog;

/**
 * {@link app.api.BaseRequest.ErrorListener} for the {@code UpdateGWApplicationStatus} request
 * in {@link ClientBlockedFrag}.
 * <p>
 * Decrements {@code pendingRequests} after each response. When the counter reaches zero
 * and the fragment is not paused, runs {@link ClientBlockedTask} on the UI thread.
 */
public final class ClientBlockedResponseHandler extends BaseRequest.ErrorListener {

    public final ClientBlockedFrag clientBlockedFrag;

    public ClientBlockedResponseHandler(ClientBlockedFrag frag) {
        this.clientBlockedFrag = frag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog debugLog = DebugLog.instance;
        String str2 = this.clientBlockedFrag.TAG;
        LogUtils.logMessage(str2, "TAG", "UpdateGWApplicationStatus = ", str, debugLog, str2);
        // Decremented even when paused, so the count stays correct after resume.
        this.clientBlockedFrag.pendingRequests--;
        if (!this.clientBlockedFrag.paused) {
            int i = this.clientBlockedFrag.pendingRequests;
            // Only the response that brings the count to zero posts the task; a detached fragment,
            // with a null activity, is skipped.
            if (i == 0) {
                Activity activity = this.clientBlockedFrag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ClientBlockedTask(this.clientBlockedFrag, 1));
                }
            }
        }
    }

    @Override
    public final void onError(String msg, String ctxName, String message) {
        super.onError(msg, ctxName, message);
        // A failed update gives back its slot too; the last one then reloads the page without the
        // unblocked message.
        this.clientBlockedFrag.pendingRequests--;
        if (!this.clientBlockedFrag.paused && this.clientBlockedFrag.pendingRequests == 0) {
            Activity activity = this.clientBlockedFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(this.clientBlockedFrag::refreshData);
            }
        }
    }
}
