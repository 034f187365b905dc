/*
 * Pairs a label string with the tab TextView it belongs to; both arguments are checked for null.
 */
package app.nebula.callbacks;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TabLabel {
    public final String label;
    public final TextView tabView;

    public TabLabel(String position, TextView tab) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.label = position;
        this.tabView = tab;
    }
}
