/*
 * Four names for one action: each method hands the bus to StringUtils.hideLoading, so they differ
 * only in the name used at the call site. No state is held, and the private constructor blocks
 * instances.
 */
package helpers;

import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class BusHelper {

    private BusHelper() {
    }

    /**
     * Posts the hide-loading event.
     */
    public static void attach(Bus bus) {
        StringUtils.hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void dispatch(Bus bus) {
        StringUtils.hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void hideLoading(Bus bus) {
        StringUtils.hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postRefreshFinished(Bus bus) {
        StringUtils.hideLoading(bus);
    }
}
