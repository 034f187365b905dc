/*
 * Receives the outcome of a BaseRequest's enqueued call and turns it into a listener call or an
 * event-bus post. For a successful status, onSuccess is called unless the JSON body carries a
 * non-empty message, which goes to onError instead. A 401 only posts Options(true). Other error
 * statuses build a message from the body, using its error code as a string resource name where
 * possible, and go to onError, except that a 403 with certain codes posts EmptyMarkerD instead.
 * With no listener set, only the bus posts and logging happen.
 */
package app.api;

import android.content.Context;

import com.telvetor.nebula.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.nebula.callbacks.EmptyMarkerD;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.Options;
import app.nebula.callbacks.StringIds;
import app.util.DebugLog;
import app.util.PreferenceStore;
import kotlin.text.StringsKt;

public final class ResponseCallback implements Callback {
    public final BaseRequest owner;
    public final Request request;

    public ResponseCallback(BaseRequest owner, Request request){
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A null exception message reaches the listener as the text "null" in both arguments.
        DebugLog.info(this.owner.tag, "onFailure = " + e.getMessage());
        if(this.owner.listener != null){
            BaseRequest.ErrorListener errorListener = this.owner.listener;
            errorListener.onError(String.valueOf(e.getMessage()), this.owner.pageName, String.valueOf(e.getMessage()));
        }

    }

