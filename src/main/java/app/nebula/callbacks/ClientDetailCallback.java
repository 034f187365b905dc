/*
 * Success callback for a policy creation request on the client detail fragment. It counts down the
 * fragment's pending requests and, once the count reaches zero, asks the fragment to load client
 * reports.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ClientDetailFrag;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class ClientDetailCallback extends BaseRequest.ErrorListener {
    public final ClientDetailFrag detailFrag;

    public ClientDetailCallback(ClientDetailFrag detailFrag) {
        this.detailFrag = detailFrag;
    }

    @Override
    public final void onSuccess(String response) {
        ClientDetailFrag frag;

        DebugLog.debug(detailFrag.logTag, "CreateFlexPolicy = " + response);
        frag = detailFrag;
        frag.pendingRequests = frag.pendingRequests - 1;
        // Example: with three requests outstanding, only the third success takes the count from 1
        // to 0 and triggers the reports.
        if (frag.pendingRequests == 0) {
            frag.requestClientReports();
        }
    }

}
