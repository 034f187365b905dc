package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.AppUsageFrag;
import com.telvetor.nebula.model.PatrolProfilesGW;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores the gateway app patrol profiles and notifies listeners and the UI.
 */
public final class AppUsageCallback3 extends BaseRequest.ErrorListener {
    public final AppUsageFrag frag;

    public AppUsageCallback3(AppUsageFrag fragment) {
        this.frag = fragment;
    }

    @Override
    public final void onSuccess(String responseStr) {
        a0.g_2.r(
                "GetGWApplicationStatus = ",
                responseStr,
                DebugLog.instance,
                this.frag.TAG
        );
        // Decremented before parsing, so a failure below still releases this request.
        this.frag.pendingRequests--;

        try {
            JSONArray profilesJson = new JSONObject(responseStr)
                    .getJSONObject("body")
                    .getJSONArray("app_patrol_profiles");

            this.frag.gwProfilesJson = profilesJson;

            List<PatrolProfilesGW> profiles;
            // An empty array gives an empty mutable list without calling Gson.
            if (profilesJson.length() == 0) {
                profiles = new ArrayList<>();
            } else {
                Gson gson = new Gson();
                Object parsed = gson.c(profilesJson.toString(), new PatrolProfileListType().b);
                Intrinsics.checkNotNullExpressionValue(
                        parsed,
                        "Gson().fromJson<MutableL\u2026olProfilesGW>>() {}.type)"
                );
                profiles = (List<PatrolProfilesGW>) parsed;
            }

            this.frag.gwProfiles = profiles;

            // The raw JSON is published to the event bus before the UI task is posted.
            EventBusHolder.BUS.c(
                    new JsonArrayHolder(this.frag.gwProfilesJson, true)
            );

            if (!this.frag.isFinishing) {
                Activity activity = this.frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new AppUsageRunnable(this.frag, 0));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
