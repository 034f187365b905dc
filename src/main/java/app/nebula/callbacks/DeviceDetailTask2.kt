/*
 * Runs one fragment update on a DeviceDetailFrag, chosen by the mode passed in at construction.
 * Mode 2 sets the site buttons, starts the firmware-upgrade progress and stats timers, posts a UI
 * task and fills the band-flex label. Mode 3 requests configuration status in a way that depends
 * on the device type. Modes 4 to 6 fill the CPU, memory, port, usage and WAN views from data
 * already loaded. The fragment's fields hold all the state these branches read and write.
 */
package app.nebula.callbacks

import app.api.NebulaRequests
import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.telvetor.nebula.DeviceDetailFrag
import com.telvetor.nebula.FwUpgradeNowFrag
import com.telvetor.nebula.R
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.UsageChartInfo
import java.util.Date
import java.util.Timer
import org.json.JSONArray
import org.json.JSONObject
import app.portmap.view.LicenseTabView

/**
 * Modes 0 to 6 each have their own branch in run, and any other value rebuilds the slot tab strip.
 */
class DeviceDetailTask2(val frag: DeviceDetailFrag, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 only shows the stack scroll view and leaves its tabs as they are.
            0 -> { frag.swStackScrollView.visibility = View.VISIBLE }
            1 -> {
                // The cast is unchecked, so a tagList that is not an ArrayList throws
                // ClassCastException here.
                EventBusHolder.bus.post(FragmentEvent(FwUpgradeNowFrag.newInstance(frag.tagList as ArrayList<DeviceDetailInfo?>, frag.deviceInfo?.commonInfo?.deviceType), true))
            }
            2 -> {
                // A null site list counts as zero sites, so the move button stays hidden.
                val site = frag.siteList?.size ?: 0
                // Moving needs at least two sites, permission to add devices and no switch-stack
                // status.
                if (site > 1 && frag.canAddDevices && frag.deviceInfo?.swStackStatus == null) {
                    frag.moveToSiteBtn.visibility = View.VISIBLE
                }else{
                    frag.moveToSiteBtn.visibility = View.GONE
                }
                // Removing needs the same permission and no stack status, but does not depend on
                // the number of sites.
                if (frag.deviceInfo?.swStackStatus == null && frag.canAddDevices) {
                    frag.removeFromSiteBtn.visibility = View.VISIBLE
                }else{
                    frag.removeFromSiteBtn.visibility = View.GONE
                }
                if (frag.isUpgrading) {
                    var progressWidth = 0.0
                    // The timeout and starting width are set only while no refresh timer exists,
                    // so running mode 2 again during an upgrade keeps the values the running timer
                    // uses.
                    if (frag.refreshTimer == null) {
                        if (frag.firmProgressMap[frag.deviceId] == null){
                            // The map's time is in seconds and is scaled to milliseconds, so time
                            // 300 gives 300000; with no "default" entry the timeout is 420000.
                            frag.upgradeTimeoutMs = if(frag.firmUpgradeMap["default"] == null) 420000 else frag.firmUpgradeMap["default"]!!.time*1000
                            val type = frag.deviceInfo?.commonInfo?.deviceType?.value
                            // An entry for the device type overrides the duration; without one,
                            // the duration equals the timeout.
                            frag.upgradeDurationMs = if(frag.firmUpgradeMap[type] == null) frag.upgradeTimeoutMs else 1000*frag.firmUpgradeMap[type]!!.time
                            progressWidth = 0.0
                        }else{
                            // A saved progress entry resumes from its remaining time and bar width
                            // instead of starting from zero.
                            frag.upgradeTimeoutMs = frag.firmProgressMap[frag.deviceId]!!.leftTime
                            progressWidth = frag.firmProgressMap[frag.deviceId]!!.progressWidth
                        }
                        frag.upgradeProgressWidth = progressWidth
                    }
                    // A timeout of zero or less, such as a used-up saved leftTime, marks the
                    // upgrade failed and only refreshes the status colour without starting any
                    // timer.
                    frag.isFwUpgradeFailed = (frag.upgradeTimeoutMs <= 0)
                    if (frag.isFwUpgradeFailed) {
                        frag.updateDeviceStatus(frag.deviceInfo?.connection?.lightColor)
                    } else {
                        if (frag.refreshTimer == null) {
                            frag.progressBarBg.visibility = View.VISIBLE
                            frag.upgradeStartTime = Date().time
                            (frag.progressBar.background as AnimationDrawable).also { it.setEnterFadeDuration(10); it.setExitFadeDuration(2000) }.start()
                            frag.updateProgressBar(true)
                            // The daemon timer runs DeviceDetailUiTask every animationIntervalMs,
                            // after a first delay of the same length; the null check above keeps a
                            // second one from starting.
                            frag.refreshTimer = Timer(true)
                            frag.refreshTimer?.schedule(DeviceDetailUiTask(frag), frag.animationIntervalMs.toLong(), frag.animationIntervalMs.toLong())
                        }
                        // The stats timer is created only once and runs TaskRefresh every
                        // reconnectDelayMs.
                        if (frag.statsTimer == null) {
                            frag.statsTimer = Timer(true)
                            frag.statsTimer?.schedule(TaskRefresh(frag), frag.reconnectDelayMs.toLong(), frag.reconnectDelayMs.toLong())
                        }
                    }
                }
                // An empty DeviceDetailInfo stands in for a missing one, so the posted runnable
                // always gets an object.
                val detailInfo = frag.deviceInfo ?: DeviceDetailInfo()
                // Skips posting UI work while the fragment is paused; a null activity also drops
                // it.
                if (!frag.paused) {
                    frag.activity?.runOnUiThread(UiTaskRunnable(0, detailInfo, frag))
                }

                // The first slot whose idx matches selectedSlotIdx sets the label: band50 and
                // band60 map to strings, and any other band gives an empty label. If no slot
                // matches, pendingDeviceTag and the layout keep their earlier state.
                for (i in 0 until frag.bandFlexSlots.size) {
                    if(frag.bandFlexSlots[i].idx == frag.selectedSlotIdx){
                        frag.pendingDeviceTag = when(frag.bandFlexSlots[i].band){
                            "band50" -> frag.mCtx.getString(R.string.bandFlex5)
                            "band60" -> frag.mCtx.getString(R.string.bandFlex6)
                            else -> ""
                        }
                        frag.bandFlexLayout.visibility = View.VISIBLE
                        frag.bandFlexText.setText(frag.pendingDeviceTag)
                        break
                    }
                }

                // The message shows whenever a slot is selected and the label is not the bandFlex6
                // string, including when it kept an older value.
                if (frag.selectedSlotIdx != -1 && frag.pendingDeviceTag != frag.mCtx.getString(R.string.bandFlex6)) {
                    frag.ap6eMsgText.visibility = View.VISIBLE
                } else {
                    frag.ap6eMsgText.visibility = View.GONE
                }
            }
            3 -> {
                val deviceType: DeviceCommonInfo.DeviceType? = frag.deviceInfo?.commonInfo?.deviceType
                // SCR maps to 1, GWH to 2, and every other type, including null, to 0.
                val gwCompatibleType = when (deviceType) {
                    DeviceCommonInfo.DeviceType.SCR -> 1
                    DeviceCommonInfo.DeviceType.GWH -> 2
                    else -> 0
                }
                when(gwCompatibleType) {
                    1 -> try {
                        var jsonObject = JSONObject()
                        val endTime: Long = Date().time
                        // The window covers the last 24 hours, which is 86400000 ms before now.
                        val startTime: Long = endTime - 24 * 60 * 60 * 1000
                        jsonObject.put("start_time", startTime)
                        jsonObject.put("end_time", endTime)
                        var jsonArray = JSONArray()
                        jsonArray.put("configuration_status")
                        jsonObject.put("features", jsonArray)
                        NebulaRequests.ScrMonitoringRequest(frag.mCtx).run {
                            // The SCR response goes to ScrConfigCallback.
                            this.addHeaders(frag.header as Map<String, Any>)
                            this.jsonBody = jsonObject
                            this.pageName = frag.TAG
                            this.listener = ScrConfigCallback(frag)
                            execute()
                        }
                    } catch (e: Exception) {
                        // An exception while building or sending is only printed, so no callback
                        // follows.
                        e.printStackTrace()
                    }
                    2 -> {
                        try {
                            // The counter is raised before the request is built, and the GWH
                            // response goes to DeviceDetailResponseHandler.
                            frag.pendingPortApiCount++
                            val jsonObject = JSONObject()
                            val endTime: Long = Date().time
                            val startTime: Long = endTime - 24 * 60 * 60 * 1000
                            jsonObject.put("start_time", startTime)
                            jsonObject.put("end_time", endTime)
                            val jsonArray = JSONArray()
                            jsonArray.put("configuration_status")
                            jsonObject.put("features", jsonArray)
                            NebulaRequests.GwhMonitoringRequest(frag.mCtx).run {
                                this.addHeaders(frag.header as Map<String, Any>)
                                this.jsonBody = jsonObject
                                this.pageName = frag.TAG
                                this.listener = DeviceDetailResponseHandler(frag)
                                execute()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {
                        // A missing device type is treated as AP.
                        val devType: DeviceCommonInfo.DeviceType = frag.deviceInfo?.commonInfo?.deviceType ?: DeviceCommonInfo.DeviceType.AP
                        frag.loadConfigStatus(devType)
                    }
                }
            }
            4 -> {
                frag.cpuUsageLayout.visibility = View.VISIBLE
                // Mode 4 shows both usage layouts with empty text.
                frag.cpuUsageText.setText("")
                frag.memoryUsageLayout.visibility = View.VISIBLE
                frag.memoryUsageText.setText("")
            }
            5 -> {
                // A missing gwhDetailInfo gives empty strings and an empty port map.
                frag.updateConfigStatus(frag.gwhDetailInfo?.configurationStatus ?: "")
                frag.portViewInfo.gwPortStatus = frag.gwhDetailInfo?.portsStatus ?: LinkedHashMap()
                val cpuUsage = frag.gwhDetailInfo?.systemLoading?.cpuUsage ?: ""
                val memoryUsage = frag.gwhDetailInfo?.systemLoading?.memoryUsage ?: ""
                frag.cpuUsageLayout.visibility = View.VISIBLE
                // The percent sign is added only to a non-empty value, so "42" shows as "42%".
                frag.cpuUsageText.setText(if (cpuUsage == "") "" else "$cpuUsage%")
                frag.memoryUsageLayout.visibility = View.VISIBLE
                frag.memoryUsageText.setText(if (memoryUsage == "") "" else "$memoryUsage%")
            }
            6 -> {
                // Sorting by key fixes which port counts as the last non-zero one.
                val ports = frag.scrDeviceInfo?.usage?.ports?.toSortedMap()
                var usageInfo: UsageChartInfo? = null
                // The last port (in key order) with a non-zero total is shown
                ports?.let {
                    it.forEach { port ->
                        if (port.value.total.toInt() != 0) {
                            usageInfo = it[port.key]
                        }
                    }
                }
                // usageInfo stays null when there are no ports or every total is zero.
                frag.updateUsageChart(usageInfo)
                frag.portViewInfo.gwPortStatus = frag.scrDeviceInfo?.portsStatus ?: LinkedHashMap()
                frag.updateConfigStatus(frag.scrDeviceInfo?.configurationStatus?: "")
                // WAN interfaces are drawn only when the list exists.
                frag.scrDeviceInfo?.wanStatus?.interfaces?.let { frag.renderWanInterfaces(it, true) }
            }
            else -> {
                frag.swStackScrollView.visibility = View.VISIBLE
                // Builds one tab per portLinkList key, labelled "Slot <key>", and selects and
                // stores the tab that matches selectedPortIndex.
                frag.swStackTabLayout.removeAllViews()
                frag.portViewInfo.portLinkList.keys.forEach { slot ->
                    val tab = LicenseTabView(frag.mCtx, null, "Slot $slot", slot)
                    if(slot == frag.selectedPortIndex) {
                        tab.isSelected = true
                        frag.selectedPortTab = tab
                    }
                    frag.swStackTabLayout.addView(tab)
                }
            }
        }
    }
}
