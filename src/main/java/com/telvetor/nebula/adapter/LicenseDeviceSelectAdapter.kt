/*
 * Renders each LicenseDeviceListData as a selectable list row that shows the device name, site
 * name, selection state and an expiry line. getView reuses recycled rows through a ViewHolder kept
 * in the view's tag, then restyles every field on each call so a reused row shows only its current
 * device. The expiry text is first picked from the device's license status together with a
 * coloured dot. It is then replaced by a no-license message when license info is null, or when
 * there is no expiry time and the license is not one of the exempt kinds. Checkbox taps go to a
 * LicenseDataListener built for the row's device.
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
import app.ui.LicenseDataListener
import java.text.SimpleDateFormat
import java.util.TimeZone

class LicenseDeviceSelectAdapter(val mCtx : Context,
                                 var deviceList: List<LicenseDeviceListData>,
                                 val showLicenseType : Boolean
) : BaseAdapter(){

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Zero yields "N/A". Any other value is formatted as epoch milliseconds in UTC with a
         * fixed suffix, so 86400000 gives "1970-01-02(UTC +0)". Callers pass DEFAULT_VALUE for a
         * null expiredTime, so a missing time also prints "N/A". A new SimpleDateFormat is built
         * on every call.
         */
        fun formatExpiredDate(time: Long): String {
            return if (time == 0L) "N/A" else {
                val format = SimpleDateFormat("yyyy-MM-dd")
                val timezone = java.util.TimeZone.getTimeZone("UTC")
                format.timeZone = timezone
                "${format.format(time)}(UTC +0)"
            }
        }
    }
    /**
     * Looks up the row's views once through ButterKnife when the row is inflated, so recycled rows
     * skip the lookups.
     */
    inner class ViewHolder(view: View){
        @BindView (R.id.deviceNameText)
        internal lateinit var deviceNameText: TextView
        @BindView(R.id.siteNameText)
        internal lateinit var siteNameText: TextView
        @BindView(R.id.expiredDateText)
        internal lateinit var expiredDateText: TextView
        @BindView(R.id.checkBoxText)
        internal lateinit var checkBoxText: TextView
        @BindView(R.id.checkBoxIcon)
        internal lateinit var checkBoxIcon: ImageView

        init {
            ButterKnife.bind(this,view)
        }
    }

    override fun getCount(): Int {
        return deviceList.size
    }

    override fun getItem(position: Int): Any {
        return deviceList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view : View
        val viewHolder : ViewHolder

        // A null convertView means no recycled row is available. The layout is inflated without
        // attaching it to the parent, and its holder is stored in the tag for later reuse.
        if(convertView == null){
            view = LayoutInflater.from(parent?.context).inflate(R.layout.license_device_list_select_item,parent,false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        }
        else{
            view = convertView
            // The cast relies on every recycled row having come from the branch above, which
            // always sets the tag.
            viewHolder = convertView.tag as ViewHolder
        }

        val device = deviceList[position]

        viewHolder.deviceNameText.text = device.deviceName
        viewHolder.siteNameText.text = device.siteName

        // Both branches set the background, checkbox drawable and icon visibility, so a recycled
        // row never keeps the previous position's selected look.
        if(device.isSelected) {
            view.background = mCtx.getDrawable(R.drawable.selected_list_item_bg)
            viewHolder.checkBoxText.background = mCtx.getDrawable(R.drawable.check_box_selected)
            viewHolder.checkBoxIcon.visibility = View.VISIBLE
        }else{
            view.background = mCtx.getDrawable(R.drawable.home_block_bg)
            viewHolder.checkBoxText.background = mCtx.getDrawable(R.drawable.check_box_default)
            viewHolder.checkBoxIcon.visibility = View.GONE
        }
        // The listener is rebuilt on every bind from the current device, so a reused row acts on
        // its new item.
        viewHolder.checkBoxText.setOnClickListener(LicenseDataListener(device,1))
        val status = device.getLicenseStatus()

        // Each branch sets the dot icon and returns the text. For example, NEAR_EXPIRED with a
        // null expiredTime gives the expiring-soon string filled with "N/A" and an orange dot.
        val expiredText = when (status) {
            LicensesInfo.LicenseStatus.EXPIRED,LicensesInfo.LicenseStatus.GRACE_PERIOD,LicensesInfo.LicenseStatus.ACTIVATION_WINDOW ->{
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393,0,0,0)
                mCtx.getString(R.string.expiredOn, formatExpiredDate(device.expiredTime?:DEFAULT_VALUE.toLong()))
            }
            LicensesInfo.LicenseStatus.NEAR_EXPIRED ->{
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_ff6800,0,0,0)
                mCtx.getString(R.string.expiringSoonOn, formatExpiredDate(device.expiredTime?:DEFAULT_VALUE.toLong()))}
            LicensesInfo.LicenseStatus.EMPTY -> {
                // For EMPTY status, only an active device shows a date; an inactive one shows the
                // inactive text without a date.
                if (device.isActive) {
                    viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00,0,0,0)
                    mCtx.getString(R.string.expirationDate, formatExpiredDate(device.expiredTime?:DEFAULT_VALUE.toLong()))
                } else {
                    viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00,0,0,0)
                    mCtx.getString(R.string.inactive)}}
            else -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00,0,0,0)
                mCtx.getString(R.string.expirationDate, formatExpiredDate(device.expiredTime?:DEFAULT_VALUE.toLong()))
            }
        }

        // The status text from above is used only in the inner else branch; both no-license
        // branches discard it and replace the dot with the grey one.
        if (device.licenseInfo != null) {
            // Without an expiry time, only LLL, HAAS, postpaid and ACSL3 licenses count as licensed
            if (device.expiredTime == null && device.licenseInfo?.licenseSubType != LicensesInfo.LicenseSubType.LLL &&
                    device.licenseInfo?.licenseSubType != LicensesInfo.LicenseSubType.HAAS &&
                    device.licenseInfo?.licenseSubType != LicensesInfo.LicenseSubType.POSTPAID &&
                    device.licenseInfo?.licenseType != "ACSL3"){
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393,0,0,0)
                viewHolder.expiredDateText.setText(R.string.noLicense)
            }
            else {
                if(showLicenseType) {
                    // The sub type's string form is appended in parentheses straight after the
                    // text, with no space.
                    viewHolder.expiredDateText.text = "$expiredText(${device.licenseInfo?.licenseSubType})"
                } else {viewHolder.expiredDateText.text = expiredText}
            }
        } else{
            viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393,0,0,0)
            viewHolder.expiredDateText.setText(R.string.noLicense)
        }

        return view
    }
}
