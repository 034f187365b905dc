/*
 * Holds a request's header map, request class name and optional timeout; header and class name
 * must be non-null, while timeout may be null.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

final public class RequestConfig {
    public final Map<String, String> header;
    public final String requestClassName;
    public final Long timeout;

    public RequestConfig(Map<String, String> header, String requestClassName, Long timeout) {
        Intrinsics.checkNotNullParameter(header, "header");

        Intrinsics.checkNotNullParameter(requestClassName, "requestClassName");

        this.header = header;
        this.requestClassName = requestClassName;
        this.timeout = timeout;
    }

    // Default-argument constructor: bit 4 of the mask leaves the timeout unset
    public RequestConfig(Map header, String requestClassName, Long timeout, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 gives a null timeout whatever was passed, and mask 0 keeps the given
        // timeout; bits other than 4 have no effect.
        this(header, requestClassName, (mask & 4) != 0 ? null : timeout);
    }

}
