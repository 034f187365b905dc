/*
 * Shows the devices picked in the setup wizard as an expandable list grouped by type, and sends
 * them to the add-devices request. onCreateView must run first: it reads the arguments, picks the
 * referer header and splits devices into groups, which refreshData then binds to the adapter.
 * Rename, remove and menu requests arrive as bus events that name a device by group and child
 * position. Rename and remove are mirrored into the flat devices list by serial number. The
 * register button sends a dry-run check, and registerOrProceed either sends the real request or
 * opens the trial-mode page instead.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.telvetor.nebula.WizardCreateOrgSiteFrag.PageStatus
import com.telvetor.nebula.dialog.RegisterDeviceErrorDlg
import com.telvetor.nebula.dialog.WizardDeviceMenuDlg
import com.telvetor.nebula.model.TrialInfo
import com.telvetor.nebula.model.AddDeviceInfo

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.squareup.otto.Subscribe

import app.api.SiteApi.UpdateDeployMethodRequest
import app.api.NebulaRequests.AddDevicesRequest
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.ConfirmEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.DialogShownEvent
import app.nebula.callbacks.FlagOptions
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.IntPair2
import app.nebula.callbacks.IntTuple
import app.nebula.callbacks.LedStatusReadyEvent
import app.nebula.callbacks.NamedRange
import app.nebula.callbacks.RequestMessage
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.WizardDeviceRegisterCallback
import app.nebula.callbacks.WizardLicenseCallback
import app.nebula.callbacks.WizardRegisterGroupClickListener
import app.nebula.callbacks.WizardRegisterRunnable
import app.nebula.callbacks.EventBusHolder

import app.util.DebugLog
import app.util.PreferenceStore

import app.ui.DeviceExpandableAdapter

class WizardRegisterDeviceFrag : BaseEventFragment() {

    /**
     * Taken from the container in onCreateView; every request and dialog is built with it, so none
     * may run before the view exists.
     */
    lateinit var mCtx: Context
    lateinit var unbinder: Unbinder
    /**
     * Created on the first refreshData and reused afterwards; it is given groups itself, so later
     * edits to groups only need notifyDataSetChanged.
     */
    var adapter: DeviceExpandableAdapter? = null
    @BindView(R.id.listView)
    lateinit var listView: ExpandableListView
    @BindView(R.id.createWifiStep)
    lateinit var createWifiStep: TextView
    @BindView(R.id.trialStep)
    lateinit var trialStep: TextView
    @BindView(R.id.registerBtn)
    lateinit var registerBtn: Button
    @JvmField var sendingEmail: Boolean = false
    @JvmField var hasPendingRegistration: Boolean = false
    /**
     * Holds the single x-refer-page header added to every request; assigned in onCreateView.
     */
    lateinit var header: LinkedHashMap<String, String>
    /**
     * Flat device list used to build request bodies; replaced by the "deviceArrayList" argument
     * when one is given.
     */
    @JvmField var devices: MutableList<AddDeviceInfo> = ArrayList()
    /**
     * Non-empty per-type lists shown as list groups; the outer index is the group position and the
     * inner index the child position used by the bus events.
     */
    var groups: ArrayList<MutableList<AddDeviceInfo>> = ArrayList()
    @JvmField val defaultHeaders: LinkedHashMap<AddDeviceInfo.DeviceType, List<com.telvetor.nebula.model.WizardDeviceInfo>> = LinkedHashMap()
    @JvmField var deployMethod: String = ""
    @JvmField var selectedSites: ArrayList<TrialInfo> = ArrayList()
    /**
     * Page the wizard came from; it decides the header, whether the step labels show, and in
     * registerOrProceed whether the trial page replaces registration.
     */
    @JvmField internal var pageStatus = PageStatus.NONE

    @Subscribe
    fun changeDeviceName(parameter: NamedRange) {
        // The group entry is renamed first, then the first devices entry with the same serial
        // number gets the same name, so both lists agree even if they hold separate objects.
        groups[parameter.order][parameter.weight].deviceName = parameter.name
        var i = 0
        val len = devices.size
        while (i < len) {
            if (groups[parameter.order][parameter.weight].serialNumber == devices[i].serialNumber) {
                devices[i].deviceName = parameter.name
                break
            }
            i++
        }
        adapter?.notifyDataSetChanged()
    }

    override fun refreshData() {
        if (adapter == null) {
            adapter = DeviceExpandableAdapter(mCtx, groups)
        }
        listView.setAdapter(adapter)
        // Every group is expanded on each refresh, so all devices show without tapping a group.
        for (idx in groups.indices) {
            listView.expandGroup(idx)
        }
        listView.setOnGroupClickListener(WizardRegisterGroupClickListener())

        updateRegisterButton()

        EventBusHolder.bus.post(ReservedSlotTwo())
        EventBusHolder.bus.post(LedStatusReadyEvent())
    }

    /**
     * Counts devices across all groups and enables the button only when at least one remains;
     * groups of sizes 1 and 2 give 3 and enable it, an empty groups list gives 0 and disables it.
     */
    fun updateRegisterButton() {
        var count = 0
        for (i in 0 until groups.size) {
            count += groups[i].size
        }
        registerBtn.isEnabled = (count > 0)
    }

    @OnClick
    fun goToNextPage() {
        EventBusHolder.bus.post(DialogShownEvent())

        val params = JSONObject()
        try {
            val devices = JSONArray()
            for (i in 0 until this.devices.size) {
                val deviceParam = JSONObject()
                deviceParam.put("mac_address", this.devices[i].macAddress)
                deviceParam.put("serial_number", this.devices[i].serialNumber)
                deviceParam.put("barcode", this.devices[i].isQRCode)
                deviceParam.put("mode", "ADD")
                // Every device is sent with the currently stored site id.
                deviceParam.put("site_id", PreferenceStore.getSiteId())
                devices.put(deviceParam)
            }
            params.put("devices", devices)
            params.put("licenses", JSONArray())
            params.put("ncc_upgrade", JSONObject.NULL)
            // dryrun true makes this a check only; the response goes to WizardLicenseCallback, and
            // unlike the real request no device_name is sent.
            params.put("dryrun", true)

            DebugLog.info(TAG, "checkDevice param = " + params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val request = AddDevicesRequest(mCtx)
        request.addHeaders(header)
        request.jsonBody = params
        request.pageName = TAG
        request.listener = WizardLicenseCallback(this)
        request.execute()
    }

    fun proceedToTrial() {
        EventBusHolder.bus.post(LedStatusReadyEvent())
        EventBusHolder.bus.post(FlagOptions())
        // Navigation only starts while the fragment is not paused, so a confirm arriving in the
        // background posts the two events but does not move on.
        if(!paused) {
            activity?.runOnUiThread(WizardRegisterRunnable(this, 0))
        }
    }

    fun sendEmail(deployMethod: String) {
        // The receiver list is always empty and is_self_install always false, so only the deploy
        // method varies; any exception while building or sending is printed and swallowed.
        try {
            val receivers = JSONArray()
            val params = JSONObject()
            params.put("receivers", receivers)
            params.put("is_self_install", false)
            params.put("deploy_method", deployMethod)

            DebugLog.info(TAG, "sendEmail param = " + params)

            val request = UpdateDeployMethodRequest(mCtx)
            request.addHeaders(header)
            request.pageName = TAG
            request.jsonBody = params
            request.listener = EmailCallback()
            request.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe
    fun ok(event: ConfirmEvent) {
        proceedToTrial()
    }

    @Subscribe
    fun onClickBack(unused: BackPressEvent) {
        if(!paused) {
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_wizard_register_device, container, false)
        unbinder = ButterKnife.bind(this, view)
        // container must be non-null here, otherwise the !! throws.
        mCtx = container!!.context

        val bundle = arguments
        if (bundle != null) {
            // When arguments exist, "fromPage" must be present, because casting null to the
            // non-null PageStatus throws.
            val fromPage = bundle.getSerializable("fromPage") as PageStatus
            this.pageStatus = fromPage
            // Without a device list in the arguments, devices keeps its earlier contents.
            if (bundle.getSerializable("deviceArrayList") != null) {
                this.devices = bundle.getSerializable("deviceArrayList") as MutableList<AddDeviceInfo>
            }
        }

        // The two add-device pages hide the wizard step labels and put the stored org and site in
        // the referer, so org 5 and site 9 give /mobile-app/5/9/add-devices; every other page uses
        // the fixed wizard path.
        header = if (pageStatus == PageStatus.ADD_DEVICE || pageStatus == PageStatus.HOME_ADD_DEVICE) {
            createWifiStep.visibility = View.GONE
            trialStep.visibility = View.GONE
            linkedMapOf("x-refer-page" to "/mobile-app/${PreferenceStore.getOrgId()}/${PreferenceStore.getSiteId()}/add-devices")
        } else {
            createWifiStep.visibility = View.VISIBLE
            trialStep.visibility = View.VISIBLE
            linkedMapOf("x-refer-page" to "/mobile-app/wizard/devices")

        }

        val accessPoints = ArrayList<AddDeviceInfo>()
        val unknowns = ArrayList<AddDeviceInfo>()
        val switches = ArrayList<AddDeviceInfo>()
        val routers = ArrayList<AddDeviceInfo>()
        val accs = ArrayList<AddDeviceInfo>()

        // groups is rebuilt from devices each time the view is created, so a recreated view does
        // not duplicate entries.
        groups.clear()

        // Any type not matched below, including GWH, lands in the unknowns group.
        for (info in devices) {
            if (info.deviceType === AddDeviceInfo.DeviceType.AP) {
                accessPoints.add(info)
            } else if (info.deviceType === AddDeviceInfo.DeviceType.SWITCH) {
                switches.add(info)
            } else if (info.deviceType === AddDeviceInfo.DeviceType.ROUTER) {
                routers.add(info)
            } else if (info.deviceType === AddDeviceInfo.DeviceType.ACCS) {
                accs.add(info)
            } else {
                unknowns.add(info)
            }
        }
        // Only non-empty lists become groups, in the fixed order routers, unknowns, switches,
        // access points, accs; with just one switch and one AP, group 0 is switches and group 1
        // access points.
        if (routers.size > 0) {
            groups.add(routers)
        }
        if (unknowns.size > 0) {
            groups.add(unknowns)
        }
        if (switches.size > 0) {
            groups.add(switches)
        }
        if (accessPoints.size > 0) {
            groups.add(accessPoints)
        }
        if (accs.size > 0) {
            groups.add(accs)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind()
    }

    @Subscribe
    fun removeDevice(parameter: IntTuple) {
        // The device at the given position is looked up in devices by serial number; -1 means no
        // match, so no message is posted, but the group entry is still removed below.
        var index = -1
        for (i in devices.indices) {
            if (groups[parameter.first][parameter.second].serialNumber == devices[i].serialNumber) {
                index = i
                break
            }
        }
        if (index >= 0) {
            val info = devices.removeAt(index)
            var name = info.deviceName
            // An empty name falls back to the MAC address in the removal message.
            if (name.isEmpty()) {
                name = info.macAddress
            }
            EventBusHolder.bus.post(
                    RequestMessage(
                            getString(R.string.removed, name),
                            TAG
                    )
            )
        }

        groups[parameter.first].removeAt(parameter.second)
        // An emptied group is dropped, which shifts every later group down by one position.
        if (groups[parameter.first].size == 0) {
            groups.removeAt(parameter.first)
        }

        adapter?.notifyDataSetChanged()
        updateRegisterButton()
    }

    @Subscribe
    fun showMoreDlg(parameter: IntPair2) {
        // The dialog gets the device's group and child positions together with its name and MAC
        // address.
        WizardDeviceMenuDlg(
            mCtx,
            parameter.first,
            parameter.second,
            groups[parameter.first][parameter.second].deviceName,
        groups[parameter.first][parameter.second].macAddress
        ).show()
    }

    // The register errors are shown in the same dialog that the other register paths use.
    fun showError(msg: String) {
        RegisterDeviceErrorDlg(mCtx, listOf(msg)).show()
    }

    companion object {

        // Writes the arguments onCreateView reads back: "fromPage" and "deviceArrayList".
        fun newInstance(fromPage: PageStatus, devices: List<AddDeviceInfo>) = WizardRegisterDeviceFrag().apply {
            arguments = Bundle().apply {
                putSerializable("fromPage", fromPage)
                putSerializable("deviceArrayList", devices as java.io.Serializable)
            }
        }

        /**
         * The first-org and create-org pages, any selected site, or any GWH device send the user
         * to WizardTrialModeFrag with the same page status, devices and sites; otherwise the
         * devices are registered for real.
         */
        @JvmStatic fun registerOrProceed(frag: WizardRegisterDeviceFrag) {
            var isGatewayDevice = false
            if(frag.pageStatus == PageStatus.CREATE_FIRST_ORG_SITE || frag.pageStatus == PageStatus.CLICK_CREATE_ORG || frag.selectedSites.isNotEmpty()) {
                isGatewayDevice = true
            } else {
                frag.devices.forEach {
                    if(it.deviceType == AddDeviceInfo.DeviceType.GWH) {
                        isGatewayDevice = true
                        return@forEach
                    }
                }
            }

            if (!isGatewayDevice) {
                val params = JSONObject()
                try {
                    val devices = JSONArray()
                    for (i in 0 until frag.devices.size) {
                        val deviceParam = JSONObject()
                        val index = i
                        deviceParam.put("mac_address", frag.devices[index].macAddress)
                        deviceParam.put("serial_number", frag.devices[index].serialNumber)
                        deviceParam.put("barcode", frag.devices[index].isQRCode)
                        deviceParam.put("mode", "ADD")
                        deviceParam.put("site_id", PreferenceStore.getSiteId())
                        // Unlike the dry run, each device carries its name, or JSON null when the
                        // name is empty.
                        deviceParam.put("device_name", if (frag.devices[index].deviceName.isEmpty()) JSONObject.NULL else frag.devices[index].deviceName)
                        devices.put(deviceParam)
                    }
                    params.put("devices", devices)
                    params.put("licenses", JSONArray())
                    params.put("ncc_upgrade", JSONObject.NULL)
                    // dryrun false makes this the actual registration; the response goes to
                    // WizardDeviceRegisterCallback.
                    params.put("dryrun", false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val request = AddDevicesRequest(frag.mCtx)
                request.addHeaders(frag.header)
                request.jsonBody = params
                request.listener = WizardDeviceRegisterCallback(frag)
                request.execute()

            } else {
                EventBusHolder.bus.post(FragmentEvent(
                    WizardTrialModeFrag
                        .newInstance(frag.pageStatus, frag.devices, frag.selectedSites), true))
            }
        }
    }
}
