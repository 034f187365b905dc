/*
 * Handles the available-trials response for license assignment by decoding available_trials into a
 * list. When the fragment is not paused, it hands that list to SwitchRunnable mode 6 on the UI
 * thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import com.telvetor.nebula.LicenseAssignFrag;
import com.telvetor.nebula.model.TrialInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrialsCallback extends BaseRequest.ErrorListener {
    public final LicenseAssignFrag fragment;

    public TrialsCallback(LicenseAssignFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String response) {
        // Created before parsing so the runnable receives an empty list, never null, when the
        // response cannot be parsed.
        ArrayList<TrialInfo> trialList = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(response);
            JSONObject body = root.getJSONObject("body");
            JSONArray types = body.getJSONArray("available_trials");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            List<TrialInfo> parsed = gson.fromJson(types.toString(), new TrialListType().getType());
            trialList.addAll(parsed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!fragment.paused) {
            Activity activity = fragment.getActivity();
            if (activity != null) activity.runOnUiThread(new SwitchRunnable(6, trialList, fragment));
        }
    }
}
