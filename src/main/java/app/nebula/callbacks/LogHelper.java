/*
 * Static logging helpers. Every six-argument method funnels into logWithPrefix, which concatenates
 * prefix and msg and passes the result, with the other arguments, to StringUtils.logChecked.
 * appendPrefixed instead hands its four arguments to StringUtils.logWithPrefix without joining
 * them.
 */
package app.nebula.callbacks;

import app.util.DebugLog;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class LogHelper {

    /**
     * Private constructor; the class holds only static methods and is never instantiated.
     */
    private LogHelper() {
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void logResponse(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        // Behaves the same as logPrefixed and logWithTag; all three delegate without changing any
        // argument.
        logWithPrefix(tag, name, prefix, msg, log, tag2);
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void logPrefixed(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        logWithPrefix(tag, name, prefix, msg, log, tag2);
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void logWithPrefix(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        // Example: prefix "GetX = " and msg "{}" become "GetX = {}". A null msg turns into the
        // text null through string concatenation.
        StringUtils.logChecked(tag, name, log, tag2, prefix + msg);
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void logWithTag(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        logWithPrefix(tag, name, prefix, msg, log, tag2);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void appendPrefixed(String prefix, String msg, DebugLog log, String tag) {
        StringUtils.logWithPrefix(prefix, msg, log, tag);
    }
}
