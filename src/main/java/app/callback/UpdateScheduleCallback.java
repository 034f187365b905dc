/*
 * On a successful schedule update, renames the dialog's poeSchedule to templateName locally and
 * then submits the port settings under that schedule's id; the response itself is only logged.
 */
package app.callback;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.dialog.PoeScheduleAddDlg;
import com.telvetor.nebula.model.PoeScheduleInfo;

/**
 * Reply to PoeScheduleAddDlg's schedule update: the edited schedule takes the name that was sent
 * (templateName), then the port changes are sent under its id.
 */
public final class UpdateScheduleCallback extends BaseRequest.ErrorListener {
    public final PoeScheduleAddDlg dlg;

    public UpdateScheduleCallback(PoeScheduleAddDlg dlg) {
        this.dlg = dlg;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(this.dlg.tag, "updateSchedule = " + response);
        PoeScheduleInfo schedule = this.dlg.poeSchedule;
        // poeSchedule must be set here; a null schedule throws NullPointerException.
        schedule.setName(this.dlg.templateName);
        this.dlg.submitPortSettings(schedule.getScheduleId());
    }
}
