/*
 * Builds POST requests for one site's device usage and gateway data. URLs are assembled from
 * getApiUrl and the organization and site ids and, for usage, from the device type and id held by
 * the request. The query window travels in jsonBody.
 */
package app.api;

import android.content.Context;

import com.telvetor.nebula.model.DeviceCommonInfo;

import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Device requests for the current site.
 */
public final class DeviceRequests {

    /**
     * JSON bodies are sent as UTF-8.
     */
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    /**
     * This class only holds the request classes and is never instantiated.
     */
    private DeviceRequests() {
    }

    /**
     * Reads one device's usage for the time window and ports in jsonBody.
     */
    public static final class GetDeviceUsage extends BaseRequest {
        /**
         * Both fields are final and null-checked in the constructor, so every URL this request
         * builds names the same device.
         */
        public final DeviceCommonInfo.DeviceType deviceType;
        public final String deviceId;

        public GetDeviceUsage(Context context, DeviceCommonInfo.DeviceType deviceType, String deviceId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceType = deviceType;
            this.deviceId = deviceId;
        }

        @Override
        public final Request buildRequest() {
            // deviceType is joined through its toString(); with type text "AP" and id "d9" the
            // path ends in "device/AP/d9/usage". The id is inserted unescaped, so a slash inside
            // it adds a path segment.
            final String url = BaseRequest.getApiUrl() + "nebula/v15/organization/" + BaseRequest.getOrgId() + "/site/" + BaseRequest.getSiteId() + "/device/" + this.deviceType + "/" + this.deviceId + "/usage";
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            // The URL, the method and the body all go to RequestHelper.buildRequest, whose Request
            // is returned.
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Reads the gateway's information for the features and time window in jsonBody.
     */
    public static final class GetGatewayInfo extends BaseRequest {
        public GetGatewayInfo(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // No device segment here; the gateway is addressed through the site alone.
            final String url = BaseRequest.getApiUrl() + "nebula/v15/organization/" + BaseRequest.getOrgId() + "/site/" + BaseRequest.getSiteId() + "/gateway/info";
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }
}
