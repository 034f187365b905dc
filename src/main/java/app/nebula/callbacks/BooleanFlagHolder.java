/*
 * Immutable holder of one boolean, which defaults to false.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BooleanFlagHolder {
    public final boolean enabled;

    public BooleanFlagHolder() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    public BooleanFlagHolder(boolean z) {
        this.enabled = z;
    }

    public BooleanFlagHolder(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i marks z as omitted, so i = 1 forces false and i = 0 keeps z.
        this((i & 1) != 0 ? false : z);
    }
}
