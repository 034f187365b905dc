/*
 * Two StringUtils forwarders: ensureRegistered hands the bus to StringUtils.hideLoading, and
 * newBuilder starts a StringBuilder from the given string.
 */
package shared;

import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class SharedHelpers {

    private SharedHelpers() {
    }

    /**
     * Posts the hide-loading event.
     */
    public static void ensureRegistered(Bus bus) {
        StringUtils.hideLoading(bus);
    }

    /**
     * Starts a builder with str.
     */
    public static StringBuilder newBuilder(String str) {
        return StringUtils.newStringBuilder(str);
    }
}
