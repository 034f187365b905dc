/*
 * Shows a content-filter report: a ring chart and a list of hits per category, plus a line chart
 * of hits over time with hand-set axis labels. loadReport sends two requests for the current
 * window of periodHours, a monitoring request for the "cf_report" feature and an aggregated chart
 * request, and hands this fragment to each request's callback. publishReportInfo merges reportInfo
 * with chartPoints, falling back to zero-hit placeholder points, and passes the result to
 * showReport, which redraws every view. The period comes from saved preferences, from a
 * period-selection event or from refreshData. refreshData also starts a five-minute repeating
 * timer, which onPause or a SpareMarker event cancels.
 */
package com.telvetor.nebula;

import app.api.SiteApi.AggrCfReportChartRequest;
import app.api.SiteApi.MonitoringRequest;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.charts.PieChart;
import com.telvetor.nebula.adapter.ContentFilterAdapter;
import com.telvetor.nebula.model.ContentFilterCategory;
import com.telvetor.nebula.model.ContentFilterChartPoint;
import com.telvetor.nebula.model.ContentFilterPreference;
import com.telvetor.nebula.model.ContentFilterReportInfo;
import com.telvetor.nebula.model.UserPreferences;
import com.telvetor.nebula.view.AutoHeightListView;

import app.util.DeviceTypes;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import com.github.mikephil.charting.data.Entry;

import com.squareup.otto.Subscribe;
import app.nebula.callbacks.TimestampFlag;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.ContentFilterReportEntry;
import app.nebula.callbacks.ContentFilterChartCallback;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.ContentFilterReportCallback;
import app.nebula.callbacks.PreferencesHolder;
import app.nebula.callbacks.ContentFilterRefreshTask;
import app.nebula.callbacks.ApiRequestGuard;
import app.nebula.callbacks.BaseClientsFrag;
import app.nebula.callbacks.TimestampHolder;
import app.nebula.callbacks.SpareMarker;
import app.nebula.callbacks.LoadingStartEvent;
import app.nebula.callbacks.PreferencesHolder2;
import app.nebula.callbacks.EventBusHolder;
import text.StringUtils;

import routes.RouteUtils;
import kotlin.Pair;
public final class ContentFilterReportFrag extends BaseClientsFrag {
    /**
     * Taken from the container in onCreateView and used for both requests, chart colours and the
     * adapter, so it must be set before loadReport or showReport runs.
     */
    public Context mCtx;
    public Unbinder unBinder;
    public static final int INITIAL_VALUE = 0;
    public Timer refreshTimer;
    /**
     * 300,000 ms, used by refreshData as both the first delay and the repeat period of the timer.
     */
    public final int refreshInterval = 5 * 60 * 1000; //5 mins
    /**
     * Built once in onCreateView with a single x-refer-page entry, and attached to both requests
     * in loadReport.
     */
    public LinkedHashMap<String,String> header;
    /**
     * Set from ContentFilterReportEntry events; while null, refreshData always sends a new request
     * instead of redrawing.
     */
    public ContentFilterReportInfo reportInfo;
    /**
     * Sum of hits over every category, including those folded into the "other" row; showReport
     * recomputes it on each call.
     */
    public int totalEvents;
    public UserPreferences userPreferences;
    /**
     * Length of the report window in hours; 24 is also the fallback when no saved hours exist.
     */
    public long periodHours = 24;
    /**
     * The rows shown by the list and the ring chart, rebuilt in place by showReport; the same
     * instance is handed to the adapter.
     */
    public ArrayList<ContentFilterCategory> categories = new ArrayList<>();

    public ContentFilterAdapter adapter;

    /**
     * When non-empty, these replace the chart points of the report in publishReportInfo.
     */
    public List<ContentFilterChartPoint> chartPoints;

    /**
     * loadReport resets this and then adds one per request sent, so it ends at 2.
     */
    public int pendingRequests;


    @BindView(R.id.iv_wd_client_security_event_line_chart)
    public LineChart eventLineChart;

