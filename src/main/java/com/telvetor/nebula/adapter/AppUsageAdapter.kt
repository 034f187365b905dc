/*
 * Shows one row per application-usage entry. Each row has a category name, translated when a
 * matching string exists, the forwarded byte count, and a Block or Unblock button styled by the
 * entry's blocked state. getView reuses recycled rows through the ViewHolder kept in the view tag.
 * It fixes every styled property on each bind and attaches a new ActionClickListener carrying the
 * position and item. `items` is a public var that getCount and getView read on every call, so
 * callers can replace the list.
 */
package com.telvetor.nebula.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.ApplicationUsageData
import app.nebula.callbacks.StringIds
import app.ui.ActionClickListener
import app.util.DataSizeFormatter
import app.util.LanguageRegistry

class AppUsageAdapter(mCtx: Context, list: MutableList<ApplicationUsageData>) : BaseAdapter() {

    private val mCtx = mCtx
    /**
     * Row count and row content both come from this list. Positions captured by click listeners
     * refer to it as it was when the row was drawn.
     */
    var items: MutableList<ApplicationUsageData> = list

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.fragment_client_application_usage_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as AppUsageAdapter.ViewHolder
        }

        val item = items[position]

        // Show the translated category name when a matching string resource is registered
        var name = item.name
        // Linear search over the registered categories, where the first name match wins. Its
        // translationId is a field name on StringIds, read by reflection as the string resource
        // id.
        for (index in LanguageRegistry.appUsageCategories.indices) {
            if (LanguageRegistry.appUsageCategories[index].name == item.name) {
                try {
                    name = mCtx.getString(StringIds::class.java.getField(LanguageRegistry.appUsageCategories[index].translationId).getInt(null))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                break
            }
        }

        holder.appNameText!!.text = name
        // A null forwarded value is shown as 0 bytes.
        holder.usageText!!.text = DataSizeFormatter.formatBytes(item.forwarded?.toLong() ?: 0L)
        val layoutParams: LinearLayout.LayoutParams
        // Both branches set the icon, label, colour and width. This keeps a recycled row from
        // keeping the other state. The Unblock button is wider than the Block button.
        if (item.isBlocked) {
            holder.appNameText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.blocked_icon, 0, 0, 0)
            holder.btn!!.setText(R.string.unBlock)
            holder.btn!!.setBackgroundColor(mCtx.getColor(R.color.color3c9f00))
            layoutParams = LinearLayout.LayoutParams(mCtx.resources.getDimension(R.dimen.layout_size_100dp_in_1080).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        } else {
            holder.appNameText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            holder.btn!!.setText(R.string.block)
            holder.btn!!.setBackgroundColor(mCtx.getColor(R.color.colorBb2700))
            layoutParams = LinearLayout.LayoutParams(mCtx.resources.getDimension(R.dimen.layout_size_80dp_in_1080).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        }
        holder.btn!!.layoutParams = layoutParams
        // Each bind installs a fresh listener, replacing the one from the row's previous item. The
        // 0 is passed as the listener's second argument unchanged.
        holder.btn!!.setOnClickListener(ActionClickListener(position, 0, item))

        return view
    }

    inner class ViewHolder(view: View) {
        @BindView(R.id.appNameText)
        @JvmField
        var appNameText: TextView? = null

        @BindView(R.id.usageText)
        @JvmField
        var usageText: TextView? = null

        @BindView(R.id.btn)
        @JvmField
        var btn: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }
}
