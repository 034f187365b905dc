/*
 * create sets the URL, then the method and body, on the caller's Request.Builder and builds the
 * request; the builder keeps those settings afterwards.
 */
package requests;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    /**
     * Sets url and method on builder and builds the request.
     */
    public static Request create(Request.Builder builder, String url, String method, RequestBody body) {
        builder.url(url);
        builder.method(method, body);
        return builder.build();
    }
}
