package helpers;

import app.nebula.callbacks.DismissLoadingEvent;
import com.squareup.otto.Bus;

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
        bus.post(new DismissLoadingEvent());
    }

    /**
     * Posts the hide-loading event.
     */
    public static void dispatch(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }

    /**
     * Posts the hide-loading event.
     */
    public static void hideLoading(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postRefreshFinished(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }
}
