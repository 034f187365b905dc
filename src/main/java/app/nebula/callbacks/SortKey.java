/*
 * Immutable wrapper for a sort name; the constructor rejects null before storing it.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;
public final class SortKey {
    public final String sortName;

    public SortKey(String str) {
        Intrinsics.checkNotNullParameter(str, "sortName");
        sortName = str;
    }
}
