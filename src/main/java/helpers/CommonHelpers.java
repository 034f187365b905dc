/*
 * Forwards two steps to StringUtils: builderOf starts a StringBuilder, and contextOf returns the
 * container's Context, passing name along unchanged. No state is held.
 */
package helpers;

import android.content.Context;
import android.view.ViewGroup;
import text.StringUtils;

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
        return StringUtils.newStringBuilder(str);
    }

    /**
     * The container's context; the container must not be null.
     */
    public static Context contextOf(ViewGroup container, String name) {
        return StringUtils.contextOf(container, name);
    }
}
