package helpers;

import app.nebula.callbacks.DismissLoadingEvent;
import com.squareup.otto.Bus;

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
        bus.post(new DismissLoadingEvent());
    }
}
