/*
 * Drives the wizard step that gets the phone onto a device's Wi-Fi, finds that device on the local
 * network, logs in and pushes its WAN settings. The user picks the QR-code path (offered only when
 * the phone supports Wi-Fi Easy Connect) or the manual path, then taps the action button. On the
 * manual path this sends a UDP handshake. onReply keeps only the reply whose MAC address matches
 * the one in the arguments and stores API and login URLs built from it. onTimeout then either logs
 * in with the stored password or hands over to ConnectSCRTask. A successful login stores the
 * session key and calls checkWanPort, whose first WAN entry is kept in wanPortInfo and reused as
 * the body that changeWanSettingToDevice sends. setUiState moves the single layout among the four
 * ConnectState screens, and Otto events drive the login, recheck and WAN-update steps.
 */
package com.telvetor.nebula.scr

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.api.ApiRequests
import app.api.ScrBaseRequest
import app.callback.MenuPickerListener
import app.nebula.callbacks.BooleanEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.PasswordHolder
import app.nebula.callbacks.ReservedMarker
import app.nebula.callbacks.SwitchRunnable
import app.net.ResponseListener
import app.net.UdpClient
import app.task.UiRunnable
import app.util.DebugLog
import app.util.PreferenceStore
import app.wizard.BaseWizardFragment
import app.nebula.callbacks.CheckWanPortEvent
import app.wizard.ConnectSCRTask
import app.wizard.ControllerCallback
import app.wizard.ScrActionTask
import app.wizard.SetScrInterfaceCallback
import app.wizard.StepHolder
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.telvetor.nebula.R
import com.telvetor.nebula.dialog.SCRDevicePwdDlg
import com.telvetor.nebula.model.SCRL3Conf
import com.telvetor.nebula.model.SCRWanPort
import com.telvetor.nebula.model.ScrBrocastDeviceInfo
import org.json.JSONObject
import com.squareup.otto.Subscribe

/**
 * Implements ResponseListener so the UdpClient created in onCreateView reports broadcast replies
 * and the end of the listening window back to this fragment.
 */
class WizardConnectSCRFrag() : BaseWizardFragment(), ResponseListener {
    /**
     * Stores the values in the arguments bundle rather than in fields, so they are still there
     * when the system rebuilds the fragment through the no-arg constructor.
     */
    constructor(macAddress: String, loginPwd: String, modelName: String) : this() {
        arguments = Bundle().apply { putString("macAddress", macAddress); putString("loginPwd", loginPwd); putString("modelName", modelName) }
    }
    /**
     * Each read goes back to the arguments. requireArguments throws if there is no bundle, and !!
     * throws if a key is absent, so the fragment must be built with the three-value constructor or
     * an equivalent bundle.
     */
    private val macAddress get() = requireArguments().getString("macAddress")!!
    private val loginPwd get() = requireArguments().getString("loginPwd")!!
    val modelName get() = requireArguments().getString("modelName")!!

    companion object {
        const val defaultValue = 0

        /**
         * Reads frag.mCtx, which is lateinit and set in onCreateView, so this only works once the
         * fragment's view has been created. The request is tagged with the fragment tag, and its
         * result goes to ControllerCallback.
         */
        @JvmStatic
        fun showPageDialog(frag: WizardConnectSCRFrag) {
            val request = ApiRequests.AutoShowQuickStartRequest(frag.mCtx)
            request.contextName = frag.tag
            request.setCallback(ControllerCallback(frag))
            request.execute()
        }
    }

    @BindView(R.id.animation_view)
    lateinit var animationView: LottieAnimationView
    @BindView(R.id.loadingIcon)
    lateinit var loadingIcon: ImageView
    @BindView(R.id.loadingText)
    lateinit var loadingText: TextView
    @BindView(R.id.topBtnLayout)
    lateinit var topBtnLayout: LinearLayout
    @BindView(R.id.showQRCodeText)
    lateinit var showQRCodeText: TextView
    @BindView(R.id.showManuallyText)
    lateinit var showManuallyText: TextView
    @BindView(R.id.scanLayout)
    lateinit var scanLayout: LinearLayout
    @BindView(R.id.scanWifiDescription)
    lateinit var scanWifiDescription: TextView
    @BindView(R.id.manuallyLayout)
    lateinit var manuallyLayout: LinearLayout
    @BindView(R.id.actionBtn)
    lateinit var actionBtn: Button

