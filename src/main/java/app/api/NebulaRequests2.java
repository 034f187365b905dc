package app.api;

import android.content.Context;

import java.util.Collections;

import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;
import lc.a0_2;
import lc.r_2;
import lc.u_2;
import lc.y_2;
import paths.PathHelper;

public final class NebulaRequests2 {

    public static final u_2 jsonMediaType;


    /**
     * Online device count for the current site, posted with the shared JSON body.
     */
    public static final class OnlineDeviceCountRequest extends BaseRequest {
        public OnlineDeviceCountRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            // Headers come from the shared set, the URL and method from RequestHelper.
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            // The array is a snapshot of the shared header list taken at this moment. Entries
            // added to the shared list later do not reach this request.
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            // The entries are copied into a separate builder, so headers added to this request
            // stay out of the shared set.
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            // No separator is added between the parts, so getApiUrl() must end with "/". For
            // example, "<api>/" plus "nebula/v3/statistics/site/" plus "<key>" plus
            // "/devices/online-amount".
            return RequestHelper.buildRequest(requestBuilder,
                    BaseRequest.getApiUrl() + "nebula/v3/statistics/site/" + BaseRequest.getSessionKey() + "/devices/online-amount",
                    "POST",
                    a0_2.a(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * PoE consumption per switch port for the current site. The path uses v18, unlike the v3
     * device count.
     */
    public static final class PortPoeConsumptionRequest extends BaseRequest {
        public PortPoeConsumptionRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            // This URL is built the same way as the online count, so getApiUrl() again needs a
            // trailing "/".
            return RequestHelper.buildRequest(requestBuilder,
                    BaseRequest.getApiUrl() + "nebula/v18/statistics/site/" + BaseRequest.getSessionKey() + "/sw/ports/poe-consumption",
                    "POST",
                    a0_2.a(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * Live traffic for one device. The device id is part of the path, not the body.
     */
    public static final class DeviceTrafficRequest extends BaseRequest {
        public final String deviceId;

        public DeviceTrafficRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // The device id becomes a path segment, so it is checked for null before any URL is
            // built.
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public y_2 buildRequest() {
            StringBuilder sb = new StringBuilder();
            // The path is built in order: prefix, then the id, then "/traffic". For id "abc" this
            // gives ".../nebula/v3/livetool/device/abc/traffic".
            RequestHelper.appendPath(sb, "nebula/v3/livetool/device/");
            String url = RequestHelper.appendAndBuild(sb, deviceId, "/traffic");
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder, url, "POST", a0_2.a(
                    NebulaRequests2.jsonMediaType,
                    jsonBody.toString()
            ));
        }
    }


    /**
     * Gateway firewall settings for an organization's site.
     */
    public static final class FirewallRequest extends BaseRequest {
        public FirewallRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            // buildSitePath is given the organization prefix, the site separator and the resource
            // suffix, and fills in the ids between them.
            String url = PathHelper.buildSitePath(new StringBuilder(), "nebula/v5/organization/", "/site/", "/gw/firewall");
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            // Only the URL is set, with no method and no body, unlike the POST and PUT requests in
            // this file.
            requestBuilder.d(url);
            return requestBuilder.a();
        }
    }


    /**
     * Flex-gateway interface settings. The request is built the same way as FirewallRequest,
     * against the v9 path.
     */
    public static final class GatewayFlexInterfaceRequest extends BaseRequest {
        public GatewayFlexInterfaceRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildSitePath(new StringBuilder(), "nebula/v9/organization/", "/site/", "/gw-flex/interface");
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            requestBuilder.d(url);
            return requestBuilder.a();
        }
    }


    /**
     * Client count for the current site, at v15 of the statistics path.
     */
    public static final class ClientCountRequest extends BaseRequest {
        public ClientCountRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder,
                    BaseRequest.getApiUrl() + "nebula/v15/statistics/site/" + BaseRequest.getSessionKey() + "/clients/count",
                    "POST",
                    a0_2.a(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * Reads threat-management settings. The path is the same one that
     * ThreatManagementUpdateRequest writes with PUT.
     */
    public static final class ThreatManagementRequest extends BaseRequest {
        public ThreatManagementRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildSitePath(new StringBuilder(), "nebula/v17/organization/", "/site/", "/scr/threat-management");
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            requestBuilder.d(url);
            return requestBuilder.a();
        }
    }


    /**
     * Writes threat-management settings with PUT. The body is the shared JSON body, so it must be
     * filled in before buildRequest is called.
     */
    public static final class ThreatManagementUpdateRequest extends BaseRequest {
        public ThreatManagementUpdateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildSitePath(new StringBuilder(), "nebula/v17/organization/", "/site/", "/scr/threat-management");
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder,
                    url,
                    "PUT",
                    a0_2.a(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * Security event count for the mobile account. It uses the account-level path, with no site or
     * session key.
     */
    public static final class SecurityEventsCountRequest extends BaseRequest {
        public SecurityEventsCountRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v18/account/mobile/secu-events-count");
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder,
                    url,
                    "POST",
                    a0_2.a(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }


    /**
     * Wi-Fi aid statistics for the current site, at v16.
     */
    public static final class WifiAidRequest extends BaseRequest {
        public WifiAidRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder,
                    BaseRequest.getApiUrl() + "nebula/v16/statistics/site/" + BaseRequest.getSessionKey() + "/wifi-aid",
                    "POST",
                    a0_2.a(
                            NebulaRequests2.jsonMediaType,
                            jsonBody.toString()
                    )
            );
        }
    }

    private NebulaRequests2() {
    }

    static {
        new NebulaRequests2();
        // The media type is parsed once and reused by every request in this file.
        jsonMediaType = u_2.b("application/json; charset=utf-8");
    }
}
