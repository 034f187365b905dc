package app.nebula.callbacks;

import com.telvetor.nebula.dialog.FilterMenuDlg;

import yb.g_2;

/**
 * Pairs a filter type with its client count text; both must be non-null.
 */
public final class FilterCountHolder {
  public final FilterMenuDlg.FilterType filter;
  public final String clientsCount;

  public FilterCountHolder(FilterMenuDlg.FilterType filter, String clientsCount) {
    g_2.f(filter, "filter");
    g_2.f(clientsCount, "clientsCount");
    this.filter = filter;
    this.clientsCount = clientsCount;
  }
}
