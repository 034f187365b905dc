/*
 * Shows a site's client list and lets the user block or unblock clients, driven by an Otto event
 * bus: the fragment posts request events and receives client lists, preferences, privileges and
 * device details through @Subscribe handlers. Two counters gate drawing. loadCount waits until
 * both client data and stored preferences have arrived before the adapter is built, and
 * pendingCount tracks outstanding answers so the list is shown only when none remain. A block
 * change rewrites the client's per-device policy in its static data with a PUT, and
 * gateway-connected clients also get their firewall edited by the companion helpers. A daemon
 * timer started in refreshData and cancelled on pause reloads periodically, and the chosen period
 * and filter are saved back to preferences.
 */
package com.telvetor.nebula

import text.StringUtils
import app.api.BaseRequest
import app.api.NebulaApi
import app.api.NebulaRequests2
import app.nebula.callbacks.ApiRequestGuard
import app.nebula.callbacks.BaseClientsFrag
import app.nebula.callbacks.BoolHolder
import app.nebula.callbacks.BooleanFlagHolder
import app.nebula.callbacks.ClientInfoHolder as ClientInfoEvent
import app.nebula.callbacks.ClientListFlexPolicyCallback
import app.nebula.callbacks.ClientListRefreshTask
import app.nebula.callbacks.ClientListRequestCallback
import app.nebula.callbacks.ClientListUiTask
import app.nebula.callbacks.ClientListUpdateCallback
import app.nebula.callbacks.DeviceDetailListState
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FilterCountHolder
import app.nebula.callbacks.FilterSelection
import app.nebula.callbacks.FlexPolicyCallback2
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.HomeFlagPair
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.RefreshEvent as PeriodChangingEvent
import app.nebula.callbacks.PolicyClickEvent
import app.nebula.callbacks.PreferencesHolder
import app.nebula.callbacks.PreferencesHolder2
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.ClientListRequestEvent as RequestConfig
import app.nebula.callbacks.ClientStaticRequestEvent as RequestHeaders2
import app.nebula.callbacks.RequestTag
import app.nebula.callbacks.SearchClickEvent
import app.nebula.callbacks.SpareMarker
import app.nebula.callbacks.TimestampFlag
import app.nebula.callbacks.TimestampHolder
import app.util.PreferenceStore
import app.util.DebugLog
import app.util.PrivilegeUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnItemClick
import butterknife.Unbinder
import com.google.gson.Gson
import com.telvetor.nebula.adapter.ClientListAdapter
import com.telvetor.nebula.dialog.BlockClientDlg
import com.telvetor.nebula.dialog.FilterMenuDlg
import com.telvetor.nebula.model.APBean
import com.telvetor.nebula.model.ClientPreference
import com.telvetor.nebula.model.ClientStaticData
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.GWBean
import com.telvetor.nebula.model.PolicyBean
import com.telvetor.nebula.model.SWBean
import com.telvetor.nebula.model.SwClientsData
import com.telvetor.nebula.model.UserPreferences
import com.telvetor.nebula.view.CustomListView
import org.json.JSONArray
import org.json.JSONObject
import com.squareup.otto.Subscribe
import bus.BusRegistrar
import java.io.Serializable
import java.util.Date
import java.util.Timer

class ClientListFrag : BaseClientsFrag() {
    /**
     * Built by setupAdapter from the current clients; getFilter swaps its list for a filtered one,
     * so row positions in onItemClick, clickPolicy and setBlock index into that filtered list, not
     * into clients.
     */
    var adapter: ClientListAdapter? = null
    lateinit var mCtx: Context
    /**
     * Holds the x-refer-page header for the clients page, set in onCreateView and attached to the
     * requests this fragment posts or runs; getPrivileges also uses its value as the page whose
     * write access it checks.
     */
    lateinit var headers: LinkedHashMap<String, String>
    /**
     * Full unfiltered list from the last ClientInfoEvent; null until a list arrives, which
     * getPrivileges uses to tell whether clients are loaded.
     */
    var clients: List<ClientsData>? = null
    /**
     * Device details cached from DeviceDetailListState; while null, a tap on a device row requests
     * them first.
     */
    var deviceDetails: List<DeviceDetailInfo>? = null
    /**
     * Repeating refresh timer, non-null between refreshData and the next pause, so refreshData
     * does not schedule a second one.
     */
    var refreshTimer: Timer? = null
    /**
     * Device id of the last tapped row, read by getDeviceInfo when the details it waited for
     * arrive.
     */
    var selectedId: String? = null
    /**
     * Set by onItemClick when it had to request device details, so getDeviceInfo opens the detail
     * page for a pending tap and not on every device-list update.
     */
    var awaitingDevice = false
    /**
     * Current status filter, loaded from preferences in getDeviceClientPreferences and written
     * back by savePreferences.
     */
    var filter = FilterMenuDlg.FilterType.NONE
    /**
     * Reporting window in hours, 24 until preferences or a period selection replace it; sent with
     * each client-list request.
     */
    var timePeriod = 24L
    /**
     * Row index of the last policy click, kept for setBlock, which acts on that row after
     * BlockClientDlg has been shown.
     */
    var selectedPosition = -1
    /**
     * Answers still outstanding before the view may be drawn or a policy change is finished;
     * reloadClients sets it to 2, policy actions set it to 1, and countPending adjusts it from
     * network callbacks.
     */
    var pendingCount = 0

