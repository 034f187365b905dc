/*
 * Save callback for one EditSwPortSettingDlg. Success logs the reply, posts UpdateSwPortEvent and
 * dismisses the dialog; an error keeps the base handling and then runs UiTaskRunnable kind 20 with
 * msg on the dialog's activity.
 */
package callback;

import app.api.BaseRequest;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.UiTaskRunnable;
import app.nebula.callbacks.UpdateSwPortEvent;
import app.util.DebugLog;

import androidx.fragment.app.FragmentActivity;

import com.telvetor.nebula.dialog.EditSwPortSettingDlg;

/**
 * Reply to EditSwPortSettingDlg's save. Success asks DeviceDetailFrag to reload the switch ports
 * and closes the dialog; an error is shown under the PVID field (UiTaskRunnable's default case).
 */
public final class SaveListener extends BaseRequest.ErrorListener {
    public final EditSwPortSettingDlg dlg;

    public SaveListener(EditSwPortSettingDlg dlg) {
        this.dlg = dlg;
    }

    @Override
    public final void onError(String msg, String ctxName, String message) {
        super.onError(msg, ctxName, message);
        FragmentActivity activity = this.dlg.activity;
        // With no activity on the dialog, only the base error handling runs.
        if (activity != null) {
            // runOnUiThread runs the step at once if already on the main thread, and otherwise
            // queues it there.
            activity.runOnUiThread(new UiTaskRunnable(20, this.dlg, msg));
        }
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(this.dlg.logTag, "edit sw port setting = " + response);
        EventBusHolder.bus.post(new UpdateSwPortEvent());
        this.dlg.dismiss();
    }
}
