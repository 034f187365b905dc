/*
 * Lazily creates one FirebaseAnalytics instance from the default FirebaseApp's application context
 * and returns it to every caller. The volatile field and the lock give double-checked locking, so
 * concurrent first calls do not each build an instance.
 */
package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;
public final class AnalyticsProvider {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();
    
    public static final FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (lock) {
                // Checked again under the lock because another thread may have assigned the field
                // between the outer check and entering the block.
                if (analytics == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    Context context = app.getApplicationContext();
                    analytics = FirebaseAnalytics.getInstance(context);
                }
            }
        }
        FirebaseAnalytics result = analytics;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
