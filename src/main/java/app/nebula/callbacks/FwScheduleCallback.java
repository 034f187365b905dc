/*
 * Parses the firmware schedule reply for a FwUpgradeNowFrag. It stores the body's config object
 * and the per-device-type upgrade times on the fragment. Once the pending count reaches zero and
 * the fragment isn't paused, it calls onScheduleDone.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.FwUpgradeNowFrag;

import java.util.Map;

import org.json.JSONObject;

public final class FwScheduleCallback extends BaseRequest.ErrorListener {
   public final FwUpgradeNowFrag frag;

   public FwScheduleCallback(FwUpgradeNowFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onSuccess(String data) {
      FwUpgradeNowFrag target = this.frag;
      // Decremented before parsing, so a failed parse still counts this request as done.
      target.pendingRequests--;
      DebugLog log = DebugLog.instance;
      String tag = target.TAG;
      LogHelper.logWithTag(tag, "TAG", "FW Schedule = ", data, log, tag);

      try {
         JSONObject body = (new JSONObject(data)).getJSONObject("body");
         this.frag.scheduleParams = body.getJSONObject("config");
         JSONObject deviceTypes = body.getJSONObject("summary").getJSONObject("device_types");
         Gson gson = new Gson();
         String json = deviceTypes.toString();
         // The type token gives Gson the generic map type, so the keys are read as DeviceType
         // values.
         this.frag.upgradeTimes = (Map) gson.fromJson(json, new DeviceTypeTimeMapType().getType());
      } catch (Exception e) {
         e.printStackTrace();
      }

      FwUpgradeNowFrag current = this.frag;
      if (current.pendingRequests == 0 && !current.paused) {
         current.onScheduleDone();
      }

   }
}
