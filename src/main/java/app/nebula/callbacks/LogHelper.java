package app.nebula.callbacks;

import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class LogHelper {

    private LogHelper() {
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void logResponse(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        Intrinsics.checkNotNullExpressionValue(tag, name);
        log.getClass();
        DebugLog.debug(tag2, prefix + msg);
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void logPrefixed(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        Intrinsics.checkNotNullExpressionValue(tag, name);
        log.getClass();
        DebugLog.debug(tag2, prefix + msg);
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void logWithPrefix(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        Intrinsics.checkNotNullExpressionValue(tag, name);
        log.getClass();
        DebugLog.debug(tag2, prefix + msg);
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void logWithTag(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        Intrinsics.checkNotNullExpressionValue(tag, name);
        log.getClass();
        DebugLog.debug(tag2, prefix + msg);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void appendPrefixed(String prefix, String msg, DebugLog log, String tag) {
        log.getClass();
        DebugLog.debug(tag, prefix + msg);
    }
}
