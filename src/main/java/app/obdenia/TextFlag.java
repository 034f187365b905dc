/*
 * Immutable pair of a non-null string and an enabled flag. The string is checked in the
 * constructor.
 */
package app.obdenia;

import kotlin.jvm.internal.Intrinsics;

public final class TextFlag {
    public final String text;
    public final boolean enabled;

    public TextFlag(String str, boolean enabled) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.text = str;
        this.enabled = enabled;
    }

}