    /**
     * Time labels under the line chart; index i shows the time of the i-th sampled point, left to
     * right.
     */
    @BindViews({R.id.tv_wd_security_event_line_x_5, R.id.tv_wd_security_event_line_x_4,
            R.id.tv_wd_security_event_line_x_3, R.id.tv_wd_security_event_line_x_2,
            R.id.tv_wd_security_event_line_x_1})
    public List<TextView> lineChartXList;

    /**
     * Date labels that pair with lineChartXList by index.
     */
    @BindViews({R.id.tv_wd_security_x_5_day, R.id.tv_wd_security_x_4_day,
            R.id.tv_wd_security_x_3_day, R.id.tv_wd_security_x_2_day,
            R.id.tv_wd_security_x_1_day})
    public List<TextView> lineChartXDateList;

    /**
     * Y labels from top to bottom: index 0 shows the axis maximum and each next one is one step
     * lower.
     */
    @BindViews({R.id.tv_wd_security_event_line_y_5, R.id.tv_wd_security_event_line_y_4,
            R.id.tv_wd_security_event_line_y_3, R.id.tv_wd_security_event_line_y_2,
            R.id.tv_wd_security_event_line_y_1})
    public List<TextView> lineChartYList;

    @BindView(R.id.iv_wd_client_security_event_pie_chart)
    public PieChart contentFilterPieChart;

    @BindView(R.id.tv_wd_client_security_event_total)
    public TextView contentFilterPieTotal;

    @BindView(R.id.tv_wd_client_security_event_unit)
    public TextView contentFilterPieUnit;

    @BindView(R.id.v_wd_client_security_list_view)
    public AutoHeightListView listView;

