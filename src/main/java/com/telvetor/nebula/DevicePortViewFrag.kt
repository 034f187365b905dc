/*
 * Renders one slot of a device's port map as rows of port views, shows a legend of link speeds,
 * and fills a details card when a port is tapped. onCreateView reads portViewInfo and slot from
 * the arguments. Each onStart rebuilds the rows and the legend and registers on the event bus, and
 * onStop unregisters. Taps arrive as ImageButtonHolder events: switch and most gateway types send
 * network requests whose callbacks receive this fragment, while GWH and the fallback gateway path
 * fill the card straight from portViewInfo. The static updatePortDetail and updatePortInfo fill
 * the card for switch and gateway ports, then post DialogHiddenEvent to close the loading
 * indicator that the request paths opened with DialogShownEvent.
 */
package com.telvetor.nebula

import app.api.BaseRequest
import app.api.NebulaRequests
import app.api.SiteApi

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import app.util.DataSizeFormatter
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PortSpeedLegends
import app.util.PrivilegeUtils
import app.util.ScheduleTemplates

import app.portmap.view.PortStripView
import app.portmap.view.PortItemView

import com.google.gson.Gson
import com.telvetor.nebula.adapter.LegendRecyclerAdapter
import com.telvetor.nebula.dialog.CableDiagnosticDlg
import com.telvetor.nebula.dialog.EditSwPortSettingDlg
import com.telvetor.nebula.dialog.PowerCycleDlg
import com.telvetor.nebula.model.CableDiagnostic
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.GwInterface
import com.telvetor.nebula.model.GwPortStatus
import com.telvetor.nebula.model.LanPortSetting
import com.telvetor.nebula.model.Neighbors
import com.telvetor.nebula.model.PoeScheduleInfo
import com.telvetor.nebula.model.PortInfo
import com.telvetor.nebula.model.PortViewInfo
import com.telvetor.nebula.model.SWPortSetting
import com.telvetor.nebula.model.SelectedInfo
import com.telvetor.nebula.model.SwitchPortLink
import com.telvetor.nebula.model.SwitchPortStatus
import com.telvetor.nebula.model.SwitchPortStp

import java.util.Locale

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

import com.squareup.otto.Subscribe
import app.nebula.callbacks.CableDiagnoseEvent
import app.nebula.callbacks.DismissLoadingEvent as DialogHiddenEvent
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.ImageButtonHolder
import app.nebula.callbacks.ImageButtonHolder2
import app.nebula.callbacks.LanPortSettingCallback
import app.nebula.callbacks.PoeScheduleCallback
import app.nebula.callbacks.PortGroupCallback
import app.nebula.callbacks.PortNeighborCallback
import app.nebula.callbacks.PortViewCallback
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.SwitchPortSettingCallback2
import app.nebula.callbacks.UiTaskRunnable

class DevicePortViewFrag : Fragment() {
    /**
     * Used as the log tag and as pageName on every request this fragment sends.
     */
    @JvmField val TAG = DevicePortViewFrag::class.java.simpleName
    /**
     * Set from the container's context in onCreateView, so no view building or request can run
     * before that.
     */
    lateinit var mCtx: Context
    /**
     * Holds the parcelable from the "data" argument. Its maps keyed by slot string (portInfo,
     * selectedPort, portLinkList) are read with the current slot.
     */
    @JvmField var portViewInfo = PortViewInfo()
    /**
     * Supplies portNum to the three dialogs in onClick and to sendDiagnostic, both for the request
     * body and for the response key.
     */
    @JvmField var portSetting = SWPortSetting()
    var swPortSetting: SWPortSetting? = null
    /**
     * Holds a single x-refer-page entry pointing at the device page, built in onCreateView. Being
     * lateinit, it must not be read before then; the gateway requests and the WRITE privilege
     * check use it.
     */
    lateinit var header: LinkedHashMap<String, String>
    /**
     * Each detail loader sets this to 1 and adds one after each request but the last, so it ends
     * equal to the number of requests sent: 3 for gateways, 2 for switches.
     */
    @JvmField var requestCount = 0
    /**
     * LLDP neighbors keyed by a LAN port label; updatePortInfo joins the remoteSysname values of
     * the entry whose key equals the computed label.
     */
    @JvmField var lldpNeighbors: Map<String, List<Neighbors>>? = null
    /**
     * Gateway subnet interfaces. updatePortInfo matches subnetName against a port label, or
     * matches l2Conf.portGroup against a LAN group number.
     */
    @JvmField var interfaces: List<GwInterface>? = null
    /**
     * The port button tapped last. onClickPortImg clears the selected state of the previous button
     * only when a different button is tapped. A non-null value makes onStart replay the click
     * after rebuilding the rows.
     */
    var selectedPortButton: ImageButton? = null
    /**
     * LAN port settings. updatePortInfo takes the portGroup of the entry whose idx equals the
     * tapped port number.
     */
    @JvmField var lanPortSettings: List<LanPortSetting>? = null
    /**
     * Latest map from PrivilegesEvent. updatePortDetail checks it for LIVETOOL on the port page
     * and, when it is null, leaves hasPrivileges unchanged.
     */
    var privileges: Map<String, Long>? = null
    /**
     * When false, updatePortDetail always hides the edit icon. It is recomputed only when a
     * PrivilegesEvent brings a non-null map.
     */
    var hasWritePrivilege = false
    /**
     * Enables or disables the cable-diagnostic and power-cycle buttons in updatePortDetail.
     */
    var hasPrivileges = false
    lateinit var unBinder: Unbinder

    @BindView(R.id.portLegendView)
    lateinit var portLegendView: RecyclerView

    @BindView(R.id.portInfoCardView)
    lateinit var portInfoCardView: CardView

    @BindView(R.id.portName)
    lateinit var portName: TextView

    @BindView(R.id.portStatusText)
    lateinit var portStatusText: TextView

