/*
 * Drives a detail page for one network device: it fetches monitoring rows and, by device type, the
 * device's WAN, port, usage, configuration, neighbor, radio, LED, photo and security-alert data,
 * then paints them into views bound by ButterKnife. Two counters, pendingApiCount and
 * pendingPortApiCount, are raised before a request goes out and lowered in its callbacks.
 * finishLoadingIfDone ends the swipe refresh and posts a loading-finished event only once both are
 * zero and the page is not paused. Results go back to the views through runnables posted on the UI
 * thread, most of them only while the page is active. Otto event-bus subscribers feed in device
 * lists, privileges, site lists, firmware progress, port-tab clicks and reboot or move-to-site
 * requests. onPause stops the timers and saves any firmware upgrade progress into a shared map
 * that is published on the bus.
 */
package com.telvetor.nebula;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.api.BaseRequest;
import app.api.NebulaRequests;
import app.api.NebulaRequests2;
import bus.BusRegistrar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viewpagerindicator.IconPageIndicator;
import com.telvetor.nebula.adapter.SRCategoryAdapter;
import com.telvetor.nebula.dialog.DeviceRebootDlg;
import com.telvetor.nebula.dialog.LedStatusAPDlg;
import com.telvetor.nebula.dialog.LedStatusAccsDlg;
import com.telvetor.nebula.dialog.LedStatusDlg;
import com.telvetor.nebula.dialog.LedStatusRouterDlg;
import com.telvetor.nebula.dialog.LedStatusSwDlg;
import com.telvetor.nebula.dialog.RemoveFromSiteDlg;
import com.telvetor.nebula.dialog.RouterWanStatusDlg;
import com.telvetor.nebula.dialog.SiteListDlg;
import com.telvetor.nebula.model.ApNeighborsData;
import com.telvetor.nebula.model.BandFlexSlotData;
import com.telvetor.nebula.model.ChartPoint;
import com.telvetor.nebula.model.ConnectionInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.DevicePhotoInfo;
import com.telvetor.nebula.model.FirmUpgradeProgressTime;
import com.telvetor.nebula.model.FirmUpgradeTime;
import com.telvetor.nebula.model.GWHDetailInfo;
import com.telvetor.nebula.model.GwFlexPortInfo;
import com.telvetor.nebula.model.GwPortStatus;
import com.telvetor.nebula.model.LEDInfo;
import com.telvetor.nebula.model.LanGroups;
import com.telvetor.nebula.model.Member;
import com.telvetor.nebula.model.PortInfo;
import com.telvetor.nebula.model.PortViewInfo;
import com.telvetor.nebula.model.RouterWanStatus;
import com.telvetor.nebula.model.ScrDeviceInfo;
import com.telvetor.nebula.model.SecurityAlertsCountData;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.SwStackStatus;
import com.telvetor.nebula.model.SwitchPortLink;
import com.telvetor.nebula.model.SwitchPortStatus;
import com.telvetor.nebula.model.SwitchPortStp;
import com.telvetor.nebula.model.UsageChartInfo;
import com.telvetor.nebula.model.WanInterface;
import com.telvetor.nebula.model.WanInterfaceGwFlex;
import com.telvetor.nebula.view.AutoHeightListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils;
import builder.StringUtilsHolder;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.Entry;

import app.ui.TaskRunnable;



import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.DeviceDetailCallback;
import app.nebula.callbacks.DeviceDetailListState;
import app.nebula.callbacks.DeviceDetailRefreshTask;
import app.nebula.callbacks.DeviceDetailTask2;
import app.nebula.callbacks.DelayedUiTask;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FirmUpgradeTimeHolder;
import app.nebula.callbacks.FirmwareProgressHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.DeviceWanStatusCallback;
import app.nebula.callbacks.DeviceHeaderRequest;
import app.nebula.callbacks.DeviceDetailResponseHandler;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.LedSuccessCallback;
import app.nebula.callbacks.LogHelper;
import app.nebula.callbacks.StringPair;
import app.nebula.callbacks.NeighborsUpdateTask;
import app.nebula.callbacks.SwitchRunnable;
import app.nebula.callbacks.PoeConsumptionCallback;
import app.nebula.callbacks.TabLabel;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.RebootDeviceEvent;
import app.nebula.callbacks.RequestMessage;
import app.nebula.callbacks.RequestTag;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.ScrDeviceInfoCallback;
import app.nebula.callbacks.ScrollPadListener;
import app.nebula.callbacks.DeviceTypeConfig;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.FlagOptions;
import app.nebula.callbacks.SwDeviceMonitoringResponseHandler;
import app.nebula.callbacks.PortNeighborsCallback;
import app.nebula.callbacks.SwitchPortSettingCallback;
import app.nebula.callbacks.DeviceStatsCallback;
import app.nebula.callbacks.UiTaskRunnable;
import app.nebula.callbacks.UpdateSwPortEvent;
import app.nebula.callbacks.DeviceDetailTask;
import app.nebula.callbacks.WanInterfaceCallback;
import app.nebula.callbacks.DeviceDetailTask3;

import app.util.DataSizeFormatter;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import app.portmap.view.LabelValueRow;
import app.portmap.view.StatusTextView;
import app.portmap.view.TagTextView;

/**
 * The paused flag and TAG used throughout are not declared here, so they come from
 * BaseEventFragment; nearly every UI update and the completion check are skipped while paused is
 * true.
 */
public final class DeviceDetailFrag extends BaseEventFragment {
    /**
     * The single Companion instance; its constructor is private, so this field is the only way to
     * reach it, although its newInstance is static and can also be called through the class.
     */
    public static final Companion Companion = new Companion();

    /** The Companion's factory under the class name, as the Kotlin callers call it. */
    public static DeviceDetailFrag newInstance(String deviceId) {
        // Delegates to Companion.newInstance, which leaves the "deviceId" argument out entirely
        // when the id is empty.
        return Companion.newInstance(deviceId);
    }

