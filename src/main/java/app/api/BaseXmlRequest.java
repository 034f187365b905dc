/*
 * Holds the context, log tag and page name for requests whose errors come as XML, and defines a
 * listener whose default onError signals the event bus the same way BaseRequest's does. The
 * constructor builds the default User-Agent and Content-Type headers once as a check, and
 * parseXmlMessage pulls the server's Message text out of a response.
 */
package app.api;

import android.content.Context;
import android.os.Build;
import android.util.Xml;

import com.telvetor.nebula.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.RequestMessage;
import okhttp3.Headers;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseXmlRequest {
    public MessageListener listener;
    public final Context context;

    /**
     * The default onError posts LedStatusReadyEvent before RequestMessage, in the same order as
     * BaseRequest.ErrorListener. Subclasses must supply onSuccess.
     */
    public abstract static class MessageListener {
        public void onError(String msg, String ctxName) {
            EventBusHolder.bus.post(new LedStatusReadyEvent());
            EventBusHolder.bus.post(new RequestMessage(msg, ctxName));
        }

        public abstract void onSuccess(String text);
    }

    public final String tag;
    public String pageName;

    public BaseXmlRequest(Context mCtx){
        this.context = mCtx;
        this.tag = this.getClass().getSimpleName();
        new JSONObject();
        new JSONArray();
        // Default headers are validated and collected, but the list is not kept.
        ArrayList<String> headerList = new ArrayList<>(20);
        // The page name is the context's simple class name; for example, a context class named
        // LoginActivity gives "LoginActivity".
        this.pageName = mCtx.getClass().getSimpleName();
        // The agent string has the same form as BaseRequest's, so both request types identify
        // themselves identically.
        String userAgent = "NebulaMobile/19.00(X11; Android " + Build.VERSION.RELEASE + ')';
        // Each header is validated by a Headers.Builder before it is added. If either rejects its input,
        // the constructor fails.
        new Headers.Builder().add("User-Agent", userAgent);
        headerList.add("User-Agent");
        headerList.add(userAgent.trim());
        new Headers.Builder().add("Content-Type", "application/json; charset=utf-8");
        headerList.add("Content-Type");
        headerList.add("application/json; charset=utf-8");
    }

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
}
