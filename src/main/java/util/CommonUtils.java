/*
 * Static pass-throughs to StringUtils. One forwards a debug log line, with its tag null-checked
 * there; the other posts the hide-loading event on the bus it is given. The private constructor
 * keeps the class from being instantiated.
 */
package util;

import app.util.DebugLog;
import com.squareup.otto.Bus;
import text.StringUtils;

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
        StringUtils.logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postFailure(Bus bus) {
        StringUtils.hideLoading(bus);
    }
}