    @Override
    public final void onResponse(Call call, final Response response) throws IOException {
        boolean isCountError = false;
        // The body is read once into a string here and reused by every branch below, since an
        // OkHttp body can only be consumed once.
        final String responseStr = response.body().string();

        if(response.isSuccessful()){
            try {
                // optString gives "" when the key is missing. An empty message or the text "null"
                // counts as success. For example, a 200 with {"message":"DENIED"} calls
                // onError("DENIED"), while a 200 with plain "OK" fails to parse and reaches
                // onSuccess through the catch.
                final String errorMessage = (new JSONObject(responseStr)).optString("message");
                if(errorMessage != null && errorMessage.length() != 0) {
                    isCountError = false;
                } else {
                    isCountError = true;
                }

                if(!isCountError && !"null".equals(errorMessage)) {
                    if(this.owner.listener != null){
                        BaseRequest.ErrorListener errorListener = this.owner.listener;
                        errorListener.onError(errorMessage, this.owner.pageName, errorMessage);
                    }

                    DebugLog.info(this.owner.tag, "error status = " + response.code() + ", message=" + errorMessage);
                } else if(this.owner.listener != null){
                    BaseRequest.ErrorListener errorListener = this.owner.listener;
                    errorListener.onSuccess(responseStr);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if(this.owner.listener != null){
                    BaseRequest.ErrorListener errorListener = this.owner.listener;
                    errorListener.onSuccess(responseStr);
                }
            }
        } else {
            // A 401 calls no listener method; only the Options event signals it.
            if(response.code() == 401) {
                DebugLog.debug(this.owner.tag, "401 Logout");
                EventBusHolder.bus.post(new Options(true));
            } else {
                String errorMessage = null;
                // The request's header is checked, not the response's, and it must equal the value
                // exactly, so a value with a charset parameter falls through to the last branch.
                String contentType = this.request.header("Content-Type");
                String message = this.owner.context.getString(R.string.error);
                // Error codes from the server are looked up as string resource names.
                if("application/json".equals(contentType)) {
                    try {
                        // message keeps the R.string.error text unless the server's message is
                        // present and is not the text "null".
                        final JSONObject obj = new JSONObject(responseStr);
                        errorMessage = obj.optString("message");
                        if (errorMessage != null && !"null".equals(errorMessage)) {
                            message = errorMessage;
                        }

                        JSONArray params = obj.optJSONArray("body");

                        // For this code the message becomes the body array's text; for example,
                        // [5] gives "[5]", and a missing body gives "null".
                        if ("ERR_LIC_NOT_ENOUGH".equals(message)) {
                            message = String.valueOf(params);
                        } else if (params != null) {
                            // The body elements become format arguments for the resource; for
                            // example, {"message":"CODE","body":[3]} formats StringIds.CODE with
                            // 3.
                            int paramCount = params.length();
                            Object[] errorParams = new Object[paramCount];
                            for (int ind = 0, length = params.length(); ind < length; ++ind) {
                                errorParams[ind] = params.get(ind);
                            }

                            if (errorMessage != null) {
                                String msg = errorMessage;
                                Context context = this.owner.context;
                                // No local catch here: a failed lookup goes to the outer catch,
                                // which leaves message as the raw server text set earlier.
                                Field field = StringIds.class.getField(msg);
                                message = context.getString(field.getInt(null), Arrays.copyOf(errorParams, paramCount));
                            }
                        } else if (errorMessage != null) {
                            // The match is case-sensitive, and any code containing this text shows
                            // the blockClientError resource instead of a lookup.
                            if (!StringsKt.contains(errorMessage, "UNSUPPORT_BLOCK_POLICY", false)) {
                                try {
                                    Context context = this.owner.context;
                                    Field field = StringIds.class.getField(errorMessage);
                                    message = context.getString(field.getInt(null));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    message = errorMessage;
                                }
                            } else {
                                message = this.owner.context.getString(R.string.blockClientError);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if ("application/xml".equals(contentType)) {
                    try {
                        message = this.owner.parseXmlMessage(responseStr);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A parse failure reports the generic error text immediately and returns,
                        // which skips the 403 check and the use-time reset below.
                        if(this.owner.listener != null){
                            this.owner.listener.onError(message, this.owner.pageName, errorMessage);
                        }
                        return;
                    }
                } else {
                    // The status number, for example "500", is the message whenever the body is
                    // not JSON or gives no usable code.
                    message = String.valueOf(response.code());
                    if(response.body() != null){
                        try {
                            final JSONObject obj = new JSONObject(responseStr);
                            errorMessage = obj.optString("message");
                            JSONArray params = obj.optJSONArray("body");
                            if (params != null) {
                                int paramCount = params.length();
                                Object[] errorParams = new Object[paramCount];

                                for (int ind = 0, length = params.length(); ind < length; ++ind) {
                                    errorParams[ind] = params.get(ind);
                                }

                                if (errorMessage != null) {
                                    try {
                                        Context context = this.owner.context;
                                        Field field = StringIds.class.getField(errorMessage);
                                        message = context.getString(field.getInt(null), Arrays.copyOf(errorParams, paramCount));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        message = errorMessage;
                                    }
                                }
                            } else if (errorMessage != null && errorMessage.length() != 0) {
                                if (!StringsKt.contains(errorMessage, "UNSUPPORT_BLOCK_POLICY", false)) {
                                    try {
                                        message = this.owner.context.getString(StringIds.class.getField(errorMessage).getInt(null));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        message = errorMessage;
                                    }
                                } else {
                                    message = this.owner.context.getString(R.string.blockClientError);
                                }
                            }
                        } catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }

                DebugLog.info(this.owner.tag, "onResponse Error status=" + response.code() + " ,msg=" + message + " , message=" + errorMessage);
                // Because && binds tighter than ||, the listener is skipped only when the status
                // is 403 and the code is one of the three listed. For example, 403 with
                // "IP_BLOCKED" posts EmptyMarkerD, while 403 with any other code calls onError.
                if(response.code() != 403 || !"INSUFFICIENT_PRIVILEGE".equals(errorMessage) && !"INVALID_REFER".equals(errorMessage) && !"IP_BLOCKED".equals(errorMessage)) {
                    if(this.owner.listener != null){
                        BaseRequest.ErrorListener errorListener = this.owner.listener;
                        errorListener.onError(message, this.owner.pageName, errorMessage);
                    }

                    // While the app-rating flag is false, every non-403 error resets the stored
                    // use time to 0.
                    if(!PreferenceStore.isAppRating() && response.code() != 403) {
                        PreferenceStore.setUseTime(0L);
                    }
                } else {
                    DebugLog.debug(this.owner.tag, "403 = " + errorMessage);
                    EventBusHolder.bus.post(new EmptyMarkerD());
                }
            }
        }

    }
}
