/*
 * A wizard step that offers a firmware upgrade for the devices picked earlier, sends the upgrade
 * request, then switches to a video layout and routes the user to the next wizard page. Its
 * arguments carry the source page and a map from device type to device lists, and onCreateView
 * turns the source page into the x-refer-page header that both network requests here carry. Much
 * of the flow runs over the Otto bus: events set stable mode, unlock the Next button with a
 * countdown, report privileges and SSID groups, and this fragment posts FragmentEvent to move on.
 * Next submits the upgrade while the content layout shows, and calls navigateAfterDevices once
 * showVideoUpgrade has hidden it.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.api.OrganizationApi
import app.api.SiteApi
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DeviceTypeConfig
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EnabledHolder2
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.FwUpgradeTask
import app.nebula.callbacks.IntPair
import app.nebula.callbacks.LicenseInfoCallback3
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.RequestHeaders
import app.nebula.callbacks.SsidGroupingParams
import app.nebula.callbacks.StatusFlag
import app.nebula.callbacks.ToggleState
import app.nebula.callbacks.WizardFwUpgradeCallback
import com.google.gson.Gson
import com.squareup.otto.Produce
import com.squareup.otto.Subscribe
import com.viewpagerindicator.IconPageIndicator
import com.telvetor.nebula.WizardCreateOrgSiteFrag.PageStatus
import com.telvetor.nebula.dialog.InsufficientLicensesDlg
import com.telvetor.nebula.dialog.WizardFwUpgradeMenuDlg
import com.telvetor.nebula.model.AddDeviceInfo
import com.telvetor.nebula.model.AddDeviceInfo.DeviceType
import com.telvetor.nebula.model.WiFiAllConfig
import com.telvetor.nebula.model.WizardDeviceInfo
import text.StringUtils
import java.io.Serializable
import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONObject
import bus.BusRegistrar
import app.ui.WizardPagerAdapter
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils

/**
 * Wizard韌體升級頁
 */
class WizardFwUpgradeFrag : BaseEventFragment() {
    // 來源頁面
    @JvmSuppressWildcards
    var pageStatus: PageStatus = PageStatus.NONE

    // 裝置類型
    @JvmSuppressWildcards
    var deviceInfoMap: Map<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>> = mutableMapOf()

    lateinit var unBinder: Unbinder
    lateinit var mCtx: Context
    /**
     * Set once in onCreateView and added to the firmware upgrade and license overview requests, so
     * clickNext and refreshData depend on the view having been created first.
     */
    lateinit var header: LinkedHashMap<String, String>

    // 是否使用Stable，預設使用
    var stable = true

    /**
     * Countdown shown as the secToGo text on a disabled Next button; overwritten by each
     * StatusFlag while the button is still disabled, and also sent out by sendVideoPlayTime.
     */
    var secondsLeft = 5
    /**
     * Write privilege on the org's licenses-and-inventory page, handed to InsufficientLicensesDlg;
     * it stays false until a non-empty privilege list arrives.
     */
    var licensed = false
    /**
     * Decides in getWifiSetting whether the insufficient licenses dialog shows instead of the
     * normal next-step event; exposed as a plain Java field.
     */
    @JvmField var showLicenseDlg = false

    // 影片播放時間
    var videoPlayTime = 0

    @BindView(R.id.fwUpgradeContentLayout)
    lateinit var fwUpgradeContentLayout: ConstraintLayout

    @BindView(R.id.fwUpgradeVideoLayout)
    lateinit var fwUpgradeVideoLayout: ConstraintLayout

    @BindView(R.id.stepLayout)
    lateinit var stepLayout: LinearLayout

    @BindView(R.id.createWifiStep)
    lateinit var createWifiStep: TextView

    @BindView(R.id.titleText)
    lateinit var titleText: TextView

    @BindView(R.id.pager)
    lateinit var mPager: ViewPager

    @BindView(R.id.indicator)
    lateinit var pageIndicator: IconPageIndicator

    @BindView(R.id.nextBtn)
    lateinit var nextBtn: Button

    @BindView(R.id.selectText)
    lateinit var selectText: TextView

    @BindView(R.id.fwWarningMsg)
    lateinit var fwWarningMsg: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mView = inflater.inflate(R.layout.fragment_wizard_fwupgrade, container, false)
        unBinder = ButterKnife.bind(this, mView)
        // The context comes from the container, so mCtx is only usable after onCreateView has run.
        mCtx = container!!.context

