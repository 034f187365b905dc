/*
 * An event with two final flags. The mask constructor fills in defaults, Kotlin style.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Asks the clients page to refresh; carries two flags.
 */
public final class RefreshEvent {
    public final boolean first;
    public final boolean second;

    public RefreshEvent() {
        // Mask 3 sets both bits, so both flags default to false.
        this(false, false, 3, null);
    }

    public RefreshEvent(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public RefreshEvent(boolean first, boolean second, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with second set to true gives first false and second true.
        this((mask & 1) != 0 ? false : first, (mask & 2) != 0 ? false : second);
    }
}
