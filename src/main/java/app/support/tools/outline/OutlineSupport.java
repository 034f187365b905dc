/*
 * Three static bus helpers: prepareBus posts show-loading through BusRegistrar.showLoading, while
 * releaseBus and resetBus both post hide-loading through StringUtils.hideLoading and so behave the
 * same.
 */
package app.support.tools.outline;

import bus.BusRegistrar;
import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    /**
     * Posts the show-loading event.
     */
    public static void prepareBus(Bus bus) {
        BusRegistrar.showLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void releaseBus(Bus bus) {
        StringUtils.hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void resetBus(Bus bus) {
        StringUtils.hideLoading(bus);
    }
}