    private lateinit var unBinder: Unbinder
    /**
     * mCtx, wifiManager, socketController, handler and resultLauncher are all assigned in
     * onCreateView. Touching any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mCtx: Context
    lateinit var wifiManager: WifiManager
    lateinit var socketController: UdpClient
    /**
     * Stays null until onReply sees a matching MAC address. onTimeout uses the null check to
     * choose between its two outcomes.
     */
    private var deviceInfo: ScrBrocastDeviceInfo? = null
    /**
     * Holds a copy of the first entry from checkWanPort. changeWanSettingToDevice writes its keys
     * into this same object, so the edits persist here.
     */
    @JvmField var wanPortInfo: JSONObject? = null
    /**
     * While true, checkWanPort keeps polling as long as the port Status is not "Up". loginDevice
     * clears it after a successful login.
     */
    @JvmField var loginPending = false
    /**
     * checkWanPort polls again only while retryCount < maxRetries (10). Within this class
     * retryCount is only read.
     */
    private var maxRetries: Int = 10
    @JvmField var retryCount: Int = 0
    @JvmField var wanConfig: SCRWanPort = SCRWanPort()

    @JvmField var pwdDlg: SCRDevicePwdDlg? = null
    /**
     * Makes refreshView pick the initial tab once only, so coming back to this step keeps whatever
     * state was last shown.
     */
    private var isFirstEnter = true
    /**
     * Records which tab the action button was pressed on, so closePwdDlg can return to that tab.
     */
    private var scanMode = true
    lateinit var handler: Handler
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Several devices may reply. Any parse error is caught and logged; if it happens after
     * deviceInfo is assigned, the match is kept but the URLs are not stored.
     */
    override fun onReply(ip: String, response: String) {
        try {
            DebugLog.info(tag, "responseReceived = $activity")
            DebugLog.info(tag, "responseReceived data = $response")
            val findingDeviceInfo = Gson().fromJson(response, ScrBrocastDeviceInfo::class.java)
            // Overwrites ip with the address the reply actually came from, and both URLs below are
            // built from that address.
            findingDeviceInfo?.ip = ip
            DebugLog.info(tag, "scanDeviceInfo.macAddress = $macAddress")
            DebugLog.info(tag, "findingDeviceInfo?.macAddress = ${findingDeviceInfo.macAddress}")
            // Plain string equality, so the reply's MAC address must match the stored one exactly,
            // including letter case and separators.
            if (macAddress == findingDeviceInfo.macAddress) {
                deviceInfo = findingDeviceInfo
                // API base is the login URI cut at the first '/' after its leading path segment
                val apiUrl =
                    "${
                        deviceInfo?.supportedApiVersion!![0].protocol.lowercase()
                    }://${deviceInfo?.ip}:" +
                            "${
                                deviceInfo?.supportedApiVersion!![0].httpsPort
                            }${deviceInfo?.supportedApiVersion!![0].loginURI.substring(
                                0,
                                deviceInfo?.supportedApiVersion!![0].loginURI.indexOf(
                                    "/",
                                    6
                                )
                            )}"
                PreferenceStore.preferences.edit().putString("scrApiUrl", apiUrl).apply()
                val loginUrl =
                    "${
                        deviceInfo?.supportedApiVersion!![0].protocol.lowercase()
                    }://${deviceInfo?.ip}:" +
                            "${
                                deviceInfo?.supportedApiVersion!![0].httpsPort
                            }${deviceInfo?.supportedApiVersion!![0].loginURI}"
                PreferenceStore.preferences.edit().putString("scrLoginUrl", loginUrl).apply()
                DebugLog.info(tag, "apiUrl = ${PreferenceStore.getScrApiUrl()}")
                DebugLog.info(tag, "loginUrl = ${PreferenceStore.getScrLoginUrl()}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTimeout() {
        DebugLog.info(tag, "responseReceivedDone = $deviceInfo")
        if (deviceInfo == null) {
            // The loading icon is visible only in the two loading states, so UiRunnable(4) runs
            // only if this search was started from a loading screen.
            if (loadingIcon.visibility == View.VISIBLE) {
                activity?.runOnUiThread(UiRunnable(4))
            }
        } else {
            DebugLog.info(tag, "SharedPreferencesUtil.getScrLoginPwd() = ${if (loginPwd.isNotEmpty()) "******" else ""}")
            // With a stored password, login starts straight from this callback. With an empty one,
            // ConnectSCRTask(this, 0) takes over on the UI thread.
            if (loginPwd.isNotEmpty()) {
                loginDevice(loginPwd)
            } else {
                activity?.runOnUiThread(ConnectSCRTask(this, 0))
            }
        }

    }

    @Subscribe
    fun changeWanSettingToDevice(event: BooleanEvent) {
        setUiState(ConnectState.LOADING_CONNECT_INTERNET)
        // When wanPortInfo exists, the keys below are written into that object, so fields from the
        // listed entry are sent back unchanged alongside them. Without an earlier checkWanPort, a
        // fresh object carries only these keys.
        val param = wanPortInfo ?: JSONObject()
        try {
            param.put("Name", "ETHWAN")
            param.put("Status", "Down")
            param.put("ConnectionTrigger", "AlwaysOn")
            // PPPOE and PPPOE_IP send Encapsulation PPPoE, while STATIC_IP and DHCP send IPoE.
            // ipStatic and ipDnsStatic are true only for STATIC_IP and PPPOE_IP. Any other type
            // adds no addressing keys.
            when (wanConfig.l3Conf.wanType) {
                SCRL3Conf.WANType.PPPOE -> {
                    param.put("Encapsulation", "PPPoE")
                    param.put("ipStatic", false)
                    param.put("ipDnsStatic", false)
                    // org.json's put removes the key when the value is null, so a missing pppoe
                    // block drops pppUsername and pppPassword instead of sending nulls.
                    param.put("pppUsername", wanConfig.l3Conf.pppoe?.username)
                    param.put("pppPassword", wanConfig.l3Conf.pppoe?.password)
                }

                SCRL3Conf.WANType.STATIC_IP -> {
                    param.put("Encapsulation", "IPoE")
                    param.put("ipStatic", true)
                    param.put("ipDnsStatic", true)
                    param.put("IPAddress", wanConfig.l3Conf.staticIp?.ipv4Address)
                    param.put("SubnetMask", wanConfig.l3Conf.staticIp?.ipv4SubnetMask)
                    // Only the first DNS server is sent, and an empty string is sent when the list
                    // is missing or empty.
                    param.put("DNSServer", wanConfig.l3Conf.staticIp?.dnsServers?.firstOrNull() ?: "")
                    param.put("GatewayIPAddress", wanConfig.l3Conf.staticIp?.gateway)
                }

                SCRL3Conf.WANType.PPPOE_IP -> {
                    param.put("Encapsulation", "PPPoE")
                    param.put("ipStatic", true)
                    param.put("ipDnsStatic", true)
                    param.put("pppUsername", wanConfig.l3Conf.pppoe?.username)
                    param.put("pppPassword", wanConfig.l3Conf.pppoe?.password)
                    param.put("IPAddress", wanConfig.l3Conf.pppoe?.ipv4Address)
                    param.put("DNSServer", wanConfig.l3Conf.pppoe?.dnsServers?.firstOrNull() ?: "")
                }

                SCRL3Conf.WANType.DHCP -> {
                    param.put("Encapsulation", "IPoE")
                    param.put("ipStatic", false)
                    param.put("ipDnsStatic", false)
                }

                else -> {}
            }
            // With VLAN off the device receives VLANID -1 and VLANEnable false, so both keys are
            // always present.
            if (wanConfig.l2Conf.vlanEnabled) {
                param.put("VLANID", wanConfig.l2Conf.vlanId)
                param.put("VLANEnable", true)
            } else {
                param.put("VLANID", -1)
                param.put("VLANEnable", false)
            }
            // The string round trip makes a separate copy, so masking pppPassword for the log
            // leaves the password in the body that is sent.
            val loggedParam = JSONObject(param.toString())
            if (loggedParam.has("pppPassword")) loggedParam.put("pppPassword", "******")
            DebugLog.info(tag, "param = $loggedParam")
            val request = ApiRequests.QuickStartUpdateRequest(mCtx)
            request.params = param
            request.contextName = tag
            // Any JSON exception above is caught before this point, in which case no request is
            // sent and the screen stays in LOADING_CONNECT_INTERNET.
            request.setCallback(SetScrInterfaceCallback(this))
            request.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun checkWanPortAgain(event: CheckWanPortEvent) {
        // Shows the connecting screen before the list request, so its callbacks start from a
        // loading state.
        setUiState(ConnectState.LOADING_CONNECT_SCR)
        checkWanPort()
    }

    @Subscribe
    fun closePwdDlg(event: ReservedMarker) {
        // Returns to whichever tab was active when the action button was last pressed.
        setUiState(if (scanMode) ConnectState.SCAN_QR_CODE else ConnectState.CONNECT_MANUALLY)
    }

    override fun refreshView() {
        DebugLog.info(tag, "initview isFirstEnter=$isFirstEnter")
        if (isFirstEnter) {
            isFirstEnter = false
            // The first state depends on Easy Connect support, so a phone without it opens on the
            // manual tab.
            setUiState(if (wifiManager.isEasyConnectSupported) ConnectState.SCAN_QR_CODE else ConnectState.CONNECT_MANUALLY)
        }
    }

    /**
     * Every branch posts a StepHolder and sets visibility for each section it shows or hides, so
     * nothing from the previous state stays visible. Both tab states report SCAN_SCR_WIFI, and
     * both loading states report CONNECT_SCR.
     */
    fun setUiState(state: ConnectState) {
        when (state) {
            ConnectState.SCAN_QR_CODE -> {
                EventBusHolder.bus.post(StepHolder(WizardSCRMainFrag.ScrSetupStep.SCAN_SCR_WIFI))
                topBtnLayout.visibility = View.VISIBLE
                // The two tab labels swap colour and background, so the selected tab always gets
                // color33 on white_corners_bg.
                showQRCodeText.setTextColor(mCtx.getColor(R.color.color33))
                showManuallyText.setTextColor(mCtx.getColor(R.color.color73))
                showQRCodeText.setBackgroundResource(R.drawable.white_corners_bg)
                showManuallyText.setBackgroundResource(R.drawable.textview_bg)
                scanWifiDescription.text = mCtx.getString(R.string.scanWifiCodeMsg, modelName)
                scanLayout.visibility = View.VISIBLE
                manuallyLayout.visibility = View.GONE
                actionBtn.visibility = View.VISIBLE
                actionBtn.setText(R.string.connectQrCode)
                loadingIcon.visibility = View.GONE
                loadingText.visibility = View.GONE
                animationView.visibility = View.GONE
            }

            ConnectState.CONNECT_MANUALLY -> {
                EventBusHolder.bus.post(StepHolder(WizardSCRMainFrag.ScrSetupStep.SCAN_SCR_WIFI))
                topBtnLayout.visibility = View.VISIBLE
                showManuallyText.setTextColor(mCtx.getColor(R.color.color33))
                showQRCodeText.setTextColor(mCtx.getColor(R.color.color73))
                showManuallyText.setBackgroundResource(R.drawable.white_corners_bg)
                showQRCodeText.setBackgroundResource(R.drawable.textview_bg)
                manuallyLayout.visibility = View.VISIBLE
                scanLayout.visibility = View.GONE
                actionBtn.visibility = View.VISIBLE
                actionBtn.setText(R.string.networkAdded)
                loadingIcon.visibility = View.GONE
                loadingText.visibility = View.GONE
                animationView.visibility = View.GONE
            }

            ConnectState.LOADING_CONNECT_SCR, ConnectState.LOADING_CONNECT_INTERNET -> {
                EventBusHolder.bus.post(StepHolder(WizardSCRMainFrag.ScrSetupStep.CONNECT_SCR))
                topBtnLayout.visibility = View.GONE
                manuallyLayout.visibility = View.GONE
                scanLayout.visibility = View.GONE
                actionBtn.visibility = View.GONE
                loadingIcon.visibility = View.VISIBLE
                loadingText.visibility = View.VISIBLE
                animationView.visibility = View.VISIBLE
                // Enum constants are singletons, so === gives the same result as ==.
                if (state === ConnectState.LOADING_CONNECT_SCR) {
                    loadingIcon.setImageResource(R.drawable.img_loading_connect_device)
                    loadingText.text = getString(R.string.connectingSCR, modelName)
                } else {
                    loadingIcon.setImageResource(R.drawable.img_loading_connect_internet)
                    loadingText.setText(R.string.internetConnecting)
                }
            }
        }
    }

    fun checkWanPort() {
        val request = ApiRequests.QuickStartListRequest(mCtx)
        request.contextName = tag
        request.setCallback(object : ScrBaseRequest.RequestCallback() {
            // Unlike loginDevice's error handler, this one calls super before posting
            // UiRunnable(4).
            override fun showError(errorCode: String?, ctxName: String, msg: String?) {
                super.showError(errorCode, ctxName, msg)
                activity?.runOnUiThread(UiRunnable(4))
            }

            override fun onSuccess(responseStr: String?) {
                try {
                    DebugLog.debug(tag, "checkWanPort = $responseStr")
                    val responseJson = JSONObject(responseStr)
                    val objectJsonArray = responseJson.getJSONArray("Object")
                    // A missing "Object" array or an empty array throws here and is caught, so
                    // nothing further is posted and the loading screen stays up.
                    wanPortInfo = JSONObject(objectJsonArray.get(0).toString())
                    // Poll again after a second while the WAN port is not up yet
                    if (loginPending && (wanPortInfo?.getString("Status") != "Up") && retryCount < maxRetries) {
                        // Status is read only when loginPending is true, because &&
                        // short-circuits. Example: Status "Down" and retryCount 3 post
                        // ScrActionTask(this, 1) after 1000 ms; Status "Up" or retryCount 10 goes
                        // to ConnectSCRTask(this, 1). A missing Status key throws and is caught.
                        Handler(Looper.getMainLooper()).postDelayed(ScrActionTask(this@WizardConnectSCRFrag, 1), 1000)
                    } else {
                        activity?.runOnUiThread(ConnectSCRTask(this@WizardConnectSCRFrag,1))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        request.execute()
    }

    fun loginDevice(password: String) {
        val request = ApiRequests.LoginRequest(mCtx, password)
        request.contextName = tag
        request.setCallback(object : ScrBaseRequest.RequestCallback() {
            override fun showError(errorCode: String?, ctxName: String, msg: String?) {
                // Does not call super, and hands every login failure to ScrActionTask(this, 2) on
                // the UI thread.
                activity?.runOnUiThread(ScrActionTask(this@WizardConnectSCRFrag, 2))
            }

            override fun onSuccess(responseStr: String?) {
                DebugLog.info(tag, "login response received")
                try {
                    val responseJson = JSONObject(responseStr)
                    // A reply without "sessionkey" throws here and is caught, so neither the UI
                    // update nor the WAN check runs.
                    PreferenceStore.setScrSessionKey(responseJson.getString("sessionkey"))
                    activity?.runOnUiThread(UiRunnable(3))
                    // Cleared before checkWanPort, so its callback skips the polling branch unless
                    // something sets the flag again in between.
                    loginPending = false
                    checkWanPort()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        request.execute()
    }

    @Subscribe
    fun loginDeviceApi(event: PasswordHolder) {
        // Logs in with the password carried by the event instead of the loginPwd argument.
        loginDevice(event.password)
    }

    @OnClick(R.id.showQRCodeText, R.id.showManuallyText, R.id.actionBtn)
    fun onClick(view: View) {
        when (view.id) {
            R.id.showQRCodeText -> {
                // The QR tab does nothing on phones without Easy Connect support, so they stay on
                // the manual tab.
                if (wifiManager.isEasyConnectSupported) {
                    setUiState(ConnectState.SCAN_QR_CODE)
                }
            }

            R.id.showManuallyText -> {
                setUiState(ConnectState.CONNECT_MANUALLY)
            }

            R.id.actionBtn -> {
                // Which layout is visible decides the action. The scan path hands the settings
                // action string to SwitchRunnable; the manual path shows the connecting screen and
                // sends the handshake, whose outcome arrives in onReply and onTimeout.
                if (scanLayout.visibility == View.VISIBLE) {
                    scanMode = true
                    DebugLog.debug(tag, "showScanQRCodeToConnectWifi")
                    activity?.runOnUiThread(
                        SwitchRunnable(
                            19,
                            this,
                            "android.settings.WIFI_DPP_ENROLLEE_QR_CODE_SCANNER"
                        )
                    )
                } else {
                    scanMode = false
                    setUiState(ConnectState.LOADING_CONNECT_SCR)
                    socketController.sendHandshake()
                }
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_wizard_scr_connect_wifi, container, false)
        unBinder = ButterKnife.bind(this, rootView)
        // Throws if the view is inflated without a parent container, since the context is taken
        // from it.
        mCtx = container!!.context
        pwdDlg = SCRDevicePwdDlg(mCtx, true)
        wifiManager = mCtx.getSystemService(Context.WIFI_SERVICE) as WifiManager
        socketController = UdpClient(this)
        handler = Handler(Looper.getMainLooper())
        // registerForActivityResult throws IllegalStateException once the fragment is STARTED, and
        // onCreateView runs before that point.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MenuPickerListener(this))
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After unbind, the bound views must not be touched, so setUiState and the view checks in
        // onTimeout depend on the view still existing.
        unBinder.unbind()
    }

    /**
     * Four screens: two selectable tabs and two loading screens that share a layout and differ
     * only in icon and text.
     */
    enum class ConnectState {
        SCAN_QR_CODE, CONNECT_MANUALLY, LOADING_CONNECT_SCR, LOADING_CONNECT_INTERNET
    }
}
