/*
 * Event that holds one isManualLogout flag. The no-argument constructor passes mask 1, and because
 * (1 & 1) != 0 the flag ends up true rather than taking the false argument.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class OptionalFlagEvent {
    public final boolean isManualLogout;

    public OptionalFlagEvent() {
        this(false, 1, null);
    }

    public OptionalFlagEvent(boolean isManualLogout) {
        this.isManualLogout = isManualLogout;
    }

    // Bit 0 of the mask selects the default value true
    public OptionalFlagEvent(boolean isManualLogout, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : isManualLogout);
    }
}
