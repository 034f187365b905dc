/*
 * Shows one network client's details and lets the user rename it or block and unblock it. Data
 * arrives through event-bus subscribers: the site list leads to a timezone offset request,
 * privileges set which buttons are visible, and a client list reply replaces clientData and
 * redraws the page. showClientStatus sends the monitoring request, and getUsage and the companion
 * helpers fill the charts from the server replies. A rename or policy change is serialized into a
 * JSON object keyed by the client's MAC or IP and sent through updatePolicy. pendingRequests
 * counts the outstanding writes, so the reload after a write runs only once that count is back to
 * zero.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.dialog.BlockClientDlg
import com.telvetor.nebula.dialog.EditClientNameDlg
import com.telvetor.nebula.dialog.TimePeriodDlg
import com.telvetor.nebula.model.APBean
import com.telvetor.nebula.model.CFReport
import com.telvetor.nebula.model.Category
import com.telvetor.nebula.model.ClientAppUsageInfo
import com.telvetor.nebula.model.ClientEventChartData
import com.telvetor.nebula.model.ClientStaticData
import com.telvetor.nebula.model.ClientUsageChartData
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.ClientsForType
import com.telvetor.nebula.model.ContentFilterCategory
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceInfoInClient
import com.telvetor.nebula.model.GWBean
import com.telvetor.nebula.model.PolicyBean
import com.telvetor.nebula.model.SWBean
import com.telvetor.nebula.model.SwClient
import com.telvetor.nebula.model.ThreatChartPoint
import app.api.BaseRequest
import app.api.NebulaApi
import app.api.NebulaRequests2
import app.util.DeviceTypes
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import com.squareup.otto.Subscribe
import app.task.TaskRunnable
import app.nebula.callbacks.AppUsagePieRunnable
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.ClientStaticRequestEvent
import app.nebula.callbacks.BooleanFlagHolder
import app.nebula.callbacks.ClientDetailCallback
import app.nebula.callbacks.ClientListResponseHandler
import app.nebula.callbacks.ClientDetailScrollListener
import app.nebula.callbacks.ClientDetailTask
import app.nebula.callbacks.ClientDetailUiTask
import app.nebula.callbacks.ClientInfoHolder as ClientListEvent
import app.nebula.callbacks.ClientListRequestEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FlexPolicyCallback3
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.GwApplicationStatusCallback
import app.nebula.callbacks.HomeFlagPair
import app.nebula.callbacks.NameHolder
import app.nebula.callbacks.PeriodChangedEvent
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.FlagPair as PrivilegesRequestEvent
import app.nebula.callbacks.DeviceTypeConfig as ShowDeviceEvent
import app.nebula.callbacks.ShowLoadingEvent
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.FlagOptions as SiteListRequestEvent
import app.nebula.callbacks.SpareHolder
import app.nebula.callbacks.StopRefreshEvent
import app.nebula.callbacks.TextHolder
import app.nebula.callbacks.TimestampFlag
import app.nebula.callbacks.EmptyMarker2 as TimezoneOffsetRequestEvent

/**
 * The bound view fields exist only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView. Subscribers and network callbacks write to these views, so the paused checks
 * below guard most of those UI updates.
 */
class ClientDetailFrag : BaseEventFragment() {
    /**
     * Counts outstanding writes. updatePolicy, fetchFlexPolicy, fetchGwAppPolicy and the GW_FLX
     * block branch increment it, and updatePolicy's success handler decrements it and reloads only
     * at zero. For example, in setPolicy on a GATEWAY client, updatePolicy takes it to 1 and
     * fetchGwAppPolicy takes it to 2, so the first success leaves it at 1 and triggers no reload.
     */
    @JvmField internal var pendingRequests = 0

