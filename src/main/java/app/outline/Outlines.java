package app.outline;

import app.nebula.callbacks.DismissLoadingEvent;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class Outlines {

    private Outlines() {
    }

    /**
     * Starts a builder with str.
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postDone(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }
}