        arguments?.apply {
            // 接收fromPage，收到Wizard Add Device或是Home Add Device的資訊
            pageStatus = getSerializable("fromPage") as PageStatus

            // 查看首頁高一層級，選了哪個裝置類型
            @Suppress("UNCHECKED_CAST")
            if (getSerializable("deviceType") != null) {
                // Without this key the empty default map stays, and clickNext then finds no device
                // type and goes straight to hardware installation.
                deviceInfoMap = getSerializable("deviceType") as MutableMap<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>>
            }

            DebugLog.info(TAG, "deviceType= $deviceInfoMap")
        }
        // Both add-device sources hide the create-WiFi step and use a site-scoped refer page, e.g.
        // org o1 and site s1 give "/mobile-app/o1/s1/add-devices"; every other source uses the
        // fixed wizard path.
        if (pageStatus == PageStatus.ADD_DEVICE || pageStatus == PageStatus.HOME_ADD_DEVICE) {
            createWifiStep.visibility = View.GONE
            // 取相關refer page
            header = linkedMapOf("x-refer-page" to "/mobile-app/" + PreferenceStore.getOrgId() + '/' +
                    PreferenceStore.getSiteId() + "/add-devices")

        } else {
            createWifiStep.visibility = View.VISIBLE
            // 取相關refer page
            header = linkedMapOf("x-refer-page" to "/mobile-app/wizard/devices")
        }


        val pagerAdapter = WizardPagerAdapter(childFragmentManager)
        pager.adapter = pagerAdapter
        pageIndicator.setViewPager(pager)
        pageIndicator.setCurrentItem(0)

