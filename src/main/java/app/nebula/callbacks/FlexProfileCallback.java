/*
 * Handles the response to creating a flexible app-patrol profile by decoding the returned profile
 * list. If the first profile has a non-empty id, it applies the allow policy to that profile
 * through AppUsageFrag.sendAllowPolicy. If the id is null or empty, it posts LedStatusReadyEvent
 * on the bus instead.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import com.telvetor.nebula.AppUsageFrag;
import com.telvetor.nebula.model.PatrolProfilesGWFlex;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FlexProfileCallback extends BaseRequest.ErrorListener {
    public final AppUsageFrag fragment;

    public FlexProfileCallback(AppUsageFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String response) {
        StringUtils.logPrefixed("CreateFlexSettingProfile = ",
                response, DebugLog.instance, fragment.logTag);
        try {
            JSONObject profileObj = new JSONObject(response);
            JSONObject body = profileObj.getJSONObject("body");
            JSONArray profilesArray = body.getJSONArray("app_patrol_profiles");
            // An empty array yields an empty list, so the get(0) below throws and the catch ends
            // the method with neither a policy call nor an event.
            List<PatrolProfilesGWFlex> profiles = profilesArray.length() == 0 ? new ArrayList<>() : new com.google.gson.Gson().fromJson(profilesArray.toString(), new ProfileListType().getType());
            String profileId = profiles.get(0).getId();
            boolean isEmpty = profileId == null || profileId.length() == 0;
            if (!isEmpty) {
                String id = profiles.get(0).getId();
                AppUsageFrag.sendAllowPolicy(fragment, id);
            } else {
                EventBusHolder.bus.post(new LedStatusReadyEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
