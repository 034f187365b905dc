package support;

import app.api.BaseRequest;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /**
     * API url: sb + apiUrl + path.
     */
    public static String apiPath(StringBuilder sb, String path) {
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        return sb.toString();
    }

    /**
     * API url: sb + apiUrl + path + org id + path2 + site id + path3.
     */
    public static String joinPath(StringBuilder sb, String path, String path2, String path3) {
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        sb.append(BaseRequest.getSessionToken());
        sb.append(path2);
        sb.append(BaseRequest.getSessionKey());
        sb.append(path3);
        return sb.toString();
    }
}
