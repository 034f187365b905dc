/*
 * Immutable holder pairing a string-to-string header map with a request class name string.
 */
package app.nebula.callbacks;

import java.util.Map;

public final class RequestHeaders {
    public final Map<String, String> header;

    public final String requestClassName;

    public RequestHeaders(Map<String, String> header, String requestClassName) {
        super();
        this.header = header;
        this.requestClassName = requestClassName;
    }
}
