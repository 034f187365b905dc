/*
 * Sends page-path building to PathHelper, passing the preference store along. Sends the end of
 * loading to StringUtils.hideLoading, which posts a new DismissLoadingEvent on the given bus.
 */
package support;

import app.util.PreferenceStore;
import com.squareup.otto.Bus;
import text.StringUtils;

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
     * Posts the hide-loading event (no page after the gateway wizard's online check would end a loading).
     */
    public static void signalBus(Bus bus) {
        StringUtils.hideLoading(bus);
    }
}
