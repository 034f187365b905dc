/*
 * Handles a successful status-update response for the client list. It logs the response and lowers
 * the fragment's pending count. When the last outstanding request returns while the fragment is
 * not paused, it posts a refresh in mode 2 to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ClientListFrag;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

/**
 * Success callback for UpdateGWApplicationStatus in ClientListFrag.
 */
public final class ClientListUpdateCallback extends BaseRequest.ErrorListener {
    public final ClientListFrag frag;

    public ClientListUpdateCallback(ClientListFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        ClientListFrag frag = this.frag;
        DebugLog debugLog = DebugLog.instance;
        String str = frag.logTag;
        StringUtils.logWithPrefix("UpdateGWApplicationStatus = ", response, debugLog, str);
        ClientListFrag frag2 = this.frag;
        // The value returned after the decrement is treated as the number of requests still
        // outstanding.
        int remaining = frag2.countPending(-1);
        if (!frag2.paused && remaining == 0) {
            // getActivity is null once the fragment is detached, and in that case the refresh is
            // skipped.
            Activity activity = frag2.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ClientListRefreshRunnable(frag2, 2));
            }
        }
    }
}
