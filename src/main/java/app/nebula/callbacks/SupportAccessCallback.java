/*
 * On a successful reply, only logs the response with a "SetSupportAccessInfo = " prefix under the
 * fragment's tag, changing no state.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.ContactSupportAddFrag;

public final class SupportAccessCallback extends BaseRequest.ErrorListener {
    public final ContactSupportAddFrag frag;
    public SupportAccessCallback(ContactSupportAddFrag frag) { this.frag = frag; }

    @Override
    public void onSuccess(String response) {
        DebugLog dl = DebugLog.instance;
        String tag = frag.tag;
        LogHelper.logWithPrefix(tag, "TAG", "SetSupportAccessInfo = ", response, dl, tag);
    }
}
