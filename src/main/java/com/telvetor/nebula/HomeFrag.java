/*
 * Builds and refreshes the home dashboard fragment. It binds the card views, requests device
 * counts, gateway info, client counts, the organization, throughput, usage and threat settings,
 * and draws each card from the results. Request callbacks and Otto @Subscribe handlers store
 * results in shared fields such as deviceCounts, gwInfo, throughPuts, gwUsage and
 * threatManageInfo. The update methods read those fields to fill views, usually after moving to
 * the UI thread with runOnUiThread. loadData is the entry point: it reuses cached fields unless
 * force is true, and counts the requests it starts in pendingRequests. updateCards records in
 * cardStates which cards the device mix allows, and later renderers and click handling read that
 * map. refreshData also starts a daemon Timer that repeats every refreshIntervalMs, and onPause
 * cancels it.
 */
package com.telvetor.nebula;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.AccountRequests;
import app.api.BaseRequest;
import app.api.DeviceRequests;
import app.api.NebulaRequests;
import app.api.OrganizationApi;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;


import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;


import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.dialog.CloudSavingModeDlg;
import com.telvetor.nebula.dialog.FlexHOfflineDlg;
import com.telvetor.nebula.dialog.SCROfflineDlg;
import com.telvetor.nebula.dialog.ThreatCategoryTurnOnDlg;
import com.telvetor.nebula.dialog.WarningDlg;
import com.telvetor.nebula.model.AffectedBy;
import com.telvetor.nebula.model.Category;
import com.telvetor.nebula.model.ChartPoint;
import com.telvetor.nebula.model.ClientAppUsageInfo;
import com.telvetor.nebula.model.ClientUsage;
import com.telvetor.nebula.model.ConnectClientCount;
import com.telvetor.nebula.model.Connection;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceCount;
import com.telvetor.nebula.model.Failures;
import com.telvetor.nebula.model.Firmware;
import com.telvetor.nebula.model.GwInfoInHome;
import com.telvetor.nebula.model.HomeThreatManageInfo;
import com.telvetor.nebula.model.HostInfo;
import com.telvetor.nebula.model.LicenseCatalog;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.PoEConsumedInfo;
import com.telvetor.nebula.model.ScrDeviceInfoInHome;
import com.telvetor.nebula.model.SecurityAlertCountInfo;
import com.telvetor.nebula.model.SelectLicenseData;
import com.telvetor.nebula.model.SelectPeriodData;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.ThreatChartPoint;
import com.telvetor.nebula.model.ThreatManageBean;
import com.telvetor.nebula.model.ThroughPut;
import com.telvetor.nebula.model.TopClientsInfo;
import com.telvetor.nebula.model.UsageChartInfo;
import com.telvetor.nebula.model.WifiAidInfo;
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag;

import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.BooleanHolder2;
import app.nebula.callbacks.BooleanStateEvent;
import app.nebula.callbacks.CallbackHelper;
import app.nebula.callbacks.CirclePartnerHolder;
import app.nebula.callbacks.ClientAppUsageHolder;
import app.nebula.callbacks.ClientViewHolder;
import app.nebula.callbacks.ConnectClientCountHolder;
import app.nebula.callbacks.DeviceCountCallback;
import app.nebula.callbacks.DeviceCountState;
import app.nebula.callbacks.DeviceDetailListState;
import app.nebula.callbacks.DeviceHeaderRequest;
import app.nebula.callbacks.DeviceTypeConfig;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EmptyMarkerA;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagHolder;
import app.nebula.callbacks.FlagHolder3;
import app.nebula.callbacks.FlagOptions;
import app.nebula.callbacks.FlagPair;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.GwDeviceInfoCallback;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.HomeFlagPair;
import app.nebula.callbacks.HomeFragRunnable;
import app.nebula.callbacks.HomeFrameRunnable;
import app.nebula.callbacks.HomeRefreshTask;
import app.nebula.callbacks.HomeRefreshTask2;
import app.nebula.callbacks.HomeUiTask;
import app.nebula.callbacks.JsonHolder;
import app.nebula.callbacks.LicenseCatalogList;
import app.nebula.callbacks.OrganizationGroup;
import app.nebula.callbacks.PoeConsumedHolder;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.PurchaseBtnStatus;
import app.nebula.callbacks.RequestTag;
import app.nebula.callbacks.ScrDeviceInfoHolder;
import app.nebula.callbacks.SecurityAlertHolder;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.StringValueHolder;
import app.nebula.callbacks.SwitchRunnable;
import app.nebula.callbacks.ThreatChartHolder;
import app.nebula.callbacks.ThreatManageInfoHolder;
import app.nebula.callbacks.ThroughPutHolder;
import app.nebula.callbacks.TopClientsHolder;
import app.nebula.callbacks.UsageChartHolder;
import app.nebula.callbacks.UtilityStub;
import app.nebula.callbacks.WanPortsCallback;
import app.nebula.callbacks.WifiAidHolder;
import app.nebula.callbacks.WirelessCountCallback;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import text.StringUtils;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import com.telvetor.nebula.model.WAN;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TreeMap;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import paths.PathUtils;



import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.util.BrandIcons;
import app.util.DataSizeFormatter;
import app.util.DebugLog;
import app.util.TimeZoneHelper;
import app.util.DeviceTypes;
import app.util.LicenseUtil;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

