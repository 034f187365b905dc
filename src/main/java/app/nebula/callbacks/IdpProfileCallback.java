/*
 * On a successful profile response, decrements the app usage fragment's pending counter. It then
 * parses the JSON "body" object into a string-keyed map of category profiles with Gson, stores the
 * map on the fragment and posts it on the event bus. Whenever the fragment is not paused, a UI
 * task follows, even if parsing failed.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.AppUsageFrag;
import com.telvetor.nebula.model.GwCategoryProfile;

import java.util.Map;

import org.json.JSONObject;

public final class IdpProfileCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag appUsageFrag;

    public IdpProfileCallback(AppUsageFrag appUsageFrag) {
        this.appUsageFrag = appUsageFrag;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.info(appUsageFrag.TAG, "GetIdpProfile = " + response);

        appUsageFrag.pendingRequests--;

        try {
            // A missing "body" key throws a JSONException. That skips storing and posting but
            // still reaches the UI task below.
            JSONObject body = new JSONObject(response).getJSONObject("body");
            AppUsageFrag appUsageFrag = IdpProfileCallback.this.appUsageFrag;
            // The type token supplies the generic map type, which a plain class literal can't
            // carry because of erasure.
            Map<String, GwCategoryProfile> profiles = new Gson().fromJson(body.toString(), new ProfileMapTypeToken().getType());
            appUsageFrag.gwCategoryProfiles = profiles;

            EventBusHolder.bus.post(new GwCategoryHolder(appUsageFrag.gwCategoryProfiles, true));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!appUsageFrag.paused) {
            Activity activity = appUsageFrag.getActivity();
            if (activity != null) activity.runOnUiThread(new AppUsageTask(IdpProfileCallback.this.appUsageFrag, 2));
        }
    }
}
