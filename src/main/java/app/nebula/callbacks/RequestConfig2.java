/*
 * A request setting holding one final flag, forceRefresh. The second constructor supplies defaults
 * from a bit mask in the Kotlin style.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestConfig2 {
    public final boolean forceRefresh;

    public RequestConfig2(String requestClassName, boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public RequestConfig2(String requestClassName, boolean forceRefresh, int mask, DefaultConstructorMarker marker) {
        // When mask bit 2 is set, forceRefresh defaults to false and the given value is ignored.
        this(requestClassName, (mask & 2) != 0 ? false : forceRefresh);
    }
}
