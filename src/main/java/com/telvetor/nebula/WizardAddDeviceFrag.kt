/*
 * Runs one setup-wizard step that adds network devices by three routes: scanning a QR code with
 * the back camera, typing a serial number and MAC address, or picking from an inventory list of
 * devices that have no site. Scanned and typed candidates both go through checkDevice, which sends
 * a dry-run add request and, from its response, shows a warning or error, or calls registerDevice
 * to classify the device and append it to addedDevices. The scanInProgress flag gates barcode
 * handling and is cleared on every finishing path. pendingInfo and checkResult carry the current
 * candidate from the check response through any confirmation dialog (the confirm event) into
 * registerDevice. Views are bound in onCreateView, refreshData then starts the camera once and
 * loads the inventory, and nextPage hands addedDevices to the registration step.
 */
package com.telvetor.nebula

import app.ui.BeirfExpandableAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.BaseRequest
import app.api.NebulaRequests
import app.api.OrganizationApi
import com.squareup.otto.Subscribe
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraControl
import com.google.gson.Gson
import com.telvetor.nebula.dialog.AddDeviceHelpDlg
import com.telvetor.nebula.model.AddDeviceInfo
import com.telvetor.nebula.model.CheckDeviceErrorResult
import com.telvetor.nebula.model.CheckDeviceSuccessResult
import com.telvetor.nebula.model.DeviceBeirfData
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.LicensesInfo
import com.telvetor.nebula.model.Organization
import com.telvetor.nebula.model.Site
import com.telvetor.nebula.model.WizardDeviceInfo
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.impl.LensFacingCameraFilter
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.wizard.PermissionResultCallback
import app.nebula.callbacks.AddDeviceClickListener
import app.nebula.callbacks.BaseEventFragment
import support.CameraxHelper
import app.nebula.callbacks.ChangeGwTypeCallback
import app.nebula.callbacks.CheckDeviceErrorTypeToken
import app.nebula.callbacks.CheckDeviceResultListType
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.GroupClickBlocker
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.ManualLayoutChangeListener
import app.nebula.callbacks.OrganizationGroup
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.ReservedSlotThree
import app.nebula.callbacks.WizardAddDeviceTimer
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.SpareHolder2
import app.nebula.callbacks.StringIds
import app.nebula.callbacks.SwitchRunnable
import app.nebula.callbacks.ValueHolder
import app.nebula.callbacks.WifiSupportCallback
import app.nebula.callbacks.WizardAddDeviceResponseHandler
import app.nebula.callbacks.WizardAddDeviceRunnable
import app.nebula.callbacks.WizardAddDeviceTask
import tasks.ShowDialogRunnable
import app.util.DataSizeFormatter
import app.util.DebugLog
import app.util.DeviceTypes
import app.util.PreferenceStore

class WizardAddDeviceFrag : BaseEventFragment() {

    companion object {
        /**
         * The page status is stored in the arguments bundle under "fromPage". onCreateView reads
         * it back from there, so fragments built without this factory fall back to PageStatus.NONE
         * and take the first-run wizard layout.
         */
        fun newInstance(fromPage: WizardCreateOrgSiteFrag.PageStatus): WizardAddDeviceFrag {
            val fragment = WizardAddDeviceFrag()
            val bundle = Bundle()
            bundle.putSerializable("fromPage", fromPage)
            fragment.arguments = bundle
            return fragment
        }

        // After a failed inventory load the manual entry fields are cleared for a new try.
        @JvmStatic
        fun resetInput(frag: WizardAddDeviceFrag) {
            frag.serNumEditText.setText("")
            frag.macEditText.setText("")
        }

        /**
         * Rebuilds groupedList from deviceList. It keeps only devices whose siteId is null or
         * empty, marks each one selected when addedDevices holds an entry with the same MAC
         * address, and sorts the kept devices into one bucket per type before handing the groups
         * to the expandable list.
         */
        @JvmStatic
        fun updateDeviceList(frag: WizardAddDeviceFrag) {
            // With no inventory at all, both the header and the list are hidden. groupedList and
            // the adapter are left as they were.
            if (frag.deviceList.isEmpty()) {
                frag.unusedDevicesText.visibility = View.GONE
                frag.listView.visibility = View.GONE
            } else {
                val clientAp = ArrayList<DeviceBeirfData>()
                val clientSW = ArrayList<DeviceBeirfData>()
                val clientGw = ArrayList<DeviceBeirfData>()
                val clientMgw = ArrayList<DeviceBeirfData>()
                val clientAccs = ArrayList<DeviceBeirfData>()

                frag.groupedList.clear()

                for (i in 0 until frag.deviceList.size) {
                    val group: ArrayList<DeviceBeirfData>
                    val siteId = frag.deviceList[i].siteId
                    // A device that already has a site id is skipped entirely: it gets no
                    // selection flag and joins no group.
                    if (siteId.isNullOrEmpty()) {
                        val deviceInfo = frag.deviceList[i]
                        var addedDeviceInfo: AddDeviceInfo? = null
                        // Matching is by macAddress alone, and the first match ends the search.
                        // Serial numbers are not compared here.
                        for (device in frag.addedDevices)
                            if (device.macAddress == deviceInfo.macAddress) {
                                addedDeviceInfo = device
                                break
                            }
                        deviceInfo.setIsSelected(addedDeviceInfo != null)
                        // Any device type other than AP, SWITCH, ROUTER and ACCS, including a null
                        // type, goes into the gateway bucket.
                        when (deviceInfo.deviceType) {
                            DeviceCommonInfo.DeviceType.AP -> group = clientAp
                            DeviceCommonInfo.DeviceType.SWITCH -> group = clientSW
                            DeviceCommonInfo.DeviceType.ROUTER -> group = clientMgw
                            DeviceCommonInfo.DeviceType.ACCS -> group = clientAccs
                            else -> group = clientGw
                        }
                        group.add(deviceInfo)
                    }
                }

                // The group order is fixed: routers, gateways, switches, APs, then accessories.
                // Empty buckets are left out, so a group's index depends on which types are
                // present. Example: two site-less APs and one site-less switch give groupedList =
                // [[switch], [AP, AP]], with the switch group at index 0.
                if (clientMgw.size > 0)
                    frag.groupedList.add(clientMgw)
                if (clientGw.size > 0)
                    frag.groupedList.add(clientGw)
                if (clientSW.size > 0)
                    frag.groupedList.add(clientSW)
                if (clientAp.size > 0)
                    frag.groupedList.add(clientAp)
                if (clientAccs.size > 0)
                    frag.groupedList.add(clientAccs)

                // This branch is reached when every device in deviceList already had a site id.
                // Otherwise only the header text is made visible; the list's own visibility is
                // left to the view-mode handlers.
                if (frag.groupedList.isEmpty()) {
                    frag.unusedDevicesText.visibility = View.GONE
                    frag.listView.visibility = View.GONE
                } else
                    frag.unusedDevicesText.visibility = View.VISIBLE

                // The adapter is created only on the first call that reaches this point, and it
                // receives groupedList itself. Later calls clear and refill that same list object
                // in place rather than replacing it.
                if (frag.adapter == null)
                    frag.adapter = BeirfExpandableAdapter(frag.mCtx, frag.groupedList as List<List<DeviceBeirfData>>)
                frag.listView.setAdapter(frag.adapter)

                // Every group is expanded each time the list is rebuilt, and group clicks are
                // handed to GroupClickBlocker.
                for (i in frag.groupedList.indices)
                    frag.listView.expandGroup(i)
                frag.listView.setOnGroupClickListener(GroupClickBlocker())
            }
        }
    }

