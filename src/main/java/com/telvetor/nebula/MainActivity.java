/*
 * Hosts every main screen in one fragment container under a bottom tab bar, and acts as a hub on
 * the Otto bus. Subscriber methods cache what screens and requests post into public fields, and
 * matching producer methods replay those values to any screen that registers later. onCreate binds
 * the views, registers on the bus, clears the organization and site selection, sends a startup
 * request and calls goToPage. goToPage shows login, starts counted account requests whose answers
 * call it again at a count of zero, or picks the wizard, organization selection or the site list.
 * Request answers arrive off the main thread and hand UI work back through runOnUiThread.
 */
package com.telvetor.nebula;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.BaseRequest;
import app.api.ClientRequests;
import app.api.DeviceRequests;
import app.api.MobileAccountRequests;
import app.api.WirelessRequests;
import app.api.NebulaRequests;
import app.api.OrgRequests;
import app.api.ResponseCallback;
import app.api.SiteApi;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.nebula.callbacks.AccountPreferencesCallback;
import app.nebula.callbacks.ApiRequestGuard;
import app.nebula.callbacks.CurrentUserCallback;
import app.nebula.callbacks.AppUsageSnapshot;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BlankMarker;
import app.nebula.callbacks.BooleanHolder2;
import app.nebula.callbacks.BooleanStateEvent;
import app.nebula.callbacks.CategoryProfileMap;
import app.nebula.callbacks.CheckBottomStatusEvent;
import app.nebula.callbacks.CirclePartnerHolder;
import app.nebula.callbacks.ClientAppUsageHolder;
import app.nebula.callbacks.ClientInfoHolder;
import app.nebula.callbacks.ClientListRequestEvent;
import app.nebula.callbacks.ClientStaticRequestEvent;
import app.nebula.callbacks.ClientViewHolder;
import app.nebula.callbacks.ConnectClientCountHolder;
import app.nebula.callbacks.ConstantsHolder;
import app.nebula.callbacks.ContentFilterReportEntry;
import app.nebula.callbacks.CurrentUserHolder;
import app.nebula.callbacks.DeviceCountState;
import app.nebula.callbacks.DeviceDetailListState;
import app.nebula.callbacks.DeviceHeaderRequest;
import app.nebula.callbacks.DeviceTypeConfig;
import app.nebula.callbacks.DismissLoadingEvent;
import app.nebula.callbacks.EmptyMarker2;
import app.nebula.callbacks.EmptyMarker3;
import app.nebula.callbacks.EmptyMarkerD;
import app.nebula.callbacks.EmptyStubA;
import app.nebula.callbacks.ClientsShownEvent;
import app.nebula.callbacks.EmptyStubB;
import app.nebula.callbacks.FlagHolder4;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FirmwareProgressHolder;
import app.nebula.callbacks.FirmUpgradeTimeHolder;
import app.nebula.callbacks.FlagHolder2;
import app.nebula.callbacks.FlagHolder3;
import app.nebula.callbacks.FlagOptions;
import app.nebula.callbacks.FlagPair;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.FromLoginEvent;
import app.nebula.callbacks.GoToCircleEvent;
import app.nebula.callbacks.GwCategoryHolder;
import app.nebula.callbacks.HomeFlagPair;
import app.nebula.callbacks.BooleanHolder;
import app.nebula.callbacks.HeaderRequest;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.HideLogoutBtnEvent;
import app.nebula.callbacks.InitPrefsCallback;
import app.nebula.callbacks.JsonArrayHolder;
import app.nebula.callbacks.JsonArrayHolder2;
import app.nebula.callbacks.JsonBodyHolder;
import app.nebula.callbacks.LeaveObdeNiaEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.LicenseCatalogList;
import app.nebula.callbacks.LicenseDlgFlag;
import app.nebula.callbacks.MainActivityRunnable;
import app.nebula.callbacks.MainActivityTask;
import app.nebula.callbacks.MapDevicesEvent;
import app.nebula.callbacks.MonitorModeCallback2;
import app.nebula.callbacks.StringValueHolder;
import app.nebula.callbacks.OptionalFlagEvent;
import app.nebula.callbacks.Options;
import app.nebula.callbacks.OrganizationGroup;
import app.nebula.callbacks.PageRefreshEvent;
import app.nebula.callbacks.Placeholder;
import app.nebula.callbacks.PoeConsumedHolder;
import app.nebula.callbacks.PreferencesHolder;
import app.nebula.callbacks.PreferencesHolder2;
import app.nebula.callbacks.JsonHolder;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.PurchaseBtnStatus;
import app.nebula.callbacks.DefaultFlag;
import app.nebula.callbacks.RequestClassHolder;
import app.nebula.callbacks.RequestConfig2;
import app.nebula.callbacks.RequestHeaders;
import app.nebula.callbacks.ApiResponse;
import app.nebula.callbacks.RequestMessage;
import app.nebula.callbacks.RequestTag;
import app.nebula.callbacks.ReservedSlotOne;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.ScrDeviceInfoHolder;
import app.nebula.callbacks.SecurityAlertHolder;
import app.nebula.callbacks.ShowLoadingEvent;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.SpareHolder;
import app.nebula.callbacks.SsidGroupingParams;
import app.nebula.callbacks.SwitchRunnable;
import app.nebula.callbacks.TextHolder;
import app.nebula.callbacks.TextValue;
import app.nebula.callbacks.ThreatChartHolder;
import app.nebula.callbacks.ThreatManageEntry;
import app.nebula.callbacks.ThreatManageInfoHolder;
import app.nebula.callbacks.ThroughPutHolder;
import app.nebula.callbacks.ToggleState;
import app.nebula.callbacks.TopClientsHolder;
import app.nebula.callbacks.UiTaskRunnable;
import app.nebula.callbacks.UsageChartHolder;
import app.nebula.callbacks.UserPrefsCallback;
import app.nebula.callbacks.UserProfileHolder;
import app.nebula.callbacks.WifiAidHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;
import com.telvetor.nebula.dialog.CirclePartnerDlg;
import com.telvetor.nebula.model.APBean;
import com.telvetor.nebula.model.ApplicationUsageData;
import com.telvetor.nebula.model.ClientAppUsageInfo;
import com.telvetor.nebula.model.ClientStaticData;
import com.telvetor.nebula.model.ClientsData;
import com.telvetor.nebula.model.ConnectClientCount;
import com.telvetor.nebula.model.ContentFilterReportInfo;
import com.telvetor.nebula.model.CurrentUserInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceCount;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.DeviceInfoInClient;
import com.telvetor.nebula.model.FirmUpgradeProgressTime;
import com.telvetor.nebula.model.FirmUpgradeTime;
import com.telvetor.nebula.model.GWBean;
import com.telvetor.nebula.model.GWFlexCategoryProfile;
import com.telvetor.nebula.model.GwCategoryProfile;
import com.telvetor.nebula.model.GwInfoInHome;
import com.telvetor.nebula.model.GwInterfaceConflictData;
import com.telvetor.nebula.model.HomeThreatManageInfo;
import com.telvetor.nebula.model.LanguageData;
import com.telvetor.nebula.model.LicenseCatalog;
import com.telvetor.nebula.model.MapDeviceInfo;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.PoEConsumedInfo;
import com.telvetor.nebula.model.PolicyBean;
import com.telvetor.nebula.model.SSIDGrouping;
import com.telvetor.nebula.model.SWBean;
import com.telvetor.nebula.model.ScrDeviceInfoInHome;
import com.telvetor.nebula.model.SecurityAlertCountInfo;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.ThreatChartPoint;
import com.telvetor.nebula.model.ThreatManageInfo;
import com.telvetor.nebula.model.ThroughPut;
import com.telvetor.nebula.model.TimezoneInfo;
import com.telvetor.nebula.model.TopClientsInfo;
import com.telvetor.nebula.model.UsageChartInfo;
import com.telvetor.nebula.model.UserPreferences;
import com.telvetor.nebula.model.UserProfile;
import com.telvetor.nebula.model.WifiAidInfo;

import helpers.RefreshCallback;
import text.StringUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.BusUtils;

import app.task.DeferredTask;
import app.task.DialogCallback;

import app.util.DebugLog;
import app.util.LanguageRegistry;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

/*
 *  Direct the activity by user operating.
 *  All of the information the user can see will be gathered here.
 */
public final class MainActivity extends ParentActivity {
    // Constants
    public static final int DEFAULT_CODE;
    /**
     * Class name supplied by ParentActivity. It serves as the log tag, as the page name on most
     * requests, and as the last fallback for nowFragCtxName when onBackPressed empties the stack
     * with no previousCtxName.
     */
    private final String TAG = this.className;

    static {
        DEFAULT_CODE = 0;
    }

    // Request permission
    public ActivityResultLauncher<String> requestPermissionLauncher;

    // Bottom toolbar navigation buttons (main tabs)
    @BindViews({ R.id.btmHomeBtn, R.id.btmWifiBtn, R.id.btmDeviceBtn, R.id.btmClientBtn, R.id.btmAccountBtn })
    public List<ImageButton> bottomBtns;
    /**
     * Shown and hidden only by the ReservedSlotTwo and ReservedSlotOne events. Clicking it posts
     * BackPressEvent so the visible screen decides what back means, and onBackPressed clicks it
     * for the system key when the stack is empty and it is visible.
     */
    @BindView(R.id.backButton)
    public ImageButton backBtn;
    /**
     * Made visible by EmptyStubB and hidden by HideLogoutBtnEvent. Its click starts logout with a
     * fresh Options object.
     */
    @BindView(R.id.logoutButton)
    public ImageButton logoutBtn;
    /**
     * Also part of bottomBtns. showHomeFrag, the account tab and goToLicensePage select their
     * buttons through these fields after deselectBottomButtons has cleared the whole row.
     */
    @BindView(R.id.btmHomeBtn)
    public ImageButton btmHomeBtn;
    /**
     * checkBottomStatus enables or disables this tab and sets full or 0.3 alpha from the site's
     * Wi-Fi read privilege. goToWifiPage itself does not check the privilege.
     */
    @BindView(R.id.btmWifiBtn)
    public ImageButton btmWifiBtn;
    /**
     * Enabled and dimmed by checkBottomStatus from the devices read privilege. The same result is
     * stored in canEnterDevices, which gates goToDevicePage.
     */
    @BindView(R.id.btmDeviceBtn)
    public ImageButton btmDeviceBtn;
    /**
     * Enabled and dimmed by checkBottomStatus from the clients read privilege, mirrored in
     * canEnterClients for goToClientPage.
     */
    @BindView(R.id.btmClientBtn)
    public ImageButton btmClientBtn;
    /**
     * The account tab gets no privilege check anywhere in this class and is always enabled.
     */
    @BindView(R.id.btmAccountBtn)
    public ImageButton btmAccountBtn;
    /**
     * Hidden by PageRefreshEvent. It is shown again by HideLedStatusEvent, or by ClientsShownEvent
     * from the Clients tab.
     */
    @BindView(R.id.bottomToolbar)
    public LinearLayout bottomToolbar;

    /**
     * Built once in onCreate as a non-cancelable dialog. The show and hide events only queue
     * runnables onto the UI thread, so they may be posted from request callbacks on any thread.
     */
    public AlertDialog loadingDialog;

    /**
     * Holds the ButterKnife binding made in onCreate. It is released in onDestroy, after which the
     * bound view fields are null.
     */
    public Unbinder unBinder;

    /**
     * Gets one screen_view event for each fragment switch, named by the fragment's simple class
     * name.
     */
    public FirebaseAnalytics firebaseAnalytics;

    // Read rights for the device and client tabs
    public boolean canEnterDevices;
    /**
     * Both flags start false and are set only by checkBottomStatus from privilegeMap.
     * goToDevicePage and goToClientPage silently do nothing while their flag is false.
     */
    public boolean canEnterClients;

    // Server privilege per page path
    public Map<String, Long> privilegeMap = new LinkedHashMap<>();

    // Pending async request counter (triggers navigation when all reach 0)
    public int pendingRequestCount;

    /** Counts a clients request in (1) or its answer out (-1) under the activity's lock, as the answers arrive on network threads; returns what remains. */
    public synchronized int countClientRequests(int change) {
        // The startup sequence in goToPage and the paired client list and static info requests
        // share this counter. Whichever decrement reaches zero triggers the next step, either
        // goToPage or mergeClientData.
        pendingRequestCount += change;
        return pendingRequestCount;
    }
    // The startup request of onCreate counts itself off here, apart from goToPage's four requests
    public int pendingInitRequests;

    /**
     * Starts true and is only written by FlagHolder4 events. Screens read it back through
     * postEnterAccoutPage when they register.
     */
    public boolean enterAccountPage = true;
    /**
     * Defaults to true until a BooleanStateEvent says otherwise. postIsCanPurchase replays it.
     */
    public boolean canPurchase = true;
    public boolean purchaseBtnStatus;
    public boolean circlePartner;
    /**
     * Written only by LeaveObdeNiaEvent and read by onBackPressed on the license purchase page.
     */
    public boolean leaveObdeNia;
    public boolean licenseDlgFlag;
    public boolean renewResult;
    /**
     * Set when logout starts and cleared only by FromLoginEvent. While it is true, further logout
     * calls are ignored and the failure paths of the profile and organization requests do nothing.
     */
    public boolean logoutInProgress;
    /**
     * Turned on by FromLoginEvent or by the isFromLogin launch extra, and never turned off here.
     * With no notification organization, it sends a user with several organizations to the
     * selection page.
     */
    public boolean fromLogin;

