/*
 * Handles a successful client application status response: it logs the raw text, extracts the
 * "body" object and hands it, with the stored client id, to ClientBlockedFrag's companion to
 * submit an outbound policy. Errors are left to the inherited listener behavior.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.ClientBlockedFrag;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class ClientBlockedStatusCallback extends BaseRequest.ErrorListener {
  public final ClientBlockedFrag frag;
  public final String clientId;

  public ClientBlockedStatusCallback(ClientBlockedFrag frag, String clientId) {
    super();
    this.frag = frag;
    this.clientId = clientId;
  }

  @Override
  public void onSuccess(String s) {
    DebugLog logger = DebugLog.instance;
    String tag = frag.TAG;
    ResponseLogger.log(tag, "TAG", "GetGWApplicationStatus responseStr = ", s, logger, tag);
    // Malformed JSON, a missing "body" key or a null body all end in the catch below, so no policy
    // is submitted and the failure is only printed.
    try {
      JSONObject jobj = new JSONObject(s);
      JSONObject body = jobj.getJSONObject("body");
      ClientBlockedFrag blockedFrag = frag;
      String clientId = this.clientId;
      Intrinsics.checkNotNullExpressionValue(body, "body");
      ClientBlockedFrag.Companion.submitOutboundPolicy(blockedFrag, clientId, body);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
