/*
 * Builds the GET that lists organizations, from getApiUrl and a fixed path with no body and no
 * ids.
 */
package app.api;

import android.content.Context;

import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Organization requests.
 */
public final class OrgRequests {

    /**
     * JSON bodies are sent as UTF-8.
     */
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    /**
     * This class only holds the request classes and is never instantiated.
     */
    private OrgRequests() {
    }

    /**
     * Lists the organizations the account can open.
     */
    public static final class GetOrgRequest extends BaseRequest {
        public GetOrgRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Reads no organization or site id, unlike the site-scoped requests.
            final String url = BaseRequest.getApiUrl() + "nebula/v3/organization";
            Request.Builder requestBuilder = new Request.Builder();
            // Headers are taken as a snapshot, so later changes to this.headers leave this request
            // unchanged.
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            // No method is set, so OkHttp builds a GET and any jsonBody is ignored.
            return requestBuilder.build();
        }
    }
}
