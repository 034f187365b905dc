/*
 * Reports the outcome of an OkHttp call for a ScrBaseRequest through that request's
 * RequestCallback, whose showError takes a message, the request's contextName and a detail string.
 * On a 2xx reply any JSON sessionkey is written to PreferenceStore first, and only then does the
 * oper_status field decide between showError and onSuccess. A non-2xx reply is passed to showError
 * with a fixed "Error" text and the status code as the detail.
 */
package app.api;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

import app.nebula.callbacks.CallbackHelper;
import app.util.DebugLog;
import app.util.PreferenceStore;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Callback;
import okhttp3.Call;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Handles replies for ScrBaseRequest, storing the session key and the login cookie before the
 * callback is told.
 */
public final class LoginResponseHandler implements Callback {
    public final ScrBaseRequest baseRequest;

    public LoginResponseHandler(ScrBaseRequest baseRequest2) {
        this.baseRequest = baseRequest2;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        DebugLog debugLog = DebugLog.instance;
        String tag = this.baseRequest.tag;
        debugLog.getClass();
        DebugLog.info(tag, "onFailure = " + e.getMessage());
        ScrBaseRequest.RequestCallback requestCallback = this.baseRequest.callback;
        if (requestCallback != null) {
            // A null exception message becomes the text "null" for both the message and the
            // detail.
            requestCallback.showError(String.valueOf(e.getMessage()), this.baseRequest.contextName, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody responseBody = response.body();
        kotlin.jvm.internal.Intrinsics.checkNotNull(responseBody);
        // Read once before the status check, because the body can be consumed only once and both
        // branches use the text.
        String responseStr = responseBody.string();
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(responseStr);
                String sessionKey = jsonObject.optString("sessionkey");
                // An empty or missing sessionkey leaves the stored key untouched; the log line
                // never prints the key itself.
                if (sessionKey == null || sessionKey.length() == 0) {
                }
                else {
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessionKey, "sessionKey");
                    preferenceStore.getClass();
                    PreferenceStore.setScrSessionKey(sessionKey);
                    DebugLog debugLog = DebugLog.instance;
                    String tag = this.baseRequest.tag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                    debugLog.getClass();
                    DebugLog.debug(tag, "getScrApiSessionKey = <hidden>");
                }
                // The cookie is captured only when the response host is the stored login URL's host
                // and the reply sets one; a reply without Set-Cookie keeps the earlier cookie.
                String host = response.request().url().host();
                PreferenceStore.INSTANCE.getClass();
                if (kotlin.jvm.internal.Intrinsics.areEqual(host, Uri.parse(PreferenceStore.getScrLoginUrl()).getHost()) && response.header("Set-Cookie") != null) {
                    List<String> values = response.headers().values("Set-Cookie");
                    DebugLog debugLog = DebugLog.instance;
                    String tag = this.baseRequest.tag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                    debugLog.getClass();
                    DebugLog.info(tag, "cookies = <hidden>");
                    // The condition above makes sure there is at least one Set-Cookie header.
                    String firstCookie = values.get(0);
                    String firstCookieText = values.get(0);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstCookieText, "cookies[0]");
                    // keep only the name=value part before the cookie attributes
                    int cookieEnd = StringsKt.indexOf(firstCookieText, ";", 0, false);
                    // For "SID=abc; Path=/; HttpOnly" this keeps "SID=abc"; a header without ';'
                    // is kept whole.
                    String substring = cookieEnd < 0 ? firstCookie : firstCookie.substring(0, cookieEnd);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String cookieTag = this.baseRequest.tag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cookieTag, "TAG");
                    DebugLog.info(cookieTag, "cookie = <hidden>");
                    // apply() writes the preference in the background, replacing any earlier
                    // "scrCookie" value.
                    PreferenceStore.getPreferences().edit().putString("scrCookie", substring).apply();
                }
                // The session key and cookie are already stored at this point, so they persist
                // even when the status below reports an error.
                String operStatus = jsonObject.optString("oper_status");
                // Only a non-empty status other than "null" and other than "Success" in any letter
                // case counts as an error: "success" or a missing field lead to onSuccess,
                // "Failed" to showError.
                if (!StringsKt.equals(operStatus, "Success", true) && (operStatus != null && operStatus.length() != 0)
                        && !kotlin.jvm.internal.Intrinsics.areEqual(operStatus, "null")) {
                    ScrBaseRequest.RequestCallback requestCallback = this.baseRequest.callback;
                    if (requestCallback != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(operStatus, "errorMsg");
                        requestCallback.showError(operStatus, this.baseRequest.contextName, operStatus);
                    }
                    DebugLog debugLog = DebugLog.instance;
                    String tag = this.baseRequest.tag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                    debugLog.getClass();
                    DebugLog.info(tag, "error status = " + response.code() + ", message=" + operStatus);
                }
                else {
                    ScrBaseRequest.RequestCallback requestCallback = this.baseRequest.callback;
                    if (requestCallback != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseStr, "responseStr");
                        requestCallback.onSuccess(responseStr);
                    }
                }
            }
            catch (Exception e) {
                // A body that is not JSON is passed to onSuccess unchanged, and in that case no
                // session key or cookie is stored.
                e.printStackTrace();
                ScrBaseRequest.RequestCallback requestCallback = this.baseRequest.callback;
                if (requestCallback != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseStr, "responseStr");
                    requestCallback.onSuccess(responseStr);
                }
            }
        }
        else {
            // The numeric status as text, e.g. "500", is passed as the detail argument.
            String statusCode = String.valueOf(response.code());
            // A 401 changes only the log text; it is reported through showError like any other
            // failed status.
            if (response.code() == 401) {
                DebugLog debugLog = DebugLog.instance;
                String tag = this.baseRequest.tag;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                debugLog.getClass();
                DebugLog.debug(tag, "401 login password incorrect");
            }
            ScrBaseRequest.RequestCallback requestCallback = this.baseRequest.callback;
            if (requestCallback != null) {
                requestCallback.showError("Error", this.baseRequest.contextName, statusCode);
            }
            String tag = this.baseRequest.tag;
            CallbackHelper.logMessage(tag, "TAG", "error msg = ", statusCode, DebugLog.instance, tag);
        }
    }
}