public final class HomeFrag extends BaseEventFragment {
    /**
     * Set to 0 in the static initializer below rather than inline; the throughput error callback
     * reads it into a local.
     */
    public static final int ZERO_INDEX;
    /**
     * Comes from the organization settings WRITE privilege in getPrivileges. It enables the
     * cloud-saving alert button, picks its text, and is one of the conditions checkCloudSaving
     * needs before it shows its dialog.
     */
    public boolean canEditSettings;
    /**
     * Decides whether a tap on the applications card opens application usage.
     * checkApplicationPrivilege recomputes it from the gateway type and the privilege map, and
     * btnClick ignores the tap while it is false.
     */
    public boolean canViewApplication;
    // Number of outstanding dashboard requests started by loadData
    public int pendingRequests;
    /**
     * Counts threat-management config requests that are still outstanding. Each
     * loadThreatManagementConfig call adds one and each callback removes one. Only the callback
     * that brings it to zero while the fragment is not paused schedules the follow-up UI task, so
     * overlapping calls lead to a single redraw request.
     */
    public int pendingConfigRequests;
    /**
     * Name of the page now showing, delivered by StringValueHolder events. checkCloudSaving only
     * opens its dialog when this equals this fragment's tag, so a home fragment that is not in
     * front never shows the dialog.
     */
    public String currentPageName;
    public ConnectClientCount connectClientCount;
    public List<String> wanPorts;
    /**
     * Throughput series, one per WAN port. The success callback in loadGwThroughput fills it, and
     * so do ThroughPutHolder events. updateThroughput treats a non-null list, together with
     * gwUsage, as a cache it can redraw from without a request.
     */
    public List<ThroughPut> throughPuts;
    public List<Organization> organizations;
    public List<PoEConsumedInfo> poeConsumedInfos;
    public List<TopClientsInfo> topClients;
    /**
     * Raw body object of the last GetOrganization reply. checkCloudSaving needs it to be non-null
     * before it opens the dialog, and the dialog receives this object.
     */
    public JSONObject orgJson;
    /**
     * Holds threat categories keyed by Category.ThreatCategory. loadThreatManagementConfig merges
     * switch states into its map, and updateThreatManagement draws the card from it and posts it
     * again.
     */
    public HomeThreatManageInfo threatManageInfo;
    public List<ThreatChartPoint> threatChartPoints;
    public ScrDeviceInfoInHome scrDeviceInfo;
    public GwInfoInHome gwInfo;
    public SecurityAlertCountInfo securityAlertCount;
    public boolean stateFlag;
    /**
     * When true, the upgrade button posts UtilityStub instead of starting the license purchase
     * flow.
     */
    public boolean isCirclePartner;
    @BindView(R.id.WifiAidText)
    public TextView WifiAidText;
    /**
     * Comes from the NCCPRO privilege on this page's x-refer-page path. updateWifiAid shows the
     * failure counts when it is true and the no-data state when it is false.
     */
    public boolean canUseNccPro;
    public WifiAidInfo wifiAidInfo;
    @BindView(R.id.addDeviceBtn)
    public Button addDeviceBtn;
    @BindView(R.id.alertsText)
    public TextView alertsText;
    @BindView(R.id.apClientLayout)
    public ConstraintLayout apClientLayout;
    @BindView(R.id.apClientLoading)
    public ProgressBar apClientLoading;
    @BindView(R.id.apClientNoDataImg)
    public ImageView apClientNoDataImg;
    @BindView(R.id.apClientNoDataText)
    public TextView apClientNoDataText;
    @BindView(R.id.apTotal)
    public TextView apClientTotal;
    @BindView(R.id.apUnit)
    public TextView apClientUnit;
    /**
     * The AP client rows are parallel lists of five: the same index in the images, names and
     * values lists belongs to one row. For that reason a top-clients list may hold at most five
     * entries.
     */
    @BindViews({R.id.apClientImg1, R.id.apClientImg2, R.id.apClientImg3, R.id.apClientImg4, R.id.apClientImg5})
    public List<ImageView> apClientsImg;
    @BindViews({R.id.apClientName1, R.id.apClientName2, R.id.apClientName3, R.id.apClientName4, R.id.apClientName5})
    public List<TextView> apClientsName;
    @BindViews({R.id.apClient1, R.id.apClient2, R.id.apClient3, R.id.apClient4, R.id.apClient5})
    public List<TextView> apClientsValue;
    @BindView(R.id.apPieChart)
    public PieChart apPieChart;
    @BindView(R.id.applicationTotal)
    public TextView applicationTotal;
    @BindView(R.id.applicationUnit)
    public TextView applicationUnit;
    @BindView(R.id.batteryProgressBar)
    public ProgressBar batteryProgress;
    @BindView(R.id.clientLayout)
    public ConstraintLayout clientLayout;
    @BindView(R.id.connectText)
    public TextView connectText;
    @BindView(R.id.consumeLayout)
    public LinearLayout consumeLayout;
    @BindView(R.id.consumeText)
    public TextView consumeText;
    @BindView(R.id.deviceLayout)
    public ConstraintLayout deviceLayout;
    @BindView(R.id.downloadLayout)
    public LinearLayout downloadLayout;
    @BindView(R.id.downloadText)
    public TextView downloadText;
    @BindView(R.id.fwText)
    public TextView fwText;
    @BindView(R.id.gwAppDisableText)
    public TextView gwAppDisableText;
    @BindView(R.id.gwAppLayout)
    public ConstraintLayout gwAppLayout;
    @BindView(R.id.gwAppLoading)
    public ProgressBar gwAppLoading;
    @BindView(R.id.gwAppNoDataImg)
    public ImageView gwAppNoDataImg;
    @BindView(R.id.gwAppNoDataText)
    public TextView gwAppNoDataText;
    @BindView(R.id.gwThroughputLayout)
    public ConstraintLayout gwThroughputLayout;
    @BindViews({R.id.lineChartBg1, R.id.lineChartBg2, R.id.lineChartBg3, R.id.lineChartBg4, R.id.lineChartBg5, R.id.lineChartBg6})
    public List<TextView> lineChartBg;
    @BindView(R.id.lineChartLayout)
    public ConstraintLayout lineChartLayout;
    /**
     * Five date labels under the line chart, paired by index with lineChartXList, which holds the
     * time-of-day labels for the same sample points.
     */
    @BindViews({R.id.lineChartXDate1, R.id.lineChartXDate2, R.id.lineChartXDate3, R.id.lineChartXDate4, R.id.lineChartXDate5})
    public List<TextView> lineChartXDateList;
    @BindViews({R.id.lineChartX1, R.id.lineChartX2, R.id.lineChartX3, R.id.lineChartX4, R.id.lineChartX5})
    public List<TextView> lineChartXList;
    /**
     * Five Y labels ordered from the top down. Both chart renderers fill them with yMax, yMax -
     * yStep, and so on.
     */
    @BindViews({R.id.lineChartY1, R.id.lineChartY2, R.id.lineChartY3, R.id.lineChartY4, R.id.lineChartY5})
    public List<TextView> lineChartYList;
    @BindView(R.id.lineChartYUnit)
    public TextView lineChartYUnit;
    public Unbinder unbinder;
    public Context mCtx;
    @BindView(R.id.noDeviceMsg)
    public TextView noDeviceMsg;
    public List<Site> sites;
    @BindView(R.id.offlineCount)
    public TextView offlineCount;
    @BindView(R.id.onlineCount)
    public TextView onlineCount;
    @BindView(R.id.orgName)
    public TextView orgName;
    /**
     * Device counts per device type. It stays null until a DeviceCountState event or the count
     * request delivers it. loadData treats null as "not loaded", and elsewhere a null map or a
     * missing type counts as zero devices.
     */
    public Map<DeviceCommonInfo.DeviceType, DeviceCount> deviceCounts;
    @BindViews({R.id.applicationImg1, R.id.applicationImg2, R.id.applicationImg3, R.id.applicationImg4, R.id.applicationImg5})
    public List<ImageView> pieApplicationImgs;
    @BindView(R.id.pieChart)
    public PieChart pieChart;
    @BindViews({R.id.pieChartDes1, R.id.pieChartDes2, R.id.pieChartDes3, R.id.pieChartDes4, R.id.pieChartDes5})
    public List<TextView> pieChartDescriptions;
    @BindViews({R.id.pieChartImg1, R.id.pieChartImg2, R.id.pieChartImg3, R.id.pieChartImg4, R.id.pieChartImg5})
    public List<ImageView> pieChartImgs;
    @BindViews({R.id.pieChartPercent1, R.id.pieChartPercent2, R.id.pieChartPercent3, R.id.pieChartPercent4, R.id.pieChartPercent5})
    public List<TextView> pieChartPercents;
    @BindView(R.id.poeLoading)
    public ProgressBar poeLoading;
    @BindView(R.id.poePowerLayout)
    public ConstraintLayout poePowerLayout;
    @BindView(R.id.processedTraffic)
    public TextView processedTraffic;
    /**
     * Boxed so that it can be unknown. Only an explicit FALSE hides the application chart and
     * shows the disabled text; null is drawn the same way as enabled.
     */
    public Boolean gwAppEnabled;
    public List<ClientAppUsageInfo> gwAppUsageList;
    /**
     * Byte total printed in the centre of the application pie chart. The slice percentages in
     * updateApplications use its totalBytes argument instead, so the two figures can come from
     * different sources.
     */
    public long gwAppTotalUsage;
    @BindView(R.id.scannedSession)
    public TextView scannedSession;
    @BindView(R.id.scrClientLayout)
    public ConstraintLayout scrClientLayout;
    @BindView(R.id.scrClientLoading)
    public ProgressBar scrClientLoading;
    @BindView(R.id.scrClientNoDataImg)
    public ImageView scrClientNoDataImg;
    @BindView(R.id.scrClientNoDataText)
    public TextView scrClientNoDataText;
    @BindViews({R.id.scrClientName1, R.id.scrClientName2, R.id.scrClientName3, R.id.scrClientName4, R.id.scrClientName5})
    public List<TextView> scrClientsName;
    @BindViews({R.id.scrClient1, R.id.scrClient2, R.id.scrClient3, R.id.scrClient4, R.id.scrClient5})
    public List<TextView> scrClientsValue;
    @BindView(R.id.scrDeviceLayout)
    public ConstraintLayout scrDeviceLayout;
    @BindView(R.id.scrImg)
    public ImageView scrImg;
    @BindView(R.id.secuAlertsDescription)
    public TextView secuAlertsDescription;
    @BindView(R.id.secuAlertsNum)
    public TextView secuAlertsNum;
    @BindView(R.id.securityAlertsLayout)
    public ConstraintLayout securityAlertsLayout;
    @BindView(R.id.securityAlertsLoading)
    public ProgressBar securityAlertsLoading;
    @BindView(R.id.siteAlertMsg)
    public Button siteAlertMsg;
    @BindView(R.id.siteName)
    public TextView siteName;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.swipeRefreshNoDeviceLayout)
    public SwipeRefreshLayout swipeRefreshNoDeviceLayout;
    /**
     * The 24-hour WAN usage series that the usage card draws. loadDeviceUsage sets it to the last
     * port, in sorted name order, whose download count is nonzero, and UsageChartHolder events
     * also replace it.
     */
    public UsageChartInfo gwUsage;
    @BindView(R.id.threatContent)
    public ConstraintLayout threatContent;
    @BindView(R.id.threatIcon)
    public ImageView threatIcon;
    @BindView(R.id.threatLoading)
    public ProgressBar threatLoading;
    @BindView(R.id.threatManageLayout)
    public ConstraintLayout threatManageLayout;
    @BindView(R.id.threatMsg)
    public TextView threatMsg;
    @BindView(R.id.threatStatus)
    public TextView threatStatus;
    @BindView(R.id.threatTurnOnBtn)
    public Button threatTurnOnBtn;
    @BindView(R.id.threatUpgradeNowBtn)
    public Button threatUpgradeNowBtn;
    @BindView(R.id.throughputArrowLeft)
    public ImageView throughputArrowLeft;
    @BindView(R.id.throughputArrowRight)
    public ImageView throughputArrowRight;
    @BindView(R.id.throughputLabel)
    public TextView throughputLabel;
    @BindView(R.id.throughputLoading)
    public ProgressBar throughputLoading;
    @BindView(R.id.throughputPager)
    public ViewPager throughputPager;
    @BindView(R.id.totalLayout)
    public LinearLayout totalLayout;
    @BindView(R.id.totalText)
    public TextView totalText;
    @BindView(R.id.totalUsageText)
    public TextView totalUsageText;
    public Organization organization;
    @BindView(R.id.upLoadLayout)
    public LinearLayout upLoadLayout;
    @BindView(R.id.uploadText)
    public TextView uploadText;
    @BindView(R.id.usageLabel)
    public TextView usageLabel;
    @BindView(R.id.usageLayout)
    public LinearLayout usageLayout;
    @BindView(R.id.usageLineChart)
    public LineChart usageLineChart;
    @BindView(R.id.usageLoading)
    public ProgressBar usageLoading;
    @BindView(R.id.usageNoDataImg)
    public ImageView usageNoDataImg;
    @BindView(R.id.usageNoDataText)
    public TextView usageNoDataText;
    public int retryCount;
    /**
     * Daemon timer that refreshData creates only when this field is null. onPause cancels and
     * clears it, so at most one refresh schedule runs at a time.
     */
    public Timer refreshTimer;
    @BindView(R.id.wanText)
    public TextView wanText;
    @BindView(R.id.wifiAidDetail)
    public ConstraintLayout wifiAidDetail;
    @BindView(R.id.wifiAidName2)
    public TextView wifiAidDhcp;
    @BindView(R.id.wifiAidClient2)
    public TextView wifiAidDhcpValue;
    @BindView(R.id.wifiAidName3)
    public TextView wifiAidDns;
    @BindView(R.id.wifiAidClient3)
    public TextView wifiAidDnsValue;
    @BindView(R.id.wifiAidLayout)
    public ConstraintLayout wifiAidLayout;
    @BindView(R.id.wifiAidLoading)
    public ProgressBar wifiAidLoading;
    @BindView(R.id.wifiAidMsg)
    public TextView wifiAidMsg;
    @BindView(R.id.wifiAidNoDataImg)
    public ImageView wifiAidNoDataImg;
    @BindView(R.id.wifiAidNoDataText)
    public TextView wifiAidNoDataText;
    @BindView(R.id.wifiAidNum)
    public TextView wifiAidNum;
    @BindView(R.id.wifiAidName1)
    public TextView wifiAidWireless;
    @BindView(R.id.wifiAidClient1)
    public TextView wifiAidWirelessValue;
    @BindView(R.id.wiredCount)
    public TextView wiredCount;
    @BindView(R.id.wirelessCount)
    public TextView wirelessCount;
    /**
     * Set when the cloud-saving dialog opens and cleared by closeCloudSavingDlg, so
     * checkCloudSaving never opens a second dialog on top of the first.
     */
    public boolean cloudSavingShown;
    /**
     * Request headers built in onCreateView, holding x-refer-page set to this org and site's home
     * path. Every request in this class adds them except SetPreferencesHistory, and getPrivileges
     * reads the x-refer-page value from here.
     */
    public LinkedHashMap header;
    /**
     * Serves as both the first delay and the repeat period of the refresh timer: 300000 ms, which
     * is five minutes.
     */
    public final int refreshIntervalMs;
    /**
     * Privilege map taken from PrivilegesEvent. It starts empty, and checkApplicationPrivilege
     * does nothing until it has entries.
     */
    public Map<String, Long> privileges;
    // Which dashboard cards are shown for the current device mix
    public final LinkedHashMap<HomeCard, Boolean> cardStates;
    /**
     * Starts as true. When an event sets it to false, the upgrade button shows a warning dialog
     * instead of the purchase flow.
     */
    public boolean canPurchase;
    /**
     * Starts empty and is replaced only by non-null lists from LicenseCatalogList events. The
     * upgrade button searches it for the license pack that matches the gateway model.
     */
    public List<LicenseCatalog> licenseCatalogs;

    static {
        ZERO_INDEX = 0;
    }

    /**
     * Only non-view state is set here. The bound views, mCtx and header are set in onCreateView,
     * so nothing that uses them may run before the view exists.
     */
    public HomeFrag() {
        refreshIntervalMs = 300000;
        privileges = new LinkedHashMap<>();
        cardStates = new LinkedHashMap<>();
        canPurchase = true;
        licenseCatalogs = new ArrayList<>();
    }

    /**
     * Completion step after a load, with the fragment passed in explicitly. It stops both
     * pull-to-refresh spinners, rebuilds the card layout, and then considers two offline dialogs.
     * A FlexHOfflineDlg appears when the site has GWH devices, none of them is online, and the
     * addGWH preference is true. An SCROfflineDlg appears when the site has SCR devices, none is
     * online, and isSkipWanConfig is true. The bus is flushed last.
     */
    public static final void onDataLoaded(HomeFrag frag, boolean refresh) {
        if (frag.getSwipeRefreshLayout().isRefreshing()) {
            frag.getSwipeRefreshLayout().setRefreshing(false);
        }
        if (frag.getSwipeRefreshNoDeviceLayout().isRefreshing()) {
            frag.getSwipeRefreshNoDeviceLayout().setRefreshing(false);
        }
        // The cards are rebuilt before the offline checks so the layout already matches the newest
        // deviceCounts when a dialog opens.
        frag.updateCards(refresh);
        Map<DeviceCommonInfo.DeviceType, DeviceCount> counts = frag.deviceCounts;
        DeviceCount count;
        int gwhTotal;
        // A null map or a missing GWH entry counts as zero devices, and then no offline check runs
        // for GWH.
        if (counts != null && (count = counts.get(DeviceCommonInfo.DeviceType.GWH)) != null) {
            gwhTotal = count.getTotal();
        } else {
            gwhTotal = 0;
        }
        String model = "";
        if (gwhTotal > 0) {
            Map<DeviceCommonInfo.DeviceType, DeviceCount> counts1 = frag.deviceCounts;
            DeviceCount count1;
            int gwhOnline;
            if (counts1 != null && (count1 = counts1.get(DeviceCommonInfo.DeviceType.GWH)) != null) {
                gwhOnline = count1.getOnline();
            } else {
                gwhOnline = 0;
            }
            if (gwhOnline == 0) {
                // addGWH is not removed here, so this dialog can come back on every load for as
                // long as every GWH stays offline and the flag stays true.
                if (PreferenceStore.getPreferences().getBoolean("addGWH", false)) {
                    Context context = frag.mCtx;
                    GwInfoInHome home = frag.gwInfo;
                    String gwModel;
                    // With no gateway info, or no model name, the dialog gets an empty model
                    // string.
                    if (home == null || (gwModel = home.getGwModelName()) == null) {
                        gwModel = "";
                    }
                    new FlexHOfflineDlg(context, gwModel).show();
                }
            }
        }
        Map<DeviceCommonInfo.DeviceType, DeviceCount> counts2 = frag.deviceCounts;
        DeviceCount count2;
        int scrTotal;
        if (counts2 != null && (count2 = counts2.get(DeviceCommonInfo.DeviceType.SCR)) != null) {
            scrTotal = count2.getTotal();
        } else {
            scrTotal = 0;
        }
        if (scrTotal > 0) {
            Map<DeviceCommonInfo.DeviceType, DeviceCount> counts3 = frag.deviceCounts;
            DeviceCount count3;
            int scrOnline;
            if (counts3 != null && (count3 = counts3.get(DeviceCommonInfo.DeviceType.SCR)) != null) {
                scrOnline = count3.getOnline();
            } else {
                scrOnline = 0;
            }
            if (scrOnline == 0) {
                // isSkipWanConfig is removed right after the dialog is shown, so one setting of
                // the flag produces at most one SCR offline dialog.
                if (PreferenceStore.getPreferences().getBoolean("isSkipWanConfig", false)) {
                    Context context = frag.mCtx;
                    GwInfoInHome home = frag.gwInfo;
                    if (home != null) {
                        String gwModel = home.getGwModelName();
                        if (gwModel != null) {
                            model = gwModel;
                        }
                    }
                    new SCROfflineDlg(context, model).show();
                    PreferenceStore.getPreferences().edit().remove("isSkipWanConfig").apply();
                }
            }
        }
        // Flushing the shared bus ends a completed load. loadData does the same step directly when
        // it started no counted request.
        StringUtils.flushEvents(EventBusHolder.bus);
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public final SwipeRefreshLayout getSwipeRefreshNoDeviceLayout() {
        return swipeRefreshNoDeviceLayout;
    }

    public final ImageView getThreatIcon() {
        return threatIcon;
    }

    /**
     * Fetches the six threat protection switches and merges them into threatManageInfo's category
     * map. A category that is missing gets a new ThreatManageBean built from the fetched switch. A
     * category that exists only has its enable flag set, so its other values, such as hit counts,
     * stay. Both callbacks count pendingConfigRequests down, and HomeUiTask 10 is queued once the
     * counter reaches zero while the fragment is not paused.
     */
    public final void loadThreatManagementConfig() {
        // The counter goes up before the request starts, so a callback can never bring it to zero
        // before this request has been counted.
        pendingConfigRequests++;
        BaseRequest request = new app.api.NebulaRequests2.ThreatManagementRequest(mCtx);
        request.addHeaders(header);
        request.pageName = tag;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onError(String msg, String ctxName, String s) {
                // A failed request also counts down; without this the counter could never reach
                // zero again and no later reply would schedule the UI task.
                super.onError(msg, ctxName, s);
                HomeFrag frag = HomeFrag.this;
                int remaining = --frag.pendingConfigRequests;
                if (!frag.paused && remaining == 0) {
                    Activity activity = frag.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new HomeUiTask(frag, 10));
                    }
                }
            }

            @Override
            public final void onSuccess(String s) {
                DebugLog log = DebugLog.instance;
                String pageTag;
                String pageTag1 = pageTag = HomeFrag.this.tag;
                CallbackHelper.logMessage(pageTag, "TAG", "getThreatManagementConfig = ", s, log, pageTag1);
                try {
                    // All six flags are read before any map change. A missing or non-boolean key
                    // throws and is caught below, so a partial reply updates no category at all,
                    // and the counter is still decremented afterwards.
                    JSONObject body = new JSONObject(s).getJSONObject("body");
                    boolean malware = body.getBoolean("malware_protection");
                    boolean intrusion = body.getBoolean("intrusion_blocker");
                    boolean darkWeb = body.getBoolean("dark_web_blocker");
                    boolean stopMail = body.getBoolean("stop_mail_phishing");
                    boolean ads = body.getBoolean("block_ads");
                    boolean vpnProxy = body.getBoolean("block_vpn_proxy");
                    HomeThreatManageInfo info = HomeFrag.this.threatManageInfo;
                    ThreatManageBean vpnBean = null;
                    Map<Category.ThreatCategory, ThreatManageBean> map;
                    ThreatManageBean ransomwareBean;
                    if (info != null && (map = info.getThreatManageConfig()) != null) {
                        ransomwareBean = map.get(Category.ThreatCategory.RANSOMWARE);
                    } else {
                        ransomwareBean = null;
                    }
                    // malware_protection is stored under RANSOMWARE. The other five keys map to
                    // INTRUSION, DARK_WEB, STOP_MAIL, ADS and VPN_PROXY, in the same pattern.
                    if (ransomwareBean == null) {
                        // If threatManageInfo or its map is null, the new bean is built but not
                        // stored anywhere.
                        ThreatManageBean bean = new ThreatManageBean(malware, 0, 2, null);
                        HomeThreatManageInfo info1 = HomeFrag.this.threatManageInfo;
                        if (info1 != null) {
                            Map<Category.ThreatCategory, ThreatManageBean> map1 = info1.getThreatManageConfig();
                            if (map1 != null) {
                                map1.put(Category.ThreatCategory.RANSOMWARE, bean);
                            }
                        }
                    } else {
                        HomeThreatManageInfo info1 = HomeFrag.this.threatManageInfo;
                        Map<Category.ThreatCategory, ThreatManageBean> map1;
                        ThreatManageBean bean;
                        if (info1 != null && (map1 = info1.getThreatManageConfig()) != null) {
                            bean = map1.get(Category.ThreatCategory.RANSOMWARE);
                        } else {
                            bean = null;
                        }
                        bean.setEnable(malware);
                    }
                    HomeThreatManageInfo info1 = HomeFrag.this.threatManageInfo;
                    Map<Category.ThreatCategory, ThreatManageBean> map1;
                    ThreatManageBean intrusionBean;
                    if (info1 != null && (map1 = info1.getThreatManageConfig()) != null) {
                        intrusionBean = map1.get(Category.ThreatCategory.INTRUSION);
                    } else {
                        intrusionBean = null;
                    }
                    if (intrusionBean == null) {
                        ThreatManageBean bean = new ThreatManageBean(intrusion, 0, 2, null);
                        HomeThreatManageInfo info2 = HomeFrag.this.threatManageInfo;
                        if (info2 != null) {
                            Map<Category.ThreatCategory, ThreatManageBean> map2 = info2.getThreatManageConfig();
                            if (map2 != null) {
                                map2.put(Category.ThreatCategory.INTRUSION, bean);
                            }
                        }
                    } else {
                        HomeThreatManageInfo info2 = HomeFrag.this.threatManageInfo;
                        Map<Category.ThreatCategory, ThreatManageBean> map2;
                        ThreatManageBean bean;
                        if (info2 != null && (map2 = info2.getThreatManageConfig()) != null) {
                            bean = map2.get(Category.ThreatCategory.INTRUSION);
                        } else {
                            bean = null;
                        }
                        bean.setEnable(intrusion);
                    }
                    HomeThreatManageInfo info2 = HomeFrag.this.threatManageInfo;
                    Map<Category.ThreatCategory, ThreatManageBean> map2;
                    ThreatManageBean darkWebBean;
                    if (info2 != null && (map2 = info2.getThreatManageConfig()) != null) {
                        darkWebBean = map2.get(Category.ThreatCategory.DARK_WEB);
                    } else {
                        darkWebBean = null;
                    }
                    if (darkWebBean == null) {
                        ThreatManageBean bean = new ThreatManageBean(darkWeb, 0, 2, null);
                        HomeThreatManageInfo info3 = HomeFrag.this.threatManageInfo;
                        if (info3 != null) {
                            Map<Category.ThreatCategory, ThreatManageBean> map3 = info3.getThreatManageConfig();
                            if (map3 != null) {
                                map3.put(Category.ThreatCategory.DARK_WEB, bean);
                            }
                        }
                    } else {
                        HomeThreatManageInfo info3 = HomeFrag.this.threatManageInfo;
                        Map<Category.ThreatCategory, ThreatManageBean> map3;
                        ThreatManageBean bean;
                        if (info3 != null && (map3 = info3.getThreatManageConfig()) != null) {
                            bean = map3.get(Category.ThreatCategory.DARK_WEB);
                        } else {
                            bean = null;
                        }
                        bean.setEnable(darkWeb);
                    }
                    HomeThreatManageInfo info3 = HomeFrag.this.threatManageInfo;
                    Map<Category.ThreatCategory, ThreatManageBean> map3;
                    ThreatManageBean stopMailBean;
                    if (info3 != null && (map3 = info3.getThreatManageConfig()) != null) {
                        stopMailBean = map3.get(Category.ThreatCategory.STOP_MAIL);
                    } else {
                        stopMailBean = null;
                    }
                    if (stopMailBean == null) {
                        ThreatManageBean bean = new ThreatManageBean(stopMail, 0, 2, null);
                        HomeThreatManageInfo info4 = HomeFrag.this.threatManageInfo;
                        if (info4 != null) {
                            Map<Category.ThreatCategory, ThreatManageBean> map4 = info4.getThreatManageConfig();
                            if (map4 != null) {
                                map4.put(Category.ThreatCategory.STOP_MAIL, bean);
                            }
                        }
                    } else {
                        HomeThreatManageInfo info4 = HomeFrag.this.threatManageInfo;
                        Map<Category.ThreatCategory, ThreatManageBean> map4;
                        ThreatManageBean bean;
                        if (info4 != null && (map4 = info4.getThreatManageConfig()) != null) {
                            bean = map4.get(Category.ThreatCategory.STOP_MAIL);
                        } else {
                            bean = null;
                        }
                        bean.setEnable(stopMail);
                    }
                    HomeThreatManageInfo info4 = HomeFrag.this.threatManageInfo;
                    Map<Category.ThreatCategory, ThreatManageBean> map4;
                    ThreatManageBean adsBean;
                    if (info4 != null && (map4 = info4.getThreatManageConfig()) != null) {
                        adsBean = map4.get(Category.ThreatCategory.ADS);
                    } else {
                        adsBean = null;
                    }
                    if (adsBean == null) {
                        ThreatManageBean bean = new ThreatManageBean(ads, 0, 2, null);
                        HomeThreatManageInfo info5 = HomeFrag.this.threatManageInfo;
                        if (info5 != null) {
                            Map<Category.ThreatCategory, ThreatManageBean> map5 = info5.getThreatManageConfig();
                            if (map5 != null) {
                                map5.put(Category.ThreatCategory.ADS, bean);
                            }
                        }
                    } else {
                        HomeThreatManageInfo info5 = HomeFrag.this.threatManageInfo;
                        Map<Category.ThreatCategory, ThreatManageBean> map5;
                        ThreatManageBean bean;
                        if (info5 != null && (map5 = info5.getThreatManageConfig()) != null) {
                            bean = map5.get(Category.ThreatCategory.ADS);
                        } else {
                            bean = null;
                        }
                        bean.setEnable(ads);
                    }
                    HomeThreatManageInfo info5 = HomeFrag.this.threatManageInfo;
                    Map<Category.ThreatCategory, ThreatManageBean> map5;
                    ThreatManageBean vpnProxyBean;
                    if (info5 != null && (map5 = info5.getThreatManageConfig()) != null) {
                        vpnProxyBean = map5.get(Category.ThreatCategory.VPN_PROXY);
                    } else {
                        vpnProxyBean = null;
                    }
                    if (vpnProxyBean == null) {
                        ThreatManageBean bean = new ThreatManageBean(vpnProxy, 0, 2, null);
                        HomeThreatManageInfo info6 = HomeFrag.this.threatManageInfo;
                        if (info6 != null) {
                            Map<Category.ThreatCategory, ThreatManageBean> map6 = info6.getThreatManageConfig();
                            if (map6 != null) {
                                map6.put(Category.ThreatCategory.VPN_PROXY, bean);
                            }
                        }
                    } else {
                        HomeThreatManageInfo info6 = HomeFrag.this.threatManageInfo;
                        if (info6 != null) {
                            Map<Category.ThreatCategory, ThreatManageBean> map6 = info6.getThreatManageConfig();
                            if (map6 != null) {
                                vpnBean = map6.get(Category.ThreatCategory.VPN_PROXY);
                            }
                        }
                        vpnBean.setEnable(vpnProxy);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Reached after a successful merge and after a caught parse error alike, so each
                // successful reply lowers the counter once.
                HomeFrag frag = HomeFrag.this;
                int remaining = --frag.pendingConfigRequests;
                if (!frag.paused && remaining == 0) {
                    Activity activity = frag.getActivity();
                    if (activity != null) {
                        HomeFrag frag1 = HomeFrag.this;
                        activity.runOnUiThread(new HomeUiTask(frag1, 10));
                    }
                }
            }
        };
        request.execute();
    }

    public final Button getThreatUpgradeNowBtn() {
        return threatUpgradeNowBtn;
    }

    public final ImageView getThroughputArrowRight() {
        return throughputArrowRight;
    }

    public final ViewPager getThroughputPager() {
        return throughputPager;
    }

    /**
     * Requests 24 hours of usage for all WAN ports of one device and publishes the chosen series.
     * HomeUiTask 0 is queued on the UI thread first. The reply's body.ports object is parsed key
     * by key into UsageChartInfo, the map is sorted by port name, and gwUsage becomes the last
     * port in that order whose download count is nonzero. If no port qualifies, gwUsage keeps its
     * previous value. The result is posted as UsageChartHolder, and HomeFrameRunnable 13 then runs
     * on the UI thread unless the fragment is paused.
     */
    public final void loadDeviceUsage(DeviceCommonInfo.DeviceType type, String deviceId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new HomeUiTask(this, 0));
        }
        JSONObject object = new JSONObject();
        try {
            long time = new Date().getTime();
            // The window covers the last 24 hours: it ends now and starts 86400000 ms earlier. All
            // WAN ports are requested through the single WAN_ALL entry, with chart points
            // included.
            object.put("start_time", time - 86400000);
            object.put("end_time", time);
            object.put("show_chart", true);
            JSONArray array = new JSONArray();
            array.put("WAN_ALL");
            object.put("ports", array);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // A null type falls back to GATEWAY.
        DeviceCommonInfo.DeviceType requestType = type == null ? DeviceCommonInfo.DeviceType.GATEWAY : type;
        BaseRequest request = new DeviceRequests.GetDeviceUsage(mCtx, requestType, deviceId);
        request.addHeaders(header);
        request.pageName = tag;
        request.jsonBody = object;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onSuccess(String s) {
                DebugLog log = DebugLog.instance;
                String pageTag;
                String pageTag1 = pageTag = HomeFrag.this.tag;
                CallbackHelper.logMessage(pageTag, "TAG", "GetDeviceUsage GW = ", s, log, pageTag1);
                try {
                    JSONObject ports = new JSONObject(s).getJSONObject("body").getJSONObject("ports");
                    Iterator<String> iterator = ports.keys();
                    Map map = new LinkedHashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        UsageChartInfo tempData = (UsageChartInfo) new Gson()
                                .fromJson(ports.optString(key), UsageChartInfo.class);
                        map.put(key, tempData);
                    }
                    // Sorting by key makes the choice repeatable. If WAN1 and WAN2 both have
                    // download bytes, WAN2 wins because it comes later.
                    TreeMap sorted = (TreeMap) MapsKt.toSortedMap(map);
                    for (String key : (Set<String>) sorted.keySet()) {
                        Object value = sorted.get(key);
                        // The download count is cast to int before the zero test. Each qualifying
                        // key overwrites the previous choice, so the last one stays.
                        if ((int) ((UsageChartInfo) value).getDownloadByte() != 0) {
                            HomeFrag.this.gwUsage = (UsageChartInfo) sorted.get(key);
                        }
                    }
                    // The event carries whatever gwUsage holds after the loop, which may be the
                    // earlier value. A parse error skips the post altogether.
                    EventBusHolder.bus.post(new UsageChartHolder(HomeFrag.this.gwUsage, true));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                HomeFrag frag = HomeFrag.this;
                // The UI task runs after every successful reply, whether or not parsing worked.
                if (!frag.paused) {
                    Activity activity = frag.getActivity();
                    if (activity != null) {
                        HomeFrag frag1 = HomeFrag.this;
                        activity.runOnUiThread(new HomeFrameRunnable(frag1, 13));
                    }
                }
            }
        };
        request.execute();
    }

    public final LineChart getUsageLineChart() {
        return usageLineChart;
    }

    public final ConstraintLayout getWifiAidDetail() {
        return wifiAidDetail;
    }

    public final TextView getWifiAidDhcp() {
        return wifiAidDhcp;
    }

    public final TextView getWifiAidDhcpValue() {
        return wifiAidDhcpValue;
    }

    public final TextView getWifiAidDns() {
        return wifiAidDns;
    }

    public final TextView getWifiAidDnsValue() {
        return wifiAidDnsValue;
    }

    public final TextView getWifiAidMsg() {
        return wifiAidMsg;
    }

    public final TextView getWifiAidWireless() {
        return wifiAidWireless;
    }

    public final TextView getWifiAidWirelessValue() {
        return wifiAidWirelessValue;
    }

    /**
     * Loads or redraws the throughput and usage cards for the site's gateway. It does this only
     * when the gateway exists, is not in monitor mode, and is GW_FLX or GATEWAY. When throughPuts
     * and gwUsage are both cached and force is false, it redraws from the cache. Otherwise it
     * shows the spinner, hides the pager and both arrows, and requests fresh data: GW_FLX asks for
     * the flex WAN interfaces plus usage, and GATEWAY asks for throughput on the default ports
     * plus usage. The application privilege is checked again afterwards for any site with a
     * gateway, monitor mode included.
     */
    public final void updateThroughput(boolean force) {
        GwInfoInHome home = gwInfo;
        throughputBlock: {
            if (home != null && home.isHasGwInSite()) {
                GwInfoInHome home1 = gwInfo;
                if (home1 != null && !home1.isMonitorMode()) {
                    GwInfoInHome home2 = gwInfo;
                    DeviceCommonInfo.DeviceType type = home2 != null ? home2.getDeviceType() : null;
                    DeviceCommonInfo.DeviceType flexType = DeviceCommonInfo.DeviceType.GW_FLX;
                    if (type != flexType) {
                        GwInfoInHome home3 = gwInfo;
                        if ((home3 != null ? home3.getDeviceType() : null) != DeviceCommonInfo.DeviceType.GATEWAY) {
                            // Leaving the labeled block skips all loading but still reaches the
                            // privilege check below.
                            break throughputBlock;
                        }
                    }
                    if (throughPuts != null && gwUsage != null && !force) {
                        updateUsageChart();
                        List<ThroughPut> list = throughPuts;
                        // A null list is replaced by an empty one, so showThroughput always
                        // receives a list.
                        showThroughput(list == null ? new ArrayList<>() : list);
                    } else {
                        // 0 is View.VISIBLE and 8 is View.GONE. The spinner stays visible until
                        // the new data is drawn.
                        throughputLoading.setVisibility(0);
                        getThroughputPager().setVisibility(8);
                        throughputArrowLeft.setVisibility(8);
                        getThroughputArrowRight().setVisibility(8);
                        GwInfoInHome home3 = gwInfo;
                        if (home3 != null) {
                            if (home3.getDeviceType() == flexType) {
                                GwInfoInHome home4 = gwInfo;
                                String deviceId = home4.getGwDeviceId();
                                BaseRequest request = new app.api.NebulaRequests2.GatewayFlexInterfaceRequest(mCtx);
                                request.pageName = tag;
                                request.addHeaders(header);
                                // Unlike the GATEWAY branch, no loadGwThroughput call is made
                                // here. WanPortsCallback receives this fragment and the gateway
                                // device id.
                                request.listener = new WanPortsCallback(this, deviceId);
                                request.execute();
                                GwInfoInHome home5 = gwInfo;
                                loadDeviceUsage(flexType, home5.getGwDeviceId());
                            } else {
                                GwInfoInHome home4 = gwInfo;
                                // An empty port list makes loadGwThroughput ask for WAN1 and WAN2.
                                loadGwThroughput(home4.getGwDeviceId(), new ArrayList<>());
                                DeviceCommonInfo.DeviceType gatewayType = DeviceCommonInfo.DeviceType.GATEWAY;
                                GwInfoInHome home5 = gwInfo;
                                loadDeviceUsage(gatewayType, home5.getGwDeviceId());
                            }
                        }
                    }
                }
            }
        }
        GwInfoInHome home1 = gwInfo;
        if (home1 != null && home1.isHasGwInSite()) {
            GwInfoInHome home2 = gwInfo;
            if (home2 != null) {
                checkApplicationPrivilege(home2.getDeviceType());
            }
        }
    }

    /**
     * Passes the list to SwitchRunnable on the UI thread. It does nothing while the fragment is
     * paused or not attached to an activity, so network callbacks can call it directly.
     */
    public final void showThroughput(List<ThroughPut> list) {
        if (!paused) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new SwitchRunnable(this, list));
            }
        }
    }

    /**
     * Draws the top-clients card. It uses the AP variant when cardStates marks CLIENTS_CHART_AP as
     * shown, and the SCR variant otherwise. Every row of the chosen card is hidden first. Then one
     * row per list entry is filled by index with the name, an OS icon, and either a percent share
     * (AP) or a byte size (SCR). The rows are bound as lists of five, so the list must not hold
     * more than five entries. Only the AP variant draws a pie chart and a total.
     */
    public final void updateTopClients(List<TopClientsInfo> list) {
        if (Objects.equals(cardStates.get(HomeCard.CLIENTS_CHART_AP), Boolean.TRUE)) {
            apClientLoading.setVisibility(8);
            apClientNoDataText.setVisibility(8);
            apClientNoDataImg.setVisibility(8);
            int size = getApClientsName().size();
            for (int i = 0; i < size; i++) {
                getApClientsName().get(i).setVisibility(8);
            }
            int size1 = getApClientsValue().size();
            for (int i = 0; i < size1; i++) {
                getApClientsValue().get(i).setVisibility(8);
            }
            int size2 = getApClientsImg().size();
            for (int i = 0; i < size2; i++) {
                getApClientsImg().get(i).setVisibility(8);
            }
        } else {
            scrClientLoading.setVisibility(8);
            scrClientNoDataImg.setVisibility(8);
            scrClientNoDataText.setVisibility(8);
            int size = getScrClientsName().size();
            for (int i = 0; i < size; i++) {
                getScrClientsName().get(i).setVisibility(8);
            }
            int size1 = getScrClientsValue().size();
            for (int i = 0; i < size1; i++) {
                getScrClientsValue().get(i).setVisibility(8);
            }
        }
        // An empty list shows the no-data image and text of whichever card is active, and leaves
        // every row hidden.
        if (list.size() == 0) {
            if (Objects.equals(cardStates.get(HomeCard.CLIENTS_CHART_AP), Boolean.TRUE)) {
                apClientNoDataText.setVisibility(0);
                apClientNoDataImg.setVisibility(0);
            } else {
                scrClientNoDataImg.setVisibility(0);
                scrClientNoDataText.setVisibility(0);
            }
        } else {
            // Five palette colours, one for each possible slice.
            ArrayList colors = DeviceTypes.getChartColors(mCtx, 5);
            int size = list.size();
            double totalUsage = 0.0;
            for (int i = 0; i < size; i++) {
                ClientUsage usage = list.get(i).getUsage();
                Double usageTotal;
                double value;
                if (usage != null && (usageTotal = usage.getTotal()) != null) {
                    value = usageTotal;
                } else {
                    value = 0.0;
                }
                totalUsage += value;
            }
            // The formatted total is split at the space into a number and a unit. A result such as
            // "1.5 GB" fills the total label with "1.5" and the unit label with "GB".
            List totalParts = StringsKt.split(DataSizeFormatter.formatBytes((long) totalUsage), new String[]{" "}, false, 0);
            apClientTotal.setText((CharSequence) totalParts.get(0));
            apClientUnit.setText((CharSequence) totalParts.get(1));
            NumberFormat format = new DecimalFormat("##0.0");
            ArrayList slices = new ArrayList<>();
            // When every client has zero usage, the shares would divide by zero. Instead one grey
            // slice of 100 fills the ring, each AP row shows 0.0% and each SCR row shows zero
            // bytes.
            if (totalUsage == 0.0) {
                colors.clear();
                colors.add(Integer.valueOf(mCtx.getColor(R.color.colorDE)));
                slices.add(new PieEntry(100.0F, Integer.valueOf(0)));
                int size1 = list.size();
                for (int i = 0; i < size1; i++) {
                    String percent = format.format(0L) + "%";
                    List<TextView> names;
                    if (Objects.equals(cardStates.get(HomeCard.CLIENTS_CHART_AP), Boolean.TRUE)) {
                        getApClientsImg().get(i).setVisibility(0);
                        getApClientsValue().get(i).setText(percent);
                        getApClientsName().get(i).setVisibility(0);
                        TextView view = getApClientsName().get(i);
                        HostInfo info = list.get(i).getHostInfo();
                        String category = info != null ? info.getDeviceCategory() : null;
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(DeviceTypes.getOsIconRes(category), 0, 0, 0);
                        getApClientsValue().get(i).setVisibility(0);
                        names = getApClientsName();
                    } else {
                        TextView view = getScrClientsValue().get(i);
                        view.setText(DataSizeFormatter.formatBytes(0L));
                        getScrClientsName().get(i).setVisibility(0);
                        TextView view1 = getScrClientsName().get(i);
                        HostInfo info = list.get(i).getHostInfo();
                        String category = info != null ? info.getDeviceCategory() : null;
                        view1.setCompoundDrawablesRelativeWithIntrinsicBounds(DeviceTypes.getOsIconRes(category), 0, 0, 0);
                        getScrClientsValue().get(i).setVisibility(0);
                        names = getScrClientsName();
                    }
                    names.get(i).setText(list.get(i).getDisplayName());
                }
            } else {
                int size1 = list.size();
                for (int i = 0; i < size1; i++) {
                    ClientUsage usage = list.get(i).getUsage();
                    Double usageTotal;
                    Number ratio;
                    if (usage != null && (usageTotal = usage.getTotal()) != null) {
                        // Each share is that client's total divided by the sum. For example,
                        // clients with 30 and 70 bytes get 0.3 and 0.7, labelled 30.0% and 70.0%.
                        ratio = usageTotal / totalUsage;
                    } else {
                        ratio = null;
                    }
                    // A client with no usage total gets no slice and its row stays hidden. Later
                    // rows still use their own index, so the visible rows can have gaps.
                    if (ratio != null) {
                        double ratioValue = ratio.doubleValue();
                        slices.add(new PieEntry((float) ratioValue, Integer.valueOf(i)));
                        String percent = format.format(ratioValue * 100) + "%";
                        List<TextView> names;
                        if (Objects.equals(cardStates.get(HomeCard.CLIENTS_CHART_AP), Boolean.TRUE)) {
                            getApClientsImg().get(i).setVisibility(0);
                            getApClientsValue().get(i).setText(percent);
                            getApClientsName().get(i).setVisibility(0);
                            TextView view = getApClientsName().get(i);
                            HostInfo info = list.get(i).getHostInfo();
                            String category = info != null ? info.getDeviceCategory() : null;
                            view.setCompoundDrawablesRelativeWithIntrinsicBounds(DeviceTypes.getOsIconRes(category), 0, 0, 0);
                            getApClientsValue().get(i).setVisibility(0);
                            names = getApClientsName();
                        } else {
                            TextView view = getScrClientsValue().get(i);
                            ClientUsage usage1 = list.get(i).getUsage();
                            Double usageTotal1;
                            long bytes;
                            if (usage1 != null && (usageTotal1 = usage1.getTotal()) != null) {
                                bytes = (long) usageTotal1.doubleValue();
                            } else {
                                bytes = 0L;
                            }
                            view.setText(DataSizeFormatter.formatBytes(bytes));
                            getScrClientsName().get(i).setVisibility(0);
                            TextView view1 = getScrClientsName().get(i);
                            HostInfo info = list.get(i).getHostInfo();
                            String category = info != null ? info.getDeviceCategory() : null;
                            view1.setCompoundDrawablesRelativeWithIntrinsicBounds(DeviceTypes.getOsIconRes(category), 0, 0, 0);
                            getScrClientsValue().get(i).setVisibility(0);
                            names = getScrClientsName();
                        }
                        names.get(i).setText(list.get(i).getDisplayName());
                    }
                }
            }
            // The SCR card has no pie chart, so the chart and the total labels are only drawn for
            // the AP variant.
            if (Objects.equals(cardStates.get(HomeCard.CLIENTS_CHART_AP), Boolean.TRUE)) {
                PieDataSet series = new PieDataSet(slices, "");
                series.setColors(colors);
                series.setDrawValues(false);
                PieData data = new PieData(series);
                data.notifyDataChanged();
                getApPieChart().setData(data);
                getApPieChart().invalidate();
                getApPieChart().setVisibility(0);
                apClientTotal.setVisibility(0);
                apClientUnit.setVisibility(0);
            }
        }
    }

    /**
     * Shows the site alert button only when the loaded organization's cloud saving mode is TRUE.
     * With skipCheck set, the bus is flushed and no dialog is considered. Otherwise
     * checkCloudSaving decides about the dialog, without force, and receives a newly built
     * Organization when none is loaded, so it is never handed null.
     */
    public final void updateCloudSaving(boolean skipCheck) {
        Organization org = organization;
        if (org != null ? Objects.equals(org.getCloudSavingMode(), Boolean.TRUE) : false) {
            getSiteAlertMsg().setVisibility(0);
        } else {
            getSiteAlertMsg().setVisibility(8);
        }
        if (skipCheck) {
            StringUtils.flushEvents(EventBusHolder.bus);
        } else {
            Organization org1 = organization;
            if (org1 == null) {
                org1 = new Organization(null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 1048575, null);
            }
            checkCloudSaving(org1, mCtx, tag, false);
        }
    }

    /**
     * Writes the wireless and wired counts and then always makes the clients card visible.
     */
    public final void updateClientCount() {
        ConnectClientCount count = connectClientCount;
        wirelessCount.setText(String.valueOf(count != null ? count.getWireless() : null));
        ConnectClientCount count1 = connectClientCount;
        wiredCount.setText(String.valueOf(count1 != null ? count1.getWired() : null));
        clientLayout.setVisibility(0);
    }

    /**
     * Adds up online and total devices over every device type. With no devices it shows the
     * no-device layout. Otherwise it resets cardStates and marks cards shown by these rules:
     * DEVICE_SCR replaces DEVICE when the site's only device is one SCR. A non-monitor gateway
     * plus any SCR shows the SCR clients chart and both threat cards; otherwise any AP shows the
     * AP clients chart. Applications needs a non-monitor gateway and any SCR, GATEWAY, GW_FLX or
     * GWH. Throughput and usage need GATEWAY or GW_FLX, security alerts need GW_FLX or GWH (both
     * with a non-monitor gateway), PoE needs a switch, and WiFi aid needs an AP.
     */
    public final void updateCards(boolean refresh) {
        Map<DeviceCommonInfo.DeviceType, DeviceCount> counts = deviceCounts;
        int total;
        int online;
        if (counts != null) {
            total = 0;
            online = 0;
            for (DeviceCommonInfo.DeviceType type : counts.keySet()) {
                DeviceCount count = counts.get(type);
                online += count != null ? count.getOnline() : 0;
                DeviceCount count1 = counts.get(type);
                total += count1 != null ? count1.getTotal() : 0;
            }
        } else {
            total = 0;
            online = 0;
        }
        int gone = 8;
        // With a total of 0, cardStates keeps its previous values, so anything that reads it still
        // sees the last non-empty layout.
        if (total == 0) {
            getSwipeRefreshNoDeviceLayout().setVisibility(0);
            getSwipeRefreshLayout().setVisibility(8);
        } else {
            getSwipeRefreshNoDeviceLayout().setVisibility(8);
            getSwipeRefreshLayout().setVisibility(0);
            onlineCount.setText(String.valueOf(online));
            offlineCount.setText(String.valueOf(total - online));
            // Every card is set to FALSE first, so a device type that has gone away no longer
            // leaves its card marked as shown.
            for (HomeCard card : HomeCard.values()) {
                cardStates.put(card, Boolean.FALSE);
            }
            DeviceCount count;
            Map<DeviceCommonInfo.DeviceType, DeviceCount> counts1 = deviceCounts;
            int scrTotal = counts1 != null && (count = counts1.get(DeviceCommonInfo.DeviceType.SCR)) != null
                    ? count.getTotal() : 0;
            HomeCard deviceCard;
            // One SCR and nothing else gives a total of 1 and the SCR device card. One SCR plus
            // one AP gives a total of 2 and the generic device card.
            if (scrTotal > 0 && total == 1) {
                deviceCard = HomeCard.DEVICE_SCR;
            } else {
                deviceCard = HomeCard.DEVICE;
            }
            Boolean shown = Boolean.TRUE;
            cardStates.put(deviceCard, shown);
            GwInfoInHome home = gwInfo;
            clientsChart: {
                if (home != null && !home.isMonitorMode()) {
                    Map<DeviceCommonInfo.DeviceType, DeviceCount> counts2 = deviceCounts;
                    int scrCount = counts2 != null && (count = counts2.get(DeviceCommonInfo.DeviceType.SCR)) != null
                            ? count.getTotal() : 0;
                    if (scrCount > 0) {
                        cardStates.put(HomeCard.CLIENTS_CHART_SCR, shown);
                        cardStates.put(HomeCard.THREAT_EVENTS, shown);
                        cardStates.put(HomeCard.THREAT_MANAGEMENT, shown);
                        // Leaving the block here skips the AP test, so a site with both an SCR and
                        // APs shows only the SCR clients chart.
                        break clientsChart;
                    }
                }
                Map<DeviceCommonInfo.DeviceType, DeviceCount> counts2 = deviceCounts;
                int apCount = counts2 != null && (count = counts2.get(DeviceCommonInfo.DeviceType.AP)) != null
                        ? count.getTotal() : 0;
                if (apCount > 0) {
                    cardStates.put(HomeCard.CLIENTS_CHART_AP, shown);
                }
            }
            GwInfoInHome home1 = gwInfo;
            if (home1 != null && !home1.isMonitorMode()) {
                Map<DeviceCommonInfo.DeviceType, DeviceCount> map = deviceCounts;
                if ((map != null && (count = map.get(DeviceCommonInfo.DeviceType.SCR)) != null ? count.getTotal() : 0) > 0
                        || ((map = deviceCounts) != null && (count = map.get(DeviceCommonInfo.DeviceType.GATEWAY)) != null
                                ? count.getTotal() : 0) > 0
                        || ((map = deviceCounts) != null && (count = map.get(DeviceCommonInfo.DeviceType.GW_FLX)) != null
                                ? count.getTotal() : 0) > 0
                        || ((map = deviceCounts) != null && (count = map.get(DeviceCommonInfo.DeviceType.GWH)) != null
                                ? count.getTotal() : 0) > 0) {
                    cardStates.put(HomeCard.APPLICATIONS, shown);
                }
            }
            GwInfoInHome home2 = gwInfo;
            if (home2 != null && !home2.isMonitorMode()) {
                Map<DeviceCommonInfo.DeviceType, DeviceCount> map = deviceCounts;
                if ((map != null && (count = map.get(DeviceCommonInfo.DeviceType.GATEWAY)) != null ? count.getTotal() : 0) > 0
                        || ((map = deviceCounts) != null && (count = map.get(DeviceCommonInfo.DeviceType.GW_FLX)) != null
                                ? count.getTotal() : 0) > 0) {
                    cardStates.put(HomeCard.THROUGHPUT, shown);
                    cardStates.put(HomeCard.USAGE, shown);
                }
            }
            Map<DeviceCommonInfo.DeviceType, DeviceCount> counts3 = deviceCounts;
            int switchCount = counts3 != null && (count = counts3.get(DeviceCommonInfo.DeviceType.SWITCH)) != null
                    ? count.getTotal() : 0;
            if (switchCount > 0) {
                cardStates.put(HomeCard.PoE_POWER, shown);
            }
            GwInfoInHome home3 = gwInfo;
            if (home3 != null && !home3.isMonitorMode()) {
                Map<DeviceCommonInfo.DeviceType, DeviceCount> map = deviceCounts;
                if ((map != null && (count = map.get(DeviceCommonInfo.DeviceType.GW_FLX)) != null ? count.getTotal() : 0) > 0
                        || ((map = deviceCounts) != null && (count = map.get(DeviceCommonInfo.DeviceType.GWH)) != null
                                ? count.getTotal() : 0) > 0) {
                    cardStates.put(HomeCard.SECURITY_ALERTS, shown);
                }
            }
            Map<DeviceCommonInfo.DeviceType, DeviceCount> counts4 = deviceCounts;
            int apTotal = counts4 != null && (count = counts4.get(DeviceCommonInfo.DeviceType.AP)) != null
                    ? count.getTotal() : 0;
            if (apTotal > 0) {
                cardStates.put(HomeCard.WIFI_AID, shown);
            }
            // The usage layout also holds the threat-events chart. When THREAT_EVENTS is shown,
            // its title switches to the 24-hour threat events text.
            HomeCard threatEvents = HomeCard.THREAT_EVENTS;
            if (Objects.equals(cardStates.get(threatEvents), shown)) {
                usageLabel.setText(R.string.threatEvents24);
            } else {
                usageLabel.setText(getString(R.string.usage, Integer.valueOf(24)));
            }
            scrDeviceLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.DEVICE_SCR), shown) ? 0 : 8);
            deviceLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.DEVICE), shown) ? 0 : 8);
            apClientLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.CLIENTS_CHART_AP), shown) ? 0 : 8);
            scrClientLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.CLIENTS_CHART_SCR), shown) ? 0 : 8);
            gwAppLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.APPLICATIONS), shown) ? 0 : 8);
            gwThroughputLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.THROUGHPUT), shown) ? 0 : 8);
            // The layout is visible if either USAGE or THREAT_EVENTS is shown, because both charts
            // draw into it.
            usageLayout.setVisibility(!Objects.equals(cardStates.get(HomeCard.USAGE), shown)
                    && !Objects.equals(cardStates.get(threatEvents), shown) ? 8 : 0);
            getPoePowerLayout().setVisibility(Objects.equals(cardStates.get(HomeCard.PoE_POWER), shown) ? 0 : 8);
            threatManageLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.THREAT_MANAGEMENT), shown) ? 0 : 8);
            securityAlertsLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.SECURITY_ALERTS), shown) ? 0 : 8);
            wifiAidLayout.setVisibility(Objects.equals(cardStates.get(HomeCard.WIFI_AID), shown) ? 0 : gone);
            if (!paused) {
                Activity activity = getActivity();
                if (activity != null) {
                    // Further drawing happens in HomeRefreshTask2 on the UI thread, and is skipped
                    // while the fragment is paused.
                    activity.runOnUiThread(new HomeRefreshTask2(this, refresh, 0));
                }
            }
        }
    }

    /**
     * Draws threatChartPoints into the shared usage line chart as one series of hit counts over
     * epoch time. A null list, or hit counts that add up to zero, hides the whole usage layout.
     * Five X labels are taken from evenly spaced points, and the Y axis is rounded up to a
     * multiple of five. Any exception is printed and leaves the views as they were.
     */
    public final void updateThreatEventChart() {
        try {
            List<ThreatChartPoint> points = threatChartPoints;
            View hiddenLayout;
            if (points == null) {
                hiddenLayout = this.usageLayout;
            } else {
                int size = points.size();
                int yIndex = 0;
                int eventSum = 0;
                for (int i = 0; i < size; i++) {
                    eventSum += threatChartPoints.get(i).getHitCount();
                }
                if (eventSum != 0) {
                    usageLoading.setVisibility(8);
                    totalUsageText.setVisibility(8);
                    // 4 is View.INVISIBLE: the unit label keeps its space but shows nothing,
                    // because event counts have no unit.
                    lineChartYUnit.setVisibility(4);
                    downloadLayout.setVisibility(8);
                    upLoadLayout.setVisibility(8);
                    lineChartLayout.setVisibility(0);
                    ArrayList entries = new ArrayList<>();
                    int size1 = threatChartPoints.size();
                    int maxCount = 0;
                    for (int i = 0; i < size1; i++) {
                        if (threatChartPoints.get(i).getHitCount() > maxCount) {
                            maxCount = threatChartPoints.get(i).getHitCount();
                        }
                        float time = threatChartPoints.get(i).getEpoch();
                        float count = threatChartPoints.get(i).getHitCount();
                        entries.add(new Entry(time, count));
                    }
                    // step is size/4 rounded to the nearest integer. With 24 points, step is 6 and
                    // the five labels use points 0, 6, 12, 18 and 24, and the last one is clamped
                    // to 23.
                    int step = (int) Math.rint((double) entries.size() / 4);
                    int labelCount = lineChartXList.size();
                    int label = 0;
                    while (label < labelCount) {
                        int index = step * label;
                        if (index > entries.size() - 1) {
                            index = entries.size() - 1;
                        }
                        long time = (long) ((Entry) entries.get(index)).getX();
                        // The "MM/dd HH:mm" text is split at the space. The time part goes to
                        // lineChartXList and the date part to lineChartXDateList.
                        String dateText = new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(time));
                        List parts = StringsKt.split(dateText, new String[]{" "}, false, 0);
                        lineChartXList.get(label).setText((CharSequence) parts.get(1));
                        lineChartXDateList.get(label).setText((CharSequence) parts.get(0));
                        label++;
                    }
                    LineDataSet series = new LineDataSet(entries, "");
                    series.setDrawValues(false);
                    series.setDrawCircles(false);
                    series.setDrawHighlightIndicators(false);
                    series.setColor(mCtx.getColor(R.color.colorB364be00));
                    series.setMode(LineDataSet.Mode.LINEAR);
                    series.setLineWidth(3.0F);
                    LineData data = new LineData();
                    data.addDataSet(series);
                    getUsageLineChart().setData(data);
                    getUsageLineChart().invalidate();
                    // Adding 1 before truncating keeps the top above the peak. With maxCount 12:
                    // 12/5 = 2.4, plus 1 gives 3.4, truncated to a yStep of 3, so yMax is 15 and
                    // the labels read 15, 12, 9, 6, 3. A maxCount of 10 gives step 3 and a top of
                    // 15 as well.
                    int yStep = (int) ((float) maxCount / 5 + 1);
                    int yMax = yStep * 5;
                    getUsageLineChart().getAxisLeft().setAxisMaximum(yMax);
                    getUsageLineChart().getAxisLeft().setStartAtZero(true);
                    int ySize = lineChartYList.size();
                    for (; yIndex < ySize; yIndex++) {
                        int value = yMax - yStep * yIndex;
                        lineChartYList.get(yIndex).setText(String.valueOf(value));
                    }
                    // Returning here skips the hide step at the end, which runs only for a null
                    // list or zero hits.
                    return;
                }
                hiddenLayout = this.usageLayout;
            }
            hiddenLayout.setVisibility(8);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Draws the top-applications pie chart from list. Each slice is that entry's forwarded bytes
     * divided by totalBytes, while the centre total comes from gwAppTotalUsage. All rows are
     * hidden first and filled again by index, so the list may hold at most five entries. When the
     * list is empty or applications are explicitly disabled, sites with an SCR hide the card
     * entirely. Other sites keep the card and show the no-data image together with either the
     * disabled text or the no-data text.
     */
    public final void updateApplications(List<ClientAppUsageInfo> list, long totalBytes) {
        gwAppLoading.setVisibility(8);
        int size = getPieChartDescriptions().size();
        for (int i = 0; i < size; i++) {
            getPieChartDescriptions().get(i).setVisibility(8);
        }
        int size1 = getPieChartImgs().size();
        for (int i = 0; i < size1; i++) {
            getPieChartImgs().get(i).setVisibility(8);
        }
        int size2 = getPieApplicationImgs().size();
        for (int i = 0; i < size2; i++) {
            getPieApplicationImgs().get(i).setVisibility(8);
        }
        int size3 = getPieChartPercents().size();
        for (int i = 0; i < size3; i++) {
            getPieChartPercents().get(i).setVisibility(8);
        }
        View shownView;
        if (list.size() != 0 && !Objects.equals(gwAppEnabled, Boolean.FALSE)) {
            gwAppLayout.setVisibility(0);
            ArrayList colors = DeviceTypes.getChartColors(mCtx, 5);
            NumberFormat format = new DecimalFormat("##0.0");
            ArrayList slices = new ArrayList<>();
            // A zero total would make every share a division by zero. So one grey slice fills the
            // ring and every row shows 0.0%, while names and icons still appear.
            if (totalBytes == 0L) {
                colors.clear();
                colors.add(Integer.valueOf(mCtx.getColor(R.color.colorDE)));
                slices.add(new PieEntry(100.0F, Integer.valueOf(0)));
                int size4 = list.size();
                for (int i = 0; i < size4; i++) {
                    String percent = format.format(0L) + "%";
                    getPieChartImgs().get(i).setVisibility(0);
                    getPieApplicationImgs().get(i).setVisibility(0);
                    ImageView view = getPieApplicationImgs().get(i);
                    String name = list.get(i).getName();
                    view.setImageResource(BrandIcons.Lookup.getIconResId(name));
                    getPieChartDescriptions().get(i).setVisibility(0);
                    getPieChartDescriptions().get(i).setText(list.get(i).getName());
                    getPieChartPercents().get(i).setVisibility(0);
                    getPieChartPercents().get(i).setText(percent);
                }
            } else {
                int size4 = list.size();
                for (int i = 0; i < size4; i++) {
                    Long usage = list.get(i).getForwarded();
                    // A forwarded count of 250 out of a totalBytes of 1000 gives a ratio of 0.25,
                    // shown as 25.0%. A null forwarded count counts as 0.
                    double ratio = (usage != null ? usage.longValue() : 0.0) / totalBytes;
                    slices.add(new PieEntry((float) ratio, Integer.valueOf(i)));
                    String percent = format.format(ratio * 100) + "%";
                    getPieChartImgs().get(i).setVisibility(0);
                    getPieApplicationImgs().get(i).setVisibility(0);
                    ImageView view = getPieApplicationImgs().get(i);
                    String name = list.get(i).getName();
                    view.setImageResource(BrandIcons.Lookup.getIconResId(name));
                    getPieChartDescriptions().get(i).setVisibility(0);
                    getPieChartDescriptions().get(i).setText(list.get(i).getName());
                    getPieChartPercents().get(i).setVisibility(0);
                    getPieChartPercents().get(i).setText(percent);
                }
            }
            PieDataSet series = new PieDataSet(slices, "");
            series.setColors(colors);
            series.setDrawValues(false);
            PieData data = new PieData(series);
            data.notifyDataChanged();
            getPieChart().setData(data);
            getPieChart().invalidate();
            List totalParts = StringsKt.split(DataSizeFormatter.formatBytes(gwAppTotalUsage), new String[]{" "}, false, 0);
            applicationTotal.setText((CharSequence) totalParts.get(0));
            applicationUnit.setText((CharSequence) totalParts.get(1));
            getPieChart().setVisibility(0);
            applicationTotal.setVisibility(0);
            // applicationUnit is made visible by the shared step at the end, in the same way as
            // the empty-state text.
            shownView = this.applicationUnit;
        } else {
            Map<DeviceCommonInfo.DeviceType, DeviceCount> counts = deviceCounts;
            DeviceCount count;
            int scrTotal;
            if (counts != null && (count = counts.get(DeviceCommonInfo.DeviceType.SCR)) != null) {
                scrTotal = count.getTotal();
            } else {
                scrTotal = 0;
            }
            if (scrTotal > 0) {
                gwAppLayout.setVisibility(8);
                // Returning early leaves the card gone with no empty-state views; the spinner was
                // already hidden above.
                return;
            }
            gwAppLayout.setVisibility(0);
            gwAppNoDataImg.setVisibility(0);
            if (Objects.equals(gwAppEnabled, Boolean.FALSE)) {
                shownView = gwAppDisableText;
            } else {
                shownView = gwAppNoDataText;
            }
        }
        shownView.setVisibility(0);
    }

    /**
     * Adds up the budget and the current draw over all PoE entries. It then shows the PoE card
     * with the percent used, the watts and a colour-coded bar, or hides the card when the list is
     * empty or the budget is zero. The percent string has one decimal and a '.' separator, so
     * Double.parseDouble can read it back whatever the locale. Colour bands: up to 33.9 green,
     * 34.0 to 66.9 orange, 67.0 and above red.
     */
    public final void updatePoePower() {
        try {
            Collection collection = poeConsumedInfos;
            int zero = 0;
            if (collection != null && !collection.isEmpty()) {
                List<PoEConsumedInfo> list = poeConsumedInfos;
                int size = list.size();
                double none = 0.0;
                double budget = 0.0;
                double consumed = 0.0;
                for (int i = 0; i < size; i++) {
                    Double budgetValue = poeConsumedInfos.get(i).getBudget();
                    budget += budgetValue != null ? budgetValue.doubleValue() : 0.0;
                    Double consumedValue = poeConsumedInfos.get(i).getCurrent();
                    consumed += consumedValue != null ? consumedValue.doubleValue() : 0.0;
                }
                DecimalFormat format = new DecimalFormat("0.0");
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                format.setDecimalFormatSymbols(symbols);
                // RoundingMode.UP rounds away from zero at one decimal, so 33.91% becomes 34.0 and
                // is shown orange, not green.
                format.setRoundingMode(RoundingMode.UP);
                // 45 W drawn from a 150 W budget gives 30.0, so the text reads "30.0% (45.0 W)"
                // and the total reads ": 150 W".
                String progress = format.format(budget != 0.0 ? 100 * (consumed / budget) : none);
                if (budget != 0.0) {
                    getPoePowerLayout().setVisibility(0);
                    poeLoading.setVisibility(8);
                    getBatteryProgress().setVisibility(0);
                    consumeLayout.setVisibility(0);
                    totalLayout.setVisibility(0);
                    DecimalFormat wattFormat = new DecimalFormat("###0.0");
                    wattFormat.setDecimalFormatSymbols(symbols);
                    if (consumed == 0.0) {
                        // Zero draw gets a fixed "0% (0 W)" text with no decimals.
                        consumeText.setText("0% (0 W)");
                    } else {
                        consumeText.setText(progress + "% (" + wattFormat.format(consumed) + " W)");
                    }
                    // The budget is cut to whole watts for display; 150.7 W shows as 150 W.
                    totalText.setText(": " + (int) budget + " W");
                    DebugLog.debug(tag, "progress = " + progress);
                    double percent = Double.parseDouble(progress);
                    ProgressBar bar;
                    Drawable drawable;
                    // Because the percent already has one decimal, every value falls into exactly
                    // one band; nothing can land between 33.9 and 34.0.
                    if (0.0 <= percent && percent <= 33.9) {
                        bar = getBatteryProgress();
                        drawable = mCtx.getDrawable(R.drawable.poe_progress_bar_green);
                        bar.setProgressDrawableTiled(drawable);
                    } else {
                        double percent1 = Double.parseDouble(progress);
                        if ((34.0 <= percent1 && percent1 <= 66.9 ? 1 : zero) != 0) {
                            bar = getBatteryProgress();
                            drawable = mCtx.getDrawable(R.drawable.poe_progress_bar_orange);
                            bar.setProgressDrawableTiled(drawable);
                        } else if (Double.parseDouble(progress) >= 67.0) {
                            bar = getBatteryProgress();
                            drawable = mCtx.getDrawable(R.drawable.poe_progress_bar_red);
                            bar.setProgressDrawableTiled(drawable);
                        }
                    }
                    // The bar takes the percent rounded up to a whole number, so 30.1 becomes 31.
                    getBatteryProgress().setProgress((int) Math.ceil(Double.parseDouble(progress)));
                    return;
                }
            }
            getPoePowerLayout().setVisibility(8);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Fills the single-SCR device card from scrDeviceInfo: the WAN IP, the firmware text, the
     * online state with a status dot, the processed traffic, and a model picture. When info is
     * missing, it shows empty strings, the offline state and zero traffic. For firmware, LATEST or
     * DEDICATED shows the version string, a null status shows an empty string, and any other
     * status shows the upgrade-available text.
     */
    public final void updateScrDevice() {
        String missingModel = null;
        ScrDeviceInfoInHome info = scrDeviceInfo;
        String version = "";
        String wan;
        if (info == null || (wan = info.getWanIp()) == null) {
            wan = "";
        }
        wanText.setText(wan);
        ScrDeviceInfoInHome info1 = scrDeviceInfo;
        firmware: {
            TextView versionView;
            versionText: {
                if ((info1 != null ? info1.getFirmwareStatus() : null) != Firmware.FirmwareStatus.LATEST) {
                    ScrDeviceInfoInHome info2 = scrDeviceInfo;
                    if ((info2 != null ? info2.getFirmwareStatus() : null) != Firmware.FirmwareStatus.DEDICATED) {
                        ScrDeviceInfoInHome info3 = scrDeviceInfo;
                        if ((info3 != null ? info3.getFirmwareStatus() : null) == null) {
                            versionView = this.fwText;
                            break versionText;
                        }
                        fwText.setText(R.string.upgradeAvailable1);
                        break firmware;
                    }
                }
                versionView = this.fwText;
                ScrDeviceInfoInHome info2 = scrDeviceInfo;
                if (info2 != null) {
                    String firmwareVersion = info2.getVersion();
                    if (firmwareVersion != null) {
                        version = firmwareVersion;
                    }
                }
            }
            versionView.setText(version);
        }
        ScrDeviceInfoInHome info2 = scrDeviceInfo;
        int statusIcon;
        if (info2 != null && info2.isOnline()) {
            connectText.setText(R.string.online);
            statusIcon = R.drawable.oval_64be00_6px;
        } else {
            connectText.setText(R.string.offline);
            statusIcon = R.drawable.oval_939393_6px;
        }
        connectText.setCompoundDrawablesRelativeWithIntrinsicBounds(statusIcon, 0, 0, 0);
        Object[] args = new Object[1];
        ScrDeviceInfoInHome info3 = scrDeviceInfo;
        long traffic = info3 != null ? (long) info3.getProcessedTraffic() : 0L;
        args[0] = DataSizeFormatter.formatBytes(traffic);
        processedTraffic.setText(getString(R.string.processedTraffic, args));
        Map<String, Integer> images = TimeZoneHelper.deviceImages;
        ScrDeviceInfoInHome info4 = scrDeviceInfo;
        // A model with no entry in TimeZoneHelper.deviceImages leaves the picture INVISIBLE, so
        // the layout keeps its space.
        if (images.get(info4 != null ? info4.getModelName() : null) == null) {
            scrImg.setVisibility(4);
        } else {
            scrImg.setVisibility(0);
            ScrDeviceInfoInHome info5 = scrDeviceInfo;
            Object image = images.get(info5 != null ? info5.getModelName() : missingModel);
            scrImg.setImageResource(((Number) image).intValue());
        }
    }

    /**
     * Shows the security alert count with singular or plural wording. Above 1 it uses the plural
     * title and the count message; exactly 1 uses the singular title with the count message; 0 or
     * missing info uses the singular title and the no-alerts message. The spinner is then hidden
     * and the number, description and title are shown.
     */
    public final void updateSecurityAlerts() {
        SecurityAlertCountInfo info = securityAlertCount;
        int count;
        if (info != null) {
            count = info.getAlertsCount();
        } else {
            count = 0;
        }
        secuAlertsNum.setText(String.valueOf(count));
        TextView titleView = getAlertsText();
        TextView descriptionView;
        String description;
        if (count > 1) {
            titleView.setText(R.string.alerts);
            descriptionView = getSecuAlertsDescription();
            description = mCtx.getString(R.string.securityDesInDashboard, Integer.valueOf(count));
            descriptionView.setText(description);
        } else {
            titleView.setText(R.string.alert);
            SecurityAlertCountInfo info1 = securityAlertCount;
            if ((info1 != null ? info1.getAlertsCount() : 0) == 0) {
                getSecuAlertsDescription().setText(R.string.noSecurityDesInDashboard);
            } else {
                descriptionView = getSecuAlertsDescription();
                description = mCtx.getString(R.string.securityDesInDashboard, Integer.valueOf(count));
                descriptionView.setText(description);
            }
        }
        securityAlertsLoading.setVisibility(8);
        secuAlertsNum.setVisibility(0);
        getSecuAlertsDescription().setVisibility(0);
        getAlertsText().setVisibility(0);
    }

    /**
     * One click handler for the whole dashboard, chosen by view id. Most cases set bus and event
     * and break, falling through to the single post at the end. Cases that return have either
     * handled the tap themselves or refused it. Unknown ids do nothing.
     */
    @OnClick
    public final void btnClick(View view) {
        int id = view.getId();
        String deviceId = null;
        int zero = 0;
        ViewPager pager;
        int item;
        Bus bus;
        Object event;
        Bus bus1;
        Object event1;
        switch (id) {
            case R.id.addDeviceBtn:
                {
                    bus = EventBusHolder.bus;
                    WizardCreateOrgSiteFrag.PageStatus status = WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE;
                    WizardAddDeviceFrag frag = WizardAddDeviceFrag.Companion.newInstance(status);
                    event = new FragmentEvent(frag, true);
                    break;
                }
            case R.id.apClientLayout:
            case R.id.apPieChart:
            case R.id.apTotal:
            case R.id.apUnit:
            case R.id.clientLayout:
            case R.id.scrClientLayout:
                {
                    bus = EventBusHolder.bus;
                    event = new ClientViewHolder(ClientsFrag.ClientView.CLIENT_LIST);
                    break;
                }
            case R.id.applicationTotal:
            case R.id.applicationUnit:
            case R.id.gwAppLayout:
            case R.id.pieChart:
                {
                    String pageTag = this.tag;
                    StringUtils.logDebug(pageTag, "TAG", DebugLog.instance, pageTag, "click application");
                    // Without the application privilege the tap is only logged.
                    if (canViewApplication) {
                        bus = EventBusHolder.bus;
                        event = new ClientViewHolder(ClientsFrag.ClientView.APPLICATION_USAGE);
                        break;
                    }
                    return;
                }
            case R.id.deviceLayout:
                {
                    bus = EventBusHolder.bus;
                    event = new DeviceTypeConfig(null, false, 2, null);
                    break;
                }
            case R.id.gwThroughputLayout:
            case R.id.usageLayout:
                {
                    // The shared usage layout leads to different places: when the throughput card
                    // is shown it opens the gateway device list, otherwise the threat report.
                    if (Objects.equals(cardStates.get(HomeCard.THROUGHPUT), Boolean.TRUE)) {
                        bus = EventBusHolder.bus;
                        event = new DeviceTypeConfig(DeviceCommonInfo.DeviceType.GATEWAY, false, 2, null);
                        break;
                    }
                    bus = EventBusHolder.bus;
                    event = new ClientViewHolder(ClientsFrag.ClientView.THREAT_REPORT);
                    break;
                }
            case R.id.notificationImg:
                {
                    bus = EventBusHolder.bus;
                    PushNotificationLogFrag frag = new PushNotificationLogFrag();
                    event = new FragmentEvent(frag, false);
                    break;
                }
            case R.id.poePowerLayout:
                {
                    bus = EventBusHolder.bus;
                    event = new DeviceTypeConfig(DeviceCommonInfo.DeviceType.SWITCH, false, 2, null);
                    break;
                }
            case R.id.scrDeviceLayout:
                {
                    // The SCR device and security alert cards post the same two events in the same
                    // order: DialogShownEvent, then a RequestTag carrying this page's tag.
                    bus1 = EventBusHolder.bus;
                    bus1.post(new DialogShownEvent());
                    event1 = new RequestTag(tag);
                    bus1.post(event1);
                    return;
                }
            case R.id.securityAlertsLayout:
                {
                    bus1 = EventBusHolder.bus;
                    bus1.post(new DialogShownEvent());
                    event1 = new RequestTag(tag);
                    bus1.post(event1);
                    return;
                }
            case R.id.selectOrgSiteLayout:
                {
                    Fragment fragment = new SelectOrgSiteFrag();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromHomeFrag", true);
                    fragment.setArguments(bundle);
                    bus1 = EventBusHolder.bus;
                    event1 = new FragmentEvent(fragment, true);
                    bus1.post(event1);
                    return;
                }
            case R.id.siteAlertMsg:
                {
                    Organization org = organization;
                    if (org == null) {
                        org = new Organization(null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, 1048575, null);
                    }
                    // canEditSettings is passed as force, so an editor can open the dialog again
                    // even after it was recorded for this organization. The orgJson, current page
                    // and shown-flag checks still apply.
                    checkCloudSaving(org, mCtx, tag, canEditSettings);
                    return;
                }
            case R.id.threatContent:
                {
                    // The report opens only when both the turn-on button and the upgrade button
                    // are GONE.
                    if (threatTurnOnBtn.getVisibility() == 8 && getThreatUpgradeNowBtn().getVisibility() == 8) {
                        bus = EventBusHolder.bus;
                        event = new ClientViewHolder(ClientsFrag.ClientView.THREAT_REPORT);
                        break;
                    }
                    return;
                }
            case R.id.threatTurnOnBtn:
                {
                    HomeThreatManageInfo info = threatManageInfo;
                    new ThreatCategoryTurnOnDlg(mCtx, info).show();
                    return;
                }
            case R.id.threatUpgradeNowBtn:
                {
                    if (isCirclePartner) {
                        bus = EventBusHolder.bus;
                        event = new UtilityStub();
                        break;
                    }
                    // When purchasing is not allowed, a warning dialog with a single dismiss
                    // button appears instead.
                    if (!canPurchase) {
                        String title = mCtx.getString(R.string.purchaseNotAvailable);
                        String content = mCtx.getString(R.string.purchaseNotAvailableContent);
                        Integer[] buttons = {R.string.gotIt};
                        new WarningDlg(mCtx, title, content, buttons).show();
                        return;
                    }
                    ArrayList<SelectLicenseData> licenses = new ArrayList<>();
                    ArrayList<SelectPeriodData> periods = new ArrayList<>();
                    ArrayList<String> deviceIds = new ArrayList<>();
                    List<LicenseCatalog> catalogs = licenseCatalogs;
                    GwInfoInHome home = gwInfo;
                    String model;
                    if (home == null || (model = home.getGwModelName()) == null) {
                        model = "";
                    }
                    // Finds the license catalog for the gateway model with the SCR pack type. With
                    // no match the tap ends without navigating.
                    LicenseCatalog catalog = LicenseUtil.findCatalog(catalogs, model, LicenseUtil.scrPackType, null);
                    GwInfoInHome home1 = gwInfo;
                    String gwId;
                    if (home1 != null) {
                        gwId = home1.getGwDeviceId();
                    } else {
                        gwId = null;
                    }
                    // Only a non-empty gateway id is added to deviceIds; otherwise the list is
                    // passed on empty.
                    if ((gwId == null || gwId.length() == 0 ? 1 : zero) == 0) {
                        GwInfoInHome home2 = gwInfo;
                        if (home2 != null) {
                            deviceId = home2.getGwDeviceId();
                        }
                        deviceIds.add(deviceId);
                    }
                    if (catalog != null) {
                        String sku = catalog.getPurchaseUnit();
                        String periodName = catalog.getShortName();
                        // The period label uses the catalog's short name and falls back to the
                        // license subtype as text.
                        String period = periodName == null ? String.valueOf(catalog.getLicenseSubType()) : periodName;
                        periods.add(new SelectPeriodData(sku, period, null, 4, null));
                        ObdeNiaMainFrag.Step step = ObdeNiaMainFrag.Step.SELECT_PERIOD;
                        ObdeNiaMainFrag frag = new ObdeNiaMainFrag(step, false, licenses, periods,
                                deviceIds, tag);
                        EventBusHolder.bus.post(new FragmentEvent(frag, true));
                    }
                    return;
                }
            case R.id.throughputArrowLeft:
                // On the first page the pager is set to 0 again; on any other page it moves back
                // by one.
                if (getThroughputPager().getCurrentItem() == 0) {
                    getThroughputPager().setCurrentItem(0);
                    return;
                }
                pager = getThroughputPager();
                item = getThroughputPager().getCurrentItem() - 1;
                pager.setCurrentItem(item);
                return;
            case R.id.throughputArrowRight:
                {
                    int currentItem = getThroughputPager().getCurrentItem();
                    PagerAdapter adapter = getThroughputPager().getAdapter();
                    // Moves forward while the current index is below the adapter's count. With no
                    // adapter the bound is current minus one, so the pager does not move.
                    if (currentItem < (adapter != null ? adapter.getCount() : getThroughputPager().getCurrentItem() - 1)) {
                        pager = getThroughputPager();
                        item = getThroughputPager().getCurrentItem() + 1;
                        pager.setCurrentItem(item);
                        return;
                    }
                    return;
                }
            default:
                return;
        }
        bus.post(event);
    }

    /**
     * Draws the threat management card from threatManageInfo and then posts it again as
     * ThreatManageInfoHolder. Hit counts and enable flags are only read for RANSOMWARE, INTRUSION,
     * DARK_WEB and STOP_MAIL; ADS and VPN_PROXY are skipped. No hits with all four enabled shows
     * the protected state, plus the upgrade button when the plan is not premium. Any hit shows
     * ransomware or suspicious. No hits with any of the four disabled shows at-risk and the
     * turn-on button. With null info only the event is posted.
     */
    public final void updateThreatManagement() {
        String pageTag = this.tag;
        String message = StringUtils.tagBuilder(pageTag, "TAG", "updateThreatManagement = ").append(threatManageInfo)
                .toString();
        DebugLog.info(pageTag, message);
        HomeThreatManageInfo info = threatManageInfo;
        statusBlock: {
            if (info != null) {
                threatLoading.setVisibility(8);
                threatTurnOnBtn.setVisibility(8);
                getThreatUpgradeNowBtn().setVisibility(8);
                int zero = 0;
                threatContent.setVisibility(0);
                scannedSession.setText(getString(R.string.scannedSession,
                        new DecimalFormat("###,###").format(Integer.valueOf(info.getScannedSessions()))));
                boolean allEnabled = true;
                int eventCount = 0;
                for (Category.ThreatCategory category : info.getThreatManageConfig().keySet()) {
                    if (category != Category.ThreatCategory.RANSOMWARE && category != Category.ThreatCategory.INTRUSION
                            && category != Category.ThreatCategory.DARK_WEB
                            && category != Category.ThreatCategory.STOP_MAIL) {
                        continue;
                    }
                    ThreatManageBean bean = info.getThreatManageConfig().get(category);
                    eventCount += bean != null ? bean.getHitCount() : 0;
                    ThreatManageBean bean1 = info.getThreatManageConfig().get(category);
                    if (bean1 != null && !bean1.isEnable()) {
                        allEnabled = false;
                    }
                }
                View button;
                // A missing bean neither adds hits nor counts as disabled.
                if (eventCount == 0 && allEnabled) {
                    threatStatus.setText(R.string.protectedS);
                    threatMsg.setText(R.string.protectedMsg);
                    HomeThreatManageInfo info1 = threatManageInfo;
                    if (info1 != null && info1.isPremium()) {
                        getThreatIcon().setImageResource(R.drawable.protected_premium_icon);
                    } else {
                        getThreatIcon().setImageResource(R.drawable.protected_icon);
                        button = getThreatUpgradeNowBtn();
                        button.setVisibility(0);
                    }
                } else if (eventCount > 0) {
                    // Ransomware hits take priority; hits in dark web, intrusion or stop-mail
                    // produce the shared suspicious text.
                    ThreatManageBean bean = info.getThreatManageConfig().get(Category.ThreatCategory.RANSOMWARE);
                    if ((bean != null ? bean.getHitCount() : 0) > 0) {
                        threatStatus.setText(R.string.ransomware);
                        getThreatIcon().setImageResource(R.drawable.ransomware_icon);
                        threatMsg.setText(R.string.ransomwareMsg);
                    } else {
                        ThreatManageBean bean1 = info.getThreatManageConfig().get(Category.ThreatCategory.DARK_WEB);
                        if ((bean1 != null ? bean1.getHitCount() : 0) <= 0) {
                            ThreatManageBean bean2 = info.getThreatManageConfig().get(Category.ThreatCategory.INTRUSION);
                            if ((bean2 != null ? bean2.getHitCount() : 0) <= 0) {
                                ThreatManageBean bean3 = info.getThreatManageConfig().get(Category.ThreatCategory.STOP_MAIL);
                                if ((bean3 != null ? bean3.getHitCount() : zero) <= 0) {
                                    break statusBlock;
                                }
                            }
                        }
                        threatStatus.setText(R.string.suspicious);
                        getThreatIcon().setImageResource(R.drawable.suspicious_event_icon);
                        threatMsg.setText(R.string.suspiciousMsg);
                    }
                } else {
                    threatStatus.setText(R.string.atRisk);
                    getThreatIcon().setImageResource(R.drawable.at_risk_icon);
                    threatMsg.setText(R.string.atRiskMsg);
                    button = threatTurnOnBtn;
                    button.setVisibility(0);
                }
            }
        }
        // Posted even when info is null, passing the current value on to other subscribers.
        EventBusHolder.bus.post(new ThreatManageInfoHolder(threatManageInfo, true));
    }

    /**
     * Clears the shown flag so the dialog can appear again. When the event's flag is set, it also
     * reloads the organization with showDialog true.
     */
    @Subscribe
    public final void closeCloudSavingDlg(FlagHolder event) {
        cloudSavingShown = false;
        if (event.enabled) {
            EventBusHolder.bus.post(new DialogShownEvent());
            loadOrganization(true);
        }
    }

    /**
     * Draws gwUsage as two line series, upload and download in bits per second, on the shared
     * chart. It also fills the total, download and upload byte labels. With no usage or no points
     * it shows the no-data image and text. The Y axis top comes from the formatted peak, so the
     * labels read in the unit formatBitrate chose, and that top is converted back to bps for the
     * chart maximum.
     */
    public final void updateUsageChart() {
        UsageChartInfo usage = this.gwUsage;
        String pageTag = this.tag;
        String message = StringUtils.tagBuilder(pageTag, "TAG", "updateUsageChart = ").append(this.gwUsage).toString();
        DebugLog.debug(pageTag, message);
        usageLoading.setVisibility(8);
        int index = 0;
        if (usage != null && !usage.getChartPoints().isEmpty()) {
            usageNoDataImg.setVisibility(8);
            usageNoDataText.setVisibility(8);
            downloadLayout.setVisibility(0);
            upLoadLayout.setVisibility(0);
            lineChartLayout.setVisibility(0);
            totalUsageText.setVisibility(0);
            ArrayList downloadEntries = new ArrayList<>();
            ArrayList uploadEntries = new ArrayList<>();
            int size = usage.getChartPoints().size();
            double maxDownload = 0.0;
            double maxUpload = 0.0;
            for (; index < size; index++) {
                ChartPoint point = (ChartPoint) usage.getChartPoints().get(index);
                String pointLog = "data " + index + " = " + point.getEpoch() + " downloadByte = "
                        + point.getDownloadBps() + " uploadByte = " + point.getUploadBps();
                DebugLog.debug(this.tag, pointLog);
                if (((ChartPoint) usage.getChartPoints().get(index)).getDownloadBps() > maxDownload) {
                    maxDownload = ((ChartPoint) usage.getChartPoints().get(index)).getDownloadBps();
                }
                if (((ChartPoint) usage.getChartPoints().get(index)).getUploadBps() > maxUpload) {
                    maxUpload = ((ChartPoint) usage.getChartPoints().get(index)).getUploadBps();
                }
                downloadEntries.add(new Entry(((ChartPoint) usage.getChartPoints().get(index)).getEpoch(),
                        (float) ((ChartPoint) usage.getChartPoints().get(index)).getDownloadBps()));
                uploadEntries.add(new Entry(((ChartPoint) usage.getChartPoints().get(index)).getEpoch(),
                        (float) ((ChartPoint) usage.getChartPoints().get(index)).getUploadBps()));
            }
            // Uses the same label spacing as the threat chart: five labels at multiples of size/4,
            // rounded, with the last clamped to the final point.
            int step = (int) Math.rint((double) downloadEntries.size() / 4);
            int labelCount = lineChartXList.size();
            int label = 0;
            while (label < labelCount) {
                int entryIndex = step * label;
                if (entryIndex > downloadEntries.size() - 1) {
                    entryIndex = downloadEntries.size() - 1;
                }
                long time = (long) ((Entry) downloadEntries.get(entryIndex)).getX();
                String dateText = new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(time));
                List parts = StringsKt.split(dateText, new String[]{" "}, false, 0);
                lineChartXList.get(label).setText((CharSequence) parts.get(1));
                lineChartXDateList.get(label).setText((CharSequence) parts.get(0));
                label++;
            }
            LineDataSet downloadSeries = new LineDataSet(downloadEntries, "");
            downloadSeries.setDrawValues(false);
            downloadSeries.setDrawCircles(false);
            downloadSeries.setDrawHighlightIndicators(false);
            downloadSeries.setColor(mCtx.getColor(R.color.colorB364be00));
            downloadSeries.setMode(LineDataSet.Mode.LINEAR);
            downloadSeries.setLineWidth(3.0F);
            LineDataSet uploadSeries = new LineDataSet(uploadEntries, "");
            uploadSeries.setDrawValues(false);
            uploadSeries.setDrawCircles(false);
            uploadSeries.setDrawHighlightIndicators(false);
            uploadSeries.setColor(mCtx.getColor(R.color.colorFF6800));
            uploadSeries.setMode(LineDataSet.Mode.LINEAR);
            uploadSeries.setLineWidth(3.0F);
            LineData data = new LineData();
            // Upload is added before download, so the download line is drawn after it.
            data.addDataSet(uploadSeries);
            data.addDataSet(downloadSeries);
            getUsageLineChart().setData(data);
            getUsageLineChart().invalidate();
            List maxParts;
            // The larger of the two peaks sets both the unit and the scale for both series.
            if (maxDownload > maxUpload) {
                maxParts = StringsKt.split(DataSizeFormatter.formatBitrate(maxDownload),
                        new String[]{" "}, false, 0);
            } else {
                maxParts = StringsKt.split(DataSizeFormatter.formatBitrate(maxUpload),
                        new String[]{" "}, false, 0);
            }
            // If the peak formats as "12.4 Mbps": 12.4/5 = 2.48, plus 1 gives 3.48, truncated to a
            // yStep of 3. yMax is then 15, the labels read 15, 12, 9, 6, 3, and the axis maximum
            // is 15 of that unit converted to bps.
            int yStep = (int) (Float.parseFloat((String) maxParts.get(0)) / 5 + 1);
            int yMax = yStep * 5;
            YAxis axisLeft = getUsageLineChart().getAxisLeft();
            String unit = (String) maxParts.get(1);
            axisLeft.setAxisMaximum((float) DataSizeFormatter.bitrateToBps(yMax, unit));
            getUsageLineChart().getAxisLeft().setStartAtZero(true);
            int ySize = lineChartYList.size();
            for (int i = 0; i < ySize; i++) {
                int value = yMax - yStep * i;
                lineChartYList.get(i).setText(String.valueOf(value));
            }
            lineChartYUnit.setText((CharSequence) maxParts.get(1));
            String totalLabel = getString(R.string.total);
            long totalBytes = (long) usage.getTotal();
            totalUsageText.setText(totalLabel + ":" + DataSizeFormatter.formatBytes(totalBytes));
            downloadText.setText(DataSizeFormatter.formatBytes((long) usage.getDownloadByte()));
            uploadText.setText(DataSizeFormatter.formatBytes((long) usage.getUploadByte()));
        } else {
            usageNoDataImg.setVisibility(0);
            usageNoDataText.setVisibility(0);
        }
    }

    /**
     * Posts HideLedStatusEvent, attaches a page-change listener to the throughput pager, loads
     * data while reusing caches, and starts the refresh timer if none is running. The timer is a
     * daemon, so it does not keep the process alive, and its first run comes one full interval
     * after this call.
     */
    @Override
    public final void refreshData() {
        EventBusHolder.bus.post(new HideLedStatusEvent());
        getThroughputPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int state) {}

            @Override
            public final void onPageSelected(int position) {
                List<ThroughPut> list = HomeFrag.this.throughPuts;
                int portNumber;
                // No list, or any parse failure such as a name ending in a letter, falls back to
                // port 1. "WAN2" gives 2.
                if (list != null && list.size() > 0) {
                    try {
                        String portName = list.get(position).getWanName();
                        // The label shows the WAN number taken from the last character of the port name
                        portNumber = Integer.parseInt(String.valueOf(
                                portName != null ? Character.valueOf(StringsKt.last(portName)) : null));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        portNumber = 1;
                    }
                } else {
                    portNumber = 1;
                }
                HomeFrag frag = HomeFrag.this;
                frag.throughputLabel.setText(frag.getString(R.string.throughput, Integer.valueOf(portNumber)));
                // The left arrow is hidden on the first page and shown on every other page.
                if (HomeFrag.this.getThroughputPager().getCurrentItem() == 0) {
                    HomeFrag.this.throughputArrowLeft.setVisibility(8);
                } else {
                    HomeFrag.this.throughputArrowLeft.setVisibility(0);
                }
                int currentItem = HomeFrag.this.getThroughputPager().getCurrentItem();
                int lastItem = HomeFrag.this.getThroughputPager().getChildCount() - 1;
                ImageView arrowRight = HomeFrag.this.getThroughputArrowRight();
                if (currentItem < lastItem) {
                    arrowRight.setVisibility(0);
                } else {
                    arrowRight.setVisibility(8);
                }
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
        String pageTag = this.tag;
        String message = StringUtils.tagBuilder(pageTag, "TAG", "initView ").append(currentPageName).toString();
        DebugLog.debug(pageTag, message);
        loadData(false);
        // The null check keeps repeated refreshData calls from starting more timers; onPause sets
        // the field back to null.
        if (this.refreshTimer == null) {
            this.refreshTimer = new Timer(true);
            HomeRefreshTask task = new HomeRefreshTask(this);
            Timer timer = this.refreshTimer;
            if (timer != null) {
                long delay;
                long period = delay = refreshIntervalMs;
                timer.schedule(task, delay, period);
            }
        }
    }

    /**
     * Refreshes the dashboard in four parts: device counts, gateway info, client counts and the
     * organization. Each part reuses its cached field when force is false and the field is set;
     * otherwise it starts a request. The first three parts count their requests in
     * pendingRequests, but the organization request is never counted. A forced load first posts
     * FlagHolder3 and FlagOptions. If nothing was counted, the bus is flushed at once.
     */
    public final void loadData(boolean force) {
        Boolean noMode = null;
        if (force) {
            Bus bus = EventBusHolder.bus;
            bus.post(new FlagHolder3(true));
            bus.post(new FlagOptions(false, 1, null));
        }
        // Reset before counting so counts from an earlier load do not carry over.
        pendingRequests = 0;
        if (deviceCounts != null && !force) {
            if (gwInfo != null) {
                // Cached counts only redraw the cards once gateway info is known as well.
                updateCards(false);
            }
        } else {
            // Assigned rather than incremented, because this is the first counted request after
            // the reset.
            pendingRequests = 1;
            JSONObject object = new JSONObject();
            try {
                // device_type is sent as JSON null.
                object.put("device_type", JSONObject.NULL);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            BaseRequest request = new app.api.NebulaRequests2.OnlineDeviceCountRequest(mCtx);
            request.addHeaders(header);
            request.jsonBody = object;
            request.pageName = tag;
            request.listener = new DeviceCountCallback(this, force);
            request.execute();
            EventBusHolder.bus.post(new FlagPair(true, false, 2, null));
        }
        if (gwInfo != null && !force) {
            // With gateway info cached, updateThroughput runs with force false and decides for
            // itself whether to reuse throughput and usage.
            updateThroughput(false);
        } else {
            pendingRequests++;
            JSONObject object = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                array.put("device_id");
                array.put("basic");
                // Asks for the device_id and basic features over the last 24 hours.
                object.put("features", array);
                long time = new Date().getTime();
                object.put("start_time", time - 86400000);
                object.put("end_time", time);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            BaseRequest request = new DeviceRequests.GetGatewayInfo(mCtx);
            request.addHeaders(header);
            request.jsonBody = object;
            request.pageName = tag;
            request.listener = new GwDeviceInfoCallback(this, force);
            request.execute();
        }
        if (connectClientCount != null && !force) {
            updateClientCount();
        } else {
            pendingRequests++;
            JSONObject object = new JSONObject();
            try {
                long time = new Date().getTime();
                object.put("start_time", time - 86400000);
                object.put("end_time", time);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            DebugLog.debug(tag, "params = " + object);
            BaseRequest request = new app.api.NebulaRequests2.ClientCountRequest(mCtx);
            request.addHeaders(header);
            request.jsonBody = object;
            request.pageName = tag;
            request.listener = new WirelessCountCallback(this, force);
            request.execute();
        }
        List<Organization> list = organizations;
        if (list != null) {
            int size = list.size();
            // Picks the organization whose id matches the stored org id; if several match, the
            // last one wins.
            for (int i = 0; i < size; i++) {
                String orgId = organizations.get(i).getOrganizationId();
                if (Objects.equals(orgId, PreferenceStore.getOrgId())) {
                    organization = organizations.get(i);
                }
            }
            Organization org = organization;
            // A known cloud saving mode without force reuses the cached organization; otherwise it
            // is fetched again.
            if ((org != null ? org.getCloudSavingMode() : noMode) != null && !force) {
                updateCloudSaving(false);
            } else {
                loadOrganization(false);
            }
        } else {
            loadOrganization(false);
        }
        if (pendingRequests == 0) {
            StringUtils.flushEvents(EventBusHolder.bus);
        }
    }

    /**
     * Draws the WiFi aid card. Without the NCCPRO privilege it shows the no-data state. With the
     * privilege, the headline is the connection failure count under affectedBy, with missing parts
     * counted as 0. When it is nonzero, the detail rows show the wireless, DHCP and DNS failure
     * counts. Each row uses one dot drawable for zero and another otherwise, singular wording for
     * 0 and 1, and plural wording above 1. A zero headline, or no privilege, hides the detail
     * block and the message.
     */
    public final void updateWifiAid() {
        wifiAidLoading.setVisibility(8);
        if (canUseNccPro) {
            wifiAidNoDataImg.setVisibility(8);
            wifiAidNoDataText.setVisibility(8);
            wifiAidNum.setVisibility(0);
            WifiAidText.setVisibility(0);
            WifiAidInfo info = wifiAidInfo;
            AffectedBy affectedBy;
            Connection connection;
            Integer affected;
            int affectedCount;
            if (info != null && (affectedBy = info.getAffectedBy()) != null
                    && (connection = affectedBy.getConnection()) != null
                    && (affected = connection.getFailures()) != null) {
                affectedCount = affected;
            } else {
                affectedCount = 0;
            }
            wifiAidNum.setText(String.valueOf(affectedCount));
            if (affectedCount != 0) {
                getWifiAidDetail().setVisibility(0);
                getWifiAidMsg().setVisibility(0);
                WifiAidInfo info1 = wifiAidInfo;
                Failures failures;
                Integer wirelessValue;
                int wirelessFailures;
                if (info1 != null && (failures = info1.getFailures()) != null
                        && (wirelessValue = failures.getWirelessConnection()) != null) {
                    wirelessFailures = wirelessValue;
                } else {
                    wirelessFailures = 0;
                }
                WifiAidInfo info2 = wifiAidInfo;
                Failures failures1;
                Integer dhcpValue;
                int dhcpFailures;
                if (info2 != null && (failures1 = info2.getFailures()) != null
                        && (dhcpValue = failures1.getDhcpClient()) != null) {
                    dhcpFailures = dhcpValue;
                } else {
                    dhcpFailures = 0;
                }
                WifiAidInfo info3 = wifiAidInfo;
                Failures failures2;
                Integer dnsValue;
                int dnsFailures;
                if (info3 != null && (failures2 = info3.getFailures()) != null
                        && (dnsValue = failures2.getDns()) != null) {
                    dnsFailures = dnsValue;
                } else {
                    dnsFailures = 0;
                }
                TextView wirelessLabel = getWifiAidWireless();
                TextView wirelessText;
                String wirelessString;
                if (wirelessFailures == 0) {
                    wirelessLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_3c9f00, 0, 0, 0);
                    wirelessText = getWifiAidWirelessValue();
                    wirelessString = mCtx.getString(R.string.clientByNum, Integer.valueOf(wirelessFailures));
                } else {
                    wirelessLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_c61a12, 0, 0, 0);
                    wirelessText = getWifiAidWirelessValue();
                    if (wirelessFailures > 1) {
                        wirelessString = mCtx.getString(R.string.clientsByNum, Integer.valueOf(wirelessFailures));
                    } else {
                        wirelessString = mCtx.getString(R.string.clientByNum, Integer.valueOf(wirelessFailures));
                    }
                }
                wirelessText.setText(wirelessString);
                TextView dhcpLabel = getWifiAidDhcp();
                TextView dhcpText;
                String dhcpString;
                if (dhcpFailures == 0) {
                    dhcpLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_3c9f00, 0, 0, 0);
                    dhcpText = getWifiAidDhcpValue();
                    dhcpString = mCtx.getString(R.string.clientByNum, Integer.valueOf(dhcpFailures));
                } else {
                    dhcpLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_c61a12, 0, 0, 0);
                    dhcpText = getWifiAidDhcpValue();
                    if (dhcpFailures > 1) {
                        dhcpString = mCtx.getString(R.string.clientsByNum, Integer.valueOf(dhcpFailures));
                    } else {
                        dhcpString = mCtx.getString(R.string.clientByNum, Integer.valueOf(dhcpFailures));
                    }
                }
                dhcpText.setText(dhcpString);
                TextView dnsLabel = getWifiAidDns();
                TextView dnsText;
                String dnsString;
                if (dnsFailures == 0) {
                    dnsLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_3c9f00, 0, 0, 0);
                    dnsText = getWifiAidDnsValue();
                    dnsString = mCtx.getString(R.string.clientByNum, Integer.valueOf(dnsFailures));
                } else {
                    dnsLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_c61a12, 0, 0, 0);
                    dnsText = getWifiAidDnsValue();
                    if (dnsFailures > 1) {
                        dnsString = mCtx.getString(R.string.clientsByNum, Integer.valueOf(dnsFailures));
                    } else {
                        dnsString = mCtx.getString(R.string.clientByNum, Integer.valueOf(dnsFailures));
                    }
                }
                dnsText.setText(dnsString);
                return;
            }
        } else {
            wifiAidNoDataImg.setVisibility(0);
            wifiAidNoDataText.setVisibility(0);
            wifiAidNum.setVisibility(8);
            WifiAidText.setVisibility(8);
        }
        getWifiAidDetail().setVisibility(8);
        getWifiAidMsg().setVisibility(8);
    }

    /**
     * Sets canViewApplication for the given gateway type. GATEWAY needs the NSS privilege on the
     * site's application-category path. GW_FLX, SCR and GWH are allowed. Any other type leaves the
     * flag unchanged. READ on the path built by PathUtils.appendOrgSite is required in every case,
     * so without it the flag ends false. The method does nothing when privileges is empty or type
     * is null.
     */
    public final void checkApplicationPrivilege(DeviceCommonInfo.DeviceType type) {
        if (!privileges.isEmpty() && type != null) {
            Map<String, Long> map = privileges;
            StringBuilder builder = StringUtils.newBuilder("/mobile-app/");
            String path = PathUtils.appendOrgSite(PreferenceStore.INSTANCE, builder, '/', "/application-category");
            PrivilegeUtils.PrivilegeType read = PrivilegeUtils.PrivilegeType.READ;
            boolean canRead = PrivilegeUtils.hasPrivilege(map, path, read);
            switch (type) {
                case GATEWAY:
                    canViewApplication = PrivilegeUtils.hasPrivilege(privileges,
                            StringUtils.newBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append('/')
                            .append(PreferenceStore.getSiteId()).append("/application-category").toString(),
                            PrivilegeUtils.PrivilegeType.NSS);
                    break;
                case GW_FLX:
                case SCR:
                case GWH:
                    canViewApplication = true;
                    break;
                default:
                    break;
            }
            if (!canRead) {
                canViewApplication = false;
            }
        }
    }

    /**
     * Like most handlers below, this only stores the payload; the matching update method draws it
     * later.
     */
    @Subscribe
    public final void getApClientData(TopClientsHolder event) {
        topClients = event.clients;
    }

    @Subscribe
    public final void getCirclePartner(CirclePartnerHolder event) {
        isCirclePartner = event.value;
    }

    @Subscribe
    public final void getConnectClientCount(ConnectClientCountHolder event) {
        connectClientCount = event.clientCount;
    }

    @Subscribe
    public final void getDeviceCount(DeviceCountState event) {
        deviceCounts = event.deviceCounts;
    }

    /**
     * Opens the gateway's detail page when includeAll is set and a gateway id is known; with no id
     * it only flushes the bus.
     */
    @Subscribe
    public final void getDeviceInfo(DeviceDetailListState event) {
        if (event.includeAll) {
            GwInfoInHome home = gwInfo;
            String deviceId = null;
            String gwId;
            if (home != null) {
                gwId = home.getGwDeviceId();
            } else {
                gwId = null;
            }
            if (gwId != null && gwId.length() != 0) {
                GwInfoInHome home1 = gwInfo;
                if (home1 != null) {
                    deviceId = home1.getGwDeviceId();
                }
                DeviceDetailFrag frag = DeviceDetailFrag.Companion.newInstance(deviceId);
                EventBusHolder.bus.post(new FragmentEvent(frag, true));
            } else {
                StringUtils.flushEvents(EventBusHolder.bus);
            }
        }
    }

    @Subscribe
    public final void getEventChart(ThreatChartHolder event) {
        threatChartPoints = event.threatChartPoints;
    }

    @Subscribe
    public final void getGwAppEnable(BooleanHolder2 event) {
        gwAppEnabled = event.canScrollUp;
    }

    @Subscribe
    public final void getGwAppUsageList(ClientAppUsageHolder event) {
        gwAppUsageList = event.appUsages;
    }

    @Subscribe
    public final void getGwUsageData(UsageChartHolder event) {
        gwUsage = event.usageChart;
    }

    @Subscribe
    public final void getLicenseNameList(LicenseCatalogList event) {
        List<LicenseCatalog> catalogs = event.catalogs;
        if (catalogs != null) {
            licenseCatalogs = catalogs;
        }
    }

    @Subscribe
    public final void getNowName(StringValueHolder event) {
        currentPageName = event.value;
    }

    /**
     * Stores the list and shows the name of the first organization whose id matches the stored org
     * id; with no match the label stays as it was.
     */
    @Subscribe
    public final void getOrgList(OrganizationGroup event) {
        List<Organization> list = event.organizations;
        organizations = list;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String orgId = list.get(i).getOrganizationId();
                if (Objects.equals(orgId, PreferenceStore.getOrgId())) {
                    orgName.setText(list.get(i).getOrgName());
                    return;
                }
            }
            return;
        }
    }

    @Subscribe
    public final void getPoeConsumedInfo(PoeConsumedHolder event) {
        poeConsumedInfos = event.consumed;
    }

    /**
     * Records the current org and site in the server preferences. histories gets org_id and
     * site_id, and its mapping entry for this org is set to this site; histories or mapping is
     * created when missing. Only the histories object is then sent with SetPreferencesHistory,
     * under its own x-refer-page for the account preferences page. The event's JSON object is
     * changed in place, and success is only logged.
     */
    @Subscribe
    public final void getPreferencesFromServer(JsonHolder event) {
        JSONObject preferences = event.json;
        if (preferences != null) {
            try {
                JSONObject histories = preferences.optJSONObject("histories");
                JSONObject mapping;
                if (histories == null) {
                    histories = new JSONObject();
                    mapping = new JSONObject();
                    histories.put("org_id", PreferenceStore.getOrgId());
                    histories.put("site_id", PreferenceStore.getSiteId());
                    mapping.put(PreferenceStore.getOrgId(), PreferenceStore.getSiteId());
                } else {
                    mapping = histories.optJSONObject("mapping");
                    histories.put("org_id", PreferenceStore.getOrgId());
                    histories.put("site_id", PreferenceStore.getSiteId());
                    if (mapping == null) {
                        mapping = new JSONObject();
                    }
                    mapping.put(PreferenceStore.getOrgId(), PreferenceStore.getSiteId());
                }
                histories.put("mapping", mapping);
                preferences.put("histories", histories);
                JSONObject params = preferences.getJSONObject("histories");
                LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/account/preferences"));
                BaseRequest request = new AccountRequests.SetPreferencesHistory(mCtx);
                request.addHeaders(map);
                request.pageName = tag;
                request.jsonBody = params;
                request.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public final void onSuccess(String s) {
                        String pageTag = HomeFrag.this.tag;
                        StringUtils.logInfo(pageTag, "TAG", DebugLog.instance, pageTag, "success SetPreferencesHistory");
                    }
                };
                request.execute();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Derives UI permissions from the new privilege map. Add-device WRITE shows or hides the add
     * button and the no-device message. Org settings WRITE enables the cloud-saving alert and
     * picks its text. Site threat-management CONFIG enables the turn-on button. NCCPRO on the
     * header's page sets canUseNccPro. If device counts are loaded, the application privilege is
     * checked for the first type present among GATEWAY, GW_FLX and SCR.
     */
    @Subscribe
    public final void getPrivileges(PrivilegesEvent event) {
        Map map = privileges = event.privileges;
        StringBuilder builder = StringUtils.newBuilder("/mobile-app/");
        String path = PathUtils.appendOrgSite(PreferenceStore.INSTANCE, builder, '/', "/add-devices");
        PrivilegeUtils.PrivilegeType write = PrivilegeUtils.PrivilegeType.WRITE;
        boolean canAddDevice = PrivilegeUtils.hasPrivilege(map, path, write);
        canEditSettings = PrivilegeUtils.hasPrivilege(event.privileges,
                StringUtils.newBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append("/settings").toString(),
                write);
        boolean canConfigThreat = PrivilegeUtils.hasPrivilege(event.privileges,
                StringUtils.newBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append('/')
                .append(PreferenceStore.getSiteId()).append("/scr/threat-management").toString(),
                PrivilegeUtils.PrivilegeType.CONFIG);
        boolean editable = canEditSettings;
        int scrTotal = 0;
        TextView alertView;
        int textRes;
        if (editable) {
            getSiteAlertMsg().setEnabled(true);
            alertView = getSiteAlertMsg();
            textRes = R.string.cloudSavingHomeMsg;
        } else {
            getSiteAlertMsg().setEnabled(false);
            // A disabled alert button also loses its press animation.
            getSiteAlertMsg().setStateListAnimator(null);
            alertView = getSiteAlertMsg();
            textRes = R.string.cloudSavingHomeMsgDisable;
        }
        alertView.setText(textRes);
        if (canAddDevice) {
            addDeviceBtn.setVisibility(0);
            noDeviceMsg.setVisibility(0);
        } else {
            addDeviceBtn.setVisibility(8);
            noDeviceMsg.setVisibility(8);
        }
        Map<DeviceCommonInfo.DeviceType, DeviceCount> counts = deviceCounts;
        if (counts != null) {
            DeviceCommonInfo.DeviceType type = DeviceCommonInfo.DeviceType.GATEWAY;
            DeviceCount count = counts.get(type);
            if ((count != null ? count.getTotal() : 0) <= 0) {
                Map<DeviceCommonInfo.DeviceType, DeviceCount> counts1 = deviceCounts;
                DeviceCount count1;
                int flexTotal;
                if (counts1 != null && (count1 = counts1.get(DeviceCommonInfo.DeviceType.GW_FLX)) != null) {
                    flexTotal = count1.getTotal();
                } else {
                    flexTotal = 0;
                }
                if (flexTotal > 0) {
                    type = DeviceCommonInfo.DeviceType.GW_FLX;
                    checkApplicationPrivilege(type);
                } else {
                    Map<DeviceCommonInfo.DeviceType, DeviceCount> counts2 = deviceCounts;
                    if (counts2 != null) {
                        DeviceCount count2 = counts2.get(DeviceCommonInfo.DeviceType.SCR);
                        if (count2 != null) {
                            scrTotal = count2.getTotal();
                        }
                    }
                    if (scrTotal > 0) {
                        type = DeviceCommonInfo.DeviceType.SCR;
                        checkApplicationPrivilege(type);
                    }
                }
            } else {
                checkApplicationPrivilege(type);
            }
        }
        threatTurnOnBtn.setEnabled(canConfigThreat);
        Map<String, Long> eventPrivileges = event.privileges;
        Object referPage = header.get("x-refer-page");
        // header must already have been built by onCreateView when this event arrives.
        canUseNccPro = PrivilegeUtils.hasPrivilege(eventPrivileges, (String) referPage, PrivilegeUtils.PrivilegeType.NCCPRO);
    }

    @Subscribe
    public final void getPurchaseBtnStatus(PurchaseBtnStatus event) {
        getThreatUpgradeNowBtn().setEnabled(event.value);
        // The disabled state is shown at half opacity.
        getThreatUpgradeNowBtn().setAlpha(event.value ? 1.0F : 0.5F);
    }

    @Subscribe
    public final void getSCRDeviceInfo(ScrDeviceInfoHolder event) {
        scrDeviceInfo = event.deviceInfo;
    }

    @Subscribe
    public final void getSecurityAlertCount(SecurityAlertHolder event) {
        securityAlertCount = event.countInfo;
    }

    /**
     * Stores the list and sets the site name from each entry whose id matches the stored site id,
     * so the last match wins. A null name shows as empty.
     */
    @Subscribe
    public final void getSiteList(SiteListHolder event) {
        List<Site> list = event.sites;
        sites = list;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String siteId = list.get(i).getSiteId();
                if (Objects.equals(siteId, PreferenceStore.getSiteId())) {
                    String name = list.get(i).getSiteName();
                    if (name == null) {
                        name = "";
                    }
                    siteName.setText(name);
                }
            }
        }
    }

    @Subscribe
    public final void getThreatManagement(ThreatManageInfoHolder event) {
        threatManageInfo = event.info;
    }

    @Subscribe
    public final void getThroughputData(ThroughPutHolder event) {
        throughPuts = event.data;
    }

    @Subscribe
    public final void getWifiAidInfo(WifiAidHolder event) {
        wifiAidInfo = event.wifiAidInfo;
    }

    /**
     * Shows CloudSavingModeDlg only when all of these hold: the mode is known and TRUE, this page
     * is the current one, the user can edit settings, no dialog is already up, orgJson is loaded,
     * and either force is set or the stored "cloudSaving" org id differs from the current one.
     * After showing it, the current org id is stored, so each organization gets the dialog once
     * unless forced.
     */
    public final void checkCloudSaving(Organization organization, Context context, String pageName, boolean force) {
        String pageTag = this.tag;
        String message = StringUtils.tagBuilder(pageTag, "TAG", "checkCloudSaving ").append(currentPageName).toString();
        DebugLog.debug(pageTag, message);
        if (organization.getCloudSavingMode() != null && Objects.equals(currentPageName, this.tag)) {
            Boolean cloudSaving = organization.getCloudSavingMode();
            if (cloudSaving && canEditSettings && !cloudSavingShown) {
                String savedOrgId = PreferenceStore.getPreferences().getString("cloudSaving", "");
                if ((!Objects.equals(savedOrgId != null ? savedOrgId : "", PreferenceStore.getOrgId()) || force)
                        && orgJson != null) {
                    JSONObject object = orgJson;
                    new CloudSavingModeDlg(object, context, pageName).show();
                    cloudSavingShown = true;
                    PreferenceStore.setCloudSaving(PreferenceStore.getOrgId());
                }
            }
        }
    }

    public final TextView getAlertsText() {
        return alertsText;
    }

    @Subscribe
    public final void isCanPurchase(BooleanStateEvent event) {
        canPurchase = event.value;
    }

    /**
     * Stores the gateway info. For a GW_FLX gateway that is not in monitor mode, it also posts
     * DeviceHeaderRequest with the device id, the headers and this page's tag.
     */
    @Subscribe
    public final void isHasGw(HomeFlagPair event) {
        GwInfoInHome info = event.first;
        gwInfo = info;
        if (info != null && info.isHasGwInSite() && !info.isMonitorMode()
                && info.getDeviceType() == DeviceCommonInfo.DeviceType.GW_FLX) {
            Bus bus = EventBusHolder.bus;
            String deviceId = info.getGwDeviceId();
            bus.post(new DeviceHeaderRequest(deviceId, header, tag));
        }
    }

    public final List<ImageView> getApClientsImg() {
        return apClientsImg;
    }

    public final List<TextView> getApClientsName() {
        return apClientsName;
    }

    public final List<TextView> getApClientsValue() {
        return apClientsValue;
    }

    public final PieChart getApPieChart() {
        return apPieChart;
    }

    public final ProgressBar getBatteryProgress() {
        return batteryProgress;
    }

    /**
     * Fetches the current organization and stores its raw body in orgJson. It parses that body
     * into organization and copies the cloud saving mode onto matching entries of organizations,
     * so the cached list agrees with it. HomeFragRunnable then carries showDialog to the UI thread
     * unless the fragment is paused; this happens even if parsing failed.
     */
    public final void loadOrganization(boolean showDialog) {
        BaseRequest request = new OrganizationApi.GetOrganization(mCtx);
        request.addHeaders(header);
        request.pageName = tag;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onSuccess(String s) {
                DebugLog log = DebugLog.instance;
                String pageTag;
                String pageTag1 = pageTag = HomeFrag.this.tag;
                CallbackHelper.logMessage(pageTag, "TAG", "org data = ", s, log, pageTag1);
                try {
                    JSONObject object = new JSONObject(s);
                    HomeFrag.this.orgJson = object.optJSONObject("body");
                    HomeFrag frag = HomeFrag.this;
                    if (frag.orgJson != null) {
                        // A reply without a body leaves organization as it was.
                        Organization org = frag.organization = (Organization) new Gson()
                                .fromJson(String.valueOf(frag.orgJson), Organization.class);
                        List<Organization> list = frag.organizations;
                        if (list != null && org != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                String orgId = frag.organizations.get(i).getOrganizationId();
                                if (Objects.equals(orgId, frag.organization.getOrganizationId())) {
                                    Organization listed = frag.organizations.get(i);
                                    listed.setCloudSavingMode(frag.organization.getCloudSavingMode());
                                }
                            }
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                HomeFrag frag = HomeFrag.this;
                if (!frag.paused) {
                    Activity activity = frag.getActivity();
                    if (activity != null) {
                        HomeFrag frag1 = HomeFrag.this;
                        boolean show = showDialog;
                        activity.runOnUiThread(new HomeFragRunnable(frag1, show, 0));
                    }
                }
            }
        };
        request.execute();
    }

    /**
     * Inflates and binds the layout, takes the context from the container, and builds the
     * x-refer-page header for the home path. Both pie charts become hollow, non-interactive rings
     * that stay invisible until data arrives. The line chart loses its own axes, legend and touch
     * handling, because separate TextViews draw its labels. Both swipe layouts are wired to a
     * forced reload.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_home, group, false);
        Unbinder bound = ButterKnife.bind(this, view);
        unbinder = bound;
        mCtx = StringUtils.contextOf(group, "container!!.context");
        Pair[] pairs = new Pair[1];
        StringBuilder builder = StringUtils.newBuilder("/mobile-app/");
        String path = PathUtils.appendOrgSite(PreferenceStore.INSTANCE, builder, '/', "/home");
        pairs[0] = new Pair<>("x-refer-page", path);
        header = MapsKt.linkedMapOf(pairs);
        PieChart chart = getPieChart();
        chart.setVisibility(4);
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);
        chart.setDrawEntryLabels(false);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setDrawHoleEnabled(true);
        // A hole radius of 85 percent leaves only a thin ring.
        chart.setHoleRadius(85.0F);
        chart.setTransparentCircleRadius(85.0F);
        // Colour 0 is fully transparent, so the background shows through the hole.
        chart.setHoleColor(0);
        PieChart apChart = getApPieChart();
        apChart.setVisibility(4);
        apChart.getLegend().setEnabled(false);
        apChart.setDescription(null);
        apChart.setDrawEntryLabels(false);
        apChart.setRotationEnabled(false);
        apChart.setHighlightPerTapEnabled(false);
        apChart.setDrawHoleEnabled(true);
        apChart.setHoleRadius(85.0F);
        apChart.setTransparentCircleRadius(85.0F);
        apChart.setHoleColor(0);
        LineChart lineChart = getUsageLineChart();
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
        // Pull-to-refresh forces every part of loadData to go to the network.
        getSwipeRefreshLayout().setOnRefreshListener(() -> loadData(true));
        getSwipeRefreshNoDeviceLayout().setOnRefreshListener(() -> loadData(true));
        return view;
    }

    /**
     * Releases the ButterKnife bindings; the bound view fields must not be used after this.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder bound = unbinder;
        bound.unbind();
    }

    /**
     * Stops the refresh timer and clears the field, so the next refreshData starts a fresh one.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            this.refreshTimer = null;
        }
    }

    /**
     * Requests recent traffic samples for the given ports, or for WAN1 and WAN2 when none are
     * given, with repeat 2 and interval 5 in the body. On success, throughPuts is cleared and
     * rebuilt from each key of body in order, then drawn and posted as ThroughPutHolder. On error,
     * two empty WAN1 and WAN2 series are drawn and throughPuts is left untouched.
     */
    public final void loadGwThroughput(String deviceId, List<String> ports) {
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            int index = 0;
            if (ports == null || ports.isEmpty()) {
                array.put("WAN1");
                array.put("WAN2");
            } else {
                int size = ports.size();
                for (; index < size; index++) {
                    array.put(ports.get(index));
                }
            }
            object.put("ports", array);
            object.put("repeat", 2);
            object.put("interval", 5);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        DebugLog.info(tag, "getGwThroughPut params=" + object);
        BaseRequest request = new app.api.NebulaRequests2.DeviceTrafficRequest(mCtx, deviceId);
        request.addHeaders(header);
        request.jsonBody = object;
        request.pageName = tag;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public final void onError(String msg, String ctxName, String s) {
                List<ThroughPut> list = new ArrayList<>();
                ThroughPut wan1 = new ThroughPut("WAN1", new ArrayList());
                ThroughPut wan2 = new ThroughPut("WAN2", new ArrayList());
                list.add(wan1);
                list.add(wan2);
                HomeFrag frag = HomeFrag.this;
                int unusedIndex = HomeFrag.ZERO_INDEX;
                frag.showThroughput(list);
            }

            @Override
            public final void onSuccess(String s) {
                DebugLog log = DebugLog.instance;
                String pageTag;
                String pageTag1 = pageTag = HomeFrag.this.tag;
                CallbackHelper.logMessage(pageTag, "TAG", "GetGwThroughput = ", s, log, pageTag1);
                try {
                    JSONObject body = new JSONObject(s).optJSONObject("body");
                    if (body != null) {
                        HomeFrag frag = HomeFrag.this;
                        Iterator<String> iterator = body.keys();
                        List<ThroughPut> list = frag.throughPuts;
                        if (list == null) {
                            frag.throughPuts = new ArrayList<>();
                        } else {
                            // Cleared in place, so any holder that kept a reference to the old
                            // list sees the new contents.
                            list.clear();
                        }
                        while (iterator.hasNext()) {
                            String portName = iterator.next();
                            // WanListToken supplies the generic List<WAN> type that Gson needs,
                            // which a plain class literal cannot express.
                            List points = (List) new Gson().fromJson(body.get(portName).toString(),
                                    new WanListToken().getType());
                            ThroughPut put = new ThroughPut(portName, points);
                            List<ThroughPut> list2 = frag.throughPuts;
                            if (list2 != null) {
                                list2.add(put);
                            }
                        }
                        List<ThroughPut> list1 = frag.throughPuts;
                        frag.showThroughput(list1 == null ? new ArrayList<>() : list1);
                        EventBusHolder.bus.post(new ThroughPutHolder(frag.throughPuts, true));
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        };
        request.execute();
    }

    public final List<ImageView> getPieApplicationImgs() {
        return pieApplicationImgs;
    }

    public final PieChart getPieChart() {
        return pieChart;
    }

    public final List<TextView> getPieChartDescriptions() {
        return pieChartDescriptions;
    }

    public final List<ImageView> getPieChartImgs() {
        return pieChartImgs;
    }

    public final List<TextView> getPieChartPercents() {
        return pieChartPercents;
    }

    @Subscribe
    public final void updateConfig(EmptyMarkerA event) {
        loadThreatManagementConfig();
    }

    public final ConstraintLayout getPoePowerLayout() {
        return poePowerLayout;
    }

    public final List<TextView> getScrClientsName() {
        return scrClientsName;
    }

    public final List<TextView> getScrClientsValue() {
        return scrClientsValue;
    }

    public final TextView getSecuAlertsDescription() {
        return secuAlertsDescription;
    }

    public final Button getSiteAlertMsg() {
        return siteAlertMsg;
    }

    /**
     * Card kinds used as keys in cardStates. updateCards sets every kind to FALSE and then marks
     * some TRUE for the current device mix.
     */
    public enum HomeCard {
        DEVICE,
        DEVICE_SCR,
        APPLICATIONS,
        CLIENTS,
        PoE_POWER,
        THROUGHPUT,
        CLIENTS_CHART_AP,
        CLIENTS_CHART_SCR,
        THREAT_MANAGEMENT,
        THREAT_EVENTS,
        USAGE,
        SECURITY_ALERTS,
        WIFI_AID
    }

    /**
     * A concrete TypeToken subclass that keeps the List<WAN> type argument at runtime, so Gson can
     * read a port's sample list.
     */
    public static final class WanListToken extends TypeToken<List<WAN>> {
    }
}
