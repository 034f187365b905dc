package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import k8.d_2;

import kotlin.jvm.internal.Intrinsics;
public final class AnalyticsProvider {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();
    
    public static final FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (lock) {
                if (analytics == null) {
                    d_2 app = d_2.b();
                    app.a();
                    Context context = app.a;
                    analytics = FirebaseAnalytics.getInstance(context);
                }
            }
        }
        FirebaseAnalytics result = analytics;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
