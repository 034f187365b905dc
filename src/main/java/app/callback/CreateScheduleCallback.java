/*
 * Parses the schedule list returned after a PoE schedule is created and finds the entry whose name
 * equals the dialog's templateName. It then branches on hidePortSelection: either it posts the
 * list and index on the bus and refreshes the dialog, or it submits the port settings with the
 * found schedule's id.
 */
package app.callback;

import app.api.BaseRequest;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PoeScheduleList;
import app.nebula.callbacks.PoeScheduleListType;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.dialog.PoeScheduleAddDlg;
import com.telvetor.nebula.model.PoeScheduleInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reply to PoeScheduleAddDlg's new schedule; the body is the site's switch schedule list, where
 * the new one carries the name the dialog sent (templateName). Opened from a port's settings
 * (ports hidden), the list and the new schedule's index go to EditSwPortSettingDlg and the dialog
 * closes; otherwise the selected ports are attached to the new schedule first.
 */
public final class CreateScheduleCallback extends BaseRequest.ErrorListener {
    public final PoeScheduleAddDlg dlg;

    public CreateScheduleCallback(PoeScheduleAddDlg dlg) {
        this.dlg = dlg;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(this.dlg.tag, "createSchedule = " + response);
        // The list stays empty when body is missing, empty or unparsable, so index below stays -1.
        List<PoeScheduleInfo> schedules = new ArrayList<>();
        try {
            JSONArray body = new JSONObject(response).optJSONArray("body");
            if (body != null && body.length() > 0) {
                schedules = new Gson().fromJson(body.toString(), new PoeScheduleListType().getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loop has no break, so with duplicate names the last match wins; names [A, B, A] with
        // templateName A give index 2.
        int index = -1;
        for (int i = 0; i < schedules.size(); i++) {
            if (Intrinsics.areEqual(schedules.get(i).getName(), this.dlg.templateName)) {
                index = i;
            }
        }
        if (this.dlg.hidePortSelection) {
            // An index of -1 is posted as is when no name matched.
            EventBusHolder.bus.post(new PoeScheduleList(schedules, index));
            PoeScheduleAddDlg.refreshUi(this.dlg);
        } else {
            // When no schedule matched, an empty id string is submitted instead of an id.
            this.dlg.submitPortSettings(index == -1 ? "" : schedules.get(index).getScheduleId());
        }
    }
}
