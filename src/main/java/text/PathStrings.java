/*
 * Does the same forwarding as UrlHelper under other names. One path piece goes to
 * PathHelper.buildPath and three go to PathHelper.buildSitePath; each returns the built string.
 */
package text;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class PathStrings {

    private PathStrings() {
    }

    /**
     * API url: sb + apiUrl + path.
     */
    public static String appendSegment(StringBuilder sb, String path) {
        return paths.PathHelper.buildPath(sb, path);
    }

    /**
     * API url: sb + apiUrl + path + org id + path2 + site id + path3.
     */
    public static String appendSegments(StringBuilder sb, String path, String path2, String path3) {
        return paths.PathHelper.buildSitePath(sb, path, path2, path3);
    }
}
