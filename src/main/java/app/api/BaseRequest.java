/*
 * Sends JSON HTTP calls: a subclass builds the OkHttp Request in buildRequest, execute logs it and
 * enqueues it on one process-wide client, and ResponseCallback routes the reply to the listener.
 * Each instance starts with default headers, an empty JSON object and array, and the simple class
 * names of itself and its Context as log tag and page name. Setters and addHeaders have to run
 * before execute, because execute calls buildRequest once and sends what it returns.
 */
package app.api;

import android.content.Context;
import android.os.Build;
import android.util.Xml;

import com.telvetor.nebula.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.RequestMessage;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.TextUtil;
import kotlin.text.Charsets;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseRequest {
    public final Context context;
    public ErrorListener listener;
    public String pageName;
    public final String tag;
    public JSONObject jsonBody;
    public JSONArray jsonList;
    public String text;
    public final Headers.Builder headers;
    /**
     * Shared by every request, so all calls use the same timeouts and connection pool.
     */
    public static final OkHttpClient client;

    static {
        // The client has 60-second connect, read and write timeouts and a pool that keeps up to 7
        // idle connections for 300 seconds.
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        builder.connectionPool(new ConnectionPool(7, 300L, unit));
        client = builder.build();
    }

    /**
     * Subclasses must supply onSuccess. The default onError posts LedStatusReadyEvent and then
     * RequestMessage with the text and page name, and ignores its third argument.
     */
    public abstract static class ErrorListener {
        public void onError(String msg, String ctxName, String message) {
            EventBusHolder.bus.post(new LedStatusReadyEvent());
            EventBusHolder.bus.post(new RequestMessage(msg, ctxName));
        }

        public abstract void onSuccess(String response);
    }

    public BaseRequest(Context mCtx) {
        this.context = mCtx;
        this.tag = this.getClass().getSimpleName();
        this.jsonBody = new JSONObject();
        this.jsonList = new JSONArray();
        String authToken = "";
        this.text = "";
        this.headers = new Headers.Builder();
        this.pageName = mCtx.getClass().getSimpleName();
        // For example, an OS release of "13" gives the agent "NebulaMobile/19.00(X11; Android
        // 13)".
        this.headers.add("User-Agent", "NebulaMobile/19.00(X11; Android " + Build.VERSION.RELEASE + ')');
        this.headers.add("Content-Type", "application/json; charset=utf-8");
        String currentUser = PreferenceStore.getCurrentUser();
        // Auth headers are added only when a current user is stored. If TextUtil.encrypt returns
        // null, x-auth-token is still sent, with an empty value.
        if (currentUser.length() > 0) {
            String decrypted = TextUtil.encrypt(currentUser, false);
            if (decrypted != null) {
                authToken = decrypted;
            }

            // The log shows a mask rather than the token.
            DebugLog.info(this.tag, "auth = ***");
            this.headers.add("x-auth-token", authToken);
            this.headers.add("x-refer-page", "/mobile-app/select-org-site");
            this.headers.add("x-auth-renew", "true");
        }

    }

    public static String getOrgId() {
        return PreferenceStore.getOrgId();
    }

    public static String getApiUrl() {
        // A null from the preferences becomes "" so callers can concatenate the result without a
        // null check.
        String apiUrl = PreferenceStore.getPreferences().getString("apiUrl", "");
        if (apiUrl == null) {
            apiUrl = "";
        }

        return apiUrl;
    }

    public static String getSiteId() {
        return PreferenceStore.getSiteId();
    }


    /**
     * If buildRequest returns null, nothing is sent and no listener is called. The response
     * arrives later on an OkHttp background thread through ResponseCallback.
     */
    public final void execute() {
        Request request = buildRequest();
        if(request != null) {
            DebugLog.debug(this.tag, request.toString());
            client.newCall(request).enqueue(new ResponseCallback(this, request));
        }
    }

    public abstract Request buildRequest();

    // Returns the text of the first <Message> element, or the generic error text.
    public final String parseXmlMessage(String response) throws IOException, XmlPullParserException {
        String str = this.context.getString(R.string.error);
        ByteArrayInputStream strStream = new ByteArrayInputStream(response.getBytes(Charsets.UTF_8));
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        parser.setInput(strStream, null);

        int eventType = parser.getEventType();
        while(eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String elementName = parser.getName();
                if("Message".equals(elementName)){
                    str = parser.nextText();
                    break;
                }
            }

            eventType = parser.next();
        }
        return str;
    }

    public final void addHeaders(Map<String, ? extends Object> headerMap) {
        // x-refer-page is removed first, then each entry is appended using its value's toString. A
        // repeated name is added as a second value rather than replacing the first, and a null
        // value throws NullPointerException.
        this.headers.removeAll("x-refer-page");
        for (Map.Entry<String, ? extends Object> entry: headerMap.entrySet()) {
            this.headers.add(entry.getKey(), entry.getValue().toString());
        }
    }


    public final void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public final void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    public final void setJsonBody(JSONObject jsonBody) {
        this.jsonBody = jsonBody;
    }
}
