/*
 * A screen for testing connections: the user picks a source interface and types a target address,
 * then the fragment sends ping requests for a device. newInstance packs the device id, device type
 * and optional WAN lists into arguments, and onCreateView reads them back, picks a PingConfig and
 * builds the request header. refreshData either builds the interface menu at once or asks the
 * server for interfaces through callbacks. The test button resets a repeat counter and calls
 * sendPing, which sends one request per call until the counter runs out or the test is stopped.
 * Bus events select an interface, stop, retry or go back.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.api.NebulaRequests
import app.api.SiteApi
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.ConnectionTestCallback
import app.nebula.callbacks.ConnectionTestTask
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.InterfaceSelectedEvent
import app.nebula.callbacks.LanPortsCallback
import app.nebula.callbacks.NoOpHolder
import app.nebula.callbacks.PingTestCallback
import app.nebula.callbacks.RefreshStartEvent
import app.nebula.callbacks.RetryTestEvent
import app.util.DebugLog
import app.util.PreferenceStore
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.telvetor.nebula.dialog.GwInterfaceLisgDlg
import com.telvetor.nebula.dialog.TestingConnectDlg
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType
import com.telvetor.nebula.model.GwFlexInterface
import com.telvetor.nebula.model.GwInterface
import com.telvetor.nebula.model.MenuData
import com.telvetor.nebula.model.PingConfig
import com.telvetor.nebula.model.WanInterface
import com.telvetor.nebula.model.WanInterfaceGwFlex
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject
import com.squareup.otto.Subscribe
import text.StringUtils
class ConnectionTestFrag : BaseEventFragment() {

    /**
     * When both WAN lists are null, refreshData sends no interface request and sendPing sends both
     * source fields as JSON null.
     */
    var wanList: List<WanInterface>? = null
    var flexWanList: List<WanInterfaceGwFlex>? = null
    /**
     * Each entry's id is either a lowercased WAN name or an IPv4 address, and its name is the
     * label shown; selectedIndex stays -1 until updateMenuData finds at least one entry.
     */
    var menuDataList: ArrayList<MenuData> = ArrayList()
    var selectedIndex: Int = -1
    var gwInterfaces: List<GwInterface>? = null
    @JvmField var gwFlexInterfaces: List<GwFlexInterface>? = null
    /**
     * The test button sets this to defaultRepeat, each sendPing call lowers it by one, and at zero
     * sendPing takes its finishing branch.
     */
    var remainingRepeats = 0
    @JvmField var stopped = false
    @JvmField var testingDialog: TestingConnectDlg? = null
    lateinit var unBinder: Unbinder
    lateinit var mCtx: Context
    @JvmField var requestCount: Int = 0
    @JvmField var pendingInterfaces: ArrayList<Any> = ArrayList()

    /**
     * Built in onCreateView, so calling refreshData or sendPing before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var header: LinkedHashMap<String, String>

    var deviceId = ""
    var deviceType = DeviceType.NONE
    @JvmField var pingConfig: PingConfig? = null

    val defaultRepeat = 4

    @BindView(R.id.interfaceLabel)
    lateinit var interfaceLabel: TextView

    @BindView(R.id.interfaceText)
    lateinit var interfaceText: TextView

    @BindView(R.id.ipEditText)
    lateinit var ipEditText: EditText

    @BindView(R.id.testBtn)
    lateinit var testBtn: Button

    companion object {
        /**
         * The lists must be Serializable implementations, or the casts throw ClassCastException; a
         * null list is left out, so onCreateView leaves the matching field null.
         */
        fun newInstance(
            deviceId: String,
            deviceType: DeviceType,
            flexWanList: List<WanInterfaceGwFlex>?,
            wanList: List<WanInterface>?
        ): ConnectionTestFrag {
            val fragment = ConnectionTestFrag()
            val args = Bundle()
            args.putString("deviceId", deviceId)
            args.putSerializable("deviceType", deviceType)
            if (flexWanList != null) {
                args.putSerializable("flexWanList", flexWanList as Serializable)
            }
            if (wanList != null) {
                args.putSerializable("wanList", wanList as Serializable)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * RefreshStartEvent is posted first; GATEWAY devices query gateway subnet interfaces through
     * ConnectionTestCallback, and every other type queries site interfaces through
     * LanPortsCallback.
     */
    override fun refreshData() {
        EventBusHolder.bus.post(RefreshStartEvent())
        if (flexWanList == null && wanList == null) {
            updateMenuData()
        } else {
            if (deviceType === DeviceType.GATEWAY) {
                NebulaRequests.GatewaySubnetInterfacesRequest(mCtx).run {
                    addHeaders(header)
                    setPageName(TAG)
                    listener = ConnectionTestCallback(this@ConnectionTestFrag)
                    execute()
                }
            } else {
                SiteApi.InterfaceRequest(mCtx).run {
                    addHeaders(header)
                    setPageName(TAG)
                    listener = LanPortsCallback(this@ConnectionTestFrag)
                    execute()
                }
            }
        }
    }

    /**
     * Rebuilds the menu from scratch on each call. GATEWAY uses wanList and gwInterfaces; every
     * other type uses flexWanList and gwFlexInterfaces. A WAN named "WAN1" that is UP with an IP
     * becomes MenuData("wan1", "WAN1").
     */
    fun updateMenuData() = with(menuDataList) {
        clear()
        if (deviceType === DeviceType.GATEWAY) {
            wanList?.forEach { wan: WanInterface ->
                if (!wan.ip.isNullOrEmpty() && wan.status === WanInterface.Status.UP) {
                    add(MenuData(wan.name?.lowercase(Locale.getDefault()) ?: "", wan.name ?: ""))
                }
            }
            // Subnet entries use the IPv4 address as id, so sendPing later sends them as
            // source_address.
            gwInterfaces?.forEach {
                if (!it.l3Conf?.ipv4Address.isNullOrEmpty()) {
                    add(MenuData(it.l3Conf?.ipv4Address ?: "", it.subnetName ?: ""))
                }
            }
        } else {
            flexWanList?.forEach { wan: WanInterfaceGwFlex ->
                if (!wan.ip.isNullOrEmpty() && wan.status === WanInterface.Status.UP) {
                    add(MenuData(wan.name?.lowercase(Locale.getDefault()) ?: "", wan.name ?: ""))
                }
            }
            if (!gwFlexInterfaces.isNullOrEmpty()) {
                gwFlexInterfaces?.forEach {
                    // only interfaces explicitly outside the guest zone are offered
                    if (it.guestZone == false) {
                        // A guestZone of null is left out as well, since only an exact false
                        // passes.
                        add(MenuData(it.l3Conf?.ipv4Address ?: "", it.name ?: ""))
                    }
                }
            }
        }
        // An empty menu hides the picker; otherwise the first entry is selected again on every
        // rebuild.
        if (size == 0) {
            interfaceLabel.visibility = View.GONE
            interfaceText.visibility = View.GONE
        } else {
            interfaceLabel.visibility = View.VISIBLE
            interfaceText.visibility = View.VISIBLE
            interfaceText.text = menuDataList[0].name
            selectedIndex = 0
        }
        StringUtils.register(EventBusHolder.bus)
    }

    /**
     * Sends at most one ping request per call, taking the target from the text field and the
     * timing values from pingConfig.
     */
    fun sendPing(repeat: Int, serviceCode: String?) {
        if (remainingRepeats > 0 && !stopped) {
            try {
                val params = JSONObject()
                val ip = ipEditText.text.toString()
                DebugLog.info(TAG, "ip = $ip")
                params.put("target_address", ip)
                params.put("repeat", repeat)
                params.put("maxRepeat", pingConfig?.maxRepeat)
                params.put("interval", pingConfig?.interval)
                params.put("timeout", pingConfig?.timeout)
                // A null serviceCode is stored as JSONObject.NULL, so the key is still present
                // with a JSON null value.
                params.put("token", serviceCode ?: JSONObject.NULL)

                // WAN entries go out as source interface, all others as source address
                params.put(
                    "source_address",
                    if ((wanList == null && flexWanList == null) || menuDataList.isEmpty()) {
                        params.put("source_interface", JSONObject.NULL)
                        JSONObject.NULL
                    } else {
                        // selectedIndex must be a valid index here; updateMenuData sets it to 0
                        // whenever the list is non-empty.
                        if (menuDataList[selectedIndex].id.startsWith("wan")) {
                            params.put("source_interface", menuDataList[selectedIndex].id)
                            JSONObject.NULL
                        } else {
                            params.put("source_interface", JSONObject.NULL)
                            menuDataList[selectedIndex].id
                        }
                    }
                )
                DebugLog.info(TAG, "params = $params")
                requestCount++
                NebulaRequests.DevicePingRequest(mCtx, deviceId).run {
                    addHeaders(header)
                    setPageName(TAG)
                    jsonBody = params
                    listener = PingTestCallback(this@ConnectionTestFrag, repeat)
                    execute()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (!paused) {
                    activity?.runOnUiThread(ConnectionTestTask(this@ConnectionTestFrag, 0))
                }
            }
            // The counter is lowered only after a request goes out, so with 4 repeats, calls one
            // to four send and the fifth call finishes.
            remainingRepeats--
        } else {
            // Reached when the repeats are used up or stopTest has set stopped; nothing is
            // scheduled while paused.
            if (!paused) {
                activity?.runOnUiThread(ConnectionTestTask(this@ConnectionTestFrag, 0))
            }
        }
    }

    @Subscribe
    fun getSelectedInterface(event: InterfaceSelectedEvent) {
        // event.value must be an index into the current menuDataList, or the lookup below throws.
        selectedIndex = event.value
        interfaceText.text = menuDataList[selectedIndex].name
    }

    @OnClick(R.id.interfaceText, R.id.testBtn)
    fun onClick(view: View) {
        when (view.id) {
            // The dialog receives the current list and selection; the choice comes back as an
            // InterfaceSelectedEvent.
            R.id.interfaceText ->
                GwInterfaceLisgDlg(mCtx, menuDataList, selectedIndex).show()
            // Each press starts a fresh run: it clears stopped, restores the counter, opens a new
            // TestingConnectDlg for the typed target, and sends the first ping with the configured
            // repeat. pingConfig is set in onCreateView, so the !! holds after the view exists.
            R.id.testBtn -> {
                stopped = false
                remainingRepeats = defaultRepeat
                testingDialog = TestingConnectDlg(
                    mCtx,
                    ipEditText.text.toString()
                ).apply { show() }
                sendPing(pingConfig!!.repeat, null)
            }
        }
    }

    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        // Back presses are forwarded to the activity only while the fragment is not paused.
        if (!paused) {
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_connection_test, container, false)
        unBinder = ButterKnife.bind(this, view)
        // container must be non-null here, otherwise the !! throws.
        mCtx = container!!.context
        arguments?.run {
            deviceId = getString("deviceId") ?: ""
            // deviceType is cast without a null check, so arguments made outside newInstance must
            // include it.
            deviceType = getSerializable("deviceType") as DeviceType
            if (getSerializable("flexWanList") != null) {
                flexWanList = getSerializable("flexWanList") as List<WanInterfaceGwFlex>
            }
            if (getSerializable("wanList") != null) {
                wanList = getSerializable("wanList") as List<WanInterface>
            }
        }
        // GATEWAY and GW_FLX get the same values as the default, SWITCH gets its own, and every
        // other type keeps the default.
        pingConfig = PingConfig(4, 15, 1, 3)
        val pingConfig_Switch = PingConfig(1, 1, 1, 3)
        val pingConfig_GW = PingConfig(4, 15, 1, 3)
        pingConfig = when (deviceType) {
            DeviceType.GATEWAY, DeviceType.GW_FLX -> pingConfig_GW
            DeviceType.SWITCH -> pingConfig_Switch
            else -> pingConfig
        }
        // The header combines the stored org and site ids with deviceId, and every request here
        // sends it.
        header = linkedMapOf(
            "x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}" +
                    "/${PreferenceStore.getSiteId()}/device/${deviceId}"
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife view bindings together with the view.
        unBinder.unbind()
    }

    @OnTextChanged(R.id.ipEditText)
    fun onIpTextChanged(text: CharSequence) {
        val inputLength = text.toString().length
        if (inputLength == 0) {
            testBtn.isEnabled = false
        } else {
            // accept either an IPv4 address or a domain name
            val p: Pattern = Pattern.compile("^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$")
            val domainReg = "([a-zA-Z0-9]{1,61}[.]){1,}([a-zA-Z0-9]{1,61})"
            val p2: Pattern = Pattern.compile(domainReg)

            val m: Matcher = p.matcher(text.toString())
            val m2: Matcher = p2.matcher(text.toString())
            // find() is used and the domain pattern has no anchors, so any text containing a
            // dotted alphanumeric run, such as "host.lan", enables the button. "abc" matches
            // neither pattern and leaves it disabled.
            testBtn.isEnabled = m.find() || m2.find()
        }
    }

    @Subscribe
    fun stopTest(event: NoOpHolder) {
        // The current request is not cancelled; the next sendPing call sees the flag and finishes.
        stopped = true
    }

    @Subscribe
    fun testAgin(event: RetryTestEvent) {
        // Goes through the test button path again, so the counter is reset and another dialog is
        // opened.
        onClick(testBtn)
    }
}
