package app.nebula.callbacks;

import com.telvetor.nebula.dialog.FilterMenuDlg;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * Represents a filter selection state.
 *
 * @property filter  The filter type
 * @property enabled The flag, true by default
 */
public final class FilterSelection {

    public final FilterMenuDlg.FilterType filter;

    public final boolean enabled;

    public FilterSelection(FilterMenuDlg.FilterType filter, boolean enabled) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter =   filter;
        this.enabled =   enabled;
    }

    // Bit 2 of the mask selects the default value of enabled.
    public FilterSelection(FilterMenuDlg.FilterType filter, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of the mask is set, enabled becomes true whatever was passed; the marker is
        // ignored.
        this(filter, (mask & 2) != 0 ? true : enabled);
    }

}
