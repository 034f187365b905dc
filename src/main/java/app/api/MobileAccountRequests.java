/*
 * Builds OkHttp requests for the mobile account API: device binding, notifications, security
 * events, startup and account data, preferences, device client lists, logout and organization
 * privileges. Each nested class extends BaseRequest, takes a Context, and assembles its request
 * only when buildRequest is called, first copying the inherited headers into a fresh
 * Request.Builder. Body-carrying requests either fill a new JSONObject from device settings and
 * stored values, or send the inherited jsonBody as it stands at build time, always typed with the
 * shared jsonMediaType. Requests that only set a URL go out as GET, which is OkHttp's default
 * method.
 */
package app.api;

import android.content.Context;
import android.os.LocaleList;
import android.provider.Settings;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import app.util.DebugLog;
import app.util.PreferenceStore;
import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import paths.PathHelper;

import org.json.JSONObject;

/**
 * Serves only as a namespace for the nested request classes and the shared media type, and its
 * constructor is private.
 */
public final class MobileAccountRequests {

    /**
     * Assigned once in the static initializer; a nested class reading it triggers initialization
     * of this outer class first, so it is set before any body is created. Its charset parameter
     * makes RequestBody.create encode the text as UTF-8 and send that Content-Type.
     */
    public static final MediaType jsonMediaType;

    /**
     * Sends a PUT to the binding path carrying the platform, the device's ANDROID_ID, the time
     * zone, a language tag and the stored notification token; UnbindMobileRequest uses the same
     * path with DELETE.
     */
    public static final class BindMobileRequest extends BaseRequest {
        public BindMobileRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/binding");

            JSONObject jsonObject = new JSONObject();
            // Every step that fills the body sits in one try: if a step throws, the remaining keys
            // are skipped and the request is still built with the keys put so far. A failure while
            // reading the locale, before any put, leaves the body as {}.
            try {
                TimeZone timeZone = TimeZone.getDefault();
                // LocaleList orders the user's preferred locales, so index 0 is the top choice;
                // the null check right after it throws into the catch below if no locale comes
                // back.
                Locale locale = LocaleList.getDefault().get(0);
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault().get(0)");
                // Language and lowercased country joined by '-': a locale en_US gives "en-us", and
                // a locale with no country gives "en-", because getCountry returns an empty
                // string.
                String languageTag = locale.getLanguage() + '-' + locale.getCountry().toLowerCase();
                jsonObject.put("mobile_platform", "ANDROID");
                // If getString returns null, JSONObject.put removes the key instead of storing
                // null, so mobile_id is then absent from the body.
                jsonObject.put("mobile_id", Settings.Secure.getString(this.context.getContentResolver(), "android_id"));
                // Sends the zone ID string, for example "Europe/Paris", not a numeric offset.
                jsonObject.put("mobile_timezone", timeZone.getID());
                jsonObject.put("mobile_language", languageTag);
                PreferenceStore.INSTANCE.getClass();
                // A null token is left out of the body the same way as a null mobile_id.
                jsonObject.put("push_token", PreferenceStore.getNotificationToken());

                DebugLog logger = DebugLog.instance;
                String simpleName = BindMobileRequest.class.getSimpleName();
                // the push token stays out of the log
                JSONObject loggedParams = new JSONObject(jsonObject.toString());
                // The copy is made by serializing and re-parsing, so removing the key here leaves
                // push_token in jsonObject, which is serialized again below for the body that is
                // sent.
                loggedParams.remove("push_token");
                String paramsText = loggedParams.toString();
                Intrinsics.checkNotNullExpressionValue(paramsText, "params.toString()");
                logger.getClass();
                // Logging comes after the last put, so an exception thrown while logging cannot
                // drop body fields.
                DebugLog.debug(simpleName, paramsText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Serialized after the try, so this runs whether or not filling the object failed.
            String bodyText = jsonObject.toString();

            RequestBody requestBody = RequestBody.create(MobileAccountRequests.jsonMediaType, bodyText);

            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            // The method and body go to RequestHelper.buildRequest with the URL rather than being
            // set on the builder here.
            return RequestHelper.buildRequest(requestBuilder, url, "PUT", requestBody);
        }
    }


    /**
     * Sends DELETE to the same binding path as BindMobileRequest, with only the platform and
     * ANDROID_ID fields of that request's body: no time zone, language or token.
     */
    public static final class UnbindMobileRequest extends BaseRequest {
        public UnbindMobileRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/binding");

