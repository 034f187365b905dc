package strings;

import app.api.BaseRequest;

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
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        return sb;
    }

    /**
     * sb + str + str2.
     */
    public static String appendAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
