package eventsupport;

import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class EventHelpers {

    private EventHelpers() {
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postDataReady(Bus bus) {
        StringUtils.hideLoading(bus);
    }
}
