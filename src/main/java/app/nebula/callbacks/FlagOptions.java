/*
 * Immutable single boolean option that defaults to false.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlagOptions {
    public final boolean successOnEmpty;

    public FlagOptions() {
        // Mask 1 sets bit 0, so the passed value is ignored and false is stored.
        this(false, 1, null);
    }

    public FlagOptions(boolean successOnEmpty) {
        this.successOnEmpty = successOnEmpty;
    }

    // mask 的位元表示參數改用預設值 false
    public FlagOptions(boolean successOnEmpty, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : successOnEmpty);
    }
}
