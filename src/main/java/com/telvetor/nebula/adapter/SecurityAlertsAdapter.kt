/*
 * Renders security alert events as rows with a category, an event type, a severity badge, a
 * message and a formatted time. For each row, getView takes text from string resources when the
 * event carries a resource id, picks the badge drawable and label from the severity, and formats
 * the epoch in the configured time zone. Every row field is set on each call, so recycled rows
 * lose their earlier values. timeZoneId, timeSuffix and hideCategory are fixed at construction and
 * apply to every row.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.SecurityAlertsEventData
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SecurityAlertsAdapter(val context: Context,
                            val events: List<SecurityAlertsEventData>,
                            val timeZoneId: String?,
                            val timeSuffix: String?,
                            val hideCategory: Boolean) : BaseAdapter() {

    override fun getCount(): Int {
        return events.size
    }

    override fun getItem(position: Int): Any {
        return events[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val listViewItem: View
        if (null == convertView) {
            listViewItem = LayoutInflater.from(parent?.context).inflate(R.layout.fragment_security_alerts_list_item, parent, false)
            val holder = ViewHolder(listViewItem)
            listViewItem.tag = holder
        } else {
            listViewItem = convertView
        }

        val data = events[position]
        // For both the category and the event type, a resource id takes priority over the raw
        // string; the raw string is used only when the id is null.
        val vh = listViewItem.tag as ViewHolder

        //category name
        vh.categoryName.text = if(data.categoryResId == null) data.category else context.getString(data.categoryResId!!)

        //event type
        vh.securityType.text = if(data.eventTypeResId == null) data.eventType else context.getString(data.eventTypeResId!!)

        //priority
        when(data.severityLevel) {
            // Each known severity gets its own badge drawable and a localized label.
            SecurityAlertsEventData.Severity.High -> {
                vh.priorityText.setBackgroundResource(R.drawable.security_alert_high)
                vh.priorityText.text = context.getString(R.string.high)
            }
            SecurityAlertsEventData.Severity.Medium -> {
                vh.priorityText.setBackgroundResource(R.drawable.security_alert_medium)
                vh.priorityText.text = context.getString(R.string.medium)
            }
            SecurityAlertsEventData.Severity.Low -> {
                vh.priorityText.setBackgroundResource(R.drawable.security_alert_low)
                vh.priorityText.text = context.getString(R.string.low)
            }
            else -> {
                // Any other severity reuses the low badge but shows the raw severity string, so an
                // unmapped level still appears with its own text.
                vh.priorityText.setBackgroundResource(R.drawable.security_alert_low)
                vh.priorityText.text = data.severity
            }
        }
        //alert message
        vh.alertMsg.text = data.message

        //event time
        vh.eventTime.text = data.epoch?.let {
            // The epoch is treated as milliseconds since the Unix epoch. A null epoch skips this
            // block and sets the text to null.
            val epochMillis = it.toLong()
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.timeInMillis = epochMillis
            // With a null or empty timeZoneId, the calendar keeps the device's default time zone.
            if (!timeZoneId.isNullOrEmpty())
                calendar.timeZone = TimeZone.getTimeZone(timeZoneId)
            // The suffix is appended with no separator. For example, epoch 0 with timeZoneId "UTC"
            // and suffix " UTC" gives "00:00 1970-01-01 UTC".
            DateFormat.format("HH:mm yyyy-MM-dd", calendar).toString() + timeSuffix
        }

        // GONE removes the category's space from the layout. The view is set back to VISIBLE on
        // every call when hideCategory is false, so recycled rows stay consistent.
        vh.categoryName.visibility = if(hideCategory)
            View.GONE
        else
            View.VISIBLE

        return listViewItem
    }

    inner class ViewHolder(view: View) {
        @BindView(R.id.priorityText)
        lateinit var priorityText: TextView
        @BindView(R.id.categoryName)
        lateinit var categoryName: TextView
        @BindView(R.id.securityType)
        lateinit var securityType: TextView
        @BindView(R.id.alertMsg)
        lateinit var alertMsg: TextView
        @BindView(R.id.eventTime)
        lateinit var eventTime: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
