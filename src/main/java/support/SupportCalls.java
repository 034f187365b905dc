package support;

import app.nebula.callbacks.ShowLoadingEvent;
import app.util.PreferenceStore;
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
        store.getClass();
        sb.append(PreferenceStore.getOrgId());
        sb.append(sep);
        sb.append(PreferenceStore.getSiteId());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Posts the show-loading event.
     */
    public static void signalBus(Bus bus) {
        bus.post(new ShowLoadingEvent());
    }
}