            JSONObject jsonObject = new JSONObject();
            // A null ANDROID_ID drops mobile_id, leaving a body of {"mobile_platform":"ANDROID"}.
            try {
                jsonObject.put("mobile_platform", "ANDROID");
                jsonObject.put("mobile_id", Settings.Secure.getString(this.context.getContentResolver(), "android_id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String bodyText = jsonObject.toString();

            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            // OkHttp permits a request body with DELETE, so the JSON is sent as with the other
            // methods.
            return RequestHelper.buildRequest(requestBuilder, url, "DELETE",
                    RequestBody.create(MobileAccountRequests.jsonMediaType, bodyText));
        }
    }


    /**
     * POSTs the current org_id and site_id to the notification-settings path;
     * NotificationSettingsUpdateRequest PUTs to the same path with the caller-filled jsonBody
     * instead.
     */
    public static final class NotificationSettingsCreateRequest extends BaseRequest {
        public NotificationSettingsCreateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/notification-settings");

            JSONObject jsonObject = new JSONObject();
            try {
                // Both ids are whatever BaseRequest's static getters return when buildRequest
                // runs, not when the request object was created.
                jsonObject.put("org_id", BaseRequest.getOrgId());
                jsonObject.put("site_id", BaseRequest.getSiteId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Logging runs after the try, so the parameters are logged even when a put failed,
            // showing exactly the keys that are sent.
            DebugLog logger = DebugLog.instance;
            String simpleName = NotificationSettingsCreateRequest.class.getSimpleName();
            String paramsText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(paramsText, "params.toString()");
            logger.getClass();
            DebugLog.debug(simpleName, paramsText);

            // Serialized a second time; nothing changes the object between the two calls, so the
            // text matches the logged paramsText.
            String bodyText = jsonObject.toString();
            RequestBody requestBody = RequestBody.create(MobileAccountRequests.jsonMediaType, bodyText);

            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());

            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }


    /**
     * Builds no JSON of its own: whatever the inherited jsonBody holds when buildRequest runs is
     * sent as the PUT body, so it has to be filled before this is called.
     */
    public static final class NotificationSettingsUpdateRequest extends BaseRequest {
        public NotificationSettingsUpdateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/notification-settings");

            RequestBody requestBody = RequestBody.create(
                    MobileAccountRequests.jsonMediaType,
                    jsonBody.toString());

            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "PUT", requestBody);
        }
    }


    /**
     * POSTs the current site_id and the device's ANDROID_ID to the notification-logs path; a null
     * ANDROID_ID leaves only site_id in the body.
     */
    public static final class NotificationLogsRequest extends BaseRequest {
        public NotificationLogsRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/notification-logs");

