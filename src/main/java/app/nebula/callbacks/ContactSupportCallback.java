/*
 * Processes the support contact response for ContactSupportFrag: it parses body.support_info into
 * an MSPCustomizedInfo with Gson, stores it on the fragment and, if the fragment is not paused,
 * posts a UI task. It then counts down the fragment's accessState and posts a ContactSupportTask
 * once that counter reaches zero.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.ContactSupportFrag;
import com.telvetor.nebula.model.MSPCustomizedInfo;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class ContactSupportCallback extends BaseRequest.ErrorListener {
  public final ContactSupportFrag frag;

  public ContactSupportCallback(ContactSupportFrag frag) {
    super();
    this.frag = frag;
  }

  @Override
  public void onSuccess(String s) {
    DebugLog logger = DebugLog.instance;
    String tag = frag.TAG;
    ResponseLogger.log(tag, "TAG", "getMSPCustomized = ", s, logger, tag);
    try {
      JSONObject response = new JSONObject(s);
      JSONObject jBody = response.getJSONObject("body");
      JSONObject jObj = jBody.getJSONObject("support_info");
      ContactSupportFrag info = frag;
      Object obj = new Gson().fromJson(jObj.toString(), MSPCustomizedInfo.class);
      Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson<MSPCusto…stomizedInfo::class.java)");
      info.mspInfo = (MSPCustomizedInfo)obj;
      if (!frag.paused) {
        Activity act = frag.getActivity();
        if (act != null) act.runOnUiThread(new androidx.activity.b_2(27, frag));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The countdown runs after the try block, so it happens even when parsing failed; for example,
    // accessState 2 becomes 1 and schedules nothing, while 1 becomes 0 and schedules the task if
    // the fragment is active.
    ContactSupportFrag supportFrag = frag;
    --supportFrag.accessState;
    if (!supportFrag.paused && supportFrag.accessState == 0) {
      Activity act = supportFrag.getActivity();
      if (act != null) act.runOnUiThread(new ContactSupportTask(frag, 1));
    }
  }
}
