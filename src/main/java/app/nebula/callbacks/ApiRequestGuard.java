/*
 * Rejects a null request class name at construction and keeps nothing else.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;
public final class ApiRequestGuard {
    public ApiRequestGuard(String requestClassName) {
        Intrinsics.checkNotNullParameter(requestClassName, "requestClassName");
    }
}
