/*
 * Handles a successful category profile response for the app usage fragment. It marks the request
 * done, turns the body's categories object into a map from key to category profile, stores that
 * map on the fragment and posts it on the event bus. Unless the fragment is paused or has no
 * activity, it then queues a UI refresh.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.AppUsageFrag;
import com.telvetor.nebula.model.GWFlexCategoryProfile;

import java.util.Map;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class CategoryProfileCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag appUsageFrag;

    public CategoryProfileCallback(AppUsageFrag appUsageFrag) {
        this.appUsageFrag = appUsageFrag;
    }

    @Override
    public final void onSuccess(String response) {
        boolean paused;

        DebugLog.debug(appUsageFrag.logTag, "GetFlexProfile = " + response);
        // Counted down first, so a parse failure still releases the request.
        appUsageFrag.pendingRequests--;
        try {
            JSONObject jsonObject = new JSONObject(response);
            Map<String, GWFlexCategoryProfile> categoryProfiles = (Map) new Gson().fromJson(jsonObject.getJSONObject("body")
                    .getJSONObject("categories")
                    .toString(), new CategoryProfileMapType().getType());
            appUsageFrag.setGwFlexCategoryProfiles(categoryProfiles);
            EventBusHolder.bus.post(new CategoryProfileMap(appUsageFrag.getGwFlexCategoryProfiles(), true));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Reached even after a caught exception; in that case no event is posted but the refresh
        // still runs.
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
