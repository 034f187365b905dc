package app.support.tools.outline;

import app.nebula.callbacks.DismissLoadingEvent;
import app.nebula.callbacks.ShowLoadingEvent;
import com.squareup.otto.Bus;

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
        bus.post(new ShowLoadingEvent());
    }

    /**
     * Posts the hide-loading event.
     */
    public static void releaseBus(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }

    /**
     * Posts the hide-loading event.
     */
    public static void resetBus(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }
}
