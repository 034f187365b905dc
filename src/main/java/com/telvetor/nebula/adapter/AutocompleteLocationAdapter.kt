/*
 * Lists place suggestions for a location search field. Each row shows the place's search address
 * with an icon. Rows are recycled through the ViewHolder kept in each view's tag. The `showRecent`
 * flag chooses one icon for every row, marking the whole list as recent locations or as search
 * results. Changing the flag only affects rows bound afterwards, so rows already on screen keep
 * their icon until the list redraws them.
 */
package com.telvetor.nebula.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.PlaceData

class AutocompleteLocationAdapter(private val list: List<PlaceData>) : BaseAdapter() {

    /**
     * Applies to all rows at once, with no per-item setting.
     */
    var showRecent = false

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * The position doubles as the id, so ids are not stable across list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.map_location_list_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val placeData = list[position]
        // Both branches set the icon, so a recycled row never keeps the icon from the other mode.
        if (showRecent) {
            holder.searchIcon!!.setImageResource(R.drawable.recent_location_icon)
        } else {
            holder.searchIcon!!.setImageResource(R.drawable.location_icon)
        }
        holder.locationText!!.text = placeData.searchAddress

        return view
    }

    /**
     * The fields are filled by ButterKnife.bind in init. getView assumes both ids exist in
     * map_location_list_item.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.searchIcon)
        @JvmField
        var searchIcon: ImageView? = null

        @BindView(R.id.locationText)
        @JvmField
        var locationText: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }
}
