/*
 * Immutable boolean flag holder whose no-argument form defaults to true.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToggleHolder {
    public final boolean enabled;

    public ToggleHolder() {
        this(false, 1, null);
    }

    public ToggleHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public ToggleHolder(boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask marks enabled as omitted, which selects the default true.
        this((mask & 1) != 0 ? true : enabled);
    }
}
