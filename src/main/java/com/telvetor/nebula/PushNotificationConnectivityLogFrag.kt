/*
 * Shows the per-device connectivity log of one push notification and can open a device's detail
 * page from it. onCreateView binds the views, builds the refer-page header and reads the
 * notification type and id from the arguments. refreshData later posts two bus events and sends a
 * notification detail request with those values, handing the response to
 * PushConnectivityLogCallback. Bus subscriptions fill deviceInfos and hasPrivileges, which
 * onItemClick combines with connectivityInfos to decide whether to post a navigation event.
 * refreshData needs onCreateView to have run first, because mCtx, header and notificationId are
 * only set there.
 */
package com.telvetor.nebula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import app.api.BaseRequest
import app.api.MobileAccountRequests
import app.nebula.callbacks.BackPressEvent
import app.nebula.callbacks.BaseEventFragment
import app.nebula.callbacks.EventBusHolder
import app.nebula.callbacks.FragmentEvent
import app.nebula.callbacks.HideLedStatusEvent
import app.nebula.callbacks.DeviceDetailListState
import app.nebula.callbacks.PrivilegesEvent
import app.nebula.callbacks.PushConnectivityLogCallback
import app.nebula.callbacks.ReservedSlotTwo
import app.util.PreferenceStore
import app.util.PrivilegeUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnItemClick
import butterknife.Unbinder
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.PushNotificationConnectivityInfo
import com.telvetor.nebula.model.PushNotificationLogInfo
import com.squareup.otto.Subscribe
import bus.BusRegistrar
class PushNotificationConnectivityLogFrag : BaseEventFragment() {

    @BindView(R.id.connectivity_log_list_view)
    lateinit var connectivityLogListView: ListView
    @BindView(R.id.connectivity_log_title)
    lateinit var connectivityLogTitle: TextView

    private lateinit var unBinder: Unbinder
    lateinit var mCtx: Context
    private lateinit var header: LinkedHashMap<String, String>
    @JvmField var hasPrivileges = false
    @JvmField var connectivityInfos: List<PushNotificationConnectivityInfo>? = null
    @JvmField var deviceInfos: List<DeviceDetailInfo>? = null
    @JvmField var notificationType = PushNotificationLogInfo.NotificationType.NONE
    private var notificationId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_push_notification_connectivity, container, false)
        unBinder = ButterKnife.bind(this, view)
        // The context is kept for refreshData, which passes it to the detail request.
        mCtx = container!!.context

        // The header is built once per view creation and reused by every refreshData call.
        header = linkedMapOf(
            "x-refer-page" to BusRegistrar.buildPath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), '/', "/notifications"),
        )

        // Read notification type and id from the fragment arguments
        arguments?.let {
            // With no arguments, notificationType stays NONE and notificationId stays empty, so
            // the detail request is sent with an empty id.
            notificationType = it.getSerializable("notificationType") as PushNotificationLogInfo.NotificationType
            notificationId = it.getString("notificationId") ?: ""
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the bound view references so they do not outlive the destroyed view.
        unBinder.unbind()
    }



    override fun refreshData() {
        EventBusHolder.bus.apply {
            post(HideLedStatusEvent())
            post(ReservedSlotTwo())
        }
        // Uses notificationId from the arguments, so the log always belongs to the notification
        // this fragment was opened for.
        val request: BaseRequest = MobileAccountRequests.NotificationDetailRequest(mCtx, notificationId)
        request.addHeaders(header)
        request.pageName = TAG
        request.listener = PushConnectivityLogCallback(this)
        request.execute()
    }

    @OnItemClick(R.id.connectivity_log_list_view)
    fun onItemClick(position: Int) {
        // Example: tapping row 2 takes connectivityInfos[2].deviceId and looks for a device in
        // deviceInfos with that id. If either list is null or nothing matches, selectedDevice is
        // null and the device counts as not in monitor mode.
        val selectedDevice = deviceInfos?.find { it.id == connectivityInfos?.get(position)?.deviceId }
        val isDeviceMonitorMode = selectedDevice?.let { it.isMonitorMode() } ?: false

        //Only redirect to device details page for Aggregate alerts if
        //Current user has privileges for devices page && device is not in monitor mode
        if(notificationType == PushNotificationLogInfo.NotificationType.OFFLINE_AGGREGATE_ALERT
            || notificationType == PushNotificationLogInfo.NotificationType.ONLINE_AGGREGATE_ALERT) {
            // hasPrivileges starts false, so taps do nothing until a PrivilegesEvent grants READ
            // on the devices page.
            if(hasPrivileges && !isDeviceMonitorMode) {
                EventBusHolder.bus.apply {
                    BusRegistrar.checkBus(this)
                    // Falls back to an empty id when the row has no entry.
                    val deviceId = connectivityInfos?.get(position)?.deviceId ?: ""
                    post(FragmentEvent(DeviceDetailFrag.newInstance(deviceId), true))
                }
            }
        }
    }


    @Subscribe
    fun getDeviceInfo(deviceInfosState: DeviceDetailListState) {
        // Each event replaces the previously stored device list.
        deviceInfos = deviceInfosState.devices
    }

    @Subscribe
    fun getPrivileges(pme: PrivilegesEvent) {
        val userPrivileges = pme.privileges
        // A null or empty privilege list leaves hasPrivileges at its earlier value instead of
        // clearing it.
        if (userPrivileges != null && userPrivileges.isNotEmpty()) {
            // Built the same way as the refer-page header, but ends in the devices path that is
            // checked for READ access.
            val pagePath = BusRegistrar.buildPath(PreferenceStore.INSTANCE, StringBuilder("/mobile-app/"), '/', "/devices")
            this.hasPrivileges = PrivilegeUtils.hasPrivilege(userPrivileges, pagePath, PrivilegeUtils.PrivilegeType.READ)
        }
    }

    @Subscribe
    fun onClickBack(backPressEvent: BackPressEvent) {
        // Only an unpaused fragment reacts, so a hidden instance does not trigger a second back
        // press.
        if (!this.paused){
            activity?.onBackPressed()
        }
    }

    companion object {
    }
}
