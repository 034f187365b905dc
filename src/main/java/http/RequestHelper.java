package http;

import app.api.BaseRequest;
import app.nebula.callbacks.ShowLoadingEvent;
import app.util.PreferenceStore;
import com.squareup.otto.Bus;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class RequestHelper {

    private RequestHelper() {
    }

    /**
     * sb + str + str2.
     */
    public static String appendAll(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * sb + str + str2.
     */
    public static String appendAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Appends apiUrl and path to sb.
     */
    public static StringBuilder appendPath(StringBuilder sb, String path) {
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        return sb;
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String appendRefererPath(PreferenceStore store, StringBuilder sb, String suffix) {
        return paths.PathHelper.appendPath(store, sb, suffix);
    }

    /**
     * Sets url and method on builder and builds the request.
     */
    public static Request build(Request.Builder builder, String url, String method, RequestBody body) {
        builder.url(url);
        builder.method(method, body);
        return builder.build();
    }

    /**
     * Sets url and method on builder and builds the request.
     */
    public static Request buildRequest(Request.Builder builder, String url, String method, RequestBody body) {
        builder.url(url);
        builder.method(method, body);
        return builder.build();
    }

    /**
     * Posts the show-loading event.
     */
    public static void showLoading(Bus bus) {
        bus.post(new ShowLoadingEvent());
    }
}
