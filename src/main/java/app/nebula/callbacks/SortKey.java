package app.nebula.callbacks;

import yb.g_2;

/**
 * Holds a non-null sort name.
 */
public final class SortKey {
    public final String sortName;

    public SortKey(String str) {
        g_2.f(str, "sortName");
        sortName = str;
    }
}
