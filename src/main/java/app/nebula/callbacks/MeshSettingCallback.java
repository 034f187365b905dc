/*
 * Response handler for SiteFrag's smart mesh request. Success stores the body object in
 * frag.wizardJson. Both paths decrement frag.requestCount and call SiteFrag.notifyDone when it
 * reaches zero.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.SiteFrag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the site's smart mesh setting response, which the site editor receives as its smart
 * mesh argument, and counts down the fragment's outstanding requests.
 */
public final class MeshSettingCallback extends BaseRequest.ErrorListener {
  public final SiteFrag frag;

  public MeshSettingCallback(SiteFrag frag) {
    super();
    this.frag = frag;
  }

  @Override
  public void onError(String msg, String ctxName, String message) {
    // super.onError runs first; this response's slot is then released just as on success.
    super.onError(msg, ctxName, message);
    if (--frag.requestCount == 0) {
      SiteFrag.notifyDone(frag);
    }
  }

  @Override
  public void onSuccess(String s) {
    DebugLog.debug(frag.tag, "GetSmartMeshSetting = " + s);
    try {
      // optJSONObject gives null when body is missing or not an object, and SiteTask then leaves
      // the smart mesh text unset.
      frag.wizardJson = new JSONObject(s).optJSONObject("body");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Counted after parse failures too, so a bad response still finishes the page.
    if (--frag.requestCount == 0) {
      SiteFrag.notifyDone(frag);
    }
  }
}
