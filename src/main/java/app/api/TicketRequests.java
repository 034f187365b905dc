/*
 * Builds the POST that escalates a support ticket, sending jsonBody as UTF-8 JSON to a fixed
 * account path under getApiUrl.
 */
package app.api;

import android.content.Context;

import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Support ticket requests.
 */
public final class TicketRequests {

    /**
     * JSON bodies are sent as UTF-8.
     */
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    /**
     * This class only holds the request classes and is never instantiated.
     */
    private TicketRequests() {
    }

    /**
     * Escalates the support ticket described in jsonBody.
     */
    public static final class EscalateTicketRequest extends BaseRequest {
        public EscalateTicketRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // The path holds no ids, so everything about the ticket travels in jsonBody and the
            // headers.
            final String url = BaseRequest.getApiUrl() + "nebula/v3/account/ticket/escalate";
            // A null jsonBody throws here, before RequestHelper is called.
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            // The method is passed as "POST", which OkHttp accepts only with a non-null body such
            // as the one built above.
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }
}