    public String nowFragCtxName; // Tag name of currently visible fragment
    /**
     * Recorded only when a page is pushed while it is still null, and cleared by every switch that
     * resets the stack. It therefore names the page that was current before the first pushed
     * entry.
     */
    public String previousCtxName; // Page name to fall back to when the back stack is empty

    /**
     * Both ids are read from the launch extras in goToPage. A notification organization id is
     * selected only if the loaded list contains it, and a non-empty id skips the
     * multi-organization selection page.
     */
    public String notificationOrgId;
    public String notificationSiteId;
    /**
     * getZTPSetting stores the body's deploy_method here, or an empty string on any failure.
     * resetNull sets it back to null, so null means it was not fetched for the current site.
     */
    public String ztpDeployMethod;
    /**
     * Keeps the last matched offset text. A timezone answer with no match posts whatever was
     * stored before, initially an empty string.
     */
    public String timezoneText = "";

    // Time tracking for the in-app review prompt
    public long useStartTime;
    /**
     * Incremented on every fragment switch, and set back to 1 when onPause banks the session time.
     * Time is banked in onPause, and counted in requestAppReview, only when this is above 1.
     */
    public int resumeCount;

    /**
     * Null means the account data has not been loaded, and goToPage then starts the account
     * requests. An empty list, set on an empty, missing or failed answer, sends goToPage to the
     * wizard.
     */
    public List<Organization> orgList;
    /**
     * Each site answer empties and refills this list in place. Sites are sorted by name, and their
     * access level may be raised by their extra access.
     */
    public List<Site> siteList;
    /**
     * goToPage checks organization access only when this and a selected organization are both
     * present. Without it the user lands on organization selection.
     */
    public CurrentUserInfo currentUserInfo;
    /**
     * Passed with orgList and currentUserInfo to resolveOrgId when no organization is selected
     * yet. postPreferencesObj replays it.
     */
    public JSONObject preferencesJson;
    /**
     * Its mfaEnabled flag decides entry into an organization whose requireMfa is TRUE.
     */
    public UserProfile userProfile;
    /**
     * Entry of devClientPreferencesMap for the selected site, or a default UserPreferences when
     * that site has none. resetNull clears both.
     */
    public UserPreferences devClientPreferences;
    /**
     * Holds one UserPreferences per site id. SetDeviceClientPreferences sends the whole map when
     * one site's entry changes.
     */
    public Map<String, UserPreferences> devClientPreferencesMap;

    /**
     * Body of the WLAN settings answer, replayed together with ssidGrouping by postWifiSetting.
     * resetNull keeps both when its checked flag is set.
     */
    public JSONObject wifiSettings;
    public SSIDGrouping ssidGrouping;
    /**
     * Body of the gateway wireless answer, replayed by postGwWifiSetting.
     */
    public JSONObject gwWifiSettings;
    public WifiAidInfo wifiAidInfo;

    /**
     * Null after resetNull, or when the answer parsed to null. A non-null list triggers
     * sendDeviceModelRequest for its models.
     */
    public List<DeviceDetailInfo> deviceList;
    /**
     * getMapInfo reuses this list, emptying and refilling it for each non-null event.
     */
    public ArrayList<MapDeviceInfo> mapDevices;
    /**
     * Device counts keyed by device type, replayed by postDeviceCount.
     */
    public Map<DeviceCommonInfo.DeviceType, DeviceCount> deviceCounts;
    public ConnectClientCount connectClientCount;
    public GwInfoInHome gwInfo;
    /**
     * Boxed, like gwAppEnabled, so null can mean not known yet after resetNull.
     */
    public Boolean hasGwWifi;

    /**
     * Replaced by each client list answer. mergeClientData then fills in static settings and
     * device details and sorts it by name.
     */
    public List<ClientsData> clientsList;
    /**
     * Device entries from the same client list answer. They are used to set each client's
     * connected device type and to mark clients that are devices themselves.
     */
    public Map<String, DeviceInfoInClient> clientDevices;
    /**
     * Keyed by client MAC address or by device id. It starts empty and is replaced by each parsed
     * static info answer, and mergeClientData reads it without a null check.
     */
    public Map<String, ClientStaticData> clientStaticMap = new LinkedHashMap<>();
    /**
     * Top client data cached from TopClientsHolder and replayed by postApClientData.
     */
    public List<TopClientsInfo> apClientData;

    /**
     * Replayed together with appUsageHours, so a screen sees the range the data was fetched for.
     */
    public List<ApplicationUsageData> appUsages;
    /**
     * Gateway category profiles cached by getGwIdpProfile. resetNull keeps them when its checked
     * flag is set.
     */
    public Map<String, GwCategoryProfile> gwCategoryProfiles;
    public JSONArray gwAllProfileData;
    /**
     * Gateway flex application profiles keyed by name, cached from CategoryProfileMap events.
     */
    public Map<String, GWFlexCategoryProfile> gwFlexAppProfiles;
    public JSONArray gwFlexProfileData;
    public JSONObject scrProfileData;
    /**
     * Boxed so that null after resetNull can be told apart from a known false.
     */
    public Boolean gwAppEnabled;
    public List<ClientAppUsageInfo> gwAppUsageList;
    public UsageChartInfo gwUsageData;
    /**
     * Throughput points cached from ThroughPutHolder events. Every resetNull clears them.
     */
    public List<ThroughPut> throughputData;
    public List<PoEConsumedInfo> poeConsumedInfo;

    /**
     * The home page threat summary, cleared by every resetNull. threatManageInfo, by contrast, is
     * only cleared when resetNull's checked flag is unset.
     */
    public HomeThreatManageInfo homeThreatInfo;
    public List<ThreatChartPoint> threatChartPoints;
    public ScrDeviceInfoInHome scrDeviceInfo;
    public ThreatManageInfo threatManageInfo;
    public SecurityAlertCountInfo securityAlertCount;
    /**
     * License catalog names, replayed by postLicenseNameList.
     */
    public List<LicenseCatalog> licenseNameList;
    public ContentFilterReportInfo contentFilterInfo;

    // Report time ranges in hours
    public long clientInfoHours = 24L;
    /**
     * Each range is replayed with its data by the matching producer. resetNull sets the range back
     * to 24 when it clears that data.
     */
    public long appUsageHours = 24L;
    public long threatReportHours = 24L;
    public long contentFilterHours = 24L;

    /**
     * Replaced whole by each FirmwareProgressHolder event. postFirmProgressInfo replays it
     * together with firmUpgradeTimes.
     */
    public Map<String, FirmUpgradeProgressTime> firmProgressTimes = new LinkedHashMap<>();
    public Map<String, FirmUpgradeTime> firmUpgradeTimes = new LinkedHashMap<>();

    /**
     * Clears the selected state of each tab. Every tab switch in this class calls it first, so
     * only the tab selected afterwards stays highlighted.
     */
    public static void deselectBottomButtons(List<ImageButton> btns) {
        for (int i = 0, size = btns.size(); i < size; i++) {
            ImageButton btn = btns.get(i);
            btn.setSelected(false);
        }
    }

    /**
     * Tab clicks replace the container with a new fragment and empty the back stack. Only the home
     * tab goes through goToHomePage. The device and client tabs do not check canEnterDevices or
     * canEnterClients here; checkBottomStatus disables those buttons instead.
     */
    @OnClick({ R.id.backButton, R.id.logoutButton, R.id.btmHomeBtn, R.id.btmWifiBtn, R.id.btmDeviceBtn,
            R.id.btmClientBtn, R.id.btmAccountBtn })
    public final void onClickBtn(@NonNull View v) {
        switch (v.getId()) {
            case R.id.btmHomeBtn:
                goToHomePage(new ToggleState(false, false, false, 7, null));
                break;
            case R.id.btmWifiBtn:
                deselectBottomButtons(bottomButtons());
                btmWifiBtn().setSelected(true);
                WiFiFrag wiFiFrag = new WiFiFrag();
                switchToFragContainer(new FragmentEvent(wiFiFrag, false));
                break;
            case R.id.btmDeviceBtn:
                deselectBottomButtons(bottomButtons());
                btmDeviceBtn().setSelected(true);
                DevicesFrag devicesFrag = new DevicesFrag();
                switchToFragContainer(new FragmentEvent(devicesFrag, false));
                break;
            case R.id.btmClientBtn: {
                deselectBottomButtons(bottomButtons());
                btmClientBtn().setSelected(true);
                // The client tab always opens the client list view. ClientsFrag receives it as the
                // serializable clientView argument.
                ClientsFrag.ClientView clientView = ClientsFrag.ClientView.CLIENT_LIST;
                Fragment clientsFrag = new ClientsFrag();
                Bundle bundle = new Bundle();
                bundle.putSerializable("clientView", clientView);
                clientsFrag.setArguments(bundle);
                switchToFragContainer(new FragmentEvent(clientsFrag, false));
                break;
            }
            case R.id.btmAccountBtn:
                deselectBottomButtons(bottomButtons());
                btmAccountBtn.setSelected(true);
                AccountFrag accountFrag = new AccountFrag();
                switchToFragContainer(new FragmentEvent(accountFrag, false));
                break;
            case R.id.backButton: {
                // Nothing is popped here. The visible screen reacts to BackPressEvent and decides
                // where back leads.
                EventBusHolder.bus.post(new BackPressEvent());
                break;
            }
            case R.id.logoutButton:
                // A fresh Options object is passed; its enabled flag decides in logout whether the
                // notification token is unregistered first.
                logout(new Options());
                break;
            default:
                break;
        }
    }

