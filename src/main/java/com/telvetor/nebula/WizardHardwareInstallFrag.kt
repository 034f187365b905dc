/*
 * Shows a hardware installation picture and title for each device type in a setup flow, and
 * decides where the next button leads. onCreateView reads the page status and device map from the
 * arguments, flags whether any device has Wi-Fi, and picks the button text and a request header
 * depending on whether the page adds devices. refreshData then either fixes a single device type
 * or builds one tab per type group and clicks the first tab. Bus events update the license,
 * privilege and Wi-Fi state that changeImage reads when next is pressed.
 */
package com.telvetor.nebula

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DeviceTypeConfig
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.LedStatusTouchListener
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.RequestHeaders
import app.nebula.callbacks.SsidGroupingParams
import app.nebula.callbacks.TabLabel
import app.nebula.callbacks.ToggleState
import app.nebula.callbacks.VisibilityHolder
import com.google.gson.Gson
import com.telvetor.nebula.WizardCreateOrgSiteFrag.PageStatus
import com.telvetor.nebula.dialog.InsufficientLicensesDlg
import com.telvetor.nebula.dialog.LedStatusAPDlg
import com.telvetor.nebula.dialog.LedStatusAccsDlg
import com.telvetor.nebula.dialog.LedStatusDlg
import com.telvetor.nebula.dialog.LedStatusRouterDlg
import com.telvetor.nebula.dialog.LedStatusSwDlg
import com.telvetor.nebula.dialog.NotDHCPDlg
import com.telvetor.nebula.model.AddDeviceInfo.DeviceType
import com.telvetor.nebula.model.WiFiAllConfig
import com.telvetor.nebula.model.WizardDeviceInfo
import text.StringUtils
import com.squareup.otto.Subscribe
import paths.PathUtils
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import app.portmap.view.LicenseTabView

class WizardHardwareInstallFrag : BaseEventFragment() {
    private lateinit var unBinder: Unbinder
    lateinit var mCtx: Context
    /**
     * Set only from VisibilityHolder events; in the add-device pages, while isFirstRun is true, it
     * decides between the license dialog and moving on.
     */
    private var showLicenseDlg = false
    @JvmField var ledStatusDlg: LedStatusDlg? = null
    @JvmField var ledStatusRouterDlg: LedStatusRouterDlg? = null
    @JvmField var ledStatusApDlg: LedStatusAPDlg? = null
    @JvmField var ledStatusSwDlg: LedStatusSwDlg? = null
    @JvmField var ledStatusAccsDlg: LedStatusAccsDlg? = null

    @BindView(R.id.hardwareImg)
    internal lateinit var hardwareImg: ImageView
    @BindView(R.id.dialogTitle)
    internal lateinit var dialogTitle: TextView
    @BindView(R.id.createWifiStep)
    internal lateinit var createWifiStep: TextView
    @BindView(R.id.nextBtn)
    internal lateinit var nextBtn: Button
    @BindView(R.id.showDlgLayout)
    internal lateinit var showDlgLayout: LinearLayout
    @BindView(R.id.tabLayout)
    internal lateinit var tabLayout: LinearLayout
    @BindView(R.id.topBtnLayout)
    internal lateinit var topBtnLayout: HorizontalScrollView

    /**
     * Holds the last tab handed in by clickTab so it can be deselected when another tab arrives.
     */
    private var selectedTab: TextView? = null
    @JvmField var scrollOffset: Float = 0.toFloat()
    private lateinit var header: LinkedHashMap<String, String>
    private var hasPrivilege: Boolean = false
    /**
     * True when any device in any list of deviceMap has isHasWifi; in the wizard pages it routes
     * next to the Wi-Fi step instead of the summary.
     */
    private var hasPendingDevice = false
    /**
     * Starts true and only getWifiSetting can set it to false; nothing sets it back to true.
     */
    private var isFirstRun = true
    /**
     * Tracks the picture on screen so a tap on the image opens the matching NotDHCPDlg; defaults
     * to GATEWAY until refreshData or clickTab sets it.
     */
    @JvmField var deviceType = DeviceType.GATEWAY
    private val displayTabList = ArrayList<Int>()
    private var pageStatus = PageStatus.NONE
    /**
     * An insertion-ordered map by default, replaced whole by the "deviceInfo" argument when one is
     * given.
     */
    @JvmField var deviceMap: MutableMap<DeviceType, MutableList<WizardDeviceInfo>> = LinkedHashMap()

