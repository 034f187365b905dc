package com.telvetor.nebula.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.ConnectionInfo
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType
import com.telvetor.nebula.model.DeviceDetailInfo

/**
 * Lists devices for firmware upgrade, each row showing a status icon, display name, model name and
 * MAC address from a DeviceDetailInfo. getView reuses the ViewHolder kept in a recycled row's tag,
 * or inflates and tags a new row. It then picks the icon in two steps: statusColor chooses the
 * online, offline or alert image set, and deviceType chooses the image within that set. The three
 * color branches share one type mapping and differ only in the drawables.
 */
class FwUpgradeAdapter(private var devices: List<DeviceDetailInfo>) : BaseAdapter() {
    @Override
    override fun getCount(): Int {
        return devices.size
    }

    @Override
    override fun getItem(position: Int): Any {
        return devices[position]
    }

    @Override
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @Override
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var retView: View

        val holder: ViewHolder
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent?.context)
            retView = layoutInflater.inflate(
                R.layout.fragment_fwupgrade_list_item, parent, false
            )

            holder = ViewHolder(retView)
            // Storing the holder on the row lets later getView calls that receive it as
            // convertView skip the view lookups.
            retView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            retView = convertView
        }

        // commonInfo may be null. Every read from it below goes through ?., so a missing one
        // yields no type, model or MAC.
        val deviceDetailInfo = devices[position]
        val deviceCommonInfo = deviceDetailInfo.commonInfo

        // GREEN, GRAY and ORANGE map to the online, offline and alert drawables. Any other color
        // skips the icon entirely, leaving whatever image and visibility the reused row last had.
        when (deviceDetailInfo.statusColor) {
            ConnectionInfo.LightColor.GREEN -> {
                // Visibility is restored first because the else branch may have hidden this
                // recycled icon for an earlier row.
                holder.getDeviceIcon().setVisibility(View.VISIBLE)
                // A null deviceType, whether from a missing commonInfo or from a type not listed
                // here, falls to else and hides the icon.
                when (deviceCommonInfo?.deviceType) {
                    // The four gateway-class types share one image.
                    DeviceType.GATEWAY, DeviceType.GW_FLX, DeviceType.SCR, DeviceType.GWH -> holder.getDeviceIcon().setImageResource(R.drawable.device_gateway_icon_online)
                    DeviceType.AP -> holder.getDeviceIcon().setImageResource(R.drawable.device_ap_icon_online)
                    DeviceType.SWITCH -> {
                        // Any non-null swStackStatus, whatever its value, switches to the
                        // stacked-switch image.
                        if (deviceDetailInfo.swStackStatus == null) {
                            holder.getDeviceIcon().setImageResource(R.drawable.device_switch_icon_online)
                        } else {
                            holder.getDeviceIcon().setImageResource(R.drawable.device_sw_stack_icon_online)
                        }
                    }
                    DeviceType.ROUTER -> holder.getDeviceIcon().setImageResource(R.drawable.device_mobile_router_icon_online)
                    DeviceType.ACCS -> holder.getDeviceIcon().setImageResource(R.drawable.ic_accessory)
                    else -> holder.getDeviceIcon().setVisibility(View.INVISIBLE)
                }
            }
            ConnectionInfo.LightColor.GRAY -> {
                holder.getDeviceIcon().setVisibility(View.VISIBLE)
                when (deviceCommonInfo?.deviceType) {
                    // Same mapping as the GREEN branch, with offline images.
                    DeviceType.GATEWAY, DeviceType.GW_FLX, DeviceType.SCR, DeviceType.GWH -> holder.getDeviceIcon().setImageResource(R.drawable.device_gateway_icon_offline)
                    DeviceType.AP -> holder.getDeviceIcon().setImageResource(R.drawable.device_ap_icon_offline)
                    DeviceType.SWITCH -> {
                        if (deviceDetailInfo.swStackStatus == null) {
                            holder.getDeviceIcon().setImageResource(R.drawable.device_switch_icon_offline)
                        } else {
                            holder.getDeviceIcon().setImageResource(R.drawable.device_sw_stack_icon_offline)
                        }
                    }
                    DeviceType.ROUTER -> holder.getDeviceIcon().setImageResource(R.drawable.device_mobile_router_icon_offline)
                    DeviceType.ACCS -> holder.getDeviceIcon().setImageResource(R.drawable.ic_accessory_offline)
                    else -> holder.getDeviceIcon().setVisibility(View.INVISIBLE)
                }
            }
            ConnectionInfo.LightColor.ORANGE -> {
                holder.getDeviceIcon().setVisibility(View.VISIBLE)
                when (deviceCommonInfo?.deviceType) {
                    // Same mapping again, with alert images.
                    DeviceType.GATEWAY, DeviceType.GW_FLX, DeviceType.SCR, DeviceType.GWH -> holder.getDeviceIcon().setImageResource(R.drawable.device_gateway_icon_alert)
                    DeviceType.AP -> holder.getDeviceIcon().setImageResource(R.drawable.device_ap_icon_alert)
                    DeviceType.SWITCH -> {
                        if (deviceDetailInfo.swStackStatus == null) {
                            holder.getDeviceIcon().setImageResource(R.drawable.device_switch_icon_alert)
                        } else {
                            holder.getDeviceIcon().setImageResource(R.drawable.device_sw_stack_icon_alert)
                        }
                    }
                    DeviceType.ROUTER -> holder.getDeviceIcon().setImageResource(R.drawable.device_mobile_router_icon_alert)
                    DeviceType.ACCS -> holder.getDeviceIcon().setImageResource(R.drawable.ic_accessory_alert)
                    else -> holder.getDeviceIcon().setVisibility(View.INVISIBLE)
                }
            }
            else -> {}
        }

        holder.deviceNameText!!.setText(deviceDetailInfo.displayName)
        // TextView shows null text as empty, so a null commonInfo blanks the model and MAC fields
        // instead of failing.
        holder.modelNameText!!.setText(deviceCommonInfo?.modelName)
        holder.deviceMacAddressText!!.setText(deviceCommonInfo?.macAddress)

        return retView
    }

    inner class ViewHolder(rowView: View) {
        @JvmField
        @BindView(R.id.deviceIcon)
        var deviceIcon: ImageView? = null

        @JvmField
        @BindView(R.id.deviceNameText)
        var deviceNameText: TextView? = null

        @JvmField
        @BindView(R.id.modelNameText)
        var modelNameText: TextView? = null

        @JvmField
        @BindView(R.id.deviceMacAddressText)
        var deviceMacAddressText: TextView? = null

        init {
            ButterKnife.bind(this, rowView)
        }

        /**
         * Throws NullPointerException when deviceIcon is not bound, for example after unbind.
         */
        fun getDeviceIcon(): ImageView {
            return deviceIcon!!
        }
    }
}
