/*
 * Hosts a tabbed clients screen that swaps one child fragment (client list, application usage,
 * threat report or content filter report) into R.id.clientFrags and decides which tab buttons to
 * show. Data arrives through Otto bus subscriptions. A refresh resets a load counter and asks for
 * the gateway device, and the gateway, privilege and app-usage events each count one load. When
 * the count reaches expectedLoads, updateTabVisibility applies privileges, device type and monitor
 * mode to the tab buttons. Per-tab time periods, the filter state and the current view are kept in
 * fields shared by the click handlers, event handlers and request listeners.
 */
package com.telvetor.nebula

import app.api.AccountRequests
import app.api.BaseRequest
import app.api.NebulaRequests
import app.api.SiteApi

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.telvetor.nebula.dialog.FilterMenuDlg
import com.telvetor.nebula.dialog.FilterMenuDlg.FilterType
import com.telvetor.nebula.dialog.TimePeriodDlg
import com.telvetor.nebula.model.ApplicationUsageData
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.GwInfoInHome
import com.telvetor.nebula.model.ScrAppUsageData

import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import app.util.PrivilegeUtils.PrivilegeType

import java.util.Collections
import java.util.Date

import analytics.AnalyticsProvider

import org.json.JSONArray
import org.json.JSONObject

import com.squareup.otto.Subscribe
import app.nebula.callbacks.BaseClientsFrag
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.BoolHolder
import app.nebula.callbacks.ClientsRefreshRunnable
import app.nebula.callbacks.ClientsShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FilterCountHolder
import app.nebula.callbacks.FlagPair
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.GwDeviceInfoEvent
import app.nebula.callbacks.HomeFlagPair
import app.nebula.callbacks.MonitorModeResponseHandler
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.RefreshEvent
import app.nebula.callbacks.ScrAppDataEvent
import app.nebula.callbacks.SearchClickEvent
import app.nebula.callbacks.SpareMarker
import app.nebula.callbacks.TimestampHolder
import app.nebula.callbacks.AppUsageSnapshot

/**
 * Tab state lives in clientView and is applied in two steps: updateTabSelection styles the
 * buttons, and showTabFragment also replaces the child fragment; the buttons' visibility is set
 * separately by isHasGw and updateTabVisibility.
 */
class ClientsFrag : BaseEventFragment() {
    @BindView(R.id.listBtn)
    lateinit var listBtn: TextView
    @BindView(R.id.usageBtn)
    lateinit var usageBtn: TextView
    @BindView(R.id.threatReportBtn)
    lateinit var threatReportBtn: TextView
    @BindView(R.id.contentFilterReportBtn)
    lateinit var contentFilterReportBtn: TextView
    @BindView(R.id.clientsCountText)
    lateinit var clientsCountText: TextView
    @BindView(R.id.filterImg)
    lateinit var filterImg: ImageView
    @BindView(R.id.searchBtn)
    lateinit var searchBtn: ImageView
    @BindView(R.id.blockClientListBtn)
    lateinit var blockClientListBtn: ImageView
    @BindView(R.id.tabLayout)
    lateinit var topBtnLayout: HorizontalScrollView
    @BindView(R.id.pastTimeText)
    lateinit var pastTimeText: TextView
    /**
     * The four tab buttons in the same order as the ClientView values; updateTabSelection clears
     * their selection and updateTabVisibility counts how many are visible.
     */
    @BindViews(R.id.listBtn, R.id.usageBtn, R.id.threatReportBtn, R.id.contentFilterReportBtn)
    lateinit var tabBtns: List<@JvmSuppressWildcards TextView>

