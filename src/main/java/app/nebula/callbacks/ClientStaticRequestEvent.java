/*
 * Immutable request event holding request headers, the requester's class name and a refresh flag.
 */
package app.nebula.callbacks;

import java.util.Map;

/**
 * Asks MainActivity.sendClientStaticApi for the clients' static data, with the asking page's headers
 * and name; refresh also runs MainActivity's refresh task when the answer arrives.
 */
public final class ClientStaticRequestEvent {
    public final Map<String, String> header;
    public final String requestClassName;
    public final boolean refresh;

    public ClientStaticRequestEvent(Map<String, String> header, String requestClassName, boolean refresh) {
        this.header = header;
        this.requestClassName = requestClassName;
        this.refresh = refresh;
    }

    public ClientStaticRequestEvent(Map<String, String> header, String requestClassName) {
        // The two-argument form sets refresh to false, so MainActivity's refresh task does not run
        // after the answer.
        this(header, requestClassName, false);
    }
}
