/*
 * Runs one step of the client detail screen's update, chosen by caseId, against a ClientDetailFrag
 * whose fields and views it reads and changes directly. Case 1 does most of the work. It picks the
 * newest entry in clientsForType that matches the client, copies that entry's MAC and IP into
 * clientData, and fills the fields for the device type. It then builds the connected-device label
 * and starts requests for app usage and, when hasScrGateway is set, for event charts, threat
 * management and SCR monitoring. The other cases switch charts to a no-data state, redraw the
 * threat pie, or leave the screen after an unblock. Fragment state such as pendingRequests,
 * cfReportLoaded, threatCategories and clientData is shared with the callbacks attached here.
 */
package app.nebula.callbacks

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.api.NebulaApi
import app.api.NebulaRequests2
import app.api.SiteApi
import app.util.DebugLog
import com.telvetor.nebula.ClientDetailFrag
import com.telvetor.nebula.R
import com.telvetor.nebula.model.ApClient
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.ClientsForType
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.GwClient
import com.telvetor.nebula.model.GwFlexClient
import com.telvetor.nebula.model.ScrClient
import com.telvetor.nebula.model.SwClient
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * A Runnable that carries the fragment and a case number. Because run() changes views directly, it
 * must execute on the thread that owns those views.
 */
class ClientDetailTask(private val fragment: ClientDetailFrag, val caseId: Int):Runnable  {
    override fun run() {
        when (caseId) {
            // Case 1 refreshes the whole detail view from the loaded client list and starts the
            // follow-up network requests.
            1 -> {
                // Holds the newest matching entry, and lastSeven holds its lastSeen. lastSeven
                // starts at 0 and a null lastSeen counts as 0, so an entry whose lastSeen is null
                // or 0 is never chosen.
                var latestClientsFroDevice: ClientsForType? = null
                var lastSeven: Long = 0
                // When the list is null, all of case 1 except the refresh and loading cleanup at
                // the end is skipped.
                if (fragment.clientsForType != null) {
                    for (i in fragment.clientsForType!!.indices) {
                        // An entry matches only when both the connected device id and the MAC
                        // address equal those in clientData.
                        if (fragment.clientData.connectToDeviceId == fragment.clientsForType!![i].connectToDeviceId &&
                                fragment.clientData.macAddress == fragment.clientsForType!![i].macAddress
                        ) {

                            // The strict less-than keeps the earlier entry on a tie. For example,
                            // lastSeen values 100, 250, 250 and null select the first entry with
                            // 250.
                            if (lastSeven < if (fragment.clientsForType!![i].lastSeen == null) 0L else fragment.clientsForType!![i].lastSeen!!) {
                                lastSeven = if (fragment.clientsForType!![i].lastSeen == null) 0L else fragment.clientsForType!![i].lastSeen!!
                                latestClientsFroDevice = fragment.clientsForType!![i]

                                // Values are copied only when non-empty, so a blank field never
                                // overwrites a known one. If the newest entry has an empty IP, the
                                // IP from an older entry that was newest at its turn stays in
                                // place.
                                if (!fragment.clientsForType!![i].macAddress.isNullOrEmpty()) {
                                    fragment.clientData!!.macAddress = fragment.clientsForType!![i].macAddress
                                }

                                if (!fragment.clientsForType!![i].ipAddress.isNullOrEmpty()) {
                                    fragment.clientData!!.ipAddress = fragment.clientsForType!![i].ipAddress
                                }
                            }
                        }
                    }

                    // Set only by the gateway-type branches. Later it shapes the app-usage
                    // client_id and is passed to getUsage.
                    var gwInterface: String? = null

                    // Each branch casts the chosen entry to the subclass for its device type, so
                    // it relies on the list holding that subclass for that type. Types not listed
                    // change nothing here.
                    when (fragment.clientData!!.connectToDeviceType) {
                        DeviceCommonInfo.DeviceType.AP -> {
                            fragment.connectDeviceLabel.setText(R.string.connectedDevice)
                            fragment.osLayout.setVisibility(View.VISIBLE)
                            // For an AP, usage is loaded without an interface. The SSID name falls
                            // back to "" when absent.
                            if (latestClientsFroDevice != null) {
                                fragment.getUsage()

                                val apCliData = latestClientsFroDevice as ApClient
                                fragment.osText.setText(apCliData.hostInfo?.os)

                                var signal = apCliData.wifiInfo?.signal
                                fragment.showWifiSignal(apCliData.ssid?.name ?: "", signal)
                            } else {
                                // With no match, the Wi-Fi fields show "-" and the usage area
                                // shows its no-data state instead of a chart.
                                fragment.osText.setText("")

                                fragment.wifiSignalLabel.setVisibility(View.VISIBLE)
                                fragment.wifiSignalText.setVisibility(View.VISIBLE)
                                fragment.wifiSignalText.setText("-")

                                fragment.connectWifiLabel.setVisibility(View.VISIBLE)
                                fragment.connectWifiText.setVisibility(View.VISIBLE)
                                fragment.connectWifiText.setText("-")

                                fragment.usageLayout.setVisibility(View.VISIBLE)
                                fragment.usageNoDataImg.setVisibility(View.VISIBLE)
                                fragment.usageNoDataText.setVisibility(View.VISIBLE)
                                fragment.usageLoading.setVisibility(View.GONE)
                                fragment.lineChartLayout.setVisibility(View.GONE)
                            }
                        }

                        // Gateways show an interface label and keep the interface for the usage
                        // request. No Wi-Fi signal is shown for them.
                        DeviceCommonInfo.DeviceType.GATEWAY, DeviceCommonInfo.DeviceType.GWH -> {
                            fragment.connectDeviceLabel.setText(R.string.connectedDeviceInterface)
                            fragment.osLayout.setVisibility(View.VISIBLE)

                            if (latestClientsFroDevice != null) {
                                var gwCliData = latestClientsFroDevice as GwClient
                                fragment.osText.setText(gwCliData.hostInfo?.os)

                                gwInterface = gwCliData.gwInterface
                            } else {
                                fragment.osText.setText("")

                                // With no match, the gateway app-usage loader is turned off and
                                // usage switches to its no-data state.
                                fragment.showGwAppLoading(false)
                                fragment.usageLayout.setVisibility(View.VISIBLE)
                                fragment.usageLoading.setVisibility(View.GONE)
                                fragment.usageNoDataImg.setVisibility(View.VISIBLE)
                                fragment.usageNoDataText.setVisibility(View.VISIBLE)
                                fragment.lineChartLayout.setVisibility(View.GONE)
                            }
                        }

                        // A GW_FLX client shows a signal but passes null for the SSID name.
                        DeviceCommonInfo.DeviceType.GW_FLX -> {
                            fragment.connectDeviceLabel.setText(R.string.connectedDeviceInterface)
                            fragment.osLayout.setVisibility(View.VISIBLE)

                            if (latestClientsFroDevice != null) {
                                val gwflexCliData = latestClientsFroDevice as GwFlexClient
                                fragment.osText.setText(gwflexCliData.hostInfo?.os)

                                fragment.showWifiSignal(null, gwflexCliData.gwWifiInfo?.signal)
                                gwInterface = gwflexCliData.gwInterface
                            } else {
                                fragment.osText.setText("")

                                fragment.showGwAppLoading(false)
                                fragment.usageLayout.setVisibility(View.VISIBLE)
                                fragment.usageLoading.setVisibility(View.GONE)
                                fragment.usageNoDataImg.setVisibility(View.VISIBLE)
                                fragment.usageNoDataText.setVisibility(View.VISIBLE)
                                fragment.lineChartLayout.setVisibility(View.GONE)
                            }
                        }

                        // A switch shows the VLAN row instead of the OS row, and no usage request
                        // is made for it in this task.
                        DeviceCommonInfo.DeviceType.SWITCH -> {
                            fragment.connectDeviceLabel.setText(R.string.connectedDevicePort)
                            fragment.vlanLayout.setVisibility(View.VISIBLE)

                            if (latestClientsFroDevice != null) {

                                val swCliData = latestClientsFroDevice as SwClient
                                fragment.vlanText.setText(swCliData.vlan.toString())
                            } else {
                                fragment.vlanText.setText("")
                            }
                        }

                        // SCR combines the AP-style OS, SSID and signal display with the
                        // gateway-style interface.
                        DeviceCommonInfo.DeviceType.SCR -> {
                            fragment.connectDeviceLabel.setText(R.string.connectedDeviceInterface)
                            fragment.osLayout.setVisibility(View.VISIBLE)

                            if (latestClientsFroDevice != null) {
                                val scrCliData = latestClientsFroDevice as ScrClient
                                fragment.osText.setText(scrCliData.hostInfo?.os)

                                val signal = scrCliData.wifiInfo?.signal
                                fragment.showWifiSignal(scrCliData.ssid?.name ?: "", signal)
                                gwInterface = scrCliData.gwInterface
                            } else {
                                fragment.osText.setText("")
                                fragment.showGwAppLoading(false)
                                fragment.usageLayout.setVisibility(View.VISIBLE)
                                fragment.usageLoading.setVisibility(View.GONE)
                                fragment.usageNoDataImg.setVisibility(View.VISIBLE)
                                fragment.usageNoDataText.setVisibility(View.VISIBLE)
                                fragment.lineChartLayout.setVisibility(View.GONE)
                            }
                        }

                        else -> { }
                    }

                    // App usage is requested here only for the four gateway-like types and only
                    // when a matching entry was found. An AP uses getUsage() above instead, and a
                    // switch gets no usage request.
                    if (latestClientsFroDevice != null) {
                        when (fragment.clientData!!.connectToDeviceType) {
                            DeviceCommonInfo.DeviceType.GWH,
                            DeviceCommonInfo.DeviceType.GATEWAY,
                            DeviceCommonInfo.DeviceType.GW_FLX,
                            DeviceCommonInfo.DeviceType.SCR -> {
                                fragment.showGwAppLoading(true)

                                var param = JSONObject()
                                // If any put fails, the exception is printed and the partly built
                                // param is still sent below.
                                try {
                                    var millisec = Date().time

                                    // The window ends now and reaches back periodHours hours. For
                                    // example, periodHours = 24 gives a start 86,400,000 ms before
                                    // end_time.
                                    param.put("start_time", millisec - fragment.periodHours * 60 * 60 * 1000)
                                    param.put("end_time", millisec)

                                    param.put("show_category", false)
                                    param.put("show_chart", true)

                                    var clientId = fragment.clientData!!.macAddress
                                    if (gwInterface != null && gwInterface.lowercase() != "wireless") {
                                        clientId = fragment.clientData.ipAddress + "@" + fragment.clientData.macAddress + "@" + gwInterface
                                    }

                                    param.put("client_id", clientId)
                                    DebugLog.info(fragment.TAG, "getApplicationUsage params= $param")
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                                // The category usage result goes to ClientAppUsageCallback. The
                                // per-interface usage chart is loaded separately by
                                // getUsage(gwInterface) right after.
                                val request = SiteApi.CategoryAppUsageRequest(fragment.mCtx)
                                request.addHeaders(fragment.header)
                                request.pageName = fragment.TAG
                                request.jsonBody = param
                                request.listener = ClientAppUsageCallback(fragment)
                                request.execute()

                                fragment.getUsage(gwInterface)
                            }

                            else -> {}
                        }
                    }

                    // Searches deviceInfoMap for the device whose deviceId equals the matched
                    // entry's connectToDeviceId. It uses that device's name, or its MAC when the
                    // name is empty, or "-". Finding one sets cfReportLoaded.
                    var connectedDeviceName = ""
                    if (fragment.deviceInfoMap != null && fragment.deviceInfoMap!!.isNotEmpty()) {
                        for (key in fragment.deviceInfoMap!!.keys) {
                            if (fragment.deviceInfoMap!![key] == null) continue
                            if (latestClientsFroDevice?.connectToDeviceId == fragment.deviceInfoMap!![key]!!.deviceId) {
                                connectedDeviceName = if (fragment.deviceInfoMap!![key]!!.deviceName.isNullOrEmpty()) {
                                    fragment.deviceInfoMap!![key]!!.macAddress ?: "-"
                                } else {
                                    fragment.deviceInfoMap!![key]!!.deviceName ?: "-"
                                }
                                fragment.cfReportLoaded = true
                                break
                            }
                        }
                    }

                    // The composed label is shown only with a non-empty device map and a matching
                    // entry. Otherwise the text is "-" and cfReportLoaded is cleared.
                    if (fragment.deviceInfoMap?.isNotEmpty() == true && latestClientsFroDevice != null) {
                        // No device in the map matched, so the name becomes "-" and the
                        // content-filter report is marked as not loaded.
                        if (connectedDeviceName.isEmpty()) {
                            connectedDeviceName = "-"
                            fragment.cfReportLoaded = false
                        }

                        when (fragment.clientData!!.connectToDeviceType) {
                            DeviceCommonInfo.DeviceType.SWITCH -> {
                                //show device name/port
                                val swCliData = latestClientsFroDevice as SwClient
                                val port = swCliData.portInfo
                                if (port != null) {
                                    // A port string with a slot is split at its first "/". For
                                    // example, name "Core" with port "2/15" becomes "Core (Slot 2)
                                    // / 15", while port "15" gives "Core / 15".
                                    var firstIndex = if (port.port.isNullOrEmpty()) -1 else port.port!!.indexOf("/")

                                    var second: String?

                                    if (firstIndex >= 0) {
                                        val first = port.port?.substring(0, firstIndex)
                                        second = port.port?.substring(firstIndex + 1, port.port!!.length)
                                        second = " (Slot $first) / $second"
                                    } else {
                                        second = " / ${port.port}"
                                    }
                                    connectedDeviceName += second
                                }
                            }

                            DeviceCommonInfo.DeviceType.SCR -> {
                                //show device name/gw interface
                                val scrCliData = latestClientsFroDevice as ScrClient
                                // SCR appends its interface only when non-empty. The gateway
                                // branches below append theirs unconditionally.
                                if (!scrCliData.gwInterface.isNullOrEmpty()) {
                                    connectedDeviceName += " / ${scrCliData.gwInterface}"
                                }
                            }

                            DeviceCommonInfo.DeviceType.GATEWAY, DeviceCommonInfo.DeviceType.GWH -> {
                                //show device name/gw interface
                                val gwCliData = latestClientsFroDevice as GwClient
                                connectedDeviceName += " / ${gwCliData.gwInterface}"
                            }

                            DeviceCommonInfo.DeviceType.GW_FLX -> {
                                //show device name/gw interface
                                val gwflexCliData = latestClientsFroDevice as GwFlexClient
                                connectedDeviceName += " / ${gwflexCliData.gwInterface}"
                            }

                            else -> {}
                        }

                        // The colour span covers only the device name. It ends one character
                        // before "(Slot" if present, otherwise before the first "/", which drops
                        // the separating space. In "Core (Slot 2) / 15", "(Slot" is at index 5, so
                        // "Core" (0 to 4) is coloured. With no separator, the whole text is
                        // coloured.
                        var idx = connectedDeviceName.indexOf("/")
                        if (connectedDeviceName.indexOf("(Slot") != -1) {
                            idx = connectedDeviceName.indexOf("(Slot")
                        }
                        val spannable = SpannableString(connectedDeviceName)
                        val color = fragment.mCtx.getColor(R.color.color288719)
                        spannable.setSpan(ForegroundColorSpan(color), 0, if (idx >= 0) idx - 1 else connectedDeviceName.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        fragment.connectDeviceText.setText(spannable)
                    } else {
                        fragment.connectDeviceText.setText("-")
                        fragment.cfReportLoaded = false
                    }

                    // For a wireless client that is offline or shown as blocked, the labels change
                    // to their "last connected" forms, but only if at least one of the three
                    // values is not "-".
                    if (fragment.clientData!!.connectionType === ClientsData.ConnectType.WIRELESS &&
                            (fragment.clientData!!.status === ClientsData.StatusType.OFFLINE ||
                                    fragment.clientStatusText.getText().equals(fragment.getString(R.string.block)) )) {
                        if (!fragment.connectDeviceText.getText().equals("-") || !fragment.connectWifiText.getText().equals("-") || !fragment.wifiSignalText.getText().equals("-")) {
                            if (fragment.clientData!!.connectToDeviceType === DeviceCommonInfo.DeviceType.AP) {
                                fragment.connectDeviceLabel.setText(R.string.lastConnectedDevice)
                            } else {
                                fragment.connectDeviceLabel.setText(R.string.lastConnectedDeviceInterface)
                            }

                            fragment.connectWifiLabel.setText(R.string.lastConnectedWifi)
                            fragment.wifiSignalLabel.setText(R.string.lastWifiSignal)
                        }
                    }

                    // With no matching entry, 0 is passed to formatTime.
                    val lastSeen = latestClientsFroDevice?.lastSeen ?: 0L
                    fragment.lastSeenText.setText(fragment.formatTime(lastSeen))

                    fragment.manufacturerText.setText((latestClientsFroDevice?.manufacturer) ?: "")

                    // The event, threat and content-filter section is filled only when the site
                    // has an SCR gateway. Without a matching entry, that whole section shows no
                    // data.
                    if (fragment.hasScrGateway) {
                        if (latestClientsFroDevice == null) {
                            fragment.showThreatPieLoading(false)
                            fragment.eventLayout.setVisibility(View.VISIBLE)
                            fragment.eventLoading.setVisibility(View.GONE)
                            fragment.eventNoDataImg.setVisibility(View.VISIBLE)
                            fragment.eventNoDataText.setVisibility(View.VISIBLE)
                            fragment.eventLineChartLayout.setVisibility(View.GONE)
                            fragment.showCfPieLoading(false)
                        } else {
                            fragment.eventLayout.setVisibility(View.VISIBLE)
                            fragment.eventLoading.setVisibility(View.VISIBLE)
                            fragment.eventNoDataImg.setVisibility(View.GONE)
                            fragment.eventNoDataText.setVisibility(View.GONE)
                            fragment.eventLineChartLayout.setVisibility(View.GONE)

                            var param = JSONObject()
                            // shared with the event callback, which reads the interface set below
                            val gwInterface = Ref.ObjectRef<String?>()
                            // Starts as "" and is overwritten only for SCR clients, so the event
                            // callback receives "" for every other type.
                            gwInterface.element = ""
                            try {
                                var millisec = Date().time

                                param.put("start_time", millisec - fragment.periodHours * 60 * 60 * 1000)
                                param.put("end_time", millisec)

                                var features = JSONArray()
                                features.put("aggr_threat_report")
                                // The content-filter feature is requested only when cfPieEnabled.
                                // Its option entry below reuses the same optionObj instance as the
                                // threat report.
                                if (fragment.cfPieEnabled) {
                                    features.put("aggr_cf_report")
                                }
                                param.put("features", features)

                                var filterObj = JSONObject()
                                var clients = JSONArray()
                                var clientObj = JSONObject()
                                // Here the MAC is always added. The monitoring command further
                                // down adds it only when non-empty.
                                clientObj.put("mac_address", fragment.clientData!!.macAddress)
                                if (!fragment.clientData!!.ipAddress.isNullOrEmpty()) {
                                    clientObj.put("ipv4", fragment.clientData!!.ipAddress)
                                }

                                if (fragment.clientData!!.connectToDeviceType == DeviceCommonInfo.DeviceType.SCR) {
                                    // For SCR the interface comes from the newest matching entry
                                    // chosen above.
                                    gwInterface.element = (latestClientsFroDevice as ScrClient).gwInterface
                                    clientObj.put("interface", gwInterface.element)
                                } else {
                                    // For non-SCR types, the interface comes from clientData, not
                                    // from the matched entry, and is omitted when empty.
                                    if (!fragment.clientData!!.gwInterface.isNullOrEmpty()) {
                                        clientObj.put("interface", fragment.clientData!!.gwInterface)
                                    }
                                }

                                clients.put(clientObj)
                                filterObj.put("target_clients", clients)
                                param.put("filter_by", filterObj)

                                var options = JSONObject()
                                var optionObj = JSONObject()
                                optionObj.put("overall", false)
                                optionObj.put("subplots", true)

                                options.put("aggr_threat_report", optionObj)
                                if (fragment.cfPieEnabled) {
                                    options.put("aggr_cf_report", optionObj)
                                }
                                param.put("options", options)

                                DebugLog.debug(fragment.TAG, "getEvent param = $param")
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }

                            // The event time-series request is always made with the SCR device
                            // type here. Its callback receives the shared interface holder.
                            var request = NebulaApi.DeviceClientTsCharts(fragment.mCtx, DeviceCommonInfo.DeviceType.SCR)
                            request.addHeaders(fragment.header)
                            request.pageName = fragment.TAG
                            request.jsonBody = param
                            request.listener = EventUsageCallback(fragment, gwInterface)
                            request.execute()

                            // Previous threat categories are cleared before new data arrives.
                            // pendingRequests is raised once for the chart request and once for
                            // the threat management request, and case 3 redraws the pie only when
                            // it reads zero.
                            fragment.showThreatPieLoading(true)
                            fragment.threatCategories.clear()
                            fragment.showCfPieLoading(true)
                            fragment.pendingRequests++

                            // threat management
                            val threatRequest = NebulaRequests2.ThreatManagementRequest(fragment.mCtx)
                            threatRequest.addHeaders(fragment.header)
                            threatRequest.pageName = fragment.TAG
                            threatRequest.listener = ThreatManagementCallback2(fragment)
                            threatRequest.execute()
                            fragment.pendingRequests++

                            val scrMonitorCommand = JSONObject()
                            try {
                                var millisec = Date().time

                                scrMonitorCommand.put("start_time", millisec - fragment.periodHours * 60 * 60 * 1000)
                                scrMonitorCommand.put("end_time", millisec)

                                var features = JSONArray()
                                features.put("mac_address")
                                features.put("wifi_sta")
                                features.put("threat_report")
                                if (fragment.cfPieEnabled) {
                                    features.put("cf_report")
                                }
                                scrMonitorCommand.put("features", features)

                                var filterObj = JSONObject()
                                var clients = JSONArray()
                                var clientObj = JSONObject()
                                if (!fragment.clientData!!.macAddress.isNullOrEmpty()) {
                                    clientObj.put("mac_address", fragment.clientData!!.macAddress)
                                }
                                if (!fragment.clientData!!.ipAddress.isNullOrEmpty()) {
                                    clientObj.put("ipv4", fragment.clientData!!.ipAddress)
                                }

                                if (fragment.clientData!!.connectToDeviceType == DeviceCommonInfo.DeviceType.SCR) {
                                    val scrInterface = (latestClientsFroDevice as ScrClient).gwInterface
                                    clientObj.put("interface", scrInterface)
                                } else {
                                    if (!fragment.clientData!!.gwInterface.isNullOrEmpty()) {
                                        clientObj.put("interface", fragment.clientData!!.gwInterface)
                                    }
                                }

                                clients.put(clientObj)
                                filterObj.put("target_clients", clients)
                                scrMonitorCommand.put("filter_by", filterObj)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }

                            // The monitoring request is answered by ThreatManagementCallback and
                            // is not counted in pendingRequests.
                            val request2 = NebulaApi.ScrClientMonitoringPost(fragment.mCtx)
                            request2.addHeaders(fragment.header)
                            request2.jsonBody = scrMonitorCommand
                            request2.pageName = fragment.TAG
                            request2.listener = ThreatManagementCallback(fragment)
                            request2.execute()
                        }
                    }

                }

                // Runs after every case 1 pass, including when clientsForType was null. It stops
                // the pull-to-refresh spinner and asks for the loading overlay to close.
                if (fragment.swipeRefreshLayout.isRefreshing()) {
                    fragment.swipeRefreshLayout.setRefreshing(false)
                }
                EventBusHolder.bus.post(DismissLoadingEvent())
            }
            // Case 2 replaces the event chart with its no-data image and text.
            2 -> {
                fragment.eventLoading.setVisibility(View.GONE)
                fragment.eventNoDataImg.setVisibility(View.VISIBLE)
                fragment.eventNoDataText.setVisibility(View.VISIBLE)
                fragment.eventLineChartLayout.setVisibility(View.GONE)
            }
            // Case 3 redraws the threat pie only while the fragment is not paused and no counted
            // request is outstanding. Any exception from the redraw is printed rather than thrown.
            3 -> {
                try {
                    if (!fragment.paused && fragment.pendingRequests == 0) {
                        ClientDetailFrag.updateThreatPieChart(fragment)
                    }
                }catch (ex:Exception) {
                    ex.printStackTrace()
                }
            }
            // Case 0 leaves the screen first, then posts a message with the unblocked text,
            // formatted with the client's display name and addressed to "ClientBlockedFrag".
            0 -> {
                fragment.activity?.onBackPressed()
                EventBusHolder.bus.post(
                    RequestMessage(
                        fragment.getString(R.string.unblocked, fragment.clientData.displayName),
                        "ClientBlockedFrag"
                    )
                )
            }
            else -> {
                // Any other caseId hides the usage loader and shows the usage no-data state.
                fragment.usageLoading.setVisibility(View.GONE)
                fragment.usageNoDataImg.setVisibility(View.VISIBLE)
                fragment.usageNoDataText.setVisibility(View.VISIBLE)
                fragment.lineChartLayout.setVisibility(View.GONE)
            }
        }
    }

}