    /**
     * Application usage rows that getSCRAppData refills in place; null means no usage data has
     * arrived, which updateTabVisibility treats differently from an empty list for SCR devices.
     */
    @JvmField var appUsageList: MutableList<ApplicationUsageData>? = null
    /**
     * Set by refresh and cleared by updateTabVisibility or onPause; while true, further
     * RefreshEvents are ignored so only one round of loads runs at a time.
     */
    private var refreshPending = false
    private lateinit var unBinder: Unbinder
    private lateinit var mCtx: Context
    private lateinit var header: LinkedHashMap<String, String>
    private lateinit var appHeader: LinkedHashMap<String, String>
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Last gateway info from HomeFlagPair; null keeps the usage, threat and content filter buttons
     * hidden in updateTabVisibility.
     */
    @JvmField var gwInfo: GwInfoInHome? = null
    /**
     * Kept between calls: the no-privileges branch and device types other than GATEWAY, GW_FLX,
     * GWH and SCR leave it at its earlier value.
     */
    private var showUsageBtn = false
    /**
     * Counts arrivals of HomeFlagPair, PrivilegesEvent and AppUsageSnapshot; updateTabVisibility
     * runs only when it equals expectedLoads exactly, so with 3 expected the third arrival
     * triggers it and a fourth does not until refresh or onPause resets it to 0.
     */
    private var loadCount = 0
    /**
     * Taken from the gateway info of the latest HomeFlagPair, NONE when that info is missing.
     */
    private var deviceType = DeviceType.NONE
    /**
     * Each tab keeps its own period in hours; displayPastTime writes the one for the current view
     * and the time-period dialog opens with it.
     */
    private var clientPeriod = 24L//hours
    @JvmField var usagePeriod = 24L//hours
    private var threatPeriod = 24L//hours
    private var contentFilterPeriod = 24L//hours
    /**
     * Privilege map from PrivilegesEvent; while it is empty no usage, threat or content filter
     * privilege is granted.
     */
    private var privileges: Map<String, Long> = LinkedHashMap()
    @JvmField var expectedLoads = 3
    /**
     * Filter last reported by FilterCountHolder, passed to FilterMenuDlg so it opens with the
     * current choice.
     */
    private var filterType = FilterType.NONE
    @JvmField var clientView: ClientView

    companion object {}

    enum class ClientView {
        CLIENT_LIST,
        APPLICATION_USAGE,
        THREAT_REPORT,
        CONTENT_FILTER_REPORT
    }

    /**
     * CLIENT_LIST is the default tab; onCreateView may replace it from the clientView argument.
     */
    init {
        clientView = ClientView.CLIENT_LIST
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_client, container, false)
        unBinder = ButterKnife.bind(this, view)
        // The context comes from the container, so inflating this fragment without a parent view
        // throws here.
        mCtx = container!!.context
        // Both header paths are built once per view from the stored org and site ids;
        // updateTabVisibility reuses appHeader's path as the privilege key.
        header = linkedMapOf(
                "x-refer-page" to
                        "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/clients"
        )
        appHeader = linkedMapOf(
                "x-refer-page" to
                        "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/application-category"
        )
        firebaseAnalytics = AnalyticsProvider.getAnalytics()
        // Resets the number of loads that must arrive before tab visibility is worked out.
        expectedLoads = 3
        // A serialized ClientView under the key clientView opens the fragment on that tab instead
        // of the client list.
        if (arguments != null && arguments!!.getSerializable(
                        "clientView") != null) {
            clientView = arguments!!.getSerializable("clientView") as ClientView
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the counter and pending flag here lets the next RefreshEvent after resume start
        // a full round of loads instead of being ignored.
        loadCount = 0
        refreshPending = false
        EventBusHolder.bus.post(SpareMarker())
    }

    override fun refreshData() {
        EventBusHolder.bus.post(ClientsShownEvent())
        // Compares the simple class name of the activity's last fragment with TAG, so nothing
        // happens while another fragment sits on top or the activity is gone.
        val topFragmentName = activity?.supportFragmentManager?.fragments?.lastOrNull()?.javaClass?.simpleName
        // only act when this fragment is the top one of the activity
        if (topFragmentName == TAG) {
            // With no child yet the current tab's fragment is created; otherwise the existing
            // child stays and only the buttons are restyled.
            if (childFragmentManager.fragments.size == 0) {
                showTabFragment()
            } else {
                updateTabSelection()
            }
        }
    }

    private fun updateTabSelection() {
        // Every button is cleared first, so exactly one ends up selected by the branch below.
        tabBtns.forEach {
            it.isSelected = false
        }
        // The filter, count, search and block buttons belong to the client list only, so every
        // other view hides them.
        when (clientView) {
            ClientView.APPLICATION_USAGE -> {
                filterImg.visibility = View.GONE
                clientsCountText.visibility = View.GONE
                searchBtn.visibility = View.GONE
                blockClientListBtn.visibility = View.GONE
                usageBtn.isSelected = true
            }
            ClientView.THREAT_REPORT -> {
                filterImg.visibility = View.GONE
                clientsCountText.visibility = View.GONE
                searchBtn.visibility = View.GONE
                blockClientListBtn.visibility = View.GONE
                threatReportBtn.isSelected = true
            }

            ClientView.CONTENT_FILTER_REPORT -> {
                filterImg.visibility = View.GONE
                clientsCountText.visibility = View.GONE
                searchBtn.visibility = View.GONE
                blockClientListBtn.visibility = View.GONE
                contentFilterReportBtn.isSelected = true
            }

            ClientView.CLIENT_LIST -> {
                filterImg.visibility = View.VISIBLE
                clientsCountText.visibility = View.VISIBLE
                searchBtn.visibility = View.VISIBLE
                blockClientListBtn.visibility = View.VISIBLE
                listBtn.isSelected = true
            }
        }
    }

