package common;

import app.nebula.callbacks.DismissLoadingEvent;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class Helpers {

    private Helpers() {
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
    public static void notifyBus(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }
}
