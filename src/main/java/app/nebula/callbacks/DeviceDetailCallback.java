/*
 * Finishes a single-device info request for DeviceDetailFrag: a successful response is parsed from
 * "body" into a Device and handed to the UI thread through a TaskRunnable. Both the success and
 * error paths decrement pendingApiCount once and ask the fragment to finish loading, so the count
 * balances whichever way the call ends.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.ui.TaskRunnable;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.Device;

import org.json.JSONObject;

public final class DeviceDetailCallback extends BaseRequest.ErrorListener {
  public final DeviceDetailFrag frag;

  public DeviceDetailCallback(DeviceDetailFrag frag) {
    super();
    this.frag = frag;
  }

  @Override
  public void onError(String msg, String ctxName, String status) {
    super.onError(msg, ctxName, status);
    --frag.pendingApiCount;
    frag.finishLoadingIfDone();
  }

  @Override
  public void onSuccess(String s) {
    DebugLog logger = DebugLog.instance;
    String tag = frag.TAG;
    ResponseLogger.log(tag, "TAG", "GetOneDeviceInfo responseStr = ", s, logger, tag);
    try {
      JSONObject jObj = new JSONObject(s);
      JSONObject jBody = jObj.getJSONObject("body");
      Device deviceData = (Device) new Gson().fromJson(jBody.toString(), Device.class);
      // A paused fragment drops the parsed device silently.
      if (!frag.paused) {
        Activity act = frag.getActivity();
        if (act != null) act.runOnUiThread(new TaskRunnable(28, deviceData, frag));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Runs after the try block, so a parse failure still counts as a finished request.
    DeviceDetailFrag detailFrag = frag;
    --detailFrag.pendingApiCount;
    detailFrag.finishLoadingIfDone();
  }
}