    // Finish activity after onboarding launch
    @Subscribe
    public final void goToOnboarding(@NonNull EmptyStubA data) {
        // CLEAR_TOP together with finish() leaves no MainActivity instance behind the onboarding
        // screen.
        Intent intent = new Intent(this, OnboardingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = this.getIntent().getExtras();
        // The launch extras, such as notification organization and site ids, are forwarded only
        // when the event's value is set. performLogout passes its force flag here.
        if (bundle != null && data.value) {
            intent.putExtras(bundle);
            DebugLog.instance.info(TAG, "bundle main = " + bundle);
        }

        this.startActivity(intent);
        this.finish();
    }

    // Determine which page to show based on user privileges
    @Subscribe
    public final void goToPage(@NonNull BlankMarker data) {
        // The extras are read again on every call, including the repeat calls made when the
        // startup requests finish.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            notificationOrgId = bundle.getString("organization_id");
            notificationSiteId = bundle.getString("site_id");
            DebugLog.instance.info(TAG, "notification data: orgId = " + notificationOrgId + " siteId = " + notificationSiteId);
            // The extra can only switch fromLogin on. A value already set by FromLoginEvent is
            // never overwritten.
            if (!fromLogin) {
                fromLogin = bundle.getBoolean("isFromLogin", false);
            }
        }

        // When not logged in, always go to login page
        if (PreferenceStore.INSTANCE.getCurrentUser().length() == 0) {
            // A CSO launch only changes the sign-in URL. The login screen is shown either way,
            // replacing the container with an empty back stack.
            LoginFrag loginFrag = new LoginFrag(null, 1, null);
            if (bundle != null && bundle.getBoolean("isCSO")) {
                // A setting can point this sign-in page elsewhere (runs and tests point it at this machine).
                loginFrag.loginUrl = PreferenceStore.getPreferences().getString("csoLoginUrl", "https://cso.myzyxel.com/sign_in?from=nebulaApp");
            }

            switchToFragContainer(new FragmentEvent(loginFrag, false));
        } else if (orgList == null) { // Logged in, but missing user data - fetch from API
            DebugLog.instance.debug(TAG, "go to page: get data");
            // Reset before the counted requests start. With this request's increment plus those of
            // getUserProfile, getOrgList (flag false) and the preferences request, the counter is
            // raised four times for this sequence.
            pendingRequestCount = 0;
            BusUtils.postFetchStart(EventBusHolder.bus);
            countClientRequests(1);
            // First of the counted requests. Its answer is handled by CurrentUserCallback, which
            // receives this activity.
            BaseRequest currentRequest = new MobileAccountRequests.CurrentAccountRequest(getApplicationContext());
            currentRequest.setPageName(TAG);
            currentRequest.listener = new CurrentUserCallback(MainActivity.this);
            currentRequest.execute();

            // Not forced, so its answer counts down and calls goToPage again if the count reaches
            // zero.
            getUserProfile(new RequestConfig2(TAG, false));
            // The false flag makes getOrgList count itself into this startup sequence.
            getOrgList(new FlagHolder3(false));
            countClientRequests(1);
            // Preferences request for the account, counted by the increment just above it.
            Map<String, String> preferencesHeader = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/account/preferences"));
            BaseRequest preferencesRequest = new MobileAccountRequests.PreferencesRequest(getApplicationContext());
            preferencesRequest.addHeaders(preferencesHeader);
            preferencesRequest.setPageName(TAG);
            preferencesRequest.listener = new UserPrefsCallback(MainActivity.this);
            preferencesRequest.execute();
        } else {
            // The data is loaded (orgList is non-null), so the choice is between the wizard,
            // organization selection and loading the sites.
            DebugLog.instance.debug(TAG, "go to page: 22222");

            if (orgList.isEmpty()) { // No org data, go to wizard
                DebugLog.instance.debug(TAG, "go to wizard page");
                WizardStartFrag wizardStart = new WizardStartFrag();
                switchToFragContainer(new FragmentEvent(wizardStart, false));
            } else if (TextUtils.isEmpty(notificationOrgId) && fromLogin && orgList.size() != 1) {
                // A user who comes from login with more than one organization and no notification
                // target picks an organization first. With exactly one organization the flow
                // continues in the else branch.
                SelectOrgSiteFrag selectOrgSiteFrag = SelectOrgSiteFrag.Companion.newInstance();
                switchToFragContainer(new FragmentEvent(selectOrgSiteFrag, false));
            } else {
                // Handle notification org ID: match from org list if available
                if (!TextUtils.isEmpty(notificationOrgId)) {
                    // A notification's organization is selected only if it appears in the loaded
                    // list. The comparison is case-sensitive because ignoreCase is false.
                    for (int i = 0, size = orgList.size(); i < size; i++) {
                        if (StringsKt.equals(orgList.get(i).getOrganizationId(), notificationOrgId, false)) {
                            PreferenceStore.INSTANCE.setOrgId(notificationOrgId);
                            break;
                        }
                    }
                }

                DebugLog.instance.debug(TAG, "selectOrgId");
                // Runs only when nothing is selected yet, so a notification match above wins over
                // the default that resolveOrgId derives.
                if (PreferenceStore.INSTANCE.getOrgId().length() == 0) {
                    String id = PrivilegeUtils.INSTANCE.resolveOrgId(preferencesJson, orgList, currentUserInfo);
                    PreferenceStore.INSTANCE.setOrgId(id); // Auto-select org from preferences or default
                }

                // Both checks start false, so a missing user, a missing selection or an unknown
                // organization falls through to the selection page.
                boolean isAllow = false;
                boolean isOrgAllowQueryCameraPermissions = false;
                if (currentUserInfo != null && PreferenceStore.INSTANCE.getOrgId().length() > 0) {
                    Organization organization = null;
                    if (orgList != null) {
                        for (int i = 0, size = orgList.size(); i < size; i++) {
                            String orgId = orgList.get(i).getOrganizationId();
                            if (Intrinsics.areEqual(orgId, PreferenceStore.INSTANCE.getOrgId())) {
                                organization = orgList.get(i);
                                break;
                            }
                        }
                    }
                    if (organization != null) {
                        isAllow = PrivilegeUtils.INSTANCE.canAccessOrganization(organization, currentUserInfo);
                        // True when the organization does not require MFA, or requires it and the
                        // profile has MFA enabled; a null requireMfa counts as false. For example,
                        // requireMfa TRUE with mfaEnabled null gives false, and the user goes to
                        // the selection page.
                        isOrgAllowQueryCameraPermissions = Intrinsics.areEqual(organization.getRequireMfa(),
                                Boolean.FALSE) || (Intrinsics.areEqual(organization.getRequireMfa(), Boolean.TRUE)
                                && userProfile != null && Intrinsics.areEqual(userProfile.getMfaEnabled(), Boolean.TRUE));
                    }
                }

                if (isAllow && isOrgAllowQueryCameraPermissions) {
                    // Only a permitted organization reaches site loading. The site answer
                    // continues on the UI thread through SwitchRunnable.
                    getSiteList(new FlagOptions(true));
                } else {
                    SelectOrgSiteFrag selectOrgSiteFrag = SelectOrgSiteFrag.Companion.newInstance();
                    switchToFragContainer(new FragmentEvent(selectOrgSiteFrag, false));
                }
            }

            // Request notification permission if needed
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                // The result goes to the RefreshCallback registered in onCreate. That launcher is
                // assigned after onCreate's own goToPage call, which cannot reach this branch
                // because orgList is still null on a new activity.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    // Unregister notifications if needed, then log out
    @Subscribe
    public final void logout(@NonNull Options options) {
        // Only the first call acts. logoutInProgress stays true until FromLoginEvent, so repeated
        // taps or logout events during the requests are ignored.
        if (!logoutInProgress) {
            showLoading(new ShowLoadingEvent());
            logoutInProgress = true;
            // The token is unregistered only when one is stored and options.enabled is false. The
            // refer page path uses the organization and site selected at that moment.
            if (PreferenceStore.INSTANCE.getNotificationToken().length() > 0 && !options.enabled) {
                String path = "/mobile-app/" + PreferenceStore.INSTANCE.getOrgId() + '/'
                        + PreferenceStore.INSTANCE.getSiteId() + "/notifications";
                Map<String, String> headers = MapsKt.mapOf(new Pair<>("x-refer-page", path));

                // performLogout runs only from inside this request's answers, so the unbind and
                // logout requests never overlap.
                BaseRequest unbindMobileRequest = new MobileAccountRequests.UnbindMobileRequest(getApplicationContext());
                unbindMobileRequest.setPageName(TAG);
                unbindMobileRequest.addHeaders(headers);
                unbindMobileRequest.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onSuccess(String responseBody) {
                        // Unregister notification token from server
                        DebugLog.instance.debug(TAG, "Unregister to server success.");
                        performLogout(options.enabled);
                    }

                    @Override
                    public void onError(String errorMessage, String errorTag, String recoveryAction) {
                        // Unregister failed, but still proceed with local logout
                        DebugLog.instance.debug(TAG, "Unregister to server fail.");
                        performLogout(options.enabled);
                    }
                };
                unbindMobileRequest.execute();
            } else {
                performLogout(options.enabled);
            }
        }
    }

    /**
     * Sends the logout request. Both answers clear the stored user and selection, go to onboarding
     * and hide the loading dialog, so the local session ends whatever the server replies. force
     * only decides whether the launch extras are forwarded to onboarding.
     */
    public final void performLogout(boolean force) {
        BaseRequest logoutRequest = new MobileAccountRequests.LogoutRequest(getApplicationContext());
        logoutRequest.setPageName(TAG);
        logoutRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                // Logout complete: clear session, return to onboarding
                StringUtils.logResponse("Logout success ", responseBody, DebugLog.instance, TAG);
                clearSession(MainActivity.this);
                goToOnboarding(new EmptyStubA(force));
                hideLoading(new DismissLoadingEvent());
            }

            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                // Logout API failed, but force-clear session anyway
                StringUtils.logResponse("Logout fail ", errorMessage, DebugLog.instance, TAG);
                clearSession(MainActivity.this);
                goToOnboarding(new EmptyStubA(force));
                hideLoading(new DismissLoadingEvent());
            }
        };
        logoutRequest.execute();
    }

    // Show home frag
    public final void showHomeFrag() {
        // The same tab switch as the other tabs, with no privilege check, so the home page is
        // always reachable.
        deselectBottomButtons(this.bottomButtons());
        this.btmHomeBtn.setSelected(true);
        HomeFrag homeFrag = new HomeFrag();
        this.switchToFragContainer(new FragmentEvent(homeFrag, false));
    }

    public final ImageButton backBtn() {
        return backBtn;
    }

    /**
     * Plain accessors for the bound views. They return null once onDestroy has released the
     * binding.
     */
    public final List<ImageButton> bottomButtons() {
        return bottomBtns;
    }

    public final ImageButton btmClientBtn() {
        return btmClientBtn;
    }

    public final ImageButton btmDeviceBtn() {
        return btmDeviceBtn;
    }

    public final ImageButton btmWifiBtn() {
        return btmWifiBtn;
    }

    @Override
    public final void onBackPressed() {
        // Read before any pop, so it describes the stack as it was when back was pressed.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        DebugLog.instance.info(TAG, "onBackPressed nowCtxName = " + this.nowFragCtxName);

        // On the license purchase page, the system back key is routed to the on-screen back button
        // until leaveObdeNia is set. That stops the page from being left by a plain pop.
        if (Intrinsics.areEqual(this.nowFragCtxName, "ObdeNiaMainFrag") && !this.leaveObdeNia) {
            this.onClickBtn(this.backBtn());
        } else if (count != 0) {
            // popBackStackImmediate completes the pop now, so the count and top entry read next
            // already reflect it.
            this.getSupportFragmentManager().popBackStackImmediate();
            int remaining = getSupportFragmentManager().getBackStackEntryCount();
            String name;
            // The top entry's name, which switchToFragContainer set to the fragment's simple class
            // name, becomes the current page. An empty stack falls back to previousCtxName and
            // then to TAG. For example, with [LicensesFrag] pushed over AccountFrag, the pop
            // leaves 0 entries and AccountFrag becomes current.
            if (remaining > 0) {
                name = getSupportFragmentManager().getBackStackEntryAt(remaining - 1).getName();
            } else {
                name = previousCtxName;
                if (name == null) {
                    name = TAG; // Fallback to the activity tag
                }
            }
            nowFragCtxName = name;
            DebugLog.instance.info(TAG, "onBackPressed nowCtxName = " + this.nowFragCtxName);
            // Main back-stack behavior: pop back to previous fragment
        } else if (this.backBtn().getVisibility() == View.VISIBLE) {
            // With an empty stack, a visible back button lets the current screen handle back
            // through BackPressEvent. Only when the button is hidden does the default handling
            // close the activity.
            this.onClickBtn(this.backBtn());
        } else {
            super.onBackPressed();
        }

        // Runs after every back press, so returning to a main tab can also trigger the review
        // prompt.
        this.requestAppReview();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // The views must be bound before any bus event arrives, because many subscribers change
        // the bound buttons and toolbar.
        Unbinder unBinder = ButterKnife.bind(this);
        this.unBinder = unBinder;
        // Registered here and unregistered in onDestroy. Between the two, the @Subscribe and
        // @Produce methods of this class take part in the bus.
        EventBusHolder.bus.register(this);
        // The dialog uses loadingStyle with a prebuilt dialog_loading view. It is non-cancelable,
        // so the user cannot dismiss it while requests run.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.loadingStyle);
        builder.setCancelable(false);
        View view = this.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        builder.setView(view);
        this.loadingDialog = builder.create();
        this.firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        // A new activity always starts with no organization or site selected. goToPage chooses
        // them again from a notification, from preferences or on the selection page.
        PreferenceStore.INSTANCE.removeOrgId();
        PreferenceStore.INSTANCE.removeSiteId();
        // The camera permission query flag is reset on each start, together with the selection.
        PreferenceStore.INSTANCE.setQueryCameraPermission(false);

        // Startup request, sent through its own HTTP client
        MobileAccountRequests.StartupRequest post = new MobileAccountRequests.StartupRequest(this);
        post.setPageName(TAG);
        post.listener = new InitPrefsCallback(this);
        // The request is built directly instead of through execute(), so it goes out on the client
        // configured below with 60-second connect, read and write timeouts.
        okhttp3.Request request = post.buildRequest();
        DebugLog.instance.debug(post.tag, request.toString());
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60L, unit);
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.writeTimeout(60L, unit);
        // The cache size was folded away in the first commit; 10 MiB stands in for it.
        clientBuilder.cache(new okhttp3.Cache(post.context.getCacheDir(), 10L * 1024 * 1024));
        // Keeps up to 7 idle connections, each for at most 300 seconds.
        clientBuilder.connectionPool(new okhttp3.ConnectionPool(7, 300L, unit));
        // enqueue sends the call asynchronously. ResponseCallback gets both the request object and
        // the built request, and the listener set above is InitPrefsCallback.
        clientBuilder.build().newCall(request).enqueue(new ResponseCallback(post, request));

        // Decides the first screen right away. With a stored user this starts the account
        // requests, because orgList is still null.
        this.goToPage(new BlankMarker());
        // Registered during onCreate, since registerForActivityResult must be called before the
        // activity is started.
        ActivityResultLauncher<String> launcher = this.registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new RefreshCallback(27, this));
        this.requestPermissionLauncher = launcher;
        // Removes the stored SCR session values on every start.
        this.removeScrApiInfo(new Placeholder());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = this.unBinder;
        unbinder.unbind();
        // Unregistering ends both the subscriptions and the producers of this instance.
        EventBusHolder.bus.unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Nothing is tracked once isAppRating is true.
        if (!PreferenceStore.INSTANCE.isAppRating()) {
            long endTime = (new Date()).getTime();
            DebugLog.instance.debug(TAG, "end use Time = " + endTime);
            // The session is banked only when resumeCount is above 1. The time since onResume is
            // added to the stored useTime, and resumeCount drops back to 1. For example, 1,200,000
            // ms stored plus a 300,000 ms session is saved as 1,500,000 ms.
            if (resumeCount > 1) {
                long totalTime = PreferenceStore.INSTANCE.getPreferences().getLong("useTime", 0L);
                endTime -= this.useStartTime;
                totalTime += endTime;
                DebugLog.instance.debug(TAG, "add time = " + totalTime);
                PreferenceStore.INSTANCE.setUseTime(totalTime);
                resumeCount = 1;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!PreferenceStore.INSTANCE.isAppRating()) {
            // Marks the start of the session that onPause banks and requestAppReview adds in.
            this.useStartTime = (new Date()).getTime();
            DebugLog.instance.debug(TAG, "Start use Time = " + this.useStartTime);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        if (context != null) {
            // PreferenceStore is set up here because attachBaseContext runs before onCreate, and
            // the language must be read before any resources are created.
            PreferenceStore.INSTANCE.init(context);
            String preferredLanguage = PreferenceStore.INSTANCE.getLanguage();
            String localeCountryCode = "";
            // With no saved language, the device language is taken and a registry entry with that
            // locale id is looked up.
            if (preferredLanguage.length() == 0) {
                preferredLanguage = Locale.getDefault().getLanguage();
                String deviceCountry = Locale.getDefault().getCountry();
                Iterator<LanguageData> iterator = LanguageRegistry.languages.iterator();
                LanguageData locale;
                // Stops at the first entry whose locale id equals the device language. An
                // exhausted iterator leaves locale null.
                do {
                    if (!iterator.hasNext()) {
                        locale = null;
                        break;
                    }
                    locale = iterator.next();
                } while (!Intrinsics.areEqual(locale.getLocaleId(), preferredLanguage));

                // The entry is accepted when it has no country code or its country equals the
                // device's, and the language is then saved. For example, device de/AT with first
                // entry de/DE is rejected and English is saved, while de with an empty country
                // code is saved as de.
                if (locale != null && (locale.getCountryCode().isEmpty() || locale.getCountryCode().length() > 0
                        && Intrinsics.areEqual(locale.getCountryCode(), deviceCountry))) {
                    PreferenceStore.INSTANCE.setLanguage(preferredLanguage);
                    localeCountryCode = locale.getCountryCode();
                } else {
                    PreferenceStore.INSTANCE.setLanguage("en");
                    preferredLanguage = "en";
                }
            } else {
                // With a saved language, the country code comes from the registry entry that
                // findLanguageIndex selects.
                localeCountryCode = LanguageRegistry.languages.get(LanguageRegistry.LanguageLookup.findLanguageIndex())
                        .getCountryCode();
            }

            Locale localeObj;
            // A country code gives a two-part Locale, such as language zh with country TW. Without
            // one, only the language is set.
            if (localeCountryCode.length() > 0) {
                localeObj = new Locale(preferredLanguage, localeCountryCode);
            } else {
                localeObj = new Locale(preferredLanguage);
            }

            // Layout direction, locale and locale list all come from the same Locale. The process
            // default list is replaced too, so formatting also follows the app language.
            Configuration configuration = new Configuration();
            configuration.setLayoutDirection(localeObj);
            configuration.setLocale(localeObj);
            LocaleList localeList = new LocaleList(localeObj);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            // The override must be applied before the activity's resources are first created,
            // which is why it happens here rather than in onCreate.
            applyOverrideConfiguration(configuration);
        }

        super.attachBaseContext(context);
    }

    @Override
    public final Resources getResources() {
        // Any system font scale other than 1.0 is replaced by a default configuration, so text
        // sizes do not follow the user's font setting.
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        if (configuration.fontScale != 1.0F) {
            Configuration conf = new Configuration();
            conf.setToDefaults();
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }

        return res;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Calling getResources pins the font scale again before the superclass handles the change.
        if (newConfig.fontScale != 1.0F) {
            getResources();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Subscribe
    public final void restart(@NonNull ConstantsHolder event) {
        // Restarts the flow from LaunchActivity and finishes this activity. CLEAR_TOP drops
        // activities above an existing LaunchActivity.
        Intent intent = new Intent(this, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }

    // Go to home page, optionally reloading privileges first
    @Subscribe
    public final void goToHomePage(@NonNull ToggleState data) {
        // visible clears cached site data before anything is shown. enabled reloads privileges
        // first, and the privilege answer continues through SwitchRunnable instead of showing home
        // here.
        if (data.visible) {
            this.resetNull(new FlagHolder2(false, 1, null));
        }

        if (data.enabled) {
            this.getPrivileges(new FlagPair(false, data.locked, 1, null));
        } else {
            this.showHomeFrag();
        }
    }

    // Go to device page when allowed
    @Subscribe
    public final void goToDevicePage(@NonNull DeviceTypeConfig data) {
        // Does nothing without the devices read privilege, and gives the caller no feedback.
        if (this.canEnterDevices) {
            deselectBottomButtons(this.bottomButtons());
            this.btmDeviceBtn().setSelected(true);
            if (data.enabled) {
                this.resetNull(new FlagHolder2(false, 1, null));
            }
            DeviceCommonInfo.DeviceType deviceType = data.deviceType;
            Fragment devicesFrag = new DevicesFrag();
            Bundle bundle = new Bundle();
            // With a device type the page opens on that type. Without one, the argument is simply
            // absent from the bundle.
            if (deviceType != null) {
                bundle.putSerializable("openDeviceType", deviceType);
            }
            devicesFrag.setArguments(bundle);
            this.switchToFragContainer(new FragmentEvent(devicesFrag, false));
        }
    }

    // Go to client page when allowed
    @Subscribe
    public final void goToClientPage(@NonNull ClientViewHolder data) {
        // Requires the clients read privilege. The requested view is passed as the clientView
        // argument.
        if (this.canEnterClients) {
            deselectBottomButtons(this.bottomButtons());
            this.btmClientBtn().setSelected(true);
            ClientsFrag.ClientView clientView = data.clientView;
            Fragment clientsFrag = new ClientsFrag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("clientView", clientView);
            clientsFrag.setArguments(bundle);
            this.switchToFragContainer(new FragmentEvent(clientsFrag, false));
        }
    }

    // Open licenses on top of the account page
    @Subscribe
    public final void goToLicensePage(@NonNull OptionalFlagEvent data) {
        // Two switches in a row: the account page replaces the container and empties the stack,
        // then LicensesFrag is pushed on top. Back therefore returns to AccountFrag, which becomes
        // previousCtxName.
        deselectBottomButtons(this.bottomButtons());
        this.btmAccountBtn.setSelected(true);
        AccountFrag wifiAccountFrag = new AccountFrag();
        this.switchToFragContainer(new FragmentEvent(wifiAccountFrag, false));
        LicensesFrag clientsFrag = new LicensesFrag();
        this.switchToFragContainer(new FragmentEvent(clientsFrag, true));
    }

    // Go to Wi-Fi page
    @Subscribe
    public final void goToWifiPage(@NonNull SpareHolder data) {
        // Same effect as clicking the Wi-Fi tab, without any privilege check.
        deselectBottomButtons(this.bottomButtons());
        this.btmWifiBtn().setSelected(true);
        WiFiFrag wiFiFrag = new WiFiFrag();
        this.switchToFragContainer(new FragmentEvent(wiFiFrag, false));
    }

    @Subscribe
    public final void goToCircle(@NonNull GoToCircleEvent data) {
        // A new dialog is created and shown for every event.
        new CirclePartnerDlg(this).show();
    }

    @Subscribe
    public final void showLoading(@NonNull ShowLoadingEvent data) {
        DebugLog.instance.debug(this.TAG, "showLoading");
        // The dialog is shown on the UI thread through MainActivityTask, so requests may ask for
        // loading from their callbacks.
        this.runOnUiThread(new MainActivityTask(this, 0));
    }

    @Subscribe
    public final void hideLoading(@NonNull DismissLoadingEvent data) {
        DebugLog.instance.debug(this.TAG, "hideLoading");
        // Hiding likewise runs on the UI thread, through MainActivityRunnable.
        this.runOnUiThread(new MainActivityRunnable(this, 1));
    }

    // The screens and the requests' error path post LedStatusReadyEvent when their loading is over
    @Subscribe
    public final void hideLoading(@NonNull LedStatusReadyEvent data) {
        hideLoading(new DismissLoadingEvent());
    }

    @Subscribe
    public final void showBackBtn(@NonNull ReservedSlotTwo data) {
        // 0 is View.VISIBLE.
        this.backBtn().setVisibility(0);
    }

    @Subscribe
    public final void hideBackBtn(@NonNull ReservedSlotOne data) {
        // 8 is View.GONE, so the button takes no space in the header.
        this.backBtn().setVisibility(8);
    }

    @Subscribe
    public final void showBottomToolBar(@NonNull HideLedStatusEvent data) {
        // 0 is View.VISIBLE.
        this.bottomToolbar.setVisibility(0);
    }

    // The Clients tab posts its own event to show the bottom bar, as the other tabs post HideLedStatusEvent
    @Subscribe
    public final void showBottomToolBar(@NonNull ClientsShownEvent data) {
        this.bottomToolbar.setVisibility(0);
    }

    @Subscribe
    public final void hideBottomToolBar(@NonNull PageRefreshEvent data) {
        // GONE hides the bar and gives its space to the page.
        this.bottomToolbar.setVisibility(8);
    }

    @Subscribe
    public final void showLogoutBtn(@NonNull EmptyStubB data) {
        this.logoutBtn.setVisibility(0);
    }

    @Subscribe
    public final void hideLogoutBtn(@NonNull HideLogoutBtnEvent data) {
        this.logoutBtn.setVisibility(8);
    }

    @Subscribe
    public final void GoToSelectOrg(@NonNull EmptyMarkerD data) {
        // Outside the selection page, it clears the organization and site selection and opens
        // selection with an empty stack. On the selection page itself, it only pops that page's
        // stack to its root.
        if (!Intrinsics.areEqual(nowFragCtxName, "SelectOrgSiteFrag")) {
            PreferenceStore.INSTANCE.removeOrgId();
            PreferenceStore.INSTANCE.removeSiteId();
            SelectOrgSiteFrag selectOrgSiteFrag = SelectOrgSiteFrag.Companion.newInstance();
            this.switchToFragContainer(new FragmentEvent(selectOrgSiteFrag, false));
        } else {
            StringUtils.popToRoot(EventBusHolder.bus);
        }
    }

    @Subscribe
    public final void showToast(@NonNull RequestMessage data) {
        DebugLog.instance.debug(TAG, "ShowToast = " + data.requestCtxName);
        // The toast is built on the UI thread, because RequestMessage is also posted from request
        // callbacks.
        runOnUiThread(new UiTaskRunnable(10, data, this));
    }

    @Subscribe
    public final void checkBottomStatus(@NonNull CheckBottomStatusEvent event) {
        // Does nothing until privileges are loaded. With a null or empty map, the tabs and both
        // flags keep their previous state.
        Map<String, Long> map = privilegeMap;
        if (map != null && !map.isEmpty()) {
            PrivilegeUtils.PrivilegeType read = PrivilegeUtils.PrivilegeType.READ;
            // Privilege keys are page paths under the selected organization and site, such as
            // /mobile-app/{org}/{site}/wifi, checked for READ.
            String wifiPath = "/mobile-app/" + PreferenceStore.INSTANCE.getOrgId() + '/'
                    + PreferenceStore.INSTANCE.getSiteId() + "/wifi";
            boolean isWifi = PrivilegeUtils.INSTANCE.hasPrivilege(privilegeMap, wifiPath, read);
            // The null checks cover events that arrive after onDestroy has released the bound
            // views.
            if (btmWifiBtn != null) {
                btmWifiBtn().setEnabled(isWifi);
                View view = btmWifiBtn();
                if (isWifi) {
                    view.setAlpha(1.0F);
                } else {
                    // A tab without the privilege stays visible but is disabled and dimmed to 30%
                    // opacity.
                    view.setAlpha(0.3F);
                }
            }
            canEnterDevices = PrivilegeUtils.INSTANCE.hasPrivilege(privilegeMap,
                    "/mobile-app/" + PreferenceStore.INSTANCE.getOrgId() + '/' + PreferenceStore.INSTANCE.getSiteId()
                            + "/devices", read);
            if (btmDeviceBtn != null) {
                btmDeviceBtn().setEnabled(canEnterDevices);
                if (canEnterDevices) {
                    btmDeviceBtn().setAlpha(1.0F);
                } else {
                    btmDeviceBtn().setAlpha(0.3F);
                }
            }
            canEnterClients = PrivilegeUtils.INSTANCE.hasPrivilege(privilegeMap,
                    "/mobile-app/" + PreferenceStore.INSTANCE.getOrgId() + '/' + PreferenceStore.INSTANCE.getSiteId()
                            + "/clients", read);
            if (btmClientBtn != null) {
                btmClientBtn().setEnabled(canEnterClients);
                if (canEnterClients) {
                    btmClientBtn().setAlpha(1.0F);
                } else {
                    btmClientBtn().setAlpha(0.3F);
                }
            }
            DebugLog.instance.debug(TAG, "isEnterClient=" + canEnterClients);
            DebugLog.instance.debug(TAG, "isWifi=" + isWifi);
            DebugLog.instance.debug(TAG, "isEnterDevice=" + canEnterDevices);
        }
    }

    @Subscribe
    public final void checkFromLogin(@NonNull FromLoginEvent event) {
        // A new login makes later goToPage calls treat the user as coming from login, and allows
        // logout to run again.
        fromLogin = true;
        logoutInProgress = false;
    }

    @Subscribe
    public final void getZTPSetting(@NonNull RequestClassHolder data) {
        // The refer page is the selected site's devices page, and the page name is the caller's
        // class name.
        Map<String, String> headers = MapsKt.linkedMapOf(new Pair<>("x-refer-page",
                "/mobile-app/" + PreferenceStore.INSTANCE.getOrgId() + '/' +
                PreferenceStore.INSTANCE.getSiteId() + "/devices"));
        BaseRequest deployMethodRequest = new SiteApi.DeployMethodRequest(this.getApplicationContext());
        deployMethodRequest.addHeaders(headers);
        deployMethodRequest.setPageName(data.requestClassName);
        deployMethodRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("responseStr = ", responseBody, DebugLog.instance, TAG);
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONObject body = jsonObject.getJSONObject("body");
                    // Reads deploy_method from the body. A parse failure or an error answer stores
                    // an empty string, and both answers post TextValue, so the waiting screen gets
                    // a reply either way.
                    ztpDeployMethod = body.getString("deploy_method");
                } catch (Exception e) {
                    e.printStackTrace();
                    ztpDeployMethod = "";
                }
                EventBusHolder.bus.post(new TextValue(ztpDeployMethod));
            }

            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                StringUtils.logResponse("error = ", errorMessage, DebugLog.instance, TAG);
                ztpDeployMethod = "";
                EventBusHolder.bus.post(new TextValue(ztpDeployMethod));
            }
        };
        deployMethodRequest.execute();
    }

    @Subscribe
    public final void getUserProfile(@NonNull RequestConfig2 event) {
        // Counted even when forced. A forced refresh only skips the navigation once the count
        // reaches zero.
        countClientRequests(1);
        JSONObject jsonObject = new JSONObject();

        try {
            // The body carries the stored user info under user_info. If putting it fails, the body
            // stays empty but the request is still sent.
            jsonObject.put("user_info", PreferenceStore.INSTANCE.getUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest getUserRequest = new MobileAccountRequests.ProfileRequest(this.getApplicationContext());
        getUserRequest.jsonBody = jsonObject;
        getUserRequest.setPageName(TAG);
        getUserRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                DebugLog.instance.debug(TAG, responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONObject jsonBody = jsonObject.getJSONObject("body");
                    Gson gson = new Gson();
                    // A parse failure keeps the previous profile, which is then posted unchanged.
                    userProfile = gson.fromJson(jsonBody.toString(), UserProfile.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                EventBusHolder.bus.post(new UserProfileHolder(userProfile, event.forceRefresh));
                int remaining = countClientRequests(-1);
                // With event.forceRefresh true the profile is being refreshed outside the startup
                // sequence. It is posted to subscribers but never triggers navigation.
                if (remaining == 0 && !event.forceRefresh) {
                    goToPage(new BlankMarker());
                }
            }

            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                // During logout a failed profile request is ignored completely, including its
                // count decrement.
                if (!logoutInProgress) {
                    DebugLog.instance.info(TAG, "getUserProfile error");
                    EventBusHolder.bus.post(new UserProfileHolder(userProfile, event.forceRefresh));
                    if (countClientRequests(-1) == 0 && !event.forceRefresh) {
                        goToPage(new BlankMarker());
                    }
                }
            }
        };
        getUserRequest.execute();
    }

    @Subscribe
    public final void sendGwWifiSettingApi(@NonNull HeaderRequest event) {
        // Sends the caller's headers and page name. Only a successful answer posts anything.
        BaseRequest getWiFiListRequest = new WirelessRequests.GwFlexWirelessGetRequest(this.getApplicationContext());
        getWiFiListRequest.addHeaders(event.header);
        getWiFiListRequest.setPageName(event.requestClassName);
        getWiFiListRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("getGwWiFiSettingList = ", responseBody, DebugLog.instance, TAG);
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("body");
                    gwWifiSettings = jsonObject1;
                    // The live post passes true; postGwWifiSetting replays the same field with
                    // false.
                    EventBusHolder.bus.post(new ApiResponse(gwWifiSettings, true));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        getWiFiListRequest.execute();
    }

    @Subscribe
    public final void sendWifiSettingApi(@NonNull RequestHeaders event) {
        BaseRequest getWiFiListRequest = new WirelessRequests.WlanSettingsGetRequest(this.getApplicationContext());
        getWiFiListRequest.addHeaders(event.header);
        getWiFiListRequest.setPageName(event.requestClassName);
        getWiFiListRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("getWiFiSettings = ", responseBody, DebugLog.instance, TAG);
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("body");
                    wifiSettings = jsonObject1;
                    // ssid_grouping is read from the top level of the answer, next to body, not
                    // from inside body.
                    jsonObject1 = jsonObject.getJSONObject("ssid_grouping");
                    Gson gson = new Gson();
                    ssidGrouping = gson.fromJson(jsonObject1.toString(), SSIDGrouping.class);

                    // The UI follow-up runs on the main thread after both fields are set. A JSON
                    // failure skips it.
                    runOnUiThread(new MainActivityRunnable(MainActivity.this, 5));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        getWiFiListRequest.execute();
    }

    @Subscribe
    public final void sendGetDeviceListApi(@NonNull RequestTag event) {
        Map<String, String> refererHeader = MapsKt.linkedMapOf(new Pair<>("x-refer-page",
                "/mobile-app/" + PreferenceStore.INSTANCE.getOrgId() + '/' +
                PreferenceStore.INSTANCE.getSiteId() + "/devices"));
        JSONObject jsonObject = new JSONObject();

        try {
            // Asks only for the id, basic data, connection, firmware and stack status of each
            // device.
            JSONArray features = new JSONArray();
            features.put("device_id");
            features.put("basic");
            features.put("connection");
            features.put("firmware");
            features.put("stack_status");
            jsonObject.put("features", features);
            Date date = new Date();
            long nowTime = date.getTime();
            // The window is 24 × 60 × 60 × 1000 = 86,400,000 ms back from now. The long cast keeps
            // the product in long arithmetic.
            long yesterdayTime = nowTime - (long)24 * 60 * 60 * 1000;
            jsonObject.put("start_time", yesterdayTime);
            jsonObject.put("end_time", nowTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest deviceMonitoringRequest = new NebulaRequests.DeviceMonitoringRequest(this.getApplicationContext());
        deviceMonitoringRequest.addHeaders(refererHeader);
        deviceMonitoringRequest.setPageName(event.requestClassName);
        deviceMonitoringRequest.jsonBody = jsonObject;
        deviceMonitoringRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("device list = ", responseBody, DebugLog.instance, TAG);

                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("body");
                    JSONArray jsonArray = jsonObject1.getJSONArray("rows");
                    Gson gson = new Gson();
                    deviceList = gson.fromJson(jsonArray.toString(), new DeviceDetailInfoListToken().getType());
                    // A parsed list continues with the monitor mode request for its models. A null
                    // list goes straight to the UI follow-up.
                    if (deviceList != null) {
                        sendDeviceModelRequest(MainActivity.this, event.requestClassName);
                    } else {
                        runOnUiThread(new MainActivityTask(MainActivity.this, 4));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                // The error reaches showToast as a RequestMessage, and the UI is updated on the
                // main thread.
                EventBusHolder.bus.post(new RequestMessage(errorMessage, errorTag));
                runOnUiThread(new MainActivityRunnable(MainActivity.this, 4));
            }
        };
        deviceMonitoringRequest.execute();
    }

    @Subscribe
    public final void getGwConflictStatus(@NonNull DeviceHeaderRequest data) {
        // deviceId picks the gateway whose LAN IP conflict status is requested.
        BaseRequest request = new NebulaRequests.LanIpConflictRequest(this.getApplicationContext(), data.deviceId);
        request.addHeaders(data.header);
        request.setPageName(data.requestClassName);
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("GetGWIpConflictStatus = ", responseBody, DebugLog.instance, TAG);
                try {
                    JSONObject success = new JSONObject(responseBody);
                    JSONObject body = success.getJSONObject("body");
                    Gson gson = new Gson();
                    GwInterfaceConflictData conflictData = gson.fromJson(body.toString(), GwInterfaceConflictData.class);
                    // Loading is dismissed first. The DeferredTask then carries the parsed data
                    // and the original request event onto the UI thread.
                    EventBusHolder.bus.post(new DismissLoadingEvent());
                    runOnUiThread(new DeferredTask(conflictData, MainActivity.this, data, 3));
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure posts EmptyMarker3 instead of a result.
                    EventBusHolder.bus.post(new EmptyMarker3());
                }
            }
        };
        request.execute();
    }

    @Subscribe
    public final void getScrProfileData(@NonNull JsonBodyHolder data) {
        // This and the setters below only cache what screens post. The matching producers further
        // down replay the values to screens that register later.
        scrProfileData = data.body;
    }

    @Subscribe
    public final void getGwFlexProfileData(@NonNull JsonArrayHolder2 event) {
        gwFlexProfileData = event.array;
    }

    @Subscribe
    public final void getGwAllProfileData(@NonNull JsonArrayHolder event) {
        gwAllProfileData = event.array;
    }

    @Subscribe
    public final void getGwFlexAllAppProfile(@NonNull CategoryProfileMap event) {
        gwFlexAppProfiles = event.profiles;
    }

    @Subscribe
    public final void getGwIdpProfile(@NonNull GwCategoryHolder data) {
        gwCategoryProfiles = data.profiles;
    }

    @Subscribe
    public final void getGwAppUsageList(@NonNull ClientAppUsageHolder data) {
        gwAppUsageList = data.appUsages;
    }

    @Subscribe
    public final void getGwUsageData(@NonNull UsageChartHolder data) {
        gwUsageData = data.usageChart;
    }

    @Subscribe
    public final void getGwAppEnable(@NonNull BooleanHolder2 data) {
        gwAppEnabled = data.canScrollUp;
    }

    @Subscribe
    public final void getThreatReportInfo(@NonNull ThreatManageEntry data) {
        threatManageInfo = data.info;
        // The time range arrives with the report, so both are replayed together.
        threatReportHours = data.timestamp;
    }

    @Subscribe
    public final void getLicenseNameList(@NonNull LicenseCatalogList data) {
        licenseNameList = data.catalogs;
    }

    @Subscribe
    public final void getContentFilterInfo(@NonNull ContentFilterReportEntry data) {
        contentFilterInfo = data.info;
        contentFilterHours = data.timestamp;
    }

    @Subscribe
    public final void getAppUsageInfo(@NonNull AppUsageSnapshot event) {
        appUsages = event.usages;
        appUsageHours = event.timestamp;
    }

    @Subscribe
    public final void getCirclePartner(@NonNull CirclePartnerHolder event) {
        circlePartner = event.value;
    }

    @Subscribe
    public final void getConnectClientCount(@NonNull ConnectClientCountHolder event) {
        connectClientCount = event.clientCount;
    }

    @Subscribe
    public final void getDeviceCount(@NonNull DeviceCountState event) {
        deviceCounts = event.deviceCounts;
    }

    @Subscribe
    public final void getHasGwWifi(@NonNull BooleanHolder event) {
        hasGwWifi = event.isLocalDevice;
    }

    @Subscribe
    public final void getMapInfo(@NonNull MapDevicesEvent event) {
        // An event without devices leaves the cached list untouched. Otherwise the list is created
        // or emptied and refilled.
        if (event.devices != null) {
            ArrayList<MapDeviceInfo> list = mapDevices;
            if (list == null) {
                mapDevices = new ArrayList<>();
            } else {
                list.clear();
            }
            mapDevices.addAll(event.devices);
        }
    }

    @Subscribe
    public final void getPurchaseBtnStatus(@NonNull PurchaseBtnStatus event) {
        purchaseBtnStatus = event.value;
    }

    @Subscribe
    public final void getRenewResult(@NonNull DefaultFlag event) {
        renewResult = event.enabled;
    }

    @Subscribe
    public final void getSecurityAlertCount(@NonNull SecurityAlertHolder event) {
        securityAlertCount = event.countInfo;
    }

    @Subscribe
    public final void getWifiAid(@NonNull WifiAidHolder event) {
        wifiAidInfo = event.wifiAidInfo;
    }

    @Subscribe
    public final void isCanPurchase(@NonNull BooleanStateEvent event) {
        canPurchase = event.value;
    }

    @Subscribe
    public final void isHasGw(@NonNull HomeFlagPair event) {
        gwInfo = event.first;
    }

    @Subscribe
    public final void leaveObdeNia(@NonNull LeaveObdeNiaEvent event) {
        leaveObdeNia = event.value;
    }

    @Subscribe
    public final void getSiteTimeZone(@NonNull EmptyMarker2 event) {
        // The refer page is the wizard's country and timezone page.
        Map<String, String> timeZoneHeader = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/wizard/country-and-timezone"));
        BaseRequest request = new SiteApi.TimezoneListRequest(this.getApplicationContext());
        request.addHeaders(timeZoneHeader);
        request.setPageName(TAG);
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    // Timezone name of the currently selected site
                    String timezone = "";
                    // Finds the selected site's timezone name. The scan does not stop at a match,
                    // so the last site with that id wins.
                    if (siteList != null) {
                        for (int i = 0, size = siteList.size(); i < size; i++) {
                            String siteId = siteList.get(i).getSiteId();
                            if (Intrinsics.areEqual(siteId, PreferenceStore.INSTANCE.getSiteId())) {
                                timezone = siteList.get(i).getTimezone();
                            }
                        }
                    }

                    // The body groups timezones. Each group maps a timezone name to its info, and
                    // every group is searched.
                    JSONObject jsonObject = new JSONObject(responseBody).optJSONObject("body");
                    Iterator<String> keys = jsonObject.keys();

                    while (keys.hasNext()) {
                        JSONObject timeZoneList = jsonObject.getJSONObject(keys.next());
                        Gson gson = new Gson();
                        Type type = (new TimezoneInfoMapToken()).getType();
                        Map<String, TimezoneInfo> timezoneInfo = gson.fromJson(timeZoneList.toString(), type);

                        for (String key : timezoneInfo.keySet()) {
                            String lowerKey = key.toLowerCase();
                            String lowerTimezone = timezone != null ? timezone.toLowerCase() : null;
                            // Names are compared case-insensitively. For example, site timezone
                            // Europe/Berlin matches the key europe/berlin, and offset +01:00 gives
                            // (UTC +01:00).
                            if (Intrinsics.areEqual(lowerKey, lowerTimezone)) {
                                TimezoneInfo info = timezoneInfo.get(key);
                                String offset = info != null ? info.getOffset() : null;
                                timezoneText = "(UTC " + offset + ')';
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Posted even when nothing matched or parsing failed, and then it carries the
                // previous text.
                EventBusHolder.bus.post(new TextHolder(timezoneText));
            }
        };
        request.execute();
    }

    @Subscribe
    public final void getSCRDeviceInfo(@NonNull ScrDeviceInfoHolder data) {
        scrDeviceInfo = data.deviceInfo;
    }

    @Subscribe
    public final void getEventChart(@NonNull ThreatChartHolder data) {
        threatChartPoints = data.threatChartPoints;
    }

    @Subscribe
    public final void getThreatManagement(@NonNull ThreatManageInfoHolder data) {
        homeThreatInfo = data.info;
    }

    @Subscribe
    public final void getPoeConsumedInfo(@NonNull PoeConsumedHolder data) {
        poeConsumedInfo = data.consumed;
    }

    @Subscribe
    public final void getThroughputData(@NonNull ThroughPutHolder data) {
        throughputData = data.data;
    }

    @Subscribe
    public final void getApClientData(@NonNull TopClientsHolder data) {
        apClientData = data.clients;
    }

    @Subscribe
    public final void SetDeviceClientPreferences(@NonNull PreferencesHolder2 data) {
        try {
            // The map holds every site's preferences. Only the selected site's entry is replaced,
            // and then the whole map is sent.
            if (devClientPreferencesMap == null) {
                devClientPreferencesMap = new LinkedHashMap<>();
            }
            devClientPreferencesMap.put(PreferenceStore.INSTANCE.getSiteId(), data.devClientPreference);

            Gson gson = new Gson();
            // Converted to JSON text first and then into a JSONObject, because the request body is
            // a JSONObject.
            String json = gson.toJson(devClientPreferencesMap);

            JSONObject jsonObject = new JSONObject(json);
            DebugLog.instance.info(TAG, "SetDeviceClientPreferences params = " + jsonObject);
            BaseRequest deviceClientListUpdateRequest = new MobileAccountRequests.DeviceClientListUpdateRequest(getApplicationContext());
            deviceClientListUpdateRequest.jsonBody = jsonObject;
            // Both answers are only logged. The local map keeps the new value even when the update
            // fails.
            deviceClientListUpdateRequest.listener = new BaseRequest.ErrorListener() {
                @Override
                public void onSuccess(String responseBody) {
                    DebugLog.instance.debug(TAG, "SetDeviceClientPreferences success");
                }

                @Override
                public void onError(String errorMessage, String errorTag, String recoveryAction) {
                    DebugLog.instance.debug(TAG, "SetDeviceClientPreferences fail");
                }
            };
            deviceClientListUpdateRequest.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public final void SendDeviceClientPreferences(@NonNull ApiRequestGuard data) {
        BaseRequest deviceClientListRequest = new MobileAccountRequests.DeviceClientListRequest(getApplicationContext());
        deviceClientListRequest.setPageName(TAG);
        deviceClientListRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("GetDeviceClientPreferences responseStr= ", responseBody, DebugLog.instance, TAG);
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);

                    jsonObject = jsonObject.optJSONObject("body");
                    if (jsonObject != null) {
                        Gson gson = new Gson();
                        Type type = (new UserPreferencesMapToken()).getType();
                        devClientPreferencesMap = gson.fromJson(jsonObject.toString(), type);
                        // A missing site entry or a missing body both fall back to a default
                        // UserPreferences, so a parsed answer always posts a non-null value.
                        UserPreferences preferences = devClientPreferencesMap.get(PreferenceStore.INSTANCE.getSiteId());
                        devClientPreferences = preferences != null ? preferences : new UserPreferences(null, null, null, null, null, 31, null);
                    } else {
                        devClientPreferences = new UserPreferences(null, null, null, null, null, 31, null);
                    }

                    DebugLog.instance.debug(TAG, "GetDeviceClientPreferences devClientPreference= " + devClientPreferences);
                    // The live post passes true; postDeviceClientPreferences replays the same
                    // field with false.
                    EventBusHolder.bus.post(new PreferencesHolder(devClientPreferences, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        deviceClientListRequest.execute();
    }

    @Subscribe
    public final void getOrgList(@NonNull FlagHolder3 data) {
        // flag false means this request belongs to the counted startup sequence. flag true is a
        // standalone reload, which on a parse failure calls goToPage directly instead of counting
        // down.
        if (!data.flag) {
            countClientRequests(1);
        }
        Map<String, String> refererHeader = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/select-org-site"));
        BaseRequest getOrgRequest = new OrgRequests.GetOrgRequest(this.getApplicationContext());
        getOrgRequest.addHeaders(refererHeader);
        getOrgRequest.setPageName(TAG);
        getOrgRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("org list = ", responseBody, DebugLog.instance, TAG);

                try {
                    JSONObject success = new JSONObject(responseBody);
                    JSONArray jsonArray = success.optJSONArray("body");
                    if (jsonArray != null) {
                        Gson gson = new Gson();
                        Type type;
                        // An empty array and a missing body both give an empty list, which
                        // goToPage treats as no organizations and turns into the wizard.
                        if (jsonArray.length() == 0) {
                            orgList = new ArrayList<>();
                        } else {
                            type = (new OrganizationListToken()).getType();
                            List<Organization> parsed = gson.fromJson(jsonArray.toString(), type);
                            // Organizations are kept sorted by name, so the order shown on the
                            // selection page and in later searches follows that comparator. The
                            // list is sorted before it is published: another answer of this
                            // request (a refresh while one is in flight) publishes and sorts its own.
                            Collections.sort(parsed, new PrivilegeUtils.OrganizationNameComparator());
                            orgList = parsed;
                        }
                    }

                    if (jsonArray == null) {
                        orgList = new ArrayList<>();
                    }

                    // Continues on the UI thread with the request's flag.
                    runOnUiThread(new SwitchRunnable(7, data, MainActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                    orgList = new ArrayList<>();
                    if (data.flag) {
                        goToPage(new BlankMarker());
                    } else {
                        if (countClientRequests(-1) == 0) {
                            goToPage(new BlankMarker());
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                if (!logoutInProgress) {
                    DebugLog.instance.info(TAG, "get org list fail");
                    // A failed request leaves an empty, non-null list before the UI follow-up
                    // runs.
                    orgList = new ArrayList<>();
                    runOnUiThread(new UiTaskRunnable(11, data, MainActivity.this));
                }
            }
        };
        getOrgRequest.execute();
    }

    @Subscribe
    public final void getPrivileges(@NonNull FlagPair data) {
        // groupId of the selected organization. It stays null when orgList is missing or has no
        // match, and is then sent as null.
        String groupId = null;
        if (orgList != null) {
            for (int i = 0, size = orgList.size(); i < size; i++) {
                String orgId = orgList.get(i).getOrganizationId();
                if (Intrinsics.areEqual(orgId, PreferenceStore.INSTANCE.getOrgId())) {
                    groupId = orgList.get(i).getGroupId();
                    break;
                }
            }
        }

        BaseRequest request = new MobileAccountRequests.PrivilegesRequest(this.getApplicationContext(), groupId);
        request.setPageName(TAG);
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("getPrivileges = ", responseBody, DebugLog.instance, TAG);

                try {
                    JSONObject success = new JSONObject(responseBody);
                    JSONObject jsonObject = success.getJSONObject("body");
                    Gson gson = new Gson();
                    Map<String, Long> privileges = gson.fromJson(jsonObject.toString(), (new LongMapToken()).getType());
                    // Replaces the whole map. checkBottomStatus and postPrivilege read the new map
                    // from then on.
                    privilegeMap = privileges;
                    runOnUiThread(new SwitchRunnable(8, data, MainActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                // Errors are handled on the UI thread by UiTaskRunnable, and privilegeMap keeps
                // its previous contents.
                runOnUiThread(new UiTaskRunnable(12, data, MainActivity.this));
            }
        };
        request.execute();
    }

    @Subscribe
    public final void getSiteList(@NonNull FlagOptions data) {
        Map<String, String> refererHeader = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/select-org-site"));
        BaseRequest getSiteRequest = new SiteApi.GetSiteRequest(this.getApplicationContext());
        getSiteRequest.addHeaders(refererHeader);
        getSiteRequest.setPageName(TAG);
        getSiteRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("getSiteList = ", responseBody, DebugLog.instance, TAG);
                try {
                    // The list object is reused and emptied first, so an answer without sites
                    // leaves it empty.
                    if (siteList == null) {
                        siteList = new ArrayList<>();
                    } else {
                        siteList.clear();
                    }

                    JSONObject success = new JSONObject(responseBody);
                    JSONObject jsonBody = success.optJSONObject("body");
                    if (jsonBody != null) {
                        JSONArray jsonArray = jsonBody.optJSONArray("sites");
                        Gson gson = new Gson();
                        if (jsonArray != null) {
                            int i = 0;

                            for (int size = jsonArray.length(); i < size; ++i) {
                                Site site = gson.fromJson(jsonArray.get(i).toString(), Site.class);
                                List<Site.Privileges> extraAccess = site.getExtraAccess();
                                if (extraAccess == null) {
                                    extraAccess = CollectionsKt.emptyList();
                                }

                                // The highest extra access may raise the site access level
                                if (extraAccess.isEmpty() != true) {
                                    // After sorting, index 0 is the deciding entry. INSTALLER
                                    // turns RO into RO_INSTALLER and MONITOR into
                                    // MONITOR_INSTALLER, leaves RW as it is, and turns any other
                                    // level, null included, into INSTALLER. GUEST only fills a
                                    // null access. For example, access MONITOR with extra
                                    // [INSTALLER] becomes MONITOR_INSTALLER.
                                    Collections.sort(extraAccess, new PrivilegeUtils.SitePrivilegesComparator());
                                    site.setExtraAccess(extraAccess);
                                    if (extraAccess.get(0) == Site.Privileges.INSTALLER) {
                                        if (site.getAccess() == Site.Privileges.RO) {
                                            site.setAccess(Site.Privileges.RO_INSTALLER);
                                        } else if (site.getAccess() == Site.Privileges.MONITOR) {
                                            site.setAccess(Site.Privileges.MONITOR_INSTALLER);
                                        } else if (site.getAccess() != Site.Privileges.RW) {
                                            site.setAccess(Site.Privileges.INSTALLER);
                                        }

                                    } else if (extraAccess.get(0) == Site.Privileges.GUEST) {
                                        if (site.getAccess() == null) {
                                            site.setAccess(Site.Privileges.GUEST);
                                        }
                                    }
                                }

                                siteList.add(site);
                            }

                            // Sorted once, after all sites have been added.
                            Collections.sort(siteList, new PrivilegeUtils.SiteNameComparator());
                        }
                    }
                    // Continues on the UI thread with the request's options.
                    runOnUiThread(new SwitchRunnable(9, MainActivity.this, data));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                // A failed request empties any existing list but keeps the object, then hands off
                // to the UI thread.
                if (siteList != null) {
                    siteList.clear();
                }

                runOnUiThread(new MainActivityTask(MainActivity.this, 2));
            }
        };
        getSiteRequest.execute();
    }

    @Subscribe
    public final void sendClientListApi(@NonNull ClientListRequestEvent event) {
        // Sets the shared counter to 1 for this request. A static info request posted afterwards
        // raises it to 2, and whichever answer arrives last brings it to 0 and runs
        // mergeClientData. For example, list answers first (2→1, no merge), then static answers
        // (1→0, merge).
        pendingRequestCount = 1;
        Long hours = event.hours;
        // A null hours value keeps the previous range.
        if (hours != null) {
            clientInfoHours = hours;
        }
        JSONObject params = new JSONObject();
        try {
            long time = new Date().getTime();
            // The window is clientInfoHours back from now: 24 h gives 86,400,000 ms, and 168 h
            // gives 604,800,000 ms.
            params.put("start_time", time - clientInfoHours * 60L * 60L * 1000L);
            params.put("end_time", time);
            // The fields requested for each client. mergeClientData relies on the MAC address,
            // device id and connected device id among them.
            JSONArray features = new JSONArray();
            features.put("mac_address");
            features.put("ipv4");
            features.put("connected_device_id");
            features.put("connection_type");
            features.put("status");
            features.put("device_id");
            features.put("client_info");
            features.put("policy_ap");
            features.put("policy_sw");
            features.put("policy_nsg");
            features.put("policy_usg");
            features.put("policy_scr");
            features.put("os_hostname");
            features.put("interface");
            features.put("lldp_info");
            features.put("description");
            params.put("features", features);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest clientListRequest = new ClientRequests.ClientListRequest(getApplicationContext());
        clientListRequest.addHeaders(event.header);
        clientListRequest.setPageName(event.requestClassName);
        clientListRequest.jsonBody = params;
        clientListRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                // The base error handling runs first. The count still drops, so a failed list does
                // not block the merge.
                super.onError(errorMessage, errorTag, recoveryAction);
                if (countClientRequests(-1) == 0) {
                    mergeClientData(MainActivity.this);
                }
            }

            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("GetClientsList responseStr = ", responseBody, DebugLog.instance, TAG);
                List<ClientsData> list = clientsList;
                // The old list is emptied before parsing. A parse failure leaves it empty, while
                // clientDevices keeps its old value.
                if (list != null) {
                    list.clear();
                }
                try {
                    JSONObject body = new JSONObject(responseBody).getJSONObject("body");
                    JSONArray rows = body.getJSONArray("rows");
                    JSONObject devices = body.getJSONObject("devices");
                    // rows become the clients and devices becomes a map of device entries.
                    // mergeClientData needs both.
                    clientsList = new Gson().fromJson(rows.toString(), new ClientsDataListToken().getType());
                    clientDevices = new Gson().fromJson(devices.toString(), new DeviceInfoInClientMapToken().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (countClientRequests(-1) == 0) {
                    mergeClientData(MainActivity.this);
                }
            }
        };
        clientListRequest.execute();
    }

    @Subscribe
    public final void sendClientStaticApi(@NonNull ClientStaticRequestEvent event) {
        // Adds to the shared counter, so this request pairs with the client list answer.
        countClientRequests(1);
        JSONObject params = new JSONObject();
        try {
            params.put("device_type", JSONObject.NULL);
            params.put("client_mac", JSONObject.NULL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest staticInfoRequest = new ClientRequests.ClientStaticInfoRequest(getApplicationContext());
        staticInfoRequest.addHeaders(event.header);
        staticInfoRequest.setPageName(event.requestClassName);
        staticInfoRequest.jsonBody = params;
        staticInfoRequest.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onError(String errorMessage, String errorTag, String recoveryAction) {
                super.onError(errorMessage, errorTag, recoveryAction);
                // refresh asks for a UI update in both answers, done before the count drops.
                if (event.refresh) {
                    runOnUiThread(new MainActivityTask(MainActivity.this, 3));
                }
                if (countClientRequests(-1) == 0) {
                    mergeClientData(MainActivity.this);
                }
            }

            @Override
            public void onSuccess(String responseBody) {
                StringUtils.logResponse("GetClientStaticInfo responseStr = ", responseBody, DebugLog.instance, TAG);
                // The count drops after parsing (a malformed body still lets the merge run), so the
                // list's answer never merges with a static map still being read.
                clientStaticMap.clear();
                try {
                    JSONObject body = new JSONObject(responseBody).getJSONObject("body");
                    Map<String, ClientStaticData> staticMap = new Gson().fromJson(body.toString(),
                            new ClientStaticDataMapToken().getType());
                    clientStaticMap = staticMap;
                    // For each MAC, the raw policy object is read again from the body and parsed
                    // key by key into typed beans.
                    for (String mac : clientStaticMap.keySet()) {
                        JSONObject policyJson = new JSONObject(body.getJSONObject(mac).toString())
                                .optJSONObject("policy");
                        // The entry's policy map is created or emptied first, so it holds only the
                        // policies of this answer.
                        if (clientStaticMap.get(mac).getPolicyList() == null) {
                            clientStaticMap.get(mac).setPolicyList(new LinkedHashMap<>());
                        } else {
                            Map<String, PolicyBean> policies = clientStaticMap.get(mac).getPolicyList();
                            if (policies != null) {
                                policies.clear();
                            }
                        }
                        if (policyJson != null) {
                            Iterator<String> keys = policyJson.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                // Keys containing GW, GW_FLX or SCR parse as GWBean. Other keys
                                // parse as APBean if they contain AP, then as SWBean if they
                                // contain SW, and are skipped otherwise. For example, SCR becomes
                                // GWBean, AP becomes APBean and NSG is skipped.
                                PolicyBean bean;
                                // Parse each policy by the device type in its key
                                if (!key.contains("GW") && !key.contains("GW_FLX") && !key.contains("SCR")) {
                                    if (key.contains("AP")) {
                                        bean = new Gson().fromJson(policyJson.get(key).toString(), APBean.class);
                                    } else {
                                        if (!key.contains("SW")) {
                                            continue;
                                        }
                                        bean = new Gson().fromJson(policyJson.get(key).toString(), SWBean.class);
                                    }
                                } else {
                                    bean = new Gson().fromJson(policyJson.get(key).toString(), GWBean.class);
                                }
                                Map<String, PolicyBean> policies = clientStaticMap.get(mac).getPolicyList();
                                policies.put(key, bean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The refresh follow-up runs even when parsing failed, before the count drops.
                if (event.refresh) {
                    runOnUiThread(new MainActivityRunnable(MainActivity.this, 3));
                }
                if (countClientRequests(-1) == 0) {
                    mergeClientData(MainActivity.this);
                }
            }
        };
        staticInfoRequest.execute();
    }

    @Subscribe
    public final void setEnterAccoutPage(@NonNull FlagHolder4 event) {
        enterAccountPage = event.value;
    }

    @Subscribe
    public final void setFirmProgressInfo(@NonNull FirmwareProgressHolder event) {
        firmProgressTimes = event.progressInfo;
    }

    @Subscribe
    public final void setLicenseDlgFlag(@NonNull LicenseDlgFlag event) {
        licenseDlgFlag = event.value;
    }

    @Subscribe
    public final void setNowName(@NonNull StringValueHolder event) {
        // Lets a screen set the current page name, which switchToFragContainer and onBackPressed
        // otherwise keep up to date.
        nowFragCtxName = event.value;
    }

    @Subscribe
    public final void switchToFragContainer(@NonNull FragmentEvent event) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The simple class name is both the fragment tag and the back stack entry name, which
        // onBackPressed reads back as the page name.
        String simpleName = event.fragment.getClass().getSimpleName();
        transaction.replace(R.id.fragContainer, event.fragment, simpleName);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (event.addToBackStack) {
            // Only the first push records the page beneath it, so after several pushes
            // previousCtxName still names the page under the whole stack.
            if (previousCtxName == null) {
                previousCtxName = nowFragCtxName;
            }
            transaction.addToBackStack(simpleName);
        } else {
            // Switching tabs: clear the whole back stack
            FragmentManager fragmentManager = getSupportFragmentManager();
            int count = fragmentManager.getBackStackEntryCount();
            // popBackStack is asynchronous. One pop per entry is queued ahead of this transaction,
            // which commits below.
            for (int i = 0; i < count; i++) {
                fragmentManager.popBackStack();
            }
            previousCtxName = null;
        }
        nowFragCtxName = simpleName;
        transaction.commit();
        Bundle bundle = new Bundle();
        // Both screen_name and screen_class carry the simple class name in the analytics
        // screen_view event.
        bundle.putString("screen_name", nowFragCtxName);
        bundle.putString("screen_class", nowFragCtxName);
        firebaseAnalytics.logEvent("screen_view", bundle);
        // Every switch counts toward resumeCount, which gates time banking in onPause and in
        // requestAppReview.
        resumeCount++;
        requestAppReview();
        DebugLog.instance.debug(TAG, "now page name = " + nowFragCtxName);
    }

    @Produce
    public final TopClientsHolder postApClientData() {
        return new TopClientsHolder(apClientData, false);
    }

    @Produce
    public final AppUsageSnapshot postAppUsageInfo() {
        return new AppUsageSnapshot(appUsages, false, appUsageHours);
    }

    @Produce
    public final CirclePartnerHolder postCirclePartner() {
        return new CirclePartnerHolder(circlePartner);
    }

    @Produce
    public final ClientInfoHolder postClientInfo() {
        return new ClientInfoHolder(clientsList, false, clientInfoHours);
    }

    @Produce
    public final ConnectClientCountHolder postConnectClientCount() {
        return new ConnectClientCountHolder(connectClientCount, false);
    }

    @Produce
    public final ContentFilterReportEntry postContentFilterInfo() {
        return new ContentFilterReportEntry(contentFilterInfo, false, contentFilterHours);
    }

    @Produce
    public final CurrentUserHolder postCurrentUserInfo() {
        return new CurrentUserHolder(currentUserInfo);
    }

    @Produce
    public final PreferencesHolder postDeviceClientPreferences() {
        return new PreferencesHolder(devClientPreferences, false);
    }

    @Produce
    public final DeviceCountState postDeviceCount() {
        return new DeviceCountState(deviceCounts, false);
    }

    @Produce
    public final DeviceDetailListState postDeviceInfo() {
        return new DeviceDetailListState(deviceList, false, 2, null);
    }

    @Produce
    public final FlagHolder4 postEnterAccoutPage() {
        return new FlagHolder4(enterAccountPage);
    }

    @Produce
    public final ThreatChartHolder postEventsChart() {
        return new ThreatChartHolder(threatChartPoints, false);
    }

    @Produce
    public final FirmUpgradeTimeHolder postFirmProgressInfo() {
        // Both firmware maps travel in one holder.
        return new FirmUpgradeTimeHolder(firmProgressTimes, firmUpgradeTimes);
    }

    @Produce
    public final JsonArrayHolder postGwAllProfileData() {
        return new JsonArrayHolder(gwAllProfileData, false);
    }

    @Produce
    public final BooleanHolder2 postGwAppEnable() {
        return new BooleanHolder2(gwAppEnabled, false);
    }

    @Produce
    public final ClientAppUsageHolder postGwAppUsageList() {
        return new ClientAppUsageHolder(gwAppUsageList, false);
    }

    @Produce
    public final CategoryProfileMap postGwFlexAllAppProfile() {
        return new CategoryProfileMap(gwFlexAppProfiles, false);
    }

    @Produce
    public final JsonArrayHolder2 postGwFlexProfileData() {
        return new JsonArrayHolder2(gwFlexProfileData, false);
    }

    @Produce
    public final GwCategoryHolder postGwIdpProfile() {
        return new GwCategoryHolder(gwCategoryProfiles, false);
    }

    @Produce
    public final UsageChartHolder postGwUsageData() {
        return new UsageChartHolder(gwUsageData, false);
    }

    @Produce
    public final ApiResponse postGwWifiSetting() {
        return new ApiResponse(gwWifiSettings, false);
    }

    @Produce
    public final HomeFlagPair postHasGw() {
        return new HomeFlagPair(gwInfo, false);
    }

    @Produce
    public final BooleanHolder postHasGwWifi() {
        return new BooleanHolder(hasGwWifi);
    }

    @Produce
    public final BooleanStateEvent postIsCanPurchase() {
        return new BooleanStateEvent(canPurchase);
    }

    @Produce
    public final LicenseDlgFlag postLicenseDlg() {
        return new LicenseDlgFlag(licenseDlgFlag);
    }

    @Produce
    public final LicenseCatalogList postLicenseNameList() {
        return new LicenseCatalogList(licenseNameList, false);
    }

    @Produce
    public final MapDevicesEvent postMapDeviceInfo() {
        return new MapDevicesEvent(mapDevices, false);
    }

    @Produce
    public final StringValueHolder postNowCtxName() {
        // Tells a newly registered screen which page is current.
        return new StringValueHolder(nowFragCtxName);
    }

    @Produce
    public final OrganizationGroup postOrgList() {
        // Replays the list as cached, including null before the first answer.
        return new OrganizationGroup(orgList, false);
    }

    @Produce
    public final PoeConsumedHolder postPoeConsumedInfo() {
        return new PoeConsumedHolder(poeConsumedInfo, false);
    }

    @Produce
    public final JsonHolder postPreferencesObj() {
        return new JsonHolder(preferencesJson);
    }

    @Produce
    public final PrivilegesEvent postPrivilege() {
        return new PrivilegesEvent(privilegeMap, false);
    }

    @Produce
    public final PurchaseBtnStatus postPurchaseBtnStatus() {
        return new PurchaseBtnStatus(purchaseBtnStatus);
    }

    @Produce
    public final DefaultFlag postRenewResult() {
        return new DefaultFlag(renewResult);
    }

    @Produce
    public final ScrDeviceInfoHolder postSCRDeviceInfo() {
        return new ScrDeviceInfoHolder(scrDeviceInfo, false);
    }

    @Produce
    public final JsonBodyHolder postScrProfileData() {
        return new JsonBodyHolder(scrProfileData, false);
    }

    @Produce
    public final SecurityAlertHolder postSecurityAlertCount() {
        return new SecurityAlertHolder(securityAlertCount, false);
    }

    @Produce
    public final SiteListHolder postSiteList() {
        return new SiteListHolder(siteList);
    }

    @Produce
    public final ThreatManageInfoHolder postThreatManagement() {
        return new ThreatManageInfoHolder(homeThreatInfo, false);
    }

    @Produce
    public final ThreatManageEntry postThreatReportInfo() {
        return new ThreatManageEntry(threatManageInfo, false, threatReportHours);
    }

    @Produce
    public final ThroughPutHolder postThroughputData() {
        return new ThroughPutHolder(throughputData, false);
    }

    @Produce
    public final UserProfileHolder postUserProfile() {
        return new UserProfileHolder(userProfile, false);
    }

    @Produce
    public final WifiAidHolder postWifiAidInfo() {
        return new WifiAidHolder(wifiAidInfo, false);
    }

    @Produce
    public final SsidGroupingParams postWifiSetting() {
        return new SsidGroupingParams(wifiSettings, ssidGrouping, false);
    }

    @Produce
    public final TextValue postZTPMethod() {
        return new TextValue(ztpDeployMethod);
    }

    // Ask for an in-app review once the app was used for an hour on a main page
    public final void requestAppReview() {
        // Only the five main tab pages can trigger the prompt. Any other current page ends the
        // check without asking.
        String[] pageList = new String[]{"HomeFrag", "WiFiFrag", "DevicesFrag", "ClientsFrag", "AccountFrag"};
        if (!PreferenceStore.INSTANCE.isAppRating()) {
            for (int index = 0, size = pageList.length; index < size; index++) {
                if (Intrinsics.areEqual(nowFragCtxName, pageList[index])) {
                    long currentUseTime = 0;
                    // Stored time plus, when resumeCount is above 1, the running session since
                    // onResume, which is the same sum onPause would bank.
                    currentUseTime = PreferenceStore.INSTANCE.getPreferences().getLong("useTime", 0);
                    if (resumeCount > 1) {
                        Date date = new Date();
                        currentUseTime += date.getTime() - useStartTime;
                    }
                    // One hour is 3,600,000 ms. For example, 3,000,000 ms stored plus a 700,000 ms
                    // session gives 3,700,000 ms and starts the review flow.
                    if (currentUseTime >= 1 * 60 * 60 * 1000) {

                        Context context = this.getApplicationContext();
                        // Falls back to the activity itself when there is no application context.
                        if (context == null) { context = this; }
                        ReviewManager manager = ReviewManagerFactory.create(context);
                        Task<ReviewInfo> request = manager.requestReviewFlow();
                        // The outcome of the review request is handled by DialogCallback, which
                        // receives the manager and this activity.
                        request.addOnCompleteListener(new DialogCallback(6, manager, this));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Removes the stored current user and the organization and site selection, and drops orgList
     * so a later data load starts from the account requests again.
     */
    public static final void clearSession(@NonNull MainActivity activity) {
        PreferenceStore.INSTANCE.getPreferences().edit().remove("currentUser").apply();
        PreferenceStore.INSTANCE.removeOrgId();
        PreferenceStore.INSTANCE.removeSiteId();
        activity.orgList = null;
    }

    // Attach static info and connected device details to every client, then sort the list
    public static final void mergeClientData(@NonNull MainActivity activity) {
        // Does nothing to the list when it is null, but still posts the UI follow-up at the end.
        List<ClientsData> clients = activity.clientsList;
        if (clients != null) {
            int size = clients.size();
            for (int i = 0; i < size; i++) {
                Map<String, ClientStaticData> staticMap = activity.clientStaticMap;
                // A client found by MAC gets that static entry. If its device id also has an
                // entry, the MAC entry takes the missing name and the null or empty policy map
                // from it. For example, a MAC entry with an empty name and no policies, plus an id
                // entry named Printer, ends up named Printer with the id entry's policies.
                if (staticMap.containsKey(activity.clientsList.get(i).getMacAddress())) {
                    ClientsData client = activity.clientsList.get(i);
                    client.setSettings(staticMap.get(activity.clientsList.get(i).getMacAddress()));
                    String clientId = activity.clientsList.get(i).getDeviceId();
                    if (clientId != null && clientId.length() != 0
                            && staticMap.containsKey(activity.clientsList.get(i).getDeviceId())) {
                        ClientStaticData idData = staticMap.get(activity.clientsList.get(i).getDeviceId());
                        if (idData != null) {
                            ClientStaticData macData = staticMap.get(activity.clientsList.get(i).getMacAddress());
                            String description = macData.getClientName();
                            if (description == null || description.length() == 0) {
                                macData.setClientName(idData.getClientName());
                            }
                            Map<String, PolicyBean> policies = staticMap.get(activity.clientsList.get(i).getMacAddress()).getPolicyList();
                            if (policies == null || policies.isEmpty()) {
                                staticMap.get(activity.clientsList.get(i).getMacAddress()).setPolicyList(idData.getPolicyList());
                            }
                        }
                    }
                } else {
                    // Without a MAC entry, the client falls back to its device id entry or to null
                    // settings, so no settings from an earlier merge stay attached.
                    String clientId = activity.clientsList.get(i).getDeviceId();
                    ClientsData client;
                    ClientStaticData staticData;
                    if (clientId != null && clientId.length() != 0
                            && staticMap.containsKey(activity.clientsList.get(i).getDeviceId())) {
                        client = activity.clientsList.get(i);
                        staticData = staticMap.get(activity.clientsList.get(i).getDeviceId());
                    } else {
                        client = activity.clientsList.get(i);
                        staticData = null;
                    }
                    client.setSettings(staticData);
                }
            }
            Map<String, DeviceInfoInClient> devices = activity.clientDevices;
            if (devices != null) {
                int count = activity.clientsList.size();
                for (int i = 0; i < count; i++) {
                    // Each client is checked against every device: O(clients × devices). Two
                    // separate matches set the connected device's type and, for a client that is
                    // itself a device, its name and MAC (as ContentFilterClientsFrag does).
                    for (String key : devices.keySet()) {
                        if (devices.get(key) != null) {
                            String connectedDeviceId = activity.clientsList.get(i).getConnectToDeviceId();
                            if (Intrinsics.areEqual(connectedDeviceId, devices.get(key).getDeviceId())) {
                                activity.clientsList.get(i).setConnectToDeviceType(devices.get(key).getDeviceType());
                            }
                        }
                        if (devices.get(key) != null) {
                            String deviceId = activity.clientsList.get(i).getDeviceId();
                            if (Intrinsics.areEqual(deviceId, devices.get(key).getDeviceId())) {
                                activity.clientsList.get(i).setDeviceName(devices.get(key).getDeviceName());
                                activity.clientsList.get(i).markAsDevice();
                                activity.clientsList.get(i).setDeviceMac(devices.get(key).getMacAddress());
                            }
                        }
                    }
                }
            }
            // Sorted after all fields are filled, so names taken from devices take part in the
            // order.
            Collections.sort(activity.clientsList, new PrivilegeUtils.ClientNameComparator());
        }
        // Runs on every call, even with no client list, so the UI follow-up always happens.
        activity.runOnUiThread(new MainActivityRunnable(activity, 0));
    }

    // Ask for the monitor mode of every device model in the device list
    public static final void sendDeviceModelRequest(@NonNull MainActivity activity, String requestTag) {
        // Collects non-empty mode variants in list order, duplicates included. For example,
        // devices with variants X, empty and X give models [X, X].
        JSONObject params = new JSONObject();
        try {
            JSONArray modeVariants = new JSONArray();
            // A null deviceList throws inside the try. The request is then still sent with empty
            // params.
            int size = activity.deviceList.size();

            for (int i = 0; i < size; ++i) {
                DeviceCommonInfo info = activity.deviceList.get(i).getCommonInfo();
                String variant = info != null ? info.getModeVariant() : null;
                if (variant != null && variant.length() != 0) {
                    DeviceCommonInfo info1 = activity.deviceList.get(i).getCommonInfo();
                    modeVariants.put(info1 != null ? info1.getModeVariant() : null);
                }
            }

            params.put("models", modeVariants);
            DebugLog.instance.debug(activity.TAG, "getMonitorMode params = " + params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> refererHeader = MapsKt.linkedMapOf(new Pair<>("x-refer-page",
                "/mobile-app/" + PreferenceStore.INSTANCE.getOrgId() + '/' +
                        PreferenceStore.INSTANCE.getSiteId() + "/devices"));
        BaseRequest deviceInfoForMonitorRequest = new NebulaRequests.ModelPropertyRequest(activity.getApplicationContext());
        deviceInfoForMonitorRequest.addHeaders(refererHeader);
        deviceInfoForMonitorRequest.setPageName(requestTag);
        deviceInfoForMonitorRequest.jsonBody = params;
        // The answer goes to MonitorModeCallback2 together with the activity.
        deviceInfoForMonitorRequest.listener = new MonitorModeCallback2(activity);
        deviceInfoForMonitorRequest.execute();
    }

    public static final void fetchAccountPreferences(@NonNull MainActivity activity) {
        Map<String, String> headers = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/account/preferences"));
        // Uses the activity itself as context, unlike the other requests, which use the
        // application context.
        BaseRequest preferencesRequest = new MobileAccountRequests.PreferencesUpdateRequest(activity);
        preferencesRequest.addHeaders(headers);
        preferencesRequest.setPageName(activity.TAG);
        preferencesRequest.listener = new AccountPreferencesCallback(activity);
        preferencesRequest.execute();
    }

    /**
     * Clears cached per-site data. The first group is always cleared, and the second group and its
     * time ranges only when checked is false.
     */
    @Subscribe
    public final void resetNull(@NonNull FlagHolder2 data) {
        deviceList = null;
        ztpDeployMethod = null;
        mapDevices = null;
        deviceCounts = null;
        connectClientCount = null;
        gwAppEnabled = null;
        gwAppUsageList = null;
        gwUsageData = null;
        throughputData = null;
        poeConsumedInfo = null;
        apClientData = null;
        homeThreatInfo = null;
        threatChartPoints = null;
        securityAlertCount = null;
        wifiAidInfo = null;
        hasGwWifi = null;
        gwInfo = null;
        scrDeviceInfo = null;

        // The preferences are always cleared, so SendDeviceClientPreferences has to run again
        // before screens get them.
        devClientPreferences = null;
        devClientPreferencesMap = null;

        // A set checked flag keeps the Wi-Fi settings, client list, profiles and reports with
        // their hour ranges. Otherwise they are cleared and each range goes back to 24 h.
        if (!data.checked) {
            wifiSettings = null;
            ssidGrouping = null;
            gwWifiSettings = null;
            clientsList = null;
            appUsages = null;
            gwCategoryProfiles = null;
            gwAllProfileData = null;
            gwFlexAppProfiles = null;
            gwFlexProfileData = null;
            scrProfileData = null;

            threatManageInfo = null;
            licenseNameList = null;
            contentFilterInfo = null;

            clientInfoHours = 24; // Reset to default
            appUsageHours = 24;
            threatReportHours = 24;
            contentFilterHours = 24;
        }
    }

    // SCR
    @Subscribe
    public final void removeScrApiInfo(@NonNull Placeholder data) {
        // Each key is removed in its own edit and apply, so all four are gone once the applies
        // complete.
        PreferenceStore.INSTANCE.getPreferences().edit().remove("scrCookie").apply();
        PreferenceStore.INSTANCE.getPreferences().edit().remove("scrLoginUrl").apply();
        PreferenceStore.INSTANCE.getPreferences().edit().remove("scrApiUrl").apply();
        PreferenceStore.INSTANCE.getPreferences().edit().remove("scrSessionKey").apply();
    }


    /**
     * Gson needs the full generic type at runtime. Subclassing TypeToken keeps Map<String,
     * DeviceInfoInClient> despite erasure, and the tokens below do the same for their own types.
     */
    public static class DeviceInfoInClientMapToken extends TypeToken<Map<String, DeviceInfoInClient>> {
        public DeviceInfoInClientMapToken() {

        }
    }

    public static class ClientStaticDataMapToken extends TypeToken<Map<String, ClientStaticData>> {
        public ClientStaticDataMapToken() {

        }
    }

    public static class ClientsDataListToken extends TypeToken<List<ClientsData>> {
        public ClientsDataListToken() {

        }
    }

    public static class DeviceDetailInfoListToken extends TypeToken<List<DeviceDetailInfo>> {
        public DeviceDetailInfoListToken() {

        }
    }

    public static class UserPreferencesMapToken extends TypeToken<Map<String, UserPreferences>> {
        public UserPreferencesMapToken() {

        }
    }

    public static class OrganizationListToken extends TypeToken<List<Organization>> {
        public OrganizationListToken() {

        }
    }

    public static class TimezoneInfoMapToken extends TypeToken<Map<String, TimezoneInfo>> {
        public TimezoneInfoMapToken() {

        }
    }

    public static class LongMapToken extends TypeToken<Map<String, Long>> {
        public LongMapToken() {

        }
    }
}
