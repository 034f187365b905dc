/*
 * Base for requests that share one OkHttp client, built once at class load with its TLS setup,
 * timeouts and connection pool. Each instance fills its own header builder in the constructor and
 * adds the stored cookie when there is one. A subclass turns those headers into a Request in
 * buildRequest. execute then logs that Request and enqueues it with a LoginResponseHandler that
 * wraps this object.
 */
package app.api;

import android.content.Context;
import android.os.Build;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.RequestMessage;
import app.util.DebugLog;
import app.util.PreferenceStore;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Request;
import org.json.JSONObject;

/**
 * Base for JSON requests sent through one shared client; subclasses build the request and the
 * result goes to callback via LoginResponseHandler.
 */
public abstract class ScrBaseRequest {
    /**
     * Shared by every subclass, so its timeouts, pool and TLS settings apply to all of them.
     */
    public static final OkHttpClient httpClient;
    public RequestCallback callback;
    public final String tag;
    public JSONObject params;
    public String contextName;
    public final Headers.Builder headers;

    public abstract Request buildRequest();

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        BaseClient.companion.getClass();
        SSLSocketFactory createSocketFactory = BaseClient.TlsFactory.createSocketFactory();
        // Fails class initialisation if the TLS factory could not be built, since
        // createSocketFactory returns null on any exception.
        kotlin.jvm.internal.Intrinsics.checkNotNull(createSocketFactory);
        // OkHttp takes the trust manager alongside the socket factory; defaultTrustManager throws
        // inside this static block if it finds none, which fails class initialisation.
        httpClientBuilder.sslSocketFactory(createSocketFactory, defaultTrustManager());
        httpClientBuilder.hostnameVerifier(new BaseClient.DefaultHostnameVerifier());
        // Each limit covers one phase (connect, read or write) and no overall call timeout is set,
        // so a slow call can run past 60 seconds in total.
        httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        // Keeps up to 7 idle connections, each for up to 300 seconds, so the keep-alive header
        // below can reuse them.
        httpClientBuilder.connectionPool(new ConnectionPool(7, 300L, TimeUnit.SECONDS));
        httpClient = httpClientBuilder.build();
    }

    /**
     * Returns the first X509 manager from the platform default store, and throws when there is
     * none.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default certificate store.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        }
        catch (GeneralSecurityException e) {
            // Wraps the checked exception so it can leave the static initialiser, where it
            // surfaces as an ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public ScrBaseRequest(Context context) {
        // No superclass constructor does anything first, so a null context fails here before
        // getClass is reached below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "mCtx");
        // Simple name of the runtime subclass, used as the log tag; an anonymous subclass yields
        // an empty name.
        this.tag = getClass().getSimpleName();
        this.params = new JSONObject();
        this.headers = new Headers.Builder();
        // Only the class name is kept, so the request holds no reference to the context.
        contextName = context.getClass().getSimpleName();
        Headers.Builder headersBuilder = this.headers;
        StringBuilder userAgent = new StringBuilder("NebulaMobile/19.00(X11; Android ");
        userAgent.append(Build.VERSION.RELEASE);
        // With Build.VERSION.RELEASE "14" the header ends in "(X11; Android 14)".
        userAgent.append(')');
        headersBuilder.add("User-Agent", userAgent.toString());
        // MediaType's toString gives back the text it was parsed from, so this header matches the
        // type the JSON bodies use.
        this.headers.add("Content-Type", String.valueOf(MediaType.get("application/json; charset=utf-8")));
        this.headers.add("Connection", "keep-alive");
        this.headers.add("cache-control", "no-cache");
        StringBuilder cookieLog = new StringBuilder("SharedPreferencesUtil.getScrApiCookie() = ");
        cookieLog.append(PreferenceStore.getScrCookie().length() > 0 ? "<hidden>" : "");
        DebugLog.debug(this.tag, cookieLog.toString());
        // The stored cookie is attached only when it is non-empty; the log line above prints a
        // placeholder and never the value.
        if (PreferenceStore.getScrCookie().length() > 0) {
            this.headers.add("Cookie", PreferenceStore.getScrCookie());
        }
    }

    public static abstract class RequestCallback {
        /**
         * detail is not used here; the default posts a status event and then the message for
         * ctxName.
         */
        public void showError(String msg, String ctxName, String detail) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctxName, "ctxName");
            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.post(new LedStatusReadyEvent());
            EventBusHolder.bus.post(new RequestMessage(msg, ctxName));
        }

        public abstract void onSuccess(String str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stored as given, null included; execute never checks it.
     */
    public final void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is sent when buildRequest returns null, and the callback is then never invoked.
     */
    public final void execute() {
        Request request = buildRequest();
        if (request != null) {
            String tag = this.tag;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
            String requestText = request.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestText, "it.toString()");
            DebugLog.debug(tag, requestText);
            // enqueue returns at once and OkHttp runs the call on its own worker threads, so
            // execute finishes before any response reaches LoginResponseHandler.
            httpClient.newCall(request).enqueue(new LoginResponseHandler(this));
        }
    }
}
