/*
 * Shows the firmware upgrade state for one device type: a title, the device list, the next
 * scheduled upgrade time, and controls to reschedule or upgrade now. newInstance passes the
 * devices and type as arguments, and onCreateView reads them back. refreshData fills the views and
 * sends the schedule request. The schedule text is written only when pendingRequests reaches zero,
 * so the timezone suffix from the bus and one other decrement must both arrive first. Bus events
 * also set the controls by write privilege and supply the site timezone. A schedule change or a
 * successful upgrade triggers a full refresh.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.BaseRequest
import app.api.SiteApi
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.EmptyMarker2
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FwScheduleCallback
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.ReservedSlotTwo
import app.nebula.callbacks.ScheduleChange
import app.nebula.callbacks.SiteListHolder
import app.nebula.callbacks.TextHolder
import app.nebula.callbacks.UpgradeNowEvent
import com.telvetor.nebula.adapter.FwUpgradeAdapter
import com.telvetor.nebula.dialog.FwUpgradeNowDlg
import com.telvetor.nebula.dialog.FwUpgradeScheduleDlg
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.FwUpgradeTime
import text.StringUtils
import com.squareup.otto.Subscribe
import bus.BusRegistrar
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import app.util.DebugLog
import app.util.PreferenceStore
import app.util.PrivilegeUtils

class FwUpgradeNowFrag : BaseEventFragment() {
    @BindView(R.id.fwUpgradeTitle)
    lateinit var fwUpgradeTitle: TextView

    @BindView(R.id.listView)
    lateinit var listView: ListView

    @BindView(R.id.scheduleText)
    lateinit var scheduleText: TextView

    @BindView(R.id.rescheduleText)
    lateinit var rescheduleText: TextView

    @BindView(R.id.upgradeBtn)
    lateinit var upgradeBtn: Button

    private lateinit var unBinder: Unbinder
    private lateinit var mCtx: Context

    private var adapter: FwUpgradeAdapter? = null
    @JvmField var scheduleDlg: FwUpgradeScheduleDlg? = null
    private var devices: MutableList<DeviceDetailInfo> = mutableListOf()
    /**
     * Counts the responses still awaited before the schedule text is drawn; refreshData leaves it
     * at 2, and getSiteTimezoneOffset calls onScheduleDone when its decrement reaches 0.
     */
    @JvmField var pendingRequests: Int = 0

    @JvmField var scheduleParams: JSONObject? = null
    private var deviceType: DeviceCommonInfo.DeviceType? = null
    /**
     * Upgrade windows per device type; formatUpgradeTime reads the first upcomingWindow entry for
     * the current type, and while this map is null the schedule text stays empty.
     */
    @JvmField var upgradeTimes: Map<DeviceCommonInfo.DeviceType, FwUpgradeTime>? = null
    /**
     * Timezone id of the current site, filled from SiteListHolder; while null or empty, times are
     * formatted in the device's default zone.
     */
    private var timezoneId: String? = ""
    @JvmField var timezoneSuffix: String? = ""

    private var statusText: String = ""
    // End kotlin property fields

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_fwupgrade_now, container, false)
        unBinder = ButterKnife.bind(this, v)

        // container must be non-null here because !! throws otherwise; its context is kept for the
        // requests and dialogs.
        mCtx = container!!.context

        // Read argument
        val bundle = this.arguments
        if (bundle != null) {
            // newInstance omits this key for an empty list, so devices then stays the empty list
            // it was initialised with. A null deviceType gives no title prefix and a NONE schedule
            // lookup.
            if (bundle.getSerializable("upgradeDevice") != null)
                devices = bundle.getSerializable("upgradeDevice") as MutableList<DeviceDetailInfo>
            deviceType = bundle.getSerializable("deviceType") as DeviceCommonInfo.DeviceType?
        }
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    override fun refreshData() {
        val bus = EventBusHolder.bus
        bus.post(ReservedSlotTwo())

        //title by device type
        val titlePrefix = when (deviceType) {
            DeviceCommonInfo.DeviceType.SWITCH -> getString(R.string.sw) + " "
            DeviceCommonInfo.DeviceType.AP -> getString(R.string.ap) + " "
            DeviceCommonInfo.DeviceType.ROUTER -> getString(R.string.router) + " "
            DeviceCommonInfo.DeviceType.ACCS -> getString(R.string.accessory) + " "
            DeviceCommonInfo.DeviceType.GATEWAY -> getString(R.string.gw) + " "
            DeviceCommonInfo.DeviceType.GW_FLX -> getString(R.string.gw) + " "
            DeviceCommonInfo.DeviceType.SCR -> getString(R.string.gw) + " "
            DeviceCommonInfo.DeviceType.GWH -> getString(R.string.gw) + " "
            else -> ""
        }
        // The four gateway-family types share the gw label; any other type, or null, leaves only
        // the plain firmware title.
        fwUpgradeTitle.text = titlePrefix + getString(R.string.fwUpgrade)

        //adapter init
        if (adapter == null)
            // The adapter is built once around the devices list, so later refreshes reattach the
            // same instance.
            adapter = FwUpgradeAdapter(devices)
        listView.adapter = adapter

        // responses still outstanding before the schedule text is updated
        pendingRequests = 1
        bus.post(EmptyMarker2())
        // After this the count is 2, so getSiteTimezoneOffset alone only brings it to 1, and one
        // more decrement is needed before onScheduleDone runs.
        pendingRequests++

        val headers = linkedMapOf<String?, String?>(Pair("x-refer-page", "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/firmware-management"))

        // The x-refer-page header carries the same org/site firmware-management path that
        // getPrivileges checks for write access.
        val request = SiteApi.FirmwareManagementRequest(mCtx)
        request.addHeaders(headers)
        request.pageName = TAG
        request.listener = FwScheduleCallback(this)
        request.execute()
    }

    @Subscribe
    fun getPrivileges(event: PrivilegesEvent) {
        // With null or empty privileges the controls are left as they are. Otherwise write access
        // on the firmware-management path enables rescheduling and upgrading, and without it the
        // reschedule text is dimmed to 0.3 alpha and the button is disabled.
        if (event.privileges != null && event.privileges!!.isNotEmpty()) {
            val privilegeName = "/mobile-app/" + PreferenceStore.getOrgId() + "/" + PreferenceStore.getSiteId() + "/firmware-management"
            val hasWritePrivilege = PrivilegeUtils.hasPrivilege(event.privileges, privilegeName, PrivilegeUtils.PrivilegeType.WRITE)
            if (hasWritePrivilege) {
                rescheduleText.isClickable = true
                rescheduleText.alpha = 1.0f
                upgradeBtn.isEnabled = true
            } else {
                rescheduleText.isClickable = false
                rescheduleText.alpha = 0.3f
                upgradeBtn.isEnabled = false
            }
        }
    }

    @Subscribe
    fun getSiteList(data: SiteListHolder) {
        if (data.sites != null) {
            // Every site is scanned, so if several match the last one wins, and if none matches,
            // timezoneId keeps its previous value.
            for (i in 0..data.sites!!.size - 1) {
                // the current site supplies the timezone id
                if (data.sites!![i].siteId == PreferenceStore.getSiteId()) timezoneId = data.sites!![i].timezone
            }
        }
    }

    @Subscribe
    fun getSiteTimezoneOffset(data: TextHolder) {
        // The suffix is stored before the decrement so that the formatting triggered at zero can
        // append it.
        timezoneSuffix = data.text
        pendingRequests--
        if (pendingRequests == 0) onScheduleDone()
    }

    @Subscribe
    fun setFwScheduleFinish(event: ScheduleChange) {
        val parentActivity = activity
        // Refreshing is skipped while the fragment has no activity; otherwise it runs on the UI
        // thread because it touches views.
        if (parentActivity != null) parentActivity.runOnUiThread { refreshData() }
    }

    fun onScheduleDone() {
        val parentActivity = activity
        // The view update runs on the UI thread and is skipped when detached, while notifyBus
        // below runs even when the fragment is detached.
        if (parentActivity != null) parentActivity.runOnUiThread {
            scheduleText.text = formatUpgradeTime(deviceType ?: DeviceCommonInfo.DeviceType.NONE)
        }
        val bus = EventBusHolder.bus
        StringUtils.notifyBus(bus)
    }

    /**
     * Builds the schedule text from the first upcoming window of the given type. No upgradeTimes
     * gives an empty string, and a first value of 0 or less gives an empty string even when a
     * suffix exists. A positive value is formatted as yyyy-MM-dd HH:mm followed by timezoneSuffix.
     * An empty or missing window gives the suffix alone.
     */
    private fun formatUpgradeTime(deviceType: DeviceCommonInfo.DeviceType): String {
        var retval = ""

        if (upgradeTimes != null) {
            if (upgradeTimes!![deviceType]?.upcomingWindow?.size ?: 0 > 0) {
                if (upgradeTimes!![deviceType]?.upcomingWindow!![0] <= 0)
                    return retval

                // DateFormat.format accepts the Number as milliseconds since the epoch and renders
                // it in the zone set below, or in the default zone if none is set.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                if (!timezoneId.isNullOrEmpty())
                    sdf.timeZone = TimeZone.getTimeZone(timezoneId)

                if (!timezoneSuffix.isNullOrEmpty())
                    retval = sdf.format(upgradeTimes!![deviceType]?.upcomingWindow!![0]) + timezoneSuffix
                else
                    retval = sdf.format(upgradeTimes!![deviceType]?.upcomingWindow!![0]).toString()
            } else if (!timezoneSuffix.isNullOrEmpty())
                retval = timezoneSuffix as String
        }
        return retval
    }

    @Subscribe
    fun onClickBack(event: BackPressEvent) {
        // Back presses are ignored while the base class reports paused.
        if (!paused) {
            val activity = activity as ComponentActivity?
            activity?.onBackPressed()
        }
    }

    @Subscribe
    fun deviceUpgradeNow(event: UpgradeNowEvent) {
        val bus = EventBusHolder.bus
        BusRegistrar.register(bus)

        val headers = linkedMapOf<String?, String?>(Pair("x-refer-page", "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/firmware-management"))

        val jsonBody = JSONObject()
        try {
            // The body asks for the LATEST track for a single device type, taken from devices[0];
            // other devices in the list add nothing to it.
            jsonBody.put("track", "LATEST")
            val deviceTypes = JSONArray()
            deviceTypes.put(devices[0].commonInfo?.deviceType?.value)
            jsonBody.put("device_types", deviceTypes)
        } catch (e: Exception) {
            // A failing put is only printed, and the request is still sent with whatever was added
            // before it.
            e.printStackTrace()
        }

        DebugLog.info(TAG, "deviceUpgradeNow: $jsonBody")
        val request = SiteApi.FirmwareUpgradeRequest(mCtx)
        request.addHeaders(headers)
        request.pageName = TAG
        request.jsonBody = jsonBody
        request.listener = object : BaseRequest.ErrorListener() {
            // An error only redraws the schedule text and notifies the bus, while success reloads
            // everything through refreshData. Both run on the UI thread and are skipped once
            // detached.
            override fun onError(msg: String, ctxName: String, subCode: String?) {
                super.onError(msg, ctxName, subCode)
                val parentActivity = activity
                if (parentActivity != null) parentActivity.runOnUiThread { onScheduleDone() }
            }

            override fun onSuccess(result: String?) {
                val parentActivity = activity
                if (parentActivity != null) parentActivity.runOnUiThread { refreshData() }
            }
        }
        request.execute()
    }

    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.rescheduleText -> {
                // Without devices, the type falls back to NONE. The dialog gets scheduleParams,
                // which may still be null.
                val type = devices.firstOrNull()?.commonInfo?.deviceType ?: DeviceCommonInfo.DeviceType.NONE
                scheduleDlg = FwUpgradeScheduleDlg(mCtx, scheduleParams, type)
                scheduleDlg?.show()
            }
            R.id.upgradeBtn -> {
                val upgradeNowDlg = FwUpgradeNowDlg(mCtx, devices)
                upgradeNowDlg.show()
            }
        }
    }

    companion object {

        /**
         * A list is stored under upgradeDevice only when it is non-empty, while deviceType is
         * stored even when null. These keys must match the ones read in onCreateView.
         */
        fun newInstance(upgradeDevice: ArrayList<DeviceDetailInfo?>, deviceType: DeviceCommonInfo.DeviceType?): FwUpgradeNowFrag {
            val result = FwUpgradeNowFrag()
            val bundle = Bundle()
            if (upgradeDevice.isNotEmpty())
                bundle.putSerializable("upgradeDevice", upgradeDevice)
            bundle.putSerializable("deviceType", deviceType)
            result.arguments = bundle
            return result
        }
    }
}
