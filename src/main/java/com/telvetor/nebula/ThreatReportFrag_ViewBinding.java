/*
 * Looks up the threat report screen's views inside a given root view, stores them in the
 * fragment's fields, and forwards taps on list rows to the fragment's onItemClick with the tapped
 * position. The constructor does every lookup at once, so a missing id or a view of the wrong type
 * fails right away instead of on first use. unbind reverses this by clearing each assigned field
 * and the list's item listener. It can succeed once per binding, because a second call finds
 * target already null and throws.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.telvetor.nebula.view.AutoHeightListView;

import butterknife.internal.Utils;

public final class ThreatReportFrag_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  public ThreatReportFrag target;

  /**
   * Kept so unbind can still detach the item listener after the fragment's own listView field has
   * been nulled.
   */
  public View viewListView;

  public ThreatReportFrag_ViewBinding(final ThreatReportFrag target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The description names both the field and the handler, so a failed lookup's message points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", AutoHeightListView.class);
    viewListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the row position is passed on; the parent, row view and row id are dropped, so the
        // fragment must map the position to its own data.
        target.onItemClick(position);
      }
    });
    target.threatDetectPieChart = Utils.castView(Utils.findRequiredView(source, R.id.threatDetectPieChart, "field 'threatDetectPieChart'"), R.id.threatDetectPieChart, "field 'threatDetectPieChart'", PieChart.class);
    target.threatPieTotal = Utils.castView(Utils.findRequiredView(source, R.id.threatPieTotal, "field 'threatPieTotal'"), R.id.threatPieTotal, "field 'threatPieTotal'", TextView.class);
    target.threatDetectPieUnit = Utils.castView(Utils.findRequiredView(source, R.id.threatDetectPieUnit, "field 'threatDetectPieUnit'"), R.id.threatDetectPieUnit, "field 'threatDetectPieUnit'", TextView.class);
    target.eventLineChart = Utils.castView(Utils.findRequiredView(source, R.id.eventLineChart, "field 'eventLineChart'"), R.id.eventLineChart, "field 'eventLineChart'", LineChart.class);
    // The five X-axis labels are collected in id order, so index 0 is lineChartX1 and index 4 is
    // lineChartX5; each lookup is required and throws if the view is absent, so the filtered list
    // holds five entries.
    target.lineChartXList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.lineChartX1, "field 'lineChartXList'"), R.id.lineChartX1, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX2, "field 'lineChartXList'"), R.id.lineChartX2, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX3, "field 'lineChartXList'"), R.id.lineChartX3, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX4, "field 'lineChartXList'"), R.id.lineChartX4, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX5, "field 'lineChartXList'"), R.id.lineChartX5, "field 'lineChartXList'", TextView.class)});
    // Y-axis labels follow the same order, lineChartY1 at index 0 through lineChartY5 at index 4.
    target.lineChartYList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.lineChartY1, "field 'lineChartYList'"), R.id.lineChartY1, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY2, "field 'lineChartYList'"), R.id.lineChartY2, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY3, "field 'lineChartYList'"), R.id.lineChartY3, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY4, "field 'lineChartYList'"), R.id.lineChartY4, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY5, "field 'lineChartYList'"), R.id.lineChartY5, "field 'lineChartYList'", TextView.class)});
    // Date labels follow the same order, lineChartXDate1 at index 0 through lineChartXDate5 at
    // index 4.
    target.lineChartXDateList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate1, "field 'lineChartXDateList'"), R.id.lineChartXDate1, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate2, "field 'lineChartXDateList'"), R.id.lineChartXDate2, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate3, "field 'lineChartXDateList'"), R.id.lineChartXDate3, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate4, "field 'lineChartXDateList'"), R.id.lineChartXDate4, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate5, "field 'lineChartXDateList'"), R.id.lineChartXDate5, "field 'lineChartXDateList'", TextView.class)});
  }

  @Override
  public final void unbind() {
    // Copied into a local before the field is cleared so the rest of the method can still reach
    // the fragment.
    ThreatReportFrag target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment must not use any of these view fields; they stay null until a
    // new binding is made.
    target.swipeRefreshLayout = null;
    target.listView = null;
    target.threatDetectPieChart = null;
    target.threatPieTotal = null;
    target.threatDetectPieUnit = null;
    target.eventLineChart = null;
    target.lineChartXList = null;
    target.lineChartYList = null;
    target.lineChartXDateList = null;

    ((AdapterView<?>) viewListView).setOnItemClickListener(null);
    // The listener is removed before the reference is dropped; otherwise the anonymous listener,
    // which holds the fragment, would stay attached to the list.
    viewListView = null;
  }
}
