/*
 * Shows each PoE schedule as its template name plus a text listing the ports it applies to.
 * getView recycles rows through a view-holder in the view tag and rebuilds the port text from
 * usedPortList on every bind.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.PoeScheduleInfo
import app.util.ScheduleTemplates

class PoeScheduleAdapter(poeScheduleList: List<PoeScheduleInfo>, private val context: Context) : BaseAdapter() {
    private val schedules: List<PoeScheduleInfo>

    override fun getCount(): Int = schedules.size

    override fun getItem(position: Int): Any = schedules[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, group: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(group?.context)
            view = layoutInflater.inflate(R.layout.fragment_poe_schedule_list_item, group, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        val scheduleInfo = schedules[position]
        // Names are resolved through ScheduleTemplates with the constructor's context, not the
        // parent's.
        viewHolder.scheduleNameText!!.text = ScheduleTemplates.getScheduleTemplateName(context, scheduleInfo.name)

        // Starting empty means a schedule with no ports clears any text a recycled row still
        // shows.
        var ports = ""
        if (scheduleInfo.usedPortList.isNotEmpty()) {
            // Only the first entry's slotNum picks the format: null gives plain port numbers,
            // otherwise every entry is written as slot/port.
            val slotNum = scheduleInfo.usedPortList[0].slotNum
            if (slotNum == null) {
                for (i in 0 until scheduleInfo.usedPortList.size) {
                    // Each pass appends the port and a trailing comma-space, so ports 1 and 2 give
                    // "1, 2, " before the prefix is added.
                    ports = StringBuilder(ports)
                        .append(scheduleInfo.usedPortList[i].portNum)
                        .append(", ")
                        .toString()
                }
                if (ports.isNotEmpty()) {
                    ports = "Port $ports"
                }
            } else {
                for (i in 0 until scheduleInfo.usedPortList.size) {
                    // For example, slot 1 port 3 and slot 2 port 4 build (Slot/Port) 1/3, 2/4 once
                    // the tail is trimmed.
                    ports = StringBuilder(ports)
                        .append(scheduleInfo.usedPortList[i].slotNum)
                        .append('/')
                        .append(scheduleInfo.usedPortList[i].portNum)
                        .append(", ")
                        .toString()
                }
                if (ports.isNotEmpty()) {
                    ports = "(Slot/Port) $ports"
                }
            }
            // Drops the final comma and space, so "Port 1, 2, " becomes "Port 1, 2".
            if (ports.isNotEmpty()) ports = ports.substring(0, ports.length - 2)
        }
        viewHolder.getPortText().text = ports

        return view
    }

    /**
     * Runs at construction, so schedules is set before any getView call.
     */
    init {
        this.schedules = poeScheduleList
    }

    inner class ViewHolder(view: View) {
        @JvmField
        @BindView(R.id.scheduleNameText)
        var scheduleNameText: TextView? = null

        @JvmField
        @BindView(R.id.portText)
        var portText: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }

        /**
         * Returns the bound view through !!, throwing if binding left it null.
         */
        fun getPortText(): TextView {
            return portText!!
        }
    }
}
