package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;
/**
 * Immutable holder for a single non-null string value.
 */
public final class ValueHolder {
    /**
     * Rejects null; the value never changes afterwards.
     */
    public ValueHolder(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String value;
}
