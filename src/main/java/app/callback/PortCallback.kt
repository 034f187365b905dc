/*
 * Replaces the dialog's pending port list with the parsed switch_ports array. It then decrements
 * the requestCount shared with SchedulePortCallback and TabCallback; whichever decrement reaches
 * zero runs the build task on the UI thread.
 */
package app.callback

import app.api.BaseRequest
import app.nebula.callbacks.NebulaActionTask
import app.util.DebugLog
import com.google.gson.Gson
import com.telvetor.nebula.SwPortSettingListToken
import com.telvetor.nebula.dialog.SelectPortsDlg
import com.telvetor.nebula.model.SWPortSetting
import org.json.JSONObject

/**
 * SelectPortsDlg's switch port settings ("switch_ports"), kept as the dialog's pending list. The
 * last of the dialog's three replies to arrive builds the dialog (NebulaActionTask 17).
 */
class PortCallback(val dlg: SelectPortsDlg) : BaseRequest.ErrorListener() {
    override fun onSuccess(response: String) {
        DebugLog.debug(dlg.logTag, "GetSwAllPortSetting = $response")
        try {
            val ports = JSONObject(response).getJSONObject("body").optJSONArray("switch_ports")
            // Clearing before the null check means a body without switch_ports leaves the list
            // empty; a missing body throws first and keeps the old list.
            dlg.pendingList.clear()
            if (ports != null) {
                val list: List<SWPortSetting> = Gson().fromJson(ports.toString(), SwPortSettingListToken().type)
                dlg.pendingList.addAll(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The countdown runs even after a parse failure, so the dialog is still built.
        if (--dlg.requestCount == 0) {
            dlg.activity?.runOnUiThread(NebulaActionTask(17, dlg))
        }
    }
}
