/*
 * Builds POST requests for a site's client data. Each URL joins getApiUrl with the organization
 * and site ids, and the filter or client list in jsonBody becomes a UTF-8 JSON body. That body
 * goes, with a snapshot of this.headers, to RequestHelper.buildRequest.
 */
package app.api;

import android.content.Context;

import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Client list requests for the current site.
 */
public final class ClientRequests {

    /**
     * JSON bodies are sent as UTF-8.
     */
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    /**
     * This class only holds the request classes and is never instantiated.
     */
    private ClientRequests() {
    }

    /**
     * Lists the site's clients for the filter in jsonBody.
     */
    public static final class ClientListRequest extends BaseRequest {
        public ClientListRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // With org id "7" and site id "s1" the path ends in "organization/7/site/s1/clients";
            // both ids are read when buildRequest runs, not when the request is constructed.
            final String url = BaseRequest.getApiUrl() + "nebula/v15/organization/" + BaseRequest.getOrgId() + "/site/" + BaseRequest.getSiteId() + "/clients";
            // A null jsonBody throws here, before any request is built.
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Reads the static data of the clients named in jsonBody.
     */
    public static final class ClientStaticInfoRequest extends BaseRequest {
        public ClientStaticInfoRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Same base and ids as the list request plus one segment, so a build made after
            // switching site targets the new site.
            final String url = BaseRequest.getApiUrl() + "nebula/v15/organization/" + BaseRequest.getOrgId() + "/site/" + BaseRequest.getSiteId() + "/clients/static-info";
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }
}
