/*
 * Shows DeviceDetailInfo items as fragment_search_list_item rows for a device search list. Each
 * row gets a status dot chosen by the device's LightColor, the device's display name and its model
 * name. getView reuses a recycled row through the ViewHolder in its tag, and otherwise inflates a
 * row and binds a new holder to it.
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
import com.telvetor.nebula.model.ConnectionInfo.LightColor
import com.telvetor.nebula.model.DeviceDetailInfo

class DeviceSearchAdapter(list: List<DeviceDetailInfo>) : BaseAdapter() {

    /**
     * Private and read-only here, so the adapter keeps the list reference it was built with.
     */
    private val devices: List<DeviceDetailInfo> = list

    override fun getCount(): Int {
        return devices.size
    }

    override fun getItem(position: Int): Any {
        return devices[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, _view: View?, parent: ViewGroup?): View {
        var view = _view
        val viewHolder: ViewHolder

        if (view == null) {
            val inflater = LayoutInflater.from(parent?.context)
            view = inflater.inflate(R.layout.fragment_search_list_item, parent, false)
            viewHolder = ViewHolder(view)
            view!!.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }

        val deviceInfo = devices[position]
        // device status icon
        when (deviceInfo.statusColor) {
            // The dot is drawn as a start-side compound drawable of the deviceIcon TextView at its
            // intrinsic size; for example, ORANGE puts oval_ff6800 there.
            LightColor.GREEN -> viewHolder.deviceIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
            LightColor.ORANGE -> viewHolder.deviceIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_ff6800, 0, 0, 0)
            LightColor.GRAY -> viewHolder.deviceIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393, 0, 0, 0)
            else -> { }
        }
        viewHolder.deviceNameText.text = deviceInfo.displayName
        // commonInfo may be null, and then the safe call passes null as the text.
        viewHolder.modelNameText.text = deviceInfo.commonInfo?.modelName

        return view
    }

    inner class ViewHolder(view: View) {
        @BindView(R.id.deviceIcon)
        lateinit var deviceIcon: TextView
        @BindView(R.id.deviceNameText)
        lateinit var deviceNameText: TextView
        @BindView(R.id.modelNameText)
        lateinit var modelNameText: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
