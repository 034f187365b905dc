/*
 * Builds the rows of a blocked-client list for an AdapterView, one row per ClientsData entry.
 * getView inflates fragment_client_list_item only when no row is recycled, and keeps a
 * ButterKnife-bound ViewHolder in the view's tag. It then fills in the name, the address and an
 * icon taken from the policy that matches the device type the client is attached to. Every row
 * gets the same unBlock button, and its listener carries the row position, so the caller must keep
 * the list in the order it uses to look clients up.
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

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.telvetor.nebula.R
import com.telvetor.nebula.model.APBean
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.PolicyBean

import java.util.Locale

import app.ui.PositionClickListener

class BlockedClientAdapter(val context: Context, val clients: List<ClientsData>) : BaseAdapter() {

    override fun getCount(): Int {
        return clients.size
    }

    override fun getItem(position: Int): Any {
        return clients[position]
    }

    /**
     * The id is just the position, so ids shift whenever the list changes and never identify a
     * client.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Holds the row's child views. ButterKnife.bind fills each nullable field in the constructor,
     * and the fields stay null before that, which is why getView asserts them non-null.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.icon)
        var icon: ImageView? = null

        @BindView(R.id.clientNameText)
        var clientNameText: TextView? = null

        @BindView(R.id.ipText)
        var ipText: TextView? = null

        @BindView(R.id.btn)
        var btn: TextView? = null

        @BindView(R.id.rightArrow)
        var rightArrow: ImageView? = null

        @BindView(R.id.layout)
        var layout: ConstraintLayout? = null

        init {
            ButterKnife.bind(this, view)
        }
    }


    /**
     * A null convertView means nothing can be recycled, so a layout is inflated and its holder
     * stored in the tag; otherwise the holder is read back from the tag, which only works for
     * views this adapter created. Every displayed property is set again on each call, so a
     * recycled row keeps nothing from its previous client.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder?
        var convertView = convertView

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent?.context)
            convertView = layoutInflater.inflate(R.layout.fragment_client_list_item, parent, false)
            viewHolder = ViewHolder(convertView)
            convertView!!.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val client = clients[position]
        viewHolder.clientNameText!!.text = client.displayName
        // An empty display name falls back to the stored client name, and if that is null or empty
        // too, to the stored MAC. With no settings at all, the text ends up null.
        if (client.displayName.isEmpty()) {
            viewHolder.clientNameText!!.text = if (client.settings?.clientName.isNullOrEmpty()) client.settings?.clientMac else client.settings?.clientName
        }
        viewHolder.ipText!!.text = client.ipAddress ?: ""

        // The wired blocked icon is the default. A branch below switches to the wireless one only
        // when the matching policy's action is BLOCKED and the client is not wired; for example, a
        // wireless client on a GATEWAY whose policyGw is BLOCKED. A null policy or any other
        // action keeps the default.
        var iconResId: Int = R.drawable.wired_icon_blocked

        when (client.connectToDeviceType) {
            DeviceCommonInfo.DeviceType.GATEWAY -> {
                client.policyGw?.let {
                    if (it.action == PolicyBean.Action.BLOCKED && client.connectionType != ClientsData.ConnectType.WIRED){
                        iconResId = R.drawable.wireless_icon_blocked
                    }
                }
            }
            DeviceCommonInfo.DeviceType.GW_FLX -> {
                client.policyGwFlex?.let {
                    if (it.action == PolicyBean.Action.BLOCKED && client.connectionType != ClientsData.ConnectType.WIRED){
                        iconResId = R.drawable.wireless_icon_blocked
                    }
                }
            }
            DeviceCommonInfo.DeviceType.AP -> {
                client.policyAp?.let {
                    if (it.action == PolicyBean.Action.BLOCKED && client.connectionType != ClientsData.ConnectType.WIRED){
                        iconResId = R.drawable.wireless_icon_blocked
                    }
                }
            }
            DeviceCommonInfo.DeviceType.SWITCH -> {
                client.policySw?.let {
                    if (it.action == PolicyBean.Action.BLOCKED && client.connectionType != ClientsData.ConnectType.WIRED){
                        iconResId = R.drawable.wireless_icon_blocked
                    }
                }
            }
            DeviceCommonInfo.DeviceType.SCR -> {
                client.policySCR?.let {
                    if (it.action == PolicyBean.Action.BLOCKED && client.connectionType != ClientsData.ConnectType.WIRED){
                        iconResId = R.drawable.wireless_icon_blocked
                    }
                }
            }
            else -> {
                // No known device type: fall back to the client's stored AP policy
                if (client.settings?.policyList?.isNotEmpty() == true && client.settings!!.policyList!!.get("AP") != null) {
                    (client.settings!!.policyList!!.get("AP") as APBean).let {
                        // The stored "AP" policy is cast to APBean. Action BLOCKED picks the
                        // wireless blocked icon whatever the connection type, while PERSSID does
                        // so only when the lowercased text of ssidAction contains "blocked".
                        if (it.action == PolicyBean.Action.BLOCKED) {
                            iconResId = R.drawable.wireless_icon_blocked
                        } else if (it.action == PolicyBean.Action.PERSSID) {
                            if (it.ssidAction.toString().lowercase(Locale.getDefault()).contains("blocked")) {
                                iconResId = R.drawable.wireless_icon_blocked
                            }
                        }
                    }
                }
            }
        }

        viewHolder.icon!!.setImageResource(iconResId)
        viewHolder.layout!!.background = context.getDrawable(R.drawable.admins_item_bg)
        viewHolder.rightArrow!!.visibility = View.VISIBLE
        viewHolder.btn!!.setText(R.string.unBlock)
        viewHolder.btn!!.setBackgroundColor(context.getColor(R.color.color3c9f00))
        val layoutParams = LinearLayout.LayoutParams(context.resources.getDimension(R.dimen.layout_size_100dp_in_1080).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        viewHolder.btn!!.layoutParams = layoutParams
        // The listener receives the row position and 0; this method attaches no other listener to
        // the row.
        viewHolder.btn!!.setOnClickListener(PositionClickListener(position, 0))

        return convertView
    }
}
