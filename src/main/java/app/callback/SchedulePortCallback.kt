/*
 * Parses the PoE schedule array in body into SelectPortsDlg.scheduleList, then decrements the
 * dialog's shared requestCount. The handler whose decrement reaches zero runs the build task, but
 * only while the dialog still has an activity.
 */
package app.callback

import app.api.BaseRequest
import app.nebula.callbacks.NebulaActionTask
import app.util.DebugLog
import com.google.gson.Gson
import com.telvetor.nebula.PoeScheduleListToken
import com.telvetor.nebula.dialog.SelectPortsDlg
import org.json.JSONObject

/**
 * SelectPortsDlg's PoE schedule list. The last of the dialog's three replies to arrive builds
 * the dialog (NebulaActionTask 17) on the UI thread.
 */
class SchedulePortCallback(val dlg: SelectPortsDlg) : BaseRequest.ErrorListener() {
    override fun onSuccess(response: String) {
        DebugLog.debug(dlg.logTag, "getPoeSchedule = $response")
        try {
            val body = JSONObject(response).optJSONArray("body")
            // Without a body array, or on a parse error, scheduleList keeps its earlier value.
            if (body != null) {
                dlg.scheduleList = Gson().fromJson(body.toString(), PoeScheduleListToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (--dlg.requestCount == 0) {
            dlg.activity?.runOnUiThread(NebulaActionTask(17, dlg))
        }
    }
}
