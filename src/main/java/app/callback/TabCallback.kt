/*
 * Parses port_profiles from the body into SelectPortsDlg.portProfiles, then counts down the
 * dialog's shared requestCount. When this reply is the last of the three, it runs the build task
 * on the UI thread.
 */
package app.callback

import app.api.BaseRequest
import app.nebula.callbacks.NebulaActionTask
import app.util.DebugLog
import com.google.gson.Gson
import com.telvetor.nebula.SwPortProfileListToken
import com.telvetor.nebula.dialog.SelectPortsDlg
import org.json.JSONObject

/**
 * SelectPortsDlg's switch port profiles ("port_profiles"); ports tied to a profile cannot be
 * picked. The last of the dialog's three replies to arrive builds the dialog (NebulaActionTask 17).
 */
class TabCallback(val dlg: SelectPortsDlg) : BaseRequest.ErrorListener() {
    override fun onSuccess(response: String) {
        DebugLog.debug(dlg.logTag, "GetSwAllPortProfileInfo = $response")
        try {
            // getJSONArray throws when body or port_profiles is missing, which leaves portProfiles
            // unchanged; the countdown below still runs.
            val profiles = JSONObject(response).getJSONObject("body").getJSONArray("port_profiles")
            dlg.portProfiles = Gson().fromJson(profiles.toString(), SwPortProfileListToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (--dlg.requestCount == 0) {
            dlg.activity?.runOnUiThread(NebulaActionTask(17, dlg))
        }
    }
}
