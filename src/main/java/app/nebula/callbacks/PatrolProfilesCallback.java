/*
 * Handles the reply to setting application profiles for an AppUsageFrag. The body's
 * app_patrol_profiles array is parsed into PatrolProfilesGW entries, and the first entry's profile
 * id decides the next step. A non-empty id is passed to sendOutboundAvcPolicy; otherwise a
 * DismissLoadingEvent is posted on the shared event bus.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.AppUsageFrag;
import com.telvetor.nebula.model.PatrolProfilesGW;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import text.StringUtils;
public final class PatrolProfilesCallback extends BaseRequest.ErrorListener {
   public final AppUsageFrag frag;

   public PatrolProfilesCallback(AppUsageFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onSuccess(String data) {
      StringUtils.logDebug("SetApplicationProfiles = ", data, DebugLog.instance, frag.TAG);

      try {
         JSONArray statistics = new JSONObject(data).getJSONObject("body").getJSONArray("app_patrol_profiles");
         List lists;
         // An empty array skips Gson and uses a new empty list.
         if (statistics.length() == 0) {
            List eventData = new ArrayList<>();
            lists = eventData;
         } else {
            Gson gson = new Gson();
            String json = statistics.toString();
            lists = (List) gson.fromJson(json, new PatrolProfilesListType().getType());
         }

         // A missing first entry, a null id and an empty id all count as no profile id.
         String profileId = lists.isEmpty() ? null : ((PatrolProfilesGW) lists.get(0)).getProfileId();
         boolean noProfileId;
         if (profileId != null && profileId.length() != 0) {
            noProfileId = false;
         } else {
            noProfileId = true;
         }

         if (noProfileId) {
            EventBusHolder.bus.post(new DismissLoadingEvent());
         } else {
            profileId = ((PatrolProfilesGW) lists.get(0)).getProfileId();
            AppUsageFrag.sendOutboundAvcPolicy(this.frag, profileId);
         }
      } catch (Exception e) {
         // A parse failure is only printed, so neither the policy send nor the dismiss event
         // happens.
         e.printStackTrace();
      }
   }
}
