package outline;

import app.nebula.callbacks.DismissLoadingEvent;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class Outline {

    private Outline() {
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postRefreshDone(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }
}
