/*
 * Handles the reply to a license check for the order-items screen and decides when that screen may
 * redraw. On success it finds the organization matching the stored org id, reads its trial map,
 * and sets `frag.isFreeTier` when the "NCC" entry is activated. Both paths decrement the
 * fragment's shared `pendingRequests` counter, and only the last request to finish posts a
 * runnable to the UI thread, provided the fragment is not paused.
 */
package app.obdenia

import app.api.BaseRequest
import app.util.DebugLog
import app.util.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.model.TrialStatusInfo
import com.telvetor.nebula.obdenia.OrderItemsFrag
import org.json.JSONObject

class LicenseCheckCallback(val frag: OrderItemsFrag) : BaseRequest.ErrorListener() {

    /**
     * Subclassing TypeToken captures the full generic type, so Gson builds TrialStatusInfo values
     * instead of plain maps.
     */
    class TrialStatusMapToken : TypeToken<Map<String, TrialStatusInfo>>() {}

    override fun onError(msg: String, ctxName: String, response: String?) {
        DebugLog.info("checkLicense error ", msg)
        frag.pendingRequests--
        val pender = frag.pendingRequests
        // Errors post a refresh runnable, while success posts a reload runnable.
        if(frag.paused || pender != 0) {
            return
        }
        frag.activity?.runOnUiThread(OrderItemsRefreshRunnable(frag, 0))
    }

    override fun onSuccess(resp: String?) {
        DebugLog.info("checkLicense ", resp)
        try {
            val js = JSONObject(resp)
            val body = js.getJSONObject("body")
            val orgs = body.getJSONArray("organizations")
            val num = orgs.length()
            for (i in 0 until num) {
                val org = orgs[i] as JSONObject
                val oid = org.getString("organization_id")
                // Organizations whose ids differ are skipped, and the outer break stops after the
                // first match.
                if (oid == PreferenceStore.getOrgId()) {
                    val licenseTrial = org.getJSONObject("license_trial")
                    val trialMap: Map<String, TrialStatusInfo> = Gson().fromJson(licenseTrial.toString(),  TrialStatusMapToken().type)
                    for (k in trialMap.keys) {
                        val item = trialMap[k]!!
                        if(k == "NCC" && (item.status == TrialStatusInfo.TrialStatus.ACTIVATE)) {
                            // Nothing here resets isFreeTier to false.
                            frag.isFreeTier = true
                            break
                        }
                    }
                    break
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This sits after the try, so a malformed response still releases its slot in the counter.
        frag.pendingRequests--
        val pender = frag.pendingRequests
        if(frag.paused || pender != 0) {
            return
        }
        frag.activity?.runOnUiThread(OrderItemsReloadRunnable(frag, 0))
    }
}
