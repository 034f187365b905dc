/*
 * Drives one step of a setup wizard that reaches a device over Bluetooth LE, sends it WAN settings
 * and waits for it to report internet access. refreshView starts the flow by checking runtime
 * permissions and whether Bluetooth is on, then startDeviceScan scans for the device. Otto
 * @Subscribe handlers carry it forward: a matching scan result triggers connect, a connected state
 * opens the WAN dialog, a BooleanEvent sends the WAN config, a CommandResult starts link checks,
 * and WanStatusEvent results either retry or finish. connectState, skipped, scanning and
 * retryCount are shared by these handlers and decide which screen and which retry path apply.
 */
package com.telvetor.nebula.scr

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.gson.Gson
import com.telvetor.nebula.R
import com.telvetor.nebula.dialog.EditWanConfigDlg
import com.telvetor.nebula.dialog.LedStatusDlg
import com.telvetor.nebula.model.BleWanConfig
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.SCRL3Conf
import com.telvetor.nebula.model.SCRWanPort
import app.wizard.BaseWizardFragment
import app.wizard.BleConnectTimerTask
import app.nebula.callbacks.CheckNccEvent
import app.wizard.PermissionResultCallback
import app.ble.BleCommander
import app.ble.CommandResult
import app.ble.ConnectionState
import app.ble.DeviceEvent
import app.ble.DeviceInfo
import app.ble.EventHolder
import app.ble.WanStatusEvent
import app.util.DebugLog
import app.util.PreferenceStore
import app.nebula.callbacks.BooleanEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.NebulaActionTask
import app.nebula.callbacks.RequestMessage
import com.squareup.otto.Subscribe
import org.json.JSONObject
import java.util.Timer

/**
 * Its handlers and screens assume the ButterKnife views and mCtx from onCreateView are already
 * set.
 */
