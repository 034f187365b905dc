/*
 * Handles a successful profile response for the app usage fragment. It counts the request as done,
 * pulls the app patrol profile array out of the response body, and stores that array both as raw
 * JSON and as a parsed list. It then posts the raw array on the shared event bus. Last, unless the
 * fragment is paused or has no activity, it queues a UI refresh on the main thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.AppUsageFrag;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class AppPatrolProfileCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag appUsageFrag;

    public AppPatrolProfileCallback(AppUsageFrag appUsageFrag) {
        this.appUsageFrag = appUsageFrag;
    }

    @Override
    public final void onSuccess(String response) {
        boolean paused;

        DebugLog.debug(appUsageFrag.logTag, "GetFlexSettingProfile = " + response);
        // Decremented before parsing, so the request counts as finished even when the body is
        // malformed.
        appUsageFrag.pendingRequests--;
        try {
            JSONArray jsonArray = new JSONObject(response)
                    .getJSONObject("body")
                    .getJSONArray("app_patrol_profiles");
            JSONArray profileJsonArray = jsonArray;
            appUsageFrag.setGwFlexProfilesJson(profileJsonArray);
            // An empty array skips Gson and gives a fresh empty list; otherwise the type token
            // lets Gson build a typed list.
            appUsageFrag.setGwFlexProfiles(profileJsonArray.length() == 0 ? new ArrayList<>() : (List) new Gson().fromJson(profileJsonArray.toString(), new PatrolProfileFlexListType().getType()));

            EventBusHolder.bus.post(new JsonArrayHolder2(appUsageFrag.getGwFlexProfilesJson(), true));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This runs outside the try block, so the refresh is queued even when parsing threw and
        // the stored profiles kept their old values.
        paused = appUsageFrag.paused;
        if (!paused) {
            Activity activity = appUsageFrag.getActivity();
            if (activity != null) {
                final AppUsageFrag frag = appUsageFrag;
                activity.runOnUiThread(new app.nebula.callbacks.AppUsageRunnable(frag, 1));
            }
        }
    }

}
