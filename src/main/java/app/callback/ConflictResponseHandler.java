/*
 * Handles a successful interface update from GwIPConflictDlg: it logs the reply, hides the loading
 * indicator through the shared event bus, then on the activity's UI thread dismisses the dialog
 * and posts ConflictDialogClosedEvent.
 */
package app.callback;

import app.api.BaseRequest;
import app.nebula.callbacks.ConflictDialogClosedEvent;
import app.nebula.callbacks.EventBusHolder;
import app.util.DebugLog;

import com.telvetor.nebula.dialog.GwIPConflictDlg;

import helpers.BusHelper;

/**
 * Reply to GwIPConflictDlg's interface update: hides the loading dialog and closes the dialog the
 * same way its cancel button does.
 */
public final class ConflictResponseHandler extends BaseRequest.ErrorListener {
    public final GwIPConflictDlg dlg;

    public ConflictResponseHandler(GwIPConflictDlg dlg) {
        this.dlg = dlg;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(this.dlg.logTag, "updateInterface = " + response);
        BusHelper.hideLoading(EventBusHolder.bus);
        // The event is posted after dismiss in the same UI-thread task, so subscribers see the
        // dialog already closed.
        this.dlg.activity.runOnUiThread(() -> {
            this.dlg.dismiss();
            EventBusHolder.bus.post(new ConflictDialogClosedEvent());
        });
    }
}