class WizardBleConnectSCRFrag() :
    BaseWizardFragment("WizardBleSCRMainFrag") {
    /**
     * Only macAddress and modelName go into the arguments bundle, so they are still there when the
     * system re-creates the fragment through the no-argument constructor.
     */
    constructor(macAddress: String, serialNumber: String, modelName: String) : this() {
        arguments = Bundle().apply { putString("macAddress", macAddress); putString("modelName", modelName) }
    }
    /**
     * Both getters use !!, so reading them throws if the fragment was built without these
     * arguments.
     */
    val macAddress get() = requireArguments().getString("macAddress")!!
    val modelName get() = requireArguments().getString("modelName")!!

    lateinit var mCtx: Context
    lateinit var unBinder: Unbinder
    /**
     * Request code passed with the Bluetooth-enable intent in refreshView.
     */
    @JvmField var bluetoothRequestCode: Int = 1

    /**
     * Ble
     */
    @JvmField var bleManager: BleCommander? = null
    var scanning: Boolean = false

    /**
     * Sets the scan timer delay and the WAN status retry budget: 30,000 / 2,000 gives 15 checks in
     * setWanConfigFinish.
     */
    val scanTimeoutMs = 30 * 1000

    var retryIntervalMs = 2000

    /**
     * Counts down in getWanStatus; it is reset only by setWanConfigFinish on success.
     */
    var retryCount = 0

    companion object{
        const val DEFAULT_INT: Int = 0
    }

    @BindView(R.id.desImgLayout)
    lateinit var desImgLayout: LinearLayout

    @BindView(R.id.desImg)
    lateinit var desImg: ImageView

    @BindView(R.id.titleText)
    lateinit var titleText: TextView

    @BindView(R.id.descriptionText)
    lateinit var descriptionText: TextView

    @BindView(R.id.loadingLayout)
    lateinit var loadingLayout: LinearLayout

    @BindView(R.id.warningLayout)
    lateinit var warningLayout: ConstraintLayout

    @BindView(R.id.skipText)
    lateinit var skipText: TextView

    @BindView(R.id.turnOnBtn)
    lateinit var turnOnBtn: Button

    @BindView(R.id.reconfigureBtn)
    lateinit var reconfigureBtn: Button

    @BindView(R.id.unableConnectScrLayout)
    lateinit var unableConnectScrLayout: ScrollView

    @BindView(R.id.loadingText)
    lateinit var loadingText: TextView

    @BindView(R.id.loadingIcon)
    lateinit var loadingIcon: ImageView

    @BindView(R.id.unableConnectBleMsg)
    lateinit var unableConnectBleMsg: TextView

    /**
     * The last scan result whose name matched the MAC suffix, or null once a result fails the
     * check or a new scan starts.
     */
    var scanned_device: DeviceInfo? = null

    /**
     * Non-null only while a timeout task is scheduled, so startDeviceScan schedules at most one at
     * a time.
     */
    var scanTimer: Timer? = null

    /**
     * When true, connection states other than CONNECTED no longer switch to the failure screen. It
     * is set before each closeBle call and cleared when a new scan starts.
     */
    var skipped: Boolean = false

    /**
     * A CONNECTED state opens the WAN dialog. Any other state shows the unable-to-connect screen
     * unless the user skipped or the flow already finished.
     */
    @Subscribe
    fun connectDevice(event: EventHolder) {
        if (event.event == ConnectionState.CONNECTED) {
            DebugLog.info(tag, "==connected device==")
            showWanConfigDlg()
        } else if (!skipped) {
            showUnableConnectScr()
        }
    }

    /**
     * Tracks which screen is showing. goToAppSetting reads it to pick rescanning or rechecking the
     * internet link.
     */
    enum class ConnectState {
        CONNECTING_SCR,
        CONNECTING_INTERNET,
        REJECT_BLE_PERMISSION,
        UNABLE_CONNECT_SCR,
        UNABLE_CONNECT_INTERNET
    }

    var connectState: ConnectState = ConnectState.CONNECTING_SCR

    lateinit var blePermissions: ActivityResultLauncher<Array<String>>

    /**
     * This same instance goes to EditWanConfigDlg, and changeWanSettingToDevice reads its l2Conf
     * and l3Conf when building the BLE payload.
     */
    var wanPort: SCRWanPort = SCRWanPort()

    var wanConfigDlg: EditWanConfigDlg? = null

    var ledStatusDlg: LedStatusDlg? = null

    /**
     * Only a true statePushNotification sends anything. It maps wanPort into a BleWanConfig, picks
     * the API key for the WAN type and sends both over BLE.
     */
    @Subscribe
    fun changeWanSettingToDevice(event: BooleanEvent) {
        if (event.statePushNotification) {
            showConnectingInternet()
            var device = BleWanConfig()

            // For example, PPPOE sets interfaceName "wan_ppp" and the credentials and gives key
            // "wan_ppp_interface". STATIC_IP sets "wan", "static" and the address fields and gives
            // "wan_interface". Unlisted types give "wan_interface" with no fields set.
            var apiKey = when (wanPort.l3Conf.wanType) {
                SCRL3Conf.WANType.DHCP -> {
                    device.interfaceName = "wan"
                    device.ipType = "dhcp"

                    "wan_interface"
                }
                SCRL3Conf.WANType.PPPOE -> {
                    device.interfaceName = "wan_ppp"
                    device.user = wanPort.l3Conf.pppoe?.username
                    device.password = wanPort.l3Conf.pppoe?.password

                    "wan_ppp_interface"
                }
                SCRL3Conf.WANType.PPPOE_IP -> {
                    device.interfaceName = "wan_ppp"
                    device.user = wanPort.l3Conf.pppoe?.username
                    device.password = wanPort.l3Conf.pppoe?.password
                    device.ipAddress = wanPort.l3Conf.pppoe?.ipv4Address
                    // Only the first DNS server is sent. An empty or null list leaves dnsServer1
                    // null.
                    device.dnsServer1 = wanPort.l3Conf.pppoe?.dnsServers?.firstOrNull()

                    "wan_ppp_interface"
                }
                SCRL3Conf.WANType.STATIC_IP -> {
                    device.interfaceName = "wan"
                    device.ipType = "static"
                    device.ipAddress = wanPort.l3Conf.staticIp?.ipv4Address
                    device.netmask = wanPort.l3Conf.staticIp?.ipv4SubnetMask
                    device.dnsServer1 = wanPort.l3Conf.staticIp?.dnsServers?.firstOrNull()
                    device.gateway = wanPort.l3Conf.staticIp?.gateway

                    "wan_interface"
                }
                else -> {"wan_interface"}
            }

            // A VLAN ID is added as a string only when one is configured, whatever the WAN type.
            wanPort.l2Conf.vlanId?.let{
                device.vlanId = it.toString()
            }

            // The config carries the PPPoE password, so only the key is logged
            DebugLog.debug(tag, "apiKey = $apiKey")

            // The config goes out as Gson JSON. setWanConfigFinish handles the CommandResult
            // events that come back.
            bleManager?.setWanConfig(apiKey, Gson().toJson(device))
        }
    }

    /**
     * Sets skipped before closing BLE so a later non-connected state does not show the failure
     * screen, then posts CheckNccEvent to move on.
     */
    @OnClick
    fun clickSkipBtn() {
        skipped = true
        bleManager?.closeBle()
        EventBusHolder.bus.post(CheckNccEvent())
        // Records that WAN setup was skipped under "isSkipWanConfig".
        PreferenceStore.getPreferences().edit().putBoolean("isSkipWanConfig", true).apply()
    }

    /**
     * Posts LedStatusReadyEvent, then collects the permissions not yet granted. It asks for them,
     * shows the rejected screen, asks the user to turn on Bluetooth, or starts scanning.
     */
    override fun refreshView() {
        EventBusHolder.bus.post(LedStatusReadyEvent())
        val permissionsRequired: ArrayList<String> = ArrayList()
        // Android 12 (S) and later need the runtime Bluetooth permissions. Older versions need
        // location permission for BLE scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(mCtx, Manifest.permission.BLUETOOTH_CONNECT) !=
                PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.BLUETOOTH_CONNECT)
            }

            if (ContextCompat.checkSelfPermission(mCtx, Manifest.permission.BLUETOOTH_SCAN) !=
                PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.BLUETOOTH_SCAN)
            }

            if (ContextCompat.checkSelfPermission(mCtx, Manifest.permission.BLUETOOTH_ADVERTISE) !=
                PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            }

        } else {
            if (ContextCompat.checkSelfPermission(mCtx, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            if (ContextCompat.checkSelfPermission(mCtx, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }

        if (permissionsRequired.isNotEmpty()) {
            // Once "isRejectBlePermission" is true, the system prompt is skipped and the settings
            // screen is offered instead. startDeviceScan clears this flag.
            if (PreferenceStore.getPreferences().getBoolean("isRejectBlePermission", false)) {
                showRejectBlePermission()
            } else {
                blePermissions.launch(permissionsRequired.toTypedArray())
            }
        } else {
            // Scanning starts only when bleManager, its bluetoothSender and an enabled adapter are
            // all present. Otherwise the system asks the user to turn Bluetooth on.
            if (bleManager!= null && bleManager!!.bluetoothSender != null && bleManager!!.bluetoothSender!!.isBluetoothEnabled) {
                startDeviceScan()
            } else {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, bluetoothRequestCode)
            }
        }
    }

    @Subscribe
    fun getBleScanDevices(event: DeviceEvent) {
        DebugLog.info(tag, "==getBleScanDevices==")
        scanned_device = event.device
        try {
            var deviceName = event.device.name
                // For example, macAddress "AA:BB:CC:DD:EE:F1" becomes "AABBCCDDEEF1" with suffix
                // "EEF1", which matches name "SCR-eef1" but not "SCR-1234".
                val serial = deviceName.split("-")
                val mac = macAddress.replace(":", "")
                val mac4 = mac.substring(mac.length - 4, mac.length)
                if (!mac4.equals(serial[1], true)) {
                    scanned_device = null
                }
        } catch (e: Exception) {
            e.printStackTrace()
            scanned_device = null
        }

        if (scanned_device != null) {
            // The scan is stopped before connect, which also cancels the timeout task.
            stopScan()
            DebugLog.debug(tag, "connected device = ${scanned_device?.address}")

            bleManager?.connect(event.device)
        }

    }

    @Subscribe
    fun setWanConfigFinish(event: CommandResult) {
        DebugLog.debug(tag, "setWanConfigFinish")
        if (event.success) {
             // 30000 / 2000 = 15, so getWanStatus allows up to 15 offline reports: the first uses
             // the check made here, and 14 more are scheduled.
             retryCount = scanTimeoutMs / retryIntervalMs

            bleManager?.checkLinkStatus()
        } else {
            showWanConfigDlg()

            event.message?.let {
                EventBusHolder.bus.post(RequestMessage(it, tag))
            }
        }
    }

    @Subscribe
    fun getWanStatus(event: WanStatusEvent) {
        DebugLog.debug(tag, "port = ${event.wanStatus.port}, internet=${event.wanStatus.internet}")
        // Only an explicit false counts as offline. A null value takes the else branch like true.
        if (event.wanStatus.internet == false) {
            retryCount--
            if (retryCount > 0) {
                Handler(Looper.getMainLooper()).postDelayed(NebulaActionTask(18, this), 2000)
            } else {
                connectState = ConnectState.UNABLE_CONNECT_INTERNET
                loadingLayout.visibility = View.GONE
                warningLayout.visibility = View.VISIBLE
                titleText.setText(R.string.failToInternet)
                descriptionText.visibility = View.VISIBLE
                descriptionText.setText(R.string.failToInternetMsg)
                skipText.visibility = View.VISIBLE
                turnOnBtn.visibility = View.VISIBLE
                turnOnBtn.setText(R.string.retry)
                reconfigureBtn.visibility = View.VISIBLE
                desImg.setImageResource(R.drawable.img_connect_internet_fail)
                desImgLayout.visibility = View.VISIBLE
                unableConnectScrLayout.visibility = View.GONE
                unableConnectBleMsg.visibility = View.GONE
            }
        } else {
            // Same exit as clickSkipBtn: skipped is set first, then BLE is closed and the wizard
            // moves on.
            skipped = true
            bleManager?.closeBle()
            EventBusHolder.bus.post(CheckNccEvent())
        }
    }

    @OnClick
    fun goToAppSetting() {
        val btnText: CharSequence = turnOnBtn.text
        val goToSetting: String = getString(R.string.goToSetting)
        if (btnText == goToSetting) {
            val uri = Uri.fromParts("package", mCtx.packageName, null)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            // FLAG_ACTIVITY_NEW_TASK opens the app details settings screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)
        } else {
            val retry: String = getString(R.string.retry)

            if (btnText == retry) {
                // UNABLE_CONNECT_SCR rescans. Any other state re-runs the link check with a fresh
                // budget, without sending the WAN config again.
                if (connectState == ConnectState.UNABLE_CONNECT_SCR) {
                    startDeviceScan()
                } else {
                    showConnectingInternet()

                    setWanConfigFinish(CommandResult(true, null))
                }
            }
        }
    }

    /**
     * Resets the state and loading screen, then scans for devices named modelName, unless the WAN
     * dialog is open.
     */
    fun startDeviceScan() {
        connectState = ConnectState.CONNECTING_SCR

        skipped = false

        loadingLayout.visibility = View.VISIBLE
        warningLayout.visibility = View.GONE

        loadingIcon.setImageResource(R.drawable.img_loading_connect_device)
        loadingText.text = getString(R.string.connectingSCR, modelName)

        // Clearing the rejection flag means the next refreshView with missing permissions asks
        // again instead of jumping to the settings screen.
        PreferenceStore.getPreferences().edit().putBoolean("isRejectBlePermission", false).apply()

        // No scan runs while the WAN dialog is open, so a second connect cannot start during
        // configuration.
        if (wanConfigDlg == null || wanConfigDlg?.isShowing == false) {
            DebugLog.debug(tag, "Scan~~~~~")
            scanning = true
            scanned_device = null

            // bleManager is set as the sender's listener before the scan starts.
            bleManager?.bluetoothSender?.listener = bleManager
            bleManager?.bluetoothSender?.setDeviceName(modelName)
            bleManager?.bluetoothSender?.startScan()

            // The BleConnectTimerTask runs once, 30,000 ms after scheduling, unless stopScan
            // cancels it first.
            if (scanTimer == null) {
                scanTimer = Timer()
                var scanTimerTask: BleConnectTimerTask = BleConnectTimerTask(this)
                scanTimer?.schedule(scanTimerTask, scanTimeoutMs.toLong())
            }

        }
    }

    /**
     * Shows the loading layout with the internet icon and text. The warning layout is hidden.
     */
    fun showConnectingInternet() {
        connectState = ConnectState.CONNECTING_INTERNET
        loadingLayout.visibility = View.VISIBLE
        warningLayout.visibility = View.GONE
        loadingIcon.setImageResource(R.drawable.img_loading_connect_internet)
        loadingText.setText(R.string.internetConnecting)
    }

    /**
     * Shows the permission-denied screen. The message depends on the Android version, the button
     * reads "go to settings", and the reconfigure button is hidden.
     */
    fun showRejectBlePermission() {
        connectState = ConnectState.REJECT_BLE_PERMISSION
        loadingLayout.visibility = View.GONE
        warningLayout.visibility = View.VISIBLE
        titleText.setText(R.string.unableBle)
        descriptionText.visibility = View.VISIBLE
        descriptionText.setText(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) R.string.unableBleMsgAbove12 else R.string.unableBleMsg,
        )
        skipText.visibility = View.VISIBLE
        turnOnBtn.visibility = View.VISIBLE
        reconfigureBtn.visibility = View.GONE
        turnOnBtn.setText(R.string.goToSetting)
        desImg.setImageResource(R.drawable.img_connect_bluetooth_fail)
        desImgLayout.visibility = View.VISIBLE
        unableConnectScrLayout.visibility = View.GONE
        unableConnectBleMsg.visibility = View.VISIBLE
    }

    /**
     * Shows the device-not-found screen. The retry button is set, and skip, description and image
     * are hidden in favour of the help scroll view.
     */
    fun showUnableConnectScr() {
        connectState = ConnectState.UNABLE_CONNECT_SCR
        loadingLayout.visibility = View.GONE
        warningLayout.visibility = View.VISIBLE
        titleText.text = mCtx.getString(R.string.unableConnectSCR, modelName)
        skipText.visibility = View.GONE
        turnOnBtn.visibility = View.VISIBLE
        reconfigureBtn.visibility = View.GONE
        turnOnBtn.setText(R.string.retry)
        descriptionText.visibility = View.GONE
        desImgLayout.visibility = View.GONE
        unableConnectScrLayout.visibility = View.VISIBLE
        unableConnectBleMsg.visibility = View.GONE
    }

    @OnClick
    fun showLEDDlg() {
        if (ledStatusDlg == null) {
            ledStatusDlg = LedStatusDlg(mCtx, DeviceCommonInfo.DeviceType.SCR, modelName, true)
        }

        if (ledStatusDlg?.isShowing == false) {
            ledStatusDlg?.show()
        }
    }

    @OnClick
    fun showWanConfigDlg() {
        if (wanConfigDlg == null) {
            wanConfigDlg = EditWanConfigDlg(mCtx, wanPort, true, true)
        }

        wanConfigDlg?.show()
    }

    /**
     * Stops the BLE scan and the timeout timer.
     */
    fun stopScan() {
        scanning = false
        //stop ble scan
        bleManager?.bluetoothSender?.stopScan()

        scanTimer?.cancel()
        // A cancelled Timer cannot schedule again, so it is cleared for startDeviceScan to make a
        // new one.
        scanTimer = null

    }

    /**
     * Adds nothing to the base class, so returning from the Bluetooth-enable request does not
     * start a scan here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Inflates and binds the views, registers the permission launcher and gets the shared
     * BleCommander. All of these must exist before refreshView or any handler runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(com.telvetor.nebula.R.layout.fragment_connect_scr_ble, container, false)
        unBinder = ButterKnife.bind(this, view)
        // The context comes from container, so a null container throws here.
        mCtx = container!!.context

        blePermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this, 0),
        )

        // BleCommander comes from getBleCommander with this context, and the handlers above work
        // through it.
        bleManager = BleCommander.getBleCommander(mCtx)

        loadingText.text = getString(R.string.connectingSCR, modelName)

        return view
    }

    /**
     * Unbinds the views and stops a scan still in progress, so the timeout task does not fire
     * after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
        if (scanning) {
            stopScan()
        }
    }
}
