/*
 * Two StringUtils forwarders that extend the caller's StringBuilder: append returns the builder
 * for further appends, while appendAndBuild returns the finished String.
 */
package strings;

import text.StringUtils;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class BuilderStrings {

    private BuilderStrings() {
    }

    /**
     * Appends apiUrl and path to sb.
     */
    public static StringBuilder append(StringBuilder sb, String path) {
        return StringUtils.appendPath(sb, path);
    }

    /**
     * sb + str + str2.
     */
    public static String appendAndBuild(StringBuilder sb, String str, String str2) {
        return StringUtils.buildPath(sb, str, str2);
    }
}