    /**
     * One handler for two views; any other view id does nothing.
     */
    @OnClick
    fun changeImage(view: View) {
        when (view.id) {
            // Tapping the image opens NotDHCPDlg for four types; ROUTER and every other type open
            // no dialog.
            R.id.hardwareImg ->
                when (deviceType) {
                    DeviceType.GATEWAY -> NotDHCPDlg(mCtx, DeviceType.GATEWAY).show()
                    DeviceType.AP -> NotDHCPDlg(mCtx, DeviceType.AP).show()
                    DeviceType.SWITCH -> NotDHCPDlg(mCtx, DeviceType.SWITCH).show()
                    DeviceType.ACCS -> NotDHCPDlg(mCtx, DeviceType.ACCS).show()
                    else -> {
                    }
                }
            R.id.nextBtn ->
                when (pageStatus) {
                    // Wizard pages go to Wi-Fi creation when a Wi-Fi device is pending, otherwise
                    // straight to the summary with null for its two middle arguments.
                    PageStatus.CREATE_FIRST_ORG_SITE, PageStatus.CLICK_CREATE_ORG ->
                        if (hasPendingDevice) {
                            EventBusHolder.bus.post(FragmentEvent(WizardCreateWifiFrag.newInstance(pageStatus, deviceMap), false))
                        } else {
                            EventBusHolder.bus.post(FragmentEvent(WizardSummaryFrag.create(pageStatus, null,
                                null, deviceMap),
                                false))
                        }
                    // While isFirstRun is still true, a pending license warning shows
                    // InsufficientLicensesDlg with the current privilege; otherwise
                    // DeviceTypeConfig(null, true) is posted. Once isFirstRun is false, next leads
                    // to the Wi-Fi step.
                    PageStatus.ADD_DEVICE ->
                        if (isFirstRun) {
                            if (showLicenseDlg) InsufficientLicensesDlg(mCtx, pageStatus, hasPrivilege).show()
                            else EventBusHolder.bus.post(DeviceTypeConfig(null, true))
                        } else
                            EventBusHolder.bus.post(FragmentEvent(WizardCreateWifiFrag.newInstance(pageStatus, deviceMap), false))
                    // Same rule as ADD_DEVICE, except that the no-dialog case posts
                    // ToggleState(false, false, true).
                    PageStatus.HOME_ADD_DEVICE ->
                        if (isFirstRun) {
                            if (showLicenseDlg)
                                InsufficientLicensesDlg(mCtx, pageStatus, hasPrivilege).show()
                            else
                                EventBusHolder.bus.post(ToggleState(false, false, true))
                        } else
                            EventBusHolder.bus.post(FragmentEvent(WizardCreateWifiFrag.newInstance(pageStatus, deviceMap), false))
                    else ->
                        if (hasPendingDevice) {
                            // Any other status follows the same pending-Wi-Fi rule as the wizard
                            // pages.
                            EventBusHolder.bus.post(FragmentEvent(WizardCreateWifiFrag.newInstance(pageStatus, deviceMap), false))
                        } else {
                            EventBusHolder.bus.post(FragmentEvent(WizardSummaryFrag.create(pageStatus, null, null, deviceMap),
                                false))
                        }
                }
        }
    }

