/*
 * On a successful request, posts a HeaderRequest carrying the WiFiAddFrag's header map and log tag
 * on the shared event bus, and leaves any follow-up to its subscribers.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import com.telvetor.nebula.WiFiAddFrag;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public final class WiFiAddResponseHandler extends BaseRequest.ErrorListener {
    public final WiFiAddFrag frag;

    public WiFiAddResponseHandler(WiFiAddFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String responseStr) {
        EventBusHolder.INSTANCE.getClass();
        com.squareup.otto.Bus bus = EventBusHolder.bus;
        LinkedHashMap<String, String> header = this.frag.header;
        // An uninitialized header throws UninitializedPropertyAccessException instead of posting,
        // so header must be set before the response arrives.
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        String TAG = this.frag.tag;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");

        bus.post(new HeaderRequest(header, TAG));
    }
}
