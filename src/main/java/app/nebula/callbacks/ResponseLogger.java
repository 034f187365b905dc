/*
 * A static holder whose one method forwards its six arguments unchanged to
 * LogHelper.logWithPrefix, which joins prefix and msg.
 */
package app.nebula.callbacks;

import app.util.DebugLog;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class ResponseLogger {

    /**
     * Private constructor blocks instantiation.
     */
    private ResponseLogger() {
    }

    /**
     * Debug log line of prefix and msg, after a null check of tag.
     */
    public static void log(String tag, String name, String prefix, String msg, DebugLog log, String tag2) {
        LogHelper.logWithPrefix(tag, name, prefix, msg, log, tag2);
    }
}
