/*
 * Builds request URLs and page paths by appending onto the caller's StringBuilder and returning
 * its whole text. API URLs start from BaseRequest.getApiUrl, and page paths use the ids from
 * static PreferenceStore calls.
 */
package paths;

import app.api.BaseRequest;
import app.util.PreferenceStore;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class PathHelper {

    private PathHelper() {
    }

    /**
     * API url: sb + apiUrl + path.
     */
    public static String buildPath(StringBuilder sb, String path) {
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        // sb keeps the appended text, so passing the same builder again extends the earlier URL
        // instead of starting a new one.
        return sb.toString();
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String buildPath(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        // Throws NullPointerException on a null store before anything is appended; the ids
        // themselves come from static PreferenceStore calls. For example, sb "/org/", ids "o1" and
        // "s1", sep '/' and suffix "/aps" give "/org/o1/s1/aps".
        store.getClass();
        sb.append(PreferenceStore.getOrgId());
        sb.append(sep);
        sb.append(PreferenceStore.getSiteId());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * API url: sb + apiUrl + path + org id + path2 + site id + path3.
     */
    public static String buildSitePath(StringBuilder sb, String path, String path2, String path3) {
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        sb.append(BaseRequest.getOrgId());
        sb.append(path2);
        sb.append(BaseRequest.getSiteId());
        sb.append(path3);
        return sb.toString();
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String appendPath(PreferenceStore store, StringBuilder sb, String suffix) {
        store.getClass();
        sb.append(PreferenceStore.getOrgId());
        sb.append(suffix);
        return sb.toString();
    }
}
