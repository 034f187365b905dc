/*
 * On success posts a FlagHolder3 holding true on EventBusHolder.bus; errors keep
 * BaseRequest.ErrorListener's handling, since onError is not overridden.
 */
package callback;

import app.api.BaseRequest;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagHolder3;

/**
 * Reply to EditOrgNameDlg's UpdateOrganization: asks MainActivity.getOrgList to fetch the
 * organization list again; its OrganizationGroup (selectAll true) then closes the dialog.
 */
public final class ResponseCallback extends BaseRequest.ErrorListener {

    @Override
    public final void onSuccess(String response) {
        EventBusHolder.bus.post(new FlagHolder3(true));
    }
}