    @Subscribe
    fun checkIfShowLicenseDlg(event: VisibilityHolder) {
        showLicenseDlg = event.visible
    }

    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        // A null or empty list leaves hasPrivilege as it was, false unless an earlier event set
        // it.
        event.privileges?.let {
            if (it.isNotEmpty()) {
                // Write access to the licenses-and-inventory path built from the stored prefix is
                // what InsufficientLicensesDlg receives as hasPrivilege.
                hasPrivilege = PrivilegeUtils.hasPrivilege(it, PathUtils.appendSegment(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), "/licenses-and-inventory"), PrivilegeUtils.PrivilegeType.WRITE)
            }
        }
    }

    @Subscribe
    fun getWifiSetting(event: SsidGroupingParams) {
        // Events with enabled false are ignored entirely, including the notifyDone call.
        if (event.enabled) {
            try {
                var createNum = 0
                event.json?.run {
                    // Each JSON key is an index string whose value is parsed into WiFiAllConfig
                    // and tagged with that index; a key that is not a number makes toInt throw,
                    // and the exception lands in the catch below.
                    keys().asSequence().forEach {
                        val wifiAllConfig = Gson().fromJson(get(it).toString(), WiFiAllConfig::class.java).also { wifiAllConfig ->
                            wifiAllConfig.idx = it.toInt()
                        }
                        // Counts an entry only when it has an SSID and isCreatedByMobileOrWeb
                        // returns true. For example, three entries with one created give createNum
                        // 1, so isFirstRun stays true.
                        if (wifiAllConfig.getSsid()?.isCreatedByMobileOrWeb() == true) {
                            createNum++
                        }
                    }
                }
                // Without any created SSID the wizard still goes through the Wi-Fi step
                if (createNum == 0) {
                    isFirstRun = false
                }
                // Also runs when isFirstRun was already false from an earlier event, showing the
                // Wi-Fi step and the next label again.
                if (!isFirstRun) {
                    createWifiStep.visibility = View.VISIBLE
                    nextBtn.setText(R.string.next)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Posted after the parse whether it succeeded or threw.
            StringUtils.notifyDone(EventBusHolder.bus)
        }
    }

    @Subscribe
    fun clickTab(event: TabLabel) {
        selectedTab?.isSelected = false
        selectedTab = event.tabView
        // A label that matches none of the five ids leaves image, title and deviceType unchanged,
        // although selectedTab has already been replaced.
        when (event.label.toInt()) {
            R.string.sw -> {
                hardwareImg.setImageResource(R.drawable.hw_installation_switch_img)
                deviceType = DeviceType.SWITCH
                dialogTitle.setText(R.string.hardwareDlgSwTitle)
            }
            R.string.apBrief -> {
                hardwareImg.setImageResource(R.drawable.hw_installation_ap_img)
                deviceType = DeviceType.AP
                dialogTitle.setText(R.string.hardwareDlgApTitle)
            }
            R.string.accessory -> {
                hardwareImg.setImageResource(R.drawable.accessory_hw_installation_imh)
                deviceType = DeviceType.ACCS
                dialogTitle.setText(R.string.hardwareDlgAccsTitle)
            }
            R.string.router -> {
                hardwareImg.setImageResource(R.drawable.hw_installtion_mobile_router)
                deviceType = DeviceType.ROUTER
                dialogTitle.setText(R.string.hardwareDlgRouterTitle)
            }
            // The firewall tab stands for GATEWAY, GWH and SCR alike, but always sets deviceType
            // to GATEWAY.
            R.string.firewall -> {
                hardwareImg.setImageResource(R.drawable.hw_installation_gateway_img)
                deviceType = DeviceType.GATEWAY
                dialogTitle.setText(R.string.hardwareDlgGwTitle)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wizard_hardware, container, false)
        unBinder = ButterKnife.bind(this, view)
        // The context comes from the parent container, so the dialogs opened later use it.
        mCtx = container!!.context

        arguments?.apply {
            // "fromPage" must be present because it is cast to a non-null PageStatus; "deviceInfo"
            // is optional and leaves the empty default map.
            pageStatus = getSerializable("fromPage") as PageStatus
            getSerializable("deviceInfo")?.let {
                deviceMap = it as MutableMap<DeviceType, MutableList<WizardDeviceInfo>>
            }
            DebugLog.info(TAG, "deviceType= $deviceMap")
        }
        // The inner loop stops at the first Wi-Fi device in a list, but the outer loop goes on;
        // the flag is only ever set, never cleared.
        for (deviceKey in deviceMap.keys) {
            deviceMap[deviceKey]?.run {
                for (i in indices) {
                    if (get(i).isHasWifi) {
                        hasPendingDevice = true
                        break
                    }
                }
            }
        }
        // The header is chosen once here but sent only from refreshData. Add-device pages hide the
        // Wi-Fi step label and show done, while the wizard shows next.
        header = if (PageStatus.ADD_DEVICE == pageStatus || PageStatus.HOME_ADD_DEVICE == pageStatus) {
            createWifiStep.visibility = View.GONE
            nextBtn.setText(R.string.done)
            linkedMapOf(Pair("x-refer-page", PathUtils.appendSegmentWithSeparator(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), '/', "/add-devices")))
        } else {
            createWifiStep.visibility = View.VISIBLE
            nextBtn.setText(R.string.next)
            linkedMapOf(Pair("x-refer-page", "/mobile-app/wizard/devices"))
        }
        // The touch listener gets this fragment itself.
        showDlgLayout.setOnTouchListener(LedStatusTouchListener(this))
        return view
    }

    override fun refreshData() {
        // With one device type there are no tabs, so the bar is hidden and the picture is set
        // directly.
        if (deviceMap.size <= 1) {
            topBtnLayout.visibility = View.GONE
            // GWH, SCR and other types fall to the empty branch and keep the current picture and
            // title, yet still become deviceType below.
            when (deviceMap.keys.first()) {
                DeviceType.GATEWAY -> {
                    hardwareImg.setImageResource(R.drawable.hw_installation_gateway_img)
                    dialogTitle.setText(R.string.hardwareDlgGwTitle)
                }
                DeviceType.AP -> {
                    hardwareImg.setImageResource(R.drawable.hw_installation_ap_img)
                    dialogTitle.setText(R.string.hardwareDlgApTitle)
                }
                DeviceType.ROUTER -> {
                    hardwareImg.setImageResource(R.drawable.hw_installtion_mobile_router)
                    dialogTitle.setText(R.string.hardwareDlgRouterTitle)
                }
                DeviceType.SWITCH -> {
                    hardwareImg.setImageResource(R.drawable.hw_installation_switch_img)
                    dialogTitle.setText(R.string.hardwareDlgSwTitle)
                }
                DeviceType.ACCS -> {
                    hardwareImg.setImageResource(R.drawable.accessory_hw_installation_imh)
                    dialogTitle.setText(R.string.hardwareDlgAccsTitle)
                }
                else -> {

                }
            }
            deviceType = deviceMap.keys.first()
        } else {
            topBtnLayout.visibility = View.VISIBLE
            // Rebuilt on every call in a fixed order of router, firewall, switch, AP and
            // accessory, whatever the key order of deviceMap.
            displayTabList.clear()
            if (deviceMap.containsKey(DeviceType.ROUTER)) {
                displayTabList.add(R.string.router)
            }
            if (deviceMap.containsKey(DeviceType.GATEWAY) || deviceMap.containsKey(DeviceType.GWH) || deviceMap.containsKey(DeviceType.SCR)) {
                displayTabList.add(R.string.firewall)
            }
            if (deviceMap.containsKey(DeviceType.SWITCH)) {
                displayTabList.add(R.string.sw)
            }
            if (deviceMap.containsKey(DeviceType.AP)) {
                displayTabList.add(R.string.apBrief)
            }
            if (deviceMap.containsKey(DeviceType.ACCS)) {
                displayTabList.add(R.string.accessory)
            }
            tabLayout.removeAllViews()
            for (i in displayTabList.indices) {
                // The accessory tab appends the first accessory's model, giving "label:model".
                val title = if (displayTabList[i] == R.string.accessory) {
                    "${getString(displayTabList[i])}:${deviceMap[DeviceType.ACCS]?.get(0)?.modelName}"
                } else {
                    getString(displayTabList[i])
                }
                // The tab keeps the resource id as a string, which clickTab later reads back.
                val licenseTabView = LicenseTabView(mCtx, null, title, displayTabList[i].toString())
                tabLayout.addView(licenseTabView)
            }
            // Clicking the first tab makes the picture, title and deviceType match it at once.
            tabLayout.getChildAt(0).callOnClick()
        }
        // Only add-device pages that include an SCR device post the request headers; every other
        // case posts notifyDone instead.
        if ((PageStatus.ADD_DEVICE == pageStatus || PageStatus.HOME_ADD_DEVICE == pageStatus) && deviceMap.containsKey(DeviceType.SCR)) {
            EventBusHolder.bus.post(RequestHeaders(header, TAG))
        } else {
            StringUtils.notifyDone(EventBusHolder.bus)
        }
    }

    override fun onDestroyView() {
        // The bindings are released after the parent class has torn down the view.
        super.onDestroyView()
        unBinder.unbind()
    }

    companion object {
        // Writes the two arguments onCreateView reads back: "fromPage" and "deviceInfo".
        fun newInstance(fromPage: PageStatus, deviceInfo: Map<DeviceType, MutableList<WizardDeviceInfo>>) =
            WizardHardwareInstallFrag().apply {
                // The map is cast to Serializable before storing, so a map that is not
                // serializable fails here with a ClassCastException.
                arguments = Bundle().apply {
                    putSerializable("fromPage", fromPage)
                    putSerializable("deviceInfo", deviceInfo as java.io.Serializable)
                }
            }
    }
}
