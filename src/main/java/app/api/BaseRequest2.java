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
import lc.v_2;
import lc.x_2;
import lc.y_2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for JSON requests sent through one shared client; subclasses build the request and the
 * result goes to callback via LoginResponseHandler.
 */
public abstract class BaseRequest2 {
    public static final v_2 httpClient;
    public RequestCallback callback;
    public final String tag;
    public JSONObject params;
    public String contextName;
    public final lc.r_2.a_2 headers;

    public abstract y_2 buildRequest();

    static {
        new Companion(null);
        v_2.b_2 httpClientBuilder = new v_2.b_2(new v_2());
        BaseClient.companion.getClass();
        SSLSocketFactory createSocketFactory = BaseClient.TlsFactory.createSocketFactory();
        // Fails class initialisation if the TLS factory could not be built, since
        // createSocketFactory returns null on any exception.
        yb.g_2.c(createSocketFactory);
        httpClientBuilder.a(createSocketFactory, defaultTrustManager());
        httpClientBuilder.o = new BaseClient.AcceptAllHostnameVerifier();
        httpClientBuilder.y = mc.c_2.d(60L, TimeUnit.SECONDS);
        httpClientBuilder.z = mc.c_2.d(60L, TimeUnit.SECONDS);
        httpClientBuilder.A = mc.c_2.d(60L, TimeUnit.SECONDS);
        httpClientBuilder.s = new lc.i_2(7, 300L, TimeUnit.SECONDS);
        httpClient = new v_2(httpClientBuilder);
    }

    /**
     * Returns the first X509 manager from the platform default store, and throws when there is
     * none.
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

    public BaseRequest2(Context context) {
        yb.g_2.f(context, "mCtx");
        this.tag = getClass().getSimpleName();
        this.params = new JSONObject();
        new JSONArray();
        this.headers = new lc.r_2.a_2();
        contextName = context.getClass().getSimpleName();
        lc.r_2.a_2 headersBuilder = this.headers;
        StringBuilder userAgent = new StringBuilder("NebulaMobile/19.00(X11; Android ");
        userAgent.append(Build.VERSION.RELEASE);
        userAgent.append(')');
        headersBuilder.a("User-Agent", userAgent.toString());
        this.headers.a("Content-Type", String.valueOf(lc.u_2.b("application/json; charset=utf-8")));
        this.headers.a("Connection", "keep-alive");
        this.headers.a("cache-control", "no-cache");
        DebugLog debugLog = DebugLog.instance;
        StringBuilder cookieLog = new StringBuilder("SharedPreferencesUtil.getScrApiCookie() = ");
        PreferenceStore.INSTANCE.getClass();
        cookieLog.append(PreferenceStore.getScrCookie().length() > 0 ? "<hidden>" : "");
        debugLog.getClass();
        DebugLog.debug(this.tag, cookieLog.toString());
        // The stored cookie is attached only when it is non-empty; the log line above prints a
        // placeholder and never the value.
        if (PreferenceStore.getScrCookie().length() > 0) {
            this.headers.a("Cookie", PreferenceStore.getScrCookie());
        }
    }

    public static abstract class RequestCallback {
        /**
         * detail is not used here; the default posts a status event and then the message for
         * ctxName.
         */
        public void showError(String msg, String ctxName, String detail) {
            yb.g_2.f(ctxName, "ctxName");
            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.BUS.c(new LedStatusReadyEvent());
            EventBusHolder.BUS.c(new RequestMessage(msg, ctxName));
        }

        public abstract void onSuccess(String str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(yb.e_2 marker) {
            this();
        }
    }

    /**
     * Nothing is sent when buildRequest returns null, and the callback is then never invoked.
     */
    public final void execute() {
        y_2 request = buildRequest();
        if (request != null) {
            DebugLog debugLog = DebugLog.instance;
            String tag = this.tag;
            yb.g_2.e(tag, "TAG");
            String requestText = request.toString();
            yb.g_2.e(requestText, "it.toString()");
            debugLog.getClass();
            DebugLog.debug(tag, requestText);
            x_2.c(httpClient, request, false).a(new LoginResponseHandler(this));
        }
    }
}
