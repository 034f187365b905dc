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
        store.getClass();
        sb.append(PreferenceStore.getOrgId());
        sb.append(sep);
        sb.append(PreferenceStore.getSiteId());
        sb.append(suffix);
        return sb.toString();
    }
}
