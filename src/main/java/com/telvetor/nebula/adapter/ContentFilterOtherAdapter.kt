/*
 * Lists ContentFilterCategory items in threat_category_item rows without the leading icon. The
 * constructor's showEnterIcon flag decides for every row whether the enter icon is shown. Rows are
 * recycled through the ViewHolder stored in each row's tag.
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

/**
 * showEnterIcon is fixed at construction, so changing it needs a new adapter.
 */
class ContentFilterOtherAdapter(mCtx: Context, list: List<ContentFilterCategory>, private val showEnterIcon: Boolean) : BaseAdapter() {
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

        // There is no recycled row, so inflate one without attaching it to the parent and store
        // its holder in the tag.
        if (view == null) {
            val layoutManager = LayoutInflater.from(viewGroup?.context)
            view = layoutManager.inflate(R.layout.threat_category_item, viewGroup, false)
            viewHolder = ViewHolder(view)
            view!!.tag = viewHolder
        } else {
            viewHolder = view.getTag() as ViewHolder
        }

        val category = categories[i]

        // GONE, not INVISIBLE, so the icon takes up no room in the row.
        viewHolder.eventIcon.visibility = View.GONE
        viewHolder.eventNameText.text = category.categoryName
        viewHolder.eventText.text = category.hits.toString()
        // Both branches set the visibility, so a recycled row never keeps the state from an
        // earlier bind.
        if (showEnterIcon) {
            viewHolder.enterIcon.visibility = View.VISIBLE
        } else {
            viewHolder.enterIcon.visibility = View.GONE
        }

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
