/*
 * Shows the clients that had threat hits in one category over a recent period, using two
 * monitoring requests. refreshData and selectTimePeriod each start loadThreatReports and
 * loadClients, which run asynchronously and share the pendingRequests counter. Each success
 * handler parses its rows into fragment state: threatClients or clients. updateView then joins the
 * two lists by MAC address, fills the adapter and switches between the list and an empty-state
 * layout. onCreateView must run first, since both loaders use the context and header it sets, and
 * tapping a row opens a client detail page.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import app.api.BaseRequest
import app.api.NebulaApi
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.HideLedStatusEvent
import app.nebula.callbacks.DismissLoadingEvent as HideLoadingEvent
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.TimestampFlag
import app.util.DebugLog
import app.util.PreferenceStore
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick
import butterknife.Unbinder
import com.google.gson.Gson
import com.telvetor.nebula.adapter.ThreatClientAdapter
import com.telvetor.nebula.dialog.TimePeriodDlg
import com.telvetor.nebula.model.Category
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceInfoInClient
import com.telvetor.nebula.model.ThreatClient
import com.telvetor.nebula.model.ThreatReportByClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import com.squareup.otto.Subscribe

class ThreatReportClientsFrag : BaseEventFragment() {
    private lateinit var unBinder: Unbinder
    private lateinit var mCtx: Context
    private lateinit var header: LinkedHashMap<String, String>
    private var adapter: ThreatClientAdapter? = null
    /**
     * Counts requests that have started but not yet been answered. Each loader adds one before
     * sending and subtracts one in its success handler, even when parsing fails.
     */
    @JvmField var pendingRequests: Int = 0
    private var filterCategoryName: String? = null
    /**
     * Client rows from loadClients, replaced wholesale on each response. They enrich threat rows
     * in updateView and resolve item clicks.
     */
    private var clients: List<ClientsData> = mutableListOf()
    /**
     * Rows shown in the list. loadThreatReports clears and refills this same list object rather
     * than assigning a new one.
     */
    private var threatClients: ArrayList<ThreatClient> = arrayListOf()
    private var category: Category.ThreatCategory = Category.ThreatCategory.NONE
    /**
     * Length of the query window in hours. It is 24 unless the fragment arguments or a
     * TimestampFlag event set it.
     */
    private var periodHours: Long = 24
    @BindView(R.id.listView)
    lateinit var listView: ListView
    @BindView(R.id.eventCategoryText)
    lateinit var eventCategoryText: TextView
    @BindView(R.id.pastTimeText)
    lateinit var pastTimeText: TextView
    @BindView(R.id.noEventLayout)
    lateinit var noEventLayout: LinearLayout

    @OnClick
    fun clickPastTime() {
        TimePeriodDlg(mCtx, periodHours).show()
    }

    override fun refreshData() {
        // Hides the LED status and posts ReservedSlotTwo before starting both loads, which may
        // finish in either order.
        EventBusHolder.bus.post(HideLedStatusEvent())
        EventBusHolder.bus.post(ReservedSlotTwo())
        loadThreatReports()
        loadClients()
    }

    /**
     * Requests client rows with the listed features over the current window, then tags each client
     * with data from the response's device map. It redraws only when the counter reaches zero
     * while not paused, so the view also waits for a threat request that is still in flight.
     */
    private fun loadClients() {
        pendingRequests += 1

        val jsonObj = JSONObject()
        try {
            val now = Date().time
            // The Int product 60*60*1000 = 3,600,000 ms per hour is widened to Long when
            // multiplied by periodHours. So 24 hours puts the start 86,400,000 ms before now.
            jsonObj.put("start_time", now - 60*60*1000*periodHours)
            jsonObj.put("end_time", now)

            val jsonArray = JSONArray()
            jsonArray.put("mac_address")
            jsonArray.put("ipv4")
            jsonArray.put("connected_device_id")
            jsonArray.put("connection_type")
            jsonArray.put("status")
            jsonArray.put("device_id")
            jsonArray.put("client_info")
            jsonArray.put("policy_ap")
            jsonArray.put("policy_sw")
            jsonArray.put("policy_nsg")
            jsonArray.put("policy_usg")
            jsonArray.put("policy_scr")
            jsonArray.put("os_hostname")
            jsonArray.put("interface")
            jsonObj.put("features", jsonArray)

        } catch (e: Exception) {
            // A JSON failure here is only logged. The request is still sent with whatever fields
            // were already put.
            e.printStackTrace()
        }

        val request = NebulaApi.ClientMonitoringPost(mCtx)
        request.addHeaders(header)
        request.pageName = TAG
        request.jsonBody = jsonObj
        request.listener = object : BaseRequest.ErrorListener() {
            override fun onSuccess(responseStr: String) {
                DebugLog.info(TAG, "GetClientsList responseStr = $responseStr")
                try {
                    val jBody = JSONObject(responseStr).getJSONObject("body")
                    val jClientRows = jBody.getJSONArray("rows")
                    val jDevices = jBody.getJSONObject("devices")

                    // The TypeToken subclass keeps the List<ClientsData> element type available to
                    // Gson at runtime.
                    clients = Gson().fromJson(jClientRows.toString(), ClientsListType().type)

                    val deviceMap = Gson().fromJson<Map<String, DeviceInfoInClient>>(jDevices.toString(), DeviceMapType().type)
                    if (deviceMap != null) {
                        // Every client is checked against every device entry. A matching deviceId
                        // marks the client as a device and copies that device's name and MAC. A
                        // matching connectToDeviceId sets the connect-to device type, and one
                        // entry can satisfy both checks.
                        for (i in clients.indices) {
                            for (key in deviceMap.keys) {
                                if (deviceMap[key] != null && clients[i].deviceId == deviceMap[key]!!.deviceId) {
                                    clients[i].setDeviceName(deviceMap[key]!!.deviceName)
                                    clients[i].markAsDevice()
                                    clients[i].setDeviceMac(deviceMap[key]!!.macAddress)
                                }
                                if (deviceMap[key] != null && clients[i].connectToDeviceId == deviceMap[key]!!.deviceId) {
                                    clients[i].setConnectToDeviceType(deviceMap[key]!!.deviceType)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try/catch, so a malformed response still releases its slot in the
                // counter.
                pendingRequests -= 1
                if (!paused && pendingRequests == 0) {
                    // Posted to the UI thread and skipped if the view was destroyed in the
                    // meantime, because updateView touches bound views.
                    activity?.apply { runOnUiThread { if (view != null) updateView(this@ThreatReportClientsFrag) } }
                }
            }
        }
        request.execute()
    }

    /**
     * Requests per-client threat reports over the current window and keeps only clients with hits
     * in filterCategoryName.
     */
    private fun loadThreatReports() {
        pendingRequests += 1
        val jsonObj = JSONObject()
        try {
            val now = Date().time
            jsonObj.put("start_time", now - 60*60*1000*periodHours)
            jsonObj.put("end_time", now)
            val features = JSONArray()
            features.put("mac_address")
            features.put("ipv4")
            features.put("interface")
            features.put("wifi_sta")
            features.put("threat_report")
            jsonObj.put("features", features)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val request = NebulaApi.ScrClientMonitoringPost(mCtx)
        request.addHeaders(header)
        request.jsonBody = jsonObj
        request.pageName = TAG
        request.listener = object : BaseRequest.ErrorListener() {
            override fun onSuccess(responseStr: String) {
                DebugLog.info(TAG, "GetThreatManagement = $responseStr")
                try {
                    val jBody = JSONObject(responseStr).getJSONObject("body")
                    val jRows = jBody.getJSONArray("rows")

                    val threatClientList: List<ThreatReportByClient> = Gson().fromJson(jRows.toString(), ThreatReportListType().type)

                    // Cleared before refilling, so a new window or a refresh does not stack new
                    // rows on top of old ones.
                    threatClients.clear()
                    for (i in threatClientList.indices) {
                        val ipAddress = threatClientList[i].ipAddress
                        val macAddress = threatClientList[i].macAddress
                        val gwInterface = threatClientList[i].gwInterface
                        val threatClient = ThreatClient(threatClientList[i].macAddress, ipAddress, macAddress, 0, "", gwInterface)

                        // Rows with no report list are passed through clearThreatReports before
                        // the summing loop reads threatReports.
                        if (threatClientList[i].threatReports == null) {
                            threatClientList[i].clearThreatReports()
                        }
                        // Sum the hits of the reports that belong to the filtered category
                        var hitCount = 0
                        for (j in threatClientList[i].threatReports!!.indices) {
                            // Matching is exact string equality, so a null filterCategoryName
                            // matches only reports whose categoryName is null. Example: reports A
                            // with 3 hits, B with 5 and A with 2, under filter A, sum to 5.
                            if (threatClientList[i].threatReports!![j].categoryName == filterCategoryName) {
                                hitCount += threatClientList[i].threatReports!![j].hitCount
                            }
                        }
                        // Clients with zero matching hits are dropped, so the list holds only
                        // clients hit in this category.
                        if (hitCount > 0) {
                            threatClient.totalHitCount = hitCount
                            threatClients.add(threatClient)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pendingRequests -= 1
                // Unlike loadClients, this redraws on every response while the view exists,
                // whatever the counter or paused state.
                activity?.apply { runOnUiThread { if (view != null) updateView(this@ThreatReportClientsFrag) } }
            }
        }
        request.execute()
    }

    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        // Acts on the back press only while the fragment is not paused.
        if (!paused) {
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_threat_report_client, container, false)
        unBinder = ButterKnife.bind(this, rootView)
        // The container must be non-null here. Its context is stored for the requests, the dialog
        // and the adapter.
        mCtx = container!!.context
        // Header sent with both requests, built from the stored org and site ids.
        header = linkedMapOf("x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/scr/threat-management")
        val bundleArgs = arguments
        // Without arguments the defaults stay: category NONE, no filter name and 24 hours. With
        // arguments but no periodTime key, Bundle.getLong returns 0, so the window starts and ends
        // at now.
        if (bundleArgs != null) {
            category = bundleArgs.getSerializable("category") as Category.ThreatCategory
            filterCategoryName = bundleArgs.getString("filterCategoryName")
            periodHours = bundleArgs.getLong("periodTime")
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings. The view != null checks in the response handlers keep
        // late responses from reaching the unbound views.
        unBinder.unbind()
    }

    @OnItemClick
    fun onItemClick(position: Int) {
        if (adapter != null &&
            adapter!!.count > 0 &&
            clients.isNotEmpty()) {
            val client = adapter!!.getItem(position) as ThreatClient
            val selectedClient = clients.find { it.macAddress == client.macAddress }
            ?: ClientsData(null, client.macAddress, client.ipv4, null, null, null, null, null, null, null, null, null, null, null, client.gwInterface, null, 49145, null).also {
                it.setConnectToDeviceType(DeviceCommonInfo.DeviceType.SCR)
            }
            val newFragment = ClientDetailFrag.newInstance(selectedClient, ClientDetailFrag.FromPage.THREAT_REPORT_LIST, periodHours)
            EventBusHolder.bus.post(FragmentEvent(newFragment, true))
        }
    }

    @Subscribe
    fun selectTimePeriod(event: TimestampFlag) {
        periodHours = event.timestamp
        EventBusHolder.bus.post(DialogShownEvent())
        loadThreatReports()
        loadClients()
    }

    companion object {
        /**
         * Takes the fragment as a parameter and must run on the UI thread while its views are
         * bound.
         */
        fun updateView(frag: ThreatReportClientsFrag) {
            // Known categories use fixed string resources. Any other, including NONE, falls back
            // to filterCategoryName, or to empty text when that is null.
            frag.eventCategoryText.text = when (frag.category) {
                Category.ThreatCategory.RANSOMWARE -> frag.getString(R.string.ransomwareMalware)
                Category.ThreatCategory.INTRUSION -> frag.getString(R.string.intrusionBlocker)
                Category.ThreatCategory.DARK_WEB -> frag.getString(R.string.darkWebBlocker)
                Category.ThreatCategory.STOP_MAIL -> frag.getString(R.string.stopMail)
                Category.ThreatCategory.ADS -> frag.getString(R.string.blockAds)
                Category.ThreatCategory.VPN_PROXY -> frag.getString(R.string.blockVPN)
                else -> frag.filterCategoryName ?: ""
            }
            // Only exactly 2 selects the two-hour label. Every other value, such as 12 or 0, shows
            // the 24-hour label.
            frag.pastTimeText.setText(if (frag.periodHours == 2L) R.string.past2Hours else R.string.past24Hours)
            // Copies OS and display name from each client with the same MAC into the threat row.
            // If several clients share a MAC the last one wins, and rows with no match keep their
            // values.
            for (i in 0 until frag.threatClients.size) {
                for (c in 0 until frag.clients.size) {
                    if (frag.threatClients[i].macAddress == frag.clients[c].macAddress) {
                        frag.threatClients[i].os = frag.clients[c].hostInfo?.os ?: ""
                        frag.threatClients[i].description = frag.clients[c].displayName
                    }
                }
            }
            // The adapter is created only once, with threatClients. Later calls only notify it
            // after loadThreatReports has refilled that same list object.
            if (frag.adapter == null) {
                frag.adapter = ThreatClientAdapter(frag.mCtx, frag.threatClients)
            }
            frag.adapter?.notifyDataSetChanged()
            frag.listView.adapter = frag.adapter

            // An empty result hides the period text and the list and shows the no-event layout
            // instead.
            if (frag.threatClients.isEmpty()) {
                frag.pastTimeText.visibility = View.GONE
                frag.noEventLayout.visibility = View.VISIBLE
                frag.listView.visibility = View.GONE
            } else {
                frag.pastTimeText.visibility = View.VISIBLE
                frag.noEventLayout.visibility = View.GONE
                frag.listView.visibility = View.VISIBLE
            }
            // Posted on every redraw, whether or not the list is empty.
            EventBusHolder.bus.post(HideLoadingEvent())
        }
    }

}
