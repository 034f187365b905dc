/*
 * Immutable value pairing a header map with a request class name. The constructor throws if either
 * is null, and it keeps the map by reference.
 */
package app.nebula.callbacks;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderRequest {
    public final Map<String, String> header;
    public final String requestClassName;

    public HeaderRequest(Map<String, String> header, String requestClassName) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(requestClassName, "requestClassName");
        this.header = header;
        this.requestClassName = requestClassName;
    }

}
