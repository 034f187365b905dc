package app.nebula.callbacks;

import app.api.BaseRequest;
import com.telvetor.nebula.WiFiAddFrag;
import yb.Intrinsics;

import java.util.LinkedHashMap;

/**
 * On success, posts a header request on the event bus with the fragment's header and log tag.
 */
public final class WiFiAddResponseHandler extends BaseRequest.ErrorListener {
    public final WiFiAddFrag frag;

    public WiFiAddResponseHandler(WiFiAddFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String responseStr) {
        EventBusHolder.INSTANCE.getClass();
        ta.b_2 bus = EventBusHolder.BUS;
        LinkedHashMap<String, String> header = this.frag.header;
        // The header must be set before a response arrives; a null header throws here.
        if (header == null) {
            Intrinsics.k("header");
            throw null;
        }
        String TAG = this.frag.logTag;
        Intrinsics.e(TAG, "TAG");

        bus.c(new HeaderRequest(header, TAG));
    }
}
