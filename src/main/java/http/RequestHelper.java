/*
 * Bundles URL-building and OkHttp request steps for callers. The string helpers forward to
 * StringUtils or paths.PathHelper and return text built in the caller's StringBuilder. appendAll
 * and appendAndBuild reach the same call, build simply delegates to buildRequest, and showLoading
 * posts through BusRegistrar.
 */
package http;

import app.util.PreferenceStore;
import bus.BusRegistrar;
import com.squareup.otto.Bus;
import okhttp3.Request;
import okhttp3.RequestBody;
import text.StringUtils;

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
        return StringUtils.buildPath(sb, str, str2);
    }

    /**
     * sb + str + str2.
     */
    public static String appendAndBuild(StringBuilder sb, String str, String str2) {
        return StringUtils.buildPath(sb, str, str2);
    }

    /**
     * Appends apiUrl and path to sb.
     */
    public static StringBuilder appendPath(StringBuilder sb, String path) {
        return StringUtils.appendPath(sb, path);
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
        return buildRequest(builder, url, method, body);
    }

    /**
     * Sets url and method on builder and builds the request.
     */
    public static Request buildRequest(Request.Builder builder, String url, String method, RequestBody body) {
        // The URL must be set first, because Request.Builder.build fails without one. url(String)
        // itself throws IllegalArgumentException for a string OkHttp cannot parse as an HTTP URL.
        builder.url(url);
        // OkHttp rejects a mismatched method and body with IllegalArgumentException here, for
        // example POST with a null body or GET with a body.
        builder.method(method, body);
        return builder.build();
    }

    /**
     * Posts the show-loading event.
     */
    public static void showLoading(Bus bus) {
        BusRegistrar.showLoading(bus);
    }
}
