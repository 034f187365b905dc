/*
 * Counts down the port-setting requests for a PoE schedule. Each success logs the response,
 * decrements the fragment's removedCount and logs the new value. The success that brings the count
 * to zero calls removeScheduleApi.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.PoeScheduleDetailFrag;

import text.StringUtils;
public final class PoeScheduleSetPortCallback
  extends BaseRequest.ErrorListener
{
  public final PoeScheduleDetailFrag fragment;

  public PoeScheduleSetPortCallback(PoeScheduleDetailFrag poeScheduleDetailFrag)
  {
    fragment = poeScheduleDetailFrag;
  }

  @Override
  public final void onSuccess(String responseStr)
  {
    String tag = fragment.tag;
    LogHelper.logPrefixed(tag, "TAG", "SetPortSetting = ", responseStr, DebugLog.instance, tag);
    PoeScheduleDetailFrag scheduleFrag = fragment;
    // Only this success path decrements. With three port requests, the third success reaches zero.
    --scheduleFrag.removedCount;
    String scheduleTag = scheduleFrag.tag;
    DebugLog.debug(scheduleTag, StringUtils.buildLogPrefix(scheduleTag, "TAG", "removePortScheduleApi = ").append(fragment.removedCount).toString());
    scheduleFrag = fragment;
    // This is an exact zero test, so a count already at zero or below before the decrement never
    // triggers the removal.
    if (scheduleFrag.removedCount == 0) {
      scheduleFrag.removeScheduleApi();
    }
  }
}