    /**
     * Tab taps only change clientView and rebuild the child through showTabFragment; the other ids
     * open dialogs or post bus events.
     */
    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.listBtn -> {
                clientView = ClientView.CLIENT_LIST
                showTabFragment()
            }

            R.id.usageBtn -> {
                clientView = ClientView.APPLICATION_USAGE
                showTabFragment()
            }

            R.id.threatReportBtn -> {
                clientView = ClientView.THREAT_REPORT
                showTabFragment()
            }

            R.id.contentFilterReportBtn -> {
                clientView = ClientView.CONTENT_FILTER_REPORT
                showTabFragment()
            }

            // The blocked-client page gets the client list period in hours as periodTime and is
            // shown through a FragmentEvent on the bus.
            R.id.blockClientListBtn -> {
                val fragment = ClientBlockedFrag()
                val bundle = Bundle()
                bundle.putLong("periodTime", clientPeriod)
                fragment.arguments = bundle
                EventBusHolder.bus.post(FragmentEvent(fragment, true))
            }

            R.id.filterImg -> {
                FilterMenuDlg(mCtx, filterType).show()

            }

            R.id.searchBtn -> {
                EventBusHolder.bus.post(SearchClickEvent())
            }

            // The period dialog opens with the period of the current view, so each tab keeps its
            // own setting.
            R.id.pastTimeText -> {
                when (clientView) {
                    ClientView.APPLICATION_USAGE -> TimePeriodDlg(mCtx, usagePeriod).show()
                    ClientView.CLIENT_LIST -> TimePeriodDlg(mCtx, clientPeriod).show()
                    ClientView.THREAT_REPORT -> TimePeriodDlg(mCtx, threatPeriod).show()
                    ClientView.CONTENT_FILTER_REPORT -> TimePeriodDlg(mCtx,
                            contentFilterPeriod).show()
                }
            }
        }
    }


    /**
     * Restyles the buttons, then replaces whatever child is in R.id.clientFrags with a new
     * fragment for clientView, tagged with its simple class name, and logs a screen_view analytics
     * event. The transaction is committed, not executed at once, so the new child may not be in
     * childFragmentManager right after this returns.
     */
    private fun showTabFragment() {
        updateTabSelection()
        @Suppress("MoveVariableDeclarationIntoWhen")
        val clientFrag: BaseClientsFrag = when (clientView) {
            ClientView.APPLICATION_USAGE -> {
                AppUsageFrag()
            }

            ClientView.THREAT_REPORT -> {
                ThreatReportFrag()
            }

            ClientView.CONTENT_FILTER_REPORT -> {
                ContentFilterReportFrag()
            }

            ClientView.CLIENT_LIST -> {
                ClientListFrag()
            }
        }


        childFragmentManager.run {
            beginTransaction()
                    .replace(R.id.clientFrags, clientFrag, clientFrag.javaClass.simpleName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            val bundle = Bundle()

            // The screen name equals the simple class name of the fragment created above, so the
            // analytics name and the fragment tag agree.
            val screenName = when (clientView) {
                ClientView.APPLICATION_USAGE -> "AppUsageFrag"
                ClientView.THREAT_REPORT -> "ThreatReportFrag"
                ClientView.CONTENT_FILTER_REPORT -> "ContentFilterReportFrag"

                ClientView.CLIENT_LIST -> "ClientListFrag"
            }

            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Counts one load and shows the tab bar only when the site has a gateway not in monitor mode;
     * the usage or threat button is chosen from the deviceType stored before this event, since the
     * new type is assigned further down. Example: a stored SCR type shows threat and hides usage.
     */
    @Subscribe
    fun isHasGw(event: HomeFlagPair) {
        loadCount++

        if (event.first?.isHasGwInSite == true && !event.first!!.isMonitorMode()) {
            topBtnLayout.visibility = View.VISIBLE
            if (deviceType != DeviceType.SCR) {
                usageBtn.visibility = View.VISIBLE
                threatReportBtn.visibility = View.GONE
            } else {
                usageBtn.visibility = View.GONE
                threatReportBtn.visibility = View.VISIBLE
            }
            contentFilterReportBtn.visibility = View.GONE
        } else {
            topBtnLayout.visibility = View.GONE
        }

        // Missing gateway info sets the type to NONE and clears gwInfo.
        deviceType = event.first?.deviceType ?: DeviceType.NONE
        gwInfo = event.first

        //all tabs ready
        if (loadCount == expectedLoads) {
            updateTabVisibility()
        }
    }

    /**
     * Sends a device monitoring request for the device_id and basic features and searches the
     * returned rows for the first gateway-class device, which then drives the monitor mode
     * request.
     */
    @Subscribe
    fun getGwDeviceInfo(event: GwDeviceInfoEvent) {

        val param = JSONObject()
        try {
            val features = JSONArray()
            features.put("device_id")
            features.put("basic")
            param.put("features", features)

            val milliseconds = Date().time
            param.run {
                // Example: end_time is now and start_time is now minus 86,400,000 ms, the 24 hours
                // before the call.
                put("start_time", milliseconds - 86400000)
                put("end_time", milliseconds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        NebulaRequests.DeviceMonitoringRequest(mCtx).run {
            addHeaders(header)
            jsonBody = param
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(result: String) {
                    DebugLog.info(TAG, "GW device info = $result")
                    try {
                        // The rows under body are parsed as a list of DeviceDetailInfo.
                        val deviceJson = JSONObject(result).getJSONObject("body")
                                .getJSONArray("rows")
                        val deviceList: List<DeviceDetailInfo> = Gson()
                                .fromJson(deviceJson.toString(),
                                        DeviceDetailListToken().type)

                        //find GW device ID
                        var gwDeviceInfo: DeviceDetailInfo? = null
                        var gwDeviceId = ""
                        // The first row typed GW_FLX, GATEWAY, SCR or GWH wins; a match with a
                        // null id leaves gwDeviceId empty and counts as no gateway.
                        for (i in deviceList.indices) {
                            if (deviceList[i].commonInfo?.deviceType == DeviceType.GW_FLX ||
                                    deviceList[i].commonInfo?.deviceType == DeviceType.GATEWAY ||
                                    deviceList[i].commonInfo?.deviceType == DeviceType.SCR ||
                                    deviceList[i].commonInfo?.deviceType == DeviceType.GWH) {
                                gwDeviceInfo = deviceList[i]
                                gwDeviceId = deviceList[i].id ?: ""
                                break
                            }
                        }

                        DebugLog.info(TAG, "GW device id = $gwDeviceId")
                        // A non-empty id means gwDeviceInfo was set in the loop, so the monitor
                        // mode request gets that device; with no gateway, ClientsRefreshRunnable
                        // runs on the UI thread with code 1 instead.
                        if (gwDeviceId.isNotEmpty()) {
                            requestMonitorMode(gwDeviceInfo!!)
                        } else {
                            activity?.runOnUiThread(ClientsRefreshRunnable(
                                    this@ClientsFrag, 1))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            execute()
        }
    }

    /**
     * Asks for monitor mode with a body whose models array holds the gateway's model name; the
     * response goes to MonitorModeResponseHandler together with this fragment and the device info.
     */
    private fun requestMonitorMode(info: DeviceDetailInfo) {
        val param = JSONObject()
        try {
            val models = JSONArray()
            models.put(info.commonInfo?.modelName)
            param.put("models", models)
            DebugLog.debug(TAG, "getMonitorMode params = $param")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AccountRequests.MonitorModeRequest(mCtx).run {
            addHeaders(header)
            pageName = TAG
            jsonBody = param
            listener = MonitorModeResponseHandler(this@ClientsFrag, info)
            execute()
        }
    }

    /**
     * Shows or hides the filter and search buttons together, as the event's flag says.
     */
    @Subscribe
    fun changeBtnView(event: BoolHolder) {
        if (event.enabled) {
            filterImg.visibility = View.VISIBLE
            searchBtn.visibility = View.VISIBLE
        } else {
            filterImg.visibility = View.GONE
            searchBtn.visibility = View.GONE
        }
    }

    /**
     * Stores the filter and count text; NONE shows the plain filter icon, and ONLINE or OFFLINE
     * the active one.
     */
    @Subscribe
    fun filterClient(event: FilterCountHolder) {
        filterType = event.filter
        clientsCountText.text = event.clientsCount
        when (filterType) {
            FilterType.NONE -> filterImg.setImageResource(R.drawable.filter_icon)
            FilterType.ONLINE, FilterType.OFFLINE -> filterImg.setImageResource(
                    R.drawable.filter_icon_active)
        }
    }

    /**
     * Counts one load and keeps the privilege map for updateTabVisibility.
     */
    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        loadCount++
        privileges = event.privileges

        //all tabs ready
        if (loadCount == expectedLoads) {
            updateTabVisibility()
        }
    }

    /**
     * Counts one load, keeps the usage list and takes the event's timestamp as the usage period.
     */
    @Subscribe
    fun getAppUsageInfo(event: AppUsageSnapshot) {
        loadCount++
        appUsageList = event.usages
        usagePeriod = event.timestamp

        //all tabs ready
        if (loadCount == expectedLoads) {
            updateTabVisibility()
        }
    }

    /**
     * Stores the chosen period for the current view only; the label shows the two-hour text for 2
     * and the 24-hour text for any other value.
     */
    @Subscribe
    fun displayPastTime(event: TimestampHolder) {
        when (clientView) {
            ClientView.CLIENT_LIST ->
                clientPeriod = event.timestamp
            ClientView.APPLICATION_USAGE ->
                usagePeriod = event.timestamp
            ClientView.THREAT_REPORT ->
                threatPeriod = event.timestamp
            ClientView.CONTENT_FILTER_REPORT ->
                contentFilterPeriod = event.timestamp
        }

        pastTimeText.setText(when (event.timestamp) {
            2L -> R.string.past2Hours
            else -> R.string.past24Hours
        })
    }

    /**
     * Derives threat, content filter and usage flags from privileges and deviceType, and shows
     * each button only when its flag is set and gwInfo exists outside monitor mode. It hides the
     * tab bar unless more than one tab is visible and falls back to the client list if the open
     * tab was hidden. Finally it posts ClientsRefreshRunnable with code 0 to the main looper after
     * 100 ms.
     */
    fun updateTabVisibility() {
        refreshPending = false//refresh done
        val hasThreatPrivilege: Boolean
        val hasContentFilterPrivilege: Boolean
        if (privileges.isNotEmpty()) {
            // READ privilege on the application-category page; without it the usage button is
            // turned off whatever the device type decided below.
            val hasClientsPrivilege = PrivilegeUtils.hasPrivilege(privileges, appHeader["x-refer-page"]!!, PrivilegeType.READ)
            when (deviceType) {
                DeviceType.GATEWAY -> {
                    // A GATEWAY device needs the NSS privilege for the usage tab, while GW_FLX and
                    // GWH always get it, subject to the READ check.
                    showUsageBtn = PrivilegeUtils.hasPrivilege(privileges, appHeader["x-refer-page"]!!,
                            PrivilegeType.NSS)
                    hasThreatPrivilege = false
                    hasContentFilterPrivilege = false
                }
                DeviceType.GW_FLX, DeviceType.GWH -> {
                    showUsageBtn = true
                    hasThreatPrivilege = false
                    hasContentFilterPrivilege = false
                }
                DeviceType.SCR -> {
                    // For SCR: while the usage tab is open and no list has arrived, the button
                    // stays so the open tab is not dropped; otherwise it shows only with a
                    // non-empty list. Example: an empty list with the client list open gives
                    // false.
                    showUsageBtn = if (clientView == ClientView.APPLICATION_USAGE &&
                            appUsageList == null) true else !(appUsageList == null ||
                            appUsageList!!.isEmpty())
                    // SCR grants the threat tab with no privilege check, and the content filter
                    // tab needs SEC_CF on the SCR content-filter-report page.
                    hasThreatPrivilege = true
                    hasContentFilterPrivilege = PrivilegeUtils.hasPrivilege(privileges,
                            "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/scr/content-filter-report",
                            PrivilegeType.SEC_CF)
                }
                else -> {
                    hasThreatPrivilege = false
                    hasContentFilterPrivilege = false
                }
            }

            if (hasClientsPrivilege.not()) {
                showUsageBtn = false
            }
        } else {
            hasThreatPrivilege = false
            hasContentFilterPrivilege = false
        }

        if (hasThreatPrivilege && gwInfo != null && !gwInfo!!.isMonitorMode()) {
            threatReportBtn.visibility = View.VISIBLE
        } else {
            threatReportBtn.visibility = View.GONE
        }

        if (hasContentFilterPrivilege && gwInfo != null && !gwInfo!!.isMonitorMode()) {
            contentFilterReportBtn.visibility = View.VISIBLE
        } else {
            contentFilterReportBtn.visibility = View.GONE
        }

        if (showUsageBtn && gwInfo != null && !gwInfo!!.isMonitorMode()) {
            usageBtn.visibility = View.VISIBLE
        } else {
            usageBtn.visibility = View.GONE
        }

        // Example: list and usage buttons visible gives 2, so the bar shows; only the list button
        // visible gives 1, and the bar is hidden.
        var visibleCount = tabBtns.count { it.visibility == View.VISIBLE }

        if (visibleCount > 1) {
            topBtnLayout.visibility = View.VISIBLE
        } else {
            topBtnLayout.visibility = View.GONE
        }

        // If the open tab's button was just hidden, the view switches to the client list and its
        // fragment replaces the hidden one.
        if ((clientView == ClientView.APPLICATION_USAGE && usageBtn.visibility == View.GONE) ||
                (clientView == ClientView.THREAT_REPORT && threatReportBtn.visibility == View.GONE) ||
                (clientView == ClientView.CONTENT_FILTER_REPORT && contentFilterReportBtn.visibility == View.GONE)) {
            clientView = ClientView.CLIENT_LIST
            showTabFragment()
        }

        Handler(Looper.getMainLooper()).postDelayed(
                ClientsRefreshRunnable(this, 0),
                100)
    }


    /**
     * Ignored while a round of loads is pending; otherwise it restarts the counter and, after a
     * FlagPair(true, false), posts GwDeviceInfoEvent, which getGwDeviceInfo handles.
     */
    @Subscribe
    fun refresh(event: RefreshEvent) {
        if (refreshPending) return

        loadCount = 0
        refreshPending = true
        EventBusHolder.bus.post(FlagPair(true, false))
        EventBusHolder.bus.post(GwDeviceInfoEvent())
    }

    /**
     * Requests application usage from now minus usagePeriod hours up to now, without categories,
     * using appHeader; each value under body.applications.entries becomes a row and the list is
     * sorted with ApplicationUsageComparator.
     */
    @Subscribe
    fun getSCRAppData(event: ScrAppDataEvent) {
        val param = JSONObject()
        try {
            DebugLog.info(TAG, "getApplicationUsage = $usagePeriod")
            val milliseconds = Date().time
            param.put("start_time",
                    milliseconds - usagePeriod * 60L * 60L * 1000L)
            param.put("end_time", milliseconds)
            param.put("show_category", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        SiteApi.CategoryAppUsageRequest(mCtx).run {
            addHeaders(appHeader)
            pageName = TAG
            jsonBody = param
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(result: String) {
                    DebugLog.info(TAG, "GetApplicationUsage = $result")
                    // The same list is cleared and refilled, as the usage page and its adapter hold it;
                    // a parse failure leaves an empty or partial list rather than the old rows.
                    if (appUsageList == null) appUsageList = ArrayList() else appUsageList!!.clear()
                    try {
                        val entries: JSONObject = JSONObject(result).getJSONObject("body")
                                .getJSONObject("applications")
                                .getJSONObject("entries")
                        // Entry keys are not kept; only each value is parsed into a row.
                        val iterator: Iterator<String> = entries.keys()
                        while (iterator.hasNext()) {
                            val key: String = iterator.next()
                            val appData: ScrAppUsageData = Gson().fromJson(
                                    entries.get(key).toString(), ScrAppUsageData::class.java)
                            appUsageList!!.add(appData)
                        }

                        // Sorting happens after all rows are added, and is skipped when parsing
                        // throws partway.
                        Collections.sort(appUsageList, PrivilegeUtils.ApplicationUsageComparator())

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // While the fragment is paused the list is still updated, but the code 2
                    // runnable is not posted.
                    if (!paused) {
                        activity?.runOnUiThread(ClientsRefreshRunnable(
                                this@ClientsFrag, 2))
                    }
                }
            }
            execute()
        }
    }
}
