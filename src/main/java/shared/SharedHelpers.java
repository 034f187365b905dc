package shared;

import app.nebula.callbacks.DismissLoadingEvent;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class SharedHelpers {

    private SharedHelpers() {
    }

    /**
     * Posts the hide-loading event.
     */
    public static void ensureRegistered(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }

    /**
     * Starts a builder with str.
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }
}
