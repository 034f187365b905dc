package app.nebula.callbacks;

import yb.e_2;
import yb.g_2;

import java.util.Map;

final public class RequestConfig {
    public final Map<String, String> header;
    public final String requestClassName;
    public final Long timeout;

    /**
     * The header and requestClassName must not be null; a null timeout is allowed.
     */
    public RequestConfig(Map<String, String> header, String requestClassName, Long timeout) {
        g_2.f(header, "header");

        g_2.f(requestClassName, "requestClassName");

        this.header = header;
        this.requestClassName = requestClassName;
        this.timeout = timeout;
    }

    // Default-argument constructor: bit 4 of the mask leaves the timeout unset
    public RequestConfig(Map header, String requestClassName, Long timeout, int mask, e_2 marker) {
        // Bit value 4 in the mask drops the given timeout: mask 4 or 5 gives null, mask 0 keeps
        // it. The last argument is ignored.
        this(header, requestClassName, (mask & 4) != 0 ? null : timeout);
    }

}
