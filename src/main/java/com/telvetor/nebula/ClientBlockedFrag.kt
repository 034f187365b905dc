/*
 * Shows the clients that are blocked on the site and lets the user unblock them. Two bus requests
 * fill the live client list and the stored per-client policies; once both answers are in,
 * refreshList merges them into blockedClients and binds the list or the empty layout. Tapping a
 * policy sets every policy of that client to normal, sends the changed settings, and starts
 * gateway firewall reads whose callbacks are built around this fragment. The companion functions
 * rewrite the fetched firewall JSON and send it back, and showUnblockedAndRefresh reloads the
 * screen afterwards.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.NebulaApi
import app.api.NebulaRequests2
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.ClientBlockedPolicyCallback
import app.nebula.callbacks.ClientBlockedResponseHandler
import app.nebula.callbacks.ClientBlockedStatusCallback
import app.nebula.callbacks.ClientInfoHolder as ClientInfoEvent
import app.nebula.callbacks.PolicyClickEvent as ClickPolicyEvent
import app.nebula.callbacks.DismissLoadingEvent as DialogHiddenEvent
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.DeviceDetailListState
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FlexPolicyCallback
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.HideLedStatusEvent
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.ClientListRequestEvent as RequestConfig
import app.nebula.callbacks.ClientStaticRequestEvent as RequestHeaders2
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.RequestTag
import app.nebula.callbacks.StaticClientDataHolder
import app.nebula.callbacks.StaticDataPutCallback
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnItemClick
import butterknife.Unbinder
import com.google.gson.Gson
import com.telvetor.nebula.adapter.BlockedClientAdapter
import com.telvetor.nebula.model.APBean
import com.telvetor.nebula.model.ClientStaticData
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.GWBean
import com.telvetor.nebula.model.PolicyBean
import com.telvetor.nebula.view.CustomListView
import org.json.JSONArray
import org.json.JSONObject
import com.squareup.otto.Subscribe
class ClientBlockedFrag : BaseEventFragment() {

    @BindView(R.id.list) lateinit var listView: CustomListView
    @BindView(R.id.no_clients_layout) lateinit var noClientLayout: ConstraintLayout
    @BindView(R.id.scrollview) lateinit var scrollView: ScrollView

    private lateinit var unBinder: Unbinder
    /**
     * Request headers built in onCreateView; every request and several bus events reuse this one
     * map, so it must exist before any handler that reads it.
     */
    private lateinit var header: LinkedHashMap<String, String>
    private lateinit var mCtx: Context

    /**
     * Whether the user may change blocks, passed to the list view on each refresh; it stays false
     * until a non-empty privilege list grants WRITE.
     */
    private var blockAction: Boolean = false
    /**
     * Count of answers still awaited. refreshData sets it to 2 and the two data handlers count it
     * down; clickPolicy reuses it for its own requests.
     */
    @JvmField var pendingRequests: Int = 0
    /**
     * Live client list from the last successful client info event; refreshList reads it for the
     * first pass and for duplicate checks.
     */
    private var clientsList: List<ClientsData>? = null
    private var deviceDetails: List<DeviceDetailInfo>? = null
    private var deviceId: String? = null
    /**
     * Set when a device row is tapped before device details have loaded, so getDeviceInfo opens
     * the detail page once they arrive.
     */
    private var awaitingDeviceInfo: Boolean = false
    /**
     * Rebuilt on every refreshList; it backs the adapter, so click positions index straight into
     * it.
     */
    private val blockedClients: ArrayList<ClientsData> = ArrayList()

    /**
     * Stored policies keyed per client, with the client MAC and a policy map per device type.
     */
    private var staticInfo: Map<String, ClientStaticData>? = null
    /**
     * Name of the client being unblocked, put into the message that showUnblockedAndRefresh shows.
     */
    private var clientName: String = ""
    /**
     * Period passed on to ClientDetailFrag; onCreateView replaces it with the "periodTime"
     * argument when arguments exist.
     */
    private var periodTime: Long = 24

    /**
     * Unblocks the tapped client. Its settings are changed in place, so the entry in
     * blockedClients also shows normal policies until the next refresh.
     */
    @Subscribe
    fun clickPolicy(event: ClickPolicyEvent) {
        pendingRequests = 0

        val position = event.position

        // Position comes from the event and indexes the list that the adapter was built from.
        val cData = blockedClients[position]
        val settings = cData.settings
        // A client with no stored policies has nothing to unblock, so no dialog is shown and no
        // request is sent.
        if (settings?.policyList.isNullOrEmpty()) return

        EventBusHolder.bus.post(DialogShownEvent())

        clientName = cData.displayName

        // One count for the static data PUT below, plus one for each GW or GW_FLX firewall read
        // started in the loop.
        pendingRequests++
        for (key in settings!!.policyList!!.keys)  {

            // Per-SSID policies hold one action per SSID; each one is reset as well, or a single
            // blocked SSID would keep the client blocked.
            if (settings.policyList!![key]?.action == PolicyBean.Action.PERSSID) {
                val ssids = settings.policyList!![key] as APBean
                val ssidActions = ssids.ssidAction ?: ArrayList()
                for (i in ssidActions.indices) ssids.ssidAction!!.set(i, PolicyBean.Action.NORMAL)
            }

            settings.policyList!![key]?.action = PolicyBean.Action.NORMAL

            // Only gateway keys need a second request. GW reads the outbound firewall with an
            // empty IP as fallback, while GW_FLX reads the flex firewall and may pass a null IP.
            if (key == "GW" || key == "GW_FLX") {
                if (key == "GW") {
                    val gw = cData.settings!!.policyList!![key] as GWBean
                    val gwIp = gw.ipv4 ?: ""

                    pendingRequests++
                    val request = NebulaRequests2.FirewallRequest(mCtx)
                    request.addHeaders(header)
                    request.pageName = TAG
                    request.setListener(ClientBlockedStatusCallback(this, gwIp))
                    request.execute()
                } else {
                    val gw = cData.settings!!.policyList!![key] as GWBean
                    val gwIp = gw.ipv4

                    pendingRequests++
                    val request = NebulaApi.GwFlexFirewallGet(mCtx)
                    request.addHeaders(header)
                    request.pageName = TAG
                    request.setListener(FlexPolicyCallback(this, gwIp))
                    request.execute()
                }
            }
        }
        // The key is the MAC, or the IP when the MAC is null or empty. For MAC "aa:bb" the text is
        // {"aa:bb":{...settings...}}, and every "policyList" in it is renamed "policy".
        val paramStr: String
        paramStr = (if (cData.macAddress.isNullOrEmpty()) {
            "{\"" + cData.ipAddress + "\":" + Gson().toJson(cData.settings!!) + "}"
        } else {
            "{\"" + cData.macAddress + "\":" + Gson().toJson(cData.settings!!) + "}"
        }).replace("policyList", "policy")

        DebugLog.debug(TAG, "paramStr = $paramStr")

        // Sends the settings, now all normal, as raw text; StaticDataPutCallback gets the answer.
        val request = NebulaApi.ClientStaticDataPut(mCtx)
        request.addHeaders(header)
        request.pageName = TAG
        request.text = paramStr
        request.setListener(StaticDataPutCallback(this))
        request.execute()
    }

    /**
     * Reloads both data sources. The count of 2 matches the two data handlers below, and
     * refreshList runs only after both have answered.
     */
    public override fun refreshData() {
        pendingRequests = 2
        EventBusHolder.bus.post(HideLedStatusEvent())
        EventBusHolder.bus.post(ReservedSlotTwo())
        EventBusHolder.bus.post(RequestConfig(header, TAG, null))
        EventBusHolder.bus.post(RequestHeaders2(header, TAG, true))
    }

    /**
     * A failed answer leaves the count unchanged, so the list is not rebuilt until a later
     * refreshData. For example, static info arrives first and brings the count to 1, then a
     * successful client answer brings it to 0 and triggers refreshList.
     */
    @Subscribe
    fun getClientInfo(event: ClientInfoEvent) {
        if (event.success) {
            DebugLog.debug(TAG, "getClientInfo")
            clientsList = event.clients
            pendingRequests--
            if (pendingRequests == 0) {
                refreshList()
            }
        }
    }

    /**
     * Every answer replaces the cached details, but navigation happens only while a tap is waiting
     * for them and the stored deviceId is non-empty.
     */
    @Subscribe
    fun getDeviceInfo(event: DeviceDetailListState) {
        deviceDetails = event.devices
        if (deviceDetails != null && awaitingDeviceInfo && deviceId?.isNotEmpty() == true) {
            val fragment = DeviceDetailFrag.newInstance(deviceId!!)
            EventBusHolder.bus.post(FragmentEvent(fragment, true))
            awaitingDeviceInfo = false
        }
    }

    /**
     * The page path in the header selects the privilege to check, so header must be set before
     * this event arrives.
     */
    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        val privileges = event.privileges
        if (!privileges.isEmpty()) {
            blockAction = PrivilegeUtils.hasPrivilege(privileges, header["x-refer-page"]!!, PrivilegeUtils.PrivilegeType.WRITE)
        }

    }

    /**
     * Counts down whether or not the static map is null; refreshList treats null as no stored
     * policies.
     */
    @Subscribe
    fun getStaticInfo(event: StaticClientDataHolder) {
        DebugLog.debug(TAG, "getStaticInfo")
        staticInfo = event.staticClientData
        pendingRequests--
        if (pendingRequests == 0) {
            refreshList()
        }
    }

    /**
     * Merges live and stored data into blockedClients, then updates the views and hides the
     * loading dialog.
     */
    fun refreshList() {
        blockedClients.clear()
        val tmp: List<ClientsData>? = clientsList
        if (tmp != null) {
            for (i in tmp.indices) {
                // A live client is listed if any device policy is BLOCKED, or if its AP policy is
                // per-SSID with at least one blocked SSID; every other client is skipped by
                // continue.
                if (tmp[i].policyGw?.action == PolicyBean.Action.BLOCKED ||
                        tmp[i].policyGwFlex?.action == PolicyBean.Action.BLOCKED ||
                        tmp[i].policySw?.action == PolicyBean.Action.BLOCKED ||
                        tmp[i].policyAp?.action == PolicyBean.Action.BLOCKED ||
                        tmp[i].policySCR?.action == PolicyBean.Action.BLOCKED
                ) {
                    // blocked by a device policy, added below
                } else if (tmp[i].policyAp?.action == PolicyBean.Action.PERSSID && !tmp[i].policyAp!!.ssidAction.isNullOrEmpty()) {
                    var hasAction = false
                    for (idx in 0 until tmp[i].policyAp!!.ssidAction!!.size) {
                        if (tmp[i].policyAp!!.ssidAction!![idx] == PolicyBean.Action.BLOCKED) {
                            hasAction = true
                            break
                        }
                    }
                    if (!hasAction) continue
                } else {
                    continue
                }
                blockedClients.add(tmp[i])
            }
        }

        // Second pass: stored policies can name clients that are not in the live list, and each of
        // them gets a new row.
        if (staticInfo != null) {
            for (key in staticInfo!!.keys) {
                // Keys without policies are skipped.
                if (staticInfo!![key]?.policyList.isNullOrEmpty()) continue
                DebugLog.info(TAG, "key = " + key)

                for (item in staticInfo!![key]!!.policyList!!.keys) {
                    val ssidsBlocked: Boolean
                    val data = ClientsData()
                    // An item counts as blocked when its action is BLOCKED, or when it is per-SSID
                    // with at least one blocked SSID; a per-SSID item with no SSID actions counts
                    // as not blocked.
                    if (staticInfo!![key]!!.policyList!![item]?.action == PolicyBean.Action.BLOCKED) {
                        ssidsBlocked = true
                    } else if (staticInfo!![key]!!.policyList!![item]?.action == PolicyBean.Action.PERSSID) {
                        val ssids = staticInfo!![key]!!.policyList!![item] as APBean
                        ssidsBlocked = if (ssids.ssidAction.isNullOrEmpty()) {
                            false
                        } else {
                            var hasBlockedSSID = false
                            for (okItem in ssids.ssidAction!!) {
                                if (okItem == PolicyBean.Action.BLOCKED) {
                                    hasBlockedSSID = true
                                    break
                                }
                            }

                            // Only a blocked SSID marks the new row as connected to an AP; a fully
                            // blocked item leaves the type unset.
                            if (hasBlockedSSID) {
                                data.connectToDeviceType = DeviceCommonInfo.DeviceType.AP
                            }
                            hasBlockedSSID
                        }
                    } else {
                        ssidsBlocked = false
                    }

                    if (ssidsBlocked) {
                        // client id blocked
                        // if this client is in client list, refuse to add the client

                        var notInClientList = true
                        // A match by MAC against any live client, blocked or not, means the client
                        // is already known. For gateway, GW_FLX or SCR clients, a match of the
                        // live IP against that device type's stored ipv4 also counts.
                        if (!clientsList.isNullOrEmpty()) {
                            tmpLoop@ for (tmpClient in clientsList!!.indices) {
                                if (clientsList!![tmpClient].macAddress == staticInfo!![key]!!.clientMac) {
                                    notInClientList = false
                                    break@tmpLoop
                                }

                                if (clientsList!![tmpClient].connectToDeviceType == DeviceCommonInfo.DeviceType.GATEWAY ||
                                        clientsList!![tmpClient].connectToDeviceType == DeviceCommonInfo.DeviceType.GW_FLX ||
                                        clientsList!![tmpClient].connectToDeviceType == DeviceCommonInfo.DeviceType.SCR) {
                                    val policy = staticInfo!![key]!!.policyList!![clientsList!![tmpClient].connectToDeviceType?.value]
                                    if (policy != null && clientsList!![tmpClient].ipAddress == (policy as GWBean).ipv4) {
                                        notInClientList  = false
                                        break@tmpLoop
                                    }
                                }
                            }
                        }

                        if (notInClientList) {
                            data.macAddress = staticInfo!![key]!!.clientMac
                            data.settings = staticInfo!![key]

                            // Gateway-type items carry the IP, and a null ipv4 becomes an empty
                            // string; AP and switch items leave the IP unset.
                            if (item == "GW" || item == "SCR" || item == "GW_FLX") {
                                val gw = staticInfo!![key]!!.policyList!![item] as GWBean
                                data.ipAddress = gw.ipv4 ?: ""
                            }

                            blockedClients.add(data)
                        }

                        // After the first blocked item the key is done, so each stored client adds
                        // at most one row.
                        break
                    }
                }
            }
        }

        // The privilege flag is passed on before the adapter is replaced.
        listView.blockAction = blockAction
        if (blockedClients.size > 0) {
            noClientLayout.visibility = View.GONE
            scrollView.visibility = View.VISIBLE

            // A new adapter is created on each refresh over the same blockedClients list.
            val adapter = BlockedClientAdapter(mCtx, blockedClients)
            listView.adapter = adapter
        } else {
            noClientLayout.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
        }
        // Posted on both branches, so the dialog shown by clickPolicy or onItemClick is closed
        // whenever a refresh finishes.
        EventBusHolder.bus.post(DialogHiddenEvent())
    }

    /**
     * Back events reach every registered subscriber; only an instance that is not paused forwards
     * the press.
     */
    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        if (!paused) activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_client_blocked, container, false)
        unBinder = ButterKnife.bind(this, layout)
        // Needs a non-null container; its context is used for every request and adapter.
        mCtx = container!!.context
        // Page path of the form /mobile-app/<org id>/<site id>/clients, also used as the privilege
        // key in getPrivileges.
        header = linkedMapOf("x-refer-page" to "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/clients")
        listView.autoHeightListView = true
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is missing, so arguments without "periodTime"
            // replace the default 24 with 0.
            periodTime = bundle.getLong("periodTime")
        }
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    /**
     * Rows with a device id open the device page, and all other rows open the client page.
     */
    @OnItemClick(R.id.list)
    fun onItemClick(position: Int) {
        deviceId = blockedClients[position].deviceId
        if (deviceId?.isNotEmpty() == true) {
            // Device details are not loaded yet, so the tap is remembered and a request tagged
            // with this page is posted; getDeviceInfo finishes the navigation.
            if (deviceDetails == null) {
                awaitingDeviceInfo = true
                EventBusHolder.bus.post(DialogShownEvent())
                EventBusHolder.bus.post(RequestTag(TAG))
            } else {
                val fragment = DeviceDetailFrag.newInstance(deviceId!!)
                EventBusHolder.bus.post(FragmentEvent(fragment, true))
            }
        } else {
            DebugLog.debug(TAG, "policyList = " + blockedClients[position].settings?.policyList.toString())
            val fragment = ClientDetailFrag.newInstance(blockedClients[position], ClientDetailFrag.FromPage.BLOCKED_LIST, periodTime)
            EventBusHolder.bus.post(FragmentEvent(fragment, true))
        }
    }

    /**
     * Helpers take the fragment as a parameter and use its context, header and TAG for their
     * requests.
     */
    companion object {

        /**
         * Shows the unblocked message for clientName and then reloads both data sources.
         */
        fun showUnblockedAndRefresh(frag: ClientBlockedFrag) {
            val msg = frag.getString(R.string.unblocked, frag.clientName)
            EventBusHolder.bus.post(RequestMessage(msg, "ClientBlockedFrag"))
            frag.refreshData()
        }

        /**
         * Removes the flex rule whose src_ips contains the IP and fills in missing fields on every
         * rule before sending. With an empty IP the JSON is sent unchanged.
         */
        fun submitFlexPolicy(frag: ClientBlockedFrag, ip: String, postData: JSONObject) {
            try {
                if (ip.isNotEmpty()) {
                    val tmpFirewallData = postData.getJSONArray("firewall_security_policies")
                    var foundIndex = -1
                    for (i in 0 until tmpFirewallData.length()) {
                        val srcIpsArray = (tmpFirewallData.get(i) as JSONObject).optJSONArray("src_ips")
                        if (srcIpsArray != null && srcIpsArray.length() > 0) {
                            for (j in 0 until srcIpsArray.length()) {
                                if (srcIpsArray.get(j) == ip) {
                                    foundIndex = i
                                    break
                                }
                            }
                        }

                        // Missing destination IP and port lists become ["any"], and missing
                        // interface lists become empty arrays, on every rule whether or not it
                        // matches.
                        val noLimit = JSONArray()
                        noLimit.put("any")
                        if ((tmpFirewallData.get(i) as JSONObject).optJSONArray("dst_ips") == null) {
                            (tmpFirewallData.get(i) as JSONObject).put("dst_ips", noLimit)
                        }

                        if ((tmpFirewallData.get(i) as JSONObject).optJSONArray("dst_ports") == null) {
                            (tmpFirewallData.get(i) as JSONObject).put("dst_ports", noLimit)
                        }

                        if ((tmpFirewallData.get(i) as JSONObject).optJSONArray("dst_interface_ids") == null) {
                            (tmpFirewallData.get(i) as JSONObject).put("dst_interface_ids", JSONArray())
                        }

                        if ((tmpFirewallData.get(i) as JSONObject).optJSONArray("src_interface_ids") == null) {
                            (tmpFirewallData.get(i) as JSONObject).put("src_interface_ids", JSONArray())
                        }
                    }

                    // Nothing is removed when foundIndex is still -1.
                    if (foundIndex in 0 until tmpFirewallData.length()) {
                        tmpFirewallData.remove(foundIndex)
                    }
                }
            } catch (e: Exception) {
                // A JSON error stops the edits, but the PUT below still sends postData with
                // whatever changes were already made.
                e.printStackTrace()
            }

            DebugLog.debug(frag.TAG, "setFlexPolicy = $postData")

            val request = NebulaApi.GwFlexFirewallPut(frag.mCtx)
            request.addHeaders(frag.header)
            request.pageName = frag.TAG
            request.setJsonBody(postData)
            request.setListener(ClientBlockedPolicyCallback(frag))
            request.execute()

        }

        /**
         * Removes the outbound rule whose src_ip contains the IP, then cleans the SIP timeout
         * block before sending.
         */
        fun submitOutboundPolicy(frag: ClientBlockedFrag, ip: String, postData: JSONObject) {
            try {
                // remove unblocked client
                if (ip.isNotEmpty()) {
                    val tmpFirewallData = postData.getJSONArray("firewall_outbound_ipv4")
                    var foundIndex = -1
                    // The rule array is read under "firewall_outbound_ipv4" and the field under
                    // "src_ip", unlike the flex JSON.
                    for (i in 0 until tmpFirewallData.length()) {
                        val srcIpArray = (tmpFirewallData.get(i) as JSONObject).optJSONArray("src_ip")
                        if (srcIpArray != null && srcIpArray.length() > 0) {
                            for (j in 0 until srcIpArray.length()) {
                                if (srcIpArray.get(j) == ip) {
                                    foundIndex = i
                                    break
                                }
                            }

                            // Here the outer loop also stops, so the first matching rule is
                            // removed.
                            if (foundIndex >= 0) {
                                break
                            }
                        }
                    }

                    if (foundIndex in 0 until tmpFirewallData.length()) {
                        tmpFirewallData.remove(foundIndex)
                    }
                }

                // A disabled SIP inactivity timeout loses its media and signaling values. If
                // reading the outbound rules throws, this step is skipped.
                val tmpSipTimeoutData = postData.getJSONObject("l7_gateway_sip").getJSONObject("inactivity_timeout")
                if (!tmpSipTimeoutData.getBoolean("enabled")) {
                    tmpSipTimeoutData.remove("media")
                    tmpSipTimeoutData.remove("signaling")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The JSON is sent even after an exception, and ClientBlockedResponseHandler gets the
            // answer.
            val request = NebulaApi.GwFirewallPut(frag.mCtx)
            request.addHeaders(frag.header)
            request.pageName = frag.TAG
            request.setJsonBody(postData)
            request.setListener(ClientBlockedResponseHandler(frag))
            request.execute()
        }
    }
}