    /**
     * Assigned from the container's context in onCreateView. It is used for permission checks, the
     * camera provider, dialogs and every request, so none of those may run before the view exists.
     */
    lateinit var mCtx: Context
    @BindView(R.id.createWifiStep)
    lateinit var createWifiStep: TextView
    @BindView(R.id.trialStep)
    lateinit var trialStep: TextView
    @BindView(R.id.qrCodeMsgLayout)
    lateinit var qrCodeMsgLayout: LinearLayout
    @BindView(R.id.text1)
    lateinit var maskText1: TextView
    @BindView(R.id.text2)
    lateinit var maskText2: LinearLayout
    @BindView(R.id.text3)
    lateinit var maskText3: TextView
    /**
     * Besides showing the camera image, its visibility acts as the QR-mode flag. onBarcodeDetected
     * ignores codes unless this view is VISIBLE.
     */
    @BindView(R.id.qrCodeView)
    lateinit var mPreview: PreviewView
    @BindView(R.id.manuallyContent)
    lateinit var manuallyContent: ConstraintLayout
    @BindView(R.id.manuallyScroll)
    lateinit var manuallyScroll: ScrollView
    /**
     * Holds the serial-number and MAC fields. Its layout changes are reported to
     * ManualLayoutChangeListener, which is registered in onCreateView.
     */
    @BindView(R.id.manuallyLayout)
    lateinit var manuallyLayout: LinearLayout
    @BindView(R.id.totalCount)
    lateinit var totalCount: TextView
    @BindView(R.id.unusedDevicesText)
    lateinit var unusedDevicesText: TextView
    /**
     * The expandable list of site-less inventory devices. It is shown only in UNUSED mode, and its
     * child clicks go to AddDeviceClickListener.
     */
    @BindView(R.id.listView)
    lateinit var listView: ExpandableListView
    @BindView(R.id.serNumEditText)
    lateinit var serNumEditText: EditText
    @BindView(R.id.macEditText)
    lateinit var macEditText: EditText
    @BindView(R.id.nextBtn)
    lateinit var nextBtn: Button
    /**
     * Enabled only while both manual fields pass validation; updateCheckButton sets its state.
     */
    @BindView(R.id.checkBtn)
    lateinit var checkBtn: Button
    @BindView(R.id.serNumEditTextDel)
    lateinit var serNumEditTextDel: ImageView
    @BindView(R.id.macEditTextDel)
    lateinit var macEditTextDel: ImageView
    @BindView(R.id.zoomInBtnLayout)
    lateinit var zoomInBtnLayout: LinearLayout
    @BindView(R.id.zoom1xImg)
    lateinit var zoom1xImg: ImageView
    @BindView(R.id.zoom2xImg)
    lateinit var zoom2xImg: ImageView
    @BindView(R.id.skipBtn)
    lateinit var skipBtn: TextView
    @BindView(R.id.showQRCodeText)
    lateinit var showQRCodeText: TextView
    @BindView(R.id.showManuallyText)
    lateinit var showManuallyText: TextView

    @Suppress("LateinitUsage")
    lateinit var unBinder: Unbinder

    /**
     * The single "x-refer-page" header added to every request sent from this screen. onCreateView
     * chooses its value from fromPage.
     */
    @Suppress("LateinitUsage")
    lateinit var header: LinkedHashMap<String, String>
    /**
     * Ensures the HaaS confirmation dialog appears at most once per fragment instance. Later HaaS
     * devices go straight on to the next checks.
     */
    var haasConfirmShown = false

    /**
     * Starts true and is set false after the first barcode is handled. From then on onShowQRView
     * keeps qrCodeMsgLayout hidden.
     */
    var qrCodeMsgVisible = true

    /**
     * Registered in onCreateView. The result of the permission request is delivered to
     * PermissionResultCallback.
     */
    @Suppress("LateinitUsage")
    lateinit var cameraPermissions: ActivityResultLauncher<String>

