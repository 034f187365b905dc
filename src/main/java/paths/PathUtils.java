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
        store.getClass();
        sb.append(PreferenceStore.getOrgId());
        sb.append(sep);
        sb.append(PreferenceStore.getSiteId());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String appendPrivPath(PreferenceStore store, StringBuilder sb, String suffix) {
        store.getClass();
        sb.append(PreferenceStore.getOrgId());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String appendSegment(PreferenceStore store, StringBuilder sb, String suffix) {
        store.getClass();
        sb.append(PreferenceStore.getOrgId());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String appendSegmentWithSeparator(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        store.getClass();
        sb.append(PreferenceStore.getOrgId());
        sb.append(sep);
        sb.append(PreferenceStore.getSiteId());
        sb.append(suffix);
        return sb.toString();
    }
}
