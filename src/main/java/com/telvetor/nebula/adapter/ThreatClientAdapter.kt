/*
 * Lists ThreatClient entries in the same threat_category_item layout used for threat categories,
 * showing an OS-based icon, the client description and its total hit count. Rows are recycled
 * through a ViewHolder kept in the view tag, and only the icon and the two texts are set for each
 * position.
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
import com.telvetor.nebula.model.ThreatClient
import app.util.DeviceTypes

class ThreatClientAdapter(
    mCtx: Context,
    val clients: List<ThreatClient>,
) : BaseAdapter() {

    override fun getCount(): Int = clients.size

    override fun getItem(position: Int): Any? = clients[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            // threatDisableMsg from this shared layout is never bound or touched here, so it keeps
            // whatever state the inflated layout gives it.
            view = inflater.inflate(R.layout.threat_category_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val client = clients[position]
        // The icon resource comes from DeviceTypes.getOsIconRes for the client's os value.
        holder.eventIcon.setImageResource(DeviceTypes.getOsIconRes(client.os))
        holder.eventNameText.text = client.description
        // totalHitCount is shown as it is, without the blank for negative counts that the category
        // list uses.
        holder.eventText.text = client.totalHitCount.toString()

        return view
    }

    inner class ViewHolder(itemView: View) {

        @BindView(R.id.eventIcon)
        lateinit var eventIcon: ImageView

        @BindView(R.id.eventNameText)
        lateinit var eventNameText: TextView

        @BindView(R.id.eventText)
        lateinit var eventText: TextView

        // Bound only so the shared item layout is checked for it; never shown here.
        @BindView(R.id.enterIcon)
        lateinit var enterIcon: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
