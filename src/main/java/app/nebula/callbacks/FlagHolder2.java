/*
 * Wraps a single boolean that can be changed after construction and defaults to false.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mutable boolean holder.
 */
public final class FlagHolder2 {

    public boolean checked;

    public FlagHolder2() {
        // Mask 1 makes the default-argument constructor ignore the passed value and use false.
        this(false, 1, null);
    }

    public FlagHolder2(boolean checked) {
        this.checked = checked;
    }

    public FlagHolder2(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
