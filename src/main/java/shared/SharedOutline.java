/*
 * postBeforeUpdate only hands its bus to BusRegistrar.showLoading; the class keeps no state and
 * cannot be instantiated.
 */
package shared;

import bus.BusRegistrar;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class SharedOutline {

    private SharedOutline() {
    }

    /**
     * Posts the show-loading event.
     */
    public static void postBeforeUpdate(Bus bus) {
        BusRegistrar.showLoading(bus);
    }
}
