/*
 * Immutable bundle of a header map, a request class name and a secure flag. The main constructor
 * rejects a null map or name.
 */
package app.nebula.callbacks;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class RequestHeaders2 {
    public final Map<String, String> header;
    public final String requestClassName;
    
    public final boolean secure;

    public RequestHeaders2(Map<String, String> header, String requestClassName, boolean secure) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(requestClassName, "requestClassName");
        this.header = header;
        this.requestClassName = requestClassName;
        this.secure = secure;
    }

    /**
     * Handles an omitted secure argument. When bit 4 of the mask is set, secure becomes false
     * whatever was passed; for example, mask 4 gives false.
     */
    public RequestHeaders2(Map map, String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(map, str, (i & 4) != 0 ? false : z);
    }
}
