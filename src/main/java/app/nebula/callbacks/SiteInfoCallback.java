/*
 * Handles a single-site info response for SiteFrag: the optional "body" object is stored as
 * settingsJson and, when present, parsed with Gson into siteInfo and logged. The fragment's
 * requestCount is then decremented, and SiteFrag.notifyDone runs once it reaches zero.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvetor.nebula.SiteFrag;
import com.telvetor.nebula.model.OneSiteInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class SiteInfoCallback extends BaseRequest.ErrorListener {
  public final SiteFrag frag;

  public SiteInfoCallback(SiteFrag frag) {
    super();
    this.frag = frag;
  }

  @Override
  public void onSuccess(String s) {
    DebugLog logger = DebugLog.instance;
    String tag = frag.tag;
    ResponseLogger.log(tag, "TAG", "one site = ", s, logger, tag);

    try {
      JSONObject jobj = new JSONObject(s);
      JSONObject body = jobj.optJSONObject("body");
      SiteFrag siteFrag = frag;
      // Assigned before the null check, so a response without "body" clears settingsJson while
      // siteInfo keeps its previous value.
      siteFrag.settingsJson = body;
      if(body!=null) {
        siteFrag.siteInfo = (new Gson()).fromJson(body.toString(), OneSiteInfo.class);
        DebugLog.debug(siteFrag.tag, String.valueOf(siteFrag.siteInfo));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }

    // Only JSON and Gson syntax errors are caught above; any other exception skips this decrement.
    SiteFrag siteFrag = frag;
    --siteFrag.requestCount;
    if (siteFrag.requestCount == 0) {
      SiteFrag.notifyDone(siteFrag);
    }
  }
}
