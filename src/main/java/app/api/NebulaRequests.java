/*
 * Defines the Nebula REST API calls as nested subclasses of BaseRequest, each of which turns its
 * constructor arguments and inherited state into an OkHttp Request when buildRequest is called. A
 * build joins several parts into a versioned path: the API base URL, the organisation and site IDs
 * read from BaseRequest's static getters, and a device, port or profile ID. It then copies the
 * inherited headers onto a fresh Request.Builder and, for writes and queries, serialises a JSON
 * body tagged with the shared media type. Callers fill the inherited jsonBody (or jsonList for the
 * port-setting update) and headers before calling buildRequest, because the body text is taken at
 * build time. Classes that set only a URL and no method yield GET requests, which is the OkHttp
 * builder default; the rest name POST, PUT, PATCH or DELETE. Several classes pick the path from a
 * device type string or a DeviceCommonInfo.DeviceType value, with a fallback route for types they
 * do not list.
 */
package app.api;

import android.content.Context;

import app.util.DebugLog;

import com.telvetor.nebula.model.DeviceCommonInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import text.StringUtils;
import support.UrlHelper;
import kotlin.jvm.internal.Intrinsics;
/**
 * Serves only as a holder for the request types and the media type; the nested classes are static,
 * so callers create them without an instance of this class.
 */
public final class NebulaRequests {

    /**
     * Used by nearly every body below. The charset parameter makes OkHttp encode the body strings
     * as UTF-8. MediaType.get throws on a malformed string, so a bad edit here would fail as soon
     * as the class is loaded.
     */
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    /**
     * Private, so no instance of the holder is ever made.
     */
    private NebulaRequests() {
    }

    /**
     * Sends jsonBody with PUT to the organisation/site/device/{id}/photos path.
     * DevicePhotosRequest reads the same prefix and suffix with GET, and DeleteDevicePhotoRequest
     * uses them with DELETE.
     */
    public static final class AddDevicePhotoRequest extends BaseRequest {
        /**
         * Placed into the path exactly as given, with no encoding of reserved characters.
         */
        public final String deviceId;

        /**
         * Java requires super(context) to run first, so BaseRequest's constructor sees the context
         * before the null checks here. A null deviceId still fails before the field is assigned.
         */
        public AddDevicePhotoRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            // Built by plain concatenation. With base B, organisation o1, site s1 and device d1,
            // the result is B + "nebula/v3/organization/o1/site/s1/device/d1/photos". The path is
            // only well formed if getApiUrl() ends with a slash.
            final String url = BaseRequest.getApiUrl() +
                    "nebula/v3/organization/" +
                    BaseRequest.getOrgId() +
                    "/site/" +
                    BaseRequest.getSiteId() +
                    "/device/" +
                    this.deviceId +
                    "/photos";

            // jsonBody is turned into text at this point. Keys that a caller adds to it later do
            // not change the body of this request.
            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();

            // The headers are copied into a new builder so that this request owns its own
            // name/value list. Headers added to this.headers after buildRequest returns do not
            // change the request that was already built.
            // The array is a snapshot of the list at this moment. A name and its value sit in
            // adjacent slots, so the pairs stay in their order.

            requestBuilder.headers(this.headers.build());

            // The headers were placed on the builder above, before the builder is handed to the
            // helper together with the URL, the "PUT" method name and the body.
            Request request = StringUtils.withMethod(requestBuilder, url, "PUT", body);

            DebugLog debugLog = DebugLog.instance;

            // The log shows a second serialisation of jsonBody, taken after the request was built.
            // It matches the sent body as long as nothing changes jsonBody between the two
            // toString calls.
            String paramJson = this.jsonBody.toString();
            Intrinsics.checkNotNullExpressionValue(paramJson, "getParams().toString()");
            // getClass() dereferences the instance, so a null DebugLog.instance fails here instead
            // of being skipped by the static info call that follows.
            debugLog.getClass();
            DebugLog.info("addPhoto", paramJson);

