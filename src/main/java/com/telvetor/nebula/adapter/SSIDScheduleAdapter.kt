/*
 * Lists schedule templates as single-line rows and marks one of them as chosen. getView maps known
 * template ids to localized strings and falls back to the template's own name for any other id. It
 * then applies the selection and gray-out state, both of which are rewritten on every call because
 * rows are recycled. Callers set selectedPosition, and the list has to be refreshed before a new
 * value shows up.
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
import com.telvetor.nebula.model.SSIDTemplateData

class SSIDScheduleAdapter(val context: Context,
                          val templates: List<SSIDTemplateData>) : BaseAdapter() {

    /**
     * -1 means no row is selected, since no row position ever matches it.
     */
    var selectedPosition = -1

    override fun getCount(): Int {
        return templates.size
    }

    override fun getItem(position: Int): Any {
        return templates[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val listViewItem: View
        if (null == convertView) {
            listViewItem = LayoutInflater.from(parent?.context).inflate(R.layout.bottomsheetdlg_list_item, parent, false)
            val holder = ViewHolder(listViewItem)
            listViewItem.tag = holder
        } else {
            listViewItem = convertView
        }

        // Known template ids get fixed string resources; any other id shows the template's name
        // exactly as given.
        val vh = listViewItem.tag as ViewHolder
        //schedule template name
        vh.orgName.text = when(templates[position].id) {
                SSIDTemplateData.Template.AM8_PM5 -> context.getString(R.string.scheduleTemplate1)
                SSIDTemplateData.Template.AM8_PM5_WEEKDAYS -> context.getString(R.string.scheduleTemplate2)
                SSIDTemplateData.Template.WEEKDAYS -> context.getString(R.string.scheduleTemplate3)
                SSIDTemplateData.Template.ALWAYS_ON -> context.getString(R.string.alwaysOn)
                SSIDTemplateData.Template.ALWAYS_OFF -> context.getString(R.string.alwaysOff)
                SSIDTemplateData.Template.CUSTOM -> context.getString(R.string.customSchedule)
                else -> templates[position].name
            }

        //select color
        if(selectedPosition == position && !templates[position].isGrayOut) {
            // A row is drawn as selected only when it is at the selected position and is not
            // grayed out, so a grayed-out row at the selected position looks unselected. The check
            // icon goes in the end slot of the text.
            vh.orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.check_icon, 0)
            // When parent is null the color falls back to 0, which as an ARGB value is fully
            // transparent.
            listViewItem.setBackgroundColor(parent?.context?.getColor(R.color.colorF5) ?: 0)
        } else {
            // Clearing the drawable matters for recycled rows that were last drawn as selected.
            vh.orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, 0, 0)
            listViewItem.setBackgroundColor(parent?.context?.getColor(R.color.colorWhite) ?: 0)
        }

        // Grayed-out rows are dimmed to 30% opacity whether or not they sit at the selected
        // position.
        vh.orgName.alpha = if(templates[position].isGrayOut)
            0.3f
        else
            1f

        return listViewItem
    }

    inner class ViewHolder(view: View) {
        @BindView(R.id.name)
        lateinit var orgName: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
