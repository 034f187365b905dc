package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Represents a boolean flag value.
 *
 * @property enabled The boolean flag value
 */
public final class FlagHolder {

    public final boolean enabled;

    public FlagHolder() {
        // Passes mask bit 1, so enabled defaults to false.
        this(false, 1, null);
    }

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    // Bit 1 of the mask selects the default value of enabled.
    public FlagHolder(boolean enabled, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set, enabled becomes false whatever was passed; the marker is
        // ignored.
        this((mask & 1) != 0 ? false : enabled);
    }

}