            return request;
        }
    }

    /**
     * Sends jsonBody with PUT to add devices to the organisation inventory. The path holds only
     * the organisation ID, so the site ID from BaseRequest plays no part in this call.
     */
    public static final class AddDevicesRequest extends BaseRequest {

        public AddDevicesRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = BaseRequest.getApiUrl() + "nebula/v15/organization/" + BaseRequest.getOrgId() + "/inventory";

            // Unlike AddDevicePhotoRequest, this logs the body before the request is built. Both
            // requests log the same serialised jsonBody.
            DebugLog debugLog = DebugLog.instance;

            String paramJson = this.jsonBody.toString();
            Intrinsics.checkNotNullExpressionValue(paramJson, "getParams().toString()");
            debugLog.getClass();
            DebugLog.info("add devices", paramJson);

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();



            requestBuilder.headers(this.headers.build());

            // The "PUT" method name and the body are handed to the helper along with the builder
            // that already carries the copied headers.
            return StringUtils.withMethod(requestBuilder, url, "PUT", body);
        }
    }

    /**
     * POSTs jsonBody to the v17 live-tool cable-diagnostic path of one device.
     */
    public static final class CableDiagnosticRequest extends BaseRequest {

        public final String deviceId;

        public CableDiagnosticRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            // The two helper calls take the empty builder, the live-tool prefix, the device ID and
            // the "/cable-diagnostic" suffix and return the URL string. The same pattern recurs in
            // the live-tool and switch classes below.
            StringUtils.appendPath(sb, "nebula/v17/livetool/device/");
            final String url = StringUtils
                    .buildPath(sb, this.deviceId, "/cable-diagnostic");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * POSTs jsonBody to the v13 live-tool path for a device's cellular WAN status. Although it
     * reads status, it uses POST, so the helper receives a body.
     */
    public static final class CellWanStatusRequest extends BaseRequest {

        public final String deviceId;

        public CellWanStatusRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v13/livetool/device/");
            final String url = StringUtils
                    .buildPath(sb, this.deviceId, "/cellwan-status");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Reads the SCR interface list. The builder gets headers and a URL but no method, so OkHttp's
     * default GET applies and no body is sent.
     */
    public static final class ScrInterfacesRequest extends BaseRequest {

        public ScrInterfacesRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // These are the same joinPath arguments that ScrInterfacesUpdateRequest uses, so the
            // read and the write address one path.
            final String url = UrlHelper.joinPath(new StringBuilder(),
                    "nebula/v17/organization/",
                    "/site/",
                    "/scr/interface");

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Writes SCR interface settings with PUT, sending jsonBody to the path that
     * ScrInterfacesRequest reads.
     */
    public static final class ScrInterfacesUpdateRequest extends BaseRequest {

        public ScrInterfacesUpdateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = UrlHelper.joinPath(new StringBuilder(),
                    "nebula/v17/organization/",
                    "/site/",
                    "/scr/interface");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "PUT", body);
        }
    }

    /**
     * POSTs jsonBody to the v17 site statistics route for SCR monitoring. Only the site ID appears
     * in the URL.
     */
    public static final class ScrMonitoringRequest extends BaseRequest {

        public ScrMonitoringRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // With base B and site s1, this gives B +
            // "nebula/v17/statistics/site/s1/devices/scr/monitoring".
            final String url = BaseRequest.getApiUrl() + "nebula/v17/statistics/site/" + BaseRequest.getSiteId() + "/devices/scr/monitoring";

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Sends jsonBody with method DELETE to the device photos path. DevicePhotosRequest reads that
     * same path with GET.
     */
    public static final class DeleteDevicePhotoRequest extends BaseRequest {
        public final String deviceId;

        public DeleteDevicePhotoRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            // The prefix is appended piece by piece up to "/device/". buildPath then adds the
            // device ID and "/photos", which mirrors the concatenated path in
            // AddDevicePhotoRequest.
            StringBuilder sb = new StringBuilder();
            sb.append(BaseRequest.getApiUrl());
            sb.append("nebula/v3/organization/");
            sb.append(BaseRequest.getOrgId());
            sb.append("/site/");
            sb.append(BaseRequest.getSiteId());
            sb.append("/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/photos");

            // The body text comes from jsonBody even though the method is DELETE.
            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, this.jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "DELETE", body);
        }
    }

    /**
     * Fetches one device's record with GET. The path family depends on the deviceType string.
     */
    public static final class DeviceByTypeRequest extends BaseRequest {

        public final String deviceId;
        public final String deviceType;

        public DeviceByTypeRequest(Context context, String deviceId, String deviceType) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.deviceId = deviceId;
            this.deviceType = deviceType;
        }

        @Override
        public final Request buildRequest() {
            String url;
            // Intrinsics.areEqual is a null-safe equals, and the strings must match exactly. For
            // example, "GW_FLX" does not enter this branch; it falls through to the generic route
            // at the end.
            if (Intrinsics.areEqual(deviceType, "gw_flx")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                // For deviceType "gw_flx" and ID d1, the URL is getApiUrl() +
                // "nebula/v15/gw-flex/device/d1". The type string uses an underscore, while the
                // path segment uses a hyphen.
                sb.append("nebula/v15/gw-flex/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else if (Intrinsics.areEqual(deviceType, "mgw")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v15/mgw/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else if (Intrinsics.areEqual(deviceType, "scr")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                // "scr" and "gwh" both move to v17, and "gwh" maps to the "gw-hp" segment.
                // "gw_flx" and "mgw" stay on v15.
                sb.append("nebula/v17/scr/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else if (Intrinsics.areEqual(deviceType, "gwh")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v17/gw-hp/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else if (Intrinsics.areEqual(deviceType, "accs")) {
                // "accs" is the only type routed through the organisation and site IDs. The other
                // branches address the device directly.
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v3/organization/");
                sb.append(BaseRequest.getOrgId());
                sb.append("/site/");
                sb.append(BaseRequest.getSiteId());
                sb.append("/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                // Any other string is put into the path as given. For example, deviceType "sw" and
                // ID d1 give the v15 prefix followed by "sw/device/d1". An unknown or misspelled
                // type therefore still produces a URL rather than an error.
                StringUtils.appendPath(sb, "nebula/v15/");
                sb.append(deviceType);
                sb.append("/device/");
                sb.append(deviceId);
                url = sb.toString();
            }

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            // No method is set on the builder, so the request is a GET.
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Writes a device record to the same per-type URL that DeviceByTypeRequest reads. The branch
     * chain is a copy of that class's chain, so a route change has to be made in both classes.
     */
    public static final class DeviceByTypeUpdateRequest extends BaseRequest {

        public final String deviceId;
        public final String deviceType;

        public DeviceByTypeUpdateRequest(Context context, String deviceId, String deviceType) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.deviceId = deviceId;
            this.deviceType = deviceType;
        }

        @Override
        public final Request buildRequest() {
            String url;
            // The same exact, case-sensitive string matching as in DeviceByTypeRequest decides the
            // route.
            if (Intrinsics.areEqual(deviceType, "gw_flx")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v15/gw-flex/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else if (Intrinsics.areEqual(deviceType, "mgw")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v15/mgw/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else if (Intrinsics.areEqual(deviceType, "scr")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v17/scr/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else if (Intrinsics.areEqual(deviceType, "gwh")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v17/gw-hp/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else if (Intrinsics.areEqual(deviceType, "accs")) {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v3/organization/");
                sb.append(BaseRequest.getOrgId());
                sb.append("/site/");
                sb.append(BaseRequest.getSiteId());
                sb.append("/device/");
                sb.append(deviceId);
                url = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                StringUtils.appendPath(sb, "nebula/v15/");
                sb.append(deviceType);
                sb.append("/device/");
                sb.append(deviceId);
                url = sb.toString();
            }

            // The body is created once, before the method is chosen, so both branches send the
            // same jsonBody text.
            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, this.jsonBody.toString());

            // Access-control devices are updated with PATCH, all others with PUT
            if (Intrinsics.areEqual(deviceType, "accs")) {
                Request.Builder requestBuilder = new Request.Builder();

                requestBuilder.headers(this.headers.build());

                requestBuilder.url(url);
                // OkHttp's builder rejects PATCH and PUT without a body. The non-null body created
                // above meets that rule in both branches.
                requestBuilder.method("PATCH", body);

                return requestBuilder.build();
            } else {
                Request.Builder requestBuilder = new Request.Builder();

                requestBuilder.headers(this.headers.build());

                requestBuilder.url(url);
                requestBuilder.method("PUT", body);

                return requestBuilder.build();
            }
        }
    }

    /**
     * POSTs jsonBody to the v15 site statistics route for general device monitoring. Only the site
     * ID is in the path.
     */
    public static final class DeviceMonitoringRequest extends BaseRequest {

        public DeviceMonitoringRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = BaseRequest.getApiUrl() + "nebula/v15/statistics/site/" + BaseRequest.getSiteId() + "/devices/monitoring";

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Reads a device's configuration status with GET. The enum value selects both the API version
     * and the device-family prefix.
     */
    public static final class DeviceConfigStatusRequest extends BaseRequest {

        public final String deviceId;
        public final DeviceCommonInfo.DeviceType deviceType;

        public DeviceConfigStatusRequest(Context context, String deviceId, DeviceCommonInfo.DeviceType deviceType) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.deviceId = deviceId;
            this.deviceType = deviceType;
        }

        @Override
        public final Request buildRequest() {
            String base;

            // The constructor check rules out a null deviceType, which this enum switch would
            // otherwise throw on. ACCS and the default case share the v18 generic device prefix,
            // so any constant not listed also lands on that route.
            switch (deviceType) {
                case ACCS:
                    base = "nebula/v18/device/";
                    break;
                case GATEWAY:
                    base = "nebula/v3/gw/device/";
                    break;
                case SWITCH:
                    base = "nebula/v3/sw/device/";
                    break;
                case AP:
                    base = "nebula/v3/ap/device/";
                    break;
                case GW_FLX:
                    base = "nebula/v9/gw-flex/device/";
                    break;
                case ROUTER:
                    base = "nebula/v13/mgw/device/";
                    break;
                default:
                    base = "nebula/v18/device/";
                    break;
            }

            // Here the base URL is appended directly instead of through appendPath. buildPath then
            // adds the device ID and "/config-status". For example, ROUTER with ID d1 starts with
            // getApiUrl() + "nebula/v13/mgw/device/", followed by d1 and the suffix.
            StringBuilder sb = new StringBuilder();
            sb.append(BaseRequest.getApiUrl());
            sb.append(base);

            final String url = StringUtils
                    .buildPath(sb, this.deviceId, "/config-status");

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            // Only the URL is set, with no method or body, so the request is a GET.
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * Reads the photos of one device with GET on the organisation/site/device/{id}/photos path.
     */
    public static final class DevicePhotosRequest extends BaseRequest {
        public final String deviceId;

        public DevicePhotosRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            sb.append(BaseRequest.getApiUrl());
            sb.append("nebula/v3/organization/");
            sb.append(BaseRequest.getOrgId());
            sb.append("/site/");
            sb.append(BaseRequest.getSiteId());
            sb.append("/device/");
            final String url = StringUtils.buildPath(sb, this.deviceId, "/photos");

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * POSTs jsonBody to the v3 live-tool ping path of one device.
     */
    public static final class DevicePingRequest extends BaseRequest {
        public final String deviceId;

        public DevicePingRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v3/livetool/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/ping");

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            // The body is created after the headers are copied. The order does not matter here,
            // because both are in place before the helper is called.
            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * POSTs to the v3 live-tool reboot path of one device.
     */
    public static final class DeviceRebootRequest extends BaseRequest {
        public final String deviceId;

        public DeviceRebootRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v3/livetool/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/reboot");

            // The body is a fresh empty JSONObject, whose text is "{}". Anything the caller put in
            // jsonBody is therefore not sent.
            RequestBody body = RequestBody.create(jsonMediaType, new JSONObject().toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * POSTs jsonBody to the usage path of one device. The path family depends on the DeviceType
     * enum.
     */
    public static final class DeviceUsageRequest extends BaseRequest {

        public final DeviceCommonInfo.DeviceType deviceType;
        public final String deviceId;

        public DeviceUsageRequest(Context context, DeviceCommonInfo.DeviceType deviceType, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceType = deviceType;
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {

            final String url;

            // ROUTER maps to the v13 "mgw" family and GW_FLX to the v9 "gw-flex" family. ACCS is
            // not listed, so it also takes the default route.
            switch (deviceType) {
                case ROUTER: {
                    StringBuilder sb = new StringBuilder();
                    StringUtils.appendPath(sb, "nebula/v13/mgw/device/");
                    url = StringUtils.buildPath(sb, deviceId, "/usage");
                    break;
                }
                case GATEWAY: {
                    StringBuilder sb = new StringBuilder();
                    StringUtils.appendPath(sb, "nebula/v3/gw/device/");
                    url = StringUtils.buildPath(sb, deviceId, "/usage");
                    break;
                }
                case SWITCH: {
                    StringBuilder sb = new StringBuilder();
                    StringUtils.appendPath(sb, "nebula/v3/sw/device/");
                    url = StringUtils.buildPath(sb, deviceId, "/usage");
                    break;
                }
                case GW_FLX: {
                    StringBuilder sb = new StringBuilder();
                    StringUtils.appendPath(sb, "nebula/v9/gw-flex/device/");
                    url = StringUtils.buildPath(sb, deviceId, "/usage");
                    break;
                }
                default: {
                    // Access points and any other type use the AP endpoint
                    StringBuilder sb = new StringBuilder();
                    StringUtils.appendPath(sb, "nebula/v3/ap/device/");
                    url = StringUtils.buildPath(sb, deviceId, "/usage");
                    break;
                }
            }

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, this.jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            // The method is set before the URL. OkHttp's builder accepts either order, and POST
            // requires the non-null body created above.
            requestBuilder.method("POST", body);
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * Targets the v3 live-tool locator path of one device. It sends a POST or a GET depending on
     * whether jsonBody has entries.
     */
    public static final class DeviceLocatorRequest extends BaseRequest {
        public final String deviceId;

        public DeviceLocatorRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v3/livetool/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/locator");

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            // The URL is set on the builder here so that the bodiless branch below returns a
            // request to it. The POST branch also passes the URL to the helper.
            requestBuilder.url(url);
            // The locator button's switch body is sent; the status read has none.
            if (this.jsonBody.length() > 0) {
                return StringUtils.withMethod(requestBuilder, url, "POST", RequestBody.create(NebulaRequests.jsonMediaType, this.jsonBody.toString()));
            }

            // Reached when jsonBody.length() is zero. No method was set, so the result is a GET
            // with no body.
            return requestBuilder.build();
        }
    }

    /**
     * POSTs jsonBody to the v3 floor-map devices path, which is assembled by joinPath from the
     * organisation and site path parts.
     */
    public static final class FloorMapDevicesRequest extends BaseRequest {

        public FloorMapDevicesRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = UrlHelper.joinPath(new StringBuilder(),
                    "nebula/v3/organization/",
                    "/site/",
                    "/devices/map-floor");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            // POST needs the non-null body created above. The URL is set after the method, which
            // the builder permits.
            requestBuilder.method("POST", body);
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * Reads gateway interface addressing with GET on a v4 path. It is the only v4 route here.
     */
    public static final class GatewayInterfaceAddressingRequest extends BaseRequest {

        public GatewayInterfaceAddressingRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = UrlHelper.joinPath(new StringBuilder(),
                    "nebula/v4/organization/",
                    "/site/",
                    "/gw/interface-addressing");

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * Reads gateway port status with GET. GW_FLX devices use the v9 gw-flex route, and every other
     * type uses the v3 gw route.
     */
    public static final class GatewayPortsStatusRequest extends BaseRequest {

        public final DeviceCommonInfo.DeviceType deviceType;
        public final String deviceId;
        /**
         * Overwritten on each build with the path just chosen. It is public, so callers can read
         * which URL was used, and it stays null until buildRequest first runs.
         */
        public String url;

        public GatewayPortsStatusRequest(Context context, String deviceId, DeviceCommonInfo.DeviceType deviceType) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.deviceId = deviceId;
            this.deviceType = deviceType;
        }

        @Override
        public final Request buildRequest() {
            String base;
            if (deviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
                StringBuilder sb1 = new StringBuilder();
                sb1.append(BaseRequest.getApiUrl());
                sb1.append("nebula/v9/gw-flex/device/");
                base = StringUtils.buildPath(sb1, deviceId, "/ports/status");
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(BaseRequest.getApiUrl());
                sb.append("nebula/v3/gw/device/");
                base = StringUtils.buildPath(sb, deviceId, "/ports/status");
            }
            url = base;

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            String actualUrl = url;
            // Throws if url is null. It was assigned from one of the two branches just above, so
            // at this point it holds the built path.
            Intrinsics.checkNotNull(actualUrl);
            requestBuilder.url(actualUrl);

            return requestBuilder.build();
        }
    }

    /**
     * Reads the gateway subnet interfaces with GET on a v3 organisation/site path.
     */
    public static final class GatewaySubnetInterfacesRequest extends BaseRequest {

        public GatewaySubnetInterfacesRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = UrlHelper.joinPath(new StringBuilder(),
                    "nebula/v3/organization/",
                    "/site/",
                    "/gw/subnets/interfaces");

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * POSTs jsonBody to the v18 site statistics route for "gwh" monitoring. Only the site ID is in
     * the path.
     */
    public static final class GwhMonitoringRequest extends BaseRequest {

        public GwhMonitoringRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = BaseRequest.getApiUrl() + "nebula/v18/statistics/site/" + BaseRequest.getSiteId() + "/devices/gwh/monitoring";

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Reads the LAN IP conflicts of one device with GET on the v15 gw-flex route. No device type
     * is checked, so any ID passed is sent on that route.
     */
    public static final class LanIpConflictRequest extends BaseRequest {
        public final String deviceId;

        public LanIpConflictRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v15/gw-flex/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/lan-ip-conflict");

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * POSTs jsonBody to the v18 live-tool interfaces path. The path carries no device ID, so apart
     * from the headers, jsonBody is the only per-call input.
     */
    public static final class LiveToolInterfacesRequest extends BaseRequest {
        /**
         * Reassigned on every build and public, so it shows the last URL used. It is null before
         * the first build.
         */
        public String url;

        public LiveToolInterfacesRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            url = UrlHelper.apiPath(new StringBuilder(), "nebula/v18/livetool/devices/interfaces");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            String actualUrl = url;
            Intrinsics.checkNotNull(actualUrl);
            requestBuilder.url(actualUrl);

            requestBuilder.method("POST", body);

            return requestBuilder.build();
        }
    }

    /**
     * POSTs jsonBody to the same "/locator" path as DeviceLocatorRequest, but without the
     * empty-body check. It sends a POST even when jsonBody is empty.
     */
    public static final class LocatorStartRequest extends BaseRequest {
        public final String deviceId;

        public LocatorStartRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v3/livetool/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/locator");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * POSTs jsonBody to the v17 helper model-property path. The path carries no organisation, site
     * or device ID.
     */
    public static final class ModelPropertyRequest extends BaseRequest {
        /**
         * Like the url field in LiveToolInterfacesRequest, it is rewritten on each build and is
         * null before the first build.
         */
        public String url;

        public ModelPropertyRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            url = UrlHelper.apiPath(new StringBuilder(),
                    "nebula/v17/helper/model-property");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            String actualUrl = url;
            Intrinsics.checkNotNull(actualUrl);
            requestBuilder.url(actualUrl);

            requestBuilder.method("POST", body);

            return requestBuilder.build();
        }
    }

    /**
     * POSTs jsonBody to the v8 site statistics neighbors route. It is the oldest version among the
     * statistics paths here.
     */
    public static final class NeighborsRequest extends BaseRequest {

        public NeighborsRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = BaseRequest.getApiUrl() + "nebula/v8/statistics/site/" + BaseRequest.getSiteId() + "/neighbors";

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * POSTs jsonBody to the v18 switch path for one device's PoE consumption.
     */
    public static final class PoeConsumptionRequest extends BaseRequest {
        public final String deviceId;

        public PoeConsumptionRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v18/sw/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/poe-consumption");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * POSTs jsonBody to the v18 site statistics route for port neighbors. It sits next to the v8
     * NeighborsRequest route but under "/devices/ports".
     */
    public static final class PortNeighborsRequest extends BaseRequest {

        public PortNeighborsRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = BaseRequest.getApiUrl() + "nebula/v18/statistics/site/" + BaseRequest.getSiteId() + "/devices/ports/neighbors";

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * POSTs jsonBody to the v18 live-tool ports power-cycle path of one device.
     */
    public static final class PortsPowerCycleRequest extends BaseRequest {
        public final String deviceId;

        public PortsPowerCycleRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v18/livetool/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/ports-power-cycle");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Reads site radio settings with GET. The joinPath arguments are the same as in
     * RadioSettingsUpdateRequest.
     */
    public static final class RadioSettingsRequest extends BaseRequest {

        public RadioSettingsRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = UrlHelper.joinPath(new StringBuilder(),
                    "nebula/v15/organization/",
                    "/site/",
                    "/radio-settings");

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * Writes radio settings with PUT, sending jsonBody to the path that RadioSettingsRequest
     * reads.
     */
    public static final class RadioSettingsUpdateRequest extends BaseRequest {

        public RadioSettingsUpdateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = UrlHelper.joinPath(new StringBuilder(),
                    "nebula/v15/organization/",
                    "/site/",
                    "/radio-settings");

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "PUT", body);
        }
    }

    /**
     * POSTs jsonBody to the v15 site statistics route for switch monitoring.
     */
    public static final class SwMonitoringRequest extends BaseRequest {

        public SwMonitoringRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = BaseRequest.getApiUrl() + "nebula/v15/statistics/site/" + BaseRequest.getSiteId() + "/devices/sw/monitoring";

            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Reads one port's setting on a switch with GET.
     */
    public static final class SwitchPortSettingByIdRequest extends BaseRequest {
        public final String deviceId;
        public final String portNum;

        public SwitchPortSettingByIdRequest(Context context, String deviceId, String portNum) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(portNum, "portNum");
            this.deviceId = deviceId;
            this.portNum = portNum;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v18/sw/device/");
            sb.append(deviceId);
            sb.append("/port-setting/");
            // portNum is inserted as given, with no encoding. For example, device d1 and port "5"
            // give a path ending in "d1/port-setting/5", and an empty portNum leaves the path
            // ending in "/port-setting/".
            sb.append(portNum);
            final String url = sb.toString();

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * Reads all port settings of a switch with GET on the v18 port-setting path.
     */
    public static final class SwitchPortSettingRequest extends BaseRequest {
        public final String deviceId;

        public SwitchPortSettingRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v18/sw/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/port-setting");

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.headers(this.headers.build());

            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Writes port settings to the same v18 port-setting path that they are read from.
     */
    public static final class SwitchPortSettingUpdateRequest extends BaseRequest {
        /**
         * Names the switch whose port settings are written.
         */
        public final String deviceId;

        public SwitchPortSettingUpdateRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v18/sw/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/port-setting");

            // The body is taken from the inherited jsonList, not jsonBody. Callers must fill
            // jsonList, and whatever jsonBody holds is not sent.
            RequestBody body = RequestBody.create(NebulaRequests.jsonMediaType, jsonList.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "PUT", body);
        }
    }

    /**
     * Reads the site's switch port profiles with GET on a v18 organisation/site path.
     */
    public static final class SwitchPortProfilesRequest extends BaseRequest {

        public SwitchPortProfilesRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = UrlHelper.joinPath(new StringBuilder(),
                    "nebula/v18/organization/",
                    "/site/",
                    "/sw/port-profiles");

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * Reads one switch port profile with GET.
     */
    public static final class SwitchPortProfileRequest extends BaseRequest {

        public final String portProfileId;

        public SwitchPortProfileRequest(Context context, String portProfileId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(portProfileId, "portProfileId");
            this.portProfileId = portProfileId;
        }

        @Override
        public final Request buildRequest() {
            final StringBuilder sb = new StringBuilder();
            sb.append(BaseRequest.getApiUrl());
            sb.append("nebula/v18/organization/");
            sb.append(BaseRequest.getOrgId());
            sb.append("/site/");
            sb.append(BaseRequest.getSiteId());
            sb.append("/sw/port-profile/");
            sb.append(portProfileId);
            // The path is concatenated in full. With base B, organisation o1, site s1 and profile
            // p1, it reads B + "nebula/v18/organization/o1/site/s1/sw/port-profile/p1".
            String url = sb.toString();

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * POSTs a freshly built time window to the v18 switch ports-status path. jsonBody is not used
     * by this class.
     */
    public static final class SwitchPortsStatusRequest extends BaseRequest {
        public final String deviceId;

        public SwitchPortsStatusRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v18/sw/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/ports/status");

            // A new JSONObject is built for this call, so the window is recomputed on every build.
            JSONObject body = new JSONObject();

            // JSONObject.put declares a checked JSONException. If one were thrown, the trace is
            // printed and the request still goes out with whatever keys were set, possibly none.
            try {
                // Query the last 30 days
                Date now = new Date();
                long timeNow = now.getTime();
                // The 24L makes the whole product a long. 24*60*60*1000*30 is 2,592,000,000, which
                // is above int's limit of 2,147,483,647 and would wrap to a negative number in int
                // arithmetic.
                long thirtyDaysAgo = timeNow - 24L * 60 * 60 * 1000 * 30;

                // Both values are epoch milliseconds from Date.getTime(), so start_time equals
                // end_time minus 2,592,000,000.
                body.put("start_time", thirtyDaysAgo);
                body.put("end_time", timeNow);

            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestBody rbody = RequestBody.create(NebulaRequests.jsonMediaType, body.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", rbody);
        }
    }

    /**
     * POSTs the same kind of 30-day window as SwitchPortsStatusRequest, but to the v18
     * "/ports/stp" path. jsonBody is not used by this class.
     */
    public static final class SwitchPortsStpRequest extends BaseRequest {
        public final String deviceId;

        public SwitchPortsStpRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb = new StringBuilder();
            StringUtils.appendPath(sb, "nebula/v18/sw/device/");
            final String url = StringUtils.buildPath(sb, deviceId, "/ports/stp");

            JSONObject body = new JSONObject();
            try {
                // Query the last 30 days
                Date now = new Date();
                long timeNow = now.getTime();
                // The long multiplication gives 2,592,000,000 ms, the same window length as in
                // SwitchPortsStatusRequest, and avoids int overflow.
                long thirtyDaysAgo = timeNow - 24L * 60 * 60 * 1000 * 30;

                body.put("start_time", thirtyDaysAgo);
                body.put("end_time", timeNow);

            } catch (Exception e) {
                // A failed put is reported only by a printed trace. The request below is built
                // regardless.
                e.printStackTrace();
            }

            RequestBody rbody = RequestBody.create(NebulaRequests.jsonMediaType, body.toString());

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());

            return StringUtils.withMethod(requestBuilder, url, "POST", rbody);
        }
    }

    /**
     * Reads a device's system loading with GET on a gateway route.
     */
    public static final class SystemLoadingRequest extends BaseRequest {

        public final DeviceCommonInfo.DeviceType deviceType;
        public final String deviceId;

        public SystemLoadingRequest(Context context, DeviceCommonInfo.DeviceType deviceType, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceType = deviceType;
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            final StringBuilder sb1 = new StringBuilder();
            StringUtils.appendPath(sb1, "nebula/v3/gw/device/");
            // The v3 gw URL is built first and serves as the result for every type except GW_FLX.
            String url = StringUtils.buildPath(sb1, deviceId, "/system-loading");

            // Only GW_FLX replaces the URL, here with the v9 gw-flex route. Switches, access
            // points and other types all stay on the v3 gw route.
            if (deviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
                final StringBuilder sb2 = new StringBuilder();
                StringUtils.appendPath(sb2, "nebula/v9/gw-flex/device/");
                url = StringUtils.buildPath(sb2, deviceId, "/system-loading");
            }

            Request.Builder requestBuilder = new Request.Builder();


            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);

            return requestBuilder.build();
        }
    }

    /**
     * Reads WAN state with GET. GW_FLX queries "/wan-status" on v9 gw-flex, while every other type
     * queries "/wan-interfaces" on v3 gw.
     */
    public static final class WanStatusRequest extends BaseRequest {

        public final DeviceCommonInfo.DeviceType deviceType;
        public final String deviceId;
        /**
         * Rewritten on each build with the chosen path. It is null until the first call.
         */
        public String url;

        public WanStatusRequest(Context context, String deviceId, DeviceCommonInfo.DeviceType deviceType) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.deviceId = deviceId;
            this.deviceType = deviceType;
        }

        @Override
        public final Request buildRequest() {
            if (deviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
                StringBuilder sb = new StringBuilder();
                StringUtils.appendPath(sb, "nebula/v9/gw-flex/device/");
                sb.append(deviceId);
                sb.append("/wan-status");
                url = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                StringUtils.appendPath(sb, "nebula/v3/gw/device/");
                sb.append(deviceId);
                sb.append("/wan-interfaces");
                url = sb.toString();
            }

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());

            String actualUrl = url;
            // url was assigned in one of the two branches just above, so this check passes and the
            // builder receives that path.
            Intrinsics.checkNotNull(actualUrl);
            requestBuilder.url(actualUrl);
            return requestBuilder.build();
        }
    }
}
