/*
 * Handles a successful gateway application status update for a client detail screen by
 * decrementing the fragment's pending request counter. When the counter reaches zero, it posts a
 * UI task to the activity if the client came from the blocked list, and otherwise requests client
 * reports.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.ClientDetailFrag;

public final class GwApplicationStatusCallback extends BaseRequest.ErrorListener {
    public final ClientDetailFrag clientFrag;

    public GwApplicationStatusCallback(ClientDetailFrag frag) {
        this.clientFrag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.info(clientFrag.tag, "UpdateGWApplicationStatus = " + response);
        clientFrag.pendingRequests = clientFrag.pendingRequests - 1;

        // Only the last outstanding response triggers the follow-up; earlier ones just decrement.
        if (clientFrag.pendingRequests == 0) {
            if (clientFrag.getFromBlockedList()) {
                Activity activity = clientFrag.getActivity();
                if (activity != null) activity.runOnUiThread(new ClientDetailTask(clientFrag, 0));
            } else {
                clientFrag.requestClientReports();
            }
        }
    }
}