    @BindView(R.id.switchPortLayout)
    lateinit var switchPortLayout: LinearLayout

    @BindView(R.id.portScrollView)
    lateinit var portScrollView: HorizontalScrollView

    @BindView(R.id.speedLabel)
    lateinit var speedLabel: TextView

    @BindView(R.id.speedText)
    lateinit var speedText: TextView

    @BindView(R.id.macPoeStatusLabel)
    lateinit var macPoeStatusLabel: TextView

    @BindView(R.id.macPoeStatusText)
    lateinit var macPoeStatusText: TextView

    @BindView(R.id.poeScheduleLabel)
    lateinit var poeScheduleLabel: TextView

    @BindView(R.id.poeScheduleText)
    lateinit var poeScheduleText: TextView

    @BindView(R.id.lldpLabel)
    lateinit var lldpLabel: TextView

    @BindView(R.id.lldpText)
    lateinit var lldpText: TextView

    @BindView(R.id.typeLabel)
    lateinit var typeLabel: TextView

    @BindView(R.id.typeText)
    lateinit var typeText: TextView

    @BindView(R.id.vlanLabel)
    lateinit var vlanLabel: TextView

    @BindView(R.id.vlanText)
    lateinit var vlanText: TextView

    @BindView(R.id.pvidLabel)
    lateinit var pvidLabel: TextView

    @BindView(R.id.pvidText)
    lateinit var pvidText: TextView

    @BindView(R.id.swPortEditIcon)
    lateinit var swPortEditIcon: ImageView

    @BindView(R.id.poeBtnLayout)
    lateinit var poeBtnLayout: ConstraintLayout

    @BindView(R.id.powerCycleBtn)
    lateinit var powerCycleBtn: Button

    @BindView(R.id.cableDiaBtn)
    lateinit var cableDiaBtn: Button

