package app.api;

import java.io.IOException;
import java.util.List;

import app.nebula.callbacks.CallbackHelper;
import app.util.DebugLog;
import app.util.PreferenceStore;
import lc.b0_2;
import lc.d0_2;
import lc.f_2;
import lc.x_2;
import org.json.JSONObject;

/**
 * Handles replies for BaseRequest2, storing the session key and the login cookie before the
 * callback is told.
 */
public final class LoginResponseHandler implements f_2 {
    public final BaseRequest2 baseRequest;

    public LoginResponseHandler(BaseRequest2 baseRequest2) {
        this.baseRequest = baseRequest2;
    }

    @Override
    public final void a(x_2 call, IOException e) {
        yb.g_2.f(call, "call");
        yb.g_2.f(e, "e");
        DebugLog debugLog = DebugLog.instance;
        String tag = this.baseRequest.tag;
        debugLog.getClass();
        DebugLog.info(tag, "onFailure = " + e.getMessage());
        BaseRequest2.RequestCallback requestCallback = this.baseRequest.callback;
        if (requestCallback != null) {
            // Both the message and the detail are the exception text, for example "timeout" twice.
            requestCallback.showError(String.valueOf(e.getMessage()), this.baseRequest.contextName, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public final void b(x_2 call, b0_2 response) {
        yb.g_2.f(call, "call");
        yb.g_2.f(response, "response");
        d0_2 responseBody = response.q;
        yb.g_2.c(responseBody);
        String responseStr = responseBody.w();
        if (response.o()) {
            try {
                JSONObject jsonObject = new JSONObject(responseStr);
                // The session key is stored only when it is non-empty, so a reply without one
                // keeps the earlier key.
                String sessionKey = jsonObject.optString("sessionkey");
                if (sessionKey == null || sessionKey.length() == 0) {
                }
                else {
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    yb.g_2.e(sessionKey, "sessionKey");
                    preferenceStore.getClass();
                    PreferenceStore.setScrSessionKey(sessionKey);
                    DebugLog debugLog = DebugLog.instance;
                    String tag = this.baseRequest.tag;
                    yb.g_2.e(tag, "TAG");
                    debugLog.getClass();
                    DebugLog.debug(tag, "getScrApiSessionKey = <hidden>");
                }
                // The cookie is captured only when the response host equals the stored login URL
                // value.
                String host = response.k.a.i;
                PreferenceStore.INSTANCE.getClass();
                if (yb.g_2.a(host, PreferenceStore.getScrLoginUrl())) {
                    List<String> values = response.p.g("Set-Cookie");
                    DebugLog debugLog = DebugLog.instance;
                    String tag = this.baseRequest.tag;
                    yb.g_2.e(tag, "TAG");
                    debugLog.getClass();
                    DebugLog.info(tag, "cookies = <hidden>");
                    // This expects at least one Set-Cookie header, because get(0) on an empty list
                    // throws and the catch below then reports success with the raw body.
                    String firstCookie = values.get(0);
                    String firstCookieText = values.get(0);
                    yb.g_2.e(firstCookieText, "cookies[0]");
                    // keep only the name=value part before the cookie attributes
                    String substring = firstCookie.substring(0, fc.i_2.U(firstCookieText, ";", 0, false, 6));
                    yb.g_2.e(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String cookieTag = this.baseRequest.tag;
                    yb.g_2.e(cookieTag, "TAG");
                    DebugLog.info(cookieTag, "cookie = <hidden>");
                    PreferenceStore.getPreferences().edit().putString("scrCookie", substring).apply();
                }
                String operStatus = jsonObject.optString("oper_status");
                // Any non-empty oper_status other than "Success" (ignoring case) or "null" is an
                // error; a missing status counts as success.
                if (!fc.g_2.M(operStatus, "Success", true) && (operStatus != null && operStatus.length() != 0)
                        && !yb.g_2.a(operStatus, "null")) {
                    BaseRequest2.RequestCallback requestCallback = this.baseRequest.callback;
                    if (requestCallback != null) {
                        yb.g_2.e(operStatus, "errorMsg");
                        requestCallback.showError(operStatus, this.baseRequest.contextName, operStatus);
                    }
                    DebugLog debugLog = DebugLog.instance;
                    String tag = this.baseRequest.tag;
                    yb.g_2.e(tag, "TAG");
                    debugLog.getClass();
                    DebugLog.info(tag, "error status = " + response.m + ", message=" + operStatus);
                }
                else {
                    BaseRequest2.RequestCallback requestCallback = this.baseRequest.callback;
                    if (requestCallback != null) {
                        yb.g_2.e(responseStr, "responseStr");
                        requestCallback.onSuccess(responseStr);
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                BaseRequest2.RequestCallback requestCallback = this.baseRequest.callback;
                if (requestCallback != null) {
                    yb.g_2.e(responseStr, "responseStr");
                    requestCallback.onSuccess(responseStr);
                }
            }
        }
        else {
            String statusCode = String.valueOf(response.m);
            if (response.m == 401) {
                DebugLog debugLog = DebugLog.instance;
                String tag = this.baseRequest.tag;
                yb.g_2.e(tag, "TAG");
                debugLog.getClass();
                DebugLog.debug(tag, "401 login password incorrect");
            }
            BaseRequest2.RequestCallback requestCallback = this.baseRequest.callback;
            if (requestCallback != null) {
                // Every non-2xx reply, 401 included, reports "Error" with the status code as
                // detail.
                requestCallback.showError("Error", this.baseRequest.contextName, statusCode);
            }
            String tag = this.baseRequest.tag;
            CallbackHelper.logMessage(tag, "TAG", "error msg = ", statusCode, DebugLog.instance, tag);
        }
    }
}
