/*
 * Lists SwitchPortLink entries by their linkDisplayName in bottomsheetdlg_list_item rows, and
 * marks the row at selectedPosition with a check icon and a colorF5 background. Both links and
 * selectedPosition are public vars, so getView reads their current values each time a row is
 * drawn.
 */
package com.telvetor.nebula.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.SwitchPortLink

class SwPortSettingMenuAdapter(
    var links: List<SwitchPortLink>,
    var selectedPosition: Int
) : BaseAdapter() {

    override fun getCount(): Int = links.size

    override fun getItem(position: Int): Any? = links[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            view = inflater.inflate(R.layout.bottomsheetdlg_list_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val link = links[position]
        holder.orgName.text = link.linkDisplayName

        // The orgType text from the shared row layout is always hidden in this list.
        holder.orgType.visibility = View.GONE
        // Only the row whose index equals selectedPosition is marked. A value outside 0 until
        // links.size marks no row.
        if (selectedPosition == position) {
            holder.orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.check_icon,
                0
            )
            view.setBackgroundColor(parent?.context?.getColor(R.color.colorF5) ?: 0)
        } else {
            // The check drawable is cleared here because a recycled row may still show it from a
            // previously selected position.
            holder.orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            view.setBackgroundColor(parent?.context?.getColor(R.color.colorWhite) ?: 0)
        }

        return view

    }

    inner class ViewHolder(itemView: View) {

        @BindView(R.id.name)
        lateinit var orgName: TextView

        @BindView(R.id.orgType)
        lateinit var orgType: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
