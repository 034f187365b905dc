package shared;

import android.content.Context;
import android.view.ViewGroup;
import app.nebula.callbacks.DismissLoadingEvent;
import app.util.DebugLog;
import com.squareup.otto.Bus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class CommonCalls {

    private CommonCalls() {
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void logJoined(String prefix, String msg, DebugLog log, String tag) {
        log.getClass();
        DebugLog.debug(tag, prefix + msg);
    }

    /**
     * Starts a builder with str.
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void notifyBus(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }

    /**
     * Posts the hide-loading event.
     */
    public static void onDataLoaded(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }

    /**
     * The container's context; the container must not be null.
     */
    public static Context requireContext(ViewGroup container, String name) {
        Intrinsics.checkNotNull(container);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, name);
        return context;
    }
}
