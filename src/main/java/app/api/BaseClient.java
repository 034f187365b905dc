/*
 * Shares one OkHttpClient across all subclasses, built once in the static initializer with the
 * platform's default trust manager and hostname check, a 60 s connect timeout and 300 s read and
 * write timeouts. Each instance records the Context it was created with, a log tag from its
 * runtime class name, and the Context's class name for error reports. parseXmlMessage extracts the
 * text of the first Message element from an XML body. ClientCallback.showError reports an error by
 * posting two events on EventBusHolder.bus.
 */
package app.api;

import android.content.Context;
import android.os.Build;
import android.util.Xml;

import com.telvetor.nebula.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.RequestMessage;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseClient {
    public static final TlsFactory companion = new TlsFactory(null);
    /**
     * Built once at class load and shared by every instance and subclass, so its connection pool
     * and timeouts apply to all requests.
     */
    public static final OkHttpClient client;
    public ClientCallback callback;
    public final Context context;
    public String contextName;
    public JSONObject params;
    public final String tag;

    public BaseClient(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "mCtx");
        this.context = context;
        // getClass() gives the concrete subclass, so each request type logs under its own simple
        // name rather than BaseClient.
        this.tag = getClass().getSimpleName();
        this.params = new JSONObject();
        new JSONArray();
        // Simple name of the caller's Context class, passed along so error reports can say which
        // screen raised them.
        this.contextName = context.getClass().getSimpleName();
        Headers.Builder headersBuilder = new Headers.Builder();
        StringBuilder userAgent = new StringBuilder("NebulaMobile/19.00(X11; Android ");
        userAgent.append(Build.VERSION.RELEASE);
        userAgent.append(')');
        headersBuilder.add("User-Agent", userAgent.toString());
        headersBuilder.add("Content-Type", "application/json; charset=utf-8");
    }

    /**
     * Defers to the platform default hostname check.
     */
    public static final class DefaultHostnameVerifier implements HostnameVerifier {
        @Override // javax.net.ssl.HostnameVerifier
        public final boolean verify(String hostname, SSLSession session) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostname, "hostname");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Passing a null KeyStore makes the factory use the system's default CA store; the first
     * X509TrustManager it offers is returned. A security exception is rethrown as
     * IllegalStateException, and so is the case where the factory offers no X509 manager.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        }
        catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static final class AcceptAllTrustManager implements X509TrustManager {
        @Override // javax.net.ssl.X509TrustManager
        public final void checkClientTrusted(X509Certificate[] chain, String authType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        }

        @Override // javax.net.ssl.X509TrustManager
        public final void checkServerTrusted(X509Certificate[] chain, String authType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        }

        @Override // javax.net.ssl.X509TrustManager
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static abstract class ClientCallback {
        /**
         * Posts LedStatusReadyEvent first and then a RequestMessage carrying the text and the
         * context name, in that order.
         */
        public static void showError(String msg, String ctxName) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctxName, "ctxName");
            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.post(new LedStatusReadyEvent());
            EventBusHolder.bus.post(new RequestMessage(msg, ctxName));
        }

        public abstract void onSuccess(String str);
    }

    public static final class TlsFactory {
        private TlsFactory() {
        }

        public TlsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Swallows any exception and returns null; the static initializer turns that null into a
         * failure through checkNotNull.
         */
        public static SSLSocketFactory createSocketFactory() {
            SSLSocketFactory socketFactory = null;
            try {
                SSLContext instance = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered; the server is checked
                // against the system trust store.
                instance.init(null, new TrustManager[]{defaultTrustManager()}, new SecureRandom());
                socketFactory = instance.getSocketFactory();
            }
            catch (Exception ignored) {
            }
            return socketFactory;
        }
    }

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        SSLSocketFactory createSocketFactory = TlsFactory.createSocketFactory();
        // A null factory throws here, which makes loading BaseClient itself fail.
        kotlin.jvm.internal.Intrinsics.checkNotNull(createSocketFactory);
        // OkHttp is given the same kind of trust manager the socket factory was built with,
        // through a fresh call to defaultTrustManager.
        httpClientBuilder.sslSocketFactory(createSocketFactory, defaultTrustManager());
        httpClientBuilder.hostnameVerifier(new DefaultHostnameVerifier());
        httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        // Read and write timeouts are 300 seconds here, against 60 in ScrBaseRequest, which allows
        // slow replies.
        httpClientBuilder.readTimeout(300L, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(300L, TimeUnit.SECONDS);
        // Keeps at most 7 idle connections, each for up to 300 seconds.
        httpClientBuilder.connectionPool(new ConnectionPool(7, 300L, TimeUnit.SECONDS));
        client = httpClientBuilder.build();
    }

    /**
     * Returns the text of the first Message element in the XML, or the localized R.string.error
     * text when no such element occurs before the end of the document; a parse error propagates to
     * the caller.
     */
    public final String parseXmlMessage(String str) throws IOException, XmlPullParserException {
        String errorText = this.context.getString(R.string.error);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorText, "mCtx.getString(R.string.error)");
        // kotlin.text.Charsets.UTF_8 is assumed to be the charset used for the byte conversion; the encoding is then
        // left to the parser, since null is passed.
        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        XmlPullParser parser = Xml.newPullParser();
        // With namespaces off, getName returns the tag exactly as written, so a prefixed
        // "ns:Message" would not match.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        parser.setInput(byteArrayInputStream, null);
        int eventType = parser.getEventType();
        // 1 and 2 are XmlPullParser.END_DOCUMENT and START_TAG; the loop steps through events
        // until the document ends or a Message start tag is found.
        while (eventType != 1) {
            if (eventType != 2 || !kotlin.jvm.internal.Intrinsics.areEqual("Message", parser.getName())) {
                eventType = parser.next();
            }
            else {
                // nextText reads the element's text and moves past its end tag, e.g.
                // "<Error><Message>Denied</Message></Error>" yields "Denied".
                String nextText = parser.nextText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextText, "parser.nextText()");
                return nextText;
            }
        }
        return errorText;
    }
}
