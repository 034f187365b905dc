/*
 * Request classes for the account's sign-in flow, each turning shared headers and, for POST and
 * PUT, the jsonBody field into one OkHttp Request. Every class follows one pattern: the
 * constructor only forwards the context to BaseRequest, and buildRequest joins a base address with
 * a fixed path and takes a snapshot of this.headers. It then either builds a GET itself or passes
 * the method and body to RequestHelper.buildRequest. The portal and next requests use the stored
 * portal address, all others use getApiUrl, and the circle check also inserts getOrgId.
 */
package app.api;

import android.content.Context;

import app.util.PreferenceStore;
import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Account and sign-in requests: the portal lookup, the version check, token exchange and the account's own data.
 */
public final class AccountRequests {

    /**
     * JSON bodies are sent as UTF-8.
     */
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    /**
     * This class only holds the request classes and is never instantiated.
     */
    private AccountRequests() {
    }

    /**
     * Asks the portal for the app's URLs. The reply is a JSON array [loginUrl, apiUrl, certificationUrl]; its address is the portalUrl setting.
     */
    public static final class PortalRequest extends BaseRequest {
        public PortalRequest(Context context) {
            super(context);
            // Java runs super(context) first, so this null check sees the context only after
            // BaseRequest's constructor has received it; every constructor below keeps the same
            // order.
            Intrinsics.checkNotNullParameter(context, "context");
        }

        /**
         * Builds a GET without a body, since no method is set and OkHttp's Request.Builder
         * defaults to GET.
         */
        @Override
        public final Request buildRequest() {
            // The path is appended with no separator, so the portal address must end in a slash; a
            // null address becomes the text null at the start of the URL, which url() then rejects
            // with an IllegalArgumentException.
            final String url = PreferenceStore.getPortalUrl() + "nebula/v1/mobile/portal";
            Request.Builder requestBuilder = new Request.Builder();
            // headers.build() takes an immutable snapshot of the shared builder, and headers()
            // replaces whatever the new Request.Builder held, so later edits to this.headers do
            // not reach this request.
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Checks whether this app version may go on; a reply naming a store or http link asks for an upgrade.
     */
    public static final class NextRequest extends BaseRequest {
        public NextRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Like the portal request, this depends only on the stored portal address and not on
            // getApiUrl.
            final String url = PreferenceStore.getPortalUrl() + "nebula/v1/mobile/next";
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Fetches the sign-in server address.
     */
    public static final class ServerUrlRequest extends BaseRequest {
        public ServerUrlRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // From here on the base is BaseRequest.getApiUrl(), which must likewise end in a slash
            // for the path to join correctly.
            final String url = BaseRequest.getApiUrl() + "nebula/v1/mobile/server-url";
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Exchanges the sign-in result in jsonBody ({"user_info": ...}) for the account and its auth token.
     */
    public static final class AuthRequest extends BaseRequest {
        public AuthRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            final String url = BaseRequest.getApiUrl() + "nebula/v1/account/mobile/auth";
            // RequestBody.create encodes the JSON text in jsonMediaType's UTF-8; a null jsonBody
            // throws a NullPointerException here, before any Request exists.
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            // OkHttp requires a body for POST, which the one built above supplies;
            // RequestHelper.buildRequest receives the URL, the method and the body, and its
            // Request is returned.
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Reads the account for the sign-in result in jsonBody ({"user_info": ...}).
     */
    public static final class UserInfoRequest extends BaseRequest {
        public UserInfoRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Shares AuthRequest's POST form and body encoding; only the path differs.
            final String url = BaseRequest.getApiUrl() + "nebula/v1/account/mobile/user-info";
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Revokes the access token given in jsonBody ({"token": ...}).
     */
    public static final class RevokeTokenRequest extends BaseRequest {
        public RevokeTokenRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // The token travels inside the JSON body, so it never becomes part of the URL string
            // built here.
            final String url = BaseRequest.getApiUrl() + "nebula/v1/account/mobile/revoke-token";
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }

    /**
     * Checks whether the current organization is a valid circle member; the reply body carries is_valid.
     */
    public static final class CircleMemberVerifyRequest extends BaseRequest {
        public CircleMemberVerifyRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // For getOrgId() returning "42" the path ends in
            // "organization/42/circle/member-verify"; a null id would appear as
            // "organization/null/circle/member-verify".
            final String url = BaseRequest.getApiUrl() + "nebula/v3/organization/" + BaseRequest.getOrgId() + "/circle/member-verify";
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            // This GET carries no body, so any jsonBody the caller set is ignored.
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Reads the account's license overview.
     */
    public static final class LicensesRequest extends BaseRequest {
        public LicensesRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Account-wide path with no organization id, unlike the circle check above.
            final String url = BaseRequest.getApiUrl() + "nebula/v3/account/licenses";
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Stores the preference history given in jsonBody.
     */
    public static final class SetPreferencesHistory extends BaseRequest {
        public SetPreferencesHistory(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // The only PUT in this group; RequestHelper receives "PUT" together with the encoded
            // jsonBody.
            final String url = BaseRequest.getApiUrl() + "nebula/v12/account/preferences/history";
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "PUT", body);
        }
    }

    /**
     * Reads the model properties of the devices in jsonBody; the reply body carries DEPLOY_METHOD.
     */
    public static final class MonitorModeRequest extends BaseRequest {
        public MonitorModeRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public final Request buildRequest() {
            // Although it reads data, this is a POST whose jsonBody carries the device list.
            final String url = BaseRequest.getApiUrl() + "nebula/v17/helper/model-property";
            RequestBody body = RequestBody.create(jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", body);
        }
    }
}
