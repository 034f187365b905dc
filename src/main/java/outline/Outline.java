/*
 * postRefreshDone only hands its bus to StringUtils.hideLoading; the class has no state and no
 * instances.
 */
package outline;

import com.squareup.otto.Bus;
import text.StringUtils;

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
        StringUtils.hideLoading(bus);
    }
}
