/*
 * Reads the organization license response, finds the current organization by the stored org id,
 * and appends a TrialInfo to the wizard fragment's trial list for each trial type that is not
 * already listed and whose status is DEACTIVATE or EMPTY. After parsing, even if parsing failed,
 * an unpaused fragment gets a refresh task posted to the UI thread. On error, an unpaused fragment
 * instead gets a NebulaActionTask with code 13.
 */
package app.nebula.callbacks

import app.api.BaseRequest
import app.util.DebugLog
import app.util.PreferenceStore
import com.google.gson.Gson
import com.telvetor.nebula.WizardTrialModeFrag
import com.telvetor.nebula.model.TrialInfo
import com.telvetor.nebula.model.TrialStatusInfo
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

/**
 * Implements a callback for wizard trial license requests
 */
class WizardTrialLicenseCallback(val frag: WizardTrialModeFrag) : BaseRequest.ErrorListener() {

    /**
     * Captures the generic map type at runtime so Gson can deserialize the trial status map.
     */
    class WizardTrialStatusType : TypeToken<Map<String,TrialStatusInfo>>()

    /**
     * Add the trials of the current organization that are not started yet and refresh the screen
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
                    val trialList  = Gson().fromJson(licenseTrial.toString(), WizardTrialStatusType().type) as Map<String,TrialStatusInfo>

                    for( trialType in trialList.keys) {

                        val trialStatus = trialList[ trialType ] as TrialStatusInfo


                        // Matching on trialType against existing entries keeps repeated responses
                        // from adding a trial twice, and types already listed are left unchanged.
                        val orgTrialInfo = frag.trials.firstOrNull { trial -> trial.trialType == trialType }
                        if (orgTrialInfo == null) {
                            if (trialStatus.status == TrialStatusInfo.TrialStatus.DEACTIVATE ||
                                trialStatus.status == TrialStatusInfo.TrialStatus.EMPTY) {
                                // The new entry is built from false, an empty list and the trial
                                // type in both of the last two positions.
                                frag.trials.add(
                                    TrialInfo(
                                        false,
                                        emptyList(),
                                        trialType,
                                        trialType)
                                )
                            }
                        }
                    }
                    // Only the first matching organization is processed.
                    break
                }
            }
        } catch (exn: Exception) {
            exn.printStackTrace()
        }
        if (!frag.paused) {
            frag.activity?.runOnUiThread(WizardTrialRunnable(frag, 1))
        }
    }

    /**
     * Handle trial license request errors.
     */
    override fun onError(msg: String, ctxName: String, body: String) {
        DebugLog.info("checkLicense error ", msg)
        if (!frag.paused) {
            frag.activity?.runOnUiThread(NebulaActionTask(13, frag))
        }
    }
}
