/*
 * Immutable pair of booleans, both defaulting to false.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair() {
        // Mask 3 sets both bits, so each field falls back to false; mask 2 with (true, true) would
        // give first true and second false.
        this(false, false, 3, null);
    }

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    // mask 的位元表示對應參數改用預設值 false
    public FlagPair(boolean first, boolean second, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : first, (mask & 2) != 0 ? false : second);
    }

}
