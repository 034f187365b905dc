package urls;

import app.api.BaseRequest;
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
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        return sb.toString();
    }

    /**
     * API url: sb + apiUrl + path + org id + path2 + site id + path3.
     */
    public static String buildSiteUrl(StringBuilder sb, String path, String path2, String path3) {
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        sb.append(BaseRequest.getSessionToken());
        sb.append(path2);
        sb.append(BaseRequest.getSessionKey());
        sb.append(path3);
        return sb.toString();
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String buildUrl(PreferenceStore store, StringBuilder sb, String suffix) {
        return paths.PathHelper.appendPath(store, sb, suffix);
    }
}
