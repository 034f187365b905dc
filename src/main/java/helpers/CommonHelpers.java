package helpers;

import android.content.Context;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /**
     * Starts a builder with str.
     */
    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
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
}