        // page change listener
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            // Positions 0 to 3 keep Next hidden; only position 4 shows it, labelled next when
            // enabled, or e.g. the secToGo text with 5 while disabled and secondsLeft is 5.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0->{
                        // 第一頁，隱藏Next button
                        nextButton.visibility = View.GONE
                    }
                    1, 2, 3->{
                        // 其他頁次隱藏Next button
                        nextButton.visibility = View.GONE
                    }
                    4->{
                        // 最後一頁，顯示Next button
                        nextButton.visibility = View.VISIBLE
                        if (nextButton.isEnabled) {
                            nextButton.setText(R.string.next)
                        } else {
                            nextButton.text = getString(R.string.secToGo, secondsLeft)
                        }
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    @OnClick
    fun clickNext() {
        // A visible content layout means the upgrade choice is still pending; otherwise the video
        // layout is up and Next just moves on.
        if (fwUpgradeContentLayout.visibility == View.VISIBLE) {
            // 僅更新勾選的裝置類型
            var hasSelectDeviceType = false

            if (!deviceInfoMap.isNullOrEmpty()) {
                // 僅需更新deviceInfoMap中出現的裝置類型
                hasSelectDeviceType = !(!stable && deviceInfoMap.get(AddDeviceInfo.DeviceType.SCR)?.size ?: 0 <= 0)
            }

            if (hasSelectDeviceType) {
                BusRegistrar.postToBus(EventBusHolder.bus)
                try {
                    val params = JSONObject().apply {
                        // Example body: stable with {AP:[a,b], SCR:[c]} gives force true, track
                        // STABLE and device_ids [a,b,c] in map key order; stable off gives no
                        // track key and device_ids [c]. IDs are not de-duplicated.
                        put("force", true)
                        val jsonArray = JSONArray()
                        if (stable) {
                            put("track", "STABLE")
                            // 以deviceInfoMap中的DeviceType更新裝置
                            deviceInfoMap.keys.forEach { deviceType ->
                                val deviceList = deviceInfoMap.get(deviceType)
                                if (deviceList.isNullOrEmpty().not()) {
                                    for (i in deviceList!!.indices) {
                                        jsonArray.put(deviceList[i].deviceId)
                                    }
                                }
                            }
                        } else {
                            // 僅更新掃描器
                            val deviceList = deviceInfoMap[DeviceType.SCR]
                            if (deviceList.isNullOrEmpty().not()) {
                                for (i in deviceList!!.indices) {
                                    jsonArray.put(deviceList[i].deviceId)
                                }
                            }
                        }
                        put("device_ids", jsonArray)
                    }
                    DebugLog.info(TAG, "UpgradeFirmwareInWizard param = $params")
                    val request = SiteApi.FirmwareUpgradeRequest(mCtx)
                    request.addHeaders(header)
                    request.jsonBody = params
                    // WizardFwUpgradeCallback receives the response with a reference to this
                    // fragment.
                    request.listener = WizardFwUpgradeCallback(this)
                    request.execute()
                } catch (e: Exception) {
                    e.printStackTrace()
                    (activity)?.runOnUiThread(FwUpgradeTask(this, 0))
                }
            } else {
                // show next fragment
                showHardwareInstall()
            }
        } else {
            // 影片頁顯示中，換下一頁
            // 裝置是AP或SW或GW 進入統一注冊頁 否則進入創建wifi頁
            navigateAfterDevices()
        }
    }

    companion object Factory {
        /**
         * Packs the source page and device map into the arguments that onCreateView reads back
         * under the same keys.
         */
        fun newInstance(fromPage: PageStatus, deviceType: MutableMap<AddDeviceInfo.DeviceType, MutableList<WizardDeviceInfo>>): WizardFwUpgradeFrag {
            return WizardFwUpgradeFrag().apply {
                val args = Bundle().apply {
                    putSerializable("fromPage", fromPage)
                    putSerializable("deviceType", deviceType as Serializable)
                }
                arguments = args
            }
        }

        /**
         * Swaps the content layout for the video layout and hides the step bar, so the next
         * clickNext takes the navigateAfterDevices branch.
         */
        fun showVideoUpgrade(frag: WizardFwUpgradeFrag) {
            (frag.fwUpgradeContentLayout).visibility = View.GONE
            (frag.titleText).setText(R.string.upgradeDevice)
            (frag.stepLayout).visibility = View.GONE
            (frag.fwUpgradeVideoLayout).visibility = View.VISIBLE
            frag.nextButton?.apply {
                visibility = View.GONE
                // A disabled button lets getEnableNextBtnStatus accept StatusFlag events again to
                // run the countdown.
                isEnabled = false
            }
            StringUtils.postToBus(EventBusHolder.bus)
        }
    }

    val pager: ViewPager
        get() = mPager

    override fun refreshData() {
        when (pageStatus) {
            // 從一開始的Create New Org進來
            PageStatus.CREATE_FIRST_ORG_SITE, PageStatus.CLICK_CREATE_ORG -> {
                StringUtils.postToBus(EventBusHolder.bus)
            }
            else -> {
                // 發signal給MainActivity顯示loading progress bar
                EventBusHolder.bus.post(DialogShownEvent())

                // Asks only for the overview field; LicenseInfoCallback3 handles the answer with
                // this fragment.
                val params = JSONObject().apply {
                    try {
                        put("display_fields", JSONArray().apply {
                            put("overview")
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val request = OrganizationApi.GetLicenseOverview(mCtx)
                request.addHeaders(header)
                request.jsonBody = params
                request.pageName = TAG
                request.listener = LicenseInfoCallback3(this)
                request.execute()
            }
        }
    }

    val nextButton: Button
        get() = nextBtn

    /**
     * 選完裝置後要流到哪一個 step
     */
    fun navigateAfterDevices() {
        // Missing types count as 0; SCR is not counted, so a map holding only scanners takes the
        // first branch.
        val apCount = deviceInfoMap[DeviceType.AP]?.size ?: 0
        val swCount = deviceInfoMap[DeviceType.SWITCH]?.size ?: 0
        val gwCount = deviceInfoMap[DeviceType.GATEWAY]?.size ?: 0
        val srCount = deviceInfoMap[DeviceType.ROUTER]?.size ?: 0
        val arCount = deviceInfoMap[DeviceType.ACCS]?.size ?: 0
        // 點 Create New Org 進來選 添加裝置或創建wifi
        if (apCount == 0 && swCount == 0 && gwCount == 0 && srCount == 0 && arCount == 0) {
            if (pageStatus == PageStatus.ADD_DEVICE || pageStatus == PageStatus.HOME_ADD_DEVICE) {
                EventBusHolder.bus.post(RequestHeaders(header, TAG))
            } else {
                // 創建wifi頁
                EventBusHolder.bus.post(FragmentEvent(WizardCreateWifiFrag
                    .newInstance(pageStatus, deviceInfoMap), false))
            }
        } else {
            // 硬體保固註冊頁
            showHardwareInstall()
        }
    }

    @Subscribe
    fun getEnableNextBtnStatus(statusFlag: StatusFlag) {
        DebugLog.info(TAG, "second = ${statusFlag.count}")
        // Once enabled, further StatusFlag events are ignored, so secondsLeft freezes at the count
        // that enabled the button.
        if (!nextButton.isEnabled) {
            nextButton.isEnabled = statusFlag.enabled
            secondsLeft = statusFlag.count
            // Only on the adapter's last page is Next shown; with no adapter the target is -1,
            // which never matches.
            if (pager.currentItem == (pager.adapter?.getCount() ?: 0) - 1) {
                nextButton.visibility = View.VISIBLE
                if (nextButton.isEnabled) {
                    nextButton.setText(R.string.next)
                } else {
                    nextButton.text = getString(R.string.secToGo, secondsLeft)
                }
            }
        }
    }

    /**
     * EventBus->取得LicenseInfoCallback回傳的授權資訊
     * @param event 收到消息後的callback
     */
    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        // A null list returns at once and an empty one leaves licensed unchanged; only a non-empty
        // list recomputes it for the current org.
        val privileges = event.privileges ?: return
        if (privileges.isNotEmpty()) {
            val privilegeKey = "/mobile-app/${PreferenceStore.getOrgId()}/licenses-and-inventory"
            licensed = PrivilegeUtils.hasPrivilege(privileges, privilegeKey, PrivilegeUtils.PrivilegeType.WRITE)
        }
    }

    /**
     * EventBus->取得使用者選擇的韌體模式
     */
    @Subscribe
    fun getUserSelect(enabledHolder2: EnabledHolder2) {
        // Stable off shows the warning, and clickNext then upgrades only scanner devices.
        stable = enabledHolder2.enabled
        if (stable) {
            // 使用者選擇stable模式
            selectText.setText(R.string.yes)
            fwWarningMsg.visibility = View.GONE
        } else {
            selectText.setText(R.string.no)
            fwWarningMsg.visibility = View.VISIBLE
        }
    }

    /**
     * EventBus->取得WiFi Grouping回傳的SSID資料
     * 依據SSID數量來決定下一個頁面
     */
    @Subscribe
    fun getWifiSetting(ssidGroup: SsidGroupingParams) {
        // A disabled group is ignored entirely, with no navigation.
        if (!ssidGroup.enabled) { return }

        try {
            var ssidCount = 0
            ssidGroup.json?.keys()?.forEach { ssidIndex ->
                val wiFiAllConfig = Gson().fromJson(ssidGroup.json!!.get(ssidIndex).toString(), WiFiAllConfig::class.java)
                // Each JSON key must parse as an integer; a non-numeric key throws, the catch
                // below logs it and nothing is posted.
                wiFiAllConfig.idx = ssidIndex.toInt()
                // 只計算已建立的SSID
                if (wiFiAllConfig.ssid?.isCreatedByMobileOrWeb() == true) {
                    ssidCount++
                }
            }
            // No counted SSID always opens create-WiFi; otherwise ADD_DEVICE posts
            // DeviceTypeConfig and other sources post ToggleState, unless showLicenseDlg puts the
            // license dialog first.
            if (ssidCount == 0) {
                // 0筆SSID表示尚未建立過SSID，跳至Wizard Create Wifi頁
                EventBusHolder.bus.post(FragmentEvent(WizardCreateWifiFrag
                    .newInstance(pageStatus, deviceInfoMap), false))
            } else if (pageStatus == PageStatus.ADD_DEVICE) {
                // 執行到此段代表曾經建立過SSID，並且是由Add Device流入
                if (showLicenseDlg) {
                    // 顯示授權不足的dialog
                    InsufficientLicensesDlg(mCtx, pageStatus, licensed).show()
                } else {
                    EventBusHolder.bus.post(DeviceTypeConfig(null, true))
                }
            } else {
                // 從Home Add device去設定頁
                if (showLicenseDlg) {
                    // 顯示授權不足的dialog
                    InsufficientLicensesDlg(mCtx, pageStatus, licensed).show()
                } else {
                    EventBusHolder.bus.post(ToggleState(false, false, true))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @OnClick
    fun showSelectMenu() {
        // The dialog starts from the current stable value; the choice comes back through
        // getUserSelect.
        WizardFwUpgradeMenuDlg(mCtx, stable).show()
    }

    /**
     * 顯示硬體安裝頁
     */
    fun showHardwareInstall() {
        EventBusHolder.bus.post(FragmentEvent(WizardHardwareInstallFrag
            .newInstance(pageStatus, deviceInfoMap), false))
    }

    @Subscribe
    fun saveVideoPlayTime(intPair: IntPair) {
        // Only the first value is kept; the second value of the pair is ignored here.
        videoPlayTime = intPair.first
    }

    @Produce
    fun sendVideoPlayTime(): IntPair = IntPair(videoPlayTime, secondsLeft)
}
