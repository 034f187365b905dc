/*
 * One static forwarder: onSendStart posts show-loading through BusRegistrar.showLoading.
 */
package calls;

import bus.BusRegistrar;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class BusCalls {

    private BusCalls() {
    }

    /**
     * Posts the show-loading event.
     */
    public static void onSendStart(Bus bus) {
        BusRegistrar.showLoading(bus);
    }
}
