/*
 * Immutable holder for a request class name; the constructor rejects null through a Kotlin null
 * check.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class RequestTag {
    public final String requestClassName;

    public RequestTag(String requestClassName) {
        Intrinsics.checkNotNullParameter(requestClassName, "requestClassName");
        this.requestClassName = requestClassName;
    }
}
