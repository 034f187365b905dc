/*
 * Finds the views of a home-screen layout under a root view and stores them in fields of a
 * HomeFrag instance. It also attaches debouncing click listeners to 25 of those views, and every
 * one of them forwards to the fragment's single btnClick method. The constructor does all the
 * lookups in one straight pass and stops with Butter Knife's IllegalStateException at the first id
 * that is missing or has the wrong class. This class's own View fields keep the clickable views so
 * that unbind can detach their listeners later. unbind also clears the fragment's fields, and it
 * can run only once for each binding object.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Implements Butter Knife's Unbinder, so its owner can undo everything the constructor set with
 * one call. This object holds the only references to the listener-carrying views once the
 * fragment's fields are cleared, so it has to be kept until unbind runs.
 */
public final class HomeFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields the constructor fills. unbind sets it to null before it clears
   * anything. A later call to unbind reads that null and throws, which is how a repeated unbind is
   * detected.
   */
  public HomeFrag target;

  /**
   * Each public View field from here down holds a view that got a click listener in the
   * constructor. unbind uses these references to set each listener back to null. Most of them
   * point at the same view as a fragment field, but unbind nulls the fragment field first, so only
   * this copy is left for detaching the listener.
   */
  public View siteAlertMsgView;

  public View poePowerLayoutView;

  public View gwThroughputLayoutView;

  public View throughputArrowLeftView;

  public View throughputArrowRightView;

  public View apClientLayoutView;

  public View apPieChartView;

  public View apTotalView;

  public View apUnitView;

  public View scrClientLayoutView;

  public View gwAppLayoutView;

  public View pieChartView;

  public View applicationTotalView;

  public View applicationUnitView;

  public View usageLayoutView;

  public View clientLayoutView;

  public View deviceLayoutView;

  public View addDeviceBtnView;

  public View scrDeviceLayoutView;

  public View threatContentView;

  public View threatUpgradeNowBtnView;

  public View threatTurnOnBtnView;

  public View securityAlertsLayoutView;

  /**
   * This field and notificationImgView exist only for click handling. The fragment has no field
   * for either view, so after the constructor returns these two references are the only handle on
   * those views.
   */
  public View selectOrgSiteLayoutView;

  public View notificationImgView;

  /**
   * Binds against source, the root of the inflated layout. findRequiredView searches source's
   * hierarchy by id and throws IllegalStateException, quoting the descriptor text, when the id is
   * not found. castView throws when the view is not of the requested class. Because the whole body
   * is one sequence, a failure part way through leaves the earlier fragment fields assigned and
   * the later ones untouched. No binding object then reaches the caller, so nothing can unbind it.
   */
  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    this.target = target;

    // Holds each looked-up view that needs more than one use. The same view is cast into a
    // fragment field, stored in a View field here, and given a listener. Single-use lookups below
    // skip this variable and pass the lookup result straight into castView.
    View view;
    // The descriptor string is only for error messages. It names the fragment field, not the
    // layout id, so a crash at this line reads "field 'siteName'". It does not tell you which id
    // was missing.
    target.siteName = Utils.castView(Utils.findRequiredView(source, R.id.siteName, "field 'siteName'"), R.id.siteName, "field 'siteName'", TextView.class);
    target.orgName = Utils.castView(Utils.findRequiredView(source, R.id.orgName, "field 'orgName'"), R.id.orgName, "field 'orgName'", TextView.class);
    // This descriptor names both the field and btnClick, so one failure message shows that two
    // bindings depend on this id. The view is looked up once and then used three ways: it is cast
    // into siteAlertMsg, kept in siteAlertMsgView, and given a listener.
    view = Utils.findRequiredView(source, R.id.siteAlertMsg, "field 'siteAlertMsg' and method 'btnClick'");
    target.siteAlertMsg = Utils.castView(view, R.id.siteAlertMsg, "field 'siteAlertMsg'", Button.class);
    siteAlertMsgView = view;
    // The anonymous listener captures the final constructor parameter target, not this.target. It
    // therefore keeps calling the fragment even after unbind nulls this.target, which is why
    // unbind also removes it from the view. DebouncingOnClickListener ignores further clicks, on
    // any view that uses it, until a runnable it posts to the view's queue has run. This stops a
    // quick double tap from running btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls this same method. The View passed in is the only
        // thing that tells the fragment which control was pressed.
        target.btnClick(v);
      }
    });
    // The fragment keeps no field for this view; the lookup only checks that it is present.
    view = Utils.findRequiredView(source, R.id.noDeviceLayout, "field 'noDeviceLayout'");
    Utils.castView(view, R.id.noDeviceLayout, "field 'noDeviceLayout'", ConstraintLayout.class);
    // This is one of two SwipeRefreshLayout fields. The other, swipeRefreshLayout, is bound
    // further down. They have distinct ids and distinct fields, so a change to refresh handling
    // has to cover both.
    view = Utils.findRequiredView(source, R.id.swipeRefreshNoDeviceLayout, "field 'swipeRefreshNoDeviceLayout'");
    target.swipeRefreshNoDeviceLayout = Utils.castView(view, R.id.swipeRefreshNoDeviceLayout, "field 'swipeRefreshNoDeviceLayout'", SwipeRefreshLayout.class);
    // The fragment keeps no field for this view; the lookup only checks that it is present.
    view = Utils.findRequiredView(source, R.id.contentScrollView, "field 'contentScrollView'");
    Utils.castView(view, R.id.contentScrollView, "field 'contentScrollView'", NestedScrollView.class);
    // The four device counters from here to offlineCount are display-only fields with no
    // listeners. Routing this lookup through the view variable has no effect that the nested form
    // would not have.
    view = Utils.findRequiredView(source, R.id.wirelessCount, "field 'wirelessCount'");
    target.wirelessCount = Utils.castView(view, R.id.wirelessCount, "field 'wirelessCount'", TextView.class);
    target.wiredCount = Utils.castView(Utils.findRequiredView(source, R.id.wiredCount, "field 'wiredCount'"), R.id.wiredCount, "field 'wiredCount'", TextView.class);
    target.onlineCount = Utils.castView(Utils.findRequiredView(source, R.id.onlineCount, "field 'onlineCount'"), R.id.onlineCount, "field 'onlineCount'", TextView.class);
    target.offlineCount = Utils.castView(Utils.findRequiredView(source, R.id.offlineCount, "field 'offlineCount'"), R.id.offlineCount, "field 'offlineCount'", TextView.class);
    // Only the container gets a listener in this group. The battery bar, the two texts and the two
    // inner layouts bound right after it are display-only fields.
    view = Utils.findRequiredView(source, R.id.poePowerLayout, "field 'poePowerLayout' and method 'btnClick'");
    target.poePowerLayout = Utils.castView(view, R.id.poePowerLayout, "field 'poePowerLayout'", ConstraintLayout.class);
    poePowerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The layout id is batteryProgressBar, but the field and the descriptor say batteryProgress. A
    // missing-view error therefore names batteryProgress, while the layout must actually contain
    // batteryProgressBar.
    target.batteryProgress = Utils.castView(Utils.findRequiredView(source, R.id.batteryProgressBar, "field 'batteryProgress'"), R.id.batteryProgressBar, "field 'batteryProgress'", ProgressBar.class);
    target.consumeText = Utils.castView(Utils.findRequiredView(source, R.id.consumeText, "field 'consumeText'"), R.id.consumeText, "field 'consumeText'", TextView.class);
    target.totalText = Utils.castView(Utils.findRequiredView(source, R.id.totalText, "field 'totalText'"), R.id.totalText, "field 'totalText'", TextView.class);
    target.consumeLayout = Utils.castView(Utils.findRequiredView(source, R.id.consumeLayout, "field 'consumeLayout'"), R.id.consumeLayout, "field 'consumeLayout'", LinearLayout.class);
    target.totalLayout = Utils.castView(Utils.findRequiredView(source, R.id.totalLayout, "field 'totalLayout'"), R.id.totalLayout, "field 'totalLayout'", LinearLayout.class);
    // The throughput card registers three click targets: this layout and the two arrow images
    // below. Each gets its own listener instance, so btnClick receives whichever of the three was
    // tapped.
    view = Utils.findRequiredView(source, R.id.gwThroughputLayout, "field 'gwThroughputLayout' and method 'btnClick'");
    target.gwThroughputLayout = Utils.castView(view, R.id.gwThroughputLayout, "field 'gwThroughputLayout'", ConstraintLayout.class);
    gwThroughputLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.throughputLabel = Utils.castView(Utils.findRequiredView(source, R.id.throughputLabel, "field 'throughputLabel'"), R.id.throughputLabel, "field 'throughputLabel'", TextView.class);
    // The pager is bound as a plain field without a listener. Any paging that follows a tap on an
    // arrow has to happen inside btnClick, using this field.
    target.throughputPager = Utils.castView(Utils.findRequiredView(source, R.id.throughputPager, "field 'throughputPager'"), R.id.throughputPager, "field 'throughputPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.throughputArrowLeft, "field 'throughputArrowLeft' and method 'btnClick'");
    target.throughputArrowLeft = Utils.castView(view, R.id.throughputArrowLeft, "field 'throughputArrowLeft'", ImageView.class);
    throughputArrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // Mirrors the left arrow. It has its own View field so unbind can detach it independently of
    // the left one.
    view = Utils.findRequiredView(source, R.id.throughputArrowRight, "field 'throughputArrowRight' and method 'btnClick'");
    target.throughputArrowRight = Utils.castView(view, R.id.throughputArrowRight, "field 'throughputArrowRight'", ImageView.class);
    throughputArrowRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The AP client card registers four click targets: the layout, its pie chart, and the total
    // and unit texts. Each has a separate listener, so a tap on the chart reaches btnClick with
    // the chart as the argument, not the layout.
    view = Utils.findRequiredView(source, R.id.apClientLayout, "field 'apClientLayout' and method 'btnClick'");
    target.apClientLayout = Utils.castView(view, R.id.apClientLayout, "field 'apClientLayout'", ConstraintLayout.class);
    apClientLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apPieChart, "field 'apPieChart' and method 'btnClick'");
    target.apPieChart = Utils.castView(view, R.id.apPieChart, "field 'apPieChart'", PieChart.class);
    apPieChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The id apTotal fills the fragment field apClientTotal, and the next id, apUnit, fills
    // apClientUnit. The View fields here (apTotalView, apUnitView) follow the ids, while the
    // fragment fields follow the descriptor names.
    view = Utils.findRequiredView(source, R.id.apTotal, "field 'apClientTotal' and method 'btnClick'");
    target.apClientTotal = Utils.castView(view, R.id.apTotal, "field 'apClientTotal'", TextView.class);
    apTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apUnit, "field 'apClientUnit' and method 'btnClick'");
    target.apClientUnit = Utils.castView(view, R.id.apUnit, "field 'apClientUnit'", TextView.class);
    apUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The fragment keeps no field for this view; the lookup only checks that it is present.
    view = Utils.findRequiredView(source, R.id.apClientLabel, "field 'apClientLabel'");
    Utils.castView(view, R.id.apClientLabel, "field 'apClientLabel'", TextView.class);
    // Unlike the AP card, only this card's layout is clickable. Its loading bar, no-data views and
    // per-row text lists are bound later as display-only fields.
    view = Utils.findRequiredView(source, R.id.scrClientLayout, "field 'scrClientLayout' and method 'btnClick'");
    target.scrClientLayout = Utils.castView(view, R.id.scrClientLayout, "field 'scrClientLayout'", ConstraintLayout.class);
    scrClientLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The application card follows the same pattern as the AP card. The layout, pie chart, total
    // text and unit text each send their own view to btnClick.
    view = Utils.findRequiredView(source, R.id.gwAppLayout, "field 'gwAppLayout' and method 'btnClick'");
    target.gwAppLayout = Utils.castView(view, R.id.gwAppLayout, "field 'gwAppLayout'", ConstraintLayout.class);
    gwAppLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pieChart, "field 'pieChart' and method 'btnClick'");
    target.pieChart = Utils.castView(view, R.id.pieChart, "field 'pieChart'", PieChart.class);
    pieChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicationTotal, "field 'applicationTotal' and method 'btnClick'");
    target.applicationTotal = Utils.castView(view, R.id.applicationTotal, "field 'applicationTotal'", TextView.class);
    applicationTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicationUnit, "field 'applicationUnit' and method 'btnClick'");
    target.applicationUnit = Utils.castView(view, R.id.applicationUnit, "field 'applicationUnit'", TextView.class);
    applicationUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The usage section is clickable only through this container. The line chart and its axis
    // texts bound after it carry no listeners.
    view = Utils.findRequiredView(source, R.id.usageLayout, "field 'usageLayout' and method 'btnClick'");
    target.usageLayout = Utils.castView(view, R.id.usageLayout, "field 'usageLayout'", LinearLayout.class);
    usageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // Display-only. The chart's own touch handling comes from the charting library, not from
    // btnClick.
    target.usageLineChart = Utils.castView(Utils.findRequiredView(source, R.id.usageLineChart, "field 'usageLineChart'"), R.id.usageLineChart, "field 'usageLineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.clientLayout, "field 'clientLayout' and method 'btnClick'");
    target.clientLayout = Utils.castView(view, R.id.clientLayout, "field 'clientLayout'", ConstraintLayout.class);
    clientLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // This is the last of the card layouts wired to btnClick in this stretch. The display-only
    // texts and loading views that follow get no listeners.
    view = Utils.findRequiredView(source, R.id.deviceLayout, "field 'deviceLayout' and method 'btnClick'");
    target.deviceLayout = Utils.castView(view, R.id.deviceLayout, "field 'deviceLayout'", ConstraintLayout.class);
    deviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.gwAppDisableText = Utils.castView(Utils.findRequiredView(source, R.id.gwAppDisableText, "field 'gwAppDisableText'"), R.id.gwAppDisableText, "field 'gwAppDisableText'", TextView.class);
    // The fragment keeps no fields for the next three views; the lookups only check that they are present.
    view = Utils.findRequiredView(source, R.id.lineChartXDateLayout, "field 'lineChartXDateLayout'");
    Utils.castView(view, R.id.lineChartXDateLayout, "field 'lineChartXDateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lineChartXLayout, "field 'lineChartXLayout'");
    Utils.castView(view, R.id.lineChartXLayout, "field 'lineChartXLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lineChartXLine, "field 'lineChartXLine'");
    Utils.castView(view, R.id.lineChartXLine, "field 'lineChartXLine'", TextView.class);
    // The Y-axis unit text is a single field. The five Y-axis value texts are bound later as the
    // list lineChartYList.
    target.lineChartYUnit = Utils.castView(Utils.findRequiredView(source, R.id.lineChartYUnit, "field 'lineChartYUnit'"), R.id.lineChartYUnit, "field 'lineChartYUnit'", TextView.class);
    target.downloadLayout = Utils.castView(Utils.findRequiredView(source, R.id.downloadLayout, "field 'downloadLayout'"), R.id.downloadLayout, "field 'downloadLayout'", LinearLayout.class);
    target.upLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.upLoadLayout, "field 'upLoadLayout'"), R.id.upLoadLayout, "field 'upLoadLayout'", LinearLayout.class);
    // Each card has its own loading ProgressBar here, and its own no-data image and text below.
    // They are independent fields, and this class keeps no state linking one card's views to
    // another's.
    target.poeLoading = Utils.castView(Utils.findRequiredView(source, R.id.poeLoading, "field 'poeLoading'"), R.id.poeLoading, "field 'poeLoading'", ProgressBar.class);
    target.throughputLoading = Utils.castView(Utils.findRequiredView(source, R.id.throughputLoading, "field 'throughputLoading'"), R.id.throughputLoading, "field 'throughputLoading'", ProgressBar.class);
    target.apClientLoading = Utils.castView(Utils.findRequiredView(source, R.id.apClientLoading, "field 'apClientLoading'"), R.id.apClientLoading, "field 'apClientLoading'", ProgressBar.class);
    target.scrClientLoading = Utils.castView(Utils.findRequiredView(source, R.id.scrClientLoading, "field 'scrClientLoading'"), R.id.scrClientLoading, "field 'scrClientLoading'", ProgressBar.class);
    target.gwAppLoading = Utils.castView(Utils.findRequiredView(source, R.id.gwAppLoading, "field 'gwAppLoading'"), R.id.gwAppLoading, "field 'gwAppLoading'", ProgressBar.class);
    target.usageLoading = Utils.castView(Utils.findRequiredView(source, R.id.usageLoading, "field 'usageLoading'"), R.id.usageLoading, "field 'usageLoading'", ProgressBar.class);
    // This is the second SwipeRefreshLayout, separate from swipeRefreshNoDeviceLayout bound near
    // the top.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.apClientNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.apClientNoDataImg, "field 'apClientNoDataImg'"), R.id.apClientNoDataImg, "field 'apClientNoDataImg'", ImageView.class);
    target.apClientNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.apClientNoDataText, "field 'apClientNoDataText'"), R.id.apClientNoDataText, "field 'apClientNoDataText'", TextView.class);
    target.scrClientNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.scrClientNoDataImg, "field 'scrClientNoDataImg'"), R.id.scrClientNoDataImg, "field 'scrClientNoDataImg'", ImageView.class);
    target.scrClientNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.scrClientNoDataText, "field 'scrClientNoDataText'"), R.id.scrClientNoDataText, "field 'scrClientNoDataText'", TextView.class);
    target.gwAppNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.gwAppNoDataImg, "field 'gwAppNoDataImg'"), R.id.gwAppNoDataImg, "field 'gwAppNoDataImg'", ImageView.class);
    target.gwAppNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.gwAppNoDataText, "field 'gwAppNoDataText'"), R.id.gwAppNoDataText, "field 'gwAppNoDataText'", TextView.class);
    target.usageNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.usageNoDataImg, "field 'usageNoDataImg'"), R.id.usageNoDataImg, "field 'usageNoDataImg'", ImageView.class);
    target.usageNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.usageNoDataText, "field 'usageNoDataText'"), R.id.usageNoDataText, "field 'usageNoDataText'", TextView.class);
    // The only Button in the no-device area, and the only one there wired to btnClick.
    // noDeviceMsg, bound right after it, is display-only.
    view = Utils.findRequiredView(source, R.id.addDeviceBtn, "field 'addDeviceBtn' and method 'btnClick'");
    target.addDeviceBtn = Utils.castView(view, R.id.addDeviceBtn, "field 'addDeviceBtn'", Button.class);
    addDeviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.noDeviceMsg = Utils.castView(Utils.findRequiredView(source, R.id.noDeviceMsg, "field 'noDeviceMsg'"), R.id.noDeviceMsg, "field 'noDeviceMsg'", TextView.class);
    // The usage summary texts and the chart container below are display-only fields that the
    // fragment fills with data.
    target.totalUsageText = Utils.castView(Utils.findRequiredView(source, R.id.totalUsageText, "field 'totalUsageText'"), R.id.totalUsageText, "field 'totalUsageText'", TextView.class);
    target.downloadText = Utils.castView(Utils.findRequiredView(source, R.id.downloadText, "field 'downloadText'"), R.id.downloadText, "field 'downloadText'", TextView.class);
    target.uploadText = Utils.castView(Utils.findRequiredView(source, R.id.uploadText, "field 'uploadText'"), R.id.uploadText, "field 'uploadText'", TextView.class);
    target.lineChartLayout = Utils.castView(Utils.findRequiredView(source, R.id.lineChartLayout, "field 'lineChartLayout'"), R.id.lineChartLayout, "field 'lineChartLayout'", ConstraintLayout.class);
    target.usageLabel = Utils.castView(Utils.findRequiredView(source, R.id.usageLabel, "field 'usageLabel'"), R.id.usageLabel, "field 'usageLabel'", TextView.class);
    // This is the last card layout wired to btnClick before the threat panel. The three status
    // texts after it are display-only.
    view = Utils.findRequiredView(source, R.id.scrDeviceLayout, "field 'scrDeviceLayout' and method 'btnClick'");
    target.scrDeviceLayout = Utils.castView(view, R.id.scrDeviceLayout, "field 'scrDeviceLayout'", ConstraintLayout.class);
    scrDeviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.wanText = Utils.castView(Utils.findRequiredView(source, R.id.wanText, "field 'wanText'"), R.id.wanText, "field 'wanText'", TextView.class);
    target.fwText = Utils.castView(Utils.findRequiredView(source, R.id.fwText, "field 'fwText'"), R.id.fwText, "field 'fwText'", TextView.class);
    target.connectText = Utils.castView(Utils.findRequiredView(source, R.id.connectText, "field 'connectText'"), R.id.connectText, "field 'connectText'", TextView.class);
    // From here to wifiAidMsg, every lookup goes through the view variable, even where no listener
    // follows. This has the same effect as the nested form used earlier. threatManageLayout, the
    // panel container, gets no listener; the inner threatContent does.
    view = Utils.findRequiredView(source, R.id.threatManageLayout, "field 'threatManageLayout'");
    target.threatManageLayout = Utils.castView(view, R.id.threatManageLayout, "field 'threatManageLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.threatContent, "field 'threatContent' and method 'btnClick'");
    target.threatContent = Utils.castView(view, R.id.threatContent, "field 'threatContent'", ConstraintLayout.class);
    threatContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The threat status, session, traffic, message and icon views are all display-only fields.
    view = Utils.findRequiredView(source, R.id.threatStatus, "field 'threatStatus'");
    target.threatStatus = Utils.castView(view, R.id.threatStatus, "field 'threatStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scannedSession, "field 'scannedSession'");
    target.scannedSession = Utils.castView(view, R.id.scannedSession, "field 'scannedSession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.processedTraffic, "field 'processedTraffic'");
    target.processedTraffic = Utils.castView(view, R.id.processedTraffic, "field 'processedTraffic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.threatMsg, "field 'threatMsg'");
    target.threatMsg = Utils.castView(view, R.id.threatMsg, "field 'threatMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.threatIcon, "field 'threatIcon'");
    target.threatIcon = Utils.castView(view, R.id.threatIcon, "field 'threatIcon'", ImageView.class);
    // The threat panel has two buttons, and both route to btnClick. btnClick can only tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.threatUpgradeNowBtn, "field 'threatUpgradeNowBtn' and method 'btnClick'");
    target.threatUpgradeNowBtn = Utils.castView(view, R.id.threatUpgradeNowBtn, "field 'threatUpgradeNowBtn'", Button.class);
    threatUpgradeNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.threatTurnOnBtn, "field 'threatTurnOnBtn' and method 'btnClick'");
    target.threatTurnOnBtn = Utils.castView(view, R.id.threatTurnOnBtn, "field 'threatTurnOnBtn'", Button.class);
    threatTurnOnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The loading bar and scrImg are display-only. They are cleared in unbind along with the rest
    // of the threat panel.
    view = Utils.findRequiredView(source, R.id.threatLoading, "field 'threatLoading'");
    target.threatLoading = Utils.castView(view, R.id.threatLoading, "field 'threatLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.scrImg, "field 'scrImg'");
    target.scrImg = Utils.castView(view, R.id.scrImg, "field 'scrImg'", ImageView.class);
    // The alerts panel is clickable as a whole through this layout. The loading bar, count and
    // texts below get no listeners.
    view = Utils.findRequiredView(source, R.id.securityAlertsLayout, "field 'securityAlertsLayout' and method 'btnClick'");
    target.securityAlertsLayout = Utils.castView(view, R.id.securityAlertsLayout, "field 'securityAlertsLayout'", ConstraintLayout.class);
    securityAlertsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.securityAlertsLoading, "field 'securityAlertsLoading'");
    target.securityAlertsLoading = Utils.castView(view, R.id.securityAlertsLoading, "field 'securityAlertsLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.secuAlertsNum, "field 'secuAlertsNum'");
    target.secuAlertsNum = Utils.castView(view, R.id.secuAlertsNum, "field 'secuAlertsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alertsText, "field 'alertsText'");
    target.alertsText = Utils.castView(view, R.id.alertsText, "field 'alertsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.secuAlertsDescription, "field 'secuAlertsDescription'");
    target.secuAlertsDescription = Utils.castView(view, R.id.secuAlertsDescription, "field 'secuAlertsDescription'", TextView.class);
    // The assistance panel has no click targets at all. Every view from here to wifiAidMsg is a
    // display-only field.
    view = Utils.findRequiredView(source, R.id.wifiAidLayout, "field 'wifiAidLayout'");
    target.wifiAidLayout = Utils.castView(view, R.id.wifiAidLayout, "field 'wifiAidLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.wifiAidLoading, "field 'wifiAidLoading'");
    target.wifiAidLoading = Utils.castView(view, R.id.wifiAidLoading, "field 'wifiAidLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.wifiAidNoDataImg, "field 'wifiAidNoDataImg'");
    target.wifiAidNoDataImg = Utils.castView(view, R.id.wifiAidNoDataImg, "field 'wifiAidNoDataImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wifiAidNoDataText, "field 'wifiAidNoDataText'");
    target.wifiAidNoDataText = Utils.castView(view, R.id.wifiAidNoDataText, "field 'wifiAidNoDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiAidNum, "field 'wifiAidNum'");
    target.wifiAidNum = Utils.castView(view, R.id.wifiAidNum, "field 'wifiAidNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.WifiAidText, "field 'WifiAidText'");
    target.WifiAidText = Utils.castView(view, R.id.WifiAidText, "field 'WifiAidText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiAidDetail, "field 'wifiAidDetail'");
    target.wifiAidDetail = Utils.castView(view, R.id.wifiAidDetail, "field 'wifiAidDetail'", ConstraintLayout.class);
    // The three name ids are numbered 1 to 3 but go into separately named fields: wireless, DHCP
    // and DNS. The id-to-field pairing written here is the only link between them, so swapping
    // these ids in the layout swaps which text the fragment writes to.
    view = Utils.findRequiredView(source, R.id.wifiAidName1, "field 'wifiAidWireless'");
    target.wifiAidWireless = Utils.castView(view, R.id.wifiAidName1, "field 'wifiAidWireless'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiAidName2, "field 'wifiAidDhcp'");
    target.wifiAidDhcp = Utils.castView(view, R.id.wifiAidName2, "field 'wifiAidDhcp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiAidName3, "field 'wifiAidDns'");
    target.wifiAidDns = Utils.castView(view, R.id.wifiAidName3, "field 'wifiAidDns'", TextView.class);
    // The client value ids 1 to 3 follow the same pairing as the names above. If the names are
    // renumbered, these have to be renumbered the same way to keep each value beside its label.
    view = Utils.findRequiredView(source, R.id.wifiAidClient1, "field 'wifiAidWirelessValue'");
    target.wifiAidWirelessValue = Utils.castView(view, R.id.wifiAidClient1, "field 'wifiAidWirelessValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiAidClient2, "field 'wifiAidDhcpValue'");
    target.wifiAidDhcpValue = Utils.castView(view, R.id.wifiAidClient2, "field 'wifiAidDhcpValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiAidClient3, "field 'wifiAidDnsValue'");
    target.wifiAidDnsValue = Utils.castView(view, R.id.wifiAidClient3, "field 'wifiAidDnsValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiAidMsg, "field 'wifiAidMsg'");
    target.wifiAidMsg = Utils.castView(view, R.id.wifiAidMsg, "field 'wifiAidMsg'", TextView.class);
    // The descriptor names only the method because the fragment keeps no field for this view.
    // There is no castView step, and the view is handled as a plain View.
    view = Utils.findRequiredView(source, R.id.selectOrgSiteLayout, "method 'btnClick'");
    selectOrgSiteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // Bound for clicks only, like selectOrgSiteLayout. The View field is the only place the view
    // is remembered.
    view = Utils.findRequiredView(source, R.id.notificationImg, "method 'btnClick'");
    notificationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // Each list binding looks up five ids in suffix order and passes the array to
    // listFilteringNull, which returns a list of the non-null entries. findRequiredView throws
    // rather than returning null, so all five entries survive. Index 0 to 4 therefore matches
    // suffix 1 to 5. Example: apClientsName.get(2) is the view with id apClientName3.
    target.apClientsName = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.apClientName1, "field 'apClientsName'"), R.id.apClientName1, "field 'apClientsName'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClientName2, "field 'apClientsName'"), R.id.apClientName2, "field 'apClientsName'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClientName3, "field 'apClientsName'"), R.id.apClientName3, "field 'apClientsName'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClientName4, "field 'apClientsName'"), R.id.apClientName4, "field 'apClientsName'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClientName5, "field 'apClientsName'"), R.id.apClientName5, "field 'apClientsName'", TextView.class)});
    target.apClientsValue = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.apClient1, "field 'apClientsValue'"), R.id.apClient1, "field 'apClientsValue'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClient2, "field 'apClientsValue'"), R.id.apClient2, "field 'apClientsValue'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClient3, "field 'apClientsValue'"), R.id.apClient3, "field 'apClientsValue'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClient4, "field 'apClientsValue'"), R.id.apClient4, "field 'apClientsValue'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClient5, "field 'apClientsValue'"), R.id.apClient5, "field 'apClientsValue'", TextView.class)});
    // The AP image, name and value lists each have five entries in the same suffix order. Row n of
    // the card is entry n-1 in all three lists.
    target.apClientsImg = Utils.listFilteringNull(new ImageView[]{Utils.castView(Utils.findRequiredView(source, R.id.apClientImg1, "field 'apClientsImg'"), R.id.apClientImg1, "field 'apClientsImg'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClientImg2, "field 'apClientsImg'"), R.id.apClientImg2, "field 'apClientsImg'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClientImg3, "field 'apClientsImg'"), R.id.apClientImg3, "field 'apClientsImg'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClientImg4, "field 'apClientsImg'"), R.id.apClientImg4, "field 'apClientsImg'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.apClientImg5, "field 'apClientsImg'"), R.id.apClientImg5, "field 'apClientsImg'", ImageView.class)});
    // The screen-client name and value lists follow the same five-entry, suffix-ordered layout as
    // the AP lists. They have no image list.
    target.scrClientsName = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.scrClientName1, "field 'scrClientsName'"), R.id.scrClientName1, "field 'scrClientsName'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.scrClientName2, "field 'scrClientsName'"), R.id.scrClientName2, "field 'scrClientsName'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.scrClientName3, "field 'scrClientsName'"), R.id.scrClientName3, "field 'scrClientsName'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.scrClientName4, "field 'scrClientsName'"), R.id.scrClientName4, "field 'scrClientsName'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.scrClientName5, "field 'scrClientsName'"), R.id.scrClientName5, "field 'scrClientsName'", TextView.class)});
    target.scrClientsValue = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.scrClient1, "field 'scrClientsValue'"), R.id.scrClient1, "field 'scrClientsValue'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.scrClient2, "field 'scrClientsValue'"), R.id.scrClient2, "field 'scrClientsValue'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.scrClient3, "field 'scrClientsValue'"), R.id.scrClient3, "field 'scrClientsValue'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.scrClient4, "field 'scrClientsValue'"), R.id.scrClient4, "field 'scrClientsValue'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.scrClient5, "field 'scrClientsValue'"), R.id.scrClient5, "field 'scrClientsValue'", TextView.class)});
    // pieChartImgs holds ids pieChartImg1 to 5, and pieApplicationImgs on the next line holds
    // applicationImg1 to 5. They are distinct sets of views despite the similar names.
    target.pieChartImgs = Utils.listFilteringNull(new ImageView[]{Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg1, "field 'pieChartImgs'"), R.id.pieChartImg1, "field 'pieChartImgs'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg2, "field 'pieChartImgs'"), R.id.pieChartImg2, "field 'pieChartImgs'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg3, "field 'pieChartImgs'"), R.id.pieChartImg3, "field 'pieChartImgs'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg4, "field 'pieChartImgs'"), R.id.pieChartImg4, "field 'pieChartImgs'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg5, "field 'pieChartImgs'"), R.id.pieChartImg5, "field 'pieChartImgs'", ImageView.class)});
    target.pieApplicationImgs = Utils.listFilteringNull(new ImageView[]{Utils.castView(Utils.findRequiredView(source, R.id.applicationImg1, "field 'pieApplicationImgs'"), R.id.applicationImg1, "field 'pieApplicationImgs'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.applicationImg2, "field 'pieApplicationImgs'"), R.id.applicationImg2, "field 'pieApplicationImgs'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.applicationImg3, "field 'pieApplicationImgs'"), R.id.applicationImg3, "field 'pieApplicationImgs'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.applicationImg4, "field 'pieApplicationImgs'"), R.id.applicationImg4, "field 'pieApplicationImgs'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.applicationImg5, "field 'pieApplicationImgs'"), R.id.applicationImg5, "field 'pieApplicationImgs'", ImageView.class)});
    // Descriptions and percents share the suffix order of the pie image lists. For example,
    // pieChartDes1 and pieChartPercent1 both sit at index 0.
    target.pieChartDescriptions = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes1, "field 'pieChartDescriptions'"), R.id.pieChartDes1, "field 'pieChartDescriptions'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes2, "field 'pieChartDescriptions'"), R.id.pieChartDes2, "field 'pieChartDescriptions'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes3, "field 'pieChartDescriptions'"), R.id.pieChartDes3, "field 'pieChartDescriptions'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes4, "field 'pieChartDescriptions'"), R.id.pieChartDes4, "field 'pieChartDescriptions'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes5, "field 'pieChartDescriptions'"), R.id.pieChartDes5, "field 'pieChartDescriptions'", TextView.class)});
    target.pieChartPercents = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent1, "field 'pieChartPercents'"), R.id.pieChartPercent1, "field 'pieChartPercents'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent2, "field 'pieChartPercents'"), R.id.pieChartPercent2, "field 'pieChartPercents'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent3, "field 'pieChartPercents'"), R.id.pieChartPercent3, "field 'pieChartPercents'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent4, "field 'pieChartPercents'"), R.id.pieChartPercent4, "field 'pieChartPercents'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent5, "field 'pieChartPercents'"), R.id.pieChartPercent5, "field 'pieChartPercents'", TextView.class)});
    // Five Y-axis value texts, in the same order as the other lists. lineChartYUnit, bound
    // earlier, is a separate field and not part of this list.
    target.lineChartYList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.lineChartY1, "field 'lineChartYList'"), R.id.lineChartY1, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY2, "field 'lineChartYList'"), R.id.lineChartY2, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY3, "field 'lineChartYList'"), R.id.lineChartY3, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY4, "field 'lineChartYList'"), R.id.lineChartY4, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartY5, "field 'lineChartYList'"), R.id.lineChartY5, "field 'lineChartYList'", TextView.class)});
    // The X-axis label and date lists each hold five entries, so label i and date i share an
    // index.
    target.lineChartXList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.lineChartX1, "field 'lineChartXList'"), R.id.lineChartX1, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX2, "field 'lineChartXList'"), R.id.lineChartX2, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX3, "field 'lineChartXList'"), R.id.lineChartX3, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX4, "field 'lineChartXList'"), R.id.lineChartX4, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartX5, "field 'lineChartXList'"), R.id.lineChartX5, "field 'lineChartXList'", TextView.class)});
    target.lineChartXDateList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate1, "field 'lineChartXDateList'"), R.id.lineChartXDate1, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate2, "field 'lineChartXDateList'"), R.id.lineChartXDate2, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate3, "field 'lineChartXDateList'"), R.id.lineChartXDate3, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate4, "field 'lineChartXDateList'"), R.id.lineChartXDate4, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate5, "field 'lineChartXDateList'"), R.id.lineChartXDate5, "field 'lineChartXDateList'", TextView.class)});
    // lineChartBg is the only list with six entries, lineChartBg1 to lineChartBg6. A loop that
    // assumes the five-entry size of the other lists would miss the last one.
    target.lineChartBg = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg1, "field 'lineChartBg'"), R.id.lineChartBg1, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg2, "field 'lineChartBg'"), R.id.lineChartBg2, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg3, "field 'lineChartBg'"), R.id.lineChartBg3, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg4, "field 'lineChartBg'"), R.id.lineChartBg4, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg5, "field 'lineChartBg'"), R.id.lineChartBg5, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg6, "field 'lineChartBg'"), R.id.lineChartBg6, "field 'lineChartBg'", TextView.class)});
  }

  /**
   * Follows the Unbinder contract and releases everything the constructor set. It reads
   * this.target into a local and nulls the field before clearing anything. A second call therefore
   * throws IllegalStateException instead of clearing the same views again.
   */
  @Override
  public void unbind() {
    HomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment field assigned in the constructor is set back to null here, so the fragment
    // stops holding views from the old layout. The views that were only checked have no fragment
    // field and are not listed. A new binding must assign these fields again before the fragment
    // reads them.
    target.siteName = null;
    target.orgName = null;
    target.siteAlertMsg = null;
    target.swipeRefreshNoDeviceLayout = null;
    target.wirelessCount = null;
    target.wiredCount = null;
    target.onlineCount = null;
    target.offlineCount = null;
    target.poePowerLayout = null;
    target.batteryProgress = null;
    target.consumeText = null;
    target.totalText = null;
    target.consumeLayout = null;
    target.totalLayout = null;
    target.gwThroughputLayout = null;
    target.throughputLabel = null;
    target.throughputPager = null;
    target.throughputArrowLeft = null;
    target.throughputArrowRight = null;
    target.apClientLayout = null;
    target.apPieChart = null;
    target.apClientTotal = null;
    target.apClientUnit = null;
    target.scrClientLayout = null;
    target.gwAppLayout = null;
    target.pieChart = null;
    target.applicationTotal = null;
    target.applicationUnit = null;
    target.usageLayout = null;
    target.usageLineChart = null;
    target.clientLayout = null;
    target.deviceLayout = null;
    target.gwAppDisableText = null;
    target.lineChartYUnit = null;
    target.downloadLayout = null;
    target.upLoadLayout = null;
    target.poeLoading = null;
    target.throughputLoading = null;
    target.apClientLoading = null;
    target.scrClientLoading = null;
    target.gwAppLoading = null;
    target.usageLoading = null;
    target.swipeRefreshLayout = null;
    target.apClientNoDataImg = null;
    target.apClientNoDataText = null;
    target.scrClientNoDataImg = null;
    target.scrClientNoDataText = null;
    target.gwAppNoDataImg = null;
    target.gwAppNoDataText = null;
    target.usageNoDataImg = null;
    target.usageNoDataText = null;
    target.addDeviceBtn = null;
    target.noDeviceMsg = null;
    target.totalUsageText = null;
    target.downloadText = null;
    target.uploadText = null;
    target.lineChartLayout = null;
    target.usageLabel = null;
    target.scrDeviceLayout = null;
    target.wanText = null;
    target.fwText = null;
    target.connectText = null;
    // This block covers the threat, alerts and assistance panels. The order of the null
    // assignments does not matter; they only need to cover every field the constructor set.
    target.threatManageLayout = null;
    target.threatContent = null;
    target.threatStatus = null;
    target.scannedSession = null;
    target.processedTraffic = null;
    target.threatMsg = null;
    target.threatIcon = null;
    target.threatUpgradeNowBtn = null;
    target.threatTurnOnBtn = null;
    target.threatLoading = null;
    target.scrImg = null;
    target.securityAlertsLayout = null;
    target.securityAlertsLoading = null;
    target.secuAlertsNum = null;
    target.alertsText = null;
    target.secuAlertsDescription = null;
    target.wifiAidLayout = null;
    target.wifiAidLoading = null;
    target.wifiAidNoDataImg = null;
    target.wifiAidNoDataText = null;
    target.wifiAidNum = null;
    target.WifiAidText = null;
    target.wifiAidDetail = null;
    target.wifiAidWireless = null;
    target.wifiAidDhcp = null;
    target.wifiAidDns = null;
    target.wifiAidWirelessValue = null;
    target.wifiAidDhcpValue = null;
    target.wifiAidDnsValue = null;
    target.wifiAidMsg = null;
    // The list fields are dropped as whole lists, and the views inside go with them. This does not
    // cut the fragment off from the views it already holds in other fields.
    target.apClientsName = null;
    target.apClientsValue = null;
    target.apClientsImg = null;
    target.scrClientsName = null;
    target.scrClientsValue = null;
    target.pieChartImgs = null;
    target.pieApplicationImgs = null;
    target.pieChartDescriptions = null;
    target.pieChartPercents = null;
    target.lineChartYList = null;
    target.lineChartXList = null;
    target.lineChartXDateList = null;
    target.lineChartBg = null;

    // Listeners are removed last, through this class's own View fields, because the fragment
    // fields for these views were nulled above. Removing each listener also breaks the chain from
    // the view, through the anonymous listener, to the fragment that the listener captured.
    siteAlertMsgView.setOnClickListener(null);
    siteAlertMsgView = null;
    poePowerLayoutView.setOnClickListener(null);
    poePowerLayoutView = null;
    gwThroughputLayoutView.setOnClickListener(null);
    gwThroughputLayoutView = null;
    throughputArrowLeftView.setOnClickListener(null);
    throughputArrowLeftView = null;
    throughputArrowRightView.setOnClickListener(null);
    throughputArrowRightView = null;
    apClientLayoutView.setOnClickListener(null);
    apClientLayoutView = null;
    apPieChartView.setOnClickListener(null);
    apPieChartView = null;
    apTotalView.setOnClickListener(null);
    apTotalView = null;
    apUnitView.setOnClickListener(null);
    apUnitView = null;
    scrClientLayoutView.setOnClickListener(null);
    scrClientLayoutView = null;
    gwAppLayoutView.setOnClickListener(null);
    gwAppLayoutView = null;
    pieChartView.setOnClickListener(null);
    pieChartView = null;
    applicationTotalView.setOnClickListener(null);
    applicationTotalView = null;
    applicationUnitView.setOnClickListener(null);
    applicationUnitView = null;
    usageLayoutView.setOnClickListener(null);
    usageLayoutView = null;
    clientLayoutView.setOnClickListener(null);
    clientLayoutView = null;
    deviceLayoutView.setOnClickListener(null);
    deviceLayoutView = null;
    addDeviceBtnView.setOnClickListener(null);
    addDeviceBtnView = null;
    scrDeviceLayoutView.setOnClickListener(null);
    scrDeviceLayoutView = null;
    threatContentView.setOnClickListener(null);
    threatContentView = null;
    threatUpgradeNowBtnView.setOnClickListener(null);
    threatUpgradeNowBtnView = null;
    threatTurnOnBtnView.setOnClickListener(null);
    threatTurnOnBtnView = null;
    securityAlertsLayoutView.setOnClickListener(null);
    securityAlertsLayoutView = null;
    // These two views have no fragment field, so this is the only place their listeners are
    // detached and their references dropped.
    selectOrgSiteLayoutView.setOnClickListener(null);
    selectOrgSiteLayoutView = null;
    notificationImgView.setOnClickListener(null);
    notificationImgView = null;
  }
}
