/*
 * Renders aggregated push-notification entries as list rows showing the message, plus a status
 * icon for VPN connection alerts and an enter arrow for offline or online alerts. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag and sets every view's visibility on
 * each call, so flags from an earlier row do not persist. The devices list is searched by deviceId
 * only to hide the enter arrow for devices in monitor mode. ViewHolder_ViewBinding fills and later
 * clears the holder's five views.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.telvetor.nebula.R
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.PushNotificationConnectivityInfo
import com.telvetor.nebula.model.PushNotificationLogInfo.NotificationType
import butterknife.internal.Utils

class PushNotificationConnectivityAdapter(
    mCtx: Context,
    var notiLogList: List<PushNotificationConnectivityInfo>,
    private val showEnterIcon: Boolean,
    private val devices: List<DeviceDetailInfo>?,
    private val notificationType: NotificationType,
) : BaseAdapter() {
    override fun getCount(): Int {
        return notiLogList.size
    }

    override fun getItem(i: Int): Any? {
        return notiLogList[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View? {
        var view = view
        val holder: ViewHolder
        if (view == null) {
            view = LayoutInflater.from(viewGroup?.context).inflate(R.layout.fragment_push_notification_log_list_item, viewGroup, false)
            holder = ViewHolder(view!!)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        // Name and time views are hidden on every row; only the message and the icons are shown.
        holder.pushLogName!!.visibility = View.GONE
        // Only VPN aggregate alerts show the device icon: the online drawable when getVpnConnect()
        // is true, the warning drawable otherwise.
        if (notificationType == NotificationType.VPN_CONNECTION_AGGREGATE_ALERT) {
            holder.deviceIcon!!.visibility = View.VISIBLE
            // vpnConnect is nullable; null is treated like false and shows the warning icon.
            holder.deviceIcon!!.setImageResource(if (notiLogList[i].getVpnConnect() == true) R.drawable.notifications_device_online else R.drawable.warning_icon)
        } else {
            holder.deviceIcon!!.visibility = View.GONE
        }
        holder.pushLogTime!!.visibility = View.GONE
        holder.pushLogMsg!!.text = notiLogList[i].getMessage()
        // With devices null or no entry for this deviceId, device is null and isMonitorMode falls
        // back to false, so the arrow can still show.
        val device = devices?.firstOrNull { it.id == notiLogList[i].deviceId }
        val isMonitorMode = device?.isMonitorMode ?: false
        // Example: showEnterIcon true, device not in monitor mode and type OFFLINE_AGGREGATE_ALERT
        // shows the arrow; the same row for a monitor-mode device or for a VPN alert hides it.
        if (showEnterIcon && !isMonitorMode && (notificationType == NotificationType.OFFLINE_AGGREGATE_ALERT || notificationType == NotificationType.ONLINE_AGGREGATE_ALERT)) {
            holder.enterIcon!!.visibility = View.VISIBLE
        } else {
            holder.enterIcon!!.visibility = View.GONE
        }
        return view
    }

    /**
     * Holds the row's five views, bound from the inflated row in init.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.deviceIcon)
        var deviceIcon: ImageView? = null

        @BindView(R.id.pushLogName)
        var pushLogName: TextView? = null

        @BindView(R.id.pushLogMsg)
        var pushLogMsg: TextView? = null

        @BindView(R.id.pushLogTime)
        var pushLogTime: TextView? = null

        @BindView(R.id.enterIcon)
        var enterIcon: ImageView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * Looks up each required view by id in source, casts it to the expected type and assigns it on
     * target.
     */
    class ViewHolder_ViewBinding(
        target: ViewHolder?, source: View
    ) : Unbinder {
        /**
         * Nullable so unbind() can clear it; init dereferences it with !!, so a null target throws at
         * construction.
         */
        private var target: ViewHolder? = target

        init {
            // The item layout must contain pushLogItem; the view itself is not kept
            Utils.castView(Utils.findRequiredView(source, R.id.pushLogItem, "field 'pushLogItem'"), R.id.pushLogItem, "field 'pushLogItem'", ConstraintLayout::class.java)
            target!!.deviceIcon = Utils.castView(Utils.findRequiredView(source, R.id.deviceIcon, "field 'deviceIcon'"), R.id.deviceIcon, "field 'deviceIcon'", ImageView::class.java)
            target.pushLogName = Utils.castView(Utils.findRequiredView(source, R.id.pushLogName, "field 'pushLogName'"), R.id.pushLogName, "field 'pushLogName'", TextView::class.java)
            target.pushLogMsg = Utils.castView(Utils.findRequiredView(source, R.id.pushLogMsg, "field 'pushLogMsg'"), R.id.pushLogMsg, "field 'pushLogMsg'", TextView::class.java)
            target.pushLogTime = Utils.castView(Utils.findRequiredView(source, R.id.pushLogTime, "field 'pushLogTime'"), R.id.pushLogTime, "field 'pushLogTime'", TextView::class.java)
            target.enterIcon = Utils.castView(Utils.findRequiredView(source, R.id.enterIcon, "field 'enterIcon'"), R.id.enterIcon, "field 'enterIcon'", ImageView::class.java)
        }

        override fun unbind() {
            // A second unbind() throws since target was already cleared; otherwise every view
            // field on the holder is nulled.
            val target = target ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null

            target.deviceIcon = null
            target.pushLogName = null
            target.pushLogMsg = null
            target.pushLogTime = null
            target.enterIcon = null
        }
    }
}
