/*
 * Nested request types each turn stored settings into a ready OkHttp Request. The URL comes from
 * PreferenceStore, and the inherited header builder is copied into a fresh Request.Builder.
 * LoginRequest posts a JSON body with a fixed username and the given password. The quick-start
 * list request is a plain GET. The update, time and auto-show requests are PUTs that append the
 * stored session key as a query parameter. They send either the inherited params or a JSON object
 * built on the spot.
 */
package app.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import text.StringUtils;
import app.util.DebugLog;
import app.util.PreferenceStore;

import org.json.JSONObject;

public final class ApiRequests {
    
    /**
     * Every request body built in this class uses this media type, so the server receives UTF-8
     * JSON.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * The private constructor keeps this holder from being instantiated; callers only create the
     * nested request classes.
     */
    private ApiRequests() {
    }

    /**
     * Builds the login call; its password is kept on the instance until buildRequest runs.
     */
    public static final class LoginRequest extends ScrBaseRequest {
        public final String password;

        public LoginRequest(Context context, String password) {
            super(context);
            this.password = password;
        }

        @Override
        public final Request buildRequest() {
            String url = PreferenceStore.getScrLoginUrl();
            JSONObject params = new JSONObject();

            // If a put fails, the stack trace is printed and the body is still built from whatever
            // params holds so far.
            try {
                params.put("username", "admin");
                params.put("password", password);
                // The password is masked before the parameters are logged
                JSONObject loggedParams = new JSONObject(params.toString());
                loggedParams.put("password", "***");
                DebugLog.info("SCRApi", "params = " + loggedParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, params.toString());
            Request.Builder builder = new Request.Builder();
            // Copies the shared headers into the request
            // namesAndValues is a flat list of alternating names and values. Copying it into a new
            // builder means later edits to this request's headers leave the shared list untouched.
            builder.headers(this.headers.build());
            // The URL, method and body are passed to StringUtils.buildRequest instead of being set
            // on the builder here.
            return StringUtils.buildRequest(builder, url, "POST", body);
        }
    }

    public static final class QuickStartListRequest extends ScrBaseRequest {
        public QuickStartListRequest(Context context) {
            super(context);
        }

        @Override
        public final Request buildRequest() {
            // No method is set, so OkHttp sends a GET; first_level_only=false is sent as a query
            // parameter.
            String url = PreferenceStore.getScrApiUrl() + "/QuickStartInternet?first_level_only=false";
            Request.Builder builder = new Request.Builder();
            // Copies the shared headers into the request
            builder.headers(this.headers.build());
            builder.url(url);
            return builder.build();
        }
    }

    public static final class QuickStartUpdateRequest extends ScrBaseRequest {
        public QuickStartUpdateRequest(Context context) {
            super(context);
        }

        @Override
        public final Request buildRequest() {
            // The URL and session key are read each time buildRequest runs, and the body is the
            // inherited params serialized as JSON.
            String url = PreferenceStore.getScrApiUrl() + "/QuickStartInternet?sessionkey=" + PreferenceStore.getScrSessionKey();
            Request.Builder builder = new Request.Builder();
            // Copies the shared headers into the request
            builder.headers(this.headers.build());
            builder.url(url);
            builder.method("PUT", RequestBody.create(JSON_MEDIA_TYPE, params.toString()));
            return builder.build();
        }
    }

    public static final class TimeSettingRequest extends ScrBaseRequest {
        public TimeSettingRequest(Context context) {
            super(context);
        }

        @Override
        public final Request buildRequest() {
            // This is a PUT to the Device.Time. value path, with the inherited params as its body.
            String url = PreferenceStore.getScrApiUrl() + "/TR181/Value/Device.Time.?sessionkey=" + PreferenceStore.getScrSessionKey();
            Request.Builder builder = new Request.Builder();
            // Copies the shared headers into the request
            builder.headers(this.headers.build());
            builder.url(url);
            builder.method("PUT", RequestBody.create(JSON_MEDIA_TYPE, params.toString()));
            return builder.build();
        }
    }

    public static final class AutoShowQuickStartRequest extends ScrBaseRequest {
        public AutoShowQuickStartRequest(Context context) {
            super(context);
        }

        @Override
        public final Request buildRequest() {
            // The body is built locally with AutoShowQuickStart set to false, rather than taken
            // from the inherited params.
            String url = PreferenceStore.getScrApiUrl() + "/TR181/Value/Device.X_TELVETOR_LoginCfg.LogGp.2.Account.1.?sessionkey=" + PreferenceStore.getScrSessionKey();
            JSONObject params = new JSONObject();

            try {
                // If this put fails, the exception is printed and an empty JSON object is sent.
                params.put("AutoShowQuickStart", false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Request.Builder builder = new Request.Builder();
            // Copies the shared headers into the request
            builder.headers(this.headers.build());
            builder.url(url);
            builder.method("PUT", RequestBody.create(JSON_MEDIA_TYPE, params.toString()));
            return builder.build();
        }
    }
}
