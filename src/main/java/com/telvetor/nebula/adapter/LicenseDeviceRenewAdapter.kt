/*
 * Fills each row of a renewable-license list. getView reuses a recycled row through its tagged
 * ViewHolder, shows the license name, and picks a status dot and expiry message from the license
 * status. It shows a renew button only when the row, the adapter's renewable flag and the
 * forceRenew rule for supported license types all allow it. Both flags are read-only properties
 * set at construction, so changing them means building a new adapter.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import app.nebula.callbacks.RenewClickListener
import com.telvetor.nebula.R
import com.telvetor.nebula.model.LicenseRenewListData
import com.telvetor.nebula.model.LicensesInfo
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.util.LicenseUtil

/**
 * renewable gates the button for every row, while forceRenew matters only for license types that
 * LicenseUtil reports as supported.
 */
class LicenseDeviceRenewAdapter(mCtx: Context, licenseList: List<LicenseRenewListData>, val renewable : Boolean, val forceRenew : Boolean) : BaseAdapter() {
    private val context = mCtx
    private var licenseList = licenseList
    override fun getCount(): Int = licenseList.size

    override fun getItem(position: Int): Any = licenseList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    companion object {
        const val DEFAULT_FLAG:Int = 0
        // Converts epoch milliseconds to a UTC date, showing 0 (a missing expiry) as "N/A".
        fun formatExpiredDate(date: Long): String {
            if (date == 0L)
                return "N/A"
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.format(date) + "(UTC +0)"
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view : View?
        val viewHolder: ViewHolder
        val data = licenseList[position]
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.license_device_renew_list_item, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        viewHolder.licenseNameText.text = data.licenseName

        // Each branch sets both the dot and the text, so a recycled row is fully overwritten. Here
        // the text is applied directly and nothing later replaces it.
        when (data.licenseStatus) {
            LicensesInfo.LicenseStatus.NEAR_EXPIRED -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_ff6800, 0, 0, 0)
                viewHolder.expiredDateText.text = context.getString(R.string.expiringSoonOn, formatExpiredDate(data.expiredTime?: 0))
            }
            LicensesInfo.LicenseStatus.ACTIVATION_WINDOW, LicensesInfo.LicenseStatus.GRACE_PERIOD, LicensesInfo.LicenseStatus.EXPIRED -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_bb2700, 0, 0, 0)
                viewHolder.expiredDateText.text = context.getString(R.string.expiredOn, formatExpiredDate(data.expiredTime?: 0))
            }
            LicensesInfo.LicenseStatus.EMPTY -> {
                if (data.isActive){
                    viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
                    viewHolder.expiredDateText.text = context.getString(R.string.expirationDate, formatExpiredDate(data.expiredTime?: 0))
                }else {
                    viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
                    viewHolder.expiredDateText.text = context.getString(R.string.inactive)
                }
            }
            LicensesInfo.LicenseStatus.DEFERRED -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
                viewHolder.expiredDateText.text = context.getString(R.string.licenseDeferredMsg, data.remainAmount)
            }
            else -> {
                viewHolder.expiredDateText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0)
                viewHolder.expiredDateText.text = context.getString(R.string.expirationDate, formatExpiredDate(data.expiredTime?: 0))
            }
        }
        // Supported license types are renewable only when forced; other types whenever renewal is allowed
        if(data.isShowRenewBtn && renewable && (LicenseUtil.isSupportedLicenseType(data.licenseType) && forceRenew || (!LicenseUtil.isSupportedLicenseType(data.licenseType)))){
            viewHolder.renewBtn.visibility = View.VISIBLE
            // The listener receives this row's data and is replaced on each bind, so a recycled
            // button always renews the item now shown.
            viewHolder.renewBtn.setOnClickListener(RenewClickListener(1,data))
        }else{
            viewHolder.renewBtn.visibility = View.GONE
        }
        return view
    }

    /**
     * ButterKnife binds the name, expiry and button views from the row layout when the holder is
     * created.
     */
    inner class ViewHolder internal constructor(view: View){
        @BindView(R.id.licenseNameText) lateinit var licenseNameText: TextView
        @BindView(R.id.expiredDateText) lateinit var expiredDateText: TextView
        @BindView(R.id.renewBtn) lateinit var renewBtn: Button

        init {
            ButterKnife.bind(this, view)
        }
    }
}
