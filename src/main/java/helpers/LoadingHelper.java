/*
 * Pairs the two loading events: showLoading goes through BusRegistrar and hideLoading through
 * StringUtils, so callers reach both halves from one class.
 */
package helpers;

import bus.BusRegistrar;
import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class LoadingHelper {

    private LoadingHelper() {
    }

    /**
     * Posts the hide-loading event.
     */
    public static void hideLoading(Bus bus) {
        StringUtils.hideLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void showLoading(Bus bus) {
        BusRegistrar.showLoading(bus);
    }
}
