/*
 * Two forwarders into StringUtils: contextOf returns a container's Context, passing name through,
 * and postPageDone posts the hide-loading event on the given bus. Nothing is stored between calls.
 */
package helpers;

import android.content.Context;
import android.view.ViewGroup;
import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The container's context; the container must not be null.
     */
    public static Context contextOf(ViewGroup container, String name) {
        return StringUtils.contextOf(container, name);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postPageDone(Bus bus) {
        StringUtils.hideLoading(bus);
    }
}
