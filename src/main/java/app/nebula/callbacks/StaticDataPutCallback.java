package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.ClientBlockedFrag;

/**
 * Handles the static-data PUT that unblocks a client on the blocked list. It takes one of the
 * page's pending slots; the response that brings the count to zero, while the page is not paused,
 * runs the page's refresh on the UI thread.
 */
public final class StaticDataPutCallback extends BaseRequest.ErrorListener {
    public final ClientBlockedFrag frag;

    public StaticDataPutCallback(ClientBlockedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog.debug(this.frag.tag, "SetClientStaticData = " + str);
        this.frag.pendingRequests--;
        if (!this.frag.paused && this.frag.pendingRequests == 0) {
            Activity activity = this.frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ClientBlockedTask(this.frag, 0));
            }
        }
    }

    @Override
    public final void onError(String msg, String ctxName, String message) {
        super.onError(msg, ctxName, message);
        // A failed PUT gives back its slot too; the last one then reloads the page without the
        // unblocked message.
        this.frag.pendingRequests--;
        if (!this.frag.paused && this.frag.pendingRequests == 0) {
            Activity activity = this.frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(this.frag::refreshData);
            }
        }
    }
}
