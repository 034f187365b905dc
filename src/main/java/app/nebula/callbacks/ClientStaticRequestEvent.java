package app.nebula.callbacks;

import java.util.Map;

/** Asks MainActivity.sendClientStaticApi for the clients' static data, with the asking page's headers and name. */
public final class ClientStaticRequestEvent {
    public final Map<String, String> header;
    public final String requestClassName;

    public ClientStaticRequestEvent(Map<String, String> header, String requestClassName) {
        this.header = header;
        this.requestClassName = requestClassName;
    }
}
