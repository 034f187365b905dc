/*
 * Success handler for a flex-policy request on the client-blocked screen: it logs the response,
 * extracts the body object, and passes it with the client id to the fragment companion's
 * submitFlexPolicy.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.ClientBlockedFrag;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class FlexPolicyCallback extends BaseRequest.ErrorListener {

    public final ClientBlockedFrag frag;
    public final String clientId;

    public FlexPolicyCallback(ClientBlockedFrag frag, String clientId) {
        this.frag = frag;
        this.clientId = clientId;
    }

    @Override
    public void onSuccess(String response) {
        String tag = frag.tag;
        ResponseLogger.log(tag, "TAG", "GetFlexPolicy = ", response, DebugLog.instance, tag);
        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            ClientBlockedFrag frag = this.frag;
            Intrinsics.checkNotNullExpressionValue(body, "body");
            String clientId = this.clientId;
            // A null client id is sent as an empty string.
            String str = clientId == null ? "" : clientId;
            ClientBlockedFrag.Companion.submitFlexPolicy(frag, str, body);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
