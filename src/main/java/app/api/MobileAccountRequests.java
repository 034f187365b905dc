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
import lc.a0_2;
import lc.r_2;
import lc.u_2;
import lc.y_2;
import lc.z_2;
import paths.PathHelper;

import org.json.JSONObject;

public final class MobileAccountRequests {

    public static final u_2 jsonMediaType;

    /**
     * Registers this device for push notifications. The body carries the device id, time zone,
     * language and push token.
     */
    public static final class BindMobileRequest extends BaseRequest {
        public BindMobileRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/binding");

            JSONObject jsonObject = new JSONObject();
            try {
                TimeZone timeZone = TimeZone.getDefault();
                // Only the first locale in the user's preference list is used.
                Locale locale = LocaleList.getDefault().get(0);
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault().get(0)");
                // The language is joined to the lower-cased country. For example, "en" and "US"
                // give "en-us". An empty country leaves a trailing "-", as in "en-".
                String languageTag = locale.getLanguage() + '-' + locale.getCountry().toLowerCase();
                jsonObject.put("mobile_platform", "ANDROID");
                jsonObject.put("mobile_id", Settings.Secure.getString(this.context.getContentResolver(), "android_id"));
                jsonObject.put("mobile_timezone", timeZone.getID());
                jsonObject.put("mobile_language", languageTag);
                PreferenceStore.INSTANCE.getClass();
                jsonObject.put("push_token", PreferenceStore.getNotificationToken());

                DebugLog logger = DebugLog.instance;
                String simpleName = BindMobileRequest.class.getSimpleName();
                // the push token stays out of the log
                JSONObject loggedParams = new JSONObject(jsonObject.toString());
                loggedParams.remove("push_token");
                String paramsText = loggedParams.toString();
                Intrinsics.checkNotNullExpressionValue(paramsText, "params.toString()");
                logger.getClass();
                DebugLog.debug(simpleName, paramsText);
            } catch (Exception e) {
                // If any put fails, the exception is swallowed. The request still goes out with
                // only the fields added before the failure.
                e.printStackTrace();
            }
            String bodyText = jsonObject.toString();

