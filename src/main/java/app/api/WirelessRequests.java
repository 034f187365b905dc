/*
 * Builds GET and PUT requests for mesh, WLAN, schedule-template and gateway wireless settings,
 * with most classes paired with another on the same path. The GET reads the settings and the PUT
 * writes the caller's jsonBody as UTF-8 JSON. Site paths come from PathStrings.appendSegments and
 * fixed segments, and device paths come from BuilderStrings and the held deviceId. Every request
 * then copies a snapshot of this.headers into a fresh OkHttp builder. GETs set no method and rely
 * on OkHttp's GET default, while PUTs call method() with a body built from jsonBody.
 */
package app.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import strings.BuilderStrings;
import text.PathStrings;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
/**
 * Holds only nested request classes and the shared media type; its constructor is private.
 */
public final class WirelessRequests {

    /**
     * Final and assigned once in the static block, so every PUT body in this file carries the same
     * UTF-8 JSON type.
     */
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        // Runs the private constructor once on class load; the instance is discarded and nothing
        // holds on to it.
        new WirelessRequests();
        // Every PUT body below is sent with this type, so the server receives the JSON text as
        // UTF-8.
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    }

    private WirelessRequests() {}

    /**
     * Builds a GET for the site-level mesh settings; the URL is assembled from the organization
     * and site path segments.
     */
    public static final class MeshSettingGetRequest extends BaseRequest {
        public MeshSettingGetRequest(Context context) {
            super(context);
            // super(context) runs first, so this check sees the context only after BaseRequest's
            // constructor has had it; every constructor below keeps that order.
            Intrinsics.checkNotNullParameter(context, "context");
        }

        /**
         * Builds a GET: no method is set, and OkHttp's Request.Builder defaults to GET with no
         * body.
         */
        @Override
        public final Request buildRequest() {
            // Only the fixed segments appear here; the organization and site ids between them are
            // filled in by PathStrings.
            String sbUrl = PathStrings.appendSegments(new StringBuilder(), "nebula/v16/organization/", "/site/", "/mesh-setting");
            // A new builder on each call, so nothing from an earlier build carries into this
            // request.
            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            // Snapshotting the shared header list into an array lets each request own its own
            // header builder, so adding headers to one request cannot change the base headers or
            // another request.
            requestBuilder.headers(this.headers.build());
            // The URL is relative, so it is resolved against a base the builder already knows.
            requestBuilder.url(sbUrl);
            // build() requires a URL to have been set and throws an IllegalStateException
            // otherwise.
            Request request = requestBuilder.build();
            return request;
        }
    }

    /**
     * Builds the PUT that writes site-level mesh settings to the same path the GET reads.
     */
    public static final class SmartMeshSettingPutRequest extends BaseRequest {
        public SmartMeshSettingPutRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Same segments as the GET, so both requests address one site-level resource.
            String sbUrl = PathStrings.appendSegments(new StringBuilder(), "nebula/v16/organization/", "/site/", "/mesh-setting");

            // Only the stored text is logged; the body actually sent is built from params further
            // down, so the log and the body can differ.
            String putVariableJson = this.text;
            DebugLog.debug("SetSmartMeshSetting", putVariableJson);

            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(sbUrl);
            // Without this call the builder keeps its default method and the settings are never
            // written.
            requestBuilder.method("PUT", RequestBody.create(WirelessRequests.JSON_MEDIA_TYPE, jsonBody.toString()));
            // method() throws for a PUT with a null body; a null jsonBody throws earlier, in
            // toString(), before method() runs.
            Request request = requestBuilder.build();
            return request;
        }
    }

    /**
     * Builds a GET for the mesh settings of a single device.
     */
    public static final class DeviceMeshSettingGetRequest extends BaseRequest {
        /**
         * Final and null-checked, so every URL this request builds uses the id it was created
         * with.
         */
        public final String deviceId;

        public DeviceMeshSettingGetRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // The id is checked for null here because it goes straight into the URL path; an empty
            // id still passes and yields "device//mesh-setting".
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            // A fresh StringBuilder on each call, so building twice does not append the path
            // twice.
            StringBuilder sb2 = new StringBuilder();
            BuilderStrings.append(sb2, "nebula/v16/device/");
            // For a deviceId of "abc" the path is "nebula/v16/device/abc/mesh-setting".
            String sbUrl = BuilderStrings.appendAndBuild(sb2, this.deviceId, "/mesh-setting");

            // Headers come from a snapshot taken now, so header changes after buildRequest returns
            // do not affect this request.
            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(sbUrl);
            // Each call returns a new Request; deviceId is fixed, so repeated builds differ only
            // if this.headers has changed.
            Request request = requestBuilder.build();
            return request;
        }
    }

    /**
     * Builds the PUT for one device's mesh settings, on the same path as the device GET.
     */
    public static final class DeviceMeshSettingPutRequest extends BaseRequest {
        public final String deviceId;

        public DeviceMeshSettingPutRequest(Context context, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            // Held unchanged; to write the settings the device GET read, pass both requests the
            // same id.
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            StringBuilder sb2 = new StringBuilder();
            BuilderStrings.append(sb2, "nebula/v16/device/");
            // Same path as the device GET for the same id; an empty id gives the same double-slash
            // path described there.
            String sbUrl = BuilderStrings.appendAndBuild(sb2, this.deviceId, "/mesh-setting");

            String putVariableJson = this.text;
            // As in the site-level PUT, this logs the stored text, not the params body that is
            // sent.
            DebugLog.debug("SetSmartMeshSettingForDevice", putVariableJson);

            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(sbUrl);
            requestBuilder.method("PUT", RequestBody.create(WirelessRequests.JSON_MEDIA_TYPE, jsonBody.toString()));
            Request request = requestBuilder.build();
            return request;
        }
    }

    /**
     * Site WLAN settings use the v15 path, unlike the v16 mesh endpoints above.
     */
    public static final class WlanSettingsGetRequest extends BaseRequest {
        public WlanSettingsGetRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Same two id segments as the site mesh paths; only the prefix and the final segment
            // differ.
            String sbUrl = PathStrings.appendSegments(new StringBuilder(), "nebula/v15/organization/", "/site/", "/wlan-settings");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(sbUrl);
            Request request = requestBuilder.build();
            return request;
        }
    }

    /**
     * Builds the PUT for site WLAN settings; the path matches the GET.
     */
    public static final class WlanSettingsPutRequest extends BaseRequest {
        public WlanSettingsPutRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Shares its segments with WlanSettingsGetRequest, so a write followed by a read
            // targets one resource.
            String sbUrl = PathStrings.appendSegments(new StringBuilder(), "nebula/v15/organization/", "/site/", "/wlan-settings");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(sbUrl);
            // The order against url() does not matter, since build() reads the URL, method and
            // body together at the end.
            requestBuilder.method("PUT", RequestBody.create(WirelessRequests.JSON_MEDIA_TYPE, jsonBody.toString()));
            Request request = requestBuilder.build();
            // params is turned into a string a second time, for logging only, after the request
            // has been built.
            String putJson = jsonBody.toString();
            // Same object as the body above and unchanged in between, so the logged text matches
            // what is sent.
            DebugLog.debug("WiFiSettingApi", putJson);
            return request;
        }
    }

    /**
     * The template list is not tied to an organization or site, so its path has no id segments.
     */
    public static final class ScheduleTemplatesGetRequest extends BaseRequest {
        public ScheduleTemplatesGetRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // A single fixed segment; this call takes no ids.
            String sbUrl = PathStrings.appendSegment(new StringBuilder(), "nebula/v14/helper/schedule-templates");

            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            requestBuilder.headers(this.headers.build());
            // Besides the headers, this request carries only its path; jsonBody is not read.
            requestBuilder.url(sbUrl);
            Request request = requestBuilder.build();
            return request;
        }
    }

    /**
     * Builds the PUT for the gateway wireless settings on the v11 path.
     */
    public static final class GwFlexWirelessPutRequest extends BaseRequest {
        public GwFlexWirelessPutRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Shares its segments with GwFlexWirelessGetRequest below.
            String sbUrl = PathStrings.appendSegments(new StringBuilder(), "nebula/v11/organization/", "/site/", "/gw-flex/wireless");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(sbUrl);
            // A null jsonBody throws inside this argument, before method() or build() run.
            requestBuilder.method("PUT", RequestBody.create(WirelessRequests.JSON_MEDIA_TYPE, jsonBody.toString()));
            Request request = requestBuilder.build();
            // Runs after build(), so a request that failed to build never reaches this log line.
            String putJson = jsonBody.toString();
            // Uses the same log tag as the WLAN PUT, so entries from the two requests look alike
            // in the log.
            DebugLog.debug("WiFiSettingApi", putJson);
            return request;
        }
    }

    /**
     * Builds a GET on the same v11 path the PUT above writes to.
     */
    public static final class GwFlexWirelessGetRequest extends BaseRequest {
        public GwFlexWirelessGetRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Identical segments to the PUT above; no method is set, so OkHttp sends a GET.
            String sbUrl = PathStrings.appendSegments(new StringBuilder(), "nebula/v11/organization/", "/site/", "/gw-flex/wireless");
            Request.Builder requestBuilder = new Request.Builder();
            // copy the base headers into a fresh builder for this request
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(sbUrl);
            Request request = requestBuilder.build();
            return request;
        }
    }
}
