/*
 * Two static forwarders to StringUtils: newBuilder starts a StringBuilder from str, and postDone
 * posts the hide-loading event on the given bus; the private constructor keeps the class from
 * being instantiated.
 */
package app.outline;

import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class Outlines {

    private Outlines() {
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
    public static void postDone(Bus bus) {
        StringUtils.hideLoading(bus);
    }
}
