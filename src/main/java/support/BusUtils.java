/*
 * Gives callers one name for signalling the start of a fetch; the bus goes straight to
 * BusRegistrar.showLoading.
 */
package support;

import bus.BusRegistrar;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class BusUtils {

    private BusUtils() {
    }

    /**
     * Posts the show-loading event.
     */
    public static void postFetchStart(Bus bus) {
        BusRegistrar.showLoading(bus);
    }
}
