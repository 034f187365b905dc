/*
 * Shows a threat report for a chosen period as a ring chart of hits per category, a sorted
 * category list, and a line chart of hits over time whose axis labels are written into separate
 * text views. loadAllData issues three requests that share a refer-page header. The static
 * onDataLoaded merges the fragment's featureSettings flags and chartPoints into threatInfo, and
 * then showThreatInfo draws everything. periodHours is shared state: preference, period-selection
 * and report events on the Otto bus update it, and it is sent with the requests and passed to the
 * detail screen. refreshData starts a five-minute daemon timer, which onPause and the SpareMarker
 * event cancel.
 */
package com.telvetor.nebula;

import text.StringUtils;
import app.api.BaseRequest;
import app.api.NebulaRequests2;
import app.api.SiteApi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.telvetor.nebula.adapter.ThreatCategoryAdapter;
import com.telvetor.nebula.model.Category;
import com.telvetor.nebula.model.ThreatChartPoint;
import com.telvetor.nebula.model.ThreatManageInfo;
import com.telvetor.nebula.model.ThreatReportPreference;
import com.telvetor.nebula.model.UserPreferences;
import com.telvetor.nebula.view.AutoHeightListView;

import app.util.DebugLog;
import app.util.DeviceTypes;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import app.paths.PathBuilder;
import app.nebula.callbacks.ApiRequestGuard;
import app.nebula.callbacks.BaseClientsFrag;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.LoadingStartEvent;
import app.nebula.callbacks.PreferencesHolder;
import app.nebula.callbacks.PreferencesHolder2;
import app.nebula.callbacks.SpareMarker;
import app.nebula.callbacks.ThreatChartCallback;
import app.nebula.callbacks.ThreatConfigCallback;
import app.nebula.callbacks.ThreatManageEntry;
import app.nebula.callbacks.ThreatReportCallback;
import app.nebula.callbacks.ThreatReportRefreshTask;
import app.nebula.callbacks.TimestampFlag;
import app.nebula.callbacks.TimestampHolder;

import kotlin.Pair;

import kotlin.text.StringsKt;

public final class ThreatReportFrag extends BaseClientsFrag {

    /**
     * Request headers holding only x-refer-page. The map is built in onCreateView and added to
     * each request in loadAllData, so onCreateView must run before any load.
     */
    public LinkedHashMap header;
    public ThreatCategoryAdapter categoryAdapter;
    /**
     * Taken from the container in onCreateView and used for requests, chart colors and the
     * adapter, so it is null until the view is created.
     */
    public Context context;
    /**
     * Null whenever no periodic refresh is scheduled. refreshData creates a timer only in that
     * state, and both pause paths cancel it and reset it to null.
     */
    public Timer refreshTimer;
    public UserPreferences preferences;
    /**
     * The last report. While it is null, onDataLoaded draws an empty chart and refreshData skips
     * reuse and asks for data.
     */
    public ThreatManageInfo threatInfo;
    /**
     * Feature flags read by key in onDataLoaded, one boolean per threat category. When this is
     * null, every category keeps its own enabled flag.
     */
    public JSONObject featureSettings;
    public List<ThreatChartPoint> chartPoints;
    /**
     * Sum of hit counts over enabled categories, reset and recomputed at the start of each
     * showThreatInfo call.
     */
    public int totalEvents;
    /**
     * Set back to zero and then raised by one before each of the three requests in loadAllData.
     */
    public int pendingCount;

    /**
     * 5 × 60 × 1000 = 300,000 ms, used as both the first delay and the repeat period of the
     * refresh timer.
     */
    public final int refreshIntervalMs = 5 * 60 * 1000;

    /**
     * Report period in hours, 24 by default. It is sent with the chart and report requests and
     * passed to the detail screen as periodTime.
     */
    public long periodHours = 1 * 24;

