package app.nebula.callbacks

import app.api.BaseRequest
import app.util.DebugLog
import com.telvetor.nebula.AppUsageFrag
import org.json.JSONObject

/**
 * Implements a callback for application flex policy requests
 */
class AppUsagePolicyCallback(val frag: AppUsageFrag, val appProfileId: String) : BaseRequest.ErrorListener() {

    /**
     * Handle the result of a flex policy request for the selected app in this frag & send a request
     * to delete that policy
     */
    override fun onSuccess(body: String) {
        DebugLog.info(frag.logTag, "GetFlexPolicy = $body")
        try {
            // A malformed body or missing field throws, is caught below and no delete is sent.
            val jsonPolicies = JSONObject(body).getJSONObject("body").getJSONArray("firewall_security_policies")
            val pLength = jsonPolicies.length()
            for (pIndex in 0 until pLength) {
                // If we found a matching policy, delete it by its name
                val appProfile = jsonPolicies.get(pIndex) as JSONObject
                val appProfileIdVal = appProfile.getString("app_profile_id")
                // Only the first policy whose app_profile_id matches is deleted; later matches are
                // left alone.
                if (appProfileIdVal == appProfileId) {
                    val index = jsonPolicies.get(pIndex) as JSONObject
                    val pName = index.getString("name")
                    // Policies are deleted by name, so the name is read from the same matched
                    // entry.
                    AppUsageFrag.sendDeleteProfileByName(frag, pName)
                    break
                }
            }
        } catch (exn: Exception) {
            exn.printStackTrace()
        }
    }
}
