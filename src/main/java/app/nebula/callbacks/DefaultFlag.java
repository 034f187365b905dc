package app.nebula.callbacks;

import yb.e_2;

/**
 * Single flag that defaults to false.
 */
public final class DefaultFlag {
    public final boolean enabled;

    public DefaultFlag() {
        // Mask bit 1 forces enabled to false.
        this(false, 1, null);
    }

    public DefaultFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public DefaultFlag(boolean enabled, int mask, e_2 marker) {
        this((mask & 1) != 0 ? false : enabled);
    }

}
