/*
 * notifyPageLoaded only hands its bus to StringUtils.hideLoading; the class keeps no state and
 * cannot be instantiated.
 */
package helpers;

import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class CallHelpers {

    private CallHelpers() {
    }

    /**
     * Posts the hide-loading event.
     */
    public static void notifyPageLoaded(Bus bus) {
        StringUtils.hideLoading(bus);
    }
}
