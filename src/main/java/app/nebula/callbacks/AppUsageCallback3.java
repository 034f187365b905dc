/*
 * Handles the reply to a gateway application-status request for an app-usage fragment. It logs the
 * raw text, lowers the fragment's pending-request count and reads body.app_patrol_profiles. The
 * raw array and a Gson-parsed profile list are both stored on the fragment. The raw array is then
 * posted on the shared event bus, and a UI refresh task is queued on the activity unless the
 * fragment is paused. A parse failure is caught and printed, which skips every later step.
 */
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

public final class AppUsageCallback3 extends BaseRequest.ErrorListener {
    public final AppUsageFrag frag;

    public AppUsageCallback3(AppUsageFrag fragment) {
        this.frag = fragment;
    }

    @Override
    public final void onSuccess(String responseStr) {
        text.StringUtils.logWithPrefix(
                "GetGWApplicationStatus = ",
                responseStr,
                DebugLog.instance,
                this.frag.logTag
        );
        // The count drops before parsing, so a malformed reply still counts this request as
        // finished.
        this.frag.pendingRequests--;

        try {
            JSONArray profilesJson = new JSONObject(responseStr)
                    .getJSONObject("body")
                    .getJSONArray("app_patrol_profiles");

            this.frag.setGwProfilesJson(profilesJson);

            List<PatrolProfilesGW> profiles;
            // An empty array skips Gson and gives a fresh empty list, so the fragment never
            // receives a null list from this path.
            if (profilesJson.length() == 0) {
                profiles = new ArrayList<>();
            } else {
                Gson gson = new Gson();
                Object parsed = gson.fromJson(profilesJson.toString(), new PatrolProfileListType().getType());
                Intrinsics.checkNotNullExpressionValue(
                        parsed,
                        "Gson().fromJson<MutableL\u2026olProfilesGW>>() {}.type)"
                );
                profiles = (List<PatrolProfilesGW>) parsed;
            }

            this.frag.setGwProfiles(profiles);

            // The holder reads the array back through the fragment's getter, so it carries the
            // value stored just above.
            EventBusHolder.bus.post(
                    new JsonArrayHolder(this.frag.getGwProfilesJson(), true)
            );

            if (!this.frag.paused) {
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