    /**
     * PoE schedules. updatePortDetail looks up a name here by scheduleId, and the edit dialog
     * receives the list. Every element is dereferenced with !!, so entries must be non-null.
     */
    @JvmField var poeSchedules: MutableList<PoeScheduleInfo?> = ArrayList()
    /**
     * Index of the stack slot this fragment shows, from the "position" argument. As a string it
     * keys the per-slot maps; in stack mode it also filters status, STP, settings and neighbor
     * lists by slotNum.
     */
    var slot = 0
    /**
     * True from onPause until onResume or onStart. While it is set, the cable-diagnostic response
     * does not touch the UI.
     */
    @JvmField var paused = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ButterKnife binds every @BindView field to this layout. The Unbinder is released in
        // onDestroyView.
        val view = inflater.inflate(R.layout.fragment_device_port_view, container, false)
        unBinder = ButterKnife.bind(this, view)
        val args = arguments
        if (args != null) {
            // A missing "data" parcelable falls back to an empty PortViewInfo, so later reads see
            // default values instead of null.
            portViewInfo = args.getParcelable("data") ?: PortViewInfo()
            slot = args.getInt("position")
        }
        // Builds the device page path from the stored org and site ids, e.g. org "o1", site "s1",
        // device "d1" gives "/mobile-app/o1/s1/device/d1".
        val refPage = ("/mobile-app/" + PreferenceStore.getOrgId() + '/'
                + PreferenceStore.getSiteId() + "/device/" + portViewInfo.deviceId)
        header = linkedMapOf(Pair("x-refer-page", refPage))
        mCtx = container!!.context
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings, so the bound views must not be used after the view is
        // destroyed.
        unBinder.unbind()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onStart() {
        super.onStart()
        paused = false
        // Registration on every start is paired with unregistration in onStop, so @Subscribe
        // handlers run only while the fragment is started.
        EventBusHolder.bus.register(this)
        // Rows of port cells for this slot, with row index y and column x. The cast keeps the
        // inner lists mutable because null cells are replaced in place below.
        val portInfo = portViewInfo.portInfo[slot.toString()] as List<MutableList<PortInfo?>>?
        if (portInfo != null) {

            val swPortStatusList = portViewInfo.swPortStatus
            val gwPortStatusMap: Map<String, GwPortStatus> = portViewInfo.gwPortStatus
            val swPortStpList = portViewInfo.swPortStp
            val swPortSettingList = portViewInfo.swPortSettings
            val deviceType = portViewInfo.deviceType
            // Clears the previous rows, because onStart runs again after every stop and would
            // otherwise append duplicates.
            switchPortLayout.removeAllViews()
            // Receives the view that matches the stored selection. It is handed to the delayed UI
            // task once all rows are built.
            val selectedButton = Ref.ObjectRef<View>()
            DebugLog.debug(TAG, "portInfo = $portInfo")
            for (y in portInfo.indices) {
                val linearLayout = LinearLayout(mCtx)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Each row is a horizontal LinearLayout with a 20-pixel bottom margin between
                // rows.
                layoutParams.setMargins(0, 0, 0, 20)
                linearLayout.orientation = LinearLayout.HORIZONTAL
                linearLayout.layoutParams = layoutParams
                for (x in portInfo[y].indices) {
                    if (portInfo[y][x] == null) {
                        // A null cell becomes a placeholder PortInfo with portNum 0. It is written
                        // back into portViewInfo, so the grid keeps the placeholder on later
                        // starts.
                        portInfo[y][x] = PortInfo(0, null, false, null, true, false)
                    }
                    val portInfoBean = portInfo[y][x]
                        ?: continue
                    // A cell counts as selected only when both portNum and portIcon equal the
                    // slot's stored SelectedInfo. Without a stored selection, nothing is selected.
                    val isSelected: Boolean = if (portViewInfo.selectedPort[slot.toString()] != null) (
                            portViewInfo.selectedPort[slot.toString()]?.portNum == portInfoBean.portNum &&
                                    portViewInfo.selectedPort[slot.toString()]?.portIcon == portInfoBean.portIcon
                            ) else false
                    if (deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                        // Takes the first status with the same port number. In stack mode the
                        // entry must also belong to this slot. Without a match an empty
                        // SwitchPortStatus is used, so the view always gets an object.
                        val swPortStatusBean = swPortStatusList.firstOrNull {
                            it.portNum == portInfoBean.portNum &&
                                    (if (portViewInfo.isStackMode) it.slotNum == slot else true)
                        } ?: SwitchPortStatus()
                        val swPortStpBean = swPortStpList.firstOrNull {
                            it.portNum == portInfoBean.portNum &&
                                    (if (portViewInfo.isStackMode) it.slotNum == slot else true)
                        } ?: SwitchPortStp()
                        val swPortSettingBean = swPortSettingList.firstOrNull {
                            it.portNum == portInfoBean.portNum &&
                                    (if (portViewInfo.isStackMode) it.slotNum == slot else true)
                        } ?: SWPortSetting()
                        // on odd rows: the row above is shorter here or has no port at this column
                        val isUnderNoPort = y % 2 != 0 && (
                                portInfo[y - 1].size <= x ||
                                        portInfo[y - 1][x]?.isNoPort == true
                                )
                        val poe = portViewInfo.isPoE
                        val portItemView =
                            PortItemView(
                                mCtx,
                                null,
                                portInfoBean,
                                swPortStatusBean,
                                swPortStpBean,
                                swPortSettingBean,
                                poe,
                                y,
                                isSelected,
                                isUnderNoPort
                            )
                        if (isSelected) {
                            selectedButton.element = portItemView
                        }
                        linearLayout.addView(portItemView)

                    } else {
                        // On GW_FLX, no-port and spacer cells are skipped entirely, so the row
                        // holds only real ports and no placeholders.
                        if (deviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
                            if (portInfo[y][x]?.isNoPort == true) {
                                continue
                            } else if (portInfo[y][x]?.isSpace == true) {
                                continue
                            }
                        }
                        // GW_FLX, SCR and GWH status is keyed by the port number as a string.
                        // Every other gateway type uses the cell's displayName.
                        val gwPortStatusBean: GwPortStatus = when (deviceType) {
                            DeviceCommonInfo.DeviceType.GW_FLX, DeviceCommonInfo.DeviceType.SCR, DeviceCommonInfo.DeviceType.GWH -> {
                                gwPortStatusMap[portInfoBean.portNum.toString()]
                                    ?: GwPortStatus()
                            }
                            else -> {
                                gwPortStatusMap[portInfoBean.displayName]
                                    ?: GwPortStatus()
                            }
                        }
                        if (deviceType == DeviceCommonInfo.DeviceType.SCR) {
                            // An SCR port is marked as WAN when its number appears as a key in
                            // scrWanPorts. This mutates the shared PortInfo.
                            portInfoBean.isWanPort = portViewInfo.scrWanPorts.containsKey(portInfoBean.portNum.toString())
                        }
                        val portItemView =
                            PortStripView(
                                mCtx,
                                null,
                                portInfoBean,
                                gwPortStatusBean,
                                y,
                                isSelected,
                                portInfo.size == 1,
                                deviceType
                            )
                        if (isSelected) {
                            selectedButton.element = portItemView
                        }
                        linearLayout.addView(portItemView)
                    }
                }
                switchPortLayout.addView(linearLayout)
            }
            // Only a port tapped earlier, before a restart, triggers this. The replayed click
            // reloads its details, and after 100 ms UI task 5 receives the view that matches the
            // stored selection.
            if (selectedPortButton != null) {
                //Simulate click event of selected port icon
                selectedPortButton!!.callOnClick()
                Handler(Looper.getMainLooper()).postDelayed(UiTaskRunnable(5, this, selectedButton), 100)
            }
            // Link entries for this slot, grouped by key. Every entry's speed feeds the legend.
            val portLinkInfo: Map<String, List<SwitchPortLink>>? = portViewInfo.portLinkList[slot.toString()]
            if (portViewInfo.portLinkList.isNotEmpty() && portLinkInfo != null) {
                var speedLinkList: MutableList<Int> = ArrayList()
                val speedSet: MutableMap<Int, Int?> = LinkedHashMap()

                for (key in portLinkInfo.keys) {
                    if (portLinkInfo[key] != null) {
                        for (x in portLinkInfo[key]!!.indices) {
                            val portLinkInfoBean = portLinkInfo[key]!![x]
                            // Used as a set: duplicate speeds collapse onto one key, in order of
                            // first appearance.
                            speedSet[portLinkInfoBean.speed] = portLinkInfoBean.speed
                        }
                    }
                }
                if (speedSet.isNotEmpty()) {
                    // Keeps only speeds that have a legend in PortSpeedLegends, then sorts them
                    // ascending.
                    speedLinkList = speedSet.keys.filter {
                        PortSpeedLegends.legendsByPortSpeed[it] != null
                    }.toMutableList()
                    if (speedLinkList.size > 1) {
                        speedLinkList.sort() //Sort ascending
                    }
                    //intersection filter by speed 10 (only legend 100)
                    val removeSpeed = speedLinkList.firstOrNull { it == 10 }
                    val retainSpeed = speedLinkList.firstOrNull { it == 100 }
                    if (retainSpeed != null && removeSpeed != null) {
                        speedLinkList.remove(removeSpeed)
                    }
                }
                // Fixed legend codes follow the speeds in this order: 900003 always, 900004 for
                // switches, 900000 for PoE devices, then 900001 and 900002 for switches. A PoE
                // switch with speeds [100, 1000] gets [100, 1000, 900003, 900004, 900000, 900001,
                // 900002].
                speedLinkList.add(900003)
                if (portViewInfo.deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                    speedLinkList.add(900004)
                }
                if (portViewInfo.isPoE) {
                    speedLinkList.add(900000)
                }
                if (portViewInfo.deviceType == DeviceCommonInfo.DeviceType.SWITCH) {
                    speedLinkList.add(900001)
                    speedLinkList.add(900002)
                }
                DebugLog.debug(TAG, "speedLinkList = $speedLinkList")

                // A span count of 1 lists the legend in a single column.
                portLegendView.layoutManager = GridLayoutManager(mCtx, 1)
                val adapter = LegendRecyclerAdapter(speedLinkList)
                portLegendView.adapter = adapter
                portLegendView.visibility = View.VISIBLE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        EventBusHolder.bus.unregister(this)
    }

    /**
     * Each dialog works on portSetting, so it reflects whatever port setting was stored last.
     */
    @OnClick(R.id.powerCycleBtn, R.id.cableDiaBtn, R.id.swPortEditIcon)
    fun onClick(view: View) {
        when (view.id) {
            R.id.powerCycleBtn -> {
                val dlg =
                    PowerCycleDlg(mCtx, portSetting, portViewInfo.deviceId)
                dlg.show()
            }
            R.id.cableDiaBtn -> {
                val dlg =
                    CableDiagnosticDlg(mCtx, portSetting, portViewInfo.deviceId)
                dlg.show()
            }
            R.id.swPortEditIcon -> {
                val dlg = EditSwPortSettingDlg(
                    activity, mCtx, portViewInfo.deviceId, portSetting,
                    portViewInfo.portLinkList[slot.toString()]!![portSetting.portNum.toString()], poeSchedules
                )
                dlg.show()
            }
        }
    }

    @Subscribe
    fun onClickPortImg(holder: ImageButtonHolder) {
        if (selectedPortButton != null && selectedPortButton != holder.button) {
            selectedPortButton!!.isSelected = false
        }
        selectedPortButton = holder.button
        // Creates the slot's SelectedInfo on the first tap and mutates it in place afterwards.
        // onStart reads it to mark the selected port.
        if (portViewInfo.selectedPort[slot.toString()] == null) {
            portViewInfo.selectedPort[slot.toString()] =
                SelectedInfo(holder.index, holder.label)
        } else {
            portViewInfo.selectedPort[slot.toString()]?.portNum = holder.index
            portViewInfo.selectedPort[slot.toString()]?.portIcon = holder.label
        }
        // SWITCH, GATEWAY and GW_FLX send requests. GWH and every other type, SCR included, fill
        // the card synchronously from portViewInfo.
        when (portViewInfo.deviceType) {
            DeviceCommonInfo.DeviceType.SWITCH -> {
                initSwPortDetails(holder)
            }
            DeviceCommonInfo.DeviceType.GATEWAY -> {
                initGatewayPortDetails(holder)
            }
            DeviceCommonInfo.DeviceType.GW_FLX -> {
                initGwFlxPortDetails(holder)
            }
            DeviceCommonInfo.DeviceType.GWH -> {
                initGwhPortDetails(holder.index, holder.statusResId)
            }
            else -> {
                initGwPortDetails(holder)
            }
        }
    }

    private fun initGwFlxPortDetails(holder: ImageButtonHolder) {
        val portNum = holder.index
        val statusResId = holder.statusResId
        // Opens the loading indicator. Nothing in this method closes it, so closing falls to the
        // request's callback path.
        EventBusHolder.bus.post(DialogShownEvent())
        val portGroupRequest = SiteApi.PortGroupRequest(mCtx)
        portGroupRequest.addHeaders(header)
        portGroupRequest.pageName = TAG
        portGroupRequest.listener = PortGroupCallback(this, portNum, statusResId)
        portGroupRequest.execute()
    }

    /**
     * imgDisplayName is a string resource id for the status text, not a name.
     */
    private fun initGwhPortDetails(imgNumber: Int, imgDisplayName: Int) {
        portInfoCardView.visibility = View.VISIBLE
        val gwPortStatus = portViewInfo.gwPortStatus[imgNumber.toString()]
        // Reads the fixed key "1" rather than the current slot. Without that entry it returns with
        // only the card made visible.
        val portInfo: List<List<PortInfo?>> = portViewInfo.portInfo["1"] as List<List<PortInfo?>>? ?: return
        for (i in portInfo.indices) {
            for (j in portInfo[i].indices) {
                // Names the card after the cell whose portNum equals the slot's selected port.
                // onClickPortImg has already stored that selection.
                if (portInfo[i][j]?.portNum == portViewInfo.selectedPort[slot.toString()]?.portNum) {
                    portName.text = portInfo[i][j]?.displayName
                    break
                }
            }
        }
        portStatusText.setText(imgDisplayName)
        // A disconnected port hides the speed row. Otherwise linkSpeed is split on "_".
        if (imgDisplayName == R.string.disconnected) {
            speedLabel.visibility = View.GONE
            speedText.visibility = View.GONE
        } else {
            speedLabel.visibility = View.VISIBLE
            speedText.visibility = View.VISIBLE
            val speed = gwPortStatus?.linkSpeed?.split("_")
            // A two-part value such as "full_1000" gives convertMToG("1000") + "/Full": the second
            // part is converted and the first part is capitalized. Any other shape shows an empty
            // string.
            val speedFormat = if ((speed?.size ?: 0) == 2) {
                (DataSizeFormatter.convertMToG(speed!![1]) + "/" + speed[0][0].toString().uppercase()
                        + speed[0].substring(1).lowercase())
            } else {
                ""
            }
            speedText.text = speedFormat
        }
        // GWH ports show only name, status and speed, so every other detail row is hidden.
        macPoeStatusLabel.visibility = View.GONE
        macPoeStatusText.visibility = View.GONE
        lldpLabel.visibility = View.GONE
        lldpText.visibility = View.GONE
        typeLabel.visibility = View.GONE
        typeText.visibility = View.GONE
        pvidLabel.visibility = View.GONE
        pvidText.visibility = View.GONE
        vlanLabel.visibility = View.GONE
        vlanText.visibility = View.GONE
    }

    private fun initGwPortDetails(holder: ImageButtonHolder) {
        portInfoCardView.visibility = View.VISIBLE
        val imgDisplayName = holder.statusResId
        val imgNumber = holder.index
        // Status is looked up by the tapped index as a string, the same key the strip view used
        // for GW_FLX, SCR and GWH.
        val gwPortStatus = portViewInfo.gwPortStatus[imgNumber.toString()]
        val portInfo: List<List<PortInfo?>> = portViewInfo.portInfo["1"] as List<List<PortInfo?>>? ?: return
        for (i in portInfo.indices) {
            for (j in portInfo[i].indices) {
                if (portInfo[i][j]?.portNum == portViewInfo.selectedPort[slot.toString()]?.portNum) {
                    portName.text = portInfo[i][j]?.displayName
                    break
                }
            }
        }
        portStatusText.setText(imgDisplayName)
        macPoeStatusLabel.visibility = View.VISIBLE
        macPoeStatusText.visibility = View.VISIBLE
        macPoeStatusText.text = gwPortStatus?.macAddress
        macPoeStatusLabel.setText(R.string.macAddress)
        // Speed is shown exactly as received, with no reformatting, and hidden when null or empty.
        if (gwPortStatus?.linkSpeed.isNullOrEmpty()) {
            speedLabel.visibility = View.GONE
            speedText.visibility = View.GONE
        } else {
            speedLabel.visibility = View.VISIBLE
            speedText.visibility = View.VISIBLE
            speedText.text = gwPortStatus?.linkSpeed
        }
        lldpLabel.visibility = View.GONE
        lldpText.visibility = View.GONE
        typeLabel.visibility = View.GONE
        typeText.visibility = View.GONE
        pvidLabel.visibility = View.GONE
        pvidText.visibility = View.GONE
        vlanLabel.visibility = View.GONE
        vlanText.visibility = View.GONE
    }

    /**
     * Sends three requests at once, for subnet interfaces, interface addressing and site
     * neighbors. Each callback gets this fragment, the port number and the status resource.
     */
    private fun initGatewayPortDetails(holder: ImageButtonHolder) {
        EventBusHolder.bus.post(DialogShownEvent())
        requestCount = 1
        val portNum = holder.index
        val statusResId = holder.statusResId
        val getSubnetInterfaceRequest =
            NebulaRequests.GatewaySubnetInterfacesRequest(mCtx)
        getSubnetInterfaceRequest.addHeaders(header)
        getSubnetInterfaceRequest.pageName = TAG
        getSubnetInterfaceRequest.listener = PortViewCallback(this, portNum, statusResId)
        getSubnetInterfaceRequest.execute()
        requestCount++
        val ifAddressingBase = NebulaRequests.GatewayInterfaceAddressingRequest(mCtx)
        ifAddressingBase.addHeaders(header)
        ifAddressingBase.pageName = TAG
        ifAddressingBase.listener = LanPortSettingCallback(this, portNum, statusResId)
        ifAddressingBase.execute()
        requestCount++
        val getNeighborRequest = SiteApi.SiteNeighborsRequest(mCtx, portViewInfo.deviceType)
        getNeighborRequest.addHeaders(header)
        getNeighborRequest.pageName = TAG
        getNeighborRequest.listener = PortNeighborCallback(this, portNum, statusResId)
        getNeighborRequest.execute()
    }

    /**
     * Loads the port's setting and the site's PoE schedules. Both requests carry a refer page
     * specific to the port.
     */
    private fun initSwPortDetails(holder: ImageButtonHolder) {
        EventBusHolder.bus.post(DialogShownEvent())
        requestCount = 1
        val selectedPortNum = holder.index
        // In stack mode the port id is "slot:port", e.g. slot 2 port 7 gives "2:7". Otherwise it
        // is just the port number.
        val portNum = if (portViewInfo.isStackMode)
            slot.toString() +":"+ selectedPortNum.toString()
        else
            selectedPortNum.toString()
        val refPage =
            "/mobile-app/" + PreferenceStore.getOrgId() + "/" + PreferenceStore.getSiteId() + "/device/" + portViewInfo.deviceId + "/port/" + selectedPortNum
        // This header targets the port page, unlike the device-level header field. It is also
        // passed to the callback.
        val headers = mapOf(Pair("x-refer-page", refPage))
        val getSwPortSettingRequest: NebulaRequests.SwitchPortSettingByIdRequest =
            NebulaRequests.SwitchPortSettingByIdRequest(mCtx, portViewInfo.deviceId, portNum)
        getSwPortSettingRequest.addHeaders(headers)
        getSwPortSettingRequest.pageName = TAG
        getSwPortSettingRequest.listener =
            SwitchPortSettingCallback2(
                this,
                headers,
                holder
            )
        getSwPortSettingRequest.execute()
        requestCount++
        val getScheduleRequest: SiteApi.SwitchScheduleRequest =
            SiteApi.SwitchScheduleRequest(mCtx)
        getScheduleRequest.addHeaders(headers)
        getScheduleRequest.pageName = TAG
        getScheduleRequest.listener = PoeScheduleCallback(this, holder)
        getScheduleRequest.execute()
    }

    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        val privileges = event.privileges
        this.privileges = privileges
        if (privileges != null) {
            hasWritePrivilege = PrivilegeUtils.hasPrivilege(
                privileges,
                header["x-refer-page"]!!,
                PrivilegeUtils.PrivilegeType.WRITE
            )
        }
    }

    @Subscribe
    fun getSelectedPortBtn(holder: ImageButtonHolder2) {
        selectedPortButton = holder.button
    }

    @Subscribe
    fun sendDiagnostic(event: CableDiagnoseEvent) {
        EventBusHolder.bus.post(DialogShownEvent())
        val refPage =
            "/mobile-app/" + PreferenceStore.getOrgId() + "/" + PreferenceStore.getSiteId() + "/device/" + portViewInfo.deviceId + "/port/" + portSetting.portNum
        val headers = mapOf(Pair("x-refer-page", refPage))
        val param = JSONObject()
        // Builds {"ports":[{"port_num":n}]}, adding "slot_num" only in stack mode. A JSON failure
        // is printed and the request is sent with whatever was built.
        try {
            val portArray = JSONArray()
            val portObj = JSONObject()
            if (portViewInfo.isStackMode) portObj.put("slot_num", slot)
            portObj.put("port_num", portSetting.portNum)
            portArray.put(portObj)
            param.put("ports", portArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DebugLog.debug(TAG, "sendDiagnostic params = $param")
        val request = NebulaRequests.CableDiagnosticRequest(
            mCtx, portViewInfo.deviceId
        )
        request.addHeaders(headers)
        request.pageName = TAG
        request.jsonBody = param
        request.listener = object : BaseRequest.ErrorListener() {
            override fun onSuccess(response: String) {
                DebugLog.debug(TAG, "GetCableDiagnostic = $response")
                val allOk = Ref.BooleanRef()
                try {
                    val body = JSONObject(response)
                        .getJSONObject("body")
                        .getJSONObject("cable_diagnostic")
                        .getJSONArray(if (portViewInfo.isStackMode) slot.toString() +"/"+ portSetting.portNum.toString() else portSetting.portNum.toString())
                    val gson = Gson()
                    val itemType = CableDiagnosticListType().type
                    val cdList = gson.fromJson<List<CableDiagnostic>>(body.toString(), itemType)
                    var count = 0
                    for (y in cdList.indices) {
                        // Compares status case-insensitively with Locale.ROOT, so "OK" and "ok"
                        // both count.
                        if (cdList[y].status?.lowercase(Locale.ROOT) == "ok") {
                            count++
                        }
                    }
                    // allOk is true only when every entry is ok. An empty array also gives true,
                    // since 0 equals 0, while any parse failure leaves it false.
                    if (count == cdList.size) {
                        allOk.element = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The result reaches the UI only while the fragment is not paused. The loading
                // indicator is hidden either way.
                if (!paused) {
                    activity?.runOnUiThread(UiTaskRunnable(7, this@DevicePortViewFrag, allOk))
                }
                EventBusHolder.bus.post(DialogHiddenEvent())
            }
        }
        request.execute()
    }

    companion object {
        /**
         * Fills the details card for a switch port from its setting. Called statically with the
         * fragment, it ends by hiding the loading indicator.
         */
        fun updatePortDetail(
            frag: DevicePortViewFrag, hasPowerCycle: Boolean,
            swPortSetting: SWPortSetting, imgDisplayName: Int,
            imgNumber: Int, portIcon: String?
        ) {
            frag.portInfoCardView.visibility = View.VISIBLE
            frag.poeBtnLayout.visibility = View.VISIBLE
            if (frag.hasWritePrivilege) {
                // The edit icon needs write privilege and stackPort exactly false. A null
                // stackPort hides it.
                if (swPortSetting.stackPort == false) {
                    frag.swPortEditIcon.visibility = View.VISIBLE
                } else {
                    frag.swPortEditIcon.visibility = View.GONE
                }
            } else {
                frag.swPortEditIcon.visibility = View.GONE
            }
            frag.powerCycleBtn.visibility = if (hasPowerCycle) View.VISIBLE else View.GONE
            // Cable diagnostics are hidden for ports whose icon contains "sfp" and for stacking
            // ports.
            if (portIcon != null && portIcon.contains("sfp") ||
                swPortSetting.stackPort == true
            ) {
                frag.cableDiaBtn.visibility = View.GONE
            } else {
                frag.cableDiaBtn.visibility = View.VISIBLE
            }
            frag.portName.text = swPortSetting.portName
            frag.portStatusText.setText(imgDisplayName)
            frag.macPoeStatusLabel.setText(R.string.poeStatus)
            // Without a PoE setting all PoE rows are hidden. Disabled PoE shows "disabled" and
            // hides the schedule row.
            if (swPortSetting.powerOnEthernet != null) {
                frag.macPoeStatusLabel.visibility = View.VISIBLE
                frag.macPoeStatusText.visibility = View.VISIBLE
                if (swPortSetting.powerOnEthernet!!.enabled) {
                    frag.macPoeStatusText.setText(R.string.enabled)
                    frag.poeScheduleLabel.visibility = View.VISIBLE
                    frag.poeScheduleText.visibility = View.VISIBLE
                    // An empty or null scheduleId shows "unscheduled". Otherwise the first
                    // schedule with the same id supplies the name. When none matches, the schedule
                    // text keeps whatever it showed before.
                    if (swPortSetting.powerOnEthernet!!.scheduleId.isNullOrEmpty()) {
                        frag.poeScheduleText.setText(R.string.unscheduled)
                    } else {
                        for (i in frag.poeSchedules.indices) {
                            if (frag.poeSchedules[i]!!.scheduleId == swPortSetting.powerOnEthernet!!.scheduleId) {
                                frag.poeScheduleText.text =
                                    ScheduleTemplates.getScheduleTemplateName(
                                        frag.mCtx,
                                        frag.poeSchedules[i]!!.name
                                    )
                                break
                            }
                        }
                    }
                } else {
                    frag.macPoeStatusText.setText(R.string.disabled)
                    frag.poeScheduleLabel.visibility = View.GONE
                    frag.poeScheduleText.visibility = View.GONE
                }
            } else {
                frag.macPoeStatusLabel.visibility = View.GONE
                frag.macPoeStatusText.visibility = View.GONE
                frag.poeScheduleLabel.visibility = View.GONE
                frag.poeScheduleText.visibility = View.GONE
            }
            val swPortStatusList = frag.portViewInfo.swPortStatus
            val swNeighborsList = frag.portViewInfo.swPortNeighbors
            var speedFormat = ""
            // Speed appears only for connected ports. It uses the status with the same port
            // number, and in stack mode the same slot.
            if (imgDisplayName != R.string.disconnected) {
                val portStatus = swPortStatusList.firstOrNull {
                    it.portNum == imgNumber && (if (frag.portViewInfo.isStackMode) it.slotNum == frag.slot else true)
                }
                if (portStatus?.linkSpeed.isNullOrEmpty().not()) {
                    val speed = portStatus?.linkSpeed?.split("_")
                    // A two-part value such as "full_1000" with portType "copper" gives
                    // convertMToG("1000") + "/Full (copper)". Anything else leaves the text empty.
                    speedFormat = if ((speed?.size ?: 0) == 2) {
                        (DataSizeFormatter.convertMToG(speed!![1])
                                + "/" + speed[0][0].toString().uppercase()
                                + speed[0].substring(1).lowercase() + " (" + portStatus!!.portType + ")")
                    } else {
                        ""
                    }
                }
            }
            frag.speedText.text = speedFormat
            // Stacking ports show the neighbor slot in place of LLDP, type, PVID and VLAN.
            if (swPortSetting.stackPort == true) {
                frag.lldpText.visibility = View.GONE
                frag.lldpLabel.visibility = View.GONE
                val neighbor = frag.portViewInfo.swStackingPortNeighbors.firstOrNull() {
                    swPortSetting.slotNum == it.slotNum &&
                            swPortSetting.portNum == it.portNum
                }
                val neighborSlot = neighbor?.neighborSlot
                // A null neighbor slot or slot 0 hides the neighbor row. Otherwise it reads e.g.
                // "Slot 3".
                if (neighborSlot != null && neighborSlot != 0) {
                    frag.typeLabel.visibility = View.VISIBLE
                    frag.typeText.visibility = View.VISIBLE
                    frag.typeLabel.setText(R.string.neighbor)
                    frag.typeText.text = "Slot $neighborSlot"
                } else {
                    frag.typeLabel.visibility = View.GONE
                    frag.typeText.visibility = View.GONE
                }
                frag.pvidText.visibility = View.GONE
                frag.pvidLabel.visibility = View.GONE
                frag.vlanLabel.visibility = View.GONE
                frag.vlanText.visibility = View.GONE
            } else {
                frag.lldpText.visibility = View.VISIBLE
                frag.lldpLabel.visibility = View.VISIBLE
                frag.lldpText.text =
                    if (swPortSetting.l2Discovery == 3) {
                        val neighbor = swNeighborsList.firstOrNull {
                            it.localPortNum == imgNumber && (if (frag.portViewInfo.isStackMode) it.localSlotNum == frag.slot else true)
                        }
                        if (neighbor?.remoteSysname.isNullOrEmpty()) {
                            frag.getString(R.string.enabled)
                        } else {
                            neighbor?.remoteSysname
                        }
                    } else {
                        frag.getString(R.string.disabled)
                    }
                frag.typeLabel.visibility = View.VISIBLE
                frag.typeText.visibility = View.VISIBLE
                frag.typeLabel.setText(R.string.type)
                frag.vlanText.visibility = View.VISIBLE
                if (swPortSetting.isTrunkPort) {
                    frag.typeText.setText(R.string.trunk)
                    frag.vlanLabel.visibility = View.VISIBLE
                    frag.vlanLabel.visibility = View.VISIBLE
                    // A null or empty accepted VLAN list shows "all". Otherwise the ids are joined
                    // with commas, e.g. [1, 10, 20] gives "1,10,20".
                    if (swPortSetting.acceptVidList?.isEmpty() != false) { // allow all
                        frag.vlanText.text = frag.getString(R.string.all)
                    } else {
                        val vlanText = StringBuilder()
                        for (i in swPortSetting.acceptVidList!!.indices) {
                            vlanText.append(swPortSetting.acceptVidList!![i])
                            if (i != swPortSetting.acceptVidList!!.size - 1) {
                                vlanText.append(",")
                            }
                        }
                        frag.vlanText.text = vlanText.toString()
                    }
                } else {
                    // Access ports hide the VLAN row. PVID is shown for every non-stacking port.
                    frag.typeText.setText(R.string.access)
                    frag.vlanLabel.visibility = View.GONE
                    frag.vlanText.visibility = View.GONE
                }
                frag.pvidLabel.visibility = View.VISIBLE
                frag.pvidText.visibility = View.VISIBLE
                frag.pvidText.text = swPortSetting.portVid.toString()
            }

            val privileges = frag.privileges
            if (privileges != null) {
                // LIVETOOL privilege is checked against the port page, so access can differ from
                // port to port.
                val featureRef = ( "/mobile-app/" + PreferenceStore.getOrgId() + '/'
                        + PreferenceStore.getSiteId() + "/device/" + frag.portViewInfo.deviceId + "/port/" + imgNumber)
                frag.hasPrivileges = PrivilegeUtils.hasPrivilege(
                    privileges, featureRef, PrivilegeUtils.PrivilegeType.LIVETOOL
                )
            }
            // With no privilege ever granted, both live-tool buttons stay disabled.
            if (frag.hasPrivileges) {
                frag.cableDiaBtn.isEnabled = true
                frag.powerCycleBtn.isEnabled = true
            } else {
                frag.cableDiaBtn.isEnabled = false
                frag.powerCycleBtn.isEnabled = false
            }
            EventBusHolder.bus.post(DialogHiddenEvent())
        }

        /**
         * Fills the details card for a gateway port. It derives a LAN label from either the
         * port-number array or the LAN groups, then shows the MAC and the LLDP neighbors.
         */
        fun updatePortInfo(frag: DevicePortViewFrag, imgNumber: Int, imgDisplayName: Int) {
            frag.portInfoCardView.visibility = View.VISIBLE
            frag.swPortEditIcon.visibility = View.GONE
            val portInfo =
                frag.portViewInfo.portInfo["1"] as List<List<PortInfo?>>? ?: return
            var portName = ""
            for (i in portInfo.indices) {
                for (j in portInfo[i].indices) {
                    // There is no break, so when several cells share the number, the last one's
                    // displayName is used.
                    if (portInfo[i][j]!!.portNum == imgNumber) {
                        portName = portInfo[i][j]!!.displayName ?: ""
                    }
                }

            }
            frag.portStatusText.setText(imgDisplayName)
            var portLabel = ""
            var lldpNeighborText = ""
            val gwPortStatus: GwPortStatus?
            val isPortSettingsNull = frag.portViewInfo.lanGroups == null
            var groupNumber = -1
            if (isPortSettingsNull) {
                // Without LAN groups the label comes from portNumAry at imgNumber + 1, for indexes
                // 1 to size - 1 only. Example: imgNumber 0 and portNumAry[1] = 3 give "LAN3".
                portLabel =
                    if (imgNumber + 1 > 0 && imgNumber + 1 < frag.portViewInfo.portNumAry.size) ("LAN" + frag.portViewInfo.portNumAry[imgNumber + 1]) else ""
                val interfaces = frag.interfaces
                if (interfaces != null) {
                    for (y in interfaces.indices) {
                        if (portLabel == interfaces[y].subnetName) {
                            // The interface's alias, or its subnet name when the alias is empty,
                            // is appended in parentheses, e.g. "LAN3(Office)".
                            val interfaceName =
                                interfaces[y].subnetAlias.let { if (it.isNullOrEmpty()) interfaces[y].subnetName else it }
                            portLabel += "($interfaceName)"
                            break
                        }
                    }
                }
            } else {
                if (frag.lanPortSettings != null) {
                    // The last lanPortSettings entry with this idx sets the group. With no match,
                    // the group falls back to the first key of lanGroups, parsed as an Int.
                    for (i in frag.lanPortSettings!!.indices) {
                        if (frag.lanPortSettings!![i].idx == imgNumber) {
                            groupNumber = frag.lanPortSettings!![i].portGroup
                        }
                    }
                    if (groupNumber == -1 && frag.portViewInfo.lanGroups != null) {
                        val groups: Set<String> =
                            frag.portViewInfo.lanGroups!!.keys
                        groupNumber = groups.toList()[0].toInt()
                    }
                    val interfaces = frag.interfaces
                    if (interfaces != null) {
                        for (i in interfaces.indices) {
                            // The label is the subnet name of the first interface that starts with
                            // "lan", ignoring case, and whose l2Conf.portGroup equals the group.
                            if (interfaces[i].subnetName?.substring(0, 3)
                                    ?.lowercase(Locale.ROOT) == "lan"
                            ) {
                                val l2Conf = interfaces[i].l2Conf
                                if (l2Conf?.portGroup == groupNumber) {
                                    portLabel = interfaces[i].subnetName ?: ""
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // WAN ports and layouts without LAN groups look up status by port name. Grouped LAN
            // ports look it up by "LAN" plus the group, e.g. group 2 gives "LAN2".
            if (frag.portViewInfo.lanGroups == null || portName.lowercase(Locale.ROOT).contains("wan")) {
                gwPortStatus = frag.portViewInfo.gwPortStatus[portName]
            } else {
                gwPortStatus = if (groupNumber == -1) {
                    frag.portViewInfo.gwPortStatus[portName]
                } else {
                    frag.portViewInfo.gwPortStatus["LAN$groupNumber"]
                }
            }
            // WAN ports keep their display name, while LAN ports show the derived label, which may
            // be empty.
            if (portName.lowercase(Locale.ROOT).contains("wan")) {
                frag.portName.text = portName
            } else {
                frag.portName.text = portLabel
            }

            frag.macPoeStatusLabel.setText(R.string.macAddress)
            frag.macPoeStatusText.text = gwPortStatus?.macAddress
            // Neighbors are found by an exact key match on the label, and their remoteSysname
            // values are joined with " ,".
            if (portLabel.isNotEmpty() && frag.lldpNeighbors != null) {
                DebugLog.debug(frag.TAG, "lldpList")
                val key = frag.lldpNeighbors!!.keys.firstOrNull { it == portLabel }
                if (key != null) {
                    val neighbors = frag.lldpNeighbors!![key]
                    for (i in neighbors!!.indices) {
                        lldpNeighborText += neighbors[i].remoteSysname
                        if (i != neighbors.size - 1) {
                            lldpNeighborText += " ,"
                        }
                    }
                }
            }
            if (lldpNeighborText.isNotEmpty()) {
                // LLDP is shown only for non-WAN ports that have neighbor text.
                if (!portName.lowercase(Locale.getDefault()).contains("wan")) {
                    frag.lldpLabel.visibility = View.VISIBLE
                    frag.lldpText.visibility = View.VISIBLE
                    frag.lldpText.text = lldpNeighborText
                } else {
                    frag.lldpLabel.visibility = View.GONE
                    frag.lldpText.visibility = View.GONE
                }
            } else {
                frag.lldpLabel.visibility = View.GONE
                frag.lldpText.visibility = View.GONE
            }
            // Gateway details never show speed, type, PVID or VLAN here.
            frag.speedLabel.visibility = View.GONE
            frag.speedText.visibility = View.GONE
            frag.typeLabel.visibility = View.GONE
            frag.typeText.visibility = View.GONE
            frag.pvidLabel.visibility = View.GONE
            frag.pvidText.visibility = View.GONE
            frag.vlanLabel.visibility = View.GONE
            frag.vlanText.visibility = View.GONE
            EventBusHolder.bus.post(DialogHiddenEvent())
        }
    }
}
