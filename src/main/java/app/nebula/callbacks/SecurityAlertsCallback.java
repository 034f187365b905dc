/*
 * Handles the security alerts reply for a SecurityAlertListFrag. The body's security_events array
 * is parsed, stored on the fragment and sorted with SecurityAlertsEventComparator. Then the
 * pending count is decremented and, unless the fragment is paused, a FragmentActionTask of kind 0
 * is posted to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.PrivilegeUtils;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.SecurityAlertListFrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SecurityAlertsCallback extends BaseRequest.ErrorListener {
   public final SecurityAlertListFrag frag;

   public SecurityAlertsCallback(SecurityAlertListFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onSuccess(String data) {
      DebugLog log = DebugLog.instance;
      String tag = this.frag.tag;
      LogHelper.logWithTag(tag, "TAG", "GetSecurityAlertsInfo = ", data, log, tag);

      try {
         JSONObject body = (new JSONObject(data)).getJSONObject("body");
         JSONArray securityEvents = body.getJSONArray("security_events");
         List securityEvent;
         // An empty array gives a new empty list, so alerts stays a list when there are no events.
         if (securityEvents.length() == 0) {
            List emptyList = new ArrayList<>();
            securityEvent = emptyList;
         } else {
            Gson gson = new Gson();
            String json = securityEvents.toString();
            securityEvent = (List) gson.fromJson(json, new SecurityAlertsListType().getType());
         }

         this.frag.alerts = securityEvent;
         // Sorts in place the list just stored on the fragment.
         Collections.sort(this.frag.alerts, new PrivilegeUtils.SecurityAlertsEventComparator());
      } catch (Exception e) {
         e.printStackTrace();
      }

      SecurityAlertListFrag target = this.frag;
      --target.pendingRequests;
      // Unlike other callbacks, this post does not wait for the pending count to reach zero.
      if (!target.paused) {
         Activity activity = target.getActivity();
         if (activity != null) {
            activity.runOnUiThread(new FragmentActionTask(0, frag));
         }
      }
   }
}