            JSONObject jsonObject = new JSONObject();
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.getTimeInMillis();
                calendar.add(6, -7);
                calendar.getTimeInMillis();
                jsonObject.put("site_id", BaseRequest.getSiteId());
                jsonObject.put("mobile_id", Settings.Secure.getString(this.context.getContentResolver(), "android_id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog logger = DebugLog.instance;
            // getName gives the binary name,
            // app.api.MobileAccountRequests$NotificationLogsRequest, as the log tag, where the
            // classes above tag with the simple name.
            String name = NotificationLogsRequest.class.getName();
            String paramsText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(paramsText, "params.toString()");
            logger.getClass();
            DebugLog.debug(name, paramsText);

            String bodyText = jsonObject.toString();

            RequestBody requestBody = RequestBody.create(MobileAccountRequests.jsonMediaType, bodyText);

            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }


    /**
     * POSTs one notification id, given at construction, to the v18 notification-detail path.
     */
    public static final class NotificationDetailRequest extends BaseRequest {
        /**
         * Fixed per instance, so each object builds requests for a single notification.
         */
        public final String notificationId;

        public NotificationDetailRequest(Context context, String notificationId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // A null id throws here at construction, rather than reaching put, which would drop
            // the key and send a body without notification_id.
            Intrinsics.checkNotNullParameter(notificationId, "notificationId");
            this.notificationId = notificationId;
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v18/account/mobile/notification-detail");

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("notification_id", this.notificationId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog logger = DebugLog.instance;
            String name = NotificationDetailRequest.class.getName();
            String paramsText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(paramsText, "params.toString()");
            logger.getClass();
            DebugLog.debug(name, paramsText);

            String bodyText = jsonObject.toString();

            RequestBody requestBody = RequestBody.create(MobileAccountRequests.jsonMediaType, bodyText);

            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }


    /**
     * POSTs the inherited jsonBody to the v18 secu-events-detail path and logs the same contents.
     */
    public static final class SecurityEventsDetailRequest extends BaseRequest {
        public SecurityEventsDetailRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v18/account/mobile/secu-events-detail");

            // jsonBody is serialized twice, for the body and for the log; both show its contents
            // at build time, and later changes to it do not reach this request.
            String bodyText = jsonBody.toString();

            RequestBody requestBody = RequestBody.create(MobileAccountRequests.jsonMediaType, bodyText);

            DebugLog logger = DebugLog.instance;
            String name = SecurityEventsDetailRequest.class.getName();
            String paramsText = jsonBody.toString();
            Intrinsics.checkNotNullExpressionValue(paramsText, "getParams().toString()");
            logger.getClass();
            DebugLog.debug(name, paramsText);

            Request.Builder requestBuilder = new Request.Builder();
            // copy the shared headers into this request
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }

    /**
     * Reads the initial preferences the app starts with.
     */
    public static final class StartupRequest extends BaseRequest {
        public StartupRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/startup");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            // Only the URL is set, so OkHttp's builder keeps its default method, GET, and sends no
            // body; the other body-less requests in this class follow the same steps.
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }


    /**
     * Reads the signed-in account.
     */
    public static final class CurrentAccountRequest extends BaseRequest {
        public CurrentAccountRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            // A v3 path, where most requests in this class use v12.
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v3/account/current");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }


    /**
     * Reads the signed-in user's profile.
     */
    public static final class ProfileRequest extends BaseRequest {
        public ProfileRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            // Built like CurrentAccountRequest, differing only in the path.
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v3/account/profile");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }


    /**
     * Reads the account's preferences.
     */
    public static final class PreferencesRequest extends BaseRequest {
        public PreferencesRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            // Same path as PreferencesUpdateRequest: this one reads with GET, the update writes
            // with PUT.
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/preferences");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }


    /**
     * Writes the account preferences in jsonBody.
     */
    public static final class PreferencesUpdateRequest extends BaseRequest {
        public PreferencesUpdateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/preferences");
            // The body is jsonBody serialized when buildRequest runs, so changes made to it after
            // the request is built are not sent.
            RequestBody requestBody = RequestBody.create(MobileAccountRequests.jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "PUT", requestBody);
        }
    }


    /**
     * Ends the signed-in session.
     */
    public static final class LogoutRequest extends BaseRequest {
        public LogoutRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v3/account/logout");
            // POST with jsonBody as the body, serialized at build time like the other update
            // requests.
            RequestBody requestBody = RequestBody.create(MobileAccountRequests.jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }


    /**
     * Reads the device and client list preferences.
     */
    public static final class DeviceClientListRequest extends BaseRequest {
        public DeviceClientListRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            // Same path as DeviceClientListUpdateRequest, read here with GET.
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/device-client-list");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }


    /**
     * Writes the device and client list preferences in jsonBody.
     */
    public static final class DeviceClientListUpdateRequest extends BaseRequest {
        public DeviceClientListUpdateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public Request buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/device-client-list");
            RequestBody requestBody = RequestBody.create(MobileAccountRequests.jsonMediaType, this.jsonBody.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            // PUT of the inherited jsonBody to the same path the list request reads with GET.
            return RequestHelper.buildRequest(requestBuilder, url, "PUT", requestBody);
        }
    }


    /**
     * Reads the privilege bitmasks of one organization, keyed by page path.
     */
    public static final class PrivilegesRequest extends BaseRequest {
        /**
         * Organization id placed into the URL path exactly as given, with no encoding applied
         * here.
         */
        public final String groupId;

        public PrivilegesRequest(Context context, String groupId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            this.groupId = groupId;
        }

        @Override
        public Request buildRequest() {
            // A groupId of "42" gives the path "nebula/v3/organization/42/privileges", which
            // PathHelper.buildPath then turns into the URL.
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v3/organization/" + this.groupId + "/privileges");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.headers(this.headers.build());
            requestBuilder.url(url);
            return requestBuilder.build();
        }
    }

    /**
     * Private, so no code outside this class creates instances; callers use only the nested
     * classes and jsonMediaType.
     */
    private MobileAccountRequests() {
    }

    static {
        new MobileAccountRequests();
        // Runs once when the class is initialized; every nested request in this class shares this
        // one MediaType instance.
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }
}