    /**
     * Used as the no-hits value when finding the line chart's peak and when choosing its line
     * width and scale.
     */
    public static final int ZERO = 0;

    public Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout) public
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.listView) public
    AutoHeightListView listView;
    @BindView(R.id.threatDetectPieChart) public
    PieChart threatDetectPieChart;
    @BindView(R.id.threatPieTotal) public
    TextView threatPieTotal;
    @BindView(R.id.threatDetectPieUnit) public
    TextView threatDetectPieUnit;
    @BindView(R.id.eventLineChart) public
    LineChart eventLineChart;
    @BindViews({R.id.lineChartX1, R.id.lineChartX2, R.id.lineChartX3, R.id.lineChartX4, R.id.lineChartX5}) public
    List<TextView> lineChartXList;
    @BindViews({R.id.lineChartXDate1, R.id.lineChartXDate2, R.id.lineChartXDate3, R.id.lineChartXDate4, R.id.lineChartXDate5}) public
    List<TextView> lineChartXDateList;
    @BindViews({R.id.lineChartY1, R.id.lineChartY2, R.id.lineChartY3, R.id.lineChartY4, R.id.lineChartY5}) public
    List<TextView> lineChartYList;

    // Applies the enabled flags from the threat management settings, then shows the report.
    public static final void onDataLoaded(ThreatReportFrag frag) {
        ThreatManageInfo info = frag.threatInfo;
        if (info != null) {
            try {
                int size = info.getCategories().size();
                for (int i = 0; i < size; i++) {
                    Category category = info.getCategories().get(i);
                    String settingKey;
                    // Six categories map to setting keys. Any other category reaches continue,
                    // which moves the for loop to its next pass and leaves that category's flag
                    // unchanged.
                    switch (category.getThreatCategory()) {
                        case RANSOMWARE:
                            settingKey = "malware_protection";
                            break;
                        case INTRUSION:
                            settingKey = "intrusion_blocker";
                            break;
                        case DARK_WEB:
                            settingKey = "dark_web_blocker";
                            break;
                        case STOP_MAIL:
                            settingKey = "stop_mail_phishing";
                            break;
                        case ADS:
                            settingKey = "block_ads";
                            break;
                        case VPN_PROXY:
                            settingKey = "block_vpn_proxy";
                            break;
                        default:
                            continue;
                    }
                    // A missing key or a null featureSettings leaves this category's current flag
                    // as it is, so the rest of the report is still shown.
                    category.setEnable(frag.featureSettings == null ? category.isEnable()
                            : frag.featureSettings.optBoolean(settingKey, category.isEnable()));
                }
                List<ThreatChartPoint> points = frag.chartPoints;
                info.setChartPoints(points == null ? new ArrayList<>() : points);
                frag.showThreatInfo(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // No report yet: show an empty chart spanning the selected period.
        if (frag.threatInfo == null) {
            // emptyInfo is drawn but never stored in threatInfo, so threatInfo stays null and
            // refreshData will request data again instead of reusing this placeholder.
            ThreatManageInfo emptyInfo = new ThreatManageInfo(null, 0, 3, null);
            long now = new Date().getTime();
            long start = now - frag.periodHours * 60 * 60 * 1000;
            // Builds five evenly spaced zero points from the period start. For 24 hours the span
            // is 86,400,000 ms and the step 17,280,000 ms (4.8 h), so points fall 0, 4.8, 9.6,
            // 14.4 and 19.2 hours after the start and none falls at now.
            long step = (now - start) / 5;
            for (int i = 0; i < 5; i++) {
                ThreatChartPoint point = new ThreatChartPoint(i * step + start, 0);
                emptyInfo.getChartPoints().add(point);
            }
            frag.showThreatInfo(emptyInfo);
        }
        EventBusHolder.INSTANCE.getClass();
        // The posted entry carries threatInfo, which is still null when only the placeholder was
        // drawn, together with the current period.
        EventBusHolder.bus.post(new ThreatManageEntry(frag.threatInfo, true, frag.periodHours));
    }

    public final LineChart getEventLineChart() {
        return eventLineChart;
    }

    public final AutoHeightListView getListView() {
        return listView;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_client_threatreport, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // container.getContext() needs a non-null container. This context is the one loadAllData
        // and showThreatInfo use later.
        context = container.getContext();

        // The resulting page path becomes the x-refer-page header value sent with every request
        // from loadAllData.
        String referPage = PathBuilder.appendPath(PreferenceStore.INSTANCE,
                new StringBuilder("/mobile-app/"), '/', "/scr/threat-management");
        header = MapsKt.linkedMapOf(new Pair[]{new Pair<>("x-refer-page", referPage)});
        // A pull-down reloads all three data sources directly, without passing through the reuse
        // check in refreshData.
        swipeRefreshLayout.setOnRefreshListener(() -> loadAllData());
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is allowed only when the list is at its very top, meaning the
                // first item is position 0 and its top edge is at 0. Otherwise a downward swipe
                // partway down the list would start a refresh instead of scrolling. An empty list
                // leaves refresh enabled.
                boolean enable = true;
                if (listView.getChildCount() > 0) {
                    boolean firstItemVisible = listView.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = listView.getChildAt(0).getTop() == 0;
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                swipeRefreshLayout.setEnabled(enable);

            }
        });
        // Hidden until showThreatInfo gives it data. The 85% hole with a transparent color turns
        // the pie into a thin ring with an empty centre.
        threatDetectPieChart.setVisibility(View.INVISIBLE);
        threatDetectPieChart.getLegend().setEnabled(false);
        threatDetectPieChart.setDescription(null);
        threatDetectPieChart.setDrawEntryLabels(false);
        threatDetectPieChart.setRotationEnabled(false);
        threatDetectPieChart.setHighlightPerTapEnabled(false);
        threatDetectPieChart.setDrawHoleEnabled(true);
        threatDetectPieChart.setHoleRadius(85f);
        threatDetectPieChart.setTransparentCircleRadius(85f);
        threatDetectPieChart.setHoleColor(Color.TRANSPARENT);
        // line chart
        LineChart lineChart = eventLineChart;
        // The built-in axes, legend and touch handling are all turned off, because showThreatInfo
        // writes the axis labels into the lineChartX, lineChartXDate and lineChartY text views.
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setEnabled(false);
        lineChart.getXAxis().setLabelCount(6);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setLabelCount(5);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        // Releases the ButterKnife bindings, so the bound views must not be used after this.
        // unbinder is null if onCreateView never ran.
        unbinder.unbind();
    }

    @Override
    public final void refreshData() {
        // The daemon timer is created only when none exists, so repeated calls do not stack tasks.
        // Its first run comes one full interval after scheduling.
        if (refreshTimer == null) {
            refreshTimer = new Timer(true);
            refreshTimer.schedule(new ThreatReportRefreshTask(this),
                    refreshIntervalMs, refreshIntervalMs);
        }
        // reuse the saved data while the period preference is unchanged
        if (threatInfo != null) {
            // With a stored report, the saved data is redrawn only if the preferred hours equal
            // periodHours. Otherwise periodHours takes the preferred hours when present, keeps its
            // value when they are absent, and a new request follows. For example, periodHours 24
            // and a preference of 168 give periodHours 168 and a request.
            long newTimestamp = periodHours;
            if (!(preferences != null && preferences.getThreatReport() != null
                    && preferences.getThreatReport().getHours() != null
                    && (long) preferences.getThreatReport().getHours() == newTimestamp)) {
                newTimestamp = preferences == null || preferences.getThreatReport() == null
                        || preferences.getThreatReport().getHours() == null
                        ? newTimestamp : preferences.getThreatReport().getHours();
                periodHours = newTimestamp;
            } else {
                // has saved data
                showThreatInfo(threatInfo);
                return;
            }
        }
        // Reached when there is no stored report or the period changed. It only posts an
        // ApiRequestGuard tagged with logTag; it does not call loadAllData itself.
        requestThreatReport();
    }

    @Subscribe
    public final void getDeviceClientPreferences(PreferencesHolder preferenceEvent) {
        // When enabled is false, the preferences are stored but periodHours and the shown data
        // stay as they are. When enabled is true and the hours value is missing, the period falls
        // back to 24.
        preferences = preferenceEvent.preferences;
        DebugLog.instance.info(logTag,
                "threatPreference = " + preferences);
        if (preferenceEvent.enabled) {
            if (preferences != null && preferences.getThreatReport() != null
                    && preferences.getThreatReport().getHours() != null) {
                periodHours = preferences.getThreatReport().getHours();
            } else {
                periodHours = 24L;
            }
            loadAllData();
        }
    }

    @Subscribe
    public final void getThreatReportInfo(ThreatManageEntry threat) {
        // The entry's timestamp field holds the period in hours, as onDataLoaded posts it, not a
        // point in time.
        this.threatInfo = threat.info;
        this.periodHours = threat.timestamp;
    }

    @Subscribe
    public final void selectTimePeriod(TimestampFlag event) {
        // Events with flag false are ignored. The new period is applied and the data reloaded
        // before the period is written into preferences, so the requests use the new hours at
        // once.
        if (!event.flag) return;
        long timestamp = event.timestamp;
        this.periodHours = timestamp;
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.post(new DialogShownEvent());
        loadAllData();

        // Preferences are created if none exist. The hours are stored only when a threat report
        // part is present, narrowed from long to int, and the preferences are posted under logTag
        // either way.
        if (preferences == null) {
            preferences = new UserPreferences(null, null, null, null, null, 31, null);
        }
        ThreatReportPreference threatReport;
        if (preferences != null) {
            threatReport = preferences.getThreatReport();
        } else {
            threatReport = null;
        }
        if (threatReport != null) {
            threatReport.setHours((int) timestamp);
        }
        Bus bus = EventBusHolder.bus;
        UserPreferences preferences = this.preferences;
        bus.post(new PreferencesHolder2(preferences, logTag));
    }

    @Subscribe
    public final void onPauseInClientFrag(SpareMarker markEvent) {
        // Same teardown as onPause. A cancelled Timer cannot take new tasks, so resetting the
        // field to null lets the next refreshData schedule a fresh one.
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            refreshTimer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the periodic refresh while the fragment is paused.
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            refreshTimer = null;
        }
    }

    @OnItemClick
    public final void onItemClick(int position) {
        // position indexes the sorted list that the adapter shows. Only enabled categories with
        // hits open a detail screen. Disabled ones carry -1 hits after showThreatInfo, so they
        // fail the second test as well.
        if (threatInfo != null && this.threatInfo.getCategories().get(position).isEnable()
                && this.threatInfo.getCategories().get(position).getHitCount() > 0) {

            Category.ThreatCategory threatCategory = threatInfo.getCategories().get(position).getThreatCategory();

            String filterCategoryName = threatInfo.getCategories().get(position).getCategoryName();
            Fragment fragment = new ThreatReportClientsFrag();
            // The detail fragment receives the category, its display name and the period in hours
            // under periodTime. It is opened through a FragmentEvent posted on the bus.
            Bundle bundle = new Bundle();
            bundle.putSerializable("category", threatCategory);
            bundle.putString("filterCategoryName", filterCategoryName);
            bundle.putLong("periodTime", periodHours);
            fragment.setArguments(bundle);
            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.post(new FragmentEvent(fragment, true));
        }

    }

    public final void loadAllData() {
        // pendingCount restarts at 0 and is raised before each execute, so it reaches 3 once the
        // chart, report and configuration requests are issued. Each callback holds this fragment.
        // The chart and report requests use the current periodHours, while the configuration
        // request takes no period.
        this.pendingCount = 0;
        EventBusHolder.INSTANCE.getClass();
        Bus eventBus = EventBusHolder.bus;
        eventBus.post(new LoadingStartEvent());
        pendingCount += 1;
        BaseRequest request = new SiteApi.AggrThreatReportChartRequest(context, periodHours);
        request.addHeaders(header);
        request.setPageName(this.logTag);
        request.listener = new ThreatChartCallback(this);
        request.execute();

        pendingCount += 1;
        BaseRequest threatReportRequest = new SiteApi.ThreatReportRequest(context, periodHours);
        threatReportRequest.addHeaders(header);
        threatReportRequest.setPageName(this.logTag);
        threatReportRequest.listener = new ThreatReportCallback(this);
        threatReportRequest.execute();

        pendingCount += 1;
        BaseRequest configRequest = new NebulaRequests2.ThreatManagementRequest(context);
        configRequest.addHeaders(header);
        configRequest.setPageName(this.logTag);
        configRequest.listener = new ThreatConfigCallback(this);
        configRequest.execute();
    }

    public final void requestThreatReport() {
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.post(new ApiRequestGuard(logTag));
    }

    public final void showThreatInfo(ThreatManageInfo data) {
        // Disabled categories get hit count -1, so they add nothing to the total and fail the hits
        // > 0 tests for the pie and for item clicks. The list is then sorted in place, and that
        // order is what the adapter and onItemClick use.
        totalEvents = 0;
        List<ThreatChartPoint> chartPoints = data.getChartPoints();

        for (int j = 0, length = data.getCategories().size(); j < length; j++) {
            if (data.getCategories().get(j).isEnable()) {
                totalEvents += data.getCategories().get(j).getHitCount();
            } else {
                // Set hit count to -1 if category isn't enable.
                data.getCategories().get(j).setHitCount(-1);
            }
        }
        Collections.sort(data.getCategories(), new PrivilegeUtils.CategoryComparator());

        List<Category> categories = data.getCategories();
        DeviceTypes.INSTANCE.getClass();
        Context ctx = context;
        ArrayList colors = DeviceTypes.getChartColors(ctx, 6);
        ArrayList entries = new ArrayList();
        // With no hits, the ring is one full slice in a single color as a placeholder. Otherwise
        // each category with hits gets its share of the total, with the category index as entry
        // data. For example, hits of 3 and 1 give slices of 0.75 and 0.25.
        if (totalEvents == 0) {
            colors.clear();
            Context context = this.context;
            colors.add(context.getColor(R.color.colorDE));
            entries.add(new PieEntry(100f, 0));
        } else {
            for (int j = 0, length = categories.size(); j < length; j++) {
                if (categories.get(j).getHitCount() > 0) {
                    entries.add(new PieEntry((float) (categories.get(j).getHitCount() / ((double) totalEvents)), j));
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        pieData.notifyDataChanged();
        threatDetectPieChart.setData(pieData);
        threatDetectPieChart.invalidate();
        // set threat count on relative position
        threatPieTotal.setText(String.valueOf(totalEvents));
        // Totals of zero and one both use the singular unit string.
        if (totalEvents > 1) {
            threatDetectPieUnit.setText(getString(R.string.events));
        } else {
            threatDetectPieUnit.setText(getString(R.string.event));
        }
        threatDetectPieChart.setVisibility(View.VISIBLE);
        threatPieTotal.setVisibility(View.VISIBLE);
        threatDetectPieUnit.setVisibility(View.VISIBLE);
        List<Category> tempInfo = data.getCategories();
        // The adapter is built once and afterwards given the new list, which is the same sorted
        // list object that data holds.
        if (categoryAdapter == null) {
            Context adapterContext = this.context;
            categoryAdapter = new ThreatCategoryAdapter(adapterContext, tempInfo);
        } else {
            categoryAdapter.setCategories(tempInfo);
        }

        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        listView.setAdapter(categoryAdapter);

        LineChart lineChart = getEventLineChart();
        lineChart.setVisibility(View.VISIBLE);
        List<Entry> chartEntries = new ArrayList();
        int peak = ZERO;
        int i = 0;
        // Each point becomes an entry with the epoch as x and hits as y. The largest hit count is
        // kept as peak for the y scale.
        for (int length1 = chartPoints.size(); i < length1; ++i) {
            if (chartPoints.get(i).getHitCount() > peak) {
                peak = chartPoints.get(i).getHitCount();
            }
            chartEntries.add(
                    new Entry((float) chartPoints.get(i).getEpoch(), (float) chartPoints.get(i).getHitCount()));
        }

        int yAxisStep = 5;
        // This is the spacing between x labels. For example, with 5 points rint(5 / 4) = 1 gives
        // indices 0, 1, 2, 3, 4 for five labels. Indices past the end are clamped to the last
        // point; with no points there is no time to label.
        int xIncrement = (int) Math.rint((double) chartEntries.size() / (double) 4);
        // Label j uses entry j × xIncrement. With 24 points, rint(6) = 6 gives indices 0, 6, 12,
        // 18 and 24, and the last is clamped to 23. With 2 points, rint(0.5) rounds to the even 0,
        // so every label shows the first point.
        int j = 0;
        for (int size = chartEntries.isEmpty() ? 0 : lineChartXList.size(); j < size; ++j) {
            int index = j * xIncrement;
            if (index > chartEntries.size() - 1) {
                index = chartEntries.size() - 1;
            }
            long value = (long) ((Entry) chartEntries.get(index)).getX();
            // The formatted time is split at its space. Part 0 is the MM/dd date for the date row,
            // and part 1 is the HH:mm time.
            List text = StringsKt.split(new SimpleDateFormat("MM/dd HH:mm").format(value), new String[]{" "}, false, 0);
            lineChartXList.get(j).setText((CharSequence) text.get(1));
            lineChartXDateList.get(j).setText((CharSequence) text.get(0));
        }

        LineDataSet lineDataSet = new LineDataSet(chartEntries, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawHighlightIndicators(false);
        Context colorContext = this.context;
        lineDataSet.setColor(colorContext.getColor(R.color.colorB364be00));
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setLineWidth(3.0f);
        // With no hits, the flat line is drawn thicker than usual.
        if (peak == ZERO) {
            lineDataSet.setLineWidth(5.0f);
        }

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        getEventLineChart().setData(lineData);
        getEventLineChart().invalidate();

        // The y scale has five rows of yAxisStep each. With no hits the step stays 5 and the top
        // is 25. With a peak of 12 the step is (int)(2.4 + 1) = 3 and the top 15, so rows read 15,
        // 12, 9, 6, 3 from the top. The axis maximum equals the top label so the line matches the
        // text labels.
        if (peak != ZERO) {
            yAxisStep = (int) ((float) peak / 5 + 1);
        }
        int yAxisStart = yAxisStep * 5;
        // set axis max and display y position
        lineChart.getAxisLeft().setAxisMaximum(yAxisStart);
        lineChart.getAxisLeft().setAxisMinimum(0f);
        int length = lineChartYList.size();
        for (int row = ZERO; row < length; row++) {
            int num = yAxisStart - yAxisStep * row;
            lineChartYList.get(row).setText(String.valueOf(num));
        }
        // notify the selected period
        EventBusHolder holder = EventBusHolder.INSTANCE;
        holder.getClass();
        Bus bus = EventBusHolder.bus;
        // The period just drawn is posted on the bus as a TimestampHolder.
        bus.post(new TimestampHolder(periodHours));
        // Ends the pull-to-refresh spinner once the data has been drawn.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        StringUtils.notifyBus(bus);
    }
}
