package support;

import app.util.PreferenceStore;
import bus.BusRegistrar;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class SupportCalls {

    private SupportCalls() {
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String buildPath(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        return paths.PathHelper.buildPath(store, sb, sep, suffix);
    }

    /**
     * Posts the show-loading event.
     */
    public static void signalBus(Bus bus) {
        BusRegistrar.showLoading(bus);
    }
}
