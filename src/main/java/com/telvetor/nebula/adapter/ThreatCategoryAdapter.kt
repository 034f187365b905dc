/*
 * Renders Category entries in threat_category_item rows, each with a dot icon, a name, a hit
 * count, and either an enter icon or a disabled message. The dot drawable depends on both the hit
 * count and the row position, so the order of categories decides which drawable each one gets.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.Category

class ThreatCategoryAdapter (
    mCtx: Context,
    var categories: List<Category>
) : BaseAdapter() {

    override fun getCount(): Int = categories.size

    override fun getItem(position: Int): Any? = categories[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            view = inflater.inflate(R.layout.threat_category_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val category = categories[position]
        // A row with hitCount of 0 or less keeps oval_939393. With hits, positions 0 to 5 each get
        // their own drawable, and position 6 onward also falls back to oval_939393. For example,
        // position 2 with hitCount 3 gets oval_a2d866.
        var eventIcon = R.drawable.oval_939393
        if (category.hitCount > 0) {
            eventIcon = when (position) {
                0 -> R.drawable.oval_3c9f00
                1 -> R.drawable.oval_64be00
                2 -> R.drawable.oval_a2d866
                3 -> R.drawable.oval_1f4ee5
                4 -> R.drawable.oval_4faff8
                5 -> R.drawable.oval_a9defc
                else -> R.drawable.oval_939393
            }
        }

        holder.eventIcon.setImageResource(eventIcon)
        // setText returns Unit, so the elvis branch runs only when stringResId is null. Then
        // categoryName is used, or an empty string if that is null too.
        category.stringResId?.let {
            holder.eventNameText.setText(it)
        } ?: holder.eventNameText.setText(category.categoryName ?: "")
        // A negative hitCount shows as an empty count instead of a number.
        holder.eventText.text = if (category.hitCount >= 0) category.hitCount.toString() else ""
        if (category.isEnable) {
            // An enabled category with no hits keeps its enter icon visible but at 0.15 alpha. A
            // disabled category hides the icon and shows threatDisableMsg instead.
            holder.enterIcon.alpha = if (category.hitCount > 0) 1f else 0.15f
            holder.enterIcon.visibility = View.VISIBLE
            holder.threatDisableMsg.visibility = View.GONE
        } else {
            holder.enterIcon.visibility = View.GONE
            holder.threatDisableMsg.visibility = View.VISIBLE
        }

        return view
    }

    inner class ViewHolder(itemView: View) {

        @BindView(R.id.eventIcon)
        lateinit var eventIcon: ImageView

        @BindView(R.id.eventNameText)
        lateinit var eventNameText: TextView

        @BindView(R.id.eventText)
        lateinit var eventText: TextView

        @BindView(R.id.enterIcon)
        lateinit var enterIcon: ImageView

        @BindView(R.id.threatDisableMsg)
        lateinit var threatDisableMsg: LinearLayout

        init {
            ButterKnife.bind(this, itemView)
        }

    }
}
