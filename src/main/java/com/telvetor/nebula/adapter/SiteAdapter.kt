/*
 * Supplies the rows of a site list, where each row shows a site name and marks one chosen row with
 * a check icon and a grey background. getView reuses recycled rows through a ViewHolder kept in
 * the view's tag. It compares each position against selectedPosition, which callers set from
 * outside.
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
import com.telvetor.nebula.model.Site
import app.util.DebugLog

class SiteAdapter(siteList: List<Site>):
    BaseAdapter() {
    private var sites: List<Site> = siteList
    private val TAG = SiteAdapter::class.java.simpleName
    /**
     * -1 matches no position, so no row is marked until a caller sets a real index.
     */
    var selectedPosition = -1

    override fun getCount(): Int {
        return  sites.size
    }

    override fun getItem(position: Int): Any {
        return sites[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val vh: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.bottomsheetdlg_list_item, parent, false)
            vh = ViewHolder(view)
            view.tag = vh
        } else {
            view = convertView
            vh = view.tag as ViewHolder
        }

        // A null siteName is shown as an empty string.
        vh.siteName.text = sites[position].siteName?:""
        DebugLog.debug(TAG, "select = $selectedPosition")
        // Both branches set the end drawable and the background, so a recycled row that was marked
        // is cleared. With a null parent, the colour falls back to 0, which is a fully transparent
        // colour int.
        if (selectedPosition == position) {
            vh.siteName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0)
            view.setBackgroundColor( parent?.context?.getColor(R.color.colorF5)?:0)
        } else {
            vh.siteName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            view.setBackgroundColor( parent?.context?.getColor(R.color.colorWhite)?:0)
        }
        return  view
    }

    inner class ViewHolder(view: View) {
        @BindView(R.id.name)
        lateinit var siteName: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