    @BindView(R.id.layout_client_security_swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    public final AutoHeightListView getListView() {
        return listView;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public final LineChart getEventLineChart() {
        return eventLineChart;
    }

    @Subscribe
    @SuppressWarnings("unused")
    public final void selectTimePeriod(TimestampFlag event) {
        // Ignored unless the flag is set; the new period is stored before loadReport so that both
        // requests use it.
        if(event.flag) {
            this.periodHours = event.timestamp;
            EventBusHolder.bus.post(new DialogShownEvent());

            loadReport();
            // Creates empty preferences so the event posted below always carries an object; the
            // hours are saved only when a content-filter preference already exists.
            if (userPreferences == null) {
                userPreferences = new UserPreferences();
            }
            ContentFilterPreference preferences = userPreferences.getContentFilter();
            if (userPreferences != null && preferences != null) {
                // Hours are narrowed to int for storage.
                preferences.setHours((int)periodHours);
            }
            EventBusHolder.bus.post(
                    new PreferencesHolder2(userPreferences,logTag));
        }
    }

    /**
     * Requests the window [now minus periodHours, now] in milliseconds; for 24 hours, start_time
     * is now minus 86,400,000.
     */
    public final void loadReport() {
        pendingRequests = 0;

        EventBusHolder.bus.post(new LoadingStartEvent());
        pendingRequests++;
        JSONObject para = new JSONObject();
        try {
            long cur = System.currentTimeMillis();
            para.put("start_time", cur - periodHours * 60 * 60 * 1000);
            para.put("end_time", cur);

            JSONArray features = new JSONArray();
            features.put("cf_report");
            para.put("features", features);

        } catch (Exception e) {
            e.printStackTrace();
        }
        MonitoringRequest mReq = new MonitoringRequest(mCtx);
        mReq.addHeaders(header);
        mReq.setPageName(logTag);
        mReq.setJsonBody(para);
        mReq.setListener(new ContentFilterReportCallback(this));
        mReq.execute();

        // The chart request is given periodHours rather than the timestamps computed above.
        pendingRequests++;
        AggrCfReportChartRequest request =
                new AggrCfReportChartRequest(mCtx, periodHours);
        request.addHeaders(header);
        request.setPageName(logTag);
        request.setListener(new ContentFilterChartCallback(this));
        request.execute();
    }

    /**
     * Makes five zero-hit points spaced one fifth of the window apart, from the window start; for
     * 24 hours the spacing is 17,280,000 ms (4.8 h), so the last point is 19.2 h after the start,
     * not at now.
     */
    public final ArrayList<ContentFilterChartPoint> buildEmptyChartPoints() {
        ArrayList<ContentFilterChartPoint> warp = new ArrayList<>();
        long cur = System.currentTimeMillis();
        long start = cur - periodHours * 60 * 60 * 1000;
        long distance = (cur - start) / 5;

        for (int i = 0; i < 5; i++) {
            ContentFilterChartPoint chartPoint = new ContentFilterChartPoint(start + distance * i, 0);
            warp.add(chartPoint);
        }
        return warp;
    }

    /**
     * With no cached report, a new info object is drawn using chartPoints, or placeholders if
     * chartPoints is empty; with a cached report, chartPoints overwrite its points when non-empty,
     * and placeholders fill it if it is still empty. The posted entry carries the fragment's
     * reportInfo field together with the period.
     */
    public static final void publishReportInfo(ContentFilterReportFrag fragment) {
        ContentFilterReportInfo info;
        if (fragment.reportInfo == null) {
            info = new ContentFilterReportInfo();
            info.setChartPoints(fragment.buildEmptyChartPoints());
            if (fragment.chartPoints != null && !fragment.chartPoints.isEmpty()) {
                info.setChartPoints(fragment.chartPoints);
            }
        } else {
            if (fragment.chartPoints != null && !fragment.chartPoints.isEmpty()) {
                fragment.reportInfo.setChartPoints(fragment.chartPoints);
            }

            if(fragment.reportInfo.getChartPoints().isEmpty()) {
                fragment.reportInfo.setChartPoints(fragment.buildEmptyChartPoints());
            }
            info = fragment.reportInfo;
        }
        fragment.showReport(info);
        EventBusHolder.bus.post(
                new ContentFilterReportEntry(fragment.reportInfo, true, fragment.periodHours));
    }

    @Subscribe
    @SuppressWarnings("unused")
    public final void getContentFilterInfo(ContentFilterReportEntry event) {
        this.reportInfo = event.info;
        this.periodHours = event.timestamp;
    }

    @Subscribe
    @SuppressWarnings("unused")
    public final void getDeviceClientPreferences(PreferencesHolder event) {
        this.userPreferences = event.preferences;
        DebugLog.instance.info(logTag, "contentPreference = " + this.userPreferences);
        if (event.enabled) {
            this.periodHours = userPreferences != null && userPreferences.getContentFilter() !=null
                    && userPreferences.getContentFilter().getHours() != null
                    ?userPreferences.getContentFilter().getHours():24;
            loadReport();
        }
    }

    /**
     * Sorts the report's categories in place with the shared comparator and folds everything from
     * index 5 onward into one row. Example: sorted hits 50,20,10,5,3,2,1 give a total of 91,
     * otherNum 3 and hasOther true, so the rows are the top five plus Other(3).
     */
    public final void showReport(ContentFilterReportInfo reportInfo) {
        this.totalEvents = 0;
        Collections.sort(reportInfo.getCategories(), new PrivilegeUtils.ContentFilterCategoryComparator());
        boolean hasOther = false;
        int otherNum = 0;
        for(int i = 0,size = reportInfo.getCategories().size(); i < size; i++) {
            totalEvents += reportInfo.getCategories().get(i).getHits();
            // Indices 5 and up make up the "other" sum.
            if(i > 4) {
                otherNum += reportInfo.getCategories().get(i).getHits();
            }

            // "Other" is used only when something beyond index 5 has hits; with exactly six
            // categories, the sixth is shown by itself.
            if (i > 5 && reportInfo.getCategories().get(i).getHits() >0) {
                hasOther = true;
            }
        }

        // The list stays empty when there are no hits at all.
        categories.clear();
        if (totalEvents > 0) {
            for(int i = 0,size = reportInfo.getCategories().size(); i < size; i++) {
                // The first five categories are kept only if they have hits.
                if(i <= 4) {
                    if (reportInfo.getCategories().get(i).getHits() > 0) {
                        categories.add(reportInfo.getCategories().get(i));
                    }
                } else {
                    // At index 5, either the "other" row or the sixth category is added, then the
                    // loop stops, so there are at most six rows.
                    if (hasOther) {
                        String otherName = getString(R.string.other);
                        ContentFilterCategory category = new ContentFilterCategory(otherNum, otherName);
                        categories.add(category);
                        break;
                    } else {
                        if (reportInfo.getCategories().get(i).getHits() > 0) {
                            categories.add(reportInfo.getCategories().get(i));
                        }
                        break;
                    }
                }

            }
        }

        // Six colours for the six possible rows; every row has hits when the total is above zero,
        // so slice i matches categories index i.
        ArrayList<Integer>colors = DeviceTypes.getChartColors(mCtx, 6)  ;

        ArrayList<PieEntry> yValues = new ArrayList<>();
        // With no hits, one full slice in a single grey draws a complete ring instead of an empty
        // chart.
        if (totalEvents == 0) {
            colors.clear();
            colors.add(mCtx.getColor(R.color.colorDE));
            yValues.add(new PieEntry(100.0f, 0));
        } else {
            for(int i = 0,size = categories.size(); i < size; i++) {
                if (categories.get(i).getHits() > 0) {
                    // Fraction of the total, for example 50/91 ≈ 0.549.
                    float percent = (float)((double)categories.get(i).getHits()/(double)this.totalEvents);
                    yValues.add(new PieEntry(percent, i ));
                }
            }
        }

        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);

        PieData data = new PieData(pieDataSet);
        data.notifyDataChanged();

        contentFilterPieChart.setData(data);
        contentFilterPieChart.invalidate();

        contentFilterPieTotal.setText(String.valueOf(this.totalEvents));
        // The singular word is used for totals of 0 and 1.
        contentFilterPieUnit.setText(totalEvents > 1 ? getString(R.string.events) : getString(R.string.event));
        contentFilterPieChart.setVisibility(View.VISIBLE);
        contentFilterPieTotal.setVisibility(View.VISIBLE);
        contentFilterPieUnit.setVisibility(View.VISIBLE);

        // The adapter is created once and then given the rebuilt list; it is set on the list again
        // on every redraw.
        if (adapter == null) {
            adapter = new ContentFilterAdapter(mCtx,categories);
        } else {
            adapter.setCategories(categories);
        }
        adapter.notifyDataSetChanged();
        getListView().setAdapter(adapter);

        List<ContentFilterChartPoint> contentFilterChartPoint = reportInfo.getChartPoints();

        getEventLineChart().setVisibility(View.VISIBLE);
        int maxY = 0;

        ArrayList<Entry> values = new ArrayList<>();
        // Each point becomes an entry with the epoch in milliseconds on X and the hits on Y, and
        // the largest hit count is tracked for the Y scale.
        for (int i = 0; i < contentFilterChartPoint.size(); i++) {
            if (contentFilterChartPoint.get(i).getHits() > maxY) {
                maxY =  contentFilterChartPoint.get(i).getHits();
            }
            values.add(new Entry(contentFilterChartPoint.get(i).getEpoch(),
                    contentFilterChartPoint.get(i).getHits()));
        }

        // Step between the five sampled points, rounded half-even: 5 placeholders give
        // rint(1.25)=1, so indices 0–4; 10 points give rint(2.5)=2; 24 points give 6, so indices
        // 0,6,12,18,24, where 24 is clamped to 23 below.
        int distance = (int)Math.rint(values.size()/4.0);

        for (int i = 0, size = lineChartXList.size(); i < size; i++) {
            long value;
            int point = distance * i;
            if (point > (values.size() - 1)) {
                point = values.size() - 1;
            }
            Entry entry = values.get(point);
            value = (long) entry.getX();
            // Formatted in the default time zone as "MM/dd HH:mm" and split on the space: token 0
            // is the date and token 1 is the time.
            String date = new SimpleDateFormat("MM/dd HH:mm").format(value);
            List<String> dataTokens = kotlin.text.StringsKt.split(date, new String[]{ " " }, false, 0);

            lineChartXList.get(i).setText(dataTokens.get(1));
            lineChartXDateList.get(i).setText(dataTokens.get(0));
        }


        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setDrawValues(false);

        dataSet.setDrawCircles(false);
        dataSet.setDrawHighlightIndicators(false);

        dataSet.setColor(mCtx.getColor(R.color.colorB364be00));

        dataSet.setMode(LineDataSet.Mode.LINEAR);

        dataSet.setLineWidth(3.0f);
        // When every point is zero, a thicker line keeps the flat line along the axis visible.
        if (maxY == 0) {
            dataSet.setLineWidth(5.0f);
        }
        LineData lineData = new LineData();
        lineData.addDataSet(dataSet);
        getEventLineChart().setData(lineData);
        getEventLineChart().invalidate();

        // Step = 1 + maxY/5, truncated, so the top 5*step is always above maxY; maxY 23 gives step
        // 5 and top 25, with labels 25, 20, 15, 10, 5. All-zero data also gets step 5.
        int dy = maxY == 0 ? 5 : (int)(1 + maxY / 5.0f);
        int max = 5 * dy;
        getEventLineChart().getAxisLeft().setAxisMaximum(max);
        getEventLineChart().getAxisLeft().setStartAtZero(true);

        for (int i = 0, size = lineChartYList.size(); i < size; i++) {
            lineChartYList.get(i).setText(String.valueOf(max - i * dy));
        }

        // Publishes the period, stops the pull-to-refresh spinner if it is running, and signals
        // that loading has finished.
        EventBusHolder.bus.post(new TimestampHolder(periodHours));
        if(getSwipeRefreshLayout().isRefreshing()){
            getSwipeRefreshLayout().setRefreshing(false);
        }
        StringUtils.notifyLoadFinished(EventBusHolder.bus);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views, builds the header and configures both charts; no data is drawn until
        // showReport runs.
        View view = inflater.inflate(R.layout.fragment_client_contentfilter, container, false);
        unBinder = ButterKnife.bind(this, view);
        mCtx = container.getContext();

        // The x-refer-page value is built by RouteUtils from the stored preferences and this
        // screen's path.
        StringBuilder builder = new StringBuilder("/mobile-app/");
        String page = RouteUtils.appendPath(PreferenceStore.INSTANCE, builder, '/',
                "/scr/content-filter-report");
        header = MapsKt.linkedMapOf(
                new Pair<>("x-refer-page", page)
        );

        // pull-to-refresh asks for a fresh report request
        getSwipeRefreshLayout().setOnRefreshListener(() -> postReportRequest());

        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // do nothing
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is allowed only when the first row is fully at the top, so an
                // upward scroll of the list is not taken as a refresh; an empty list leaves it
                // enabled.
                boolean enable = true;
                if (getListView().getChildCount() > 0) {
                    boolean firstItemVisible = getListView().getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = getListView().getChildAt(0).getTop() == 0;
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                getSwipeRefreshLayout().setEnabled(enable);
            }
        });

