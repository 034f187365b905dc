/*
 * Handles the WAN interface status request for a device-detail fragment. On success it takes the
 * entry keyed by the fragment's device id from the response body and parses it into a WanStatus.
 * If the fragment is active and attached, it posts a UiTaskRunnable carrying that status to the UI
 * thread. Success and error both decrement pendingApiCount and call finishLoadingIfDone, so each
 * reply settles the shared counter once.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.WanStatus;

import org.json.JSONObject;

public final class DeviceWanStatusCallback
  extends BaseRequest.ErrorListener
{
  public final DeviceDetailFrag fragment;

  public DeviceWanStatusCallback(DeviceDetailFrag deviceDetailFrag)
  {
    fragment = deviceDetailFrag;
  }

  @Override
  public final void onError(String msg, String ctxName, String status)
  {
    super.onError(msg, ctxName, status);
    // A failed request still counts as finished, so overall loading can complete.
    fragment.pendingApiCount -= 1;
    fragment.finishLoadingIfDone();
  }

  @Override
  public final void onSuccess(String gwhInterfaceStr)
  {
    String tag = fragment.TAG;
    LogHelper.logPrefixed(tag, "TAG", "getGWHInterface = ", gwhInterfaceStr, DebugLog.instance, tag);
    try
    {
      // getJSONObject throws when "body" is absent, which lands in the catch below; a device id
      // missing from the body yields null and skips the UI update.
      JSONObject wanObject = new JSONObject(gwhInterfaceStr).getJSONObject("body").optJSONObject(fragment.deviceId);
      if (wanObject != null)
      {
        DeviceDetailFrag deviceDetailFrag = fragment;
        WanStatus wanStatus = (WanStatus)new Gson().fromJson(wanObject.toString(), WanStatus.class);
        DebugLog.debug(deviceDetailFrag.TAG, "gwhInterface = " + wanStatus);
        if (!deviceDetailFrag.paused)
        {
          Activity activity = deviceDetailFrag.getActivity();
          if (activity != null) {
            activity.runOnUiThread(new UiTaskRunnable(deviceDetailFrag, wanStatus, 4));
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // This sits outside the try, so a malformed response still releases its slot in the count.
    DeviceDetailFrag deviceDetailFrag = fragment;
    deviceDetailFrag.pendingApiCount -= 1;
    deviceDetailFrag.finishLoadingIfDone();
  }
}
