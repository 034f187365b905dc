/*
 * Event value holding one boolean. The no-argument constructor passes mask 1 to the defaulting
 * constructor, which then substitutes true, so new FlagHolder3() holds true.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlagHolder3 {
    public final boolean flag;

    public FlagHolder3(boolean f) {
        this.flag = f;
    }

    public FlagHolder3(boolean flag, int mask, DefaultConstructorMarker defaultconstructormarker) {
        this((mask & 1) != 0 ? true : flag);
    }

    public FlagHolder3() {
        this(false, 1, (DefaultConstructorMarker)null);
    }
}
