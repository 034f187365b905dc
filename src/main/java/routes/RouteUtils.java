/*
 * appendPath forwards to PathHelper.buildPath, which appends the org id, the separator, the site
 * id and the suffix to the caller's builder and returns the full text.
 */
package routes;

import app.util.PreferenceStore;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class RouteUtils {

    private RouteUtils() {
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String appendPath(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        return paths.PathHelper.buildPath(store, sb, sep, suffix);
    }
}
