/*
 * Reports the outcome of an OkHttp call made for a BaseXmlRequest, reading that request's tag,
 * context, pageName and listener. Transport failures and non-2xx replies end in the listener's
 * onError with a message taken from the reply: a JSON message key resolved through StringIds
 * fields, an XML Message element, or the status code. A 401 and three 403 message codes post
 * events on EventBusHolder.bus instead of reaching the listener. A 2xx reply still counts as an
 * error when its JSON carries a non-empty message; otherwise the raw body text goes to onSuccess.
 */
package app.api;

import com.telvetor.nebula.R;

import java.io.IOException;
import java.util.Arrays;

import app.nebula.callbacks.EmptyMarkerD;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.Options;
import app.nebula.callbacks.StringIds;
import app.util.DebugLog;
import app.util.PreferenceStore;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Request;
import org.json.JSONArray;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class ApiResponseHandler implements Callback {
    public final BaseXmlRequest baseRequest;
    /**
     * Used only for its Content-Type header, which decides how an error body is parsed.
     */
    public final Request request;

    public ApiResponseHandler(BaseXmlRequest baseXmlRequest, Request request) {
        this.baseRequest = baseXmlRequest;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        DebugLog debugLog = DebugLog.instance;
        String tag = this.baseRequest.tag;
        debugLog.getClass();
        // A null exception message is logged as "onFailure = null", and String.valueOf below
        // passes the text "null" to the listener.
        DebugLog.info(tag, "onFailure = " + e.getMessage());
        app.api.BaseXmlRequest.MessageListener messageListener = this.baseRequest.listener;
        if (messageListener != null) {
            messageListener.onError(String.valueOf(e.getMessage()), this.baseRequest.pageName);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody responseBody = response.body();
        kotlin.jvm.internal.Intrinsics.checkNotNull(responseBody);
        // The body is read once, before the status check, because an OkHttp body can be consumed
        // only once and every branch below needs this text.
        String responseStr = responseBody.string();
        if (!response.isSuccessful()) {
            // A 401 posts Options(true) and returns at once, so the listener is not called and the
            // use-time reset further down is skipped.
            if (response.code() == 401) {
                DebugLog debugLog = DebugLog.instance;
                String tag = this.baseRequest.tag;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                debugLog.getClass();
                DebugLog.debug(tag, "401 Logout");
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new Options(true));
                return;
            }
            // The header comes from the outgoing request, not the reply, and is matched exactly:
            // "application/json; charset=utf-8" matches neither branch and takes the final else,
            // which still tries JSON.
            String contentType = this.request.header("Content-Type");
            // Default text, kept when the body cannot be parsed or holds nothing usable.
            String msg = this.baseRequest.context.getString(R.string.error);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, "mCtx.getString(R.string.error)");
            String message = null;
            if (kotlin.jvm.internal.Intrinsics.areEqual(contentType, "application/json")) {
                // The outer try catches a body that is not JSON, leaving msg at the default and
                // message null; the inner try catches lookup and formatting failures after msg
                // already holds the raw message.
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    message = jsonObject.optString("message");
                    try {
                        // optString returns an empty string for a missing key and the text "null"
                        // for a JSON null, so only the latter is excluded here; an empty message
                        // still replaces the default.
                        if (message != null && !kotlin.jvm.internal.Intrinsics.areEqual(message, "null")) {
                            msg = message;
                        }
                        JSONArray bodyArray = jsonObject.optJSONArray("body");
                        // For this code the whole body array becomes the message, e.g. body [3,5]
                        // gives "[3,5]", and a missing body gives "null".
                        if (kotlin.jvm.internal.Intrinsics.areEqual(msg, "ERR_LIC_NOT_ENOUGH")) {
                            msg = String.valueOf(bodyArray);
                        }
                        else if (bodyArray != null) {
                            // The array elements become format arguments: message "ERR_X" with
                            // body ["a", 2] resolves to getString(StringIds.ERR_X, "a", 2).
                            Object[] args = new Object[bodyArray.length()];
                            int length = bodyArray.length();
                            for (int i = 0; i < length; i++) {
                                args[i] = bodyArray.get(i);
                            }
                            // optString never returns null, so this runs whenever a body array
                            // exists; an unknown field name throws, is caught below, and msg stays
                            // the raw message.
                            if (message != null) {
                                // the message names a string resource, the body holds its format arguments
                                String formatted = this.baseRequest.context.getString(StringIds.class.getField(message).getInt(null), Arrays.copyOf(args, args.length));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "mCtx.getString(R.string:\u2026ge).getInt(null), *param)");
                                msg = formatted;
                            }
                        }
                        else if (message != null) {
                            // Matching is case-sensitive, and any message containing this text
                            // maps to R.string.blockClientError without a field lookup.
                            if (StringsKt.contains(message, "UNSUPPORT_BLOCK_POLICY", false)) {
                                msg = this.baseRequest.context.getString(R.string.blockClientError);
                            }
                            else {
                                try {
                                    // Reflection reads the static int field of StringIds whose
                                    // name equals the message exactly; if there is no such field,
                                    // the raw message is shown instead.
                                    msg = this.baseRequest.context.getString(StringIds.class.getField(message).getInt(null));
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                    msg = message;
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (kotlin.jvm.internal.Intrinsics.areEqual(contentType, "application/xml")) {
                try {
                    // Yields the text of the first Message element, or the default error text when
                    // there is none.
                    msg = this.baseRequest.parseXmlMessage(responseStr);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    // Malformed XML reports the default text and returns early, skipping the log
                    // line, the 403 check and the use-time reset.
                    app.api.BaseXmlRequest.MessageListener xmlListener = this.baseRequest.listener;
                    if (xmlListener != null) {
                        xmlListener.onError(msg, this.baseRequest.pageName);
                    }
                    return;
                }
            }
            else {
                // Starts from the status code, e.g. "502", which stays the message when the body
                // is not JSON.
                msg = String.valueOf(response.code());
                // The body object is still non-null here; its text was already read at the top.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseStr);
                        message = jsonObject.optString("message");
                        try {
                            JSONArray bodyArray = jsonObject.optJSONArray("body");
                            if (bodyArray != null) {
                                Object[] args = new Object[bodyArray.length()];
                                int length = bodyArray.length();
                                for (int i = 0; i < length; i++) {
                                    args[i] = bodyArray.get(i);
                                }
                                if (message != null) {
                                    try {
                                        String formatted = this.baseRequest.context.getString(StringIds.class.getField(message).getInt(null), Arrays.copyOf(args, args.length));
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "{\n                      \u2026                        }");
                                        msg = formatted;
                                    }
                                    catch (Exception e) {
                                        e.printStackTrace();
                                        msg = message;
                                    }
                                }
                            }
                            else if (message != null && message.length() != 0) {
                                if (StringsKt.contains(message, "UNSUPPORT_BLOCK_POLICY", false)) {
                                    msg = this.baseRequest.context.getString(R.string.blockClientError);
                                }
                                else {
                                    try {
                                        msg = this.baseRequest.context.getString(StringIds.class.getField(message).getInt(null));
                                    }
                                    catch (Exception e) {
                                        e.printStackTrace();
                                        msg = message;
                                    }
                                }
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The log shows both the resolved text (msg) and the raw server code (message), which
            // can differ after a resource lookup.
            StringBuilder sb = new StringBuilder("onResponse Error status=");
            sb.append(response.code());
            sb.append(" ,msg=");
            sb.append(msg);
            sb.append(" , message=");
            sb.append(message);
            DebugLog debugLog = DebugLog.instance;
            String tag = this.baseRequest.tag;
            debugLog.getClass();
            DebugLog.info(tag, sb.toString());
            // Only these three codes on a 403 post EmptyMarkerD and stop; any other 403 falls
            // through to the listener.
            if (response.code() == 403 && (kotlin.jvm.internal.Intrinsics.areEqual(message, "INSUFFICIENT_PRIVILEGE") || kotlin.jvm.internal.Intrinsics.areEqual(message, "INVALID_REFER") || kotlin.jvm.internal.Intrinsics.areEqual(message, "IP_BLOCKED"))) {
                String forbiddenTag = this.baseRequest.tag;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forbiddenTag, "TAG");
                DebugLog.debug(forbiddenTag, "403 = " + message);
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new EmptyMarkerD());
                return;
            }
            app.api.BaseXmlRequest.MessageListener messageListener = this.baseRequest.listener;
            if (messageListener != null) {
                messageListener.onError(msg, this.baseRequest.pageName);
            }
            PreferenceStore.INSTANCE.getClass();
            // The use time is reset only while the app is not yet rated and the status is not 403:
            // a 500 before rating resets it, while a 403 with another code leaves it unchanged.
            if (!PreferenceStore.isAppRating() && response.code() != 403) {
                PreferenceStore.setUseTime(0L);
            }
            return;
        }
        try {
            // From here on the status is 2xx.
            JSONObject jsonObject = new JSONObject(responseStr);
            String errorMsg = jsonObject.optString("message");
            // An empty or missing message falls through to onSuccess.
            if (errorMsg == null || errorMsg.length() == 0) {
            }
            else if (!kotlin.jvm.internal.Intrinsics.areEqual(errorMsg, "null")) {
                app.api.BaseXmlRequest.MessageListener messageListener = this.baseRequest.listener;
                if (messageListener != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMsg, "errorMsg");
                    messageListener.onError(errorMsg, this.baseRequest.pageName);
                }
                DebugLog debugLog = DebugLog.instance;
                String tag = this.baseRequest.tag;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                debugLog.getClass();
                DebugLog.info(tag, "error status = " + response.code() + ", message=" + errorMsg);
                return;
            }
            app.api.BaseXmlRequest.MessageListener messageListener = this.baseRequest.listener;
            if (messageListener != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseStr, "responseStr");
                messageListener.onSuccess(responseStr);
            }
        }
        catch (Exception e) {
            // A 2xx body that is not JSON, such as XML or plain text, fails to parse and is passed
            // to onSuccess unchanged.
            e.printStackTrace();
            app.api.BaseXmlRequest.MessageListener messageListener = this.baseRequest.listener;
            if (messageListener == null) {
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseStr, "responseStr");
            messageListener.onSuccess(responseStr);
        }
    }
}