    @BindView(R.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.scrollView)
    lateinit var scrollView: NestedScrollView
    @BindView(R.id.clientNameText)
    lateinit var clientNameText: TextView
    @BindView(R.id.clientStatusText)
    lateinit var clientStatusText: TextView
    @BindView(R.id.threatDetectMsg)
    lateinit var threatDetectMsg: TextView
    @BindView(R.id.cfPieLayout)
    lateinit var cfPieLayout: ConstraintLayout
    @BindView(R.id.cfPieLoading)
    lateinit var cfPieLoading: ProgressBar
    @BindView(R.id.cfPieChart)
    lateinit var cfPieChart: PieChart
    /**
     * Six description rows for the content filter pie. updateCfPieChart writes row i for each list
     * entry i, so that list is capped at six entries.
     */
    @BindViews(R.id.contentFilterPieChartDes1, R.id.contentFilterPieChartDes2, R.id.contentFilterPieChartDes3, R.id.contentFilterPieChartDes4, R.id.contentFilterPieChartDes5, R.id.contentFilterPieChartDes6)
    lateinit var cfPieChartDescriptions: List<TextView>
    /**
     * This is the same view as the sixth entry of cfPieChartDescriptions. onClick reads its text
     * to tell whether the sixth slice is the aggregated "other" bucket.
     */
    @BindView(R.id.contentFilterPieChartDes6)
    lateinit var cfPieChartDes6: TextView
    @BindViews(R.id.contentFilterPieChartHit1, R.id.contentFilterPieChartHit2, R.id.contentFilterPieChartHit3, R.id.contentFilterPieChartHit4, R.id.contentFilterPieChartHit5, R.id.contentFilterPieChartHit6)
    lateinit var cfPieChartHits: List<TextView>
    @BindView(R.id.cfPieTotal)
    lateinit var cfPieTotal: TextView
    @BindView(R.id.cfPieUnit)
    lateinit var cfPieUnit: TextView
    @BindView(R.id.cfPieNoDataText)
    lateinit var cfPieNoDataText: TextView
    @BindView(R.id.cfPieNoDataImg)
    lateinit var cfPieNoDataImg: ImageView
    @BindView(R.id.lineChartLayout)
    lateinit var lineChartLayout: ConstraintLayout
    @BindView(R.id.lineChartYUnit)
    lateinit var lineChartYUnit: TextView
    /**
     * There are six x labels, four date labels, five y labels and five background rows. These
     * counts match the label counts of 6 and 5 set on the usage line chart in onCreateView, whose
     * own axes are disabled.
     */
    @BindViews(R.id.lineChartXList0, R.id.lineChartXList1, R.id.lineChartXList2, R.id.lineChartXList3, R.id.lineChartXList4, R.id.lineChartXList5)
    lateinit var lineChartXList: List<TextView>
    @BindViews(R.id.lineChartXDateList0, R.id.lineChartXDateList1, R.id.lineChartXDateList2, R.id.lineChartXDateList3)
    lateinit var lineChartXDateList: List<TextView>
    @BindViews(R.id.lineChartYList0, R.id.lineChartYList1, R.id.lineChartYList2, R.id.lineChartYList3, R.id.lineChartYList4)
    lateinit var lineChartYList: List<TextView>
    @BindViews(R.id.lineChartBg0, R.id.lineChartBg1, R.id.lineChartBg2, R.id.lineChartBg3, R.id.lineChartBg4)
    lateinit var lineChartBg: List<TextView>
    @BindView(R.id.editBtn)
    lateinit var editBtn: TextView
    @BindView(R.id.macAddressText)
    lateinit var macAddressText: TextView
    @BindView(R.id.ipAddressText)
    lateinit var ipAddressText: TextView
    @BindView(R.id.osLayout)
    lateinit var osLayout: LinearLayout
    @BindView(R.id.osText)
    lateinit var osText: TextView
    @BindView(R.id.vlanLayout)
    lateinit var vlanLayout: LinearLayout
    @BindView(R.id.vlanText)
    lateinit var vlanText: TextView
    @BindView(R.id.uploadText)
    lateinit var uploadText: TextView
    @BindView(R.id.downloadText)
    lateinit var downloadText: TextView
    @BindView(R.id.totalText)
    lateinit var totalText: TextView
    @BindView(R.id.lastSeenText)
    lateinit var lastSeenText: TextView
    @BindView(R.id.manufacturerText)
    lateinit var manufacturerText: TextView
    @BindView(R.id.connectDeviceLabel)
    lateinit var connectDeviceLabel: TextView
    @BindView(R.id.connectDeviceText)
    lateinit var connectDeviceText: TextView
    @BindView(R.id.connectWifiLabel)
    lateinit var connectWifiLabel: TextView
    @BindView(R.id.connectWifiText)
    lateinit var connectWifiText: TextView
    @BindView(R.id.contentFilterLabel)
    lateinit var contentFilterLabel: TextView
    @BindView(R.id.wifiSignalLabel)
    lateinit var wifiSignalLabel: TextView
    @BindView(R.id.wifiSignalText)
    lateinit var wifiSignalText: TextView
    @BindView(R.id.threatDetectPieChart)
    lateinit var threatDetectPieChart: PieChart
    @BindViews(R.id.threatPieChartDes1, R.id.threatPieChartDes2, R.id.threatPieChartDes3, R.id.threatPieChartDes4, R.id.threatPieChartDes5, R.id.threatPieChartDes6)
    lateinit var threatPieChartDescriptions: List<TextView>
    @BindViews(R.id.threatPieChartHit1, R.id.threatPieChartHit2, R.id.threatPieChartHit3, R.id.threatPieChartHit4, R.id.threatPieChartHit5, R.id.threatPieChartHit6)
    lateinit var threatPieChartHits: List<TextView>
    @BindView(R.id.threatDetectPieUnit)
    lateinit var threatDetectPieUnit: TextView
    @BindView(R.id.threatPieTotal)
    lateinit var threatPieTotal: TextView
    @BindView(R.id.threatPieLayout)
    lateinit var threatPieLayout: ConstraintLayout
    @BindView(R.id.threatPieLoading)
    lateinit var threatPieLoading: ProgressBar
    @BindView(R.id.threatPieNoDataText)
    lateinit var threatPieNoDataText: TextView
    @BindView(R.id.threatPieNoDataImg)
    lateinit var threatPieNoDataImg: ImageView
    @BindView(R.id.usageNoDataText)
    lateinit var usageNoDataText: TextView
    @BindView(R.id.usageNoDataImg)
    lateinit var usageNoDataImg: ImageView
    @BindView(R.id.eventNoDataText)
    lateinit var eventNoDataText: TextView
    @BindView(R.id.eventNoDataImg)
    lateinit var eventNoDataImg: ImageView
    @BindView(R.id.pieChart)
    lateinit var pieChart: PieChart
    /**
     * Each of these four lists has four slots for the application usage pie. showGwAppLoading
     * hides every slot when the pie is replaced by the loading or no-data state.
     */
    @BindViews(R.id.pieChartDescription1, R.id.pieChartDescription2, R.id.pieChartDescription3, R.id.pieChartDescription4)
    lateinit var pieChartDescriptions: List<TextView>
    @BindViews(R.id.pieChartImg1, R.id.pieChartImg2, R.id.pieChartImg3, R.id.pieChartImg4)
    lateinit var pieChartImgs: List<ImageView>
    @BindViews(R.id.applicationImg1, R.id.applicationImg2, R.id.applicationImg3, R.id.applicationImg4)
    lateinit var pieApplicationImgs: List<ImageView>
    @BindViews(R.id.pieChartPercent1, R.id.pieChartPercent2, R.id.pieChartPercent3, R.id.pieChartPercent4)
    lateinit var pieChartPercents: List<TextView>
    @BindViews(R.id.pieChartCategory1, R.id.pieChartCategory2, R.id.pieChartCategory3, R.id.pieChartCategory4)
    lateinit var pieChartCategory: List<TextView>
    @BindView(R.id.gwAppLoading)
    lateinit var gwAppLoading: ProgressBar
    @BindView(R.id.gwAppNoDataText)
    lateinit var gwAppNoDataText: TextView
    @BindView(R.id.gwAppNoDataImg)
    lateinit var gwAppNoDataImg: ImageView
    @BindView(R.id.eventLayout)
    lateinit var eventLayout: LinearLayout
    @BindView(R.id.usageLayout)
    lateinit var usageLayout: LinearLayout
    @BindView(R.id.pastTimeText)
    lateinit var pastTimeText: TextView
    @BindView(R.id.eventLineChartLayout)
    lateinit var eventLineChartLayout: ConstraintLayout
    @BindView(R.id.eventLineChart)
    lateinit var eventLineChart: LineChart
    @BindView(R.id.eventLoading)
    lateinit var eventLoading: ProgressBar
    @BindView(R.id.usageLineChart)
    lateinit var usageLineChart: LineChart
    @BindView(R.id.gwAppLayout)
    lateinit var gwAppLayout: ConstraintLayout
    @BindView(R.id.usageLoading)
    lateinit var usageLoading: ProgressBar
    @BindView(R.id.usageLabel)
    lateinit var usageLabel: TextView
    @BindView(R.id.applicationLabel)
    lateinit var applicationLabel: TextView
    @BindView(R.id.blockBtn)
    lateinit var blockBtn: Button
    /**
     * These are the label and background rows for the event line chart. They mirror the usage
     * chart lists above, with 5 y values, 6 x values and 4 dates.
     */
    @BindViews(R.id.eventLineChartBg0, R.id.eventLineChartBg1, R.id.eventLineChartBg2, R.id.eventLineChartBg3, R.id.eventLineChartBg4)
    lateinit var eventLineChartBg: List<TextView>
    @BindViews(R.id.eventLineChartYList0, R.id.eventLineChartYList1, R.id.eventLineChartYList2, R.id.eventLineChartYList3, R.id.eventLineChartYList4)
    lateinit var eventLineChartYList: List<TextView>
    @BindViews(R.id.eventLineChartXList0, R.id.eventLineChartXList1, R.id.eventLineChartXList2, R.id.eventLineChartXList3, R.id.eventLineChartXList4, R.id.eventLineChartXList5)
    lateinit var eventLineChartXList: List<TextView>
    @BindViews(R.id.eventLineChartXDateList0, R.id.eventLineChartXDateList1, R.id.eventLineChartXDateList2, R.id.eventLineChartXDateList3)
    lateinit var eventLineChartXDateList: List<TextView>
    @BindView(R.id.applicationTotal)
    lateinit var applicationTotal: TextView
    @BindView(R.id.applicationUnit)
    lateinit var applicationUnit: TextView

    /**
     * Holds the ButterKnife binding from onCreateView. onDestroyView releases it.
     */
    lateinit var unBinder: Unbinder

    /**
     * Set in onCreateView from fromPage == BLOCKED_LIST. When true, setPolicy resets every stored
     * policy to NORMAL instead of toggling, and updatePolicy runs a UI task instead of requesting
     * new reports.
     */
    var fromBlockedList = false
    /**
     * Set by getPrivileges from the SEC_CF privilege on the content filter report page. When
     * false, showCfPieLoading hides the whole content filter section.
     */
    @JvmField var cfPieEnabled = false
    /**
     * timeZoneId is taken from the site whose id matches the stored site id. timezoneOffset is the
     * text from the offset reply, and formatTime appends it to every formatted time.
     */
    var timeZoneId: String? = ""
    var timezoneOffset: String? = ""

    lateinit var mCtx: Context
    /**
     * Holds a single x-refer-page header for the clients page, built in onCreateView and sent on
     * most requests. getPrivileges reads this key with !!, so the map must be filled before a
     * privileges event arrives.
     */
    lateinit var header: LinkedHashMap<String, String>
    var deviceInfoMap: Map<String, DeviceInfoInClient>? = null
    /**
     * When setPolicy builds a new switch policy, it casts the first element to SwClient to read
     * the VLAN. An empty or null list falls back to VLAN 1.
     */
    var clientsForType: List<ClientsForType>? = ArrayList()
    var threatReportList: ArrayList<ClientAppUsageInfo> = arrayListOf()
    /**
     * updateThreatPieChart sorts threatCategories in place and overwrites disabled categories' hit
     * counts with -1. updateCfPieChart and the "other" click both read cfReports by index after it
     * has been sorted.
     */
    @JvmField var threatCategories: ArrayList<Category> = arrayListOf()
    @JvmField var cfReports: ArrayList<CFReport> = arrayListOf()
    /**
     * Mirrors the status icon last drawn by showClientStatus: either the online or offline dot, or
     * the blocked icon.
     */
    var blockedIconRes: Int = 0
    /**
     * True only when the site has a gateway and the event's device type is SCR. Set by isHasGw.
     */
    var hasScrGateway = false

    /**
     * Gates the Wi-Fi name click in onClick. Nothing in this class sets it to true.
     */
    var cfReportLoaded = false
    /**
     * Starts as an empty ClientsData, is replaced from the fragment arguments, and is replaced
     * again by getClientInfo when a listed client has the same MAC. setClientName and setPolicy
     * change its settings in place before serializing them.
     */
    @JvmField var clientData = ClientsData()
    var fromPage = FromPage.CLIENT_LIST
    /**
     * This is the report window length in hours. Requests use start_time = now - periodHours *
     * 3,600,000 ms, so 24 gives a window of 86,400,000 ms ending now.
     */
    var periodHours = 24L

    /**
     * Used for the swipe-to-refresh gesture and after each successful client list reply. It asks
     * again for the site list and privileges, redraws the identity text and period labels, and
     * sends a new monitoring request through showClientStatus.
     */
    override fun refreshData() {
        EventBusHolder.bus.post(SiteListRequestEvent())
        EventBusHolder.bus.post(PrivilegesRequestEvent(true, false))
        clientNameText.text = clientData.displayName
        ipAddressText.text = clientData.ipAddress
        macAddressText.text = clientData.macAddress
        updatePastTimeLabels()
        showClientStatus()
    }

