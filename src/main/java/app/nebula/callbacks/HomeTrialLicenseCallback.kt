/*
 * Parses the organization license response, finds the entry whose organization_id matches the
 * stored org id, and turns on the SCR license in the fragment's threat info when that org's
 * SCR_PACK trial is active. The success and error paths both decrement the fragment's pending
 * config request count. Only the response that brings the count to zero, while the fragment is not
 * paused, posts a UI task with mode 3.
 */
package app.nebula.callbacks

import app.api.BaseRequest
import app.util.DebugLog
import app.util.PreferenceStore
import com.google.gson.Gson
import com.telvetor.nebula.HomeFrag
import com.telvetor.nebula.model.TrialStatusInfo
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

/**
 * Implements a callback for home trial license requests
 */
class HomeTrialLicenseCallback(val frag: HomeFrag) : BaseRequest.ErrorListener() {

    /**
     * Subclassing TypeToken keeps the generic map type available at runtime, so Gson can build a
     * Map of trial status objects.
     */
    class HomeTrialStatusType : TypeToken<Map<String,TrialStatusInfo>>()

    /**
     * Update the threat management info when the SCR_PACK trial of the current organization is active
     */
    override fun onSuccess(body: String) {
        DebugLog.info("checkLicense ", body)
        try {
            val element = JSONObject(body).getJSONObject("body").getJSONArray("organizations")
            val length = element.length()
            for (i in 0 until length) {
                val id = element.get(i) as JSONObject
                val id2 = id.getString("organization_id")
                if (id2 == PreferenceStore.getOrgId()) {
                    val orgInfo = element.get(i) as JSONObject
                    val licenseTrial = orgInfo.getJSONObject("license_trial")
                    val trialList = Gson().fromJson(licenseTrial.toString(), HomeTrialStatusType().type) as Map<String,TrialStatusInfo>
                    // With no SCR_PACK key the loop stops without changing anything, and the
                    // pending counter below still runs.
                    val trialType = trialList.keys.firstOrNull { type -> type == "SCR_PACK" }
                    if( trialType == null )
                        break

                    val trialStatus = trialList[ trialType ] as TrialStatusInfo
                    if (trialStatus.status == TrialStatusInfo.TrialStatus.ACTIVATE) {
                        // If threat info is not loaded yet, the loop is left and nothing is
                        // activated.
                        val threatInfo = frag.threatManageInfo ?: break
                        threatInfo.activateSCRLicense()
                    }
                    break
                }
            }
        } catch (exn: Exception) {
            exn.printStackTrace()
        }

        frag.pendingConfigRequests--
        if( !frag.paused && frag.pendingConfigRequests == 0 )
            frag.activity?.runOnUiThread(HomeFrameRunnable(frag, 3))
    }

    /**
     * Handle trial license request errors.
     */
    override fun onError(msg: String, ctxName: String, body: String) {
        DebugLog.info("checkLicense error ", msg)

        frag.pendingConfigRequests--
        if( !frag.paused && frag.pendingConfigRequests == 0 ) {
            frag.activity?.runOnUiThread(HomeUiTask(frag, 3 ))
        }
    }
}
