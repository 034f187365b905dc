/*
 * Binds the content-filter report fragment's views from its inflated layout into the fragment's
 * fields and routes list row clicks back to the fragment, then undoes both on unbind. The
 * constructor finds each required view by id, casts it to the field's class and stores it on the
 * target. The list view is also kept in this object so its click listener can be removed later.
 * unbind works once per binding: it nulls the target first, so a second call throws.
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
public final class ContentFilterReportFrag_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public ContentFilterReportFrag target;

  /**
   * Held here as well as in target.listView because unbind clears the fragment's field and still
   * needs the view to detach its listener.
   */
  public View boundListView;

  public ContentFilterReportFrag_ViewBinding(ContentFilterReportFrag target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not found under source, naming the field from the
    // description string; castView throws if the view is of another class.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the same view object is cast,
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", AutoHeightListView.class);
    boundListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded; the parent, clicked view and row id are dropped, so
        // the fragment must map the position to its own data.
        target.onItemClick(p2);
      }
    });
    target.contentFilterPieChart = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChart, "field 'contentFilterPieChart'"), R.id.contentFilterPieChart, "field 'contentFilterPieChart'", PieChart.class);
    target.contentFilterPieTotal = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieTotal, "field 'contentFilterPieTotal'"), R.id.contentFilterPieTotal, "field 'contentFilterPieTotal'", TextView.class);
    target.contentFilterPieUnit = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieUnit, "field 'contentFilterPieUnit'"), R.id.contentFilterPieUnit, "field 'contentFilterPieUnit'", TextView.class);
    target.eventLineChart = Utils.castView(Utils.findRequiredView(source, R.id.eventLineChart, "field 'eventLineChart'"), R.id.eventLineChart, "field 'eventLineChart'", LineChart.class);
    // The five X-axis labels are collected in id order 1 to 5 into one list; listFilteringNull
    // drops null entries, but findRequiredView has already thrown for any missing view, so the
    // list holds five views.
    target.lineChartXList = Utils.listFilteringNull(Utils.castView(Utils.findRequiredView(source, R.id.lineChartX1, "field 'lineChartXList'"), R.id.lineChartX1, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX2, "field 'lineChartXList'"), R.id.lineChartX2, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX3, "field 'lineChartXList'"), R.id.lineChartX3, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX4, "field 'lineChartXList'"), R.id.lineChartX4, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX5, "field 'lineChartXList'"), R.id.lineChartX5, "field 'lineChartXList'", TextView.class));
    // Same pattern as the X-axis list: five Y-axis labels in id order 1 to 5.
    target.lineChartYList = Utils.listFilteringNull(Utils.castView(Utils.findRequiredView(source, R.id.lineChartY1, "field 'lineChartYList'"), R.id.lineChartY1, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY2, "field 'lineChartYList'"), R.id.lineChartY2, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY3, "field 'lineChartYList'"), R.id.lineChartY3, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY4, "field 'lineChartYList'"), R.id.lineChartY4, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY5, "field 'lineChartYList'"), R.id.lineChartY5, "field 'lineChartYList'", TextView.class));
    // Five date labels in id order 1 to 5, separate from the X-axis labels above.
    target.lineChartXDateList = Utils.listFilteringNull(Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate1, "field 'lineChartXDateList'"), R.id.lineChartXDate1, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate2, "field 'lineChartXDateList'"), R.id.lineChartXDate2, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate3, "field 'lineChartXDateList'"), R.id.lineChartXDate3, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate4, "field 'lineChartXDateList'"), R.id.lineChartXDate4, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate5, "field 'lineChartXDateList'"), R.id.lineChartXDate5, "field 'lineChartXDateList'", TextView.class));
  }

  @Override
  public void unbind() {
    ContentFilterReportFrag target = this.target;
    // A second unbind fails loudly here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment object
    // itself stays alive.
    target.swipeRefreshLayout = null;
    target.listView = null;
    target.contentFilterPieChart = null;
    target.contentFilterPieTotal = null;
    target.contentFilterPieUnit = null;
    target.eventLineChart = null;
    target.lineChartXList = null;
    target.lineChartYList = null;
    target.lineChartXDateList = null;

    ((AdapterView<?>) boundListView).setOnItemClickListener(null);
    boundListView = null;
  }
}
