/*
 * Holds one immutable boolean flag, which is false when built with no arguments.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class DefaultFlag {
    public final boolean enabled;

    public DefaultFlag() {
        this(false, 1, null);
    }

    public DefaultFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public DefaultFlag(boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the argument with false, so the no-argument constructor's mask of
        // 1 always yields false.
        this((mask & 1) != 0 ? false : enabled);
    }

}
