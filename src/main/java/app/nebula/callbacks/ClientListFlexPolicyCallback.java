package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import com.telvetor.nebula.ClientListFrag;

/**
 * Success callback for CreateFlexPolicy in ClientListFrag. Refreshes the list
 * on the UI thread once the last pending request has returned.
 */
public final class ClientListFlexPolicyCallback extends BaseRequest.ErrorListener {

    /**
     * Fragment whose pendingCount is shared with the other requests of the same batch.
     */
    public final ClientListFrag listFrag;

    public ClientListFlexPolicyCallback(ClientListFrag listFrag) {
        this.listFrag = listFrag;
    }

    @Override
    public final void onSuccess(String response) {
        StringUtils.logWithPrefix("CreateFlexPolicy = ", response,
                DebugLog.instance, listFrag.logTag);
        // Decremented on every success; only the call that brings it to zero refreshes, so the
        // list reloads once per batch.
        int remaining = listFrag.countPending(-1);
        if (!listFrag.paused && remaining == 0) {
            Activity activity = listFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ClientListRefreshRunnable(listFrag, 1));
            }
        }
    }

}
