package helpers;

import app.nebula.callbacks.DismissLoadingEvent;
import app.nebula.callbacks.ShowLoadingEvent;
import com.squareup.otto.Bus;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class LoadingHelper {

    private LoadingHelper() {
    }

    /**
     * Posts the hide-loading event.
     */
    public static void hideLoading(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }

    /**
     * Posts the show-loading event.
     */
    public static void showLoading(Bus bus) {
        bus.post(new ShowLoadingEvent());
    }
}
