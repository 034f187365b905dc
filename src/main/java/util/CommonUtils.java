package util;

import app.nebula.callbacks.DismissLoadingEvent;
import app.util.DebugLog;
import com.squareup.otto.Bus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logTagged(String tag, String name, DebugLog log, String tag2, String msg) {
        Intrinsics.checkNotNullExpressionValue(tag, name);
        log.getClass();
        DebugLog.debug(tag2, msg);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postFailure(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }
}
