/*
 * Feeds a list with one row per SecurityAlertsCountData entry, showing an icon, a name and a
 * count. getView inflates threat_category_item only when it is not handed a recycled row, and it
 * stores a ViewHolder in the row's tag so later calls reuse the bound views. Every view field is
 * written again on each call, because a recycled row still shows the previous item's state. The
 * list is read by index on every call, so it has to keep at least getCount entries while the list
 * is on screen.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.SecurityAlertsCountData

class SRCategoryAdapter (mCtx: Context, var categories: List<SecurityAlertsCountData>) : BaseAdapter() {

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): Any {
        return categories[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids are plain positions, so they do not stay stable when the list contents change.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val listViewItem: View
        if (null == convertView) {
            listViewItem = LayoutInflater.from(parent?.context).inflate(R.layout.threat_category_item, parent, false)
            val holder = ViewHolder(listViewItem)
            listViewItem.tag = holder
        } else {
            listViewItem = convertView
        }

        val item = categories[position]
        val vh = listViewItem.tag as ViewHolder
        //event icon
        val count = item.count
        // Only a row with a positive count gets a position-specific drawable, and only positions 0
        // to 5 have one. For example, count 3 at position 2 uses oval_a2d866, while count 3 at
        // position 7, or count 0 at any position, falls back to oval_939393.
        val resource = if(count > 0) {
            when (position) {
                0 -> R.drawable.oval_3c9f00
                1 -> R.drawable.oval_64be00
                2 -> R.drawable.oval_a2d866
                3 -> R.drawable.oval_1f4ee5
                4 -> R.drawable.oval_4faff8
                5 -> R.drawable.oval_a9defc
                else -> R.drawable.oval_939393
            }
        }
        else
            R.drawable.oval_939393

        vh.eventIcon.setImageResource(resource)
        //event name
        if(item.categoryNameResId == null)
            // Used only when no string resource id is set; otherwise the resource id is resolved
            // through setText in the branch below.
            vh.eventNameText.text = item.categoryNameFromCC
        else
            vh.eventNameText.setText(item.categoryNameResId!!)

        //event times
        vh.eventText.text = if(item.count < 0) "" else item.count.toString()

        // A negative count shows as empty text and zero shows as "0". The enter icon is fully
        // opaque only for a positive count, so a zero row shows "0" next to a faded icon.
        vh.enterIcon.alpha = if(item.count > 0) 1f else 0.15f


        return listViewItem
    }

    /**
     * The four lateinit views are filled by ButterKnife.bind during construction, so a holder is
     * ready to use as soon as it is created.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.eventIcon)
        lateinit var eventIcon: ImageView
        @BindView(R.id.eventNameText)
        lateinit var eventNameText: TextView
        @BindView(R.id.eventText)
        lateinit var eventText: TextView
        @BindView(R.id.enterIcon)
        lateinit var enterIcon: ImageView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