    /**
     * The camera is set up only on the first call after onCreateView, when needsInit is true. If
     * the camera permission is granted, the camera starts. If it is not granted and the stored
     * flag isQueryCameraPermission is false, the permission is requested. If it is not granted and
     * the flag is true, the manual-entry view is shown instead.
     */
    override fun refreshData() {

        if (needsInit) { // only set up the camera once
            needsInit = false

            DebugLog.info(
                TAG,
                "SharedPreferencesUtil.getQueryCameraPermission() = " +
                        PreferenceStore.preferences.getBoolean("isQueryCameraPermission", false)
            )

            if (ContextCompat.checkSelfPermission(mCtx, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                startCamera()
            } else if (!PreferenceStore.preferences.getBoolean("isQueryCameraPermission", false)) {
                cameraPermissions.launch(Manifest.permission.CAMERA)
            } else
                onShowManuallyView()
        }

        // Unlike the camera setup, the inventory request is sent on every call. Its response goes
        // to WizardAddDeviceResponseHandler.
        val getInventoryDevicesReq = OrganizationApi.GetInventoryDevices(mCtx).apply {
            addHeaders(header)
            pageName = TAG
            listener = WizardAddDeviceResponseHandler(this@WizardAddDeviceFrag)
        }
        getInventoryDevicesReq.execute()
    }

    // Start: EventBus Event ---------------------------------------------------------------------

    @Subscribe
    fun getOrgList(data: OrganizationGroup) {
        // Picks the organization whose id equals the stored org id. A null list, or a list with no
        // match, leaves selectedOrg unchanged. checkDevice reads selectedOrg for the HaaS and
        // PRO_PACK checks.
        val orgList = data.organizations
        orgList?.also {
            for (i in orgList.indices) {
                if (orgList[i].organizationId == PreferenceStore.getOrgId()) {
                    selectedOrg = orgList[i]
                    break
                }
            }
        }
    }

    /**
     * Set by getSiteList. registerDevice reads it on the gateway-flex path, in the add-device
     * flows, to decide whether a preset model name still has to be sent.
     */
    var selectedSite: Site? = null

    @Subscribe
    fun getSiteList(data: SiteListHolder) {
        // Works the same way as the organization lookup, keyed on the stored site id. A null list,
        // or a list with no match, keeps the previous site.
        val events = data.sites
        events?.also {
            for (i in events.indices) {
                if (events[i].siteId == PreferenceStore.getSiteId()) {
                    selectedSite = events[i]
                    break
                }
            }
        }
    }

    // End: EventBus Event -----------------------------------------------------------------------

    @SuppressLint("UnsafeExperimentalUsageError")
    fun startCamera() {
        // The current preview size is passed to DeviceTypes.aspectRatioIndex. The resulting index,
        // together with the display rotation, goes to CameraxHelper.
        val width = mPreview.width
        val height = mPreview.height

        val aspRatio = DeviceTypes.aspectRatioIndex(width, height)
        val rotation = mPreview.display.rotation

        // The single filter selects cameras by lens-facing value 1, which is CameraX's
        // LENS_FACING_BACK constant.
        val filters = LinkedHashSet<CameraFilter>()
        filters.add(LensFacingCameraFilter(1))
        val cameraSelector = CameraSelector.Builder().also { builder -> filters.forEach { builder.addCameraFilter(it) } }.build()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(mCtx)

        // Binding happens asynchronously, on the main thread, once the provider future completes.
        // Until cameraControl and cameraInfo are assigned, the zoom and zoom-button code sees null
        // and skips the camera calls.
        cameraProviderFuture.addListener(
            CameraxHelper(cameraProviderFuture, aspRatio, rotation, this, cameraSelector, 1),
            ContextCompat.getMainExecutor(mCtx)
        )

        // After the camera is started, the current viewMode is reapplied. A fresh fragment starts
        // in QR_CODE.
        when (viewMode) {
            ViewMode.QR_CODE -> this.onShowQRView()
            ViewMode.MANUALLY -> this.onShowManuallyView()
            else -> this.onUnusedDevicesView()
        }
    }

    val timeout = 10000
    /**
     * timer and timerActive are always reset together, both when a different code is scanned and
     * in onPause.
     */
    @JvmField var timer: WizardAddDeviceTimer? = null
    @JvmField var timerActive = false

    var cameraInfo: CameraInfo? = null
    var cameraControl: CameraControl? = null
    /**
     * onCreateView sets this back to true, so a recreated view runs the camera setup in
     * refreshData again.
     */
    var needsInit = true
    var fromPage: WizardCreateOrgSiteFrag.PageStatus = WizardCreateOrgSiteFrag.PageStatus.NONE

    /**
     * Records which of the three panels is showing. startCamera restores it, showHelpDlg passes
     * whether it is QR mode, and registerDevice uses it to choose how to announce an added device.
     */
    var viewMode: ViewMode = ViewMode.QR_CODE

    /**
     * While true, onBarcodeDetected drops incoming codes. It is set only when a code is accepted.
     * It is cleared on the duplicate, unrecognised and same-code paths, by the Cancel event, in
     * the check callbacks, and in onScanFinished.
     */
    var scanInProgress = false
    /**
     * Re-entry guards for the text watchers. Calling setText inside a change handler fires the
     * handler again, and the nested call must not reformat.
     */
    var macFormatting = false
    var serNumFormatting = false
    /**
     * Both start true, so the check button stays disabled until both fields have been validated.
     */
    var macInvalid = true
    var serNumInvalid = true
    /**
     * Holds the confirmed devices. checkDevice appends the candidate for the length of one dry-run
     * request, and both of its callbacks remove that last entry before deciding anything.
     * registerDevice appends the candidate again once it is accepted.
     */
    var addedDevices = ArrayList<AddDeviceInfo>() //added devices
    /**
     * The last MAC text accepted by the formatter. Input that grows past 12 stripped characters is
     * reverted to it, and its separator count is compared with the new input to detect deletions.
     */
    var lastMac = ""
    /**
     * The inventory that updateDeviceList filters and groups. Only devices without a site id reach
     * the list.
     */
    @JvmField var deviceList: List<DeviceBeirfData> = ArrayList()
    val groupedList = ArrayList<ArrayList<DeviceBeirfData>>()
    var adapter: BeirfExpandableAdapter? = null
    /**
     * The candidate currently being checked. checkDevice sets it; the success callback, the
     * confirm event and the gateway-flex model lookup read it.
     */
    @JvmField var pendingInfo: AddDeviceInfo? = null
    /**
     * The serial number and MAC of the last barcode accepted for checking. A repeat of the same
     * pair is ignored while timerActive is true.
     */
    @JvmField var scannedInfo: AddDeviceInfo? = null
    var selectedOrg: Organization? = null

    @Subscribe
    fun onBarcodeDetected(event: ValueHolder) {
        // The barcode is tried against five formats in turn, and each later format runs only while
        // result is still null. The result array always holds the serial number at index 0 and the
        // MAC at index 1. The fourth format also fills indexes 2 to 4 with two Wi-Fi strings and a
        // login password, and the fifth with a ready zn value fills indexes 2 and 3 with the Wi-Fi
        // strings.
        val barcode = event.value

        Log.e(TAG, "QR code received")
        DebugLog.info(TAG, "onQRCodeRead $scanInProgress")

        // A code that arrives while a scan is pending, or while the camera preview is hidden, is
        // dropped without any message.
        if (!scanInProgress && mPreview.visibility == View.VISIBLE) {
            EventBusHolder.bus.post(DialogShownEvent())
            scanInProgress = true

            // The first attempt parses the text as read. The second attempt parses the same text
            // with "0" put in front.
            var result: Array<String>? = DataSizeFormatter.parseDecodedQrCode(barcode)
            if (result == null) {
                result = DataSizeFormatter.parseDecodedQrCode("0$barcode")
            }
            if (result == null) {
                // Third format: all whitespace, tabs and line breaks are removed. The serial
                // number is then the text between "SN:" and "MAC", and the MAC is everything after
                // "MAC:". Example: "SN: A1B2C3D4 MAC: AABBCCDDEEFF" becomes
                // "SN:A1B2C3D4MAC:AABBCCDDEEFF", giving sn "A1B2C3D4" and the MAC text
                // "AABBCCDDEEFF", which is then passed to formatMacWithColons.
                val dest = barcode.replace("\t|\r|\n|\\s*".toRegex(), "")
                if (dest.contains("SN") && dest.contains("MAC")) {
                    try {
                        val sn = dest.substring(
                            dest.indexOf("SN:") + 3,
                            dest.indexOf("MAC")
                        )
                        val macAddr = dest.substring(
                            dest.indexOf("MAC:") + 4
                        )
                        val mac = DataSizeFormatter.formatMacWithColons(macAddr)
                        result = arrayOf(sn, mac)
                        DebugLog.info("checkClearCodeValid", "sn = $sn, mac = $macAddr")
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        result = null
                    }
                }
            }
            // Fourth format: semicolon-terminated fields tagged "S:", "P:", "ZN:" and "ZP:". Only
            // the ZN value is decoded into a serial number and MAC. The S and P values fill
            // indexes 2 and 3, which later become the scanned Wi-Fi name and password, and the ZP
            // value fills index 4.
            if (result == null)
                try {
                    result = arrayOf("", "", "", "", "")
                    val sn = if (barcode.indexOf("S:") == -1)
                        ""
                        else barcode.substring(
                        barcode.indexOf("S:") + 2,
                        barcode.indexOf(";", 0)
                    )
                    val pin = if (barcode.indexOf("P:") == -1)
                        ""
                    else barcode.substring(
                        barcode.indexOf("P:") + 2,
                        barcode.indexOf(";", barcode.indexOf("P:"))
                    )
                    val zn =
                        if (barcode.indexOf("ZN:") == -1) ""
                        else barcode.substring(
                            barcode.indexOf("ZN:") + 3,
                            barcode.indexOf(";", barcode.indexOf("ZN:"))
                        )

                    // Without a decodable ZN value the whole stage produces null, even when S, P
                    // or ZP are present.
                    val zzn = if (zn.isNotEmpty()) DataSizeFormatter.parseDecodedQrCode(zn) else null
                    var loginPwd =
                        if (barcode.indexOf("ZP:") == -1) "" else barcode.substring(
                            barcode.indexOf("ZP:") + 3,
                            barcode.length
                        )
                    // A trailing ";" is dropped. When "ZP:" is absent the password stays empty.
                    if (loginPwd.endsWith(";"))
                        loginPwd = loginPwd.substring(0, loginPwd.length - 1)

                    // On success result has five entries, so every optional field is copied onto
                    // the candidate later.
                    result = if (zzn != null) {
                        result[0] = zzn[0]
                        result[1] = zzn[1]
                        result[2] = sn
                        result[3] = pin
                        result[4] = loginPwd
                        result
                    } else null
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    result = null
                }

            // Fifth format: "zn=" followed by an optional ";wifis=" and ";wifip=". Example:
            // "zn=X;wifis=Home;wifip=pw". Here zn is the text between the 3-character tag and
            // ";wifis=", ssid skips the 7-character ";wifis=" tag and runs up to ";wifip=", and
            // pwd is everything after ";wifip=". The result is [serial, mac, "Home", "pw"].
            // Without "zn=", result stays null.
            if (result == null) {
                val n1 = barcode.indexOf("zn=")
                val n2 = barcode.indexOf(";wifis=")
                var zn = ""
                var ssid: String
                var pwd: String
                if (n1 >= 0 && n2 == -1) {
                    zn = barcode.substring(n1 + 3, barcode.length)
                    result = DataSizeFormatter.parseDecodedQrCode(zn)
                } else if (n1 >= 0 && n2 >= 0) {
                    zn = barcode.substring(n1 + 3, n2)
                    val n3 = barcode.indexOf(";wifip=")
                    ssid = barcode.substring(
                        n2 + 7, if (n3 >= 0) n3 else barcode.length
                    )
                    pwd = if (n3 < 0) "" else barcode.substring(
                        n3 + 7, barcode.length
                    )
                    DebugLog.debug("StringUtil", "zn = $zn")
                    DebugLog.debug("StringUtil", "ssid = $ssid")
                    DebugLog.debug("StringUtil", "pwd = ******")
                    val tmpResult = DataSizeFormatter.parseDecodedQrCode(zn)
                    result = if (tmpResult != null) {
                        arrayOf(tmpResult[0], tmpResult[1], ssid, pwd)
                    } else null
                }
            }

            if (result != null) {
                // For a repeat of the last accepted serial/MAC pair, WizardAddDeviceTask(this, 1)
                // is run only if no timer exists. A different pair cancels any running timer and
                // clears timerActive, so the check below always lets it through.
                if (scannedInfo != null) {
                    if (scannedInfo!!.serialNumber == result[0] && scannedInfo!!.macAddress == result[1]) {
                        if (timer == null)
                            activity?.runOnUiThread(WizardAddDeviceTask(this, 1))
                    } else if (timer != null) {
                        timer!!.cancel()
                        timer = null
                        timerActive = false
                    }
                }
                // A new check starts unless this is the same pair while the timer is active. In
                // that case the code is ignored and the scan gate is released.
                if (scannedInfo == null || scannedInfo!!.serialNumber != result[0] ||
                    scannedInfo!!.macAddress != result[1] || !timerActive
                ) {
                    // The scan and manual paths build the candidate the same way, except for the
                    // eighth constructor argument, which is true here and false in the manual
                    // path.
                    val scanInfo = AddDeviceInfo(result[0], result[1], "", null, AddDeviceInfo.DeviceType.NONE, false, "", true, false, false, false, "", "", "", emptyList()) // 记录上次检测通过的mac和序列号，避免短时间内重复检测
                    scannedInfo = scanInfo
                    // Whether a device counts as already added is decided by AddDeviceInfo's
                    // equality through isDeviceAdded. A duplicate only gets the deviceScanned
                    // message and releases the scan gate.
                    if (!isDeviceAdded(scanInfo)) {
                        // The optional fields are copied only when the parser produced four or
                        // five entries. Index 4 is read only for the five-entry result of the
                        // fourth format.
                        if (result.size >= 4) {
                            scanInfo.wifiNameInSCR = result[2]
                            scanInfo.wifiPwdInSCR = result[3]
                            if (result.size >= 5)
                                scanInfo.deviceLoginPwdInSCR = result[4]
                        }

                        // scanInProgress stays true here. It is cleared only when the check
                        // request's callbacks or registerDevice finish.
                        checkDevice(scanInfo)
                    } else {
                        EventBusHolder.bus.post(LedStatusReadyEvent())
                        EventBusHolder.bus.post(RequestMessage(getString(R.string.deviceScanned), TAG))
                        scanInProgress = false
                    }
                } else {
                    scanInProgress = false
                    EventBusHolder.bus.post(LedStatusReadyEvent())
                }
            } else {
                scanInProgress = false
                //没检测到mac和序列号或者sn不合法
                EventBusHolder.bus.post(LedStatusReadyEvent())
                EventBusHolder.bus.post(RequestMessage(getString(R.string.ERR_DEVICE_NOT_FOUND), TAG))
            }

            // The hint is hidden after any code that passed the gate, whatever the outcome. The UI
            // update then runs through WizardAddDeviceRunnable(this, 1) on the main thread.
            qrCodeMsgVisible = false
            activity?.runOnUiThread(WizardAddDeviceRunnable(this, 1))
        }
    }

    @Subscribe
    fun Cancel(event: SpareHolder2) {
        // A SpareHolder2 event re-opens barcode handling and signals the LED-ready state, without
        // touching addedDevices or the timer.
        scanInProgress = false
        EventBusHolder.bus.post(LedStatusReadyEvent())
    }

    @Subscribe
    fun confirm(event: ReservedSlotThree) {
        // Resumes registration after a confirmation dialog, using the checkResult and pendingInfo
        // that were saved when the success callback returned early. registerDevice does nothing if
        // either one is null.
        registerDevice(checkResult, pendingInfo)
    }

    // The list views are redrawn from the current device list.
    fun refreshList() = updateDeviceList(this)

    /**
     * Only tells the existing adapter that its data changed; the groups are not rebuilt. Does
     * nothing if no adapter exists yet.
     */
    fun refreshUi() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The button is active only when both fields are valid. Otherwise it is disabled and drawn at
     * 30% opacity.
     */
    fun updateCheckButton() {
        if (serNumInvalid || macInvalid) {
            checkBtn.isEnabled = false
            checkBtn.alpha = .3f
        } else {
            checkBtn.isEnabled = true
            checkBtn.alpha = 1f
        }
    }

    /**
     * The steps run in a fixed order: views are bound first, then the context is taken from the
     * container, fromPage is read, the step labels and the referer header are chosen, and the
     * permission launcher is registered. The bound views must exist before any of the later steps
     * touch them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_wizard_add_device, container, false)
        unBinder = ButterKnife.bind(this, v)

        // The container must be non-null here. A null container throws a NullPointerException.
        mCtx = container!!.context

        val arg = arguments
        if (arg != null) {
            // Without arguments, fromPage stays NONE and the first-run wizard branch below is
            // used.
            fromPage = arg.getSerializable("fromPage") as WizardCreateOrgSiteFrag.PageStatus
        }

        // In the two add-device flows the wizard step labels are hidden, Skip becomes Cancel, and
        // the header path is built from the stored ids. Example: org "o1" and site "s1" give
        // "/mobile-app/o1/s1/add-devices". Every other flow uses the fixed wizard path.
        if (fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE || fromPage ==
            WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE
        ) {
            createWifiStep.visibility = View.GONE
            trialStep.visibility = View.GONE
            skipBtn.setText(R.string.cancel)
            header = linkedMapOf(
                Pair(
                    "x-refer-page",
                    "/mobile-app/" + PreferenceStore.getOrgId() + "/" + PreferenceStore.getSiteId()
                            + "/add-devices"
                )
            )
        } else {
            createWifiStep.visibility = View.VISIBLE
            trialStep.visibility = View.VISIBLE
            header = linkedMapOf(Pair("x-refer-page", "/mobile-app/wizard/devices")
            )
        }

        manuallyLayout.addOnLayoutChangeListener(ManualLayoutChangeListener(this))

        //init permission manager
        cameraPermissions =
            registerForActivityResult(ActivityResultContracts.RequestPermission(),
                PermissionResultCallback(this,1))

        // Set here so that the next refreshData starts the camera for this new view.
        needsInit = true
        listView.setOnChildClickListener(AddDeviceClickListener(this))
        return v
    }

    /**
     * Releases the ButterKnife bindings. No bound view may be used after this call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    /**
     * Cancelling the timer here means that, on return, the next scan of the same code is checked
     * again instead of being held back by a stale timer.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
        if (timer != null) {
            timer!!.cancel()
            timer = null
            timerActive = false
        }
    }

    /**
     * The field is kept formatted as the user types. The text is uppercased, passed through
     * normalizeMacAddress and then formatMacWithColons, written back, and the cursor is moved by
     * the change in length. Validity is rechecked on every change, including the nested call
     * caused by setText.
     */
    @OnTextChanged
    fun onMacAddressChange(text: CharSequence) {
        if (text.isNotEmpty())
            macEditTextDel.visibility = View.VISIBLE
        else
            macEditTextDel.visibility = View.GONE
        // Clearing the field also clears the remembered MAC, so the next input is not treated as a
        // deletion.
        if (text.isEmpty()) lastMac = ""

        if (macEditText.text.toString().isNotEmpty() && !macFormatting) {
            val macIn = macEditText.text.toString().uppercase(Locale.getDefault())
            val stripped = DataSizeFormatter.normalizeMacAddress(macIn)
            var result = DataSizeFormatter.formatMacWithColons(stripped)

            val curPos = macEditText.selectionStart
            val macLen = macIn.length

            // When countColons reports fewer for the new input than for lastMac, the user deleted
            // a separator. The character before the cursor is then cut from the formatted text as
            // well, and the rest is reformatted.
            if (lastMac.length > 1) {
                val lastMacLen = DataSizeFormatter.countColons(lastMac)
                val currMacLen = DataSizeFormatter.countColons(macIn)
                if (currMacLen < lastMacLen) {
                    // Both slice bounds are kept within the length of the result.
                    var subStr1 = result.substring(0, (curPos - 1).coerceIn(0, result.length))
                    val subStr2 = result.substring(curPos.coerceIn(0, result.length))
                    subStr1 = subStr1 + subStr2

                    subStr1 = DataSizeFormatter.normalizeMacAddress(subStr1)
                    result = DataSizeFormatter.formatMacWithColons(subStr1)
                }
            }

            // The cursor moves by the change in length. Example: 7 typed characters that format to
            // 8 characters give offset 1, so a cursor at 7 moves to 8.
            val offset = result.length - macLen
            // The guard is held only around the setText call, which fires this handler again. The
            // nested call skips reformatting but still updates macInvalid and the button.
            macFormatting = true

            // More than 12 stripped characters is rejected: the previous accepted text is restored
            // and the cursor is put at its end.
            if (stripped.length > 12) {
                macEditText.setText(lastMac)
                macEditText.setSelection(lastMac.length)
            } else {
                macEditText.setText(result)
                macEditText.setSelection(curPos + offset)
                lastMac = result
            }
            macFormatting = false
        }

        // The check is on length only. Twelve characters plus five separators give exactly 17.
        macInvalid = macEditText.text.toString().length != 17
        updateCheckButton()
    }

    /**
     * The text is uppercased in place and the cursor is put at the end. The field is valid when
     * the whole text is 8 to 20 ASCII letters or digits. Example: "abc12345" becomes "ABC12345"
     * and is valid, while "ABC-1234" fails because of the hyphen.
     */
    @OnTextChanged
    fun onSerNumChange(text: CharSequence) {
        if (text.isNotEmpty()) serNumEditTextDel.visibility = View.VISIBLE
        else serNumEditTextDel.visibility = View.GONE

        if (text.toString().isNotEmpty() && !serNumFormatting) {
            serNumFormatting = true
            serNumEditText.setText(text.toString().uppercase(Locale.getDefault()))
            serNumEditText.setSelection(text.toString().length)
            serNumFormatting = false
        }
        serNumInvalid =
            !Pattern.compile("^[A-Za-z0-9]{8,20}$").matcher(serNumEditText.text.toString()).find()
        updateCheckButton()
    }

    /**
     * The two buttons request zoom ratios of 1.5 and 2.5. The icons switch to mark the chosen
     * button even when no camera control is available yet.
     */
    @OnClick
    fun zoomIn(v: View) {
        when (v.id) {
            R.id.zoom1xImg -> {
                if (cameraControl != null) {
                    cameraControl!!.setZoomRatio(1.5f)
                }
                zoom1xImg.setImageResource(R.drawable.ic_zoom_1x_active)
                zoom2xImg.setImageResource(R.drawable.ic_zoom_2x)
            }
            R.id.zoom2xImg -> {
                if (cameraControl != null) {
                    cameraControl!!.setZoomRatio(2.5f)
                }
                zoom1xImg.setImageResource(R.drawable.ic_zoom_1x)
                zoom2xImg.setImageResource(R.drawable.ic_zoom_2x_active)
            }
        }
    }

    /**
     * Without the camera permission, the permission is requested and the panels are left
     * unchanged. With it, the panels are swapped only when the preview is currently hidden, and
     * the zoom buttons appear only when the camera reports a maximum zoom above 1. A missing zoom
     * state counts as 1, so the buttons stay hidden.
     */
    @OnClick
    fun onShowQRView() {
        viewMode = ViewMode.QR_CODE
        hideKeyboard()
        showQRCodeText.isSelected = true
        showManuallyText.isSelected = false
        unusedDevicesText.isSelected = false
        if (ContextCompat.checkSelfPermission(
                mCtx, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (mPreview.visibility == View.GONE) {
                mPreview.visibility = View.VISIBLE
                manuallyLayout.visibility = View.GONE
                listView.visibility = View.GONE
                maskText1.visibility = View.VISIBLE
                maskText2.visibility = View.VISIBLE
                maskText3.visibility = View.VISIBLE

                val zoomState =
                    cameraInfo?.zoomState?.value
                val zoomRatioValue = if (zoomState != null) {
                    zoomState.maxZoomRatio
                } else 1f
                zoomInBtnLayout.visibility = if (zoomRatioValue > 1) View.VISIBLE else View.GONE
            }
            // This runs even when the preview was already visible, so the hint follows
            // qrCodeMsgVisible each time the QR tab is chosen.
            if (qrCodeMsgVisible)
                qrCodeMsgLayout.visibility = View.VISIBLE
            else
                qrCodeMsgLayout.visibility = View.GONE
        } else {
            cameraPermissions.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * No permission check is needed here. The panels are swapped only when the manual layout is
     * hidden; the tab selection and viewMode are updated either way.
     */
    @OnClick
    fun onShowManuallyView() {
        viewMode = ViewMode.MANUALLY
        showQRCodeText.isSelected = false
        showManuallyText.isSelected = true
        unusedDevicesText.isSelected = false
        if (manuallyLayout.visibility == View.GONE) {
            manuallyLayout.visibility = View.VISIBLE
            mPreview.visibility = View.GONE
            maskText1.visibility = View.GONE
            maskText2.visibility = View.GONE
            maskText3.visibility = View.GONE
            qrCodeMsgLayout.visibility = View.GONE
            listView.visibility = View.GONE
            zoomInBtnLayout.visibility = View.GONE

        }
    }

    /**
     * The list is made visible when this tab is chosen, even if updateDeviceList hid it earlier.
     * viewMode UNUSED also makes registerDevice announce an added device through SwitchRunnable.
     */
    @OnClick
    fun onUnusedDevicesView() {
        viewMode = ViewMode.UNUSED
        showQRCodeText.isSelected = false
        showManuallyText.isSelected = false
        unusedDevicesText.isSelected = true
        if (listView.visibility == View.GONE) {
            manuallyLayout.visibility = View.GONE
            mPreview.visibility = View.GONE
            maskText1.visibility = View.GONE
            maskText2.visibility = View.GONE
            maskText3.visibility = View.GONE
            qrCodeMsgLayout.visibility = View.GONE
            zoomInBtnLayout.visibility = View.GONE
            listView.visibility = View.VISIBLE
        }
    }

    /**
     * The two delete icons only clear their fields; the text watchers then reset visibility and
     * validity. The check button builds a candidate from the current text and either reports it as
     * already added or starts checkDevice. The scan gate is not set on this path.
     */
    @OnClick
    fun onManuallyTextClick(v: View) {

        when (v.id) {
            R.id.serNumEditTextDel -> serNumEditText.text.clear()
            R.id.macEditTextDel -> macEditText.text.clear()
            R.id.checkBtn -> {
                EventBusHolder.bus.post(DialogShownEvent())
                hideKeyboard()

                val sn = serNumEditText.text.toString()
                val mac = macEditText.text.toString()

                val info = AddDeviceInfo(sn, mac, "", null, AddDeviceInfo.DeviceType.NONE, false, "", false, false, false, false, "", "", "", emptyList())

                if (isDeviceAdded(info)) {
                    EventBusHolder.bus.post(LedStatusReadyEvent())
                    EventBusHolder.bus.post(RequestMessage(getString(R.string.deviceScanned), TAG))
                }else {
                    checkDevice(info)
                }
            }
        }
    }

    @OnClick
    fun showHelpDlg() {
        // The dialog is told only whether QR mode is active.
        AddDeviceHelpDlg(mCtx, viewMode == ViewMode.QR_CODE).show()
    }

    @OnClick
    fun onSkip() {

        // The first-run wizard flows clear addedDevices and move to the trial step with empty
        // lists. The two add-device flows go back, but only while not paused. Any other status
        // opens the summary with an empty device map, again only while not paused.
        when (fromPage) {
            WizardCreateOrgSiteFrag.PageStatus.CREATE_FIRST_ORG_SITE, WizardCreateOrgSiteFrag.PageStatus.CLICK_CREATE_ORG -> {
                addedDevices.clear()
                EventBusHolder.bus.post(
                    FragmentEvent(WizardTrialModeFrag.newInstance(fromPage, addedDevices, ArrayList()), true)
                )
            }
            WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE, WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE -> {
                if (!paused)
                    activity?.onBackPressed()
            }
            else -> {
                if (!paused) {
                    val header = LinkedHashMap<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>>()

                    EventBusHolder.bus.post(
                        FragmentEvent(
                            WizardSummaryFrag.create(
                                fromPage,
                                null,
                                null, header
                            ),
                            false
                        )
                    )
                }
            }
        }

    }

    @OnClick
    fun nextPage() {
        // Hands the current addedDevices list to the registration step.
        EventBusHolder.bus.post(
            FragmentEvent(
                WizardRegisterDeviceFrag.newInstance(fromPage, addedDevices),
                true
            )
        )
    }

    /**
     * Ensures the gateway-flex model request is sent at most once per check. checkDevice resets
     * it, and the nested registerDevice call relies on it being true to take the final add branch.
     */
    var requestSent = false
    /**
     * The success entry whose serial number matches the candidate. It is kept so the confirm event
     * can finish registration after a dialog.
     */
    @JvmField var checkResult: CheckDeviceSuccessResult? = null

    /**
     * Sends a dry-run add request. The candidate is appended to addedDevices first, so the
     * "devices" array holds every confirmed device plus the candidate. Each entry has mode "ADD"
     * and the stored site id, with empty licenses and a null ncc_upgrade. Example: two confirmed
     * devices and one candidate give three entries. Both callbacks remove the last entry before
     * acting.
     */
    fun checkDevice(w: AddDeviceInfo) {
        pendingInfo = w
        requestSent = false

        DebugLog.debug(TAG, "device = ${w.serialNumber},${w.macAddress}")

        val addDeviceParam = JSONObject()

        try {
            addedDevices.add(w)

            val devicesArray = JSONArray()

            for (i in addedDevices.indices) {
                val elem = JSONObject()

                elem.put("mac_address", addedDevices[i].macAddress)
                elem.put("serial_number", addedDevices[i].serialNumber)
                // "barcode" carries isQRCode, so the server can tell scanned candidates from typed
                // ones.
                elem.put("barcode", addedDevices[i].isQRCode)
                elem.put("mode", "ADD")
                elem.put("site_id", PreferenceStore.getSiteId())

                devicesArray.put(elem)
            }
            addDeviceParam.put("devices", devicesArray)
            addDeviceParam.put("licenses", JSONArray())
            addDeviceParam.put("ncc_upgrade", JSONObject.NULL)
            addDeviceParam.put("dryrun", true)
            DebugLog.info(TAG, "checkDevice param = $addDeviceParam")
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        val createSiteRequest = NebulaRequests.AddDevicesRequest(mCtx).apply {
            addHeaders(header)
            jsonBody = addDeviceParam
            pageName = TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(response: String?) {
                    DebugLog.info("checkLicense ", response)

                    val w = pendingInfo!!

                    try {
                        DebugLog.info(TAG, response)

                        EventBusHolder.bus.post(LedStatusReadyEvent())

                        // A missing body or a missing array throws and ends in the outer catch,
                        // which logs the error and releases the scan gate.
                        val body = JSONObject(response).optJSONObject("body")
                        val successDevices = body!!.getJSONArray("success_devices")
                        val failedDevices = body.getJSONArray("failed_devices")

                        val deviceArray = Gson().fromJson<List<CheckDeviceSuccessResult>>(
                            successDevices.toString(),
                            CheckDeviceResultListType().type
                        )
                        val failedDeviceArray = Gson().fromJson<List<CheckDeviceErrorResult?>>(
                            failedDevices.toString(),
                            CheckDeviceErrorTypeToken().type
                        )

                        // Removes the candidate appended before the request, so addedDevices again
                        // holds only confirmed devices. registerDevice appends the candidate again
                        // if it is accepted.
                        addedDevices.removeAt(addedDevices.size - 1)

                        // Registration is considered only when no device failed. The candidate's
                        // result is found by a case-sensitive serial-number comparison; without a
                        // match, checkResult stays null and the block below is skipped.
                        if (failedDeviceArray.size == 0) {
                            this@WizardAddDeviceFrag.checkResult = null

                            for (i in deviceArray.indices) {
                                if (deviceArray[i].serialNumber.equals(w.serialNumber, false)) {
                                    this@WizardAddDeviceFrag.checkResult = deviceArray[i]
                                    break
                                }
                            }

                            checkResult?.apply {
                                var hasHaas = false
                                var hasPlus = false

                                // Every license detail is scanned. A HAAS subtype sets hasHaas and
                                // a PLUS subtype sets hasPlus.
                                licenses?.also {
                                    for (i in licenses?.indices!!) {
                                        if (licenses!![i].details != null) {
                                            for (j in licenses!![i].details!!.indices) {
                                                if (licenses!![i].details!![j].licenseSubType == LicensesInfo.LicenseSubType.HAAS)
                                                    hasHaas = true
                                                else if (licenses!![i].details!![j].licenseSubType == LicensesInfo.LicenseSubType.PLUS)
                                                    hasPlus = true
                                            }
                                        }
                                    }
                                }

                                // The checks run in a fixed order, and each one that shows a
                                // dialog returns early so the confirm event can resume later: HaaS
                                // device into a known non-HaaS org (once only), then PLUS device
                                // into a PRO_PACK org, then QR registration of a device owned by
                                // another account. Example: in a non-HaaS org the first HaaS
                                // device prompts, and a second one skips the prompt.
                                w.isHaasDevice = hasHaas
                                if (hasHaas && !haasConfirmShown && selectedOrg != null && !selectedOrg!!.isHaas) {
                                    haasConfirmShown = true
                                    showDialog(getString(R.string.haasConfirmMsg),
                                        getString(R.string.warning), arrayOf(R.string.addDeviceBtnText, R.string.cancel))
                                    return
                                }

                                if (hasPlus &&
                                    selectedOrg?.orgMode ==
                                    Organization.OrgType.PRO_PACK
                                ) {
                                    showDialog(getString(R.string.plusDeviceAddProOrg),
                                        "", arrayOf(R.string.addDeviceBtnText, R.string.cancel))
                                    return
                                }

                                if (w.isQRCode &&
                                    checkResult?.registerStatus ==
                                    CheckDeviceSuccessResult.RegisterStatus.REGISTERED_BY_OTHER_ACCOUNT
                                ) {
                                    // The flag is set on the candidate before the dialog, so a
                                    // confirmation continues with it already in place.
                                    w.setRegisteredByOther()
                                    showDialog(getString(R.string.ERR_DEVICE_REGISTERED_IN_OTHER_ORG_ByQR), "", arrayOf(R.string.registerDevice, R.string.cancel))
                                    return
                                } else if (w.isQRCode &&
                                    checkResult?.registerStatus ==
                                    CheckDeviceSuccessResult.RegisterStatus.REGISTERED_IN_OTHER_ORG
                                ) {
                                    // A scanned device registered in another org is only reported,
                                    // and the scan gate is released. Typed devices skip both QR
                                    // checks and go straight to registerDevice.
                                    EventBusHolder.bus.post(RequestMessage(getString(R.string.ERR_DEVICE_REGISTERED_IN_CURRENT_ORG,
                                            w.serialNumber), TAG))
                                    scanInProgress = false
                                    return
                                }

                                registerDevice(checkResult, w)
                            }
                        } else {
                            // Each non-null failure is turned into a message or a dialog according
                            // to its errMsg, and the scan gate is released after each one. Codes
                            // not listed fall through to a resource lookup by name.
                            @Suppress("NestedBlockDepth")
                            for (i in failedDeviceArray.indices) {
                                val failedDevice = failedDeviceArray[i]
                                if (failedDevice != null) {
                                    when (failedDevice.errMsg) {
                                        "ERR_ACCOUNT_LICENSE_KEY" -> EventBusHolder.bus.post(
                                            RequestMessage(
                                                getString(R.string.ERR_ACCOUNT_LICENSE_KEY),
                                                TAG
                                            )
                                        )
                                        "ERR_DEVICE_MODEL_NOT_SUPPORT" -> EventBusHolder.bus.post(
                                            RequestMessage(
                                                getString(R.string.ERR_DEVICE_MODEL_NOT_SUPPORT),
                                                TAG
                                            )
                                        )
                                        "ERR_DEVICE_REGISTERED_BY_OTHER_ACCOUNT" -> EventBusHolder.bus.post(
                                            RequestMessage(
                                                getString(R.string.ERR_DEVICE_REGISTERED_IN_OTHER_ORG),
                                                TAG
                                            )
                                        )
                                        "ERR_ANOTHER_TRANSACTION_IN_PROGRESS" -> EventBusHolder.bus.post(
                                            RequestMessage(
                                                getString(R.string.ERR_ANOTHER_TRANSACTION_IN_PROGRESS),
                                                TAG
                                            )
                                        )
                                        "ERR_DEVICE_IS_NOT_ALLOWED_TO_REGISTER" -> showDialog(getString(R.string.cantAddDeviceError),
                                            "", arrayOf(R.string.ok))
                                        "ERR_DEVICE_IS_NOT_ALLOWED_TO_REGISTER_HAAS" -> showDialog(getString(R.string.haasBlockDeviceError),
                                            "", arrayOf(R.string.ok))
                                        "ERR_DEVICE_IS_NOT_ALLOWED_TO_REGISTER_VIA_BARCODE" -> showBarcodeRegisterBlocked()

                                        "ERR_DEVICE_IS_NOT_ALLOWED_TO_REGISTER_VIA_APP" -> showDialog(getString(R.string.appCantAddDevice),
                                            "", arrayOf(R.string.ok))
                                        "ERR_DEVICE_DENY_FORCE_REGISTERING" -> showDialog(getString(R.string.denyForceRegistering),
                                            "", arrayOf(R.string.ok))
                                        "ERR_REGISTER_HAAS_DEVICE_INTO_REGULAR_ORG" -> showDialog(getString(R.string.ERR_REGISTER_HAAS_DEVICE_INTO_REGULAR_ORG),
                                            getString(R.string.warning), arrayOf(R.string.ok))
                                        "ERR_NOT_NSG300_MODEL" -> showDialog(getString(R.string.ERR_NOT_NSG300_MODEL),
                                            "", arrayOf(R.string.ok))
                                        "INVALID_DEVICE_MAC_SN" -> EventBusHolder.bus.post(
                                            RequestMessage(
                                                getString(
                                                    R.string.INVALID_DEVICE_MAC_SN,
                                                    (failedDevice.serialNumber + "/" +
                                                            failedDevice.macAddress)
                                                ),
                                                TAG
                                            )
                                        )
                                        "INVALID_SITE_GW_OVER_LIMIT" -> if (hasGatewayDevice())
                                            // The wording depends on whether addedDevices already
                                            // holds a gateway or SCR device.
                                            showDialog(getString(R.string.addDeviceTwoGw), "",
                                                arrayOf(R.string.ok))
                                        else
                                            showDialog(getString(R.string.INVALID_SITE_GW_OVER_LIMIT),
                                                "", arrayOf(R.string.ok))
                                        "ERR_DEVICE_REGISTERED_IN_CURRENT_ORG",
                                        "ERR_DEVICE_REGISTERED_IN_OTHER_ORG" -> EventBusHolder.bus.post(
                                            RequestMessage(
                                                getString(
                                                    R.string.ERR_DEVICE_REGISTERED_IN_CURRENT_ORG,
                                                    failedDevice.serialNumber
                                                ), TAG
                                            )
                                        )
                                        "INVALID_SITE_MGW_OVER_LIMIT" -> if (hasRouterDevice())
                                            // The wording depends on whether addedDevices already
                                            // holds a router.
                                            showDialog(getString(R.string.addDeviceTwoRouter), "",
                                                arrayOf(R.string.ok))
                                        else
                                            showDialog(getString(R.string.INVALID_SITE_MGW_OVER_LIMIT),
                                                "",    arrayOf(R.string.ok))
                                        "ERR_MZC_BUSY" -> showDialog(getString(R.string.ERR_MZC_BUSY),
                                            "", arrayOf(R.string.ok))

                                        "ERR_DEVICE_CANNOT_REGISTERED_BY_COUNTRY" ->
                                            EventBusHolder.bus.post(
                                                RequestMessage(
                                                    getString(R.string.ERR_DEVICE_CANNOT_REGISTERED_BY_COUNTRY),
                                                    TAG
                                                )
                                            )

                                        "ERR_REGISTER_REGULAR_DEVICE_INTO_HAAS_ORG" -> EventBusHolder.bus.post(
                                            RequestMessage(
                                                getString(R.string.ERR_REGISTER_REGULAR_DEVICE_INTO_HAAS_ORG),
                                                TAG
                                            )
                                        )

                                        else -> {
                                            // look up a string resource named after the error code, falling back to the raw code
                                            try {
                                                // The error code is used as the name of a static int
                                                // field on StringIds, and that resource is formatted
                                                // with the serial number. Example: errMsg "X" reads
                                                // StringIds.X. A missing field, or a null code
                                                // (looked up as ""), throws and posts the raw code
                                                // instead, or an empty string when the code is null.
                                                val errNo =
                                                    StringIds::class.java.getField(failedDevice.errMsg ?: "")
                                                val errString = getString(
                                                    errNo.getInt(null),
                                                    failedDevice.serialNumber
                                                )
                                                EventBusHolder.bus.post(RequestMessage(errString, TAG))
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                EventBusHolder.bus.post(RequestMessage(failedDevice.errMsg ?: "", TAG))
                                            }
                                        }
                                    }
                                    scanInProgress = false
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        scanInProgress = false
                    }
                }

                override fun onError(msg: String, ctxName: String, status: String?) {
                    DebugLog.info("checkLicense error ", msg)

                    // Undoes the temporary append, releases the scan gate, shows the message, runs
                    // WizardAddDeviceTask(this, 0) when not paused, and signals the LED-ready
                    // state.
                    addedDevices.removeAt(addedDevices.size - 1)
                    scanInProgress = false
                    EventBusHolder.bus.post(RequestMessage(msg, TAG))
                    if (!paused)
                        activity?.runOnUiThread(WizardAddDeviceTask(this@WizardAddDeviceFrag, 0))
                    EventBusHolder.bus.post(LedStatusReadyEvent())

                }
            }
        }


        createSiteRequest.execute()
    }

    /**
     * Decides which router-limit message is shown.
     */
    fun hasRouterDevice(): Boolean {
        for (i in addedDevices.indices)
            if (addedDevices[i].deviceType == AddDeviceInfo.DeviceType.ROUTER)
                return true
        return false
    }

    /**
     * SCR devices count as gateways for choosing the gateway-limit message.
     */
    fun hasGatewayDevice(): Boolean {
        for (i in addedDevices.indices)
            if (addedDevices[i].deviceType == AddDeviceInfo.DeviceType.GATEWAY ||
                addedDevices[i].deviceType == AddDeviceInfo.DeviceType.SCR)
                return true
        return false
    }

    /**
     * Nothing is shown while paused. Otherwise the dialog is built by ShowDialogRunnable on the
     * main thread, with the buttons given as string resource ids.
     */
    fun showDialog(msg: String, title: String, btns: Array<Int>) {
        if (!paused) {
            if (activity != null)
                activity?.runOnUiThread(ShowDialogRunnable(this, title, msg, btns, 5))
        }
    }

    /**
     * Does nothing unless both arguments are non-null. The device type is taken from substrings of
     * the server's type, checked in the order AP, SW, MGW, SCR, GWH, GW, ACCS, and the first match
     * wins. MGW and GWH are tested before GW because both contain "GW". Example: "GW_FLX" matches
     * only GW, so it becomes GATEWAY and is marked flex. A type that matches nothing leaves the
     * existing deviceType unchanged.
     */
    fun registerDevice(result: CheckDeviceSuccessResult?, w: AddDeviceInfo?) {
        if (result != null && w != null) {
            w.modelName = result.modelName?:""
            w.modelVariant = result.modelVariant
            if (result.deviceType != null && result.deviceType!!.contains("AP"))
                w.deviceType = AddDeviceInfo.DeviceType.AP
            else if (result.deviceType != null && result.deviceType!!.contains("SW"))
                w.deviceType = AddDeviceInfo.DeviceType.SWITCH
            else if (result.deviceType != null && result.deviceType!!.contains("MGW"))
                w.deviceType = AddDeviceInfo.DeviceType.ROUTER
            else if (result.deviceType != null && result.deviceType!!.contains("SCR"))
                w.deviceType = AddDeviceInfo.DeviceType.SCR
            else if (result.deviceType != null && result.deviceType!!.contains("GWH")) {
                w.deviceType = AddDeviceInfo.DeviceType.GWH
                w.setGwFlx()
            } else if (result.deviceType != null && result.deviceType!!.contains("GW")) {
                w.deviceType = AddDeviceInfo.DeviceType.GATEWAY
                if ((result.deviceType ?: "") == "GW_FLX") {
                    w.setGwFlx()
                }
            } else if (result.deviceType != null && result.deviceType!!.contains("ACCS"))
                w.deviceType = AddDeviceInfo.DeviceType.ACCS

            w.licenses = result.licenses

            // There are three outcomes. A flex gateway in the wizard flows triggers a
            // model-property request handled by WifiSupportCallback. A flex gateway in the
            // add-device flows either triggers a request handled by ChangeGwTypeCallback or
            // registers directly. Anything else, including any call after requestSent is set, is
            // appended to addedDevices.
            if (w.isGwFlx && !requestSent
                && fromPage != WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
                && fromPage != WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {

                EventBusHolder.bus.post(DialogShownEvent())
                requestSent = true

                val jsonBody = JSONObject()

                // Uses pendingInfo's modelVariant, or its modelName when the variant is null. A
                // null value is still put into the array.
                var modelName2 = if (pendingInfo != null) pendingInfo!!.modelVariant else null
                modelName2 = modelName2 ?: if (pendingInfo != null) pendingInfo!!.modelName else null

                try {
                    val modelsArray = JSONArray()
                    modelsArray.put(modelName2)
                    jsonBody.put("models", modelsArray)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                val mSetDeviceTypeToNSGRequest = NebulaRequests.ModelPropertyRequest(
                    mCtx
                ).apply {
                    addHeaders(header)
                    this.jsonBody = jsonBody

                    listener = WifiSupportCallback(modelName2, this@WizardAddDeviceFrag)
                }

                mSetDeviceTypeToNSGRequest.execute()

            } else if(w.isGwFlx && !requestSent) {
                EventBusHolder.bus.post(DialogShownEvent())
                requestSent = true

                // A request is sent only when the selected site reports an unset flex preset model
                // name. It carries the site's variant, or its flexModelName, followed by the
                // candidate's model name.
                if (selectedSite?.isGWFlexPresetModelNameUnset == true) {
                    val jsonBody = JSONObject()

                    var modelName2 = if (selectedSite != null) selectedSite!!.modelVariant else null
                    modelName2 = modelName2 ?: if (selectedSite != null) selectedSite!!.flexModelName else null

                    try {
                        val modelsArray = JSONArray()
                        modelsArray.put(modelName2)
                        modelsArray.put(pendingInfo?.modelName)

                        jsonBody.put("models", modelsArray)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    val mSetDeviceTypeToNSGRequest = NebulaRequests.ModelPropertyRequest(
                        mCtx
                    ).apply {
                        addHeaders(header)
                        this.jsonBody = jsonBody

                        listener = ChangeGwTypeCallback(modelName2, this@WizardAddDeviceFrag)
                    }

                    mSetDeviceTypeToNSGRequest.execute()

                } else {
                    // requestSent is already true at this point, so this nested call skips both
                    // flex branches and appends the device. It reads the checkResult and
                    // pendingInfo fields rather than this call's arguments.
                    registerDevice(checkResult, pendingInfo)
                    EventBusHolder.bus.post(LedStatusReadyEvent())
                }
            } else {
                // The device is now confirmed. In UNUSED mode the UI is updated through
                // SwitchRunnable(11, this, w); otherwise an "added" message names the device, or
                // its MAC when the name is empty.
                addedDevices.add(w)
                onScanFinished()
                if (this.viewMode == ViewMode.UNUSED) {
                    activity?.runOnUiThread(SwitchRunnable(11, this, w)
                    )
                } else {
                    val device: String = if (w.deviceName.isNotEmpty())
                        w.deviceName
                    else w.macAddress
                    EventBusHolder.bus.post(RequestMessage(getString(R.string.added, device), TAG))
                }
            }
        }
    }

    /**
     * The scan gate is released and the LED-ready signal is posted even while paused. Only the UI
     * task WizardAddDeviceTask(this, 2) is skipped in that case.
     */
    fun onScanFinished() {

        if (!paused)
            activity?.runOnUiThread(WizardAddDeviceTask(this, 2))
        scanInProgress = false
        EventBusHolder.bus.post(LedStatusReadyEvent())
    }

    /**
     * The comparison uses ==, which calls AddDeviceInfo's equals, so what counts as a duplicate is
     * defined by that class.
     */
    fun isDeviceAdded(w: AddDeviceInfo): Boolean {
        for (i in addedDevices.indices)
            if (w == addedDevices[i])
                return true
        return false
    }

    /**
     * Used for the via-barcode refusal. Runs WizardAddDeviceRunnable(this, 0) on the main thread
     * unless paused.
     */
    fun showBarcodeRegisterBlocked() {
        if (!paused)
            activity?.runOnUiThread(WizardAddDeviceRunnable(this,0))
    }

    /**
     * Does nothing without an attached activity or a focused view, since the keyboard is hidden
     * through that view's window token.
     */
    fun hideKeyboard() {
        val activity = activity
        if (activity != null) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }
    }

    /**
     * The three panels of this screen. They are switched by onShowQRView, onShowManuallyView and
     * onUnusedDevicesView.
     */
    enum class ViewMode {
        QR_CODE,
        MANUALLY,
        UNUSED// unused devices
    }
}