        //contentfilter pie chart and table
        contentFilterPieChart.setVisibility(View.INVISIBLE);
        // The ring stays hidden from its initial setting until showReport makes it visible.
        contentFilterPieChart.getLegend().setEnabled(false);
        contentFilterPieChart.setDescription(null);
        contentFilterPieChart.setDrawEntryLabels(false);
        contentFilterPieChart.setRotationEnabled(false);
        contentFilterPieChart.setHighlightPerTapEnabled(false);
        contentFilterPieChart.setDrawHoleEnabled(true);
        // An 85% hole with a transparent fill leaves a thin ring.
        contentFilterPieChart.setHoleRadius(85f);
        contentFilterPieChart.setTransparentCircleRadius(85f);
        contentFilterPieChart.setHoleColor(Color.TRANSPARENT);

        //client event Line Chart Area
        getEventLineChart().getDescription().setEnabled(false);
        getEventLineChart().getLegend().setEnabled(false);
        // disable right Y axis
        getEventLineChart().getAxisRight().setEnabled(false);
        // disable default x axis
        getEventLineChart().getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getEventLineChart().getXAxis().setDrawGridLines(false);
        // The built-in X and Y axes are turned off; the bound TextViews set in showReport act as
        // the labels instead.
        getEventLineChart().getXAxis().setEnabled(false);
        // These label counts have no visible effect while the axes are disabled.
        getEventLineChart().getXAxis().setLabelCount(6);
        // disable default y axis
        getEventLineChart().getAxisLeft().setDrawGridLines(false);
        getEventLineChart().getAxisLeft().setLabelCount(5);
        getEventLineChart().getAxisLeft().setEnabled(false);
        // disable border and all touch events
        getEventLineChart().setDrawBorders(false);
        getEventLineChart().setTouchEnabled(false);
        getEventLineChart().setDragEnabled(false);
        getEventLineChart().setDoubleTapToZoomEnabled(false);

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unBinder.unbind();
    }

    @OnItemClick({R.id.v_wd_client_security_list_view})
    public final void onItemClick(int position) {
        // Rows without hits do nothing. The "other" row is recognised by its localised name and
        // opens a screen with every category from index 5 onward of the report, whose sort order
        // showReport has already set. Any other row opens the clients of that category for the
        // same period.
        if (categories.get(position).getHits() > 0) {
            if (getString(R.string.other).equals(categories.get(position).getCategoryName())) {
                // This local list shadows the field of the same name.
                ArrayList<ContentFilterCategory> categories = new ArrayList<>();

                for(int i = 0, size = reportInfo.getCategories().size(); i < size; i++) {
                    if(i > 4) {
                        categories.add(reportInfo.getCategories().get(i));
                    }
                }
                EventBusHolder.bus.post(new FragmentEvent(
                        new ContentFilterOtherFrag(categories, periodHours,true),true));
            } else {
                EventBusHolder.bus.post(new FragmentEvent(
                        new ContentFilterClientsFrag(categories.get(position).getCategoryName(), periodHours),true));

            }
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public final void onPauseInClientFrag(SpareMarker event) {
        // Same cancel as onPause; setting the timer to null lets refreshData start a fresh one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    /**
     * Starts the five-minute timer if none is running, then redraws the cached report without a
     * request when its saved hours match periodHours; otherwise it adopts the saved hours, if any,
     * and asks for a new report.
     */
    @Override
    public final void refreshData() {
        if (refreshTimer == null) {
            refreshTimer = new Timer(true);
            ContentFilterRefreshTask task = new ContentFilterRefreshTask(this);
            if (refreshTimer != null) {
                refreshTimer.schedule(task, refreshInterval, refreshInterval);
            }
        }
        boolean needRequest = true;

        if (reportInfo != null) {
            long timePeriod = periodHours;
            boolean sameFilter = userPreferences != null
                    && userPreferences.getContentFilter() !=null
                    && userPreferences.getContentFilter().getHours() != null
                    && userPreferences.getContentFilter().getHours() == timePeriod;

            if (sameFilter) {
                needRequest = false;
            } else {
                if (userPreferences != null
                        && userPreferences.getContentFilter() !=null
                        && userPreferences.getContentFilter().getHours() != null) {
                    timePeriod = userPreferences.getContentFilter().getHours();
                }
                periodHours = timePeriod;
            }
        }
        if (needRequest) {
            postReportRequest();
        } else {
            showReport(reportInfo);
        }

    }

    /**
     * Reloads by posting an ApiRequestGuard tagged with this page's logTag rather than calling
     * loadReport directly; pull-to-refresh uses this too.
     */
    public final void postReportRequest() {
        EventBusHolder.bus.post(new ApiRequestGuard(logTag));
    }

}