    /**
     * Set by getPrivileges from the write privilege on the site's add-devices path; when it is
     * false both the move-to-site and remove-from-site buttons are hidden.
     */
    public boolean canAddDevices;
    /**
     * Set by getPrivileges from a READ check on the org and site firmware-management path;
     * goToFwPage refuses to navigate while it is false.
     */
    public boolean canReadFirmware;
    /**
     * Null until the first PrivilegesEvent arrives and set back to null in onDestroyView;
     * refreshDetails only runs updateButtonsEnabled once this is non-null, and otherwise
     * getPrivileges does it when the map arrives.
     */
    public Map<String, Long> privileges;
    /**
     * Gates the neighbors text click: the DeviceTypeConfig event is posted only when this is true
     * and the page is not paused.
     */
    public boolean canShowNeighbors;
    /**
     * Set to true by refreshDetails for GW_FLX devices; finishLoadingIfDone then posts a
     * DeviceHeaderRequest in addition to the loading-finished event.
     */
    public boolean isGwFlex;
    /**
     * Read when opening the edit page: its isOnline result becomes the "isConnectCC" argument, and
     * a null value counts as offline.
     */
    public ScrDeviceInfo scrDeviceInfo;
    public GWHDetailInfo gwhDetailInfo;
    /**
     * Cancelled, purged and reset to null by cancelTimers, which onPause calls.
     */
    public Timer refreshTimer;
    /**
     * Handled by cancelTimers together with refreshTimer, so both are stopped whenever the page
     * pauses.
     */
    public Timer statsTimer;
    /**
     * Start of the current firmware upgrade in epoch milliseconds; onPause subtracts the elapsed
     * time since this moment from upgradeTimeoutMs to store the time left.
     */
    public long upgradeStartTime;
    /**
     * Current pixel width of the upgrade progress fill. updateProgressBar grows it by one step per
     * call and clamps it to the track width, and onPause stores it so the bar can resume at the
     * same width.
     */
    public double upgradeProgressWidth;
    /**
     * Recomputed in refreshDetails and in partial device-list refreshes: true when any connection
     * status detail is UPGRADING. While it is true and isFwUpgradeFailed is false, the status
     * reads "upgrading" and the progress track is shown.
     */
    public boolean isUpgrading;
    /**
     * When true, an offline device shows the upgrade-failed messages instead of the plain offline
     * ones, the progress track is hidden, and tapping the second offline message opens the LED
     * dialog.
     */
    public boolean isFwUpgradeFailed;
    /**
     * Raised by the move-to-site button; getSiteList opens the site picker only while it is set
     * and then clears it, so site lists that arrive at other times do not open a dialog.
     */
    public boolean pendingSiteList;
    /**
     * Raised by moveToSite before the add-devices request goes out and cleared on that request's
     * error. While it is set, the next DeviceDetailListState makes the page go back and post a
     * removed or moved message instead of refreshing.
     */
    public boolean pendingRemove;
    /**
     * Shown with the alert message only when the status light is ORANGE, and hidden for GREEN and
     * GRAY.
     */
    @BindView(R.id.alertMsgText)
    public TextView alertMsgText;
    @BindView(R.id.ap6eMsgText)
    public Button ap6eMsgText;
    public List<Site> siteList;
    @BindView(R.id.bandFlexLayout)
    public LinearLayout bandFlexLayout;
    @BindView(R.id.bandFlexText)
    public TextView bandFlexText;
    @BindView(R.id.batteryProgressBar)
    public ProgressBar batteryProgress;
    @BindView(R.id.configText)
    public TextView configText;
    @BindView(R.id.connectBtn)
    public Button connectBtn;
    @BindView(R.id.consumeText)
    public TextView consumeText;
    @BindView(R.id.cpuUsageLayout)
    public LinearLayout cpuUsageLayout;
    @BindView(R.id.cpuUsageText)
    public TextView cpuUsageText;
    /**
     * The port tab view last chosen through a TabLabel event; onClickPortTab deselects it when a
     * different tab is picked.
     */
    public TextView selectedPortTab;
    @BindView(R.id.deviceNameText)
    public TextView deviceNameText;
    @BindView(R.id.deviceStatusText)
    public TextView deviceStatusText;
    @BindView(R.id.deviceTagLabel)
    public TextView deviceTagLabel;
    @BindView(R.id.deviceTagLayout)
    public LinearLayout deviceTagLayout;
    @BindView(R.id.deviceTagScrollView)
    public HorizontalScrollView deviceTagScrollView;
    @BindView(R.id.downloadText)
    public TextView downloadText;
    @BindView(R.id.editBtn)
    public TextView editBtn;
    @BindView(R.id.enterPoeScheduleIcon)
    public ImageView enterPoeScheduleIcon;
    /**
     * The WAN status polling timer. At most one exists at a time because startWanStatusPolling
     * only creates it while it is null, and onPause cancels it and sets it back to null.
     */
    public Timer pollTimer;
    @BindView(R.id.firmwareText)
    public TextView firmwareText;
    @BindView(R.id.fwUpgradeMsgText)
    public Button fwUpgradeMsgText;
    public SRCategoryAdapter srAdapter;
    @BindView(R.id.indicator)
    public IconPageIndicator indicator;
    @BindView(R.id.lanIpText)
    public TextView lanIpText;
    @BindView(R.id.lanLayout)
    public LinearLayout lanLayout;
    @BindView(R.id.ledBtn)
    public Button ledBtn;
    @BindView(R.id.ledStatusText)
    public TextView ledStatusText;
    /**
     * Background cells of the usage chart grid; none of the methods here change them.
     */
    @BindViews({R.id.lineChartBg1, R.id.lineChartBg2, R.id.lineChartBg3, R.id.lineChartBg4, R.id.lineChartBg5, R.id.lineChartBg6})
    public List<TextView> lineChartBg;
    @BindView(R.id.lineChartLayout)
    public ConstraintLayout lineChartLayout;
    /**
     * Date half of the five X-axis labels, paired by index with lineChartXList; updateUsageChart
     * writes the "MM/dd" part of each sampled time here.
     */
    @BindViews({R.id.lineChartXDate1, R.id.lineChartXDate2, R.id.lineChartXDate3, R.id.lineChartXDate4, R.id.lineChartXDate5})
    public List<TextView> lineChartXDateList;
    /**
     * Time half of the X-axis labels; its size (five) sets how many time points updateUsageChart
     * samples from the chart data.
     */
    @BindViews({R.id.lineChartX1, R.id.lineChartX2, R.id.lineChartX3, R.id.lineChartX4, R.id.lineChartX5})
    public List<TextView> lineChartXList;
    /**
     * Y-axis labels from top to bottom; updateUsageChart writes maxSize, maxSize minus one step,
     * and so on down to one step, so the bottom label is never zero.
     */
    @BindViews({R.id.lineChartY1, R.id.lineChartY2, R.id.lineChartY3, R.id.lineChartY4, R.id.lineChartY5})
    public List<TextView> lineChartYList;
    @BindView(R.id.lineChartYUnit)
    public TextView lineChartYUnit;
    @BindView(R.id.liveToolLayout)
    public ConstraintLayout liveToolLayout;
    @BindView(R.id.locationLabel)
    public TextView locationLabel;
    @BindView(R.id.locationText)
    public TextView locationText;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields must not be used after that.
     */
    public Unbinder unBinder;
    @BindView(R.id.macAddressText)
    public TextView macAddressText;
    @BindView(R.id.memoryUsageLayout)
    public LinearLayout memoryUsageLayout;
    @BindView(R.id.memoryUsageText)
    public TextView memoryUsageText;
    @BindView(R.id.modelNameText)
    public TextView modelNameText;
    @BindView(R.id.moveToSiteBtn)
    public TextView moveToSiteBtn;
    /**
     * Taken from the container in onCreateView and used for every request, color lookup, dialog
     * and custom view the page builds.
     */
    public Context mCtx;
    @BindView(R.id.neighborsLabel)
    public TextView neighborsLabel;
    @BindView(R.id.neighborsText)
    public TextView neighborsText;
    /**
     * Latest device rows from a DeviceDetailListState event. refreshDetails returns early while it
     * is null, full refreshes merge new data into its entries, and the connect, reboot and
     * LED-help actions do nothing while it is null.
     */
    public List<DeviceDetailInfo> deviceList;
    @BindView(R.id.offlineMsgText1)
    public TextView offlineMsgText1;
    @BindView(R.id.offlineMsgText2)
    public TextView offlineMsgText2;
    /**
     * The entry of deviceList whose id equals deviceId. refreshDetails sets it to an empty
     * DeviceDetailInfo built from null arguments when no row matches, so most reads below still
     * guard against null only for safety.
     */
    public DeviceDetailInfo deviceInfo;
    @BindView(R.id.photoPager)
    public ViewPager photoPager;
    @BindView(R.id.poePowerLayout)
    public ConstraintLayout poePowerLayout;
    @BindView(R.id.portInfoLayout)
    public LinearLayout portInfoLayout;
    /**
     * A TextView whose layout width is set by updateProgressBar to draw the upgrade progress fill
     * inside progressBarBg.
     */
    @BindView(R.id.progressBar)
    public TextView progressBar;
    /**
     * Track of the upgrade progress bar; its measured width is the 100% width in
     * updateProgressBar, and updateDeviceStatus shows it only while an upgrade is running and has
     * not failed.
     */
    @BindView(R.id.progressBarBg)
    public LinearLayout progressBarBg;
    @BindView(R.id.publicIPLabel)
    public TextView publicIPLabel;
    @BindView(R.id.publicIpLayout)
    public LinearLayout publicIpLayout;
    @BindView(R.id.publicIpText)
    public TextView publicIpText;
    /**
     * Count of page-level requests still in flight. Each load method raises it before executing
     * and lowers it in both callbacks; getDeviceInfo and the LED button reset it to zero.
     */
    public int pendingApiCount;
    /**
     * Count of port-related requests in flight. Port callbacks call onPortDataLoaded when it drops
     * to zero, and finishLoadingIfDone also waits for it to be zero.
     */
    public int pendingPortApiCount;
    @BindView(R.id.rebootBtn)
    public Button rebootBtn;
    @BindView(R.id.removeFromSiteBtn)
    public TextView removeFromSiteBtn;
    @BindView(R.id.routerSignalLabel)
    public TextView routerSignalLabel;
    @BindView(R.id.routerSignalText)
    public TextView routerSignalText;
    /**
     * True when the model properties carry a non-empty POE_MODES object; forced to false for
     * stacked switches in loadPortData.
     */
    public boolean hasPoeModes;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.serialNumText)
    public TextView serialNumText;
    @BindView(R.id.srListView)
    public AutoHeightListView srListView;
    @BindView(R.id.srPieChart)
    public PieChart srPieChart;
    @BindView(R.id.srPieLayout)
    public ConstraintLayout srPieLayout;
    @BindView(R.id.srPieTotal)
    public TextView srPieTotal;
    @BindView(R.id.srPieUnit)
    public TextView srPieUnit;
    @BindView(R.id.stackMemberStatusLabel)
    public TextView stackMemberStatusLabel;
    @BindView(R.id.stackMemberStatusLayout)
    public LinearLayout stackMemberStatusLayout;
    @BindView(R.id.statusLabel)
    public TextView statusLabel;
    @BindView(R.id.swStackScrollView)
    public HorizontalScrollView swStackScrollView;
    @BindView(R.id.swStackTabLayout)
    public LinearLayout swStackTabLayout;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.totalText)
    public TextView totalText;
    @BindView(R.id.totalUsageText)
    public TextView totalUsageText;
    /**
     * Drawable of the status dot last chosen by updateDeviceStatus (green, orange or gray oval);
     * it keeps its old value when the light color is anything else.
     */
    public int ledDrawableRes;
    @BindView(R.id.uploadText)
    public TextView uploadText;
    @BindView(R.id.usageLabel)
    public TextView usageLabel;
    @BindView(R.id.usageLayout)
    public LinearLayout usageLayout;
    @BindView(R.id.usageLineChart)
    public LineChart usageLineChart;
    @BindView(R.id.usageNoDataImg)
    public ImageView usageNoDataImg;
    @BindView(R.id.usageNoDataText)
    public TextView usageNoDataText;
    @BindView(R.id.wanLayout)
    public LinearLayout wanLayout;
    @BindView(R.id.wanStatusBtn)
    public Button wanStatusBtn;
    /**
     * Built in onCreateView with one entry, "x-refer-page", whose value is the device page path;
     * it is added to most requests, and getPrivileges uses the same value as the page in its
     * privilege checks.
     */
    public LinkedHashMap header;
    /**
     * Set by getPrivileges from the LIVETOOL privilege on the device page. It enables the connect,
     * LED and WAN status buttons for an online device and decides whether LED and router WAN
     * status are loaded.
     */
    public boolean canLiveTool;
    /**
     * Set by getPrivileges from the WRITE privilege on the device page; it enables the reboot
     * button for an online device.
     */
    public boolean canEditDevice;
    /**
     * Shared port model that the port callbacks fill and showPortView hands to DevicePortViewFrag
     * as a parcelable; its panel and speed maps are keyed by selectedPortIndex.
     */
    public PortViewInfo portViewInfo = new PortViewInfo(null, null, null, null, null, null, null, null, false, false, null,
            null, null, null, null, null, null, 131071, null);
    /**
     * Stays empty until something assigns it; it is handed to ConnectionTestFrag only for GATEWAY
     * and GW_FLX devices.
     */
    public List<WanInterface> wanInterfaces = kotlin.collections.EmptyList.INSTANCE;
    public List<WanInterfaceGwFlex> wanGwFlexInterfaces = kotlin.collections.EmptyList.INSTANCE;
    public ArrayList tagList = new ArrayList<>();
    /**
     * Starts true and is overwritten for switches by the model property LOCATOR, which optBoolean
     * reads as false when absent.
     */
    public boolean locatorOn = true;
    /**
     * Radio slot index chosen by loadApRadioSettings, or -1 when no slot qualified; it is passed
     * to EditDeviceFrag as "selectSlotIdx".
     */
    public int selectedSlotIdx = -1;
    /**
     * Radio slot settings for this device, parsed from the override_ap entry that matches
     * deviceId; it keeps its previous list when no entry matches.
     */
    public List<BandFlexSlotData> bandFlexSlots = new ArrayList<>();
    public String pendingDeviceTag = "";
    /**
     * Step interval of the upgrade progress animation; together with upgradeDurationMs it splits
     * the bar into 420000 / 3000 = 140 equal steps.
     */
    public final int animationIntervalMs;
    public final int reconnectDelayMs;
    /**
     * Total expected upgrade time; updateProgressBar divides it by animationIntervalMs to get the
     * number of steps in the full bar.
     */
    public long upgradeDurationMs;
    /**
     * Upgrade time limit used by onPause to compute the remaining time it saves, as
     * upgradeTimeoutMs minus the time elapsed since upgradeStartTime.
     */
    public long upgradeTimeoutMs;
    /**
     * Upgrade progress keyed by device id, shared across pages: a FirmUpgradeTimeHolder event
     * replaces the whole map, and onPause adds or removes this device's entry and publishes the
     * map again.
     */
    public Map<String, FirmUpgradeProgressTime> firmProgressMap;
    public Map<String, FirmUpgradeTime> firmUpgradeMap;
    /**
     * Name of the target site from the last move-to-site request; getDeviceInfo puts it in the
     * moved message, and falls back to the removed message only when it is null.
     */
    public String changedSiteName;
    /**
     * Label of the selected port tab, "1" by default. It is the key for the panel and speed maps
     * in portViewInfo and is parsed with Integer.parseInt in showPortView, so it must stay
     * numeric.
     */
    public String selectedPortIndex;
    /**
     * Built with default arguments so the WAN status dialog has an object to show before the first
     * successful response; a failed parse keeps the previous value.
     */
    public RouterWanStatus routerWanStatus;
    /**
     * SecurityAlertsCountData items, rebuilt and sorted by loadSecurityAlerts; clickSRList indexes
     * into it by list position, so the adapter must show this same order.
     */
    public ArrayList securityAlerts;
    /**
     * Id of the device shown, "" until onCreateView reads it from the arguments; it is used to
     * find the device row, to build page paths and as the id in most requests.
     */
    public String deviceId;

    public DeviceDetailFrag() {
        // 3000 ms per progress step.
        animationIntervalMs = 3000;
        reconnectDelayMs = 10000;
        // 420000 ms is seven minutes, used both as the expected upgrade duration and as the
        // timeout.
        upgradeDurationMs = 420000L;
        upgradeTimeoutMs = 420000L;
        firmProgressMap = new LinkedHashMap<>();
        firmUpgradeMap = new LinkedHashMap<>();
        changedSiteName = "";
        selectedPortIndex = "1";
        // The 255 argument is passed through to the RouterWanStatus constructor as it stands, not
        // interpreted here.
        routerWanStatus = new RouterWanStatus(null, null, null, null, null, null, null, null, 255, null);
        securityAlerts = new ArrayList<>();
        deviceId = "";
    }

    // Polls the router WAN status every five seconds once the first request has finished.
    public static final void startWanStatusPolling(DeviceDetailFrag frag) {
        // At most one poll timer exists at a time. onPause cancels it and clears it to null, so
        // polling resumes after the next first request. No timer starts while the page is paused.
        if (frag.pollTimer == null && !frag.paused) {
            // Timer(true) runs on a daemon thread, so it never keeps the process alive on its own.
            frag.pollTimer = new Timer(true);
            DeviceDetailRefreshTask task = new DeviceDetailRefreshTask(frag);
            Timer pollTimer = frag.pollTimer;
            if (pollTimer != null) {
                // The first poll runs 5000 ms after scheduling and then every 5000 ms until
                // onPause cancels the timer.
                pollTimer.schedule(task, 5000L, 5000L);
            }
        }
    }

    /**
     * Runs once pendingPortApiCount has reached zero. It posts UiTaskRunnable with code 1 and the
     * device type to the UI thread and then checks whether the whole page is done; while the page
     * is paused neither happens, so no completion check follows.
     */
    public static final void onPortDataLoaded(DeviceDetailFrag frag, DeviceCommonInfo.DeviceType type) {
        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiTaskRunnable(1, type, frag));
            }
            frag.finishLoadingIfDone();
        }
    }

    /**
     * Joins the strings with "|" and no trailing separator, so ["a", "b", "c"] becomes "a|b|c". A
     * null or empty list gives "", each element is cast to String, and a null element adds the
     * text "null", as StringBuilder.append does.
     */
    public static String joinWithBar(List list) {
        String result = "";
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                result = new StringBuilder(result).append((String) list.get(i)).toString();
                // Only items before the last one get a separator after them.
                if (i != list.size() - 1) {
                    result = result + "|";
                }
            }
        }
        return result;
    }

    public final TextView getProgressBar() {
        return progressBar;
    }

    public final LinearLayout getProgressBarBg() {
        return progressBarBg;
    }

    public final Button getRebootBtn() {
        return rebootBtn;
    }

    public final TextView getRouterSignalText() {
        return routerSignalText;
    }

    /**
     * Fetches the cellular WAN status for a router. A first load (isPolling false) raises
     * pendingApiCount and lowers it in both callbacks; polls from the timer leave the counter
     * alone so they never hold back or repeat the page's loading completion.
     */
    public final void loadRouterWanStatus(boolean isPolling) {
        if (!isPolling) {
            pendingApiCount++;
        }
        String id = this.deviceId;
        BaseRequest request = new NebulaRequests.CellWanStatusRequest(mCtx, id);
        request.addHeaders(header);
        request.pageName = TAG;
        request.listener = new BaseRequest.ErrorListener() {
            // A failed request still posts the same UI task as a success, so the view is redrawn
            // from whatever routerWanStatus already holds, and polling is still started.
            @Override
            public final void onError(String msg, String ctxName, String status) {
                // Keeps the default error handling of BaseRequest.ErrorListener before the
                // page-specific steps.
                super.onError(msg, ctxName, status);
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                Activity activity = frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DeviceDetailTask3(frag, 1));
                }
                // Polling starts even after an error; startWanStatusPolling creates no second
                // timer when one is already running.
                DeviceDetailFrag.startWanStatusPolling(DeviceDetailFrag.this);
                if (!isPolling) {
                    DeviceDetailFrag frag1 = DeviceDetailFrag.this;
                    frag1.pendingApiCount--;
                    frag1.finishLoadingIfDone();
                }
            }

            // On success the body is parsed into routerWanStatus and shown, and polling is started
            // for later updates.
            @Override
            public final void onSuccess(String response) {
                String tag = DeviceDetailFrag.this.TAG;
                StringUtils.logTagged(tag, "TAG", DebugLog.instance, tag, response);
                try {
                    // A missing "body" or a parse failure throws into the catch and leaves
                    // routerWanStatus at its previous value, but the UI task below still runs.
                    JSONObject body = new JSONObject(response).getJSONObject("body");
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    Object parsed = new Gson().fromJson(body.toString(), RouterWanStatus.class);
                    frag.routerWanStatus = (RouterWanStatus) parsed;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                if (!frag.paused) {
                    Activity activity = frag.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new DeviceDetailTask3(frag, 1));
                    }
                }
                // Called after every response so the first completed load starts the five-second
                // polling; later polls find the timer already set.
                DeviceDetailFrag.startWanStatusPolling(DeviceDetailFrag.this);
                if (!isPolling) {
                    DeviceDetailFrag frag1 = DeviceDetailFrag.this;
                    frag1.pendingApiCount--;
                    frag1.finishLoadingIfDone();
                }
            }
        };
        request.execute();
    }

    /**
     * Counts security alert categories for the current site over the last seven days and shows
     * them in the pie section; refreshDetails calls it only for GW_FLX and GWH devices.
     */
    public final void loadSecurityAlerts() {
        pendingApiCount++;
        JSONObject requestBody = new JSONObject();
        try {
            long time = new Date().getTime();
            // 604800000 ms = 7 × 24 × 3600 × 1000, one week back from now.
            requestBody.put("start_time", time - 604800000);
            requestBody.put("end_time", time);
            // The site comes from PreferenceStore, not from the device, so the counts cover the
            // whole current site.
            requestBody.put("site_id", PreferenceStore.getSiteId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest request = new NebulaRequests2.SecurityEventsCountRequest(mCtx);
        request.addHeaders(header);
        request.pageName = TAG;
        request.jsonBody = requestBody;
        request.listener = new BaseRequest.ErrorListener() {
            // A failed request leaves securityAlerts unchanged and only releases its loading
            // count.
            @Override
            public final void onError(String msg, String ctxName, String status) {
                super.onError(msg, ctxName, status);
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
            }

            @Override
            public final void onSuccess(String response) {
                String tag = DeviceDetailFrag.this.TAG;
                LogHelper.logWithPrefix(tag, "TAG", "GetSecurityAlertsInfo = ", response, DebugLog.instance, tag);
                try {
                    // "alert_category_count" maps category keys to counts; each pair becomes one
                    // SecurityAlertsCountData.
                    JSONObject categoryCounts = new JSONObject(response).getJSONObject("body")
                            .getJSONObject("alert_category_count");
                    Iterator<String> iterator = categoryCounts.keys();
                    // Cleared before refilling so a refresh replaces the list instead of
                    // appending; a failure before this line leaves the old list in place.
                    DeviceDetailFrag.this.securityAlerts.clear();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        int count = categoryCounts.getInt(key);
                        SecurityAlertsCountData data = new SecurityAlertsCountData(key, count);
                        DeviceDetailFrag.this.securityAlerts.add(data);
                    }
                    // The comparator sets the display order, and clickSRList relies on the same
                    // order when it reads a category by position.
                    Collections.sort(DeviceDetailFrag.this.securityAlerts, new PrivilegeUtils.SecurityAlertsCountComparator());
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (!frag.paused) {
                        Activity activity = frag.getActivity();
                        if (activity != null) {
                            // DeviceDetailTask3 with code 4 is posted only after the list has been
                            // parsed and sorted.
                            activity.runOnUiThread(new DeviceDetailTask3(DeviceDetailFrag.this, 4));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try, so the count is released whether or not parsing succeeded.
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
            }
        };
        request.execute();
    }

    public final TextView getSrPieUnit() {
        return srPieUnit;
    }

    /**
     * Requests 24 hours of traffic for the device and shows one chart from it. The port key sent
     * depends on the type: WAN_ALL for GATEWAY and GW_FLX, UPLINK for AP, SWITCH and ROUTER, and
     * an empty array for any other type.
     */
    public final void loadDeviceUsage(DeviceCommonInfo.DeviceType type) {
        pendingApiCount++;
        JSONObject requestBody = new JSONObject();
        try {
            long time = new Date().getTime();
            // 86400000 ms is 24 hours, matching the "usage 24" label set in onCreateView.
            requestBody.put("start_time", time - 86400000);
            requestBody.put("end_time", time);
            requestBody.put("show_chart", true);
            JSONArray ports = new JSONArray();
            String port;
            // A Java switch on an enum throws NullPointerException for null, so callers pass a
            // default type (refreshDetails uses AP) rather than null.
            switch (type) {
                case GATEWAY:
                case GW_FLX:
                    {
                        port = "WAN_ALL";
                        ports.put(port);
                        break;
                    }
                case AP:
                case SWITCH:
                case ROUTER:
                    {
                        port = "UPLINK";
                        ports.put(port);
                        break;
                    }
                default:
                    break;
            }
            requestBody.put("ports", ports);
            // Routers also ask for the "wan" interface chart in addition to the UPLINK port.
            if (type == DeviceCommonInfo.DeviceType.ROUTER) {
                JSONArray interfaceChart = new JSONArray();
                interfaceChart.put("wan");
                requestBody.put("show_interface_chart", interfaceChart);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String id = this.deviceId;
        BaseRequest request = new NebulaRequests.DeviceUsageRequest(mCtx, type, id);
        request.addHeaders(header);
        request.pageName = TAG;
        request.jsonBody = requestBody;
        request.listener = new BaseRequest.ErrorListener() {
            // On error no chart runnable is posted, so the previous chart stays on screen.
            @Override
            public final void onError(String msg, String ctxName, String status) {
                super.onError(msg, ctxName, status);
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
            }

            @Override
            public final void onSuccess(String response) {
                String tag = DeviceDetailFrag.this.TAG;
                DebugLog.debug(tag, "GetDeviceUsage = " + response);
                // Holds the chart chosen below; it stays null when no port reports traffic, and
                // the UI task then shows the no-data views.
                kotlin.jvm.internal.Ref.ObjectRef chartRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                try {
                    JSONObject ports = new JSONObject(response).getJSONObject("body").getJSONObject("ports");
                    Iterator<String> iterator = ports.keys();
                    Map map = new LinkedHashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        UsageChartInfo info = (UsageChartInfo) new Gson()
                                .fromJson(ports.optString(key), UsageChartInfo.class);
                        map.put(key, info);
                    }
                    // toSortedMap orders ports by key, and the loop keeps the last key whose
                    // total, truncated to int, is not zero. With A at 5 bytes and B at 3, B wins;
                    // with A at 5 and B at 0, A wins; a total of 0.4 truncates to 0 and is
                    // skipped.
                    TreeMap sortedMap = (TreeMap) kotlin.collections.MapsKt.toSortedMap(map);
                    for (String key : (Set<String>) sortedMap.keySet()) {
                        Object value = sortedMap.get(key);
                        if ((int) ((UsageChartInfo) value).getTotal() != 0) {
                            chartRef.element = sortedMap.get(key);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                if (!frag.paused) {
                    Activity activity = frag.getActivity();
                    if (activity != null) {
                        // DeviceDetailTask with code 1 receives the reference itself, so it sees
                        // the chosen chart or null.
                        activity.runOnUiThread(new DeviceDetailTask(DeviceDetailFrag.this, chartRef, 1));
                    }
                }
                DeviceDetailFrag frag1 = DeviceDetailFrag.this;
                frag1.pendingApiCount--;
                frag1.finishLoadingIfDone();
            }
        };
        request.execute();
    }

    public final LineChart getUsageLineChart() {
        return usageLineChart;
    }

    public final LinearLayout getWanLayout() {
        return wanLayout;
    }

    public final Button getWanStatusBtn() {
        return wanStatusBtn;
    }

    /**
     * Builds a DevicePortViewFrag from portViewInfo and the selected tab position and puts it in
     * R.id.portViewLayout. Nothing happens when the fragment is detached and getActivity returns
     * null.
     */
    public final void showPortView() {
        PortViewInfo data = this.portViewInfo;
        // parseInt throws NumberFormatException when the tab label is not a number.
        int position = Integer.parseInt(selectedPortIndex);
        Fragment fragment = new DevicePortViewFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        FragmentActivity activity = getActivity();
        FragmentTransaction transaction = null;
        FragmentManager supportFragmentManager;
        if (activity != null) {
            supportFragmentManager = activity.getSupportFragmentManager();
        } else {
            supportFragmentManager = null;
        }
        if (supportFragmentManager != null) {
            transaction = supportFragmentManager.beginTransaction();
        }
        if (transaction != null) {
            // replace, not add, so switching tabs swaps the port view instead of stacking one
            // fragment per click.
            transaction.replace(R.id.portViewLayout, fragment, "DevicePortViewFrag");
        }
        if (transaction != null) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        if (transaction != null) {
            // commit is asynchronous; the new port view appears after the current message on the
            // main thread finishes.
            transaction.commit();
        }
    }

    /**
     * Rebuilds the WAN rows from scratch; an empty list hides the section. Only interfaces whose
     * status is UP get rows, each with a name and IP row, a gateway row and, when showDns is true,
     * a DNS row.
     */
    public final void renderWanInterfaces(List<WanInterface> interfaces, boolean showDns) {
        getWanLayout().removeAllViews();
        if (!interfaces.isEmpty()) {
            getWanLayout().setVisibility(View.VISIBLE);
            // A single interface gets unnumbered gateway and DNS labels; with several, the labels
            // are numbered.
            if (interfaces.size() == 1) {
                if (interfaces.get(0).getStatus() == WanInterface.Status.UP) {
                    ViewGroup layout = getWanLayout();
                    String name = interfaces.get(0).getName();
                    String label = name == null ? "" : name;
                    String ip = interfaces.get(0).getIp();
                    // The IP row shows "ip (type)", or an empty value when the IP is null or
                    // empty.
                    String wanIp = ip == null || ip.length() == 0 ? ""
                            : interfaces.get(0).getIp() + " (" + interfaces.get(0).getIpType() + ")";
                    layout.addView(new LabelValueRow(mCtx, null, label, wanIp));
                    ViewGroup layout1 = getWanLayout();
                    String gatewayLabel = getString(R.string.gatewayNoNum);
                    String gateway = interfaces.get(0).getGateway();
                    String wanGateway = gateway != null ? gateway : "";
                    layout1.addView(new LabelValueRow(mCtx, null, gatewayLabel, wanGateway));
                    if (showDns) {
                        ViewGroup layout2 = getWanLayout();
                        String dnsLabel = getString(R.string.dns);
                        // Several DNS servers appear in one row separated by bars.
                        String dns = joinWithBar(interfaces.get(0).getDnsServers());
                        layout2.addView(new LabelValueRow(mCtx, null, dnsLabel, dns));
                    }
                }
            } else {
                int size = interfaces.size();
                for (int i = 0; i < size; i++) {
                    if (interfaces.get(i).getStatus() == WanInterface.Status.UP) {
                        ViewGroup layout = getWanLayout();
                        String name = interfaces.get(i).getName();
                        if (name == null) {
                            name = "";
                        }
                        String ip = interfaces.get(i).getIp();
                        String wanIp = ip == null || ip.length() == 0 ? ""
                                : interfaces.get(i).getIp() + " (" + interfaces.get(i).getIpType() + ")";
                        layout.addView(new LabelValueRow(mCtx, null, name, wanIp));
                        ViewGroup layout1 = getWanLayout();
                        // The number is the 1-based list position, not a count of UP interfaces:
                        // with three interfaces where the second is down, the rows read gateway 1
                        // and gateway 3.
                        String number = String.valueOf(i + 1);
                        String gatewayLabel = getString(R.string.gatewayNum, number);
                        String gateway = interfaces.get(i).getGateway();
                        if (gateway == null) {
                            gateway = "";
                        }
                        layout1.addView(new LabelValueRow(mCtx, null, gatewayLabel, gateway));
                        if (showDns) {
                            ViewGroup layout2 = getWanLayout();
                            String dnsLabel = getString(R.string.dnsNum, number);
                            String dns = joinWithBar(interfaces.get(i).getDnsServers());
                            layout2.addView(new LabelValueRow(mCtx, null, dnsLabel, dns));
                        }
                    }
                }
            }
        } else {
            getWanLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Maps a configuration status string to a text and color. Any other value is shown as it is in
     * the default color. A Java switch on a String throws NullPointerException for null, so status
     * must not be null; loadConfigStatus passes optString output, which is "" when the key is
     * missing.
     */
    public final void updateConfigStatus(String status) {
        switch (status) {
            case "NOT_UP_TO_DATE": {
                getConfigText().setText(R.string.noUpToDate);
                getConfigText().setTextColor(mCtx.getColor(R.color.colorBb2700));
                // Only an ONLINE device gets a delayed re-check; for an offline one the
                // out-of-date text simply stays.
                ConnectionInfo.Status connectionStatus = null;
                DeviceDetailInfo detail = deviceInfo;
                if (detail != null) {
                    ConnectionInfo info = detail.getConnection();
                    if (info != null) {
                        connectionStatus = info.getStatus();
                    }
                }
                if (connectionStatus == ConnectionInfo.Status.ONLINE) {
                    // After 10000 ms on the main looper, DeviceDetailTask2 with code 3 runs; the
                    // Handler is not tied to the page's pause state.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeviceDetailTask2(this, 3), 10000L);
                }
                return;
            }
            case "UP_TO_DATE":
                getConfigText().setText(R.string.upToDate);
                getConfigText().setTextColor(mCtx.getColor(R.color.color1a));
                return;
            case "PARTIAL_CONFIG_APPLIED":
                getConfigText().setText(R.string.partialConfigApplied);
                getConfigText().setTextColor(mCtx.getColor(R.color.color1a));
                return;
            default:
                break;
        }
        // Reached only by the default case, so status values without a mapping are shown as raw
        // text.
        getConfigText().setText(status);
        getConfigText().setTextColor(mCtx.getColor(R.color.color1a));
    }

    /**
     * Sets the status text, dot and message lines from the light color. Null or any other color
     * leaves the text and dot as they were, although the upgrade check at the end still runs.
     */
    public final void updateDeviceStatus(ConnectionInfo.LightColor color) {
        if (color == ConnectionInfo.LightColor.GREEN) {
            getDeviceStatusText().setText(R.string.online);
            ledDrawableRes = R.drawable.oval_64be00;
            getDeviceStatusText().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0);
            alertMsgText.setVisibility(View.GONE);
            getOfflineMsgText1().setVisibility(View.GONE);
            getOfflineMsgText2().setVisibility(View.GONE);
        } else if (color == ConnectionInfo.LightColor.ORANGE) {
            getDeviceStatusText().setText(R.string.alert);
            ledDrawableRes = R.drawable.oval_ff6800;
            getDeviceStatusText().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_ff6800, 0, 0, 0);
            alertMsgText.setVisibility(View.VISIBLE);
            alertMsgText.setText(R.string.deviceStatusAlertMsg);
            getOfflineMsgText1().setVisibility(View.GONE);
            getOfflineMsgText2().setVisibility(View.GONE);
        } else if (color == ConnectionInfo.LightColor.GRAY) {
            getDeviceStatusText().setText(R.string.offline);
            ledDrawableRes = R.drawable.oval_939393;
            getDeviceStatusText().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393, 0, 0, 0);
            alertMsgText.setVisibility(View.GONE);
            // Offline messages are shown unless an upgrade is running and has not failed; during a
            // healthy upgrade the progress bar takes their place.
            if (!isUpgrading || isFwUpgradeFailed) {
                getOfflineMsgText1().setVisibility(View.VISIBLE);
                getOfflineMsgText2().setVisibility(View.VISIBLE);
                if (isFwUpgradeFailed) {
                    getOfflineMsgText2().setTextColor(mCtx.getColor(R.color.color288719));
                    // Typeface style 1 is Typeface.BOLD, which sets the LED hint apart after a
                    // failed upgrade; the plain offline branch sets style 0, Typeface.NORMAL.
                    getOfflineMsgText2().setTypeface(null, 1);
                    getOfflineMsgText1().setText(R.string.fwUpFailMsg);
                    getOfflineMsgText2().setText(R.string.seeLed);
                } else {
                    getOfflineMsgText2().setTextColor(mCtx.getColor(R.color.color93));
                    getOfflineMsgText1().setText(R.string.offlineMsg1);
                    getOfflineMsgText2().setText(R.string.offlineMsg2);
                    getOfflineMsgText2().setTypeface(null, 0);
                }
            } else {
                getOfflineMsgText1().setVisibility(View.GONE);
                getOfflineMsgText2().setVisibility(View.GONE);
            }
        }
        // The upgrading state overrides any text set above, so a GRAY, GREEN or ORANGE device in
        // an upgrade reads "upgrading".
        if (isUpgrading && !isFwUpgradeFailed) {
            getDeviceStatusText().setText(R.string.upgrading);
            getProgressBarBg().setVisibility(View.VISIBLE);
        } else {
            getProgressBarBg().setVisibility(View.GONE);
        }
    }

    /**
     * Advances the progress fill by one step, or with keepWidth true reapplies the stored width
     * unchanged, for example after upgradeProgressWidth was restored. The track must already be
     * laid out, because getWidth returns 0 before layout and the step is then zero.
     */
    public final void updateProgressBar(boolean keepWidth) {
        // Step = track width / (duration / interval); with a 700 px track and 420000 / 3000 = 140
        // steps, each call adds 5 px.
        double stepWidth = getProgressBarBg().getWidth() / ((double) upgradeDurationMs / animationIntervalMs);
        if (!keepWidth) {
            upgradeProgressWidth += stepWidth;
        }
        // Clamps so the fill never outgrows the track; after 140 calls with the numbers above it
        // stays at 700 px.
        if (upgradeProgressWidth > getProgressBarBg().getWidth()) {
            upgradeProgressWidth = getProgressBarBg().getWidth();
        }
        ViewGroup.LayoutParams layoutParams = getProgressBar().getLayoutParams();
        // The double width is truncated to int pixels each time, while the stored double keeps the
        // fraction for the next step.
        layoutParams.width = (int) upgradeProgressWidth;
        getProgressBar().setLayoutParams(layoutParams);
    }

    /**
     * Shows the stack member section and refills it with one row per member, such as "[Slot 1:
     * role] mac" with that member's connection status; a null list leaves the section visible but
     * empty.
     */
    public final void renderStackMembers(List<Member> list) {
        stackMemberStatusLabel.setVisibility(View.VISIBLE);
        stackMemberStatusLayout.setVisibility(View.VISIBLE);
        stackMemberStatusLayout.removeAllViews();
        if (list != null) {
            int i = 0;
            int size = list.size();
            while (i < size) {
                String memberInfo = new StringBuilder("[Slot ").append(list.get(i).getSlot()).append(": ")
                        .append(list.get(i).getRoleLabel()).append("] ").append(list.get(i).getMac()).toString();
                ConnectionInfo.Status status = list.get(i).getStatus();
                stackMemberStatusLayout.addView(new StatusTextView(mCtx, null, memberInfo, status));
                i++;
            }
        }
    }

    /**
     * Draws 24-hour download and upload lines and sets the axis labels, the totals and the no-data
     * state. A null info or an empty point list shows the no-data image and text and hides the
     * chart and total.
     */
    public final void updateUsageChart(UsageChartInfo info) {
        DebugLog.debug(TAG, "updateUsageChart = " + info);
        if (info != null && !info.getChartPoints().isEmpty()) {
            usageNoDataImg.setVisibility(View.GONE);
            usageNoDataText.setVisibility(View.GONE);
            lineChartLayout.setVisibility(View.VISIBLE);
            totalUsageText.setVisibility(View.VISIBLE);
            ArrayList downloadList = new ArrayList<>();
            ArrayList uploadList = new ArrayList<>();
            int size = info.getChartPoints().size();
            double maxDownload = 0.0;
            double maxUpload = 0.0;
            for (int i = 0; i < size; i++) {
                String message = "data " + i + " = " + ((ChartPoint) info.getChartPoints().get(i)).getEpoch()
                        + " downloadByte = " + ((ChartPoint) info.getChartPoints().get(i)).getDownloadBps()
                        + " uploadByte = " + ((ChartPoint) info.getChartPoints().get(i)).getUploadBps();
                DebugLog.debug(TAG, message);
                // The highest download and upload rates are tracked to size the Y axis below.
                if (((ChartPoint) info.getChartPoints().get(i)).getDownloadBps() > maxDownload) {
                    maxDownload = ((ChartPoint) info.getChartPoints().get(i)).getDownloadBps();
                }
                if (((ChartPoint) info.getChartPoints().get(i)).getUploadBps() > maxUpload) {
                    maxUpload = ((ChartPoint) info.getChartPoints().get(i)).getUploadBps();
                }
                // Each point's epoch is the X value and its bits-per-second rate the Y value, cast
                // to float.
                downloadList.add(new Entry(((ChartPoint) info.getChartPoints().get(i)).getEpoch(),
                        (float) ((ChartPoint) info.getChartPoints().get(i)).getDownloadBps()));
                uploadList.add(new Entry(((ChartPoint) info.getChartPoints().get(i)).getEpoch(),
                        (float) ((ChartPoint) info.getChartPoints().get(i)).getUploadBps()));
            }
            // Math.rint rounds halves to even: 24 points give a step of 6 and labels at indices 0,
            // 6, 12, 18 and 24 clamped to 23; 6 points give 1.5, rounded to 2; 2 points give 0.5,
            // rounded to 0, so every label shows the first point.
            int step = (int) Math.rint((double) downloadList.size() / 4);
            int labelCount = lineChartXList.size();
            int j = 0;
            while (j < labelCount) {
                int index = step * j;
                if (index > downloadList.size() - 1) {
                    index = downloadList.size() - 1;
                }
                long time = (long) ((Entry) downloadList.get(index)).getX();
                // SimpleDateFormat treats the Number passed to format as milliseconds since 1970
                // and uses the default locale and time zone.
                String formatted = new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(time));
                // Splitting "MM/dd HH:mm" on the space gives the date at index 0 and the time at
                // index 1.
                List parts = kotlin.text.StringsKt.split(formatted, new String[]{" "}, false, 0);
                lineChartXList.get(j).setText((CharSequence) parts.get(1));
                lineChartXDateList.get(j).setText((CharSequence) parts.get(0));
                j++;
            }
            LineDataSet downloadSet = new LineDataSet(downloadList, "");
            downloadSet.setDrawValues(false);
            downloadSet.setDrawCircles(false);
            downloadSet.setDrawHighlightIndicators(false);
            downloadSet.setColor(mCtx.getColor(R.color.colorB364be00));
            downloadSet.setMode(LineDataSet.Mode.LINEAR);
            downloadSet.setLineWidth(3.0F);
            LineDataSet uploadSet = new LineDataSet(uploadList, "");
            uploadSet.setDrawValues(false);
            uploadSet.setDrawCircles(false);
            uploadSet.setDrawHighlightIndicators(false);
            uploadSet.setColor(mCtx.getColor(R.color.colorFF6800));
            uploadSet.setMode(LineDataSet.Mode.LINEAR);
            uploadSet.setLineWidth(3.0F);
            LineData data = new LineData();
            // The upload set is added before the download set; both use the same line style and
            // differ only in color.
            data.addDataSet(uploadSet);
            data.addDataSet(downloadSet);
            getUsageLineChart().setData(data);
            getUsageLineChart().invalidate();
            List sizeParts;
            // The larger of the two peaks picks the unit and scale for the whole axis.
            if (maxDownload > maxUpload) {
                sizeParts = kotlin.text.StringsKt.split(DataSizeFormatter.formatBitrate(maxDownload),
                        new String[]{" "}, false, 0);
            } else {
                sizeParts = kotlin.text.StringsKt.split(DataSizeFormatter.formatBitrate(maxUpload),
                        new String[]{" "}, false, 0);
            }
            // formatBitrate output is read as "number unit". A peak of 12.3 gives 12.3 / 5 + 1 =
            // 3.46, truncated to baseSize 3 and maxSize 15, so the labels read 15, 12, 9, 6 and 3.
            // The result always lies above the peak, by less than one step.
            int baseSize = (int) (Float.parseFloat((String) sizeParts.get(0)) / 5 + 1);
            int maxSize = baseSize * 5;
            YAxis axisLeft = getUsageLineChart().getAxisLeft();
            String unit = (String) sizeParts.get(1);
            // The axis maximum is converted back to bits per second so the chart's raw Y values
            // line up with labels shown in the formatted unit.
            axisLeft.setAxisMaximum((float) DataSizeFormatter.bitrateToBps(maxSize, unit));
            getUsageLineChart().getAxisLeft().setStartAtZero(true);
            int yLabelCount = lineChartYList.size();
            for (int i = 0; i < yLabelCount; i++) {
                // Label i from the top is maxSize minus i steps.
                int value = maxSize - baseSize * i;
                lineChartYList.get(i).setText(String.valueOf(value));
            }
            lineChartYUnit.setText((CharSequence) sizeParts.get(1));
            String totalLabel = getString(R.string.total);
            // Totals are truncated to whole bytes before formatting.
            long total = (long) info.getTotal();
            totalUsageText.setText(totalLabel + ":" + DataSizeFormatter.formatBytes(total));
            downloadText.setText(DataSizeFormatter.formatBytes((long) info.getDownloadByte()));
            uploadText.setText(DataSizeFormatter.formatBytes((long) info.getUploadByte()));
        } else {
            usageNoDataImg.setVisibility(View.VISIBLE);
            usageNoDataText.setVisibility(View.VISIBLE);
            lineChartLayout.setVisibility(View.GONE);
            totalUsageText.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the page for deviceId from deviceList. It fills the header fields, then starts the
     * requests that fit the device type, recomputes the upgrade flag, status, buttons and tags,
     * loads usage, configuration and security alerts, and finally posts UiTaskRunnable with code
     * 0. Nothing happens while deviceList is null.
     */
    public final void refreshDetails() {
        Iterable devices = deviceList;
        if (devices != null) {
            Iterator iterator = devices.iterator();
            DeviceCommonInfo.DeviceType type = null;
            Object found;
            // Linear search for the row whose id equals deviceId; found ends as null when no row
            // matches.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Objects.equals(((DeviceDetailInfo) found).getId(), this.deviceId));
            DeviceDetailInfo info = (DeviceDetailInfo) found;
            deviceInfo = info == null ? new DeviceDetailInfo(null, null, null, null, null, 31, null) : info;
            // The port model always gets the current id and a type, with SWITCH when the type is
            // unknown.
            this.portViewInfo.setDeviceId(this.deviceId);
            PortViewInfo viewInfo = this.portViewInfo;
            DeviceDetailInfo detail1 = deviceInfo;
            DeviceCommonInfo info1;
            DeviceCommonInfo.DeviceType type1;
            if (detail1 == null || (info1 = detail1.getCommonInfo()) == null || (type1 = info1.getDeviceType()) == null) {
                type1 = DeviceCommonInfo.DeviceType.SWITCH;
            }
            viewInfo.setDeviceType(type1);
            DeviceDetailInfo detail2 = deviceInfo;
            deviceNameText.setText(detail2 != null ? detail2.getDisplayName() : null);
            DeviceDetailInfo detail3 = deviceInfo;
            String modelName = "";
            DeviceCommonInfo info2;
            String text1;
            // Each header text falls back to "" when the device, its common info or the field is
            // null.
            if (detail3 == null || (info2 = detail3.getCommonInfo()) == null || (text1 = info2.getModelName()) == null) {
                text1 = "";
            }
            modelNameText.setText(text1);
            DeviceDetailInfo detail5 = deviceInfo;
            DeviceCommonInfo info3;
            String text2;
            if (detail5 == null || (info3 = detail5.getCommonInfo()) == null || (text2 = info3.getSerialNumber()) == null) {
                text2 = "";
            }
            serialNumText.setText(text2);
            DeviceDetailInfo detail6 = deviceInfo;
            DeviceCommonInfo info4;
            String text3;
            if (detail6 == null || (info4 = detail6.getCommonInfo()) == null || (text3 = info4.getMacAddress()) == null) {
                text3 = "";
            }
            macAddressText.setText(text3);
            DeviceDetailInfo detail7 = deviceInfo;
            ConnectionInfo info5;
            String text4;
            if (detail7 == null || (info5 = detail7.getConnection()) == null || (text4 = info5.getPublicIp()) == null) {
                text4 = "";
            }
            publicIpText.setText(text4);
            DeviceDetailInfo detail8 = deviceInfo;
            DeviceCommonInfo info6;
            DeviceCommonInfo.DeviceType type2;
            if (detail8 != null && (info6 = detail8.getCommonInfo()) != null) {
                type2 = info6.getDeviceType();
            } else {
                type2 = null;
            }
            DeviceCommonInfo.DeviceType accsType = DeviceCommonInfo.DeviceType.ACCS;
            // Accessories hide the location row and skip the by-type detail request, which every
            // other type (including null) sends.
            if (type2 == accsType) {
                locationLabel.setVisibility(View.GONE);
                locationText.setVisibility(View.GONE);
            } else {
                DeviceDetailInfo detail9 = deviceInfo;
                if (detail9 == null) {
                    detail9 = new DeviceDetailInfo(null, null, null, null, null, 31, null);
                }
                pendingApiCount++;
                String id = this.deviceId;
                DeviceCommonInfo info7 = detail9.getCommonInfo();
                DeviceCommonInfo.DeviceType type4;
                String typeValue;
                String typeName;
                if (info7 != null && (type4 = info7.getDeviceType()) != null && (typeValue = type4.getValue()) != null) {
                    // Locale.ROOT keeps the lowercase type name the same on every device locale,
                    // so a Turkish locale cannot turn "I" into a dotless "ı" in the request path.
                    typeName = typeValue.toLowerCase(Locale.ROOT);
                } else {
                    typeName = "";
                }
                BaseRequest request = new NebulaRequests.DeviceByTypeRequest(mCtx, id, typeName);
                request.addHeaders(header);
                request.pageName = TAG;
                // DeviceDetailCallback handles the reply to this request, including the count
                // raised above.
                request.listener = new DeviceDetailCallback(this);
                request.execute();
            }
            DeviceDetailInfo detail9 = deviceInfo;
            DeviceCommonInfo info7;
            DeviceCommonInfo.DeviceType type4;
            if (detail9 != null && (info7 = detail9.getCommonInfo()) != null) {
                type4 = info7.getDeviceType();
            } else {
                type4 = null;
            }
            DeviceCommonInfo.DeviceType gatewayType = DeviceCommonInfo.DeviceType.GATEWAY;
            // Three groups of types share this block. GATEWAY, GW_FLX, SCR and GWH skip the checks
            // and run the gateway part after it; AP, SWITCH and ACCS break out after the LAN part;
            // ROUTER, any other type and a null type break out of the innermost check.
            typeBranch: {
                if (type4 != gatewayType) {
                    DeviceDetailInfo detail10 = deviceInfo;
                    DeviceCommonInfo info8;
                    DeviceCommonInfo.DeviceType type6;
                    if (detail10 != null && (info8 = detail10.getCommonInfo()) != null) {
                        type6 = info8.getDeviceType();
                    } else {
                        type6 = null;
                    }
                    if (type6 != DeviceCommonInfo.DeviceType.GW_FLX) {
                        DeviceDetailInfo detail11 = deviceInfo;
                        DeviceCommonInfo info9;
                        DeviceCommonInfo.DeviceType type7;
                        if (detail11 != null && (info9 = detail11.getCommonInfo()) != null) {
                            type7 = info9.getDeviceType();
                        } else {
                            type7 = null;
                        }
                        if (type7 != DeviceCommonInfo.DeviceType.SCR) {
                            DeviceDetailInfo detail12 = deviceInfo;
                            DeviceCommonInfo info10;
                            DeviceCommonInfo.DeviceType type8;
                            if (detail12 != null && (info10 = detail12.getCommonInfo()) != null) {
                                type8 = info10.getDeviceType();
                            } else {
                                type8 = null;
                            }
                            if (type8 != DeviceCommonInfo.DeviceType.GWH) {
                                DeviceDetailInfo detail13 = deviceInfo;
                                DeviceCommonInfo info11;
                                DeviceCommonInfo.DeviceType type9;
                                if (detail13 != null && (info11 = detail13.getCommonInfo()) != null) {
                                    type9 = info11.getDeviceType();
                                } else {
                                    type9 = null;
                                }
                                DeviceCommonInfo.DeviceType apType = DeviceCommonInfo.DeviceType.AP;
                                if (type9 != apType) {
                                    DeviceDetailInfo detail14 = deviceInfo;
                                    DeviceCommonInfo info12;
                                    DeviceCommonInfo.DeviceType type11;
                                    if (detail14 != null && (info12 = detail14.getCommonInfo()) != null) {
                                        type11 = info12.getDeviceType();
                                    } else {
                                        type11 = null;
                                    }
                                    if (type11 != DeviceCommonInfo.DeviceType.SWITCH) {
                                        DeviceDetailInfo detail15 = deviceInfo;
                                        DeviceCommonInfo info13;
                                        DeviceCommonInfo.DeviceType type12;
                                        if (detail15 != null && (info13 = detail15.getCommonInfo()) != null) {
                                            type12 = info13.getDeviceType();
                                        } else {
                                            type12 = null;
                                        }
                                        if (type12 != accsType) {
                                            DeviceDetailInfo detail16 = deviceInfo;
                                            DeviceCommonInfo info14;
                                            DeviceCommonInfo.DeviceType type13;
                                            if (detail16 != null && (info14 = detail16.getCommonInfo()) != null) {
                                                type13 = info14.getDeviceType();
                                            } else {
                                                type13 = null;
                                            }
                                            if (type13 == DeviceCommonInfo.DeviceType.ROUTER) {
                                                // Routers show the WAN status button and signal text
                                                // instead of the LED button, the WAN and LAN rows
                                                // and the public IP.
                                                getLedBtn().setVisibility(View.GONE);
                                                getWanLayout().setVisibility(View.GONE);
                                                lanLayout.setVisibility(View.GONE);
                                                publicIpLayout.setVisibility(View.GONE);
                                                getWanStatusBtn().setVisibility(View.VISIBLE);
                                                routerSignalLabel.setVisibility(View.VISIBLE);
                                                getRouterSignalText().setVisibility(View.VISIBLE);
                                            }
                                            break typeBranch;
                                        }
                                    }
                                }
                                // AP, switch and accessory devices
                                lanLayout.setVisibility(View.VISIBLE);
                                // AP, SWITCH and ACCS devices show their LAN IP and never the WAN
                                // rows.
                                DeviceDetailInfo detail14 = deviceInfo;
                                ConnectionInfo info12;
                                String lanIp;
                                if (detail14 != null && (info12 = detail14.getConnection()) != null) {
                                    lanIp = info12.getIpAddress();
                                } else {
                                    lanIp = null;
                                }
                                lanIpText.setText(lanIp);
                                getWanLayout().setVisibility(View.GONE);
                                View ledButton = getLedBtn();
                                DeviceDetailInfo detail15 = deviceInfo;
                                DeviceCommonInfo info13;
                                DeviceCommonInfo.DeviceType type11;
                                if (detail15 != null && (info13 = detail15.getCommonInfo()) != null) {
                                    type11 = info13.getDeviceType();
                                } else {
                                    type11 = null;
                                }
                                // The LED button is shown for AP and SWITCH and hidden for ACCS,
                                // which has no locator here.
                                ledButton.setVisibility(type11 != accsType ? View.VISIBLE : View.GONE);
                                DeviceDetailInfo detail16 = deviceInfo;
                                if (detail16 != null) {
                                    DeviceCommonInfo info14 = detail16.getCommonInfo();
                                    if (info14 != null) {
                                        type = info14.getDeviceType();
                                    }
                                }
                                // Switches load the 24-hour PoE consumption summary without a
                                // chart, handled by PoeConsumptionCallback, and then their port
                                // data; they skip the neighbor and radio loads below.
                                if (type == DeviceCommonInfo.DeviceType.SWITCH) {
                                    pendingApiCount++;
                                    JSONObject requestBody = new JSONObject();
                                    try {
                                        long time = new Date().getTime();
                                        requestBody.put("start_time", time - 86400000);
                                        requestBody.put("end_time", time);
                                        requestBody.put("show_chart", false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    DebugLog.debug(TAG, "getPoEConsumption = " + requestBody);
                                    String id = this.deviceId;
                                    BaseRequest request = new NebulaRequests.PoeConsumptionRequest(mCtx, id);
                                    request.addHeaders(header);
                                    request.pageName = TAG;
                                    request.jsonBody = requestBody;
                                    request.listener = new PoeConsumptionCallback(this);
                                    request.execute();
                                    DeviceDetailInfo detail17 = deviceInfo;
                                    DeviceCommonInfo info14;
                                    DeviceCommonInfo.DeviceType type12;
                                    if (detail17 == null || (info14 = detail17.getCommonInfo()) == null
                                            || (type12 = info14.getDeviceType()) == null) {
                                        type12 = DeviceCommonInfo.DeviceType.SWITCH;
                                    }
                                    DeviceDetailInfo detail18 = deviceInfo;
                                    DeviceCommonInfo info15;
                                    String text7;
                                    // The model key sent for port data is the mode variant when
                                    // present, else the model name, else "" from the initial value
                                    // of modelName.
                                    if (detail18 == null || (info15 = detail18.getCommonInfo()) == null
                                            || (text7 = info15.getModeVariant()) == null) {
                                        DeviceDetailInfo detail19 = deviceInfo;
                                        DeviceCommonInfo info16;
                                        if (detail19 != null && (info16 = detail19.getCommonInfo()) != null) {
                                            text7 = info16.getModelName();
                                        } else {
                                            text7 = null;
                                        }
                                        if (text7 != null) {
                                            modelName = text7;
                                        }
                                    } else {
                                        modelName = text7;
                                    }
                                    loadPortData(type12, modelName);
                                    break typeBranch;
                                }
                                // Only AP and ACCS reach this point: they show the uplink
                                // neighbors row and load neighbors, and APs also load radio slot
                                // data by model name.
                                neighborsLabel.setVisibility(View.VISIBLE);
                                neighborsText.setVisibility(View.VISIBLE);
                                DeviceDetailInfo detail17 = deviceInfo;
                                DeviceCommonInfo info14;
                                DeviceCommonInfo.DeviceType type12;
                                if (detail17 == null || (info14 = detail17.getCommonInfo()) == null
                                        || (type12 = info14.getDeviceType()) == null) {
                                    type12 = apType;
                                }
                                loadApNeighbors(type12);
                                DeviceDetailInfo detail18 = deviceInfo;
                                DeviceCommonInfo info15;
                                DeviceCommonInfo.DeviceType type13;
                                if (detail18 != null && (info15 = detail18.getCommonInfo()) != null) {
                                    type13 = info15.getDeviceType();
                                } else {
                                    type13 = null;
                                }
                                if (type13 == apType) {
                                    DeviceDetailInfo detail19 = deviceInfo;
                                    if (detail19 != null) {
                                        DeviceCommonInfo info16 = detail19.getCommonInfo();
                                        if (info16 != null) {
                                            String text6 = info16.getModelName();
                                            if (text6 != null) {
                                                modelName = text6;
                                            }
                                        }
                                    }
                                    loadApRadioSettings(modelName);
                                }
                                break typeBranch;
                            }
                        }
                    }
                }
                // Gateway, GW flex, SCR and GWH devices
                DeviceDetailInfo detail10 = deviceInfo;
                // GATEWAY, GW_FLX, SCR and GWH devices continue here.
                DeviceCommonInfo info8;
                DeviceCommonInfo.DeviceType type6;
                if (detail10 != null && (info8 = detail10.getCommonInfo()) != null) {
                    type6 = info8.getDeviceType();
                } else {
                    type6 = null;
                }
                DebugLog.debug(TAG, new StringBuilder("deviceType = ").append(type6).toString());
                DeviceDetailInfo detail11 = deviceInfo;
                DeviceCommonInfo info9;
                DeviceCommonInfo.DeviceType type7;
                if (detail11 != null && (info9 = detail11.getCommonInfo()) != null) {
                    type7 = info9.getDeviceType();
                } else {
                    type7 = null;
                }
                // GATEWAY and GW_FLX send two page-level requests, WAN status through
                // WanInterfaceCallback and system load through DeviceStatsCallback; GWH and SCR
                // take the other branches.
                if (type7 != DeviceCommonInfo.DeviceType.SCR) {
                    if (type7 != DeviceCommonInfo.DeviceType.GWH) {
                        DeviceDetailInfo detail12 = deviceInfo;
                        DeviceCommonInfo info10;
                        DeviceCommonInfo.DeviceType type8;
                        if (detail12 == null || (info10 = detail12.getCommonInfo()) == null
                                || (type8 = info10.getDeviceType()) == null) {
                            type8 = gatewayType;
                        }
                        pendingApiCount++;
                        String id = this.deviceId;
                        BaseRequest request = new NebulaRequests.WanStatusRequest(mCtx, id, type8);
                        request.addHeaders(header);
                        request.pageName = TAG;
                        request.listener = new WanInterfaceCallback(this, type8);
                        request.execute();
                        DeviceDetailInfo detail13 = deviceInfo;
                        if (detail13 != null) {
                            DeviceCommonInfo info11 = detail13.getCommonInfo();
                            if (info11 != null) {
                                DeviceCommonInfo.DeviceType type9 = info11.getDeviceType();
                                if (type9 != null) {
                                    // The local gatewayType is reassigned to the device's own
                                    // type, so the system load request uses GW_FLX for a flex
                                    // gateway.
                                    gatewayType = type9;
                                }
                            }
                        }
                        pendingApiCount++;
                        String id1 = this.deviceId;
                        BaseRequest request1 = new NebulaRequests.SystemLoadingRequest(mCtx, gatewayType, id1);
                        request1.addHeaders(header);
                        request1.pageName = TAG;
                        request1.listener = new DeviceStatsCallback(this);
                        request1.execute();
                    } else {
                        // GWH devices hide the live tools and usage sections and label the public
                        // IP as the cloud IP.
                        liveToolLayout.setVisibility(View.GONE);
                        usageLayout.setVisibility(View.GONE);
                        publicIPLabel.setText(R.string.cloudIp);
                        try {
                            // The GWH monitoring request counts under pendingPortApiCount, not
                            // pendingApiCount, so its handler has to lower that counter.
                            pendingPortApiCount++;
                            JSONObject requestBody = new JSONObject();
                            long time = new Date().getTime();
                            requestBody.put("start_time", time - 86400000);
                            requestBody.put("end_time", time);
                            JSONArray features = new JSONArray();
                            features.put("wan_status");
                            features.put("configuration_status");
                            features.put("ports_status");
                            features.put("system_loading");
                            requestBody.put("features", features);
                            BaseRequest request = new NebulaRequests.GwhMonitoringRequest(mCtx);
                            request.addHeaders(header);
                            request.jsonBody = requestBody;
                            request.pageName = TAG;
                            request.listener = new DeviceDetailResponseHandler(this);
                            request.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The live tool interface list for this one device is requested by id
                            // and handled by DeviceWanStatusCallback.
                            pendingApiCount++;
                            JSONObject requestBody = new JSONObject();
                            JSONArray deviceIds = new JSONArray();
                            deviceIds.put(this.deviceId);
                            requestBody.put("device_ids", deviceIds);
                            BaseRequest request = new NebulaRequests.LiveToolInterfacesRequest(mCtx);
                            request.addHeaders(header);
                            request.jsonBody = requestBody;
                            request.pageName = TAG;
                            request.listener = new DeviceWanStatusCallback(this);
                            request.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // SCR devices send a single monitoring request covering online state,
                        // firmware, WAN, usage, configuration and ports, also counted under
                        // pendingPortApiCount.
                        pendingPortApiCount++;
                        JSONObject requestBody = new JSONObject();
                        long time = new Date().getTime();
                        requestBody.put("start_time", time - 86400000);
                        requestBody.put("end_time", time);
                        JSONArray features = new JSONArray();
                        features.put("is_online");
                        features.put("firmware");
                        features.put("wan_status");
                        features.put("usage");
                        features.put("configuration_status");
                        features.put("ports_status");
                        requestBody.put("features", features);
                        BaseRequest request = new NebulaRequests.ScrMonitoringRequest(mCtx);
                        request.addHeaders(header);
                        request.jsonBody = requestBody;
                        request.pageName = TAG;
                        request.listener = new ScrDeviceInfoCallback(this);
                        request.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                DeviceDetailInfo detail12 = deviceInfo;
                DeviceCommonInfo info10;
                DeviceCommonInfo.DeviceType type8;
                if (detail12 == null || (info10 = detail12.getCommonInfo()) == null
                        || (type8 = info10.getDeviceType()) == null) {
                    type8 = DeviceCommonInfo.DeviceType.GATEWAY;
                }
                DeviceDetailInfo detail13 = deviceInfo;
                DeviceCommonInfo info11;
                String text6;
                if (detail13 == null || (info11 = detail13.getCommonInfo()) == null
                        || (text6 = info11.getModeVariant()) == null) {
                    DeviceDetailInfo detail14 = deviceInfo;
                    DeviceCommonInfo info12;
                    if (detail14 != null && (info12 = detail14.getCommonInfo()) != null) {
                        text6 = info12.getModelName();
                    } else {
                        text6 = null;
                    }
                    if (text6 == null) {
                        text6 = "";
                    }
                }
                // All four gateway-like types load port data by mode variant, model name or "",
                // and then hide the LAN row and the LED button.
                loadPortData(type8, text6);
                lanLayout.setVisibility(View.GONE);
                getLedBtn().setVisibility(View.GONE);
                DeviceDetailInfo detail14 = deviceInfo;
                DeviceCommonInfo info12;
                DeviceCommonInfo.DeviceType type9;
                if (detail14 != null && (info12 = detail14.getCommonInfo()) != null) {
                    type9 = info12.getDeviceType();
                } else {
                    type9 = null;
                }
                // isGwFlex is only ever set to true here; it makes finishLoadingIfDone post a
                // DeviceHeaderRequest.
                if (type9 == DeviceCommonInfo.DeviceType.GW_FLX) {
                    isGwFlex = true;
                }
            }
            // Reset first so a device that has left the UPGRADING detail no longer reads as
            // upgrading.
            isUpgrading = false;
            DeviceDetailInfo detail10 = deviceInfo;
            ConnectionInfo info8;
            Collection collection;
            if (detail10 != null && (info8 = detail10.getConnection()) != null) {
                collection = info8.getStatusDetails();
            } else {
                collection = null;
            }
            if (collection != null && !collection.isEmpty()) {
                DeviceDetailInfo detail11 = deviceInfo;
                ConnectionInfo info9;
                List<ConnectionInfo.StatusDetail> details;
                if (detail11 != null && (info9 = detail11.getConnection()) != null) {
                    details = info9.getStatusDetails();
                } else {
                    details = null;
                }
                // details comes from the same connection as collection, which the check above
                // found non-empty.
                int size = details.size();
                for (int i = 0; i < size; i++) {
                    DeviceDetailInfo detail12 = deviceInfo;
                    ConnectionInfo info10;
                    List details1;
                    if (detail12 != null && (info10 = detail12.getConnection()) != null) {
                        details1 = info10.getStatusDetails();
                    } else {
                        details1 = null;
                    }
                    // The first UPGRADING entry sets the flag and stops the scan.
                    if (details1.get(i) == ConnectionInfo.StatusDetail.UPGRADING) {
                        isUpgrading = true;
                        break;
                    }
                }
            }
            DeviceDetailInfo detail11 = deviceInfo;
            // A stacked switch takes its status color from getStatusColor, puts the port model in
            // stack mode and lists its members; a single device uses its connection light color.
            if ((detail11 != null ? detail11.getSwStackStatus() : null) != null) {
                this.portViewInfo.enableStackMode();
                statusLabel.setText(R.string.stackingStatus);
                DeviceDetailInfo detail12 = deviceInfo;
                updateDeviceStatus(detail12 != null ? detail12.getStatusColor() : null);
                DeviceDetailInfo detail13 = deviceInfo;
                SwStackStatus status;
                if (detail13 != null) {
                    status = detail13.getSwStackStatus();
                } else {
                    status = null;
                }
                renderStackMembers(status.getMember());
            } else {
                statusLabel.setText(R.string.deviceStatus);
                DeviceDetailInfo detail12 = deviceInfo;
                ConnectionInfo info9;
                ConnectionInfo.LightColor color;
                if (detail12 != null && (info9 = detail12.getConnection()) != null) {
                    color = info9.getLightColor();
                } else {
                    color = null;
                }
                updateDeviceStatus(color);
            }
            // The buttons are only updated once privileges are known; before that getPrivileges
            // does it when they arrive.
            if (privileges != null) {
                DeviceDetailInfo detail12 = deviceInfo;
                ConnectionInfo info9;
                ConnectionInfo.LightColor color;
                if (detail12 != null && (info9 = detail12.getConnection()) != null) {
                    color = info9.getLightColor();
                } else {
                    color = null;
                }
                updateButtonsEnabled(color);
            }
            DeviceDetailInfo detail12 = deviceInfo;
            DeviceCommonInfo info9;
            Collection labels;
            if (detail12 != null && (info9 = detail12.getCommonInfo()) != null) {
                labels = info9.getLabels();
            } else {
                labels = null;
            }
            // The tag row is hidden when the device has no labels; otherwise it is cleared and
            // rebuilt with one TagTextView per label.
            if (labels == null || labels.isEmpty()) {
                deviceTagScrollView.setVisibility(View.GONE);
                deviceTagLabel.setVisibility(View.GONE);
            } else {
                deviceTagLabel.setVisibility(View.VISIBLE);
                deviceTagScrollView.setVisibility(View.VISIBLE);
                deviceTagLayout.removeAllViews();
                DeviceDetailInfo detail13 = deviceInfo;
                DeviceCommonInfo info10;
                List<String> labelList;
                if (detail13 != null && (info10 = detail13.getCommonInfo()) != null) {
                    labelList = info10.getLabels();
                } else {
                    labelList = null;
                }
                for (String label : labelList) {
                    deviceTagLayout.addView(new TagTextView(mCtx, null, label));
                }
            }
            DeviceDetailInfo detail13 = deviceInfo;
            DeviceCommonInfo info10;
            DeviceCommonInfo.DeviceType type6;
            if (detail13 != null && (info10 = detail13.getCommonInfo()) != null) {
                type6 = info10.getDeviceType();
            } else {
                type6 = null;
            }
            // SCR and GWH skip both usage and configuration loads here. ACCS hides usage but still
            // loads its configuration status, and the other types load both, with AP as the
            // default type.
            if (type6 != DeviceCommonInfo.DeviceType.SCR) {
                DeviceDetailInfo detail14 = deviceInfo;
                DeviceCommonInfo info11;
                DeviceCommonInfo.DeviceType type7;
                if (detail14 != null && (info11 = detail14.getCommonInfo()) != null) {
                    type7 = info11.getDeviceType();
                } else {
                    type7 = null;
                }
                if (type7 != DeviceCommonInfo.DeviceType.GWH) {
                    DeviceDetailInfo detail15 = deviceInfo;
                    DeviceCommonInfo info12;
                    DeviceCommonInfo.DeviceType type8;
                    if (detail15 != null && (info12 = detail15.getCommonInfo()) != null) {
                        type8 = info12.getDeviceType();
                    } else {
                        type8 = null;
                    }
                    if (type8 == DeviceCommonInfo.DeviceType.ACCS) {
                        usageLayout.setVisibility(View.GONE);
                    } else {
                        DeviceDetailInfo detail16 = deviceInfo;
                        DeviceCommonInfo info13;
                        DeviceCommonInfo.DeviceType type9;
                        if (detail16 == null || (info13 = detail16.getCommonInfo()) == null
                                || (type9 = info13.getDeviceType()) == null) {
                            type9 = DeviceCommonInfo.DeviceType.AP;
                        }
                        loadDeviceUsage(type9);
                    }
                    DeviceDetailInfo detail16 = deviceInfo;
                    DeviceCommonInfo info13;
                    DeviceCommonInfo.DeviceType type9;
                    if (detail16 == null || (info13 = detail16.getCommonInfo()) == null
                            || (type9 = info13.getDeviceType()) == null) {
                        type9 = DeviceCommonInfo.DeviceType.AP;
                    }
                    loadConfigStatus(type9);
                }
            }
            DeviceDetailInfo detail14 = deviceInfo;
            DeviceCommonInfo info11;
            DeviceCommonInfo.DeviceType type7;
            if (detail14 != null && (info11 = detail14.getCommonInfo()) != null) {
                type7 = info11.getDeviceType();
            } else {
                type7 = null;
            }
            // The security alert pie is shown and loaded only for GW_FLX and GWH devices and
            // hidden for every other type.
            srPieCheck: {
                if (type7 != DeviceCommonInfo.DeviceType.GW_FLX) {
                    DeviceDetailInfo detail15 = deviceInfo;
                    DeviceCommonInfo info12;
                    DeviceCommonInfo.DeviceType type8;
                    if (detail15 != null && (info12 = detail15.getCommonInfo()) != null) {
                        type8 = info12.getDeviceType();
                    } else {
                        type8 = null;
                    }
                    if (type8 != DeviceCommonInfo.DeviceType.GWH) {
                        srPieLayout.setVisibility(View.GONE);
                        break srPieCheck;
                    }
                }
                srPieLayout.setVisibility(View.VISIBLE);
                loadSecurityAlerts();
            }
            DeviceDetailInfo detail15 = deviceInfo;
            if (detail15 == null) {
                detail15 = new DeviceDetailInfo(null, null, null, null, null, 31, null);
            }
            if (!paused) {
                Activity activity = getActivity();
                if (activity != null) {
                    // UiTaskRunnable with code 0 gets the device, or an empty DeviceDetailInfo
                    // when none matched, and runs only while the page is active.
                    activity.runOnUiThread(new UiTaskRunnable(0, detail15, this));
                }
            }
        }
    }

    /**
     * Opens the alert list for the tapped category over the last seven days, counted from the time
     * of the tap. Categories with a zero count do nothing, and position must index the sorted
     * securityAlerts list.
     */
    @OnItemClick
    public final void clickSRList(int position) {
        if (((SecurityAlertsCountData) securityAlerts.get(position)).getCount() > 0) {
            long time = new Date().getTime();
            Long startTime = time - 604800000;
            Long endTime = time;
            String category = ((SecurityAlertsCountData) securityAlerts.get(position)).getCategoryNameFromCC();
            SecurityAlertListFrag frag = new SecurityAlertListFrag(null, startTime, endTime, category);
            // The new page is pushed through the bus as a FragmentEvent instead of a direct
            // fragment transaction.
            EventBusHolder.bus.post(new FragmentEvent(frag, true));
        }
    }

    /**
     * Starts a full reload; the swipe gesture calls it too. It posts HideLedStatusEvent and
     * ReservedSlotTwo, requests the full device list and, unless the device is an accessory, its
     * photos.
     */
    @Override
    public final void refreshData() {
        com.squareup.otto.Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        bus.post(new ReservedSlotTwo());
        // loadDeviceList never lowers this count itself; getDeviceInfo sets both counters back to
        // zero when the next DeviceDetailListState arrives.
        pendingApiCount++;
        loadDeviceList(true);
        DeviceDetailInfo detail = deviceInfo;
        DeviceCommonInfo info;
        DeviceCommonInfo.DeviceType type;
        if (detail != null && (info = detail.getCommonInfo()) != null) {
            type = info.getDeviceType();
        } else {
            type = null;
        }
        if (type != DeviceCommonInfo.DeviceType.ACCS) {
            loadDevicePhotos();
        }
    }

    /**
     * Receives the device list. Both counters are reset first because a new loading round starts
     * here, then either the pending move-or-remove is finished or, for an event with includeAll,
     * the page is rebuilt.
     */
    @com.squareup.otto.Subscribe
    public final void getDeviceInfo(DeviceDetailListState event) {
        pendingApiCount = 0;
        pendingPortApiCount = 0;
        deviceList = event.devices;
        if (pendingRemove) {
            pendingRemove = false;
            // The name is read before going back, since deviceInfo may be cleared once the view is
            // destroyed.
            DeviceDetailInfo detail = deviceInfo;
            String deviceName;
            if (detail != null) {
                deviceName = detail.getDisplayName();
            } else {
                deviceName = null;
            }
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            com.squareup.otto.Bus bus;
            RequestMessage message;
            // changedSiteName starts as "" and moveToSite overwrites it with the event value, so
            // the removed text appears only when that value was null.
            if (changedSiteName == null) {
                bus = EventBusHolder.bus;
                String text = getString(R.string.removed, deviceName);
                // Both texts go to "DevicesFrag" through a RequestMessage, so the page the user
                // returns to shows them.
                message = new RequestMessage(text, "DevicesFrag");
            } else {
                bus = EventBusHolder.bus;
                String text = getString(R.string.moveSiteToastMsg, deviceName, changedSiteName);
                message = new RequestMessage(text, "DevicesFrag");
            }
            bus.post(message);
        } else if (event.includeAll) {
            refreshDetails();
        }
    }

    /**
     * Takes both maps by reference from the event, so later changes in onPause affect the same
     * objects the sender holds.
     */
    @com.squareup.otto.Subscribe
    public final void getFirmProgressInfo(FirmUpgradeTimeHolder event) {
        firmProgressMap = event.progressInfo;
        firmUpgradeMap = event.defaultFirmwareUpgradeTime;
    }

    /**
     * Applies the user's privileges to the buttons. A null or empty map is stored but changes no
     * visibility; otherwise edit, move and remove visibility and the firmware, live tool and edit
     * flags are set, and the button states are refreshed for the current light color.
     */
    @com.squareup.otto.Subscribe
    public final void getPrivileges(PrivilegesEvent event) {
        Map<String, Long> eventPrivileges = event.privileges;
        privileges = eventPrivileges;
        int removeVisibility = View.VISIBLE;
        if (eventPrivileges != null && !eventPrivileges.isEmpty()) {
            Map<String, Long> privilegeMap = event.privileges;
            ConnectionInfo.LightColor color = null;
            String page = (String) header.get("x-refer-page");
            PrivilegeUtils.PrivilegeType writeType = PrivilegeUtils.PrivilegeType.WRITE;
            if (PrivilegeUtils.hasPrivilege(privilegeMap, page, writeType)) {
                editBtn.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the edit button's space in the header layout.
                editBtn.setVisibility(View.INVISIBLE);
            }
            Map<String, Long> privilegeMap1 = event.privileges;
            StringBuilder builder = new StringBuilder("/mobile-app/");
            // The assignment inside the condition stores canAddDevices and tests it at once;
            // without it, move and remove are both GONE.
            if (canAddDevices = PrivilegeUtils.hasPrivilege(privilegeMap1,
                    BusRegistrar.appendSitePath(PreferenceStore.INSTANCE, builder, '/', "/add-devices"), writeType)) {
                moveToSiteBtn.setVisibility(View.VISIBLE);
            } else {
                removeVisibility = View.GONE;
                moveToSiteBtn.setVisibility(View.GONE);
            }
            removeFromSiteBtn.setVisibility(removeVisibility);
            // The firmware path is built from the stored org and site ids, the same way
            // onCreateView builds the device page path.
            canReadFirmware = PrivilegeUtils.hasPrivilege(event.privileges,
                    new StringBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append('/')
                            .append(PreferenceStore.getSiteId()).append("/firmware-management").toString(),
                    PrivilegeUtils.PrivilegeType.READ);
            Map<String, Long> privilegeMap2 = event.privileges;
            String page1 = (String) header.get("x-refer-page");
            canLiveTool = PrivilegeUtils.hasPrivilege(privilegeMap2, page1, PrivilegeUtils.PrivilegeType.LIVETOOL);
            Map<String, Long> privilegeMap3 = event.privileges;
            String page2 = (String) header.get("x-refer-page");
            canEditDevice = PrivilegeUtils.hasPrivilege(privilegeMap3, page2, writeType);
            DeviceDetailInfo detail = deviceInfo;
            if (detail != null) {
                ConnectionInfo info = detail.getConnection();
                // With no connection, color stays null and updateButtonsEnabled leaves the enabled
                // states unchanged.
                updateButtonsEnabled(info != null ? info.getLightColor() : color);
            }
        }
    }

    /**
     * Stores the site list and finds the current site's index, -1 when absent and the last match
     * when ids repeat. Only a pending move-to-site request opens the SiteListDlg; a null list
     * changes nothing and keeps the request pending.
     */
    @com.squareup.otto.Subscribe
    public final void getSiteList(SiteListHolder event) {
        List<Site> sites = event.sites;
        this.siteList = sites;
        if (sites != null) {
            int currentIndex = -1;
            int size = sites.size();
            for (int i = 0; i < size; i++) {
                String siteId = this.siteList.get(i).getSiteId();
                if (Objects.equals(siteId, PreferenceStore.getSiteId())) {
                    currentIndex = i;
                }
            }
            if (pendingSiteList) {
                // LedStatusReadyEvent is posted before the site picker opens.
                EventBusHolder.bus.post(new LedStatusReadyEvent());
                DeviceCommonInfo.DeviceType type = null;
                DeviceDetailInfo detail = deviceInfo;
                if (detail != null) {
                    DeviceCommonInfo info = detail.getCommonInfo();
                    if (info != null) {
                        type = info.getDeviceType();
                    }
                }
                new SiteListDlg(mCtx, currentIndex, type).show();
                pendingSiteList = false;
            }
        }
    }

    /**
     * Opens the firmware page through DeviceDetailTask2 with code 1. A tap on the firmware text
     * counts only when it reads "upgrade available"; every tap also needs canReadFirmware and an
     * active page.
     */
    @OnClick
    public final void goToFwPage(View view) {
        DebugLog.info(TAG, new StringBuilder("goToFwPage = ").append(canReadFirmware).toString());
        boolean allowed = canReadFirmware;
        if ((view.getId() == R.id.firmwareText
                && !Objects.equals(getFirmwareText().getText(), getString(R.string.upgradeAvailable)) ? false : allowed)
                && !paused) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new DeviceDetailTask2(this, 1));
            }
        }
    }

    /**
     * Sets the live buttons from the light color and privileges, then loads LED or WAN status.
     * GREEN and ORANGE enable by privilege, GRAY disables all four, and null or other colors leave
     * them alone.
     */
    public final void updateButtonsEnabled(ConnectionInfo.LightColor color) {
        if (color != ConnectionInfo.LightColor.GREEN && color != ConnectionInfo.LightColor.ORANGE) {
            if (color == ConnectionInfo.LightColor.GRAY) {
                getConnectBtn().setEnabled(false);
                getRebootBtn().setEnabled(false);
                getLedBtn().setEnabled(false);
                getWanStatusBtn().setEnabled(false);
            }
        } else {
            getConnectBtn().setEnabled(this.canLiveTool);
            getRebootBtn().setEnabled(canEditDevice);
            getLedBtn().setEnabled(this.canLiveTool);
            getWanStatusBtn().setEnabled(this.canLiveTool);
        }
        boolean liveTool = this.canLiveTool;
        DeviceCommonInfo.DeviceType type = null;
        if (liveTool) {
            DeviceDetailInfo detail1 = deviceInfo;
            DeviceCommonInfo info;
            DeviceCommonInfo.DeviceType type1;
            if (detail1 != null && (info = detail1.getCommonInfo()) != null) {
                type1 = info.getDeviceType();
            } else {
                type1 = null;
            }
            // With live tools, AP and SWITCH devices that are not GRAY load their LED status;
            // other types skip this.
            ledCheck: {
                if (type1 != DeviceCommonInfo.DeviceType.AP) {
                    DeviceDetailInfo detail2 = deviceInfo;
                    DeviceCommonInfo info1;
                    DeviceCommonInfo.DeviceType type2;
                    if (detail2 != null && (info1 = detail2.getCommonInfo()) != null) {
                        type2 = info1.getDeviceType();
                    } else {
                        type2 = null;
                    }
                    if (type2 != DeviceCommonInfo.DeviceType.SWITCH) {
                        break ledCheck;
                    }
                }
                if (color != ConnectionInfo.LightColor.GRAY) {
                    loadLedStatus();
                }
            }
            DeviceDetailInfo detail2 = deviceInfo;
            if (detail2 != null) {
                DeviceCommonInfo info1 = detail2.getCommonInfo();
                if (info1 != null) {
                    type = info1.getDeviceType();
                }
            }
            // Only routers go past this point.
            if (type != DeviceCommonInfo.DeviceType.ROUTER) {
                return;
            }
            // An online router with live tools loads its WAN status as a counted first load, which
            // also starts polling; a GRAY one falls through to "-".
            if (color != ConnectionInfo.LightColor.GRAY) {
                loadRouterWanStatus(false);
                return;
            }
        } else {
            DeviceDetailInfo detail1 = deviceInfo;
            if (detail1 != null) {
                DeviceCommonInfo info = detail1.getCommonInfo();
                if (info != null) {
                    type = info.getDeviceType();
                }
            }
            // Without live tools a router always shows "-" for its signal.
            if (type != DeviceCommonInfo.DeviceType.ROUTER) {
                return;
            }
        }
        getRouterSignalText().setText("-");
    }

    /**
     * Stops and clears both timers so they can be created again; the WAN poll timer is stopped
     * separately in onPause.
     */
    public final void cancelTimers() {
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled tasks from the timer's queue.
            timer.purge();
            refreshTimer = null;
        }
        Timer timer1 = statsTimer;
        if (timer1 != null) {
            timer1.cancel();
            timer1.purge();
            statsTimer = null;
        }
    }

    /**
     * Called after every counted request. Only when the page is active and both counters are zero
     * does it stop the swipe spinner, post loading finished, ask for the header of a flex gateway
     * and post DeviceDetailTask2 with code 2.
     */
    public final void finishLoadingIfDone() {
        String message = new StringBuilder("finishGetAllData apiCount=").append(pendingApiCount)
                .append(", portApiCount=").append(pendingPortApiCount).toString();
        DebugLog.info(TAG, message);
        if (!paused && pendingApiCount == 0 && pendingPortApiCount == 0) {
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            // setRefreshing is skipped when no swipe is in progress.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            com.squareup.otto.Bus bus = EventBusHolder.bus;
            StringUtils.postLoadingFinished(bus);
            if (isGwFlex) {
                String id = this.deviceId;
                bus.post(new DeviceHeaderRequest(id, header, TAG));
            }
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new DeviceDetailTask2(this, 2));
            }
        }
    }

    /**
     * Loads uplink neighbors for AP and ACCS devices, with the time window ending now. The
     * response is keyed by device id and then by port; only this device's entry is parsed and the
     * first match ends the scan.
     */
    public final void loadApNeighbors(DeviceCommonInfo.DeviceType type) {
        try {
            pendingApiCount++;
            JSONObject requestBody = new JSONObject();
            requestBody.put("end_time", new Date().getTime());
            requestBody.put("device_type", type.getValue());
            requestBody.put("only_uplink_neighbor", true);
            BaseRequest request = new NebulaRequests.NeighborsRequest(mCtx);
            request.addHeaders(header);
            request.jsonBody = requestBody;
            request.pageName = TAG;
            request.listener = new BaseRequest.ErrorListener() {
                @Override
                public final void onError(String msg, String ctxName, String status) {
                    super.onError(msg, ctxName, status);
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    frag.pendingApiCount--;
                    frag.finishLoadingIfDone();
                }

                @Override
                public final void onSuccess(String response) {
                    String tag = DeviceDetailFrag.this.TAG;
                    LogHelper.logWithPrefix(tag, "TAG", "getAPNeighbors = ", response, DebugLog.instance, tag);
                    try {
                        JSONObject body = new JSONObject(response).optJSONObject("body");
                        kotlin.jvm.internal.Ref.ObjectRef neighborsRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        neighborsRef.element = new LinkedHashMap<>();
                        // A missing body posts no UI task, so the neighbors view is left as it
                        // was.
                        if (body != null) {
                            Iterator<String> iterator = body.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                if (!Objects.equals(key, DeviceDetailFrag.this.deviceId)) {
                                    continue;
                                }
                                JSONObject portNeighbors = body.getJSONObject(key);
                                Iterator<String> portIterator = portNeighbors.keys();
                                while (portIterator.hasNext()) {
                                    JSONArray neighbors = portNeighbors.getJSONArray(portIterator.next());
                                    int length = neighbors.length();
                                    for (int i = 0; i < length; i++) {
                                        String portId = neighbors.getJSONObject(i).getString("remote_port_id");
                                        // The remote port id is expected as an array
                                        if (!kotlin.text.StringsKt.contains(portId, "[", false)) {
                                            // org.json getString returns an array's JSON text,
                                            // which contains "[", so arrays are left alone; a
                                            // plain id such as "24" becomes ["24"], and a JSON
                                            // null, read as the text "null", becomes ["None"].
                                            // Gson can then read every remote_port_id as a list.
                                            JSONArray portIds = new JSONArray();
                                            if (Objects.equals(portId, "null")) {
                                                portId = "None";
                                            }
                                            portIds.put(portId);
                                            neighbors.getJSONObject(i).put("remote_port_id", portIds);
                                        }
                                    }
                                }
                                Object parsed = new Gson().fromJson(body.get(key).toString(),
                                        new TypeToken<Map<String, List<ApNeighborsData>>>() {}.getType());
                                // Without a key matching deviceId, the reference keeps the empty
                                // map, so the UI task receives an empty neighbor map.
                                neighborsRef.element = parsed;
                                break;
                            }
                            DeviceDetailFrag frag = DeviceDetailFrag.this;
                            if (!frag.paused) {
                                Activity activity = frag.getActivity();
                                if (activity != null) {
                                    // NeighborsUpdateTask with code 0 gets the reference holding
                                    // the map.
                                    activity.runOnUiThread(new NeighborsUpdateTask(DeviceDetailFrag.this, neighborsRef, 0));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    frag.pendingApiCount--;
                    frag.finishLoadingIfDone();
                }
            };
            request.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two counted AP requests: model properties to find a band-flex slot, and radio settings
     * to get this AP's slot configuration.
     */
    public final void loadApRadioSettings(String modelName) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONArray models = new JSONArray();
            models.put(modelName);
            requestBody.put("models", models);
            pendingApiCount++;
            BaseRequest request = new NebulaRequests.ModelPropertyRequest(mCtx);
            request.addHeaders(header);
            request.pageName = TAG;
            request.jsonBody = requestBody;
            request.listener = new BaseRequest.ErrorListener() {
                @Override
                public final void onError(String msg, String ctxName, String status) {
                    super.onError(msg, ctxName, status);
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    frag.pendingApiCount--;
                    frag.finishLoadingIfDone();
                }

                @Override
                public final void onSuccess(String response) {
                    String tag = DeviceDetailFrag.this.TAG;
                    LogHelper.logWithPrefix(tag, "TAG", "Get AP PortList = ", response, DebugLog.instance, tag);
                    try {
                        JSONObject slots = new JSONObject(response).getJSONObject("body").getJSONObject(modelName)
                                .getJSONObject("RADIO_SLOTS");
                        // Picks the first slot, in key order, that lists more than one band
                        // including "band60": with {"0": ["band24"], "1": ["band50", "band60"]},
                        // selectedSlotIdx becomes 1.
                        Iterator<String> iterator = slots.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            JSONArray bands = slots.getJSONArray(key);
                            int length = bands.length();
                            boolean hasBand60 = false;
                            for (int i = 0; i < length; i++) {
                                // Objects.equals matches only the exact string "band60".
                                if (Objects.equals(bands.get(i), "band60")) {
                                    hasBand60 = true;
                                    break;
                                }
                            }
                            if (bands.length() > 1 && hasBand60) {
                                DeviceDetailFrag frag = DeviceDetailFrag.this;
                                // parseInt throws for a non-numeric key; the catch then leaves
                                // selectedSlotIdx as it was.
                                frag.selectedSlotIdx = Integer.parseInt(key);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    frag.pendingApiCount--;
                    frag.finishLoadingIfDone();
                }
            };
            request.execute();
            // The second request is counted separately, so the page waits for both AP requests.
            pendingApiCount++;
            BaseRequest request1 = new NebulaRequests.RadioSettingsRequest(mCtx);
            request1.addHeaders(header);
            request1.pageName = TAG;
            request1.listener = new BaseRequest.ErrorListener() {
                @Override
                public final void onError(String msg, String ctxName, String status) {
                    super.onError(msg, ctxName, status);
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    frag.pendingApiCount--;
                    frag.finishLoadingIfDone();
                }

                @Override
                public final void onSuccess(String response) {
                    String tag = DeviceDetailFrag.this.TAG;
                    LogHelper.logWithPrefix(tag, "TAG", "GetApRadioSetting = ", response, DebugLog.instance, tag);
                    try {
                        JSONArray overrideAps = new JSONObject(response).getJSONObject("body").getJSONArray("override_ap");
                        int length = overrideAps.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject overrideAp = overrideAps.getJSONObject(i);
                            // Only the override entry for this device is used; without one,
                            // bandFlexSlots keeps its previous value.
                            if (Objects.equals(overrideAp.getString("device_id"), DeviceDetailFrag.this.deviceId)) {
                                JSONArray radioSlots = overrideAp.getJSONObject("radio").getJSONArray("slots");
                                DeviceDetailFrag frag = DeviceDetailFrag.this;
                                Object parsed = new Gson().fromJson(radioSlots.toString(),
                                        new TypeToken<List<BandFlexSlotData>>() {}.getType());
                                frag.bandFlexSlots = (List) parsed;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    frag.pendingApiCount--;
                    frag.finishLoadingIfDone();
                }
            };
            request1.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the configuration status and hands it to the UI through UiTaskRunnable with code 2.
     */
    public final void loadConfigStatus(DeviceCommonInfo.DeviceType type) {
        pendingApiCount++;
        String id = this.deviceId;
        BaseRequest request = new NebulaRequests.DeviceConfigStatusRequest(mCtx, id, type);
        request.addHeaders(header);
        request.pageName = TAG;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onError(String msg, String ctxName, String status) {
                super.onError(msg, ctxName, status);
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
            }

            @Override
            public final void onSuccess(String response) {
                String statusKey = "configuration_status";
                String tag = DeviceDetailFrag.this.TAG;
                LogHelper.logWithPrefix(tag, "TAG", "getConfigStatus = ", response, DebugLog.instance, tag);
                try {
                    JSONObject body = new JSONObject(response).getJSONObject("body");
                    // Reads "configuration_status" and falls back to "status"; optString returns
                    // "" when neither exists.
                    String status = body.optString(!body.has("configuration_status") ? "status" : statusKey);
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (!frag.paused) {
                        Activity activity = frag.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new UiTaskRunnable(DeviceDetailFrag.this, status, 2));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
            }
        };
        request.execute();
    }

    /**
     * Moves the device to another site through the add-devices API. The event key is the site id
     * and the value the site name, which the later moved message uses.
     */
    @com.squareup.otto.Subscribe
    public final void moveToSite(StringPair event) {
        String tag = TAG;
        StringUtils.logTaggedMessage(tag, "TAG", DebugLog.instance, tag, "move to site");
        BusRegistrar.refreshBus(EventBusHolder.bus);
        // Raised before the request so the device list that follows is treated as the end of a
        // move.
        pendingRemove = true;
        changedSiteName = event.value;
        JSONObject requestBody = new JSONObject();
        try {
            JSONArray devices = new JSONArray();
            JSONObject device = new JSONObject();
            DeviceDetailInfo detail1 = deviceInfo;
            DeviceCommonInfo info;
            String macAddress;
            if (detail1 != null && (info = detail1.getCommonInfo()) != null) {
                macAddress = info.getMacAddress();
            } else {
                macAddress = null;
            }
            // org.json drops a key when put receives a Java null, so a missing MAC or serial is
            // left out of the body, while name and site id use JSONObject.NULL to send an explicit
            // null.
            device.put("mac_address", macAddress);
            DeviceDetailInfo detail2 = deviceInfo;
            DeviceCommonInfo info1;
            String serialNumber;
            if (detail2 != null && (info1 = detail2.getCommonInfo()) != null) {
                serialNumber = info1.getSerialNumber();
            } else {
                serialNumber = null;
            }
            device.put("serial_number", serialNumber);
            DeviceDetailInfo detail3 = deviceInfo;
            DeviceCommonInfo info2;
            String deviceName;
            if (detail3 != null && (info2 = detail3.getCommonInfo()) != null) {
                deviceName = info2.getDeviceName();
            } else {
                deviceName = null;
            }
            Object nameValue;
            // An empty or missing device name is sent as an explicit JSON null.
            if (deviceName == null || deviceName.length() == 0) {
                nameValue = JSONObject.NULL;
            } else {
                DeviceDetailInfo detail5 = deviceInfo;
                if (detail5 != null) {
                    DeviceCommonInfo info3 = detail5.getCommonInfo();
                    if (info3 != null) {
                        nameValue = info3.getDeviceName();
                    } else {
                        nameValue = null;
                    }
                } else {
                    nameValue = null;
                }
            }
            device.put("device_name", nameValue);
            Object siteId = event.key;
            device.put("site_id", siteId == null ? JSONObject.NULL : siteId);
            devices.put(device);
            requestBody.put("devices", devices);
            requestBody.put("licenses", new JSONArray());
            // dryrun false asks for the move itself, with no licenses attached.
            requestBody.put("dryrun", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest request = new NebulaRequests.AddDevicesRequest(mCtx);
        request.addHeaders(header);
        request.jsonBody = requestBody;
        request.pageName = TAG;
        request.listener = new BaseRequest.ErrorListener() {
            // Skips the default error handling; it clears pendingRemove so a later device list
            // refreshes the page normally, and posts a RequestTag for this page.
            @Override
            public final void onError(String msg, String ctxName, String status) {
                DebugLog.info("move to site error ", msg);
                pendingRemove = false;
                String tag = DeviceDetailFrag.this.TAG;
                EventBusHolder.bus.post(new RequestTag(tag));
            }

            // Success only posts the RequestTag; the move is finished when the next device list
            // arrives and getDeviceInfo sees pendingRemove.
            @Override
            public final void onSuccess(String response) {
                DebugLog.info("move to site ", response);
                String tag = DeviceDetailFrag.this.TAG;
                EventBusHolder.bus.post(new RequestTag(tag));
            }
        };
        request.execute();
    }

    public final TextView getConfigText() {
        return configText;
    }

    public final Button getConnectBtn() {
        return connectBtn;
    }

    /**
     * Goes back only while the page is active.
     */
    @com.squareup.otto.Subscribe
    public final void onClickBack(BackPressEvent event) {
        if (!paused) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Routes the page's clicks. The edit and connect cases build a fragment and break to the
     * shared post at the end; every other case acts directly and returns.
     */
    @OnClick
    public final void onClickBtn(View view) {
        int id = view.getId();
        com.squareup.otto.Bus bus;
        Object busEvent;
        com.squareup.otto.Bus fragmentBus;
        FragmentEvent fragmentEvent;
        switch (id) {
            case R.id.ap6eMsgText:
            case R.id.editBtn:
                {
                    DeviceDetailInfo detail = deviceInfo;
                    if (detail != null) {
                        int slotIdx = selectedSlotIdx;
                        // The band-flex dialog flag is true only when the AP 6E message was
                        // tapped, not the edit button.
                        boolean showBandFlexDlg = view.getId() == R.id.ap6eMsgText;
                        ScrDeviceInfo scrInfo = scrDeviceInfo;
                        // isConnectCC is false until an SCR info object exists and reports online.
                        boolean isConnectCC = scrInfo != null && scrInfo.isOnline();
                        Fragment fragment = new EditDeviceFrag();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("deviceInfo", detail);
                        bundle.putInt("selectSlotIdx", slotIdx);
                        bundle.putBoolean("isShowBandFlexDlg", showBandFlexDlg);
                        bundle.putBoolean("isConnectCC", isConnectCC);
                        fragment.setArguments(bundle);
                        fragmentBus = EventBusHolder.bus;
                        fragmentEvent = new FragmentEvent(fragment, true);
                        break;
                    }
                    // No fragment is built when no device is loaded.
                    return;
                }
            case R.id.connectBtn:
                // The connection test opens only after a device list has arrived.
                if (deviceList != null) {
                    DeviceDetailInfo detail1 = deviceInfo;
                    DeviceCommonInfo info;
                    DeviceCommonInfo.DeviceType type;
                    if (detail1 != null && (info = detail1.getCommonInfo()) != null) {
                        type = info.getDeviceType();
                    } else {
                        type = null;
                    }
                    ConnectionTestFrag frag;
                    // GATEWAY and GW_FLX devices get both WAN interface lists, and all other types
                    // get nulls; the type defaults to NONE when unknown.
                    gatewayCheck: {
                        if (type != DeviceCommonInfo.DeviceType.GW_FLX) {
                            DeviceDetailInfo detail2 = deviceInfo;
                            DeviceCommonInfo info1;
                            DeviceCommonInfo.DeviceType type1;
                            if (detail2 != null && (info1 = detail2.getCommonInfo()) != null) {
                                type1 = info1.getDeviceType();
                            } else {
                                type1 = null;
                            }
                            if (type1 != DeviceCommonInfo.DeviceType.GATEWAY) {
                                String deviceId = this.deviceId;
                                DeviceDetailInfo detail3 = deviceInfo;
                                DeviceCommonInfo info2;
                                DeviceCommonInfo.DeviceType type2;
                                if (detail3 == null || (info2 = detail3.getCommonInfo()) == null
                                        || (type2 = info2.getDeviceType()) == null) {
                                    type2 = DeviceCommonInfo.DeviceType.NONE;
                                }
                                frag = ConnectionTestFrag.Companion.newInstance(deviceId, type2, null, null);
                                break gatewayCheck;
                            }
                        }
                        String deviceId = this.deviceId;
                        DeviceDetailInfo detail2 = deviceInfo;
                        DeviceCommonInfo info1;
                        DeviceCommonInfo.DeviceType type1;
                        if (detail2 == null || (info1 = detail2.getCommonInfo()) == null
                                || (type1 = info1.getDeviceType()) == null) {
                            type1 = DeviceCommonInfo.DeviceType.NONE;
                        }
                        List<WanInterfaceGwFlex> gwFlexInterfaces = this.wanGwFlexInterfaces;
                        List<WanInterface> interfaces = this.wanInterfaces;
                        frag = ConnectionTestFrag.Companion.newInstance(deviceId, type1, gwFlexInterfaces, interfaces);
                    }
                    fragmentBus = EventBusHolder.bus;
                    fragmentEvent = new FragmentEvent(frag, true);
                    break;
                }
                return;
            case R.id.enterPoeScheduleIcon:
                {
                    String deviceId = this.deviceId;
                    Fragment fragment = new PoeScheduleFrag();
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", deviceId);
                    fragment.setArguments(bundle);
                    bus = EventBusHolder.bus;
                    busEvent = new FragmentEvent(fragment, true);
                    bus.post(busEvent);
                    return;
                }
            case R.id.helpLink:
                showLEDDlg();
                return;
            case R.id.ledBtn:
                {
                    // Resets both loading counters and toggles the locator: an unselected button
                    // turns it on for a period of 5, a selected one turns it off with period 0.
                    // LedSuccessCallback handles the reply.
                    pendingApiCount = 0;
                    pendingPortApiCount = 0;
                    EventBusHolder.bus.post(new DialogShownEvent());
                    JSONObject requestBody = new JSONObject();
                    try {
                        if (!getLedBtn().isSelected()) {
                            requestBody.put("locator_switch", true);
                            requestBody.put("period", 5);
                        } else {
                            requestBody.put("locator_switch", false);
                            requestBody.put("period", 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String deviceId = this.deviceId;
                    BaseRequest request = new NebulaRequests.DeviceLocatorRequest(mCtx, deviceId);
                    request.addHeaders(header);
                    request.jsonBody = requestBody;
                    request.pageName = TAG;
                    request.listener = new LedSuccessCallback(this);
                    request.execute();
                    return;
                }
            case R.id.moveToSiteBtn:
                {
                    // Raised first so the site list that the FlagOptions event leads to opens the
                    // site picker in getSiteList.
                    pendingSiteList = true;
                    bus = EventBusHolder.bus;
                    bus.post(new DialogShownEvent());
                    busEvent = new FlagOptions(false, 1, null);
                    bus.post(busEvent);
                    return;
                }
            case R.id.neighborsText:
                if (!paused && canShowNeighbors) {
                    bus = EventBusHolder.bus;
                    busEvent = new DeviceTypeConfig(null, false, 2, null);
                    bus.post(busEvent);
                    return;
                }
                return;
            case R.id.offlineMsgText2:
                {
                    // After a failed upgrade the second offline message opens the LED help;
                    // otherwise it opens a web page in a browser through an ACTION_VIEW intent.
                    if (isFwUpgradeFailed) {
                        showLEDDlg();
                        return;
                    }
                    Uri uri = Uri.parse("https://community.example/en/discussion/13685");
                    startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
            case R.id.rebootBtn:
                // Shows the reboot confirmation with the device name, or "" without one; the
                // reboot itself is sent when a RebootDeviceEvent arrives.
                if (deviceList != null) {
                    DeviceDetailInfo detail = deviceInfo;
                    String deviceName = detail != null ? detail.getDisplayName() : "";
                    new DeviceRebootDlg(mCtx, deviceName).show();
                    return;
                }
                return;
            case R.id.removeFromSiteBtn:
                {
                    DeviceDetailInfo detail = deviceInfo;
                    String deviceName = detail != null ? detail.getDisplayName() : null;
                    new RemoveFromSiteDlg(mCtx, deviceName).show();
                    return;
                }
            case R.id.wanStatusBtn:
                {
                    // The dialog shows routerWanStatus as it stands, so before any successful load
                    // it holds the defaults set in the constructor.
                    RouterWanStatus wanStatus = this.routerWanStatus;
                    new RouterWanStatusDlg(mCtx, wanStatus).show();
                    return;
                }
            default:
                return;
        }
        fragmentBus.post(fragmentEvent);
    }

    /**
     * Switches the port tab: the old tab is deselected only when a different view was picked, then
     * the label becomes the new index and the port view is rebuilt.
     */
    @com.squareup.otto.Subscribe
    public final void onClickPortTab(TabLabel event) {
        TextView previousTab = this.selectedPortTab;
        if (previousTab != null && !Objects.equals(previousTab, event.tabView)) {
            this.selectedPortTab.setSelected(false);
        }
        selectedPortIndex = event.label;
        this.selectedPortTab = event.tabView;
        showPortView();
    }

    /**
     * Inflates and binds the views, reads the device id, builds the referer header and sets up
     * both charts. The chart's own axes are off because separate text views draw the axis labels,
     * and touch is off so the chart stays static.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_detail, container, false);
        Unbinder unbinder = ButterKnife.bind(this, view);
        unBinder = unbinder;
        // Takes the context from container, so the fragment must be attached to a parent view; a
        // null container throws here.
        mCtx = container.getContext();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String id = arguments.getString("deviceId");
            // A missing argument leaves deviceId as "", which newInstance causes for an empty id.
            deviceId = id == null ? "" : id;
        }
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        String page = new StringBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append('/')
                .append(PreferenceStore.getSiteId()).append("/device/").append(deviceId).toString();
        pairs[0] = new kotlin.Pair<>("x-refer-page", page);
        // The header map holds only the page path "/mobile-app/{org}/{site}/device/{id}".
        header = kotlin.collections.MapsKt.linkedMapOf(pairs);
        LineChart chart = getUsageLineChart();
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setEnabled(false);
        chart.getXAxis().setLabelCount(6);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setLabelCount(5);
        chart.getAxisLeft().setEnabled(false);
        chart.setDrawBorders(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        PieChart pieChart = this.srPieChart;
        // The pie starts invisible, with no legend or entry labels and an 85% hole of transparent
        // color 0, so it becomes a thin ring.
        pieChart.setVisibility(View.INVISIBLE);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDescription(null);
        pieChart.setDrawEntryLabels(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(85.0F);
        pieChart.setTransparentCircleRadius(85.0F);
        pieChart.setHoleColor(0);
        // ScrollPadListener is attached to the scroll view's tree observer for every scroll
        // change.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollPadListener(this));
        // 24 matches the 24-hour window the usage request covers.
        usageLabel.setText(getString(R.string.usage, Integer.valueOf(24)));
        // A pull-to-refresh runs the same full reload as refreshData.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        return view;
    }

    /**
     * Releases the bound views and clears the device data, so a later refreshDetails returns early
     * and the device-based actions stay inactive.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
        deviceList = null;
        deviceInfo = null;
        privileges = null;
    }

    /**
     * Stops every timer and records firmware progress for this device. With no upgrade running or
     * failed, an existing entry is removed and the map published, and without one nothing is
     * posted.
     */
    @Override
    public final void onPause() {
        super.onPause();
        cancelTimers();
        Timer timer = this.pollTimer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            // Clearing the reference lets startWanStatusPolling create a fresh timer after the
            // page resumes.
            this.pollTimer = null;
        }
        com.squareup.otto.Bus bus;
        FirmwareProgressHolder progressEvent;
        if (!isUpgrading && !isFwUpgradeFailed) {
            if (firmProgressMap.get(deviceId) == null) {
                return;
            }
            firmProgressMap.remove(deviceId);
            bus = EventBusHolder.bus;
            progressEvent = new FirmwareProgressHolder(firmProgressMap);
        } else {
            long time = new Date().getTime();
            // Time left = upgradeTimeoutMs − (now − upgradeStartTime): an upgrade started 120000
            // ms ago leaves 300000 ms. It goes negative once the timeout has passed.
            long remaining = upgradeTimeoutMs - (time - upgradeStartTime);
            // The stored width lets the bar restart at the same size.
            firmProgressMap.put(deviceId, new FirmUpgradeProgressTime(remaining, upgradeProgressWidth));
            bus = EventBusHolder.bus;
            progressEvent = new FirmwareProgressHolder(firmProgressMap);
        }
        bus.post(progressEvent);
    }

    /**
     * Requests monitoring rows for the last 24 hours. A full refresh asks for more features and
     * merges them into the cached list; a partial one only reads this device's light color and
     * upgrade flag. Neither path changes the loading counters, and both pass their result to
     * DelayedUiTask.
     */
    public final void loadDeviceList(boolean fullRefresh) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONArray features = new JSONArray();
            features.put("device_id");
            features.put("connection");
            // A full refresh also asks for the basic info (name), firmware and stack state. A partial
            // refresh asks only for id and connection, which is enough to update the status light.
            if (fullRefresh) {
                // Features asked only on a full refresh.
                features.put("basic");
                features.put("firmware");
                features.put("stack_status");
            }
            requestBody.put("features", features);
            long time = new Date().getTime();
            requestBody.put("start_time", time - 86400000);
            requestBody.put("end_time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest request = new NebulaRequests.DeviceMonitoringRequest(mCtx);
        request.addHeaders(header);
        request.pageName = TAG;
        request.jsonBody = requestBody;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onError(String msg, String ctxName, String status) {
                super.onError(msg, ctxName, status);
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                if (!frag.paused) {
                    Activity activity = frag.getActivity();
                    if (activity != null) {
                        // No reply reads as a device left gray, as a reply without this device does.
                        kotlin.jvm.internal.Ref.ObjectRef colorRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        // GRAY is the color passed on a failed request.
                        colorRef.element = ConnectionInfo.LightColor.GRAY;
                        activity.runOnUiThread(new DelayedUiTask(fullRefresh, DeviceDetailFrag.this, colorRef));
                    }
                }
            }

            @Override
            public final void onSuccess(String response) {
                String tag = DeviceDetailFrag.this.TAG;
                LogHelper.logWithPrefix(tag, "TAG", "device list = ", response, DebugLog.instance, tag);
                try {
                    JSONArray rows = new JSONObject(response).getJSONObject("body").getJSONArray("rows");
                    // Rows are parsed into DeviceDetailInfo; a missing "rows" array throws and no
                    // UI task is posted.
                    List list = (List) new Gson().fromJson(rows.toString(), new TypeToken<List<DeviceDetailInfo>>() {}.getType());
                    kotlin.jvm.internal.Ref.ObjectRef colorRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    // On a full refresh the color is never read and stays GRAY; on a partial one
                    // it is GRAY only when this device is not among the rows.
                    colorRef.element = ConnectionInfo.LightColor.GRAY;
                    int size = list.size();
                    int detailIndex = 0;
                    for (int i = 0; i < size; i++) {
                        DeviceDetailInfo cached = null;
                        Object match = null;
                        // On a full refresh, the new basic info, connection, firmware and stack
                        // data are merged into the matching cached entries. Other cached fields are kept.
                        // Rows that have no cached match are ignored.
                        if (fullRefresh) {
                            // The cached list is searched by id for each new row; a null
                            // deviceList means nothing is merged.
                            Iterable cachedList = DeviceDetailFrag.this.deviceList;
                            if (cachedList != null) {
                                for (Object candidate : cachedList) {
                                    if (Objects.equals(((DeviceDetailInfo) candidate).getId(),
                                            ((DeviceDetailInfo) list.get(i)).getId())) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                cached = (DeviceDetailInfo) match;
                                match = cached;
                            }
                            if (match != null) {
                                cached.setCommonInfo(((DeviceDetailInfo) list.get(i)).getCommonInfo());
                            }
                            if (match != null) {
                                cached.setConnection(((DeviceDetailInfo) list.get(i)).getConnection());
                            }
                            if (match != null) {
                                cached.setFirmware(((DeviceDetailInfo) list.get(i)).getFirmware());
                            }
                            if (match != null) {
                                cached.setSwStackStatus(((DeviceDetailInfo) list.get(i)).getSwStackStatus());
                            }
                        } else if (Objects.equals(((DeviceDetailInfo) list.get(i)).getId(), DeviceDetailFrag.this.deviceId)) {
                            DeviceDetailFrag.this.isUpgrading = false;
                            ConnectionInfo info1 = ((DeviceDetailInfo) list.get(i)).getConnection();
                            colorRef.element = info1 != null ? info1.getLightColor() : null;
                            ConnectionInfo info2 = ((DeviceDetailInfo) list.get(i)).getConnection();
                            Collection collection;
                            if (info2 != null) {
                                collection = info2.getStatusDetails();
                            } else {
                                collection = null;
                            }
                            if (collection != null && !collection.isEmpty()) {
                                ConnectionInfo info3 = ((DeviceDetailInfo) list.get(i)).getConnection();
                                List<ConnectionInfo.StatusDetail> details;
                                if (info3 != null) {
                                    details = info3.getStatusDetails();
                                } else {
                                    details = null;
                                }
                                int detailCount = details.size();
                                // detailIndex is declared outside the row loop but still starts at
                                // 0, because only the matching row enters this loop before the
                                // outer break.
                                for (; detailIndex < detailCount; detailIndex++) {
                                    ConnectionInfo info4 = ((DeviceDetailInfo) list.get(i)).getConnection();
                                    List details1;
                                    if (info4 != null) {
                                        details1 = info4.getStatusDetails();
                                    } else {
                                        details1 = null;
                                    }
                                    if (details1.get(detailIndex) == ConnectionInfo.StatusDetail.UPGRADING) {
                                        DeviceDetailFrag.this.isUpgrading = true;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (!frag.paused) {
                        Activity activity = frag.getActivity();
                        if (activity != null) {
                            // DelayedUiTask gets the refresh kind and the color reference.
                            activity.runOnUiThread(new DelayedUiTask(fullRefresh, DeviceDetailFrag.this, colorRef));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        request.execute();
    }

    public final TextView getDeviceStatusText() {
        return deviceStatusText;
    }

    /**
     * Sends the reboot request for this device when a RebootDeviceEvent arrives. It raises no
     * counter; success only logs, and errors go through the default listener handling.
     */
    @com.squareup.otto.Subscribe
    public final void rebootDevice(RebootDeviceEvent event) {
        String id = this.deviceId;
        BaseRequest request = new NebulaRequests.DeviceRebootRequest(mCtx, id);
        request.addHeaders(header);
        request.pageName = TAG;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onSuccess(String response) {
                String tag = DeviceDetailFrag.this.TAG;
                StringUtils.logTagged(tag, "TAG", DebugLog.instance, tag, "reboot device success");
            }
        };
        request.execute();
    }

    public final TextView getFirmwareText() {
        return firmwareText;
    }

    /**
     * Shows the LED help dialog that fits the device type, only once a device list exists. Routers
     * pass their model name, with a fixed default when it is missing, and other types use the
     * generic dialog with NONE as the fallback type.
     */
    public final void showLEDDlg() {
        if (deviceList != null) {
            DeviceDetailInfo detail1 = deviceInfo;
            DeviceCommonInfo info;
            DeviceCommonInfo.DeviceType type;
            if (detail1 != null && (info = detail1.getCommonInfo()) != null) {
                type = info.getDeviceType();
            } else {
                type = null;
            }
            if (type == DeviceCommonInfo.DeviceType.AP) {
                new LedStatusAPDlg(mCtx, false, 2, null).show();
            } else if (type == DeviceCommonInfo.DeviceType.SWITCH) {
                new LedStatusSwDlg(mCtx, false, 2, null).show();
            } else if (type == DeviceCommonInfo.DeviceType.ROUTER) {
                DeviceDetailInfo detail2 = deviceInfo;
                DeviceCommonInfo info1;
                String model;
                if (detail2 == null || (info1 = detail2.getCommonInfo()) == null || (model = info1.getModelName()) == null) {
                    model = "LTE3301-PLUS";
                }
                new LedStatusRouterDlg(mCtx, model, false).show();
            } else if (type == DeviceCommonInfo.DeviceType.ACCS) {
                new LedStatusAccsDlg(mCtx, false, 2, null).show();
            } else {
                DeviceDetailInfo detail2 = deviceInfo;
                DeviceCommonInfo info1;
                DeviceCommonInfo.DeviceType type1;
                if (detail2 == null || (info1 = detail2.getCommonInfo()) == null || (type1 = info1.getDeviceType()) == null) {
                    type1 = DeviceCommonInfo.DeviceType.NONE;
                }
                DeviceDetailInfo detail3 = deviceInfo;
                DeviceCommonInfo info2;
                String model;
                if (detail3 == null || (info2 = detail3.getCommonInfo()) == null || (model = info2.getModelName()) == null) {
                    model = "";
                }
                new LedStatusDlg(mCtx, type1, model, false, 8, null).show();
            }
        }
    }

    public final Button getFwUpgradeMsgText() {
        return fwUpgradeMsgText;
    }

    /**
     * Reads the locator LED state for this device. The error path lowers the count before posting
     * DeviceDetailTask3 with code 2, and success parses the body into LEDInfo for TaskRunnable
     * with code 29.
     */
    public final void loadLedStatus() {
        pendingApiCount++;
        String id = this.deviceId;
        BaseRequest request = new NebulaRequests.DeviceLocatorRequest(mCtx, id);
        request.addHeaders(header);
        request.pageName = TAG;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onError(String msg, String ctxName, String status) {
                String tag = DeviceDetailFrag.this.TAG;
                LogHelper.logWithPrefix(tag, "TAG", "getLEDStatus fail = ", msg, DebugLog.instance, tag);
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
                DeviceDetailFrag frag1 = DeviceDetailFrag.this;
                if (!frag1.paused) {
                    Activity activity = frag1.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new DeviceDetailTask3(DeviceDetailFrag.this, 2));
                    }
                }
            }

            @Override
            public final void onSuccess(String response) {
                String tag = DeviceDetailFrag.this.TAG;
                LogHelper.logWithPrefix(tag, "TAG", "getLEDStatus success=", response, DebugLog.instance, tag);
                try {
                    JSONObject body = new JSONObject(response).getJSONObject("body");
                    LEDInfo info = (LEDInfo) new Gson().fromJson(body.toString(), LEDInfo.class);
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (!frag.paused) {
                        Activity activity = frag.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new TaskRunnable(29, info, DeviceDetailFrag.this));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
            }
        };
        request.execute();
    }

    /**
     * Reloads the port data as a switch after a port update. The port counter is reset first so
     * this round starts from zero, and the model key is the mode variant, else the model name,
     * else "".
     */
    @com.squareup.otto.Subscribe
    public final void updateSwPortInfo(UpdateSwPortEvent event) {
        pendingPortApiCount = 0;
        BusRegistrar.refreshBus(EventBusHolder.bus);
        DeviceCommonInfo.DeviceType type = DeviceCommonInfo.DeviceType.SWITCH;
        DeviceDetailInfo detail1 = deviceInfo;
        DeviceCommonInfo info;
        String model;
        if (detail1 == null || (info = detail1.getCommonInfo()) == null || (model = info.getModeVariant()) == null) {
            DeviceDetailInfo detail2 = deviceInfo;
            DeviceCommonInfo info1;
            if (detail2 != null && (info1 = detail2.getCommonInfo()) != null) {
                model = info1.getModelName();
            } else {
                model = null;
            }
            if (model == null) {
                model = "";
            }
        }
        loadPortData(type, model);
    }

    public final Button getLedBtn() {
        return ledBtn;
    }

    public final TextView getOfflineMsgText1() {
        return offlineMsgText1;
    }

    public final TextView getOfflineMsgText2() {
        return offlineMsgText2;
    }

    /**
     * Loads the device photos, counted, and passes the parsed list to SwitchRunnable with code 0;
     * a missing body array throws and skips the UI task.
     */
    public final void loadDevicePhotos() {
        pendingApiCount++;
        String id = this.deviceId;
        BaseRequest request = new NebulaRequests.DevicePhotosRequest(mCtx, id);
        request.addHeaders(header);
        request.pageName = TAG;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onError(String msg, String ctxName, String status) {
                super.onError(msg, ctxName, status);
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
            }

            @Override
            public final void onSuccess(String response) {
                String tag = DeviceDetailFrag.this.TAG;
                StringUtils.logTagged(tag, "TAG", DebugLog.instance, tag, response);
                try {
                    JSONArray body = new JSONObject(response).getJSONArray("body");
                    Object parsed = new Gson().fromJson(body.toString(), new TypeToken<List<DevicePhotoInfo>>() {}.getType());
                    List photos = (List) parsed;
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (!frag.paused) {
                        Activity activity = frag.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new SwitchRunnable(0, photos, DeviceDetailFrag.this));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                frag.pendingApiCount--;
                frag.finishLoadingIfDone();
            }
        };
        request.execute();
    }

    /**
     * Loads port data through its own header, whose page path ends in "/ports", and
     * pendingPortApiCount. The model properties request is always sent. GATEWAY and GW_FLX add a
     * gateway port status request, SWITCH adds status, STP, neighbor and setting requests and,
     * when stacked, stack data. Each port callback shown calls onPortDataLoaded when the counter
     * returns to zero.
     */
    public final void loadPortData(DeviceCommonInfo.DeviceType type, String modelName) {
        pendingPortApiCount++;
        StringBuilder builder = new StringBuilder("/mobile-app/");
        String page = StringUtilsHolder.concatPath(builder.append(PreferenceStore.getOrgId()).append('/')
                .append(PreferenceStore.getSiteId()).append("/device/"), this.deviceId, "/ports");
        // mapOf builds a separate one-entry map, so this path does not touch the shared header
        // used by page-level requests.
        Map portHeaders = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("x-refer-page", page));
        JSONObject requestBody = new JSONObject();
        try {
            JSONArray models = new JSONArray();
            models.put(modelName);
            requestBody.put("models", models);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest request = new NebulaRequests.ModelPropertyRequest(mCtx);
        request.addHeaders(portHeaders);
        request.pageName = TAG;
        request.jsonBody = requestBody;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onError(String msg, String ctxName, String status) {
                super.onError(msg, ctxName, status);
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                // Pre-decrement: only the callback that brings the counter to exactly zero
                // triggers onPortDataLoaded.
                if (--frag.pendingPortApiCount == 0) {
                    DeviceDetailFrag.onPortDataLoaded(frag, type);
                }
            }

            @Override
            public final void onSuccess(String response) {
                String tag = DeviceDetailFrag.this.TAG;
                LogHelper.logWithPrefix(tag, "TAG", "getSwitchPortList = ", response, DebugLog.instance, tag);
                try {
                    // Properties are read under the model key that was sent; a missing key throws
                    // and skips the rest, while the count is still released below.
                    JSONObject modelProperties = new JSONObject(response).getJSONObject("body").getJSONObject(modelName);
                    if (type == DeviceCommonInfo.DeviceType.SWITCH) {
                        DeviceDetailFrag.this.locatorOn = modelProperties.optBoolean("LOCATOR");
                    }
                    DeviceDetailInfo detail = DeviceDetailFrag.this.deviceInfo;
                    // Stacked switches skip the PoE, panel and port parsing here; their PoE is
                    // forced off further down.
                    if ((detail != null ? detail.getSwStackStatus() : null) == null) {
                        JSONObject poeModes = modelProperties.optJSONObject("POE_MODES");
                        DeviceDetailFrag.this.hasPoeModes = poeModes != null && poeModes.length() != 0;
                        DeviceDetailFrag frag = DeviceDetailFrag.this;
                        frag.portViewInfo.setIsPoE(frag.hasPoeModes);
                        // PORT_PANEL is an array of arrays, and each inner array becomes one List
                        // of PortInfo, stored under the current tab index.
                        JSONArray portPanel = modelProperties.optJSONArray("PORT_PANEL");
                        ArrayList<List<PortInfo>> panels = new ArrayList<>();
                        int length = portPanel != null ? portPanel.length() : 0;
                        for (int i = 0; i < length; i++) {
                            List ports = (List) new Gson()
                                    .fromJson(portPanel.getJSONArray(i).toString(), new TypeToken<List<PortInfo>>() {}.getType());
                            panels.add(ports);
                        }
                        DeviceDetailFrag.this.portViewInfo.getPortInfo().put(DeviceDetailFrag.this.selectedPortIndex, panels);
                        Map speedMap = new LinkedHashMap<>();
                        ArrayList portNums = new ArrayList<>();
                        JSONObject portsObj = modelProperties.optJSONObject("PORTS");
                        if (portsObj != null) {
                            Iterator<String> iterator = portsObj.keys();
                            // setIsPoE is called for each port until the first with a non-empty
                            // poe_power_up, then no more: ports [no PoE, PoE] give false and then
                            // true. The result replaces the POE_MODES value unless the port object
                            // is empty.
                            boolean poeFound = false;
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                JSONObject speedList = portsObj.getJSONObject(key).optJSONObject("accept_speed_list");
                                JSONObject poePowerUp = portsObj.getJSONObject(key).optJSONObject("poe_power_up");
                                if (!poeFound) {
                                    poeFound = poePowerUp != null && poePowerUp.length() != 0;
                                    DeviceDetailFrag.this.portViewInfo.setIsPoE(poeFound);
                                }
                                if (speedList != null) {
                                    ArrayList links = new ArrayList<>();
                                    Iterator<String> speedIterator = speedList.keys();
                                    while (speedIterator.hasNext()) {
                                        String speedKey = speedIterator.next();
                                        // A speed entry is either an array holding the display
                                        // text at index 0 and the speed at index 2, or an object
                                        // with "display" and "mbps". In the array form a missing,
                                        // null or non-numeric third element ends up as 0 mbps
                                        // through the check or the catch.
                                        if (speedList.get(speedKey) instanceof JSONArray) {
                                            JSONArray speedValues = speedList.getJSONArray(speedKey);
                                            int mbps;
                                            try {
                                                if (speedValues.get(2) != null && !Objects.equals(speedValues.get(2), "null")) {
                                                    mbps = Integer.parseInt(speedValues.get(2).toString());
                                                } else {
                                                    mbps = 0;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                mbps = 0;
                                            }
                                            String display = speedValues.get(0).toString();
                                            links.add(new SwitchPortLink(speedKey, display, mbps));
                                        } else {
                                            int mbps = 0;
                                            JSONObject speedObj = speedList.getJSONObject(speedKey);
                                            try {
                                                if (speedObj.opt("mbps") != null) {
                                                    mbps = speedObj.optInt("mbps");
                                                }
                                                // An object entry without "display" throws and is
                                                // skipped, with the catch keeping the other speeds.
                                                String display = speedObj.getString("display");
                                                links.add(new SwitchPortLink(speedKey, display, mbps));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // Only ports with a speed list get a speedMap entry, but every
                                    // port key goes into portNums in key order.
                                    speedMap.put(key, links);
                                }
                                portNums.add(key);
                            }
                            DeviceDetailFrag.this.portViewInfo.getPortLinkList().put(DeviceDetailFrag.this.selectedPortIndex, speedMap);
                            DeviceDetailFrag.this.portViewInfo.setPortNumAry(portNums);
                        }
                    }
                    JSONObject lanGroups = modelProperties.optJSONObject("LAN_GROUPS");
                    DeviceDetailFrag.this.portViewInfo.setLanGroups(lanGroups == null ? null
                            : (Map) new Gson().fromJson(lanGroups.toString(), new TypeToken<Map<String, LanGroups>>() {}.getType()));
                    // LinkedHashMap keeps LAN, then WAN, then optional ports in insertion order; a
                    // key seen again overwrites the earlier entry.
                    LinkedHashMap gwPorts = new LinkedHashMap<>();
                    JSONObject lanPortsObj = modelProperties.optJSONObject("LAN_PORTS");
                    if (lanPortsObj != null) {
                        Iterator<String> iterator = lanPortsObj.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            GwFlexPortInfo info = (GwFlexPortInfo) new Gson()
                                    .fromJson(lanPortsObj.get(key).toString(), GwFlexPortInfo.class);
                            info.setType(GwFlexPortInfo.PortType.LAN);
                            gwPorts.put(key, info);
                        }
                    }
                    JSONObject wanPortsObj = modelProperties.optJSONObject("WAN_PORTS");
                    if (wanPortsObj != null) {
                        // SCR WAN ports go into their own PortInfo map and are not added to the
                        // flex port map.
                        if (type == DeviceCommonInfo.DeviceType.SCR) {
                            PortViewInfo viewInfo = DeviceDetailFrag.this.portViewInfo;
                            Object parsed = new Gson().fromJson(wanPortsObj.toString(), new TypeToken<Map<String, PortInfo>>() {}.getType());
                            viewInfo.setScrWanPorts((Map) parsed);
                        } else {
                            Iterator<String> iterator = wanPortsObj.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                GwFlexPortInfo info = (GwFlexPortInfo) new Gson()
                                        .fromJson(wanPortsObj.get(key).toString(), GwFlexPortInfo.class);
                                info.setType(GwFlexPortInfo.PortType.WAN);
                                gwPorts.put(key, info);
                            }
                        }
                    }
                    JSONObject optionPortsObj = modelProperties.optJSONObject("OPTIONAL_PORTS");
                    if (optionPortsObj != null) {
                        Iterator<String> iterator = optionPortsObj.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            GwFlexPortInfo info = (GwFlexPortInfo) new Gson()
                                    .fromJson(optionPortsObj.get(key).toString(), GwFlexPortInfo.class);
                            // Optional ports keep whatever type the JSON gives them, unlike the
                            // LAN and WAN ports, whose type is set explicitly.
                            gwPorts.put(key, info);
                        }
                    }
                    DeviceDetailFrag.this.portViewInfo.setFlexPortType(gwPorts);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DeviceDetailFrag frag = DeviceDetailFrag.this;
                if (--frag.pendingPortApiCount == 0) {
                    DeviceDetailFrag.onPortDataLoaded(frag, type);
                }
            }
        };
        request.execute();
        BaseRequest statusRequest;
        BaseRequest.ErrorListener statusListener;
        // GATEWAY and GW_FLX use the gateway status request, SWITCH uses the switch status
        // request, and all other types send no status request.
        if (type != DeviceCommonInfo.DeviceType.GATEWAY && type != DeviceCommonInfo.DeviceType.GW_FLX) {
            if (type == DeviceCommonInfo.DeviceType.SWITCH) {
                pendingPortApiCount++;
                String id = this.deviceId;
                statusRequest = new NebulaRequests.SwitchPortsStatusRequest(mCtx, id);
                statusRequest.addHeaders(portHeaders);
                statusRequest.pageName = TAG;
                statusListener = new BaseRequest.ErrorListener() {
                    @Override
                    public final void onError(String msg, String ctxName, String status) {
                        super.onError(msg, ctxName, status);
                        DeviceDetailFrag frag = DeviceDetailFrag.this;
                        if (--frag.pendingPortApiCount == 0) {
                            DeviceDetailFrag.onPortDataLoaded(frag, type);
                        }
                    }

                    @Override
                    public final void onSuccess(String response) {
                        String tag = DeviceDetailFrag.this.TAG;
                        LogHelper.logWithPrefix(tag, "TAG", "getSwitchPortStatus = ", response, DebugLog.instance, tag);
                        try {
                            JSONArray portsStatus = new JSONObject(response).getJSONObject("body").optJSONArray("ports_status");
                            if (portsStatus != null) {
                                PortViewInfo viewInfo = DeviceDetailFrag.this.portViewInfo;
                                List list;
                                // An empty ports_status array gives an empty list; a missing one
                                // leaves the previous status untouched.
                                if (portsStatus.length() == 0) {
                                    list = new ArrayList<>();
                                } else {
                                    Object parsed = new Gson().fromJson(portsStatus.toString(),
                                            new TypeToken<List<SwitchPortStatus>>() {}.getType());
                                    list = (List) parsed;
                                }
                                viewInfo.setSwPortStatus(list);
                                String tag1 = DeviceDetailFrag.this.TAG;
                                DebugLog.debug(tag1, "portViewInfo.swPortStatus = " + DeviceDetailFrag.this.portViewInfo.getSwPortStatus());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DeviceDetailFrag frag = DeviceDetailFrag.this;
                        if (--frag.pendingPortApiCount == 0) {
                            DeviceDetailFrag.onPortDataLoaded(frag, type);
                        }
                    }
                };
                statusRequest.listener = statusListener;
                statusRequest.execute();
            }
        } else {
            pendingPortApiCount++;
            String id = this.deviceId;
            statusRequest = new NebulaRequests.GatewayPortsStatusRequest(mCtx, id, type);
            statusRequest.addHeaders(portHeaders);
            statusRequest.pageName = TAG;
            statusListener = new BaseRequest.ErrorListener() {
                @Override
                public final void onError(String msg, String ctxName, String status) {
                    super.onError(msg, ctxName, status);
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (--frag.pendingPortApiCount == 0) {
                        DeviceDetailFrag.onPortDataLoaded(frag, type);
                    }
                }

                @Override
                public final void onSuccess(String response) {
                    String tag = DeviceDetailFrag.this.TAG;
                    LogHelper.logWithPrefix(tag, "TAG", "getGWPortStatus = ", response, DebugLog.instance, tag);
                    try {
                        JSONObject body = new JSONObject(response).optJSONObject("body");
                        if (body != null) {
                            PortViewInfo viewInfo = DeviceDetailFrag.this.portViewInfo;
                            // The body maps port keys to GwPortStatus; a missing body leaves the
                            // previous map in place.
                            Object parsed = new Gson().fromJson(body.toString(), new TypeToken<Map<String, GwPortStatus>>() {}.getType());
                            viewInfo.setGwPortStatus((Map) parsed);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (--frag.pendingPortApiCount == 0) {
                        DeviceDetailFrag.onPortDataLoaded(frag, type);
                    }
                }
            };
            statusRequest.listener = statusListener;
            statusRequest.execute();
        }
        DeviceCommonInfo.DeviceType switchType = DeviceCommonInfo.DeviceType.SWITCH;
        // Only switches add the STP, neighbor and setting requests and, when stacked, the stack
        // request.
        if (type == switchType) {
            pendingPortApiCount++;
            String id = this.deviceId;
            BaseRequest stpRequest = new NebulaRequests.SwitchPortsStpRequest(mCtx, id);
            stpRequest.addHeaders(portHeaders);
            stpRequest.pageName = TAG;
            stpRequest.listener = new BaseRequest.ErrorListener() {
                @Override
                public final void onError(String msg, String ctxName, String status) {
                    super.onError(msg, ctxName, status);
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (--frag.pendingPortApiCount == 0) {
                        DeviceDetailFrag.onPortDataLoaded(frag, type);
                    }
                }

                @Override
                public final void onSuccess(String response) {
                    String tag = DeviceDetailFrag.this.TAG;
                    LogHelper.logWithPrefix(tag, "TAG", "getSwitchPortStp = ", response, DebugLog.instance, tag);
                    try {
                        JSONArray deviceStp = new JSONObject(response).getJSONObject("body").optJSONArray("device_stp");
                        if (deviceStp != null) {
                            PortViewInfo viewInfo = DeviceDetailFrag.this.portViewInfo;
                            List list;
                            // An empty device_stp array gives an empty list; a missing one leaves
                            // the previous value.
                            if (deviceStp.length() == 0) {
                                list = new ArrayList<>();
                            } else {
                                Object parsed = new Gson().fromJson(deviceStp.toString(), new TypeToken<List<SwitchPortStp>>() {}.getType());
                                list = (List) parsed;
                            }
                            viewInfo.setSwPortStp(list);
                            String tag1 = DeviceDetailFrag.this.TAG;
                            DebugLog.debug(tag1, "portViewInfo.swPortStp = " + DeviceDetailFrag.this.portViewInfo.getSwPortStp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DeviceDetailFrag frag = DeviceDetailFrag.this;
                    if (--frag.pendingPortApiCount == 0) {
                        DeviceDetailFrag.onPortDataLoaded(frag, type);
                    }
                }
            };
            stpRequest.execute();
            pendingPortApiCount++;
            try {
                JSONObject monitoringBody = new JSONObject();
                long time = new Date().getTime();
                monitoringBody.put("start_time", time - 86400000);
                monitoringBody.put("end_time", time);
                // The neighbor request always sends the switch type value and is handled by
                // PortNeighborsCallback.
                monitoringBody.put("device_type", switchType.getValue());
                BaseRequest monitoringRequest = new NebulaRequests.SwMonitoringRequest(mCtx);
                monitoringRequest.addHeaders(header);
                monitoringRequest.jsonBody = monitoringBody;
                monitoringRequest.pageName = TAG;
                monitoringRequest.listener = new PortNeighborsCallback(this, switchType);
                monitoringRequest.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            pendingPortApiCount++;
            String id1 = this.deviceId;
            BaseRequest settingRequest = new NebulaRequests.SwitchPortSettingRequest(mCtx, id1);
            settingRequest.addHeaders(header);
            settingRequest.pageName = TAG;
            // SwitchPortSettingCallback handles this reply, including the count raised above.
            settingRequest.listener = new SwitchPortSettingCallback(this);
            settingRequest.execute();
            DeviceDetailInfo detail1 = deviceInfo;
            Activity activity;
            Runnable runnable;
            // A stacked switch has PoE switched off and asks for stack model properties and
            // channel info filtered by this device's id; SwDeviceMonitoringResponseHandler handles
            // the reply.
            if ((detail1 != null ? detail1.getSwStackStatus() : null) != null) {
                pendingPortApiCount++;
                hasPoeModes = false;
                portViewInfo.setIsPoE(false);
                try {
                    JSONObject stackBody = new JSONObject();
                    JSONArray features = new JSONArray();
                    features.put("stack_model_properties");
                    features.put("stack_channel_info");
                    stackBody.put("features", features);
                    JSONObject filter = new JSONObject();
                    JSONArray deviceIds = new JSONArray();
                    DeviceDetailInfo detail2 = deviceInfo;
                    deviceIds.put(detail2 != null ? detail2.getId() : null);
                    filter.put("device_ids", deviceIds);
                    stackBody.put("filter_by", filter);
                    long time = new Date().getTime();
                    stackBody.put("start_time", time - 86400000);
                    stackBody.put("end_time", time);
                    BaseRequest stackRequest = new NebulaRequests.SwMonitoringRequest(mCtx);
                    stackRequest.addHeaders(header);
                    stackRequest.jsonBody = stackBody;
                    stackRequest.pageName = TAG;
                    stackRequest.listener = new SwDeviceMonitoringResponseHandler(this);
                    stackRequest.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity = getActivity();
                // The closing UI task is skipped when the fragment is detached, although the
                // requests above have already gone out.
                if (activity == null) {
                    return;
                }
                runnable = new DeviceDetailTask2(this, 0);
            } else {
                activity = getActivity();
                if (activity == null) {
                    return;
                }
                runnable = new DeviceDetailTask3(this, 0);
            }
            // Stacked switches get DeviceDetailTask2 with code 0 and single switches
            // DeviceDetailTask3 with code 0.
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * Holds the factory, mirroring a Kotlin companion object; its private constructor allows only
     * the instance created in the outer class.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Always sets an arguments bundle, but adds "deviceId" only when the id is non-empty;
         * deviceId must be non-null, since length() is called on it.
         */
        public static DeviceDetailFrag newInstance(String deviceId) {
            DeviceDetailFrag frag = new DeviceDetailFrag();
            Bundle bundle = new Bundle();
            if (deviceId.length() > 0) {
                bundle.putString("deviceId", deviceId);
            }
            frag.setArguments(bundle);
            return frag;
        }
    }
}