            // The body text is taken after the try block, so it is never null even when building
            // the JSON fails.
            z_2 requestBody = a0_2.a(MobileAccountRequests.jsonMediaType, bodyText);

            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            // PUT sends the binding. UnbindMobileRequest uses DELETE on the same path.
            return RequestHelper.buildRequest(requestBuilder, url, "PUT", requestBody);
        }
    }


    /**
     * Removes this device's push binding. Platform and device id identify which binding to remove.
     */
    public static final class UnbindMobileRequest extends BaseRequest {
        public UnbindMobileRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/binding");

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mobile_platform", "ANDROID");
                jsonObject.put("mobile_id", Settings.Secure.getString(this.context.getContentResolver(), "android_id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String bodyText = jsonObject.toString();

            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            // The DELETE request carries a JSON body, so the device id goes in the body rather
            // than the URL.
            return RequestHelper.buildRequest(requestBuilder, url, "DELETE",
                    a0_2.a(MobileAccountRequests.jsonMediaType, bodyText));
        }
    }


    /**
     * Creates notification settings for the current session's organization and site.
     */
    public static final class NotificationSettingsCreateRequest extends BaseRequest {
        public NotificationSettingsCreateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/notification-settings");

            JSONObject jsonObject = new JSONObject();
            try {
                // "org_id" is filled from the session token and "site_id" from the session key.
                jsonObject.put("org_id", BaseRequest.getSessionToken());
                jsonObject.put("site_id", BaseRequest.getSessionKey());
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog logger = DebugLog.instance;
            String simpleName = NotificationSettingsCreateRequest.class.getSimpleName();
            String paramsText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(paramsText, "params.toString()");
            logger.getClass();
            // The whole body is logged here, since it contains no push token.
            DebugLog.debug(simpleName, paramsText);

            String bodyText = jsonObject.toString();
            z_2 requestBody = a0_2.a(MobileAccountRequests.jsonMediaType, bodyText);

            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;

            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }


    /**
     * Updates notification settings. The body is the shared JSON body, so callers fill it in
     * beforehand.
     */
    public static final class NotificationSettingsUpdateRequest extends BaseRequest {
        public NotificationSettingsUpdateRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/notification-settings");

            z_2 requestBody = a0_2.a(
                    MobileAccountRequests.jsonMediaType,
                    jsonBody.toString());

            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder, url, "PUT", requestBody);
        }
    }


    /**
     * Fetches notification logs for this site and device.
     */
    public static final class NotificationLogsRequest extends BaseRequest {
        public NotificationLogsRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v12/account/mobile/notification-logs");

            JSONObject jsonObject = new JSONObject();
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.getTimeInMillis();
                // The value 6 is Calendar.DAY_OF_YEAR, so this moves the calendar back seven days.
                // The result is not put in the body.
                calendar.add(6, -7);
                calendar.getTimeInMillis();
                jsonObject.put("site_id", BaseRequest.getSessionKey());
                jsonObject.put("mobile_id", Settings.Secure.getString(this.context.getContentResolver(), "android_id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog logger = DebugLog.instance;
            // Unlike BindMobileRequest, this logs under the fully qualified class name.
            String name = NotificationLogsRequest.class.getName();
            String paramsText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(paramsText, "params.toString()");
            logger.getClass();
            DebugLog.debug(name, paramsText);

            String bodyText = jsonObject.toString();

            z_2 requestBody = a0_2.a(MobileAccountRequests.jsonMediaType, bodyText);

            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }


    /**
     * Fetches one notification by id. Unlike DeviceTrafficRequest, the id goes in the body, not
     * the path.
     */
    public static final class NotificationDetailRequest extends BaseRequest {
        public final String notificationId;

        public NotificationDetailRequest(Context context, String notificationId) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // The id is checked for null at construction, so the body always has a
            // "notification_id" key.
            Intrinsics.checkNotNullParameter(notificationId, "notificationId");
            this.notificationId = notificationId;
        }

        @Override
        public y_2 buildRequest() {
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

            z_2 requestBody = a0_2.a(MobileAccountRequests.jsonMediaType, bodyText);

            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }


    /**
     * Security event details. The body and the log both come from the shared JSON body.
     */
    public static final class SecurityEventsDetailRequest extends BaseRequest {
        public SecurityEventsDetailRequest(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public y_2 buildRequest() {
            String url = PathHelper.buildPath(new StringBuilder(), "nebula/v18/account/mobile/secu-events-detail");

            String bodyText = jsonBody.toString();

            z_2 requestBody = a0_2.a(MobileAccountRequests.jsonMediaType, bodyText);

            DebugLog logger = DebugLog.instance;
            String name = SecurityEventsDetailRequest.class.getName();
            String paramsText = jsonBody.toString();
            // The body is logged after the request body is built. Both read the same JSON text.
            Intrinsics.checkNotNullExpressionValue(paramsText, "getParams().toString()");
            logger.getClass();
            DebugLog.debug(name, paramsText);

            y_2.a_2 requestBuilder = new y_2.a_2();
            // copy the shared headers into this request
            r_2.a_2 sharedHeaders = this.headers;
            String[] headersRaw = (String[]) sharedHeaders.a.toArray(new String[0]);
            r_2.a_2 headersCopy = new r_2.a_2();
            Collections.addAll(headersCopy.a, headersRaw);
            requestBuilder.c = headersCopy;
            return RequestHelper.buildRequest(requestBuilder, url, "POST", requestBody);
        }
    }

    private MobileAccountRequests() {
    }

    static {
        new MobileAccountRequests();
        // The media type is parsed once here for all requests in this file.
        jsonMediaType = u_2.b("application/json; charset=utf-8");
    }
}
