/*
 * Handles a successful flex-setting profile update for an AppUsageFrag by logging the reply and
 * then calling the fragment's loadProfiles with true.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.AppUsageFrag;

import text.StringUtils;
public final class FlexSettingCallback extends BaseRequest.ErrorListener {
   public final AppUsageFrag frag;

   public FlexSettingCallback(AppUsageFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onSuccess(String data) {
      StringUtils.logDebug("UpdateFlexSettingProfile = ", data, DebugLog.instance, frag.logTag);
      this.frag.loadProfiles(true);
   }
}
