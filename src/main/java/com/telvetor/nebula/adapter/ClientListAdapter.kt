/*
 * Fills the rows of a client list for an AdapterView, one row per ClientsData entry. getView
 * reuses a ButterKnife-bound ViewHolder kept in each row's tag. It picks an online, offline or
 * blocked icon from the client's status, its connection type and the policy of the device type it
 * is attached to. Unless the adapter is read-only, it then shows a block or unblock button whose
 * ActionClickListener receives the row position and the row's blocked flag in a Ref.BooleanRef.
 * clients is a var with a plain setter, so a caller that swaps the list must request the redraw
 * itself.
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
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.PolicyBean

import kotlin.jvm.internal.Ref

import app.ui.ActionClickListener

class ClientListAdapter(val context: Context, var clients: List<ClientsData>, val readOnly: Boolean = false) : BaseAdapter() {

    override fun getCount(): Int {
        return clients.size
    }

    override fun getItem(position: Int): Any {
        return clients[position]
    }

    /**
     * Ids are positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Views are bound in the constructor by ButterKnife, and the fields stay null before that, so
     * getView asserts them non-null.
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
     * A row is inflated and its holder stored in the tag only when nothing is recycled. A recycled
     * view must come from this adapter, or the tag cast fails. The read-only path never touches
     * the button, which stays consistent because readOnly is fixed for the adapter's lifetime.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var viewHolder: ViewHolder?
        var convertView = convertView

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent?.context)
            convertView = layoutInflater.inflate(R.layout.fragment_client_list_item, parent, false)
            viewHolder = ViewHolder(convertView)
            convertView!!.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val tag = viewHolder
        val client = clients[position]

        tag.clientNameText!!.text = client.displayName
        tag.ipText!!.text =  client.ipAddress ?: ""

        var iconResId: Int
        // The base icon comes from status and connection type, and any status other than ONLINE
        // counts as offline. For example, a wired client with any other status gets
        // wired_icon_offline.
        iconResId = if (client.status == ClientsData.StatusType.ONLINE) {
            if (client.connectionType == ClientsData.ConnectType.WIRED) R.drawable.wired_icon_online else R.drawable.wireless_icon_online
        } else {
            if (client.connectionType == ClientsData.ConnectType.WIRED) R.drawable.wired_icon_offline else R.drawable.wireless_icon_offline
        }

        // shared with the click listener, which decides between block and unblock
        val blocked = Ref.BooleanRef()

        // A BLOCKED action on the policy matching the attached device type replaces the base icon
        // with the blocked icon for the same connection type, and sets the flag. A null policy,
        // another action or an unlisted device type leaves both untouched, so such a client shows
        // as not blocked.
        when (client.connectToDeviceType) {
            DeviceCommonInfo.DeviceType.GATEWAY -> {
                client.policyGw?.let {
                    if (it.action == PolicyBean.Action.BLOCKED) {
                        iconResId = if (client.connectionType != ClientsData.ConnectType.WIRED) { R.drawable.wireless_icon_blocked }
                                    else { R.drawable.wired_icon_blocked }
                        blocked.element = true
                    }
                }
            }
            DeviceCommonInfo.DeviceType.GW_FLX -> {
                client.policyGwFlex?.let {
                    if (it.action == PolicyBean.Action.BLOCKED) {
                        iconResId = if (client.connectionType != ClientsData.ConnectType.WIRED) { R.drawable.wireless_icon_blocked }
                                    else { R.drawable.wired_icon_blocked }
                        blocked.element = true
                    }
                }
            }
            DeviceCommonInfo.DeviceType.AP -> {
                client.policyAp?.let {
                    if (it.action == PolicyBean.Action.BLOCKED) {
                        iconResId = if (client.connectionType != ClientsData.ConnectType.WIRED) { R.drawable.wireless_icon_blocked }
                                    else { R.drawable.wired_icon_blocked }
                        blocked.element = true
                    }
                }
            }
            DeviceCommonInfo.DeviceType.SWITCH -> {
                client.policySw?.let {
                    if (it.action == PolicyBean.Action.BLOCKED) {
                        iconResId = if (client.connectionType != ClientsData.ConnectType.WIRED) { R.drawable.wireless_icon_blocked }
                                    else { R.drawable.wired_icon_blocked }
                        blocked.element = true
                    }
                }
            }
            DeviceCommonInfo.DeviceType.SCR -> {
                client.policySCR?.let {
                    if (it.action == PolicyBean.Action.BLOCKED) {
                        iconResId = if (client.connectionType != ClientsData.ConnectType.WIRED) { R.drawable.wireless_icon_blocked }
                                    else { R.drawable.wired_icon_blocked }
                        blocked.element = true
                    }
                }
            }
            else -> { }
        }

        tag.icon!!.setImageResource(iconResId)
        // Read-only rows hide the arrow, drop the background and get no click listener from this
        // method.
        if (readOnly) {
            tag.rightArrow!!.visibility = View.GONE
            tag.layout!!.background = null
        } else {
            tag.layout!!.background = context.getDrawable(R.drawable.admins_item_bg)
            tag.rightArrow!!.visibility = View.VISIBLE
            val layoutParams: LinearLayout.LayoutParams
            // Blocked rows get the unBlock label, the color3c9f00 background and the 100dp
            // dimension width; the others get block, colorBb2700 and the 80dp dimension.
            // getDimension returns pixels as a float, and toInt truncates it.
            when(blocked.element) {
                true -> {
                    tag.btn!!.setText(R.string.unBlock)
                    tag.btn!!.setBackgroundColor(context.getColor(R.color.color3c9f00))
                    layoutParams =
                            LinearLayout.LayoutParams(context.resources.getDimension(R.dimen.layout_size_100dp_in_1080).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                }
                false -> {
                    tag.btn!!.setText(R.string.block)
                    tag.btn!!.setBackgroundColor(context.getColor(R.color.colorBb2700))
                    layoutParams =
                            LinearLayout.LayoutParams(context.resources.getDimension(R.dimen.layout_size_80dp_in_1080).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
            tag.btn!!.layoutParams = layoutParams
            // A fresh BooleanRef is made on every call, so each bind hands its listener a flag of
            // its own. Setting the listener replaces the one a recycled row carried.
            tag.btn!!.setOnClickListener(ActionClickListener(position, 1, blocked))
        }
        return convertView!!
    }
}
