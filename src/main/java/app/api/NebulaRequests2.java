/*
 * Builds OkHttp requests for site statistics, live device traffic, and gateway and security
 * settings, one BaseRequest subclass per endpoint. Each buildRequest copies the inherited headers
 * into a fresh builder, then either POSTs or PUTs the inherited jsonBody as UTF-8 JSON through
 * RequestHelper.buildRequest, or sets only a URL so OkHttp sends a GET. Statistics URLs are
 * concatenated at build time from BaseRequest.getApiUrl(), a versioned path and the current site
 * id; settings URLs come from PathHelper, and the traffic URL from RequestHelper's StringBuilder
 * helpers. Whatever jsonBody holds when buildRequest runs is what gets sent.
 */
package app.api;

import android.content.Context;

import java.util.Collections;

import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import paths.PathHelper;

/**
 * Namespace for the nested request classes and their shared JSON media type; its constructor is
 * private.
 */
public final class NebulaRequests2 {

    /**
     * Assigned in the static initializer; a nested class's first read of it initializes this
     * class, so no body is created with it unset.
     */
    public static final MediaType jsonMediaType;


    /**
     * POSTs jsonBody to the v3 online-amount statistics path of the current site.
     */
    public static final class OnlineDeviceCountRequest extends BaseRequest {
        public OnlineDeviceCountRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            // The array is a snapshot of the shared header list taken at this moment. Entries
            // added to the shared list later do not reach this request.
            // The entries are copied into a separate builder, so headers added to this request
            // stay out of the shared set.
            requestBuilder.headers(this.headers.build());
            // The URL is plain concatenation with no separator added: a base ending in "/" and
            // site id "s1" give base + "nebula/v3/statistics/site/s1/devices/online-amount", so
            // the base has to end with "/". The site id is read at build time.
            return RequestHelper.buildRequest(requestBuilder,
                    BaseRequest.getApiUrl() + "nebula/v3/statistics/site/" + BaseRequest.getSiteId() + "/devices/online-amount",
                    "POST",
                    RequestBody.create(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * POSTs jsonBody to the v18 sw/ports/poe-consumption statistics path of the current site,
     * built the same way as OnlineDeviceCountRequest.
     */
    public static final class PortPoeConsumptionRequest extends BaseRequest {
        public PortPoeConsumptionRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder,
                    BaseRequest.getApiUrl() + "nebula/v18/statistics/site/" + BaseRequest.getSiteId() + "/sw/ports/poe-consumption",
                    "POST",
                    RequestBody.create(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * POSTs jsonBody to the livetool traffic path of one device, given at construction.
     */
    public static final class DeviceTrafficRequest extends BaseRequest {
        /**
         * Fixed per instance; the constructor rejects a null id, so the path always has a value to
         * insert.
         */
        public final String deviceId;

        public DeviceTrafficRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            // The same StringBuilder goes through both helpers in order: appendPath receives the
            // base path first, then appendAndBuild receives the deviceId and the "/traffic" suffix
            // and returns the URL.
            RequestHelper.appendPath(sb, "nebula/v3/livetool/device/");
            String url = RequestHelper.appendAndBuild(sb, deviceId, "/traffic");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", RequestBody.create(
                    NebulaRequests2.jsonMediaType,
                    jsonBody.toString()
            ));
        }
    }


    public static final class FirewallRequest extends BaseRequest {
        public FirewallRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            // buildSitePath receives the path in three pieces, the versioned prefix, "/site/" and
            // the endpoint suffix, and its result is used as the full URL.
            String url = PathHelper.buildSitePath(new StringBuilder(), "nebula/v5/organization/", "/site/", "/gw/firewall");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            // Only the URL is set, so OkHttp sends GET with no body.
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }


    /**
     * Reads the v9 gw-flex/interface path with GET, built the same way as FirewallRequest.
     */
    public static final class GatewayFlexInterfaceRequest extends BaseRequest {
        public GatewayFlexInterfaceRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildSitePath(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/interface");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }


    /**
     * POSTs jsonBody to the v15 clients/count statistics path of the current site.
     */
    public static final class ClientCountRequest extends BaseRequest {
        public ClientCountRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder,
                    BaseRequest.getApiUrl() + "nebula/v15/statistics/site/" + BaseRequest.getSiteId() + "/clients/count",
                    "POST",
                    RequestBody.create(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * Reads the v17 scr/threat-management path with GET; ThreatManagementUpdateRequest writes the
     * same path with PUT.
     */
    public static final class ThreatManagementRequest extends BaseRequest {
        public ThreatManagementRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildSitePath(new StringBuilder(), "nebula/v17/organization/", "/site/", "/scr/threat-management");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }


    public static final class ThreatManagementUpdateRequest extends BaseRequest {
        public ThreatManagementUpdateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            // Same three path pieces as ThreatManagementRequest, so both address one resource and
            // differ only in method and body.
            String url = PathHelper.buildSitePath(new StringBuilder(), "nebula/v17/organization/", "/site/", "/scr/threat-management");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder,
                    url,
                    "PUT",
                    RequestBody.create(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * Builds its URL with PathHelper.buildPath from an account-level path with no site segment,
     * unlike the statistics requests in this class, and POSTs jsonBody to it.
     */
    public static final class SecurityEventsCountRequest extends BaseRequest {
        public SecurityEventsCountRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v18/account/mobile/secu-events-count");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder,
                    url,
                    "POST",
                    RequestBody.create(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * POSTs jsonBody to the v16 wifi-aid statistics path of the current site.
     */
    public static final class WifiAidRequest extends BaseRequest {
        public WifiAidRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder,
                    BaseRequest.getApiUrl() + "nebula/v16/statistics/site/" + BaseRequest.getSiteId() + "/wifi-aid",
                    "POST",
                    RequestBody.create(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }

    /**
     * Private, so no code outside this class creates instances.
     */
    private NebulaRequests2() {
    }

    static {
        new NebulaRequests2();
        // Runs once at class initialization; all nested requests here share this MediaType,
        // separate from the one in MobileAccountRequests.
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }
}
