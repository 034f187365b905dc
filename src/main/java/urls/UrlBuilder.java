/*
 * Static pass-throughs to paths.PathHelper, which does all the joining: the two sb/path overloads
 * build API request URLs, and the PreferenceStore overload builds a page path from the stored org
 * id. The private constructor keeps the class from being instantiated.
 */
package urls;
import app.util.PreferenceStore;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * API url: sb + apiUrl + path.
     */
    public static String buildUrl(StringBuilder sb, String path) {
        return paths.PathHelper.buildPath(sb, path);
    }

    /**
     * API url: sb + apiUrl + path + org id + path2 + site id + path3.
     */
    public static String buildSiteUrl(StringBuilder sb, String path, String path2, String path3) {
        return paths.PathHelper.buildSitePath(sb, path, path2, path3);
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String buildUrl(PreferenceStore store, StringBuilder sb, String suffix) {
        return paths.PathHelper.appendPath(store, sb, suffix);
    }
}
