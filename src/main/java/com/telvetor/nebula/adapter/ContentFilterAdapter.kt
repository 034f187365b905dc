/*
 * Shows ContentFilterCategory items as threat_category_item rows in an AdapterView. getView reuses
 * a recycled row through the ViewHolder kept in its tag, or inflates a new row and binds a holder
 * to it. It then fills in a dot picked by the row's position, the category name, the hit count and
 * the enter icon's opacity.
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
import com.telvetor.nebula.model.ContentFilterCategory

class ContentFilterAdapter(mCtx: Context, list: List<ContentFilterCategory>) : BaseAdapter() {
    /**
     * getCount and getView read this on every call.
     */
    var categories: List<ContentFilterCategory> = list

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(i: Int): Any {
        return categories[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, _view: View?, viewGroup: ViewGroup?): View {
        var view = _view
        var viewHolder: ViewHolder


        // There is no recycled row, so inflate one without attaching it to the parent and keep its
        // holder in the tag for later reuse.
        if (view == null) {
            val layoutManager = LayoutInflater.from(viewGroup?.context)
            view = layoutManager.inflate(R.layout.threat_category_item, viewGroup, false)
            viewHolder = ViewHolder(view)
            view!!.tag = viewHolder
        } else {
            viewHolder = view.getTag() as ViewHolder
        }

        val category = categories[i]

        // Only positions 0 to 5 get their own dot, so position 6 and every later row share the
        // same drawable.
        val rid = when (i) {
            0 -> R.drawable.oval_3c9f00
            1 -> R.drawable.oval_64be00
            2 -> R.drawable.oval_a2d866
            3 -> R.drawable.oval_1f4ee5
            4 -> R.drawable.oval_4faff8
            5 -> R.drawable.oval_a9defc
            else -> R.drawable.oval_939393
        }
        viewHolder.eventIcon.setImageResource(rid)
        viewHolder.eventNameText.text = category.categoryName
        viewHolder.eventText.text = category.hits.toString()
        // Set on every bind, since a recycled row may still carry another category's alpha: 0 hits
        // gives 0.15 and 3 hits gives 1.
        var alpha = 0.15f
        if (category.hits > 0) {
            alpha = 1f
        }
        viewHolder.enterIcon.alpha = alpha

        return view!!
    }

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
