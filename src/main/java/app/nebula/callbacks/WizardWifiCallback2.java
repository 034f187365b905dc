/*
 * Completes a smart mesh setting request for WizardCreateWifiFrag: success stores the response's
 * "body" object as smartMeshSetting, and both success and error decrement pendingRequests. When
 * the count reaches zero and the fragment is neither paused nor detached from its activity,
 * WizardCreateTask type 2 is posted to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.WizardCreateWifiFrag;

import org.json.JSONException;
import org.json.JSONObject;

public final class WizardWifiCallback2 extends BaseRequest.ErrorListener {
  public final WizardCreateWifiFrag frag;

  public WizardWifiCallback2(WizardCreateWifiFrag frag) {
    super();
    this.frag = frag;
  }

  @Override
  public void onError(String msg, String ctxName, String s2) {
    WizardCreateWifiFrag wifiFrag = frag;
    --wifiFrag.pendingRequests;
    // Only the last request to finish schedules UI work, and never while the fragment is paused
    // or detached.
    if (wifiFrag.pendingRequests == 0 && !wifiFrag.paused) {
      Activity act = wifiFrag.getActivity();
      if (act != null) act.runOnUiThread(new WizardCreateTask(frag, 2));
    }
  }

  @Override
  public void onSuccess(String response) {
    DebugLog logger = DebugLog.instance;
    String tag = frag.tag;
    ResponseLogger.log(tag, "TAG", "GetSmartMeshSetting = ", response, logger, tag);

    try {
      // A parse failure or missing "body" leaves the previous smartMeshSetting untouched but still
      // counts the request as done below.
      JSONObject jobj = new JSONObject(response);
      JSONObject body = jobj.getJSONObject("body");
      frag.smartMeshSetting = body;
    } catch (JSONException e) {
      e.printStackTrace();
    }

    WizardCreateWifiFrag wifiFrag = frag;
    --wifiFrag.pendingRequests;
    if (wifiFrag.pendingRequests == 0 && !wifiFrag.paused) {
      Activity act = wifiFrag.getActivity();
      if (act != null) act.runOnUiThread(new WizardCreateTask(frag, 2));
    }
  }
}
