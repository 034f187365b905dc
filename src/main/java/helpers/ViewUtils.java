package helpers;

import android.content.Context;
import android.view.ViewGroup;
import app.nebula.callbacks.DismissLoadingEvent;
import com.squareup.otto.Bus;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNull(container);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, name);
        return context;
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postPageDone(Bus bus) {
        bus.post(new DismissLoadingEvent());
    }
}