    /**
     * Scans the whole list, so if several clients share the MAC, the last one wins. With no match,
     * the current clientData is kept. A failed reply changes nothing and does not refresh.
     */
    @Subscribe
    fun getClientInfo(event: ClientListEvent) {
        if (event.success) {
            if (!event.clients.isNullOrEmpty()) {
                for (i in event.clients!!.indices) {
                    if (event.clients!![i].macAddress == clientData.macAddress) {
                        clientData = event.clients!![i]
                    }
                }
            }
            // The refresh runs on every successful reply, even when no client matched.
            refreshData()
        }
    }

    /**
     * An empty or null privilege list leaves both buttons exactly as they are.
     */
    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        if (!event.privileges.isNullOrEmpty()) {
            // The write privilege is checked against the clients refer page stored in header. GWH
            // clients never get a block button, even with write access.
            if (PrivilegeUtils.hasPrivilege(event.privileges, header["x-refer-page"]!!, PrivilegeUtils.PrivilegeType.WRITE)) {
                editBtn.visibility = View.VISIBLE
                if (clientData.connectToDeviceType != DeviceCommonInfo.DeviceType.GWH) {
                    blockBtn.visibility = View.VISIBLE
                } else {
                    blockBtn.visibility = View.GONE
                }
            } else {
                // INVISIBLE keeps the edit button's space in the layout, while GONE removes the
                // block button entirely.
                editBtn.visibility = View.INVISIBLE
                blockBtn.visibility = View.GONE
            }
            val contentFilterPage = "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/scr/content-filter-report"
            cfPieEnabled = PrivilegeUtils.hasPrivilege(event.privileges, contentFilterPage, PrivilegeUtils.PrivilegeType.SEC_CF)
        }
    }

    /**
     * A null site list does nothing, so no offset request is sent.
     */
    @Subscribe
    fun getSiteList(data: SiteListHolder) {
        data.sites?.let { sites ->
            for (i in sites.indices) {
                // Every match overwrites timeZoneId, so the last site with the stored id wins. The
                // offset request below is still posted when no site matches.
                if (sites[i].siteId == PreferenceStore.getSiteId()) {
                    timeZoneId = sites[i].timezone
                }
            }
            EventBusHolder.bus.post(TimezoneOffsetRequestEvent())
        }
    }

    /**
     * The offset is stored even when paused. Only the UI task posted to the main thread is skipped
     * while paused.
     */
    @Subscribe
    fun getSiteTimezoneOffset(data: TextHolder) {
        timezoneOffset = data.text
        if (!paused) {
            activity?.runOnUiThread(ClientDetailUiTask(this, 0))
        }
    }

    @Subscribe
    fun isHasGw(event: HomeFlagPair) {
        // A null first element makes both comparisons false, so the flag becomes false.
        hasScrGateway = event.first?.isHasGwInSite == true && event.first?.deviceType == DeviceCommonInfo.DeviceType.SCR
    }

    /**
     * The new period is applied before the labels are redrawn and before showClientStatus builds
     * its request, so both use the new window.
     */
    @Subscribe
    fun selectTimePeriod(event: TimestampFlag) {
        periodHours = event.timestamp
        updatePastTimeLabels()
        EventBusHolder.bus.post(PeriodChangedEvent())
        showClientStatus()
    }

    /**
     * The request body is a one-key object: the client's MAC, or its IP when the MAC is empty,
     * mapped to the serialized settings. For example, MAC "m1" and name "Tv" give
     * {"m1":{…,"clientName":"Tv",…}}.
     */
    @Subscribe
    fun setClientName(event: NameHolder) {
        EventBusHolder.bus.post(ShowLoadingEvent())
        // Creates settings on first use so the name can be stored. clientMac is filled from the
        // client's MAC only when it is missing.
        if (clientData.settings == null) {
            clientData.settings = ClientStaticData()
        }
        clientData.settings!!.clientName = event.name

        if (clientData.settings!!.clientMac.isNullOrEmpty()) {
            clientData.settings!!.clientMac = clientData.macAddress
        }

        var paramStr = "{\""
        paramStr += if (clientData.macAddress.isNullOrEmpty()) {
            clientData.ipAddress + "\":"
        } else {
            clientData.macAddress + "\":"
        }
        paramStr += Gson().toJson(clientData.settings!!)
        paramStr += "}"
        // Renames the serialized policyList field to policy. The replace covers every occurrence
        // of that text anywhere in the string.
        paramStr = paramStr.replace("policyList", "policy")

        DebugLog.info(TAG, "setClientName = $paramStr")
        // After this reset, updatePolicy's own increment makes the count 1, so its success alone
        // brings it back to zero and triggers the reload.
        pendingRequests = 0
        updatePolicy(paramStr, PolicyUpdateType.CLIENT_NAME)
    }

    /**
     * This has two modes. Opened from the blocked list, it resets every stored policy to NORMAL
     * and clears the matching firewall entries. Otherwise it toggles the policy of the connected
     * device type between BLOCKED and NORMAL, using the block button's label to decide which way.
     */
    @Subscribe
    fun setPolicy(event: BooleanFlagHolder) {
        EventBusHolder.bus.post(ShowLoadingEvent())
        if (clientData.settings == null) {
            clientData.settings = ClientStaticData()
        }

        // policyList is dereferenced with !! here, so it must be non-null in this mode.
        if (fromBlockedList) {
            val action = PolicyBean.Action.NORMAL
            for (key in clientData.settings!!.policyList!!.keys) {
                // The per-SSID check reads each entry's action before the next step overwrites it.
                // Reversing the order would leave no entry still marked PERSSID.
                if (clientData.settings!!.policyList!![key]?.action === PolicyBean.Action.PERSSID) {
                    val apBean = clientData.settings!!.policyList!![key] as APBean
                    val actions = apBean.ssidAction ?: ArrayList()
                    for (i in actions.indices) {
                        apBean.ssidAction!![i] = action
                    }
                }
                clientData.settings!!.policyList!![key]?.action = action

                // GW and GW_FLX entries are cast to GWBean, and their ipv4 becomes the client id
                // for the firewall cleanup. A null ipv4 gives an empty id, and then the update
                // helpers send the fetched body back unchanged.
                if (key == "GW" || key == "GW_FLX") {
                    val gwBean = clientData.settings!!.policyList!![key] as GWBean
                    if (key == "GW") {
                        val gwClientId = gwBean.ipv4 ?: ""
                        fetchGwAppPolicy("remove", gwClientId)
                    } else if (key == "GW_FLX") {
                        val flexClientId = gwBean.ipv4 ?: ""
                        fetchFlexPolicy(flexClientId)
                    }
                }
            }
            // i is 1 when the MAC is empty, and that selects the IP as the JSON key.
            val i = if (clientData.macAddress.isNullOrEmpty()) 1 else 0
            var paramStr = "{\""
            paramStr += if (i == 0) {
                clientData.macAddress + "\":"
            } else {
                clientData.ipAddress + "\":"
            }
            paramStr += Gson().toJson(clientData.settings!!)
            paramStr += "}"
            val paramStr2 = paramStr.replace("policyList", "policy")
            // This reset comes after the fetch calls above have already incremented the counter.
            // Only updatePolicy's own increment remains counted.
            pendingRequests = 0
            updatePolicy(paramStr2, PolicyUpdateType.POLICY)
            return
        }

        // true when the button currently offers blocking
        val unblock = blockBtn.text != getString(R.string.unBlock)
        // The existing policy is looked up under the connected device type's value as the key in
        // policyList.
        var policyBean: PolicyBean? = null

        if (!clientData.settings!!.policyList.isNullOrEmpty()) {
            policyBean = clientData.connectToDeviceType?.value?.let { clientData.settings!!.policyList!![it] }
        }
        if (clientData.settings!!.clientMac.isNullOrEmpty()) {
            clientData.settings!!.clientMac = clientData.macAddress
        }
        // For SCR clients, the connection type's value is also stored as clientType when it is
        // known.
        if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.SCR && clientData.connectionType != null) {
            clientData.settings!!.clientType = clientData.connectionType!!.value
        }

        // With no stored policy, a new one is built for the device type. Gateway types get a
        // GWBean carrying the client IP, AP gets an APBean with eight per-SSID actions, and SWITCH
        // gets an SWBean. Any other type builds nothing, so nothing is stored below.
        if (policyBean == null) {
            when (clientData.connectToDeviceType) {
                DeviceCommonInfo.DeviceType.GATEWAY, DeviceCommonInfo.DeviceType.GW_FLX, DeviceCommonInfo.DeviceType.SCR -> {
                    val gwBean = if (unblock) {
                        GWBean(PolicyBean.Action.BLOCKED, "", emptyList())
                    } else {
                        GWBean(PolicyBean.Action.NORMAL, "", emptyList())
                    }
                    policyBean = gwBean
                    gwBean.ipv4 = clientData.ipAddress
                }
                DeviceCommonInfo.DeviceType.AP -> {
                    if (unblock) {
                        val apBean = APBean(PolicyBean.Action.BLOCKED, "", ArrayList())
                        policyBean = apBean
                        DebugLog.info(TAG, "size = ${apBean.ssidAction?.size}")
                        // New AP policies always start with exactly eight per-SSID entries, all
                        // set to the same action as the policy itself.
                        for (i in 0 until 8) {
                            apBean.ssidAction!!.add(PolicyBean.Action.BLOCKED)
                        }
                    } else {
                        val apBean = APBean(PolicyBean.Action.NORMAL, "", ArrayList())
                        policyBean = apBean
                        for (i in 0 until 8) {
                            apBean.ssidAction!!.add(PolicyBean.Action.NORMAL)
                        }
                    }
                }
                DeviceCommonInfo.DeviceType.SWITCH -> {
                    val swBean = if (unblock) {
                        SWBean(PolicyBean.Action.BLOCKED, 1)
                    } else {
                        SWBean(PolicyBean.Action.NORMAL, 1)
                    }
                    policyBean = swBean
                    var value = 1
                    // The first element must be a SwClient, or the cast throws. Without any
                    // element, the VLAN stays 1.
                    if (!clientsForType.isNullOrEmpty()) {
                        value = (clientsForType!![0] as SwClient).vlan
                    }
                    swBean.vid = value
                }
                else -> {}
            }
            // A null map or an empty map is replaced with a new empty map before the new bean is
            // inserted.
            if (clientData.settings!!.policyList.isNullOrEmpty()) {
                clientData.settings!!.policyList = LinkedHashMap()
            }
            // The bean is stored only when the type has a non-empty value. That value is also the
            // key the lookup above uses.
            if (!clientData.connectToDeviceType?.value.isNullOrEmpty() && policyBean != null) {
                clientData.settings!!.policyList!![clientData.connectToDeviceType?.value!!] = policyBean
            }
        } else {
            // An existing bean keeps its shape. For AP, an existing per-SSID list is overwritten
            // entry by entry and keeps its length, so a list of 3 stays 3. A null or empty list is
            // filled with eight entries.
            if (unblock) {
                policyBean.action = PolicyBean.Action.BLOCKED
                if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.AP) {
                    val apBean = policyBean as APBean
                    if (apBean.ssidAction == null || apBean.ssidAction!!.size <= 0) {
                        if (apBean.ssidAction == null) {
                            apBean.setSsidAction(ArrayList<Any>())
                        }
                        for (i in 0 until 8) {
                            apBean.ssidAction!!.add(PolicyBean.Action.BLOCKED)
                        }
                    } else {
                        for (i in apBean.ssidAction!!.indices) {
                            apBean.ssidAction!![i] = PolicyBean.Action.BLOCKED
                        }
                    }
                }
            } else {
                policyBean.action = PolicyBean.Action.NORMAL
                if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.AP) {
                    val apBean = policyBean as APBean
                    if (apBean.ssidAction == null || apBean.ssidAction!!.size <= 0) {
                        if (apBean.ssidAction == null) {
                            apBean.setSsidAction(ArrayList<Any>())
                        }
                        for (i in 0 until 8) {
                            apBean.ssidAction!!.add(PolicyBean.Action.NORMAL)
                        }
                    } else {
                        for (i in apBean.ssidAction!!.indices) {
                            apBean.ssidAction!![i] = PolicyBean.Action.NORMAL
                        }
                    }
                }
            }
        }

        // Gateway-type clients fall back to the IP when the MAC is empty. AP, switch and other
        // clients always use the MAC as the key, even when it is empty.
        var paramStr = "{\""
        if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.GATEWAY || clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.GW_FLX || clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.SCR) {
            paramStr += if (clientData.macAddress.isNullOrEmpty()) {
                clientData.ipAddress + "\":"
            } else {
                clientData.macAddress + "\":"
            }
        } else {
            paramStr += clientData.macAddress + "\":"
        }
        paramStr += Gson().toJson(clientData.settings!!)
        paramStr += "}"
        paramStr = paramStr.replace("policyList", "policy")
        // After the reset, updatePolicy makes the count 1. The GW_FLX or GATEWAY requests below
        // add to it, so the reload runs only if the count is back to zero when the policy write
        // succeeds.
        pendingRequests = 0
        updatePolicy(paramStr, PolicyUpdateType.POLICY)

        // Blocking a GW_FLX client posts one new DENY firewall policy with the client's IP as the
        // only source and "any" as destination. Unblocking fetches the firewall config so
        // updateFlexPolicy can drop that client's policy and send the config back.
        if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
            if (unblock) {
                pendingRequests++
                val params = JSONObject()
                // A failure while building the JSON is only printed. The POST below is still sent
                // with whatever the params object holds.
                try {
                    val policies = JSONArray()
                    val body = JSONObject()
                    body.put("policy_type", 5)
                    body.put("name", JSONObject.NULL)
                    body.put("action", "DENY")
                    body.put("schedule_id", JSONObject.NULL)
                    body.put("app_profile_id", JSONObject.NULL)
                    body.put("content_filter_id", JSONObject.NULL)
                    body.put("user_group_id", JSONObject.NULL)
                    body.put("protocol", 255)

                    val srcs = JSONArray()
                    srcs.put(clientData.ipAddress)
                    body.put("src_ips", srcs)

                    val others = JSONArray()
                    others.put("any")
                    body.put("dst_ips", others)
                    // The same ["any"] array instance is stored under both dst_ips and dst_ports.
                    body.put("dst_ports", others)

                    body.put("description", "")
                    body.put("enabled", true)
                    body.put("src_interface_ids", JSONArray())
                    body.put("dst_interface_ids", JSONArray())

                    policies.put(body)

                    params.put("firewall_security_policies", policies)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                DebugLog.debug(TAG, "params = $params")

                NebulaApi.GwFlexFirewallPoliciesPost(mCtx).apply {
                    addHeaders(header)
                    pageName = TAG
                    jsonBody = params
                    listener = FlexPolicyCallback3(this@ClientDetailFrag)
                }.execute()
            } else {
                val clientId = clientData.ipAddress ?: ""
                fetchFlexPolicy(clientId)
            }
        } else if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.GATEWAY) {
            // For GATEWAY clients, fetchGwAppPolicy reads the firewall config, and
            // updateGwAppPolicy then adds or removes this client's outbound rule before writing it
            // back.
            val action = if (unblock) "add" else "remove"
            fetchGwAppPolicy(action, clientData.ipAddress ?: "")
        }
    }

    @OnClick(
        R.id.connectDeviceText, R.id.contentFilterPieChartHit6,
        R.id.pastTimeText, R.id.blockBtn, R.id.editBtn,
        R.id.connectWifiText
    )
    /**
     * Clicks on the connected device open the device view only when not paused. Clicks on the
     * Wi-Fi name do nothing until cfReportLoaded is set and the text is non-empty and not "-".
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.connectDeviceText -> if (!paused) {
                EventBusHolder.bus.post(ShowDeviceEvent(null, false))
            }
            R.id.connectWifiText -> if (cfReportLoaded && connectWifiText.text != "-" && connectWifiText.text.isNotEmpty()) {
                EventBusHolder.bus.post(SpareHolder())
            }
            // Only reacts when the sixth slice is the "other" bucket. It passes reports from index
            // 5 onward, the same ones updateCfPieChart summed into that bucket, as long as
            // cfReports is still in that sorted order.
            R.id.contentFilterPieChartHit6 -> if (cfPieChartDes6.text.toString() == getString(R.string.other)) {
                val contentFilterCategories: ArrayList<ContentFilterCategory> = arrayListOf()
                for (i in cfReports.indices) {
                    if (i > 4) {
                        contentFilterCategories.add(ContentFilterCategory(cfReports[i].hitCount, cfReports[i].categoryName ?: ""))
                    }
                }
                EventBusHolder.bus.post(FragmentEvent(ContentFilterOtherFrag(contentFilterCategories, 24, false), true))
            }
            R.id.editBtn -> EditClientNameDlg(mCtx, clientNameText.text.toString()).show()
            R.id.pastTimeText -> TimePeriodDlg(mCtx, periodHours).show()
            // The label decides the path: "block" asks for confirmation in a dialog, while
            // "unblock" calls setPolicy directly with no dialog.
            R.id.blockBtn -> if (blockBtn.text == getString(R.string.block)) {
                BlockClientDlg(mCtx, clientNameText.text.toString()).show()
            } else {
                setPolicy(BooleanFlagHolder())
            }
        }
    }

    /**
     * The back press is forwarded to the host activity only when it is a ComponentActivity and
     * this fragment is not paused.
     */
    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        if (!paused) {
            val activity = activity as? ComponentActivity
            activity?.onBackPressed()
        }
    }

    /**
     * container is dereferenced with !! to get the context, so this fragment must be inflated into
     * a parent view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_client_detail, container, false)
        unBinder = ButterKnife.bind(this, view)
        mCtx = container!!.context

        val referPage = "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/clients"
        header = linkedMapOf("x-refer-page" to referPage)

        // clientData is replaced only when that argument is present. fromPage is cast without a
        // null check, so that argument must exist, and newInstance always supplies it. A missing
        // periodTime reads as 0.
        arguments?.let {
            if (it.getSerializable("clientData") != null) {
                clientData = it.getSerializable("clientData") as ClientsData
            }
            fromPage = it.getSerializable("fromPage") as FromPage
            periodHours = it.getLong("periodTime")
        }

        // All three pies are set up the same way: hidden until data arrives, with no legend, entry
        // labels, rotation or tap highlight. An 85% hole drawn in color 0 makes each one a thin
        // ring.
        pieChart.apply {
            visibility = View.INVISIBLE
            legend.isEnabled = false
            setDescription(null)
            setDrawEntryLabels(false)
            setRotationEnabled(false)
            setHighlightPerTapEnabled(false)
            setDrawHoleEnabled(true)
            setHoleRadius(85f)
            setTransparentCircleRadius(85f)
            setHoleColor(0)
        }
        threatDetectPieChart.apply {
            visibility = View.INVISIBLE
            legend.isEnabled = false
            setDescription(null)
            setDrawEntryLabels(false)
            setRotationEnabled(false)
            setHighlightPerTapEnabled(false)
            setDrawHoleEnabled(true)
            setHoleRadius(85f)
            setTransparentCircleRadius(85f)
            setHoleColor(0)
        }
        // Both line charts have axes, grid, borders and touch turned off. Their labels come from
        // the separate TextView lists bound above.
        usageLineChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.isEnabled = false
            xAxis.setLabelCount(6)
            axisLeft.setDrawGridLines(false)
            axisLeft.setLabelCount(5)
            axisLeft.isEnabled = false
            setDrawBorders(false)
            setTouchEnabled(false)
            setDragEnabled(false)
            setDoubleTapToZoomEnabled(false)
        }
        eventLineChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.isEnabled = false
            xAxis.setLabelCount(6)
            axisLeft.setDrawGridLines(false)
            axisLeft.setLabelCount(5)
            axisLeft.isEnabled = false
            setDrawBorders(false)
            setTouchEnabled(false)
            setDragEnabled(false)
            setDoubleTapToZoomEnabled(false)
        }
        cfPieChart.apply {
            visibility = View.INVISIBLE
            legend.isEnabled = false
            setDescription(null)
            setDrawEntryLabels(false)
            setRotationEnabled(false)
            setHighlightPerTapEnabled(false)
            setDrawHoleEnabled(true)
            setHoleRadius(85f)
            setTransparentCircleRadius(85f)
            setHoleColor(0)
        }

        swipeRefreshLayout.setOnRefreshListener { refreshData() }
        // Derived after the arguments are read, because fromPage is only known at that point.
        fromBlockedList = fromPage == FromPage.BLOCKED_LIST
        scrollView.viewTreeObserver.addOnScrollChangedListener(ClientDetailScrollListener(this))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    /**
     * Sends the serialized settings with a PUT whose refer page includes the client's MAC. Only
     * onSuccess is overridden here. On success it decrements the counter and acts only when not
     * paused and the count is zero: from the blocked list it posts a UI task chosen by updateType,
     * otherwise it requests new client reports.
     */
    fun updatePolicy(paramStr: String, updateType: PolicyUpdateType) {
        DebugLog.info(TAG, "paramStr = $paramStr")
        pendingRequests++
        val referPage = "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/client/${clientData.macAddress}"
        val headers = linkedMapOf("x-refer-page" to referPage)
        NebulaApi.ClientStaticDataPut(mCtx).apply {
            addHeaders(headers)
            pageName = TAG
            text = paramStr
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(responseStr: String) {
                    pendingRequests--
                    if (!paused && pendingRequests == 0) {
                        if (fromBlockedList) {
                            if (updateType == PolicyUpdateType.CLIENT_NAME) {
                                activity?.runOnUiThread(ClientDetailUiTask(this@ClientDetailFrag, 5))
                            } else {
                                activity?.runOnUiThread(ClientDetailTask(this@ClientDetailFrag, 0))
                            }
                        } else {
                            requestClientReports()
                        }
                    }
                }
            }
        }.execute()
    }

    /**
     * Draws status and block state, then requests monitoring data for [now - periodHours, now]. A
     * client whose connected device type is NONE is shown as blocked: the app and usage sections
     * are hidden, last seen and device are set to "-", refreshing is stopped, and no request is
     * sent.
     */
    fun showClientStatus() {
        if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.NONE) {
            blockBtn.setTextColor(mCtx.getColor(R.color.color288719))
            blockBtn.setText(R.string.unBlock)
            clientStatusText.setText(R.string.blocked)
            clientStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.blocked_icon, 0, 0, 0)
            blockedIconRes = R.drawable.blocked_icon
            gwAppLayout.visibility = View.GONE
            usageLayout.visibility = View.GONE
            connectDeviceText.text = "-"
            lastSeenText.text = "-"
            EventBusHolder.bus.post(StopRefreshEvent())
            return
        }

        val statusIcon: Int
        if (clientData.status == ClientsData.StatusType.ONLINE) {
            clientStatusText.setText(R.string.online)
            statusIcon = R.drawable.oval_64be00
        } else {
            clientStatusText.setText(R.string.offline)
            statusIcon = R.drawable.oval_939393
        }
        clientStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(statusIcon, 0, 0, 0)
        blockedIconRes = statusIcon
        DebugLog.info(TAG, "showClientStatus = ${clientData.settings}")

        // Each device type reads its own policy field. A missing field or an unlisted type gives
        // NONE, which is drawn as not blocked.
        val action = when (clientData.connectToDeviceType) {
            DeviceCommonInfo.DeviceType.AP -> clientData.policyAp?.action
            DeviceCommonInfo.DeviceType.GATEWAY -> clientData.policyGw?.action
            DeviceCommonInfo.DeviceType.GW_FLX -> clientData.policyGwFlex?.action
            DeviceCommonInfo.DeviceType.SCR -> clientData.policySCR?.action
            DeviceCommonInfo.DeviceType.SWITCH -> clientData.policySw?.action
            else -> null
        } ?: PolicyBean.Action.NONE

        // A BLOCKED policy overrides the online or offline text and icon set just above.
        if (action == PolicyBean.Action.BLOCKED) {
            blockBtn.setTextColor(mCtx.getColor(R.color.color288719))
            blockBtn.setText(R.string.unBlock)
            clientStatusText.setText(R.string.blocked)
            clientStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.blocked_icon, 0, 0, 0)
            blockedIconRes = R.drawable.blocked_icon
        } else {
            blockBtn.setTextColor(mCtx.getColor(R.color.colorBb2700))
            blockBtn.setText(R.string.block)
        }

        val params = JSONObject()
        try {
            val time = Date().time
            params.put("start_time", time - periodHours * 60L * 60L * 1000L)
            params.put("end_time", time)
            val features = JSONArray()
            features.put("mac_address")
            features.put("ipv4")
            features.put("connected_device_id")
            features.put("client_info")
            features.put("last_seen")
            features.put("manufacturer")
            val filter = JSONObject()
            // The features and filter depend on the device type. AP and SWITCH clients are
            // filtered by MAC. Gateway-type clients, including GWH, are filtered by a target
            // object with MAC, IP and interface, and GW_FLX and SCR each add their own extra
            // features.
            when (clientData.connectToDeviceType) {
                DeviceCommonInfo.DeviceType.AP -> {
                    features.put("wifi_sta")
                    features.put("ssid")
                    features.put("os_hostname")
                    val macs = JSONArray()
                    macs.put(clientData.macAddress)
                    filter.put("mac", macs)
                }
                DeviceCommonInfo.DeviceType.GATEWAY, DeviceCommonInfo.DeviceType.GW_FLX,
                DeviceCommonInfo.DeviceType.SCR, DeviceCommonInfo.DeviceType.GWH -> {
                    features.put("interface")
                    features.put("os_hostname")
                    if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
                        features.put("sta_mgnt")
                    } else if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.SCR) {
                        features.put("wifi_sta")
                        if (clientData.connectionType == ClientsData.ConnectType.WIRELESS) {
                            features.put("ssid")
                        }
                    }
                    val targets = JSONArray()
                    val target = JSONObject()
                    target.put("mac_address", clientData.macAddress)
                    target.put("ipv4", clientData.ipAddress)
                    // The interface name is lowercased for GATEWAY and SCR and sent unchanged for
                    // GW_FLX and GWH.
                    val interfaceName = if (clientData.connectToDeviceType != DeviceCommonInfo.DeviceType.GATEWAY && clientData.connectToDeviceType != DeviceCommonInfo.DeviceType.SCR) {
                        clientData.gwInterface
                    } else {
                        clientData.gwInterface?.lowercase()
                    }
                    target.put("interface", interfaceName)
                    targets.put(target)
                    filter.put("target_clients", targets)
                }
                DeviceCommonInfo.DeviceType.SWITCH -> {
                    features.put("vlan")
                    features.put("sw_client")
                    val macs = JSONArray()
                    macs.put(clientData.macAddress)
                    filter.put("mac", macs)
                }
                else -> {}
            }
            params.put("features", features)
            params.put("filter_by", filter)
            DebugLog.info(TAG, "getClientDetail param = $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null device type is sent as NONE. The reply goes to ClientListResponseHandler, with
        // this fragment as its target.
        NebulaApi.DeviceClientMonitoring(mCtx, clientData.connectToDeviceType ?: DeviceCommonInfo.DeviceType.NONE).apply {
            addHeaders(header)
            pageName = TAG
            jsonBody = params
            listener = ClientListResponseHandler(this@ClientDetailFrag)
        }.execute()
    }

    /**
     * Switches the usage section to its loading state and requests one aggregated traffic chart
     * over the current window. AP clients are filtered by MAC, and all others by a target object
     * whose interface is the argument, or empty when it is null.
     */
    fun getUsage(gwInterface: String? = null) {
        usageLayout.visibility = View.VISIBLE
        usageLoading.visibility = View.VISIBLE
        usageNoDataImg.visibility = View.GONE
        usageNoDataText.visibility = View.GONE
        lineChartLayout.visibility = View.GONE
        totalText.visibility = View.GONE
        val params = JSONObject()
        var interfaceName = ""
        try {
            val time = Date().time
            params.put("start_time", time - periodHours * 60L * 60L * 1000L)
            params.put("end_time", time)
            val features = JSONArray()
            features.put("aggr_traffic")
            params.put("features", features)
            val filter = JSONObject()
            if (clientData.connectToDeviceType == DeviceCommonInfo.DeviceType.AP) {
                val macs = JSONArray()
                macs.put(clientData.macAddress)
                filter.put("mac", macs)
            } else {
                val targets = JSONArray()
                val target = JSONObject()
                target.put("mac_address", clientData.macAddress)
                target.put("ipv4", clientData.ipAddress)
                interfaceName = gwInterface ?: ""
                target.put("interface", interfaceName)
                targets.put(target)
                filter.put("target_clients", targets)
            }
            params.put("filter_by", filter)
            val options = JSONObject()
            val traffic = JSONObject()
            traffic.put("legend", true)
            traffic.put("overall", false)
            traffic.put("subplots", true)
            traffic.put("unit", "bps")
            options.put("aggr_traffic", traffic)
            params.put("options", options)
            DebugLog.debug(TAG, "getUsage param = $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NebulaApi.DeviceClientTsCharts(mCtx, clientData.connectToDeviceType ?: DeviceCommonInfo.DeviceType.AP).apply {
            addHeaders(header)
            pageName = TAG
            jsonBody = params
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(responseStr: String) {
                    DebugLog.info(TAG, "GetClientUsage = $responseStr")
                    try {
                        // The reply's charts are matched against a key built from the client. For
                        // GATEWAY with MAC "m1", IP "i1" and interface "lan1", the key is
                        // "m1@i1@lan1", and it also matches "M1@i1@lan1" because the comparison
                        // ignores case.
                        val charts = JSONObject(responseStr).getJSONObject("body").getJSONArray("charts")
                        val list: List<ClientUsageChartData> = Gson().fromJson(
                            charts.toString(),
                            object : TypeToken<List<ClientUsageChartData>>() {}.type
                        )
                        var index = -1
                        for (i in list.indices) {
                            // chart names are "mac@ip@interface" or "ip@mac@interface" depending on the gateway type
                            val key = when (clientData.connectToDeviceType) {
                                DeviceCommonInfo.DeviceType.GATEWAY -> "${clientData.macAddress}@${clientData.ipAddress}@$interfaceName"
                                DeviceCommonInfo.DeviceType.GW_FLX, DeviceCommonInfo.DeviceType.GWH -> "${clientData.ipAddress}@${clientData.macAddress}@$interfaceName"
                                else -> clientData.macAddress
                            }
                            // A chart with an empty combinedId is compared by its macAddress
                            // instead.
                            var chartName = list[i].combinedId
                            if (chartName.isNullOrEmpty()) {
                                chartName = list[i].macAddress
                            }
                            if (chartName.equals(key, ignoreCase = true)) {
                                index = i
                                break
                            }
                        }
                        if (index >= 0) {
                            val data = list[index]
                            if (!paused) {
                                // The matched chart is handed to the UI only when not paused. The
                                // no-match task below is posted whether or not the fragment is
                                // paused.
                                activity?.runOnUiThread(TaskRunnable(29, this@ClientDetailFrag, data))
                            }
                            return
                        }
                        activity?.runOnUiThread(ClientDetailUiTask(this@ClientDetailFrag, 4))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Parse failures post a different task from the no-match case.
                        activity?.runOnUiThread(ClientDetailTask(this@ClientDetailFrag, 4))
                    }
                }
            }
        }.execute()
    }

    /**
     * Builds zero-valued points for an empty event chart. It reuses the epochs of the content
     * filter points first, then the threat points, and otherwise spaces five points evenly. With
     * periodHours = 2, the step is 7,200,000 / 5 = 1,440,000 ms, so points run from start to start
     * + 5,760,000 and never reach now.
     */
    fun getEmptyEventPoints(data: ClientEventChartData): ArrayList<ThreatChartPoint> {
        val list = ArrayList<ThreatChartPoint>()
        if (!data.aggrCFReport?.points.isNullOrEmpty()) {
            val size = data.aggrCFReport?.points!!.size
            for (i in 0 until size) {
                list.add(ThreatChartPoint(data.aggrCFReport?.points!![i].epoch, 0))
            }
        } else if (!data.aggrThreatReport?.points.isNullOrEmpty()) {
            val size = data.aggrThreatReport?.points!!.size
            for (i in 0 until size) {
                list.add(ThreatChartPoint(data.aggrThreatReport?.points!![i].epoch, 0))
            }
        } else {
            val time = Date().time
            val start = time - periodHours * 60 * 60 * 1000
            val step = (time - start) / 5
            for (i in 0 until 5) {
                list.add(ThreatChartPoint(i * step + start, 0))
            }
        }
        return list
    }

    /**
     * Only exactly 24 selects the 24-hour label. Every other value, including 0, shows the 2-hour
     * label. The usage and application labels format periodHours itself.
     */
    fun updatePastTimeLabels() {
        var timeId = R.string.past2Hours
        if (periodHours == 24L) {
            timeId = R.string.past24Hours
        }
        pastTimeText.setText(timeId)
        usageLabel.text = getString(R.string.usage, periodHours)
        applicationLabel.text = getString(R.string.usageApplication, periodHours)
    }

    /**
     * Both requests carry this page's header and TAG. Replies come back through the bus
     * subscribers, such as getClientInfo.
     */
    fun requestClientReports() {
        EventBusHolder.bus.post(ClientListRequestEvent(header, TAG))
        EventBusHolder.bus.post(ClientStaticRequestEvent(header, TAG))
    }

    /**
     * The loading flag only switches between the spinner and the no-data image and text. Either
     * way the pie, totals and all four slot lists are hidden, and so is the threat message.
     */
    fun showGwAppLoading(loading: Boolean) {
        gwAppLayout.visibility = View.VISIBLE
        if (loading) {
            gwAppLoading.visibility = View.VISIBLE
            gwAppNoDataImg.visibility = View.GONE
            gwAppNoDataText.visibility = View.GONE
        } else {
            gwAppNoDataImg.visibility = View.VISIBLE
            gwAppNoDataText.visibility = View.VISIBLE
            gwAppLoading.visibility = View.GONE
        }
        pieChart.visibility = View.GONE
        applicationTotal.visibility = View.GONE
        applicationUnit.visibility = View.GONE
        for (i in pieChartImgs.indices) {
            pieChartImgs[i].visibility = View.GONE
        }
        for (i in pieApplicationImgs.indices) {
            pieApplicationImgs[i].visibility = View.GONE
        }
        for (i in pieChartDescriptions.indices) {
            pieChartDescriptions[i].visibility = View.GONE
        }
        for (i in pieChartPercents.indices) {
            pieChartPercents[i].visibility = View.GONE
        }
        for (i in pieChartCategory.indices) {
            pieChartCategory[i].visibility = View.GONE
        }
        threatDetectMsg.visibility = View.GONE
    }

    /**
     * Same pattern for the threat pie: the spinner or the no-data state is shown, and the chart,
     * total and all six rows are hidden.
     */
    fun showThreatPieLoading(loading: Boolean) {
        threatPieLayout.visibility = View.VISIBLE
        if (loading) {
            threatPieLoading.visibility = View.VISIBLE
            threatPieNoDataImg.visibility = View.GONE
            threatPieNoDataText.visibility = View.GONE
        } else {
            threatPieNoDataImg.visibility = View.VISIBLE
            threatPieNoDataText.visibility = View.VISIBLE
            threatPieLoading.visibility = View.GONE
        }
        threatDetectPieChart.visibility = View.GONE
        threatPieTotal.visibility = View.GONE
        threatDetectPieUnit.visibility = View.GONE
        for (i in threatPieChartDescriptions.indices) {
            threatPieChartDescriptions[i].visibility = View.GONE
        }
        for (i in threatPieChartHits.indices) {
            threatPieChartHits[i].visibility = View.GONE
        }
    }

    /**
     * When content filtering is not permitted, the whole section is hidden and the loading flag is
     * ignored.
     */
    fun showCfPieLoading(loading: Boolean) {
        if (cfPieEnabled) {
            cfPieLayout.visibility = View.VISIBLE
            if (loading) {
                cfPieLoading.visibility = View.VISIBLE
                cfPieNoDataImg.visibility = View.GONE
                cfPieNoDataText.visibility = View.GONE
            } else {
                cfPieNoDataImg.visibility = View.VISIBLE
                cfPieNoDataText.visibility = View.VISIBLE
                cfPieLoading.visibility = View.GONE
            }
            cfPieChart.visibility = View.GONE
            cfPieTotal.visibility = View.GONE
            cfPieUnit.visibility = View.GONE
            for (i in cfPieChartDescriptions.indices) {
                cfPieChartDescriptions[i].visibility = View.GONE
            }
            for (i in cfPieChartHits.indices) {
                cfPieChartHits[i].visibility = View.GONE
            }
        } else {
            cfPieLayout.visibility = View.GONE
        }
    }

    /**
     * Counts a read of the GW_FLX firewall config. A successful reply's body goes to
     * updateFlexPolicy, which changes it and writes it back. A parse failure is only printed, so
     * no write follows.
     */
    fun fetchFlexPolicy(clientId: String) {
        pendingRequests++
        NebulaApi.GwFlexFirewallGet(mCtx).apply {
            addHeaders(header)
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(responseStr: String) {
                    DebugLog.info(TAG, "GetFlexPolicy = $responseStr")
                    try {
                        val dataObj = JSONObject(responseStr)
                        val data = dataObj.getJSONObject("body")
                        updateFlexPolicy(this@ClientDetailFrag, data, clientId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.execute()
    }

    /**
     * Same read-modify-write flow for the gateway firewall. The action string, "add" or anything
     * else, is passed through unchanged to updateGwAppPolicy.
     */
    fun fetchGwAppPolicy(action: String, clientId: String) {
        pendingRequests++
        NebulaRequests2.FirewallRequest(mCtx).apply {
            addHeaders(header)
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(responseStr: String) {
                    DebugLog.info(TAG, "GetGWApplicationStatus responseStr = $responseStr")
                    try {
                        val data = JSONObject(responseStr).getJSONObject("body")
                        updateGwAppPolicy(this@ClientDetailFrag, action, clientId, data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.execute()
    }

    /**
     * A timestamp of 0 gives an empty string. Times use the site's timezone when it is known and
     * the device default otherwise. Any offset text is appended directly after the seconds, with
     * no separator.
     */
    fun formatTime(timestamp: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        if (timestamp == 0L) {
            return ""
        }
        if (!timeZoneId.isNullOrEmpty()) {
            formatter.timeZone = TimeZone.getTimeZone(timeZoneId)
        }
        return if (timezoneOffset.isNullOrEmpty()) {
            formatter.format(timestamp)
        } else {
            formatter.format(timestamp) + timezoneOffset
        }
    }

    /**
     * Does nothing for clients that are not wireless. A null ssid hides the Wi-Fi name row, and an
     * empty one shows "-".
     */
    fun showWifiSignal(ssid: String?, channel: Int?) {
        if (clientData.connectionType == ClientsData.ConnectType.WIRELESS) {
            wifiSignalLabel.visibility = View.VISIBLE
            wifiSignalText.visibility = View.VISIBLE
            if (ssid == null) {
                connectWifiLabel.visibility = View.GONE
                connectWifiText.visibility = View.GONE
            } else {
                connectWifiLabel.visibility = View.VISIBLE
                connectWifiText.visibility = View.VISIBLE
                if (ssid.isEmpty()) {
                    connectWifiText.text = "-"
                } else {
                    connectWifiText.text = ssid
                }
            }
            // The value passed as channel is treated as an RSSI in dBm. A null value becomes -81,
            // which gives the low icon, while the text shows "- dBm".
            val rssi = channel ?: -81
            val res: Int
            // The bands are: below -80 is low, -80 to -74 is mid, -73 to -67 is good, and -66 or
            // higher is excellent. For example, -70 gives the good icon and the text "-70 dBm".
            if (rssi < -80) {
                res = R.drawable.ic_signal_5_low
            } else if (rssi in -80..-74) {
                res = R.drawable.ic_signal_5_mid
            } else if (rssi in -73..-67) {
                res = R.drawable.ic_signal_5_good
            } else {
                res = R.drawable.ic_signal_5_excellent
            }

            wifiSignalText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0)

            if (channel == null) {
                wifiSignalText.text = "- dBm"
            } else {
                wifiSignalText.text = "$rssi dBm"
            }
        }
    }

    companion object {
        /**
         * Uses the same bundle keys that onCreateView reads, so clientData, fromPage and
         * periodTime are always present.
         */
        fun newInstance(data: ClientsData, fromPage: FromPage, timePeriod: Long): ClientDetailFrag {
            val fragment = ClientDetailFrag()
            val bundle = Bundle()
            bundle.putSerializable("clientData", data)
            bundle.putSerializable("fromPage", fromPage)
            bundle.putLong("periodTime", timePeriod)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun updateFlexPolicy(frag: ClientDetailFrag, body: JSONObject, clientId: String) {
            try {
                if (clientId.isNotEmpty()) {
                    val content = body.getJSONArray("firewall_security_policies")
                    var idx = -1
                    for (i in 0 until content.length()) {
                        val policy = content[i] as JSONObject
                        val ips = policy.optJSONArray("src_ips") ?: JSONArray()
                        for (j in 0 until ips.length()) {
                            if (ips[j] == clientId) {
                                idx = i
                                break
                            }
                        }
                        // A new array is built for each policy, but when both are missing, dst_ips
                        // and dst_ports of that policy share the same instance.
                        val defaultAny = JSONArray().apply { put("any") }
                        if ((content[i] as JSONObject).optJSONArray("dst_ips") == null) {
                            (content[i] as JSONObject).put("dst_ips", defaultAny)
                        }
                        if ((content[i] as JSONObject).optJSONArray("dst_ports") == null) {
                            (content[i] as JSONObject).put("dst_ports", defaultAny)
                        }
                        if ((content[i] as JSONObject).optJSONArray("dst_interface_ids") == null) {
                            (content[i] as JSONObject).put("dst_interface_ids", JSONArray())
                        }
                        if ((content[i] as JSONObject).optJSONArray("src_interface_ids") == null) {
                            (content[i] as JSONObject).put("src_interface_ids", JSONArray())
                        }
                    }
                    if (idx >= 0 && idx < content.length()) {
                        content.remove(idx)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            DebugLog.debug(frag.TAG, "setFlexPolicy = $body")
            NebulaApi.GwFlexFirewallPut(frag.mCtx).apply {
                addHeaders(frag.header)
                pageName = frag.TAG
                jsonBody = body
                listener = FlexPolicyCallback3(frag)
            }.execute()
        }

        @JvmStatic
        fun updateCfPieChart(frag: ClientDetailFrag) {
            val cfReportList: ArrayList<CFReport> = arrayListOf()
            Collections.sort(frag.cfReports, PrivilegeUtils.CFReportComparator())
            var hitTotal = 0
            var hitOthers = 0
            var hasOthers = false
            for (i in frag.cfReports.indices) {
                hitTotal += frag.cfReports[i].hitCount
                if (i > 4) {
                    hitOthers += frag.cfReports[i].hitCount
                }
                if (i > 5 && frag.cfReports[i].hitCount > 0) {
                    hasOthers = true
                }
            }
            if (hitTotal > 0) {
                // Keeps the first five reports that have hits. At index 5, it adds either the
                // aggregated "other" entry or that report itself, then stops. This keeps the list
                // at six entries or fewer, one per bound row.
                for (i in 0 until frag.cfReports.size) {
                    if (i <= 4) {
                        if (frag.cfReports[i].hitCount > 0) {
                            cfReportList.add(frag.cfReports[i])
                        }
                    } else {
                        if (hasOthers) {
                            cfReportList.add(CFReport(hitOthers, frag.getString(R.string.other)))
                        } else if (frag.cfReports[i].hitCount > 0) {
                            cfReportList.add(frag.cfReports[i])
                        }
                        break
                    }
                }
            }
            try {
                frag.cfPieLoading.visibility = View.GONE
                val pieColors = DeviceTypes.getChartColors(frag.mCtx, 6)
                val entries: ArrayList<PieEntry> = arrayListOf()

                // With no hits at all, a single grey slice of 100 fills the ring, and the
                // description rows stay as they were.
                if (cfReportList.isEmpty()) {
                    pieColors.clear()
                    pieColors.add(frag.mCtx.getColor(R.color.colorDE))
                    entries.add(PieEntry(100f, 0))
                } else {
                    for (i in cfReportList.indices) {
                        // Each slice is its share of the total. For example, 9 of 28 gives about
                        // 0.321.
                        val progress = cfReportList[i].hitCount / hitTotal.toDouble()
                        entries.add(PieEntry(progress.toFloat(), i))
                        frag.cfPieChartDescriptions[i].visibility = View.VISIBLE
                        frag.cfPieChartDescriptions[i].text = cfReportList[i].categoryName ?: ""
                        frag.cfPieChartHits[i].visibility = View.VISIBLE
                        frag.cfPieChartHits[i].text = cfReportList[i].hitCount.toString()
                        // Only the "other" row gets a right arrow and padding. The other rows are
                        // cleared, because these views are reused between updates.
                        if (cfReportList[i].categoryName == frag.getString(R.string.other)) {
                            frag.cfPieChartHits[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_icon_right, 0)
                            frag.cfPieChartHits[i].compoundDrawablePadding = frag.resources.getDimension(R.dimen.layout_size_8dp_in_1080).toInt()
                        } else {
                            frag.cfPieChartHits[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                            frag.cfPieChartHits[i].compoundDrawablePadding = 0
                        }
                    }
                }

                val pieDataSet = PieDataSet(entries, "").apply {
                    setColors(pieColors as List<Int>)
                    setDrawValues(false)
                }
                val pieData: PieData = PieData(pieDataSet)
                pieData.notifyDataChanged()
                frag.cfPieChart.setData(pieData)
                frag.cfPieChart.invalidate()
                frag.cfPieTotal.text = hitTotal.toString()
                // The singular unit is used for totals of 0 and 1.
                frag.cfPieUnit.text = if (hitTotal > 1) frag.getString(R.string.events) else frag.getString(R.string.event)
                frag.cfPieChart.visibility = View.VISIBLE
                frag.cfPieTotal.visibility = View.VISIBLE
                frag.cfPieUnit.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun updateEventChart(frag: ClientDetailFrag, chartPoints: ArrayList<ClientAppUsageInfo>?, y: Long) {
            if (!frag.paused) {
                frag.activity?.runOnUiThread(AppUsagePieRunnable(frag, chartPoints, y))
            }
        }

        @JvmStatic
        fun updateGwAppPolicy(frag: ClientDetailFrag, action: String, clientId: String, body: JSONObject) {
            try {
                if (clientId.isNotEmpty()) {
                    val array = body.getJSONArray("firewall_outbound_ipv4")
                    if (action != "add") {
                        var idx = -1
                        for (i in 0 until array.length()) {
                            val ipArray = (array[i] as JSONObject).optJSONArray("src_ip") ?: JSONArray()
                            for (j in 0 until ipArray.length()) {
                                if (ipArray[j] == clientId) {
                                    idx = i
                                    break
                                }
                            }
                            // This outer break makes the first match win, unlike updateFlexPolicy,
                            // where the last match wins.
                            if (idx >= 0) break
                        }
                        if (idx >= 0 && idx < array.length()) {
                            array.remove(idx)
                        }
                    } else {
                        val app = JSONObject().apply {
                            put("action", "BLOCKED")
                            put("policy", "CLIENT_BLOCKED")
                            put("app_profile_id", "")
                            put("protocol", 255)
                            put("src_ip", JSONArray().apply { put(clientId) })
                            put("src_port", JSONArray().apply { put("") })
                            put("dst_ip", JSONArray().apply { put("any") })
                            put("dst_port", JSONArray().apply { put("any") })
                            put("schedule_id", JSONObject.NULL)
                            put("description", "")
                            put("enabled", true)
                            put("order", array.length() + 1)
                            put("index", array.length())
                        }
                        array.put(app)
                    }
                }
                // When the SIP inactivity timeout is disabled, its media and signaling fields are
                // dropped before the write. A missing SIP object, or an error in the rule step
                // above, skips this step, but the PUT is still sent.
                val voip = body.getJSONObject("l7_gateway_sip").getJSONObject("inactivity_timeout")
                if (!voip.getBoolean("enabled")) {
                    voip.remove("media")
                    voip.remove("signaling")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            NebulaApi.GwFirewallPut(frag.mCtx).apply {
                addHeaders(frag.header)
                pageName = frag.TAG
                jsonBody = body
                listener = GwApplicationStatusCallback(frag)
            }.execute()
        }

        @JvmStatic
        fun updateThreatPieChart(frag: ClientDetailFrag) {
            var totalHits = 0
            var isRepeat = false
            for (i in 0 until frag.threatCategories.size) {
                if (frag.threatCategories[i].isEnable) {
                    totalHits += frag.threatCategories[i].hitCount
                } else {
                    frag.threatCategories[i].hitCount = -1
                    isRepeat = true
                }
            }

            Collections.sort(frag.threatCategories, PrivilegeUtils.CategoryComparator())

            try {
                frag.threatPieLoading.visibility = View.GONE
                if (frag.threatCategories.size > 0) {
                    val pieColors = DeviceTypes.getChartColors(frag.mCtx, 6)
                    val pieEntries: ArrayList<PieEntry> = arrayListOf()
                    // With zero total hits, a single grey slice fills the ring. Every row is shown
                    // with a grey dot, and its label comes from the string resource, or from
                    // categoryName when there is no resource.
                    if (totalHits == 0) {
                        pieColors.clear()
                        pieColors.add(frag.mCtx.getColor(R.color.colorDE))
                        pieEntries.add(PieEntry(100f, 0))
                        for (i in 0 until frag.threatCategories.size) {
                            // Rows are addressed by category index, and six rows are bound for
                            // each list.
                            frag.threatPieChartDescriptions[i].visibility = View.VISIBLE
                            frag.threatPieChartDescriptions[i].text = if (frag.threatCategories[i].stringResId == null) (frag.threatCategories[i].categoryName ?: "") else frag.getString(frag.threatCategories[i].stringResId!!)
                            frag.threatPieChartDescriptions[i].setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393, 0, 0, 0)
                            frag.threatPieChartHits[i].visibility = View.VISIBLE
                            if (frag.threatCategories[i].hitCount >= 0) {
                                frag.threatPieChartHits[i].text = "${frag.threatCategories[i].hitCount}"
                            } else {
                                frag.threatPieChartHits[i].text = "-"
                            }
                        }
                    } else {
                        // Only categories with hits get a slice, sized by their share of the
                        // total. Rows with zero or -1 hits get a grey dot. In this branch, a
                        // category without a string resource shows an empty label.
                        for (i in 0 until frag.threatCategories.size) {
                            if (frag.threatCategories[i].hitCount > 0) {
                                val hits = frag.threatCategories[i].hitCount / totalHits.toDouble()
                                pieEntries.add(PieEntry(hits.toFloat(), i))
                            } else {
                                frag.threatPieChartDescriptions[i].setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393, 0, 0, 0)
                            }
                            frag.threatPieChartDescriptions[i].visibility = View.VISIBLE
                            frag.threatPieChartDescriptions[i].text = if (frag.threatCategories[i].stringResId == null) "" else frag.getString(frag.threatCategories[i].stringResId!!)
                            frag.threatPieChartHits[i].visibility = View.VISIBLE
                            if (frag.threatCategories[i].hitCount >= 0) {
                                frag.threatPieChartHits[i].text = "${frag.threatCategories[i].hitCount}"
                            } else {
                                frag.threatPieChartHits[i].text = "-"
                            }
                        }
                    }

                    val pieDataSet = PieDataSet(pieEntries, "").apply {
                        setColors(pieColors as List<Int>)
                        setDrawValues(false)
                    }
                    val cFormatter: PieData = PieData(pieDataSet)
                    cFormatter.notifyDataChanged()
                    frag.threatDetectPieChart.setData(cFormatter)
                    frag.threatDetectPieChart.invalidate()
                    frag.threatPieTotal.text = totalHits.toString()
                    frag.threatDetectPieUnit.text = if (totalHits > 1) frag.getString(R.string.events) else frag.getString(R.string.event)
                    frag.threatDetectPieChart.visibility = View.VISIBLE
                    frag.threatPieTotal.visibility = View.VISIBLE
                    frag.threatDetectPieUnit.visibility = View.VISIBLE
                } else {
                    frag.threatPieNoDataImg.visibility = View.VISIBLE
                    frag.threatPieNoDataText.visibility = View.VISIBLE
                }
                // The message is shown whenever at least one category was disabled, whether or not
                // there is pie data.
                if (isRepeat) {
                    frag.threatDetectMsg.visibility = View.VISIBLE
                } else {
                    frag.threatDetectMsg.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Chooses which follow-up updatePolicy runs after a successful write from the blocked list.
     */
    enum class PolicyUpdateType { CLIENT_NAME, POLICY }
    /**
     * In the code shown here, only BLOCKED_LIST changes behaviour, by setting fromBlockedList in
     * onCreateView.
     */
    enum class FromPage { CLIENT_LIST, CLIENT_LIST_SEARCH, BLOCKED_LIST, THREAT_REPORT_LIST, CONTENT_FILTER_REPORT_LIST }
}
