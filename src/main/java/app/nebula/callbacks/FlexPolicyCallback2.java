/*
 * Handles a flex-policy fetch response for a ClientListFrag. It logs the response, extracts the
 * body object and passes it, with the stored label, to ClientListFrag.applyFlexPolicy. Parse
 * failures are caught and printed, and then nothing is applied.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ClientListFrag;

import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class FlexPolicyCallback2 extends BaseRequest.ErrorListener {
    public final ClientListFrag frag;
    public final String label;

    public FlexPolicyCallback2(ClientListFrag clientListFrag, String str) {
        this.frag = clientListFrag;
        this.label = str;
    }

    @Override
    public void onSuccess(String str) {
        StringUtils.logResponse("GetFlexPolicy = ", str, DebugLog.instance, this.frag.TAG);
        try {
            ClientListFrag clientListFrag = this.frag;
            JSONObject jSONObject = new JSONObject(str).getJSONObject("body");
            Intrinsics.checkNotNullExpressionValue(jSONObject, "body");
            String str2 = this.label;
            // A null label is passed on as an empty string.
            if (str2 == null) {
                str2 = "";
            }
            ClientListFrag.applyFlexPolicy(clientListFrag, jSONObject, str2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
