/*
 * Shows a list of DeviceDetailInfo entries as rows. Each row has an icon, display name, model
 * name, MAC address and a selection mark. getView inflates support_device_list_item only when it
 * gets no row to reuse, and keeps a ViewHolder in the view's tag so recycled rows skip the
 * ButterKnife lookup. Each call reads the entry at that position and sets every part of the row
 * again, because a recycled row still carries the previous entry's icon, visibility and
 * background.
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
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.DeviceDetailInfo

class SupportDeviceAdapter(
    private val context: Context,
    private val deviceList: List<DeviceDetailInfo>,
) : BaseAdapter() {

    override fun getCount(): Int = deviceList.size

    override fun getItem(position: Int): Any? = deviceList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        // A null convertView means there is no row to reuse. Otherwise the tag set on creation is
        // cast back, so every row handed in must have been built by this adapter.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            view = inflater.inflate(R.layout.support_device_list_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        // A missing commonInfo is replaced by a default DeviceCommonInfo, so the type switch and
        // the name check below read its default fields instead of failing on null.
        val commonInfo = deviceList[position].commonInfo ?: DeviceCommonInfo()
        when (commonInfo.deviceType) {
            DeviceCommonInfo.DeviceType.GATEWAY,
            DeviceCommonInfo.DeviceType.GW_FLX,
            DeviceCommonInfo.DeviceType.SCR,
            DeviceCommonInfo.DeviceType.GWH -> holder.deviceIcon.setImageResource(R.drawable.device_gateway_icon_online)
            DeviceCommonInfo.DeviceType.SWITCH -> {
                // A switch with a non-null swStackStatus gets the stack icon; only a null status
                // gives the plain switch icon.
                if (deviceList[position].swStackStatus == null) {
                    holder.deviceIcon.setImageResource(R.drawable.device_switch_icon_online)
                } else {
                    holder.deviceIcon.setImageResource(R.drawable.device_sw_stack_icon_online)
                }
            }
            DeviceCommonInfo.DeviceType.AP -> holder.deviceIcon.setImageResource(R.drawable.device_ap_icon_online)
            DeviceCommonInfo.DeviceType.ROUTER -> holder.deviceIcon.setImageResource(R.drawable.device_mobile_router_icon_online)
            DeviceCommonInfo.DeviceType.ACCS -> holder.deviceIcon.setImageResource(R.drawable.ic_accessory)
            else -> holder.deviceIcon.visibility = View.INVISIBLE
        }

        holder.deviceNameText.text = deviceList[position].displayName
        // If commonInfo.deviceName equals the eITSDefaultDevName string, the model name is removed
        // from the layout and the icon is hidden. Any other name shows the model name and makes
        // the icon visible.
        if (commonInfo.deviceName == context.getString(R.string.eITSDefaultDevName)) {
            holder.modelNameText.visibility = View.GONE
            holder.deviceIcon.visibility = View.INVISIBLE
        } else {
            holder.modelNameText.visibility = View.VISIBLE
            holder.modelNameText.text = commonInfo.modelName
            holder.deviceIcon.visibility = View.VISIBLE
        }
        holder.deviceMacAddressText.text = commonInfo.macAddress
        if (deviceList[position].isSelected) {
            holder.selectedImg.visibility = View.VISIBLE
            // A selected row shows the check image on a colorF5 background. If parent is null, the
            // color falls back to 0.
            view.setBackgroundColor(parent?.context?.getColor(R.color.colorF5) ?: 0)
        } else {
            holder.selectedImg.visibility = View.GONE
            view.setBackgroundColor(parent?.context?.getColor(R.color.colorWhite) ?: 0)
        }

        return view
    }

    inner class ViewHolder(itemView: View) {

        @BindView(R.id.deviceIcon)
        lateinit var deviceIcon: ImageView

        @BindView(R.id.deviceNameText)
        lateinit var deviceNameText: TextView

        @BindView(R.id.modelNameText)
        lateinit var modelNameText: TextView

        @BindView(R.id.deviceMacAddressText)
        lateinit var deviceMacAddressText: TextView

        @BindView(R.id.selectedImg)
        lateinit var selectedImg: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
