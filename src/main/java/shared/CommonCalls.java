/*
 * Gathers StringUtils forwarders used across screens: a prefixed debug log line, a new
 * StringBuilder, the hide-loading bus post under two names, and a container's Context. Each method
 * passes its arguments on unchanged and returns whatever StringUtils returns.
 */
package shared;

import android.content.Context;
import android.view.ViewGroup;
import app.util.DebugLog;
import com.squareup.otto.Bus;
import text.StringUtils;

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
        // Arguments go on in the order prefix, msg, log, tag, the same order as
        // StringUtils.logWithPrefix's parameters.
        StringUtils.logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Starts a builder with str.
     */
    public static StringBuilder newBuilder(String str) {
        return StringUtils.newStringBuilder(str);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void notifyBus(Bus bus) {
        StringUtils.hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void onDataLoaded(Bus bus) {
        StringUtils.hideLoading(bus);
    }

    /**
     * The container's context; the container must not be null.
     */
    public static Context requireContext(ViewGroup container, String name) {
        return StringUtils.contextOf(container, name);
    }
}
