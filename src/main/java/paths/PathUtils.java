/*
 * Alias layer over PathHelper's page-path builders: appendOrgSite and appendSegmentWithSeparator
 * add the org id, the separator and the site id, while appendPrivPath and appendSegment add only
 * the org id. All four append into the caller's builder and, as PathHelper does, throw on a null
 * store.
 */
package paths;

import app.util.PreferenceStore;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String appendOrgSite(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        return PathHelper.buildPath(store, sb, sep, suffix);
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String appendPrivPath(PreferenceStore store, StringBuilder sb, String suffix) {
        return PathHelper.appendPath(store, sb, suffix);
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String appendSegment(PreferenceStore store, StringBuilder sb, String suffix) {
        return PathHelper.appendPath(store, sb, suffix);
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String appendSegmentWithSeparator(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        return PathHelper.buildPath(store, sb, sep, suffix);
    }
}
