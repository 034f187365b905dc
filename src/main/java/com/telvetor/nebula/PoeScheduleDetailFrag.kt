/*
 * Shows one PoE schedule of a switch and lets a user with write privilege edit or remove it.
 * refreshData shows the name, either as a template string resource or as the raw name, along with
 * the ports using the schedule, and sets button visibility from hasEditPermission. The
 * PrivilegesEvent handler sets that flag by checking the x-refer-page path built in onCreateView.
 * Removal is driven by the bus: an EmptyStub event calls removeSchedule, which fetches all switch
 * port settings and groups the ones tied to this schedule by device id. It then either deletes the
 * schedule at once or sends one port update request per device to detach it.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.gson.Gson
import com.telvetor.nebula.dialog.PoeScheduleAddDlg
import com.telvetor.nebula.dialog.PoeScheduleRemoveDlg
import com.telvetor.nebula.model.PoeScheduleInfo
import com.telvetor.nebula.model.SWPortSetting
import com.telvetor.nebula.model.SWPortSettingForAll
import app.api.BaseRequest
import app.api.NebulaRequests
import app.api.SiteApi
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.EmptyStub
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.HideLedStatusEvent
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.PoeScheduleHolder
import app.nebula.callbacks.PoeScheduleRefreshCallback
import app.nebula.callbacks.PoeScheduleSetPortCallback
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.ReservedSlotTwo
import outline.Outline
import shared.SharedOutline
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import app.util.ScheduleTemplates
import org.json.JSONArray
import org.json.JSONObject
import com.squareup.otto.Subscribe
import com.google.gson.reflect.TypeToken

class PoeScheduleDetailFrag : BaseEventFragment() {
    private lateinit var unBinder: Unbinder
    private lateinit var mCtx: Context
    private lateinit var header: LinkedHashMap<String, String>
    private var deviceId = ""
    /**
     * Set to the number of per-device port update requests sent by removePortScheduleApi.
     */
    @JvmField var removedCount = 0
    /**
     * Keyed by the deviceId of each port setting, not by slot. removeSchedule clears and refills
     * it, and removePortScheduleApi reads it.
     */
    private val portSettingsBySlot = LinkedHashMap<String, MutableList<SWPortSettingForAll>>()
    private var poeScheduleList: MutableList<PoeScheduleInfo> = arrayListOf()
    private var scheduleInfo: PoeScheduleInfo = PoeScheduleInfo()
    private var portSettingList: MutableList<SWPortSetting> = arrayListOf()
    private var hasEditPermission = false

    override fun refreshData() {
        EventBusHolder.bus.post(HideLedStatusEvent())
        EventBusHolder.bus.post(ReservedSlotTwo())
        val scheduleName = scheduleInfo.name
        val resId = ScheduleTemplates.getScheduleTemplateResId(scheduleName)
        // A resource id of -1 is treated as "no template", so the stored name is shown as is; any
        // other id shows that string resource.
        if (resId == -1 ) {
            poeScheduleNameText.text = scheduleInfo.name
        } else {
            poeScheduleNameText.setText(resId)
        }
        val portList = scheduleInfo.usedPortList
        val portLen = portList.size
        var portSelectionTxt = ""
        if (portLen != 0) {
            // Whether slot numbers are shown is decided from the first port only. For example,
            // ports 3 and 5 in slot 1 give "1/3, 1/5", and without slots they give "3, 5".
            if (portList[0].slotNum == null) {
                (0 until portLen).forEach { portSelectionTxt += "${portList[it].portNum}, " }
            } else {
                (0 until portLen).forEach { portSelectionTxt += "${portList[it].slotNum}/${portList[it].portNum}, " }
            }
            // Drops the trailing ", " left by the loop.
            if (portSelectionTxt.isNotEmpty()) portSelectionTxt = portSelectionTxt.substring(0, portSelectionTxt.length - 2)
        }
        portSelectionText.text = portSelectionTxt
        if (hasEditPermission) {
            editBtn.visibility = View.VISIBLE
            // Even with write privilege, the remove button appears only for schedules whose name
            // matched a template resource.
            if (resId != -1)
                removeScheduleBtn.visibility = View.VISIBLE
            else
                removeScheduleBtn.visibility = View.GONE
        } else {
            editBtn.visibility = View.GONE
            removeScheduleBtn.visibility = View.GONE
        }
        Outline.postRefreshDone(EventBusHolder.bus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_poe_schedule_detail, container, false)
        unBinder = ButterKnife.bind(this, v)
        mCtx = container!!.context
        arguments?.also {
            deviceId = it.getString("deviceId") ?: ""
            if (it.getSerializable("poeScheduleList") != null)
                poeScheduleList = it.getSerializable("poeScheduleList") as MutableList<PoeScheduleInfo>
            if (it.getSerializable("scheduleInfo") != null)
                scheduleInfo = it.getSerializable("scheduleInfo") as PoeScheduleInfo
            if (it.getSerializable("portSettingList") != null)
                portSettingList = it.getSerializable("portSettingList") as MutableList<SWPortSetting>
        }
        // The same path is sent as the x-refer-page header on every request and is also the key
        // checked in getPrivileges.
        val referPage = "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/device/${deviceId}/ports"
        header = linkedMapOf(Pair("x-refer-page", referPage))
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    private fun removeSchedule() {
        EventBusHolder.bus.post(DialogShownEvent())
        // Removal starts by reading every switch port setting, because the schedule must first be
        // detached from any port still using it.
        SiteApi.SwitchPortsRequest(mCtx).run {
            addHeaders(header)
            pageName = this@PoeScheduleDetailFrag.TAG
            listener = object : BaseRequest.ErrorListener() {
                override fun onSuccess(value: String) {
                    DebugLog.debug(this@PoeScheduleDetailFrag.TAG, "GetAllSwAllPortSetting = $value")
                    try {
                        val rObj = JSONObject(value)
                        val jMain = rObj.getJSONObject("body")
                        val jsonArray = jMain.optJSONArray("switch_ports")
                        portSettingsBySlot.clear()
                        if (jsonArray != null) {
                            // An empty array yields an empty list without calling Gson; otherwise
                            // Gson maps each element to SWPortSettingForAll.
                            val portSettingList: MutableList<SWPortSettingForAll> = if (jsonArray.length() == 0) arrayListOf<SWPortSettingForAll>()
                            else Gson().fromJson(jsonArray.toString(), object : TypeToken<MutableList<SWPortSettingForAll>>() {}.type)
                            // Group the ports that use this schedule by device
                            (0 until portSettingList.size).forEach { slot ->
                                val poeSchedule = portSettingList[slot].powerOnEthernet
                                if (poeSchedule != null) {
                                    if (poeSchedule.scheduleId == scheduleInfo.scheduleId) {
                                        // Get-or-create grouping: an existing list for the device
                                        // is appended to in place, and a new list is stored only
                                        // the first time that device id is seen.
                                        var settingList = portSettingsBySlot[portSettingList[slot].deviceId]
                                        if (settingList == null) settingList = arrayListOf()
                                        settingList.add(portSettingList[slot])
                                        if (portSettingsBySlot[portSettingList[slot].deviceId] == null) {
                                            portSettingsBySlot[portSettingList[slot].deviceId] = settingList
                                        }
                                    }
                                }
                            }
                            DebugLog.info(this@PoeScheduleDetailFrag.TAG, "removeSchedulePort = $portSettingsBySlot")
                            // If no port uses the schedule, it is deleted directly; otherwise the
                            // ports are updated first through removePortScheduleApi.
                            if (portSettingsBySlot.isEmpty())
                                removeScheduleApi()
                            else
                                removePortScheduleApi()
                        }
                        // A body without a switch_ports array removes nothing and only posts
                        // LedStatusReadyEvent.
                        if (jsonArray == null) {
                            EventBusHolder.bus.post(LedStatusReadyEvent())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse or lookup failure ends the refresh state rather than leaving it
                        // pending.
                        Outline.postRefreshDone(EventBusHolder.bus)
                    }
                }
            }
            execute()
        }
    }

    private fun removePortScheduleApi() {
        try {
            // One request is sent per device key, so the count equals the number of devices, not
            // the number of ports.
            removedCount = portSettingsBySlot.size
            DebugLog.debug(TAG, "removePortScheduleApi = $removedCount")
            for (slotNum in portSettingsBySlot.keys) {
                val params = JSONArray()
                (0 until portSettingsBySlot[slotNum]!!.size).forEach {
                    val param = JSONObject()
                    // slot_num is included only for ports that have one, matching the slot-less
                    // display case in refreshData.
                    if (portSettingsBySlot[slotNum]!![it].slotNum != null) {
                        param.put("slot_num", portSettingsBySlot[slotNum]!![it].slotNum)
                    }
                    param.put("port_num", portSettingsBySlot[slotNum]!![it].portNum)
                    val savedLabel = portSettingsBySlot[slotNum]!![it].portLabels
                    // Missing labels are sent as an empty array rather than omitted.
                    if (savedLabel != null) param.put("port_labels", JSONArray(savedLabel))
                    else param.put("port_labels", JSONArray())
                    // Nulling schedule_id detaches the schedule from the port. The access policy
                    // is sent back unchanged, as the labels are.
                    param.put("access_policy_id", portSettingsBySlot[slotNum]!![it].accessPolicyId ?: JSONObject.NULL)
                    val powerOnEthernet = JSONObject()
                    powerOnEthernet.put("schedule_id", JSONObject.NULL)
                    param.put("power_on_ethernet", powerOnEthernet)
                    params.put(param)
                }
                DebugLog.info(TAG, "params = $params")
                // The map key, a device id despite the loop variable's name, selects the switch to
                // update; each device's ports go in one request body.
                NebulaRequests.SwitchPortSettingUpdateRequest(mCtx, slotNum).run {
                    addHeaders(header)
                    pageName = this@PoeScheduleDetailFrag.TAG
                    jsonList = params
                    // PoeScheduleSetPortCallback receives this fragment, so it has access to
                    // removedCount and removeScheduleApi.
                    listener = PoeScheduleSetPortCallback(this@PoeScheduleDetailFrag)
                    execute()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeScheduleApi() {
        DebugLog.debug(TAG, "removeScheduleApi")
        try {
            val params = JSONArray()
            val param = JSONObject()
            // The delete body is a one-element array holding only this schedule's id.
            param.put("schedule_id", scheduleInfo.scheduleId)
            params.put(param)
            SiteApi.DeleteSwitchScheduleRequest(mCtx).run {
                addHeaders(header)
                pageName = this@PoeScheduleDetailFrag.TAG
                jsonList = params
                listener = PoeScheduleRefreshCallback(this@PoeScheduleDetailFrag)
                execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @OnClick(R.id.editBtn, R.id.removeScheduleBtn)
    fun onClick(view: View) {
        when (view.id) {
            R.id.editBtn -> {
                // Opens the add/edit dialog with this schedule and the lists received in the
                // arguments.
                PoeScheduleAddDlg(activity, mCtx, deviceId, poeScheduleList, scheduleInfo, portSettingList, false).show()
            }
            R.id.removeScheduleBtn -> {
                PoeScheduleRemoveDlg(mCtx).show()
            }
        }
    }

    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        if (!paused) {
            activity?.onBackPressed()
        }
    }

    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        val privileges = event.privileges
        // A null or empty privilege list keeps the previous value, which starts as false, so the
        // edit and remove buttons stay hidden.
        if (privileges.isNullOrEmpty()) return
        // header is lateinit, so this handler relies on onCreateView having run before a
        // PrivilegesEvent arrives.
        hasEditPermission = PrivilegeUtils.hasPrivilege(privileges, header["x-refer-page"]!!, PrivilegeUtils.PrivilegeType.WRITE)
    }

    @Subscribe
    fun removeSchedule(event: EmptyStub) {
        removeSchedule()
    }

    @Subscribe
    fun updateScheduleInfo(event: PoeScheduleHolder) {
        SharedOutline.postBeforeUpdate(EventBusHolder.bus)
        val info = event.info
        // An event with null info keeps the current schedule and just redraws it.
        if (info != null) scheduleInfo = info
        refreshData()
    }
    @BindView(R.id.poeScheduleNameText)
    lateinit var poeScheduleNameText: TextView

    @BindView(R.id.portSelectionText)
    lateinit var portSelectionText: TextView

    @BindView(R.id.editBtn)
    lateinit var editBtn: TextView

    @BindView(R.id.removeScheduleBtn)
    lateinit var removeScheduleBtn: TextView

    companion object {
    }
}
