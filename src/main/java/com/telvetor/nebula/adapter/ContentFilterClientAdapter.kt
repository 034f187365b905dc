/*
 * Lists ContentFilterClient items as threat_category_item rows. Each row shows the icon that
 * DeviceTypes.getOsIconRes returns for the client's os, the client's description and its hit
 * count. Rows are recycled through the ViewHolder stored in each row's tag.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.util.DeviceTypes
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.ContentFilterClient

class ContentFilterClientAdapter(mCtx: Context, list: List<ContentFilterClient>) : BaseAdapter() {
    @JvmField var clients: List<ContentFilterClient> = list

    override fun getCount(): Int {
        return clients.size
    }

    override fun getItem(i: Int): Any {
        return clients[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, _view: View?, viewGroup: ViewGroup?): View {
        var view = _view
        var viewHolder: ViewHolder

        if (view == null) {
            val layoutManager = LayoutInflater.from(viewGroup?.context)
            view = layoutManager.inflate(R.layout.threat_category_item, viewGroup, false)
            viewHolder = ViewHolder(view)
            view!!.tag = viewHolder
        } else {
            // The cast expects each recycled row to come from this getView, which sets a
            // ViewHolder tag on every row it inflates.
            viewHolder = view.getTag() as ViewHolder
        }

        val client = clients[i]

        viewHolder.eventIcon.setImageResource(DeviceTypes.getOsIconRes(client.os))
        viewHolder.eventNameText.text = client.description
        // Hits are numbers, so they go through toString, because an Int passed straight to setText
        // is read as a string resource id.
        viewHolder.eventText.text = client.hits.toString()

        return view!!
    }

    /**
     * This holder binds no enterIcon, so the layout's enter icon stays as it was inflated.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.eventIcon)
        lateinit var eventIcon: ImageView
        @BindView(R.id.eventNameText)
        lateinit var eventNameText: TextView
        @BindView(R.id.eventText)
        lateinit var eventText: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
