package eventsupport;

import app.nebula.callbacks.DismissLoadingEvent;
import com.squareup.otto.Bus;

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
        bus.post(new DismissLoadingEvent());
    }
}
