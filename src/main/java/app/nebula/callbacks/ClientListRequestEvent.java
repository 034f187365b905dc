/*
 * Immutable request event holding request headers, the requester's class name and an optional
 * hours span.
 */
package app.nebula.callbacks;

import java.util.Map;

/** Asks MainActivity.sendClientListApi for the client list, with the asking page's headers and name; hours, when set, is the time span. */
public final class ClientListRequestEvent {
    public final Map<String, String> header;
    public final String requestClassName;
    public final Long hours;

    public ClientListRequestEvent(Map<String, String> header, String requestClassName, Long hours) {
        this.header = header;
        this.requestClassName = requestClassName;
        this.hours = hours;
    }

    public ClientListRequestEvent(Map<String, String> header, String requestClassName) {
        // The two-argument form leaves hours null, so no time span is given.
        this(header, requestClassName, null);
    }
}
