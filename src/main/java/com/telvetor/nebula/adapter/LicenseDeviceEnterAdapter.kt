/*
 * Fills each row of a device license list. getView reuses a recycled row through its tagged
 * ViewHolder and picks a status dot and expiry message from the license status. It then either
 * replaces that message with a no-license notice or appends a license-type suffix, depending on
 * the adapter's display type. The public selectionMode flag switches rows between an enter arrow
 * and a selectable checkbox, and a row picks up a change only when it is next bound.
 * formatExpiredDate turns epoch milliseconds into a UTC date label.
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
import com.telvetor.nebula.model.LicenseDeviceListData
import com.telvetor.nebula.model.LicensesInfo
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.ui.LicenseDataListener
import app.util.LicenseUtil

class LicenseDeviceEnterAdapter(mCtx: Context, deviceList: List<LicenseDeviceListData>, displayLicenseType: String) : BaseAdapter() {
    private val context = mCtx
    private var devices = deviceList
    private val licenseType = displayLicenseType
    var selectionMode = false
    override fun getCount(): Int = devices.size
    override fun getItem(position: Int): Any = devices[position]
    override fun getItemId(position: Int): Long = position.toLong()
    companion object {
        // Formats epoch milliseconds as a UTC calendar date, so 86400000 yields "1970-01-02(UTC
        // +0)". 0 yields "N/A", which is also what a missing expiry becomes through the ?: 0 used
        // in getView.
        fun formatExpiredDate(date: Long): String {
            if (date == 0L)
                return "N/A"
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.format(date) + "(UTC +0)"
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View?
        val viewHolder: ViewHolder
        val data = devices[position]
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // ViewHolder is stored in the tag. A recycled row's tag is assumed to hold a ViewHolder
        // from this adapter.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.license_device_list_item, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        viewHolder.deviceNameText.text = data.deviceName
        viewHolder.siteNameText.text = data.siteName

        // Every branch sets the dot drawable and yields the message, so a recycled row never keeps
        // the previous row's dot. The message is only a candidate and is shown only when
        // licenseInfo is present.
        val expiredFormat = when (data.licenseStatus) {
            LicensesInfo.LicenseStatus.NEAR_EXPIRED -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_ff6800, 0, 0, 0)
                context.getString(R.string.expiringSoonOn, formatExpiredDate(data.expiredTime?: 0))
            }
            LicensesInfo.LicenseStatus.ACTIVATION_WINDOW, LicensesInfo.LicenseStatus.GRACE_PERIOD, LicensesInfo.LicenseStatus.EXPIRED -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393, 0, 0, 0)
                context.getString(R.string.expiredOn, formatExpiredDate(data.expiredTime?: 0))
            }
            LicensesInfo.LicenseStatus.EMPTY -> {
                if (data.isActive){
                    viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
                    context.getString(R.string.expirationDate, formatExpiredDate(data.expiredTime?: 0))
                }else {
                    viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
                    context.getString(R.string.inactive)
                }
            }
            LicensesInfo.LicenseStatus.DEFERRED -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
                context.getString(R.string.licenseDeferredMsg,data.remainAmount)
            }
            else -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
                context.getString(R.string.expirationDate, formatExpiredDate(data.expiredTime?: 0))
            }
        }

        // A row without licenseInfo, or an expiry-less license of another subtype, overrides the
        // dot chosen above with the no-license look.
        if (data.licenseInfo != null) {
            // Without an expiry time, only LLL, HAAS and POSTPAID licenses show their status text
            if (data.expiredTime == null && data.licenseInfo?.licenseSubType != LicensesInfo.LicenseSubType.LLL && data.licenseInfo?.licenseSubType != LicensesInfo.LicenseSubType.HAAS && data.licenseInfo?.licenseSubType != LicensesInfo.LicenseSubType.POSTPAID) {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393, 0, 0, 0)
                viewHolder.expiredDateText.setText(R.string.noLicense)
            } else {
                // Under NCC, RAP or UTM, a GSP license gets "(GSP)" and the SCR pack type gets
                // "(SCR)". Otherwise only NCC appends the subtype in parentheses. RAP and UTM rows
                // of other types, and every other display type, show the bare message.
                val (text, sub) = if (licenseType == "NCC" || licenseType == "RAP" || licenseType == "UTM") {
                    if (data.licenseInfo?.licenseType == "GSP") {
                        Pair(viewHolder.expiredDateText, expiredFormat + "(" + data.licenseInfo?.licenseType + ")")
                    } else if (data.licenseInfo?.licenseType == LicenseUtil.scrPackType) {
                        Pair(viewHolder.expiredDateText, expiredFormat + "(SCR)")
                    } else
                    if (licenseType == "NCC") {
                        Pair(viewHolder.expiredDateText, expiredFormat + "(" + data.licenseInfo?.licenseSubType + ")")
                    } else {
                        Pair(viewHolder.expiredDateText, expiredFormat)
                    }
                } else {
                    Pair(viewHolder.expiredDateText, expiredFormat)
                }
                sub?.let { text?.text = it }
            }
        } else {
            viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393, 0, 0, 0)
            viewHolder.expiredDateText.setText(R.string.noLicense)
        }
        // Both branches reset the background, icons and checkbox listener because rows are
        // recycled. Without these resets a row could show another item's selection state, or a
        // hidden checkbox could act on a stale item.
        if (selectionMode) {
            viewHolder.enterIcon.visibility = View.GONE
            viewHolder.checkBoxText.visibility = View.VISIBLE
            if (data.isSelected) {
                view.background = context.getDrawable(R.drawable.selected_list_item_bg)
                viewHolder.checkBoxText.background = context.getDrawable(R.drawable.check_box_selected)
                viewHolder.checkBoxIcon.visibility = View.VISIBLE
            }else {
                view.background = context.getDrawable(R.drawable.home_block_bg)
                viewHolder.checkBoxText.background = context.getDrawable(R.drawable.check_box_default)
                viewHolder.checkBoxIcon.visibility = View.GONE
            }
            // The listener is built from this row's data, so it is replaced on every bind to stay
            // matched to the item at this position.
            viewHolder.checkBoxText.setOnClickListener(LicenseDataListener(data, 0))
        }else {
            viewHolder.enterIcon.visibility = View.VISIBLE
            viewHolder.checkBoxText.visibility = View.GONE
            viewHolder.checkBoxIcon.visibility = View.GONE
            view.background = context.getDrawable(R.drawable.home_block_bg)
            viewHolder.checkBoxText.setOnClickListener(null)
        }
        return view
    }

    /**
     * ButterKnife fills the lateinit views from the row layout in init, and touching a field
     * before binding throws.
     */
    inner class ViewHolder internal constructor(view: View){
        @BindView(R.id.deviceNameText) lateinit var deviceNameText: TextView
        @BindView(R.id.siteNameText) lateinit var siteNameText: TextView
        @BindView(R.id.expiredDateText) lateinit var expiredDateText: TextView
        @BindView(R.id.checkBoxText) lateinit var checkBoxText: TextView
        @BindView(R.id.enterIcon) lateinit var enterIcon: ImageView
        @BindView(R.id.checkBoxIcon) lateinit var checkBoxIcon: ImageView

        init {  ButterKnife.bind(this, view) }
    }
}
