/*
 * Lists PoE schedules by name, using the same row layout as OrgAdapter. The row at
 * selectedPosition gets a check icon and a colorF5 background, and every other row gets no icon
 * and colorWhite. Rows are recycled through a view-holder kept in the view tag, so both the icon
 * and the background are reset on each bind.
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

/**
 * Show poe schedule list
 */
class PoeScheduleListAdapter(private val context: Context, list: List<PoeScheduleInfo>) :
    BaseAdapter() {
    private val schedules: List<PoeScheduleInfo> = list

    override fun getCount(): Int = schedules.size

    override fun getItem(position: Int): Any = schedules[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * -1 means none is selected; the caller sets this and must notify the adapter for the check
     * mark to move.
     */
    var selectedPosition = -1

    override fun getView(position: Int, convertView: View?, group: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(group?.context)
            view = layoutInflater.inflate(R.layout.bottomsheetdlg_list_item, group, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        val scheduleName = schedules[position].name
        // The name is resolved with the constructor's context, while the colors below use the
        // parent's.
        viewHolder.scheduleName!!.text = ScheduleTemplates.getScheduleTemplateName(context, scheduleName)

        // Set the background color and update check mark
        val bkgColor: Int
        val context = group?.context
        if (selectedPosition == position) {
            viewHolder.scheduleName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0)
            // Without a parent there is no context, and the color falls back to 0, which is
            // transparent.
            bkgColor = context?.getColor(R.color.colorF5) ?: 0
        } else {
            viewHolder.scheduleName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            bkgColor = context?.getColor(R.color.colorWhite) ?: 0
        }
        view.setBackgroundColor(bkgColor)

        return view
    }

    inner class ViewHolder(view: View) {
        @JvmField
        @BindView(R.id.name)
        var scheduleName: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }
}