    /** Counts a request of the batch in (1) or its answer out (-1) under the fragment's lock, as answers arrive on several threads; returns what remains. */
    @Synchronized
    fun countPending(change: Int): Int {
        pendingCount += change
        return pendingCount
    }
    /**
     * Counts arrivals of client data and of preferences; the adapter is built when it reaches 2,
     * and reloadClients starts it at 1 so the next client answer completes the pair.
     */
    var loadCount = 0
    /**
     * VLAN id for a switch policy, reset to 1 by querySwitchClients and replaced by the client's
     * VLAN from the monitoring answer.
     */
    var switchValue = 1
    /**
     * True when privileges grant write access to the clients page; handed to the list view in
     * updateView.
     */
    var blockAction = false

    /**
     * Privilege map from the last PrivilegesEvent; setupAdapter draws only once this is non-null.
     */
    var privileges: Map<String, Long>? = null
    var userPreferences: UserPreferences? = null
    lateinit var unbinder: Unbinder

    @BindView(R.id.listView)
    lateinit var listView: CustomListView

    @BindView(R.id.noClientLayout)
    lateinit var noClientLayout: ConstraintLayout

    @BindView(R.id.srl)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Refresh period in milliseconds: 5 * 60 * 1000 = 300000, five minutes.
     */
    val refreshInterval = 5 * 60 * 1000

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_client_clientlist, container, false)
        unbinder = ButterKnife.bind(this, view)
        // The context is taken from the container, so this needs a non-null parent view.
        mCtx = container!!.context

        // Referring page path built from the stored org and site ids, ending in /clients.
        val sb = StringBuilder()
        sb.append("/mobile-app/")
        sb.append(PreferenceStore.getOrgId()).append('/').append(PreferenceStore.getSiteId())
        sb.append("/clients")
        headers = linkedMapOf(Pair("x-refer-page", sb.toString()))

        swipeRefreshLayout.setOnRefreshListener { requestClients() }
        // Pull-to-refresh is enabled only when the first row sits at position 0 with its top edge
        // at 0; any scrolled state disables it, so a downward drag scrolls the list instead.
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                var enable = true
                if (listView.childCount > 0) {
                    val firstVisibleItemCondition = listView.firstVisiblePosition == 0
                    val firstTopCondition = listView.getChildAt(0).top == 0
                    enable = firstVisibleItemCondition && firstTopCondition
                }
                swipeRefreshLayout.isEnabled = enable
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        })

        // Each new view starts a fresh load with both counters at zero.
        pendingCount = 0
        loadCount = 0
        return view
    }

    override fun onDestroyView() {
        // The adapter is cleared with the view; setupAdapter creates a new one for the next view.
        adapter = null
        super.onDestroyView()
        unbinder.unbind()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and nulling the timer lets refreshData create a new one on return, since a
        // cancelled Timer cannot be scheduled again.
        if (refreshTimer != null) {
            refreshTimer?.cancel()
            refreshTimer?.purge()
            refreshTimer = null
        }
    }

    /**
     * Same timer teardown as onPause, run when a SpareMarker event is posted.
     */
    @Subscribe
    fun onPauseInClientFrag(clientFrag: SpareMarker) {
        if (refreshTimer != null) {
            refreshTimer?.cancel()
            refreshTimer?.purge()
            refreshTimer = null
        }
    }

    /**
     * Posts ApiRequestGuard tagged with this page; used by pull-to-refresh and when a client
     * answer comes without data.
     */
    fun requestClients() {
        EventBusHolder.bus.post(ApiRequestGuard(logTag))
    }

    /**
     * Starts a full reload: two counted answers are expected (pendingCount 2) and one more load
     * arrival (loadCount 1), then RequestConfig asks for the list for timePeriod and
     * RequestHeaders2 follows.
     */
    fun reloadClients(reregister: Boolean) {
        pendingCount = 2
        loadCount = 1
        if (reregister) {
            // With reregister true the bus subscriber is removed through BusRegistrar before the
            // new requests go out, as selectTimePeriod does.
            BusRegistrar.unregisterSubscriber(EventBusHolder.bus)
        }
        EventBusHolder.bus.post(PeriodChangingEvent())
        DebugLog.info(logTag, "selectTimeInClient = $timePeriod")
        EventBusHolder.bus.post(RequestConfig(headers, logTag, timePeriod))
        EventBusHolder.bus.post(RequestHeaders2(headers, logTag, false))
    }

    @Subscribe
    fun isHasGw(homeFlyPair: HomeFlagPair) {}

    /**
     * Receives the client list. A null list without the decrement flag is treated as a failed load
     * and re-requested; otherwise the list and its period are stored, a decrement event settles
     * one pending answer, and loadCount advances.
     */
    @Subscribe
    fun getClientInfo(clientInfo: ClientInfoEvent) {
        if (clientInfo.clients == null && !clientInfo.decrement) {
            requestClients()
            DebugLog.info(logTag, "getClientInfo null")
            return
        }
        timePeriod = clientInfo.time
        clients = clientInfo.clients
        if (clientInfo.decrement) {
            pendingCount--
        }
        loadCount++

        if (loadCount == 2) {
            // If preferences name a different period than the answer, for example answer 24 and
            // preference 72, isTimePeriodChanged sets timePeriod to 72; loadCount drops back to 1
            // and one more answer is expected, so the re-request's reply becomes the next second
            // arrival.
            if (isTimePeriodChanged(timePeriod)) {
                loadCount--
                pendingCount++
                EventBusHolder.bus.post(RequestConfig(headers, logTag, timePeriod))
                EventBusHolder.bus.post(RequestHeaders2(headers, logTag, false))
            } else {
                // Periods agree, so the adapter is built from the stored clients.
                setupAdapter()
            }
        }
    }

    /**
     * Applies stored preferences: when present, their saved filter replaces the current one. An
     * enabled event also takes the saved hours (24 if absent) and reloads; otherwise it counts as
     * one load arrival with the same period check as getClientInfo.
     */
    @Subscribe
    fun getDeviceClientPreferences(preferencesHolder: PreferencesHolder) {
        userPreferences = preferencesHolder.preferences
        DebugLog.info(logTag, "clientPreference = $userPreferences")
        userPreferences?.let {
            filter = when(it.client?.filterBy) {
                ClientPreference.FilterBy.ONLINE -> FilterMenuDlg.FilterType.ONLINE
                ClientPreference.FilterBy.OFFLINE -> FilterMenuDlg.FilterType.OFFLINE
                else -> FilterMenuDlg.FilterType.NONE
            }
        }

        if (preferencesHolder.enabled) {
            timePeriod = (userPreferences?.client?.hours ?: 24).toLong()
            reloadClients(false)
        } else {
            loadCount++
            if (loadCount == 2) {
                if (isTimePeriodChanged(timePeriod)) {
                    loadCount--
                    pendingCount++
                    EventBusHolder.bus.post(RequestConfig(headers, logTag, timePeriod))
                    EventBusHolder.bus.post(RequestHeaders2(headers, logTag, false))
                } else {
                    setupAdapter()
                }
            }
        }
    }

    /**
     * Caches device details and, if a tap is waiting for them and a device id is selected, opens
     * DeviceDetailFrag for that device and clears the wait.
     */
    @Subscribe
    fun getDeviceInfo(deviceData: DeviceDetailListState) {
        deviceDetails = deviceData.devices
        if (deviceDetails == null || !awaitingDevice || selectedId.isNullOrEmpty()) return
        
        val fragment = DeviceDetailFrag.newInstance(selectedId!!)
        EventBusHolder.bus.post(FragmentEvent(fragment, true))
        awaitingDevice = false
    }

    /**
     * Applies a status filter to the adapter and posts a shown/total count text: with 10 clients
     * of which 3 are online, ONLINE gives "(3/10)" and NONE gives "(10/10)". ONLINE and OFFLINE
     * hand the adapter a new list, while NONE hands it clients itself or an empty list.
     * Preferences are saved only when the event is enabled.
     */
    @Subscribe
    fun getFilter(filterSelection: FilterSelection) {
        filter = filterSelection.filter
        // Default text counts all clients on both sides, used as is for NONE.
        val clientCountSb = StringBuilder()
        clientCountSb.append('(').append(clients?.size ?: 0).append('/')
        var viewText = clientCountSb.append(clients?.size ?: 0).append(')').toString()

        when (filterSelection.filter) {
            FilterMenuDlg.FilterType.ONLINE, FilterMenuDlg.FilterType.OFFLINE -> {
                val status = if (filterSelection.filter == FilterMenuDlg.FilterType.ONLINE)
                    ClientsData.StatusType.ONLINE else ClientsData.StatusType.OFFLINE

                val filteredList = mutableListOf<ClientsData>()
                filteredList.addAll(clients?.filter { it.status == status } ?: listOf())
                adapter?.clients = filteredList

                val filteredSb = StringBuilder()
                filteredSb.append('(').append(filteredList.size).append('/')
                viewText = filteredSb.append(clients?.size ?: 0).append(')').toString()
            }
            FilterMenuDlg.FilterType.NONE -> adapter?.clients = clients ?: ArrayList()
        }

        adapter?.notifyDataSetChanged()
        EventBusHolder.bus.post(FilterCountHolder(filterSelection.filter, viewText))
        if (filterSelection.enabled) {
            savePreferences()
        }
    }

    /**
     * Stores privileges and derives blockAction from write access to the clients page. Together
     * with setupAdapter this forms a join: whichever of the two finds pendingCount at 0 with the
     * other's data present draws the view.
     */
    @Subscribe
    fun getPrivileges(privilegesEvent: PrivilegesEvent) {
        privileges = privilegesEvent.privileges
        DebugLog.info(logTag, "getPrivileges apiCount = $pendingCount")

        privileges?.let {
            // blockAction keeps its previous value when the event carries no privileges.
            blockAction = PrivilegeUtils.hasPrivilege(it, headers["x-refer-page"]!!, PrivilegeUtils.PrivilegeType.WRITE)
        }

        // Only enabled events count as one of the awaited answers.
        if (privilegesEvent.enabled) {
            pendingCount--
        }

        if (clients != null && pendingCount == 0) {
            updateView()
            StringUtils.notifyBus(EventBusHolder.bus)
        }
    }

    /**
     * Shows the list when an adapter exists and clients is non-empty, otherwise the empty layout;
     * BoolHolder tells other subscribers which case applies. A running pull-to-refresh spinner is
     * stopped in both cases.
     */
    fun updateView() {
        val clientsAdapter = adapter

        if (clientsAdapter != null && !clients.isNullOrEmpty()) {
            listView.blockAction = blockAction
            listView.clientListPage = true
            listView.adapter = clientsAdapter
            noClientLayout.visibility = View.GONE
            EventBusHolder.bus.post(BoolHolder(true))
            listView.visibility = View.VISIBLE
        } else {
            noClientLayout.visibility = View.VISIBLE
            EventBusHolder.bus.post(BoolHolder(false))
            listView.visibility = View.GONE
        }

        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Posts the period in use, builds a new adapter, reapplies the current filter without saving
     * preferences (enabled false), and draws only if privileges are in and no answers are pending.
     */
    fun setupAdapter() {
        EventBusHolder.bus.post(TimestampHolder(timePeriod))
        adapter = ClientListAdapter(mCtx, clients ?: ArrayList())

        getFilter(FilterSelection(filter, false))
        if (pendingCount == 0 && privileges != null) {
            updateView()
            EventBusHolder.bus.post(LedStatusReadyEvent())
        }
        DebugLog.info(logTag, "getClientInfo = ${clients?.size}")
    }

    /**
     * Rows without a device id open ClientDetailFrag for the client; rows with one open
     * DeviceDetailFrag, first requesting device details if none are cached. The position indexes
     * the adapter's filtered list.
     */
    @OnItemClick(R.id.listView)
    fun onItemClick(position: Int) {
        selectedId = if (adapter?.clients.isNullOrEmpty()) null else adapter?.clients!![position].deviceId
        if (selectedId.isNullOrEmpty()) {
            if (!adapter?.clients.isNullOrEmpty()) {
                val fragment = ClientDetailFrag.newInstance(adapter?.clients!![position], ClientDetailFrag.FromPage.CLIENT_LIST, timePeriod)
                EventBusHolder.bus.post(FragmentEvent(fragment, true))
            }
            return
        }

        // No details yet: mark the wait, show a dialog and request them; getDeviceInfo finishes
        // the navigation when they arrive.
        if (deviceDetails == null) {
            awaitingDevice = true
            EventBusHolder.bus.post(DialogShownEvent())
            EventBusHolder.bus.post(RequestTag(logTag))
        } else {
            val fragment = DeviceDetailFrag.newInstance(selectedId!!)
            EventBusHolder.bus.post(FragmentEvent(fragment, true))
        }
    }

    /**
     * Opens ClientSearchFrag with the current period and, when clients is non-empty, the whole
     * unfiltered list as a serializable argument.
     */
    @Subscribe
    fun clickSearch(searchClickEvent: SearchClickEvent) {
        val searchFrag = ClientSearchFrag()
        val bundle = Bundle()

        if (clients!!.isNotEmpty()) {
            bundle.putSerializable("clientList", clients as Serializable)
        }

        bundle.putLong("periodTime", timePeriod)
        searchFrag.arguments = bundle
        EventBusHolder.bus.post(FragmentEvent(searchFrag, true))
    }

    /**
     * Handles a policy tap on a row. For a client flagged blocked it unblocks at once:
     * applyClientPolicy(true) writes NORMAL because that method inverts its flag, and
     * gateway-connected clients also have their firewall rule removed. For an unblocked client
     * only BlockClientDlg is shown; the block itself runs later in setBlock using
     * selectedPosition.
     */
    @Subscribe
    fun clickPolicy(policyClick: PolicyClickEvent) {
        if (!policyClick.valid) return

        DebugLog.info(logTag, "policy = ${policyClick.blocked}")
        selectedPosition = policyClick.position
        // pendingCount becomes 1 for the static-data PUT; countPending adds one more for each
        // gateway request chain below.
        pendingCount = 0
        val list = adapter?.clients
        if (policyClick.blocked) {
            pendingCount = 1
            list!!.let {
                // A switch client without an "SW" entry in its policy list first needs its VLAN,
                // so querySwitchClients fetches it and then calls applyClientPolicy.
                if (it[policyClick.position].connectToDeviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                    if (it[policyClick.position].settings?.policyList.isNullOrEmpty()) {
                        querySwitchClients(it[policyClick.position], policyClick.blocked)
                    } else {
                        if (it[policyClick.position].settings?.policyList!!["SW"] == null) {
                            querySwitchClients(it[policyClick.position], policyClick.blocked)
                        } else {
                            applyClientPolicy(it[policyClick.position], policyClick.blocked)
                        }
                    }
                } else {
                    applyClientPolicy(it[policyClick.position], policyClick.blocked)
                }

                // GW_FLX: fetch the flex firewall; FlexPolicyCallback2 receives it with the
                // client's address.
                if (it[policyClick.position].connectToDeviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
                    val ipAddress = it[policyClick.position].ipAddress
                    countPending(1)
                    NebulaApi.GwFlexFirewallGet(mCtx).apply {
                        addHeaders(this@ClientListFrag.headers)
                        setPageName(logTag)
                        listener = FlexPolicyCallback2(this@ClientListFrag, ipAddress)
                    }.execute()
                } else if (it[policyClick.position].connectToDeviceType == DeviceCommonInfo.DeviceType.GATEWAY) {
                    // GATEWAY: fetch the firewall and remove the rule listing this address; a null
                    // address becomes an empty string, for which applyGatewayBlock leaves the
                    // rules as they are.
                    val ipAddress = it[policyClick.position].ipAddress
                    fetchGwAppStatus("remove", ipAddress ?: "")
                }
            }
        } else {
            list!!.let {
                BlockClientDlg(mCtx, it[policyClick.position].displayName).show()
            }
        }
    }

    /**
     * Looks up the client's VLAN in switch monitoring data for the last 24 hours (86400000 ms),
     * filtered by the client's MAC, then calls applyClientPolicy. switchValue stays 1 if no row
     * matches, the matching row has no vlan, or parsing throws.
     */
    fun querySwitchClients(data: ClientsData, blocked: Boolean) {
        BusRegistrar.unregisterSubscriber(EventBusHolder.bus)
        switchValue = 1
        val params = JSONObject()
        val today = Date().time
        try {
            params.put("start_time", today - 86400000)
            params.put("end_time", today)

            val features = JSONArray()
            features.put("vlan")
            val filterBy = JSONObject()
            val mac = JSONArray()
            mac.put(data.macAddress)
            filterBy.put("mac", mac)
            params.put("features", features)
            params.put("filter_by", filterBy)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val request = NebulaApi.DeviceClientMonitoring(mCtx, DeviceCommonInfo.DeviceType.SWITCH)
        request.apply {
            addHeaders(this@ClientListFrag.headers)
            setPageName(logTag)
            this.jsonBody = params
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(response: String) {
                    StringUtils.logResponse("GetSWClients responseStr = ", response, DebugLog.instance, logTag)
                    try {
                        val rows = JSONObject(response).getJSONObject("body").getJSONArray("rows")

                        // SwClientsListToken supplies the generic List<SwClientsData> type Gson
                        // needs to build typed rows.
                        val clients: List<SwClientsData> = Gson().fromJson(rows.toString(), SwClientsListToken().type)
                        for (i in clients.indices) {
                            if (clients[i].macAddress == data.macAddress) {
                                switchValue = clients[i].vlan ?: 1
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs after the try, so a failed parse still writes the policy with the
                    // default VLAN.
                    applyClientPolicy(data, blocked)
                }
            }
        }.execute()
    }

    /**
     * Writes the client's per-device policy into its static data. The flag is inverted first, so
     * true writes NORMAL and false writes BLOCKED. A policy stored under the device type's key is
     * updated in place; otherwise a new one is built for AP, switch or gateway types. The settings
     * are serialized under the client's key and PUT, and the last pending answer posts
     * ClientListUiTask.
     */
    fun applyClientPolicy(data: ClientsData, blockFlag: Boolean) {
        EventBusHolder.bus.post(DialogShownEvent())
        var blocked = blockFlag
        var policy: PolicyBean? = null
        // The edits below change the list's ClientsData object directly, creating its settings if
        // absent.
        if (data.settings == null) {
            data.settings = ClientStaticData()
        }
        data.settings?.let { settings ->
            if (!settings.policyList.isNullOrEmpty()) {
                settings.policyList?.let { policies ->
                    policy = policies[data.connectToDeviceType?.value]
                }
            }

            // The MAC fills clientMac only when the settings have none.
            if (settings.clientMac.isNullOrEmpty()) {
                settings.clientMac = data.macAddress
            }

            // For SCR clients the connection type's value is copied into clientType.
            if (data.connectToDeviceType == DeviceCommonInfo.DeviceType.SCR) {
                data.connectionType?.let {
                    settings.clientType = it.value
                }
            }
        }

        blocked = !blocked
        // No stored policy: build one. AP policies carry 8 per-SSID actions matching the overall
        // action, switch policies take their VLAN from switchValue, and gateway types take the
        // client's IPv4 address; other device types get no policy.
        if (policy == null) {
            when (data.connectToDeviceType) {
                DeviceCommonInfo.DeviceType.AP -> if (blocked) {
                    policy = APBean(PolicyBean.Action.BLOCKED, "", ArrayList())
                    for (i in 0..7) {
                        (policy as APBean).ssidAction!!.add(PolicyBean.Action.BLOCKED)
                    }
                } else {
                    policy = APBean(PolicyBean.Action.NORMAL, "", ArrayList())
                    for (i in 0..7) {
                        (policy as APBean).ssidAction!!.add(PolicyBean.Action.NORMAL)
                    }
                }
                DeviceCommonInfo.DeviceType.SWITCH -> {
                    policy = if (blocked) {
                        SWBean(PolicyBean.Action.BLOCKED, 1)
                    } else {
                        SWBean(PolicyBean.Action.NORMAL, 1)
                    }
                    (policy as SWBean).vid = switchValue
                }
                DeviceCommonInfo.DeviceType.GW_FLX,
                DeviceCommonInfo.DeviceType.GATEWAY,
                DeviceCommonInfo.DeviceType.SCR -> {
                    policy = if (blocked) {
                        GWBean(PolicyBean.Action.BLOCKED, "", emptyList())
                    } else {
                        GWBean(PolicyBean.Action.NORMAL, "", emptyList())
                    }
                    (policy as GWBean).ipv4 = data.ipAddress
                }
                else -> {}
            }

            // The new policy is stored under connectToDeviceType's value, the same key used for
            // the lookup above.
            if (data.settings?.policyList.isNullOrEmpty()) {
                data.settings?.policyList = mutableMapOf()
            }

            if (!data.connectToDeviceType?.value.isNullOrEmpty() && policy != null) {
                data.settings?.policyList?.set(data.connectToDeviceType!!.value!!, policy!!)
            }
        } else {
            // Existing policy: set its action; for AP every SSID entry is overwritten, and an
            // empty or missing SSID list is filled with 8 entries of that action.
            if (blocked) {
                policy?.action = PolicyBean.Action.BLOCKED
                if (data.connectToDeviceType == DeviceCommonInfo.DeviceType.AP) {
                    if ((policy as APBean).ssidAction != null && (policy as APBean).ssidAction!!.size > 0) {
                        for (i in (policy as APBean).ssidAction!!.indices) {
                            (policy as APBean).ssidAction!![i] = PolicyBean.Action.BLOCKED
                        }
                    } else {
                        if ((policy as APBean).ssidAction == null) {
                            (policy as APBean).setSsidAction(arrayListOf<Any>())
                        }

                        for (i in 0..7) {
                            (policy as APBean).ssidAction!!.add(PolicyBean.Action.BLOCKED)
                        }
                    }
                }
            } else {
                policy?.action = PolicyBean.Action.NORMAL
                if (data.connectToDeviceType == DeviceCommonInfo.DeviceType.AP) {
                    if ((policy as APBean).ssidAction != null && (policy as APBean).ssidAction!!.size > 0) {
                        for (i in (policy as APBean).ssidAction!!.indices) {
                            (policy as APBean).ssidAction!![i] = PolicyBean.Action.NORMAL
                        }
                    } else {
                        if ((policy as APBean).ssidAction == null) {
                            (policy as APBean).setSsidAction(arrayListOf<Any>())
                        }

                        for (i in 0..7) {
                            (policy as APBean).ssidAction!!.add(PolicyBean.Action.NORMAL)
                        }
                    }
                }
            }
        }
        var paramStr = StringBuilder()
        // Body is {"<key>": settings}, where the key is the MAC, or for gateway, GW_FLX and SCR
        // clients the IP when the MAC is empty; other types use the MAC.
        paramStr = if (data.connectToDeviceType == DeviceCommonInfo.DeviceType.GATEWAY ||
            data.connectToDeviceType == DeviceCommonInfo.DeviceType.GW_FLX ||
            data.connectToDeviceType == DeviceCommonInfo.DeviceType.SCR) {
            if (data.macAddress.isNullOrEmpty()) {
                paramStr.append("{\"").append(data.ipAddress).append("\":")
                paramStr.append(Gson().toJson(data.settings!!))
            } else {
                paramStr.append("{\"").append(data.macAddress).append("\":")
                paramStr.append(Gson().toJson(data.settings!!))
            }
        } else {
            paramStr.append("{\"").append(data.macAddress).append("\":")
            paramStr.append(Gson().toJson(data.settings!!))
        }
        paramStr.append('}')

        val paramKey = "policyList"
        var paramValue = paramStr.toString()
        // Renames the serialized policyList field to policy by replacing every occurrence of that
        // text in the body.
        paramValue = paramValue.replace(paramKey, "policy")

        StringUtils.logResponse("paramStr = ", paramValue, DebugLog.instance, logTag)

        // This PUT carries a client-specific refer page ending in the client's MAC instead of the
        // shared clients-page header.
        val tempBuilder = StringBuilder()
        tempBuilder.append("/mobile-app/").append(PreferenceStore.getOrgId()).append('/')
        tempBuilder.append(PreferenceStore.getSiteId()).append("/client/").append(data.macAddress)
        val tempHeaders = linkedMapOf(Pair("x-refer-page", tempBuilder.toString()))

        NebulaApi.ClientStaticDataPut(mCtx).apply {
            addHeaders(tempHeaders)
            setPageName(logTag)
            text = paramValue
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(response: String) {
                    // Each successful PUT removes one pending answer; the one that reaches 0 while
                    // the fragment is not paused posts ClientListUiTask through runOnUiThread, and
                    // nothing is posted when there is no activity.
                    val remaining = countPending(-1)
                    if (!paused && remaining == 0) {
                        activity?.runOnUiThread(ClientListUiTask(this@ClientListFrag, 1))
                    }
                }
            }
        }.execute()
    }

    /**
     * Counts one pending answer, reads the gateway firewall and hands its body to
     * applyGatewayBlock with the action ("add" or "remove") and the client's address. If the
     * answer cannot be parsed, the error is logged and no PUT follows.
     */
    fun fetchGwAppStatus(action: String, ipAddress: String) {
        countPending(1)
        val request = NebulaRequests2.FirewallRequest(mCtx)
        request.apply {
            addHeaders(this@ClientListFrag.headers)
            setPageName(logTag)
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(response: String) {
                    StringUtils.logResponse("GetGWApplicationStatus responseStr = ", response, DebugLog.instance, logTag)
                    try {
                        val body = JSONObject(response).getJSONObject("body")
                        applyGatewayBlock(this@ClientListFrag, action, ipAddress, body)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.execute()
    }

    /**
     * Blocks the client at selectedPosition when the event is enabled: applyClientPolicy(false)
     * writes BLOCKED, switch clients may first look up their VLAN, and gateway-connected clients
     * also get a deny rule, posted directly for GW_FLX or added through fetchGwAppStatus for
     * GATEWAY.
     */
    @Subscribe
    fun setBlock(event: BooleanFlagHolder) {
        if (event.enabled) {
            pendingCount = 1
            val list = adapter?.clients
            list!!.let {
                if (it[selectedPosition].connectToDeviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                    if (it[selectedPosition].settings?.policyList.isNullOrEmpty()) {
                        querySwitchClients(it[selectedPosition], false)
                    } else {
                        if (it[selectedPosition].settings?.policyList!!["SW"] == null) {
                            querySwitchClients(it[selectedPosition], false)
                        } else {
                            applyClientPolicy(it[selectedPosition], false)
                        }
                    }
                } else {
                    applyClientPolicy(it[selectedPosition], false)
                }

                if (it[selectedPosition].connectToDeviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
                    val params = JSONObject()
                    try {
                        val pps = JSONArray()
                        val ppsObj = JSONObject()

                        // Builds one DENY security policy whose source is the client's IP and
                        // whose destinations and destination ports are "any", with empty interface
                        // lists.
                        ppsObj.put("policy_type", 5)
                        ppsObj.put("name", JSONObject.NULL)
                        ppsObj.put("action", "DENY")
                        ppsObj.put("schedule_id", JSONObject.NULL)
                        ppsObj.put("app_profile_id", JSONObject.NULL)
                        ppsObj.put("content_filter_id", JSONObject.NULL)
                        ppsObj.put("user_group_id", JSONObject.NULL)
                        ppsObj.put("protocol", 255)

                        val srcIps = JSONArray()
                        srcIps.put(it[selectedPosition].ipAddress)
                        ppsObj.put("src_ips", srcIps)

                        val anyIps = JSONArray()
                        anyIps.put("any")
                        ppsObj.put("dst_ips", anyIps)
                        ppsObj.put("dst_ports", anyIps)

                        ppsObj.put("description", "")
                        ppsObj.put("enabled", true)
                        ppsObj.put("src_interface_ids", JSONArray())
                        ppsObj.put("dst_interface_ids", JSONArray())

                        pps.put(ppsObj)
                        params.put("firewall_security_policies", pps)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    DebugLog.debug(logTag, "params = $params")
                    // Counts the POST as pending; ClientListFlexPolicyCallback receives its
                    // answer.
                    countPending(1)
                    NebulaApi.GwFlexFirewallPoliciesPost(mCtx).apply {
                        addHeaders(this@ClientListFrag.headers)
                        setPageName(logTag)
                        this.jsonBody = params
                        listener = ClientListFlexPolicyCallback(this@ClientListFrag)
                    }.execute()
                } else if (it[selectedPosition].connectToDeviceType == DeviceCommonInfo.DeviceType.GATEWAY) {
                    val ipAddress = it[selectedPosition].ipAddress
                    fetchGwAppStatus("add", ipAddress ?: "")
                }
            }
        }
    }

    /**
     * Starts a daemon Timer running ClientListRefreshTask every five minutes, first after one
     * interval; the null check keeps at most one timer. With nothing pending it also calls
     * StringUtils.notifyBus on the bus.
     */
    override fun refreshData() {
        if (refreshTimer == null) {
            refreshTimer = Timer(true)
            val task = ClientListRefreshTask(this)
            val refreshInterval = refreshInterval.toLong()
            refreshTimer?.schedule(task, refreshInterval, refreshInterval)
        }

        if (pendingCount == 0) {
            StringUtils.notifyBus(EventBusHolder.bus)
        }
    }

    /**
     * Returns true only when preferences hold hours that differ from newPeriod, and then sets
     * timePeriod to those hours; with no preferred hours it returns false and leaves timePeriod
     * alone. Example: hours 72 and newPeriod 24 give true and timePeriod 72.
     */
    fun isTimePeriodChanged(newPeriod: Long): Boolean {
        if (userPreferences?.client?.hours == null || userPreferences?.client?.hours?.toLong() == newPeriod) return false

        timePeriod = userPreferences?.client?.hours?.toLong() ?: newPeriod
        return true
    }

    /**
     * Copies timePeriod and filter into the preferences and posts them for saving. Both are
     * written through client?., so a preferences object without a client section gets neither.
     */
    fun savePreferences() {
        if (userPreferences == null) {
            userPreferences = UserPreferences()
        }

        userPreferences?.client?.hours = timePeriod.toInt()
        userPreferences?.client?.filterBy = when(filter) {
            FilterMenuDlg.FilterType.OFFLINE -> ClientPreference.FilterBy.OFFLINE
            FilterMenuDlg.FilterType.ONLINE -> ClientPreference.FilterBy.ONLINE
            else -> ClientPreference.FilterBy.NONE
        }

        EventBusHolder.bus.post(PreferencesHolder2(userPreferences!!, logTag))
    }

    /**
     * A period chosen by the user: reload with it, removing the bus subscriber first, and store it
     * in preferences.
     */
    @Subscribe
    fun selectTimePeriod(timeFlagHolder: TimestampFlag) {
        if (!timeFlagHolder.flag) return

        timePeriod = timeFlagHolder.timestamp
        reloadClients(true)
        savePreferences()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Removes the flex firewall policy whose src_ips lists the address and PUTs the whole body
         * back. While scanning, each policy gets missing dst_ips and dst_ports set to ["any"] and
         * missing interface id arrays set to empty. The scan continues after a match, so the last
         * matching policy is the one removed; with an empty address or a parse error the body is
         * sent unchanged or partly filled.
         */
        @JvmStatic
        fun applyFlexPolicy(frag: ClientListFrag, body: JSONObject, ipAddress: String) {
            try {
                if (ipAddress.isNotEmpty()) {
                    val fpArray = body.getJSONArray("firewall_security_policies")
                    var policyIndex = -1
                    for (i in 0 until fpArray.length()) {
                        val policy = fpArray.get(i) as JSONObject
                        val srcIpArray = policy.optJSONArray("src_ips") ?: JSONArray()
                        for (j in 0 until srcIpArray.length()) {
                            if (srcIpArray.get(j) == ipAddress) {
                                policyIndex = i
                                break
                            }
                        }

                        // One ["any"] array is shared by both destination fields of a policy.
                        val tempArray = JSONArray()
                        tempArray.put("any")

                        if ((fpArray.get(i) as JSONObject).optJSONArray("dst_ips") == null) {
                            (fpArray.get(i) as JSONObject).put("dst_ips", tempArray)
                        }

                        if ((fpArray.get(i) as JSONObject).optJSONArray("dst_ports") == null) {
                            (fpArray.get(i) as JSONObject).put("dst_ports", tempArray)
                        }

                        if ((fpArray.get(i) as JSONObject).optJSONArray("dst_interface_ids") == null) {
                            (fpArray.get(i) as JSONObject).put("dst_interface_ids", JSONArray())
                        }

                        if ((fpArray.get(i) as JSONObject).optJSONArray("src_interface_ids") == null) {
                            (fpArray.get(i) as JSONObject).put("src_interface_ids", JSONArray())
                        }
                    }

                    if (policyIndex >= 0 && policyIndex < fpArray.length()) {
                        fpArray.remove(policyIndex)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            DebugLog.debug(frag.logTag, "setFlexPolicy = $body")
            val request = NebulaApi.GwFlexFirewallPut(frag.mCtx)
            request.apply {
                addHeaders(frag.headers)
                setPageName(frag.logTag)
                jsonBody = body
                listener = ClientListRequestCallback(frag)
            }.execute()
        }

        /**
         * Edits the gateway's outbound IPv4 rules and PUTs the body back; the macAddress parameter
         * receives the client IP from fetchGwAppStatus. "add" appends a CLIENT_BLOCKED rule for
         * that source, and any other action removes the first rule listing it. A disabled SIP
         * inactivity timeout has its media and signaling values dropped before sending.
         */
        @JvmStatic
        fun applyGatewayBlock(frag: ClientListFrag, action: String, macAddress: String, body: JSONObject) {
            try {
                if (macAddress.isNotEmpty()) {
                    val policyArray = body.getJSONArray("firewall_outbound_ipv4")
                    if (action != "add") {
                        var policyIndex = -1
                        for (i in 0 until policyArray.length()) {
                            val policy = policyArray.get(i) as JSONObject
                            val srcIpArray = policy.optJSONArray("src_ip") ?: JSONArray()
                            for (j in 0 until srcIpArray.length()) {
                                if (srcIpArray.get(j) == macAddress) {
                                    policyIndex = i
                                    break
                                }
                            }

                            // Stops at the first matching policy, unlike the scan in
                            // applyFlexPolicy.
                            if (policyIndex >= 0) {
                                break
                            }
                        }

                        if (policyIndex >= 0 && policyIndex < policyArray.length()) {
                            policyArray.remove(policyIndex)
                        }
                    } else {
                        val policy = JSONObject()
                        policy.put("action", "BLOCKED")
                        policy.put("policy", "CLIENT_BLOCKED")
                        policy.put("app_profile_id", "")
                        policy.put("protocol", 255)

                        val srcIpArray = JSONArray()
                        srcIpArray.put(macAddress)
                        policy.put("src_ip", srcIpArray)

                        val tempArray = JSONArray()
                        tempArray.put("")
                        policy.put("src_port", tempArray)

                        val anyArray = JSONArray()
                        anyArray.put("any")
                        policy.put("dst_ip", anyArray)
                        policy.put("dst_port", anyArray)

                        policy.put("schedule_id", JSONObject.NULL)
                        policy.put("description", "")
                        policy.put("enabled", true)
                        // Places the rule last: with 3 rules, index is 3 and order is 4.
                        policy.put("order", policyArray.length() + 1)
                        policy.put("index", policyArray.length())
                        policyArray.put(policy)
                    }
                }
                // Runs inside the same try, so a failure above skips this cleanup while the PUT
                // below still goes out.
                val l7_gateway_sip = body.getJSONObject("l7_gateway_sip")
                val inactivity_timeout = l7_gateway_sip.getJSONObject("inactivity_timeout")
                if (!inactivity_timeout.getBoolean("enabled")) {
                    inactivity_timeout.remove("media")
                    inactivity_timeout.remove("signaling")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            NebulaApi.GwFirewallPut(frag.mCtx).apply {
                addHeaders(frag.headers)
                setPageName(frag.logTag)
                jsonBody = body
                listener = ClientListUpdateCallback(frag)
            }.execute()
        }
    }
}
