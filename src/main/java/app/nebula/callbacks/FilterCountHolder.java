/*
 * Immutable pair of a filter menu type and its client count text; the constructor throws if either
 * argument is null.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.dialog.FilterMenuDlg;

import kotlin.jvm.internal.Intrinsics;
public final class FilterCountHolder {
  public final FilterMenuDlg.FilterType filter;
  public final String clientsCount;

  public FilterCountHolder(FilterMenuDlg.FilterType filter, String clientsCount) {
    Intrinsics.checkNotNullParameter(filter, "filter");
    Intrinsics.checkNotNullParameter(clientsCount, "clientsCount");
    this.filter = filter;
    this.clientsCount = clientsCount;
  }
}
