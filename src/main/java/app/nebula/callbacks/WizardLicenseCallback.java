/*
 * Handles the available-trials reply in the registration wizard. It replaces the fragment's
 * selectedSites list with the parsed TrialInfo entries, then calls registerOrProceed on the UI
 * thread if the fragment is active and attached. A failed request skips the list update and goes
 * straight to the same next step.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.WizardRegisterDeviceFrag;
import com.telvetor.nebula.model.TrialInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class WizardLicenseCallback extends BaseRequest.ErrorListener {

    public final WizardRegisterDeviceFrag frag;

    public WizardLicenseCallback(WizardRegisterDeviceFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String detail) {
        // The base error handler is not called; a failure only logs and continues.
        DebugLog.instance.info("checkLicense error ", msg);
        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> WizardRegisterDeviceFrag.registerOrProceed(frag));
            }
        }
    }

    @Override
    public final void onSuccess(String resultString) {
        DebugLog.instance.info("checkLicense ", resultString);
        // The list is cleared before parsing, so a malformed body leaves it empty rather than
        // holding the previous trials.
        frag.selectedSites.clear();

        try {
            JSONObject jsonObject = new JSONObject(resultString).getJSONObject("body");
            // Create an intermediate List<TrialInfo> type
            TypeToken<List<TrialInfo>> trialInfoListType = new TrialInfoListType();
            JSONArray jsonArray = jsonObject.getJSONArray("available_trials");

            @SuppressWarnings({"unchecked", "rawtypes"})
            List<TrialInfo> trialData = new Gson().fromJson(jsonArray.toString(), trialInfoListType.getType());
            frag.selectedSites.addAll(trialData);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether parsing succeeded or not.
        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> WizardRegisterDeviceFrag.registerOrProceed(frag));
            }
        }
    }
}
