/*
 * Builds the rows of a push-notification log list, one row per PushNotificationLogInfo in items.
 * getView fills each row through a ViewHolder kept in the view's tag. The row shows a device name
 * line, the message and a formatted send time, then picks an icon and sometimes a title by
 * notification type. It also decides whether to show an enter arrow, using the enterStatus map and
 * the monitor-mode flag of the matching entry in devices.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.DeviceDetailInfo
import com.telvetor.nebula.model.FulfillmentData.OrderStatus
import com.telvetor.nebula.model.PushNotificationLogInfo
import com.telvetor.nebula.model.PushNotificationLogInfo.NotificationType
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * timeZoneId and timeSuffix only shape the time text. enterStatus says which notification types
 * show the enter arrow. devices is searched by id to find the monitor-mode flag.
 */
class PushNotificationLogAdapter(
        mCtx: Context,
        var items: ArrayList<PushNotificationLogInfo>?,
        private val timeZoneId: String?,
        private val timeSuffix: String?,
        private val enterStatus: Map<NotificationType, Boolean>,
        private val devices: List<DeviceDetailInfo>?
) : BaseAdapter() {

    /**
     * A null items list counts as an empty list, so the list shows no rows rather than failing.
     */
    override fun getCount() : Int = items?.size ?:0
    override fun getItem(position: Int): Any? = items?.get(position)
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Binds the row's views once, when a row is inflated, so recycled rows skip the lookups.
     */
    inner class ViewHolder(view: View) {

        @BindView(R.id.pushLogItem)
        lateinit var pushLogItem: ConstraintLayout

        @BindView(R.id.deviceIcon)
        lateinit var deviceIcon: ImageView

        @BindView(R.id.pushLogName)
        lateinit var pushLogName: TextView

        @BindView(R.id.pushLogMsg)
        lateinit var pushLogMsg: TextView

        @BindView(R.id.pushLogTime)
        lateinit var pushLogTime: TextView

        @BindView(R.id.enterIcon)
        lateinit var enterIcon: ImageView

        init {
            ButterKnife.bind(this, view)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        // With no recycled view, inflate a new row and store its holder in the tag; a recycled
        // row's tag is read back as the holder.
        if(convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.fragment_push_notification_log_list_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val model = items?.get(position)?.deviceInfo?.modelName
        val sn = items?.get(position)?.deviceInfo?.serialNumber
        // This default name line is kept for types that do not set a title below, such as the
        // non-aggregate offline/online types and SECUREPORTER_SECURITY_ALERT.
        holder.pushLogName.text = "$model | $sn"
        holder.pushLogMsg.text = items?.get(position)?.message ?: ""
        // sentTime is read as epoch milliseconds. The pattern gives hour:minute and then
        // year-month-day, with timeSuffix appended. The device's default zone is used unless
        // timeZoneId is non-empty. A null sentTime makes the whole text null.
        holder.pushLogTime.text = items?.get(position)?.sentTime?.let {
            val date = Calendar.getInstance(Locale.ENGLISH)
            date.timeInMillis = it.toLong()
            if (!timeZoneId.isNullOrEmpty()) {
                date.timeZone = TimeZone.getTimeZone(timeZoneId)
            }
            "${DateFormat.format("HH:mm yyyy-MM-dd", date)}$timeSuffix"
        }
        // Recycled rows may have had the name or icon hidden by an earlier bind, so both are made
        // visible again before the type is applied.
        holder.pushLogName.visibility = View.VISIBLE
        holder.deviceIcon.visibility = View.VISIBLE
        // The flag is false when devices is null or no device id matches the item's deviceId.
        val isMonitorMode = devices?.find { it.id == items?.get(position)?.deviceInfo?.deviceId }?.isMonitorMode ?: false
        when (items?.get(position)?.notificationType) {
            NotificationType.OFFLINE_AP,
            NotificationType.OFFLINE_SW,
            NotificationType.OFFLINE_GW,
            NotificationType.OFFLINE_SCR,
            NotificationType.OFFLINE_GWH,
            NotificationType.OFFLINE_MGW,
            NotificationType.OFFLINE_ACCS,
            NotificationType.OFFLINE_AGGREGATE_ALERT, NotificationType.OFFLINE_SW_SLOT -> {
                holder.deviceIcon.setImageResource(R.drawable.notifications_device_offline)
                // Aggregate alerts cover several devices, so the title replaces the model and
                // serial line, falling back to a fixed label when the title is null.
                if (items?.get(position)?.notificationType == NotificationType.OFFLINE_AGGREGATE_ALERT) {
                    holder.pushLogName.text = items?.get(position)?.title ?: "Device Offline Events"
                }
            }
            NotificationType.ONLINE_AP,
            NotificationType.ONLINE_SW,
            NotificationType.ONLINE_GW,
            NotificationType.ONLINE_SCR,
            NotificationType.ONLINE_GWH,
            NotificationType.ONLINE_MGW,
            NotificationType.ONLINE_ACCS,
            NotificationType.ONLINE_AGGREGATE_ALERT -> {
                holder.deviceIcon.setImageResource(R.drawable.notifications_device_online)
                if (items?.get(position)?.notificationType == NotificationType.ONLINE_AGGREGATE_ALERT) {
                    holder.pushLogName.text = items?.get(position)?.title ?: "Device Online Events"
                }
            }
            NotificationType.LICENSE -> {
                holder.deviceIcon.setImageResource(R.drawable.notification_license_icon)
                holder.pushLogName.text = items?.get(position)?.title ?: ""
            }
            NotificationType.ORG_UPGRADE_ELIGIBLE_ALERT -> {
                holder.deviceIcon.setImageResource(R.drawable.notification_license_success_icon)
                holder.pushLogName.text = items?.get(position)?.title ?: ""
            }
            NotificationType.LICENSE_PURCHASE -> {
                holder.pushLogName.text = items?.get(position)?.title ?: ""
                // Only FULFILLMENT_SUCCESS shows the success icon; any other status, including a
                // null order or status, shows the error icon.
                val status = items?.get(position)?.orderInfo?.status
                with(holder.deviceIcon) {
                    if (status == OrderStatus.FULFILLMENT_SUCCESS) {
                        setImageResource(R.drawable.notification_license_success_icon)
                    } else {
                        setImageResource(R.drawable.notification_license_error_icon)
                    }
                }
            }
            NotificationType.FIRMWARE_UPGRADE_AP,
            NotificationType.FIRMWARE_UPGRADE_SW,
            NotificationType.FIRMWARE_UPGRADE_GW,
            NotificationType.FIRMWARE_UPGRADE_FLEX,
            NotificationType.FIRMWARE_UPGRADE_MGW,
            NotificationType.FIRMWARE_UPGRADE_SCR,
            NotificationType.FIRMWARE_UPGRADE_GWH,
            NotificationType.FIRMWARE_UPGRADE_ACCS -> {
                holder.pushLogName.text = items?.get(position)?.title ?: ""
                holder.deviceIcon.setImageResource(R.drawable.firmware_upgrade_icon)
            }
            NotificationType.WIFI_AID_ALERT, NotificationType.VPN_CONNECTION_AGGREGATE_ALERT -> {
                holder.pushLogName.text = items?.get(position)?.title ?: ""
                holder.deviceIcon.setImageResource(R.drawable.warning_icon)
            }
            NotificationType.SECUREPORTER_SECURITY_ALERT -> {
                holder.deviceIcon.setImageResource(R.drawable.warning_icon)
            }
            else -> {
                // INVISIBLE hides the icon but keeps its layout space, unlike GONE.
                holder.deviceIcon.visibility = View.INVISIBLE
                holder.pushLogName.text = items?.get(position)?.title ?: ""
            }
        }
        // The enter arrow is hidden for devices in monitor mode
        if (enterStatus[items?.get(position)?.notificationType] == true && !isMonitorMode) {
            holder.enterIcon.visibility = View.VISIBLE
        } else {
            // A type with no entry in enterStatus looks up as null, which is not true, so it lands
            // here as well.
            holder.enterIcon.visibility = View.GONE
        }
        return view
    }
}
