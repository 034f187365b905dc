/*
 * Builds one row per Wi-Fi configuration. A row shows the SSID name, either a masked preshared key
 * or a "no password" text depending on the security type, and an on/off switch with a matching
 * icon taken from ssid.isEnabled. Rows are recycled through a ViewHolder kept in the view's tag,
 * so every visible property is reset on each bind. The mutable enabled flag decides on each bind
 * whether the switch can be used and whether it gets a change listener. The listeners receive this
 * adapter together with a position or the holder.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.PasswordToggleListener
import app.ui.PeriodSelectListener
import app.ui.WifiCheckedChangeListener
import butterknife.BindView
import butterknife.ButterKnife
import com.telvetor.nebula.R
import com.telvetor.nebula.model.WiFiAllConfig
import com.telvetor.nebula.model.WiFiSettingSecurity

class WifiAdapter(mCtx: Context,
                  wifiSettingList: List<WiFiAllConfig>,
                  isEnable: Boolean,
                  isShowPwd: Boolean,
                  wifiIndex: Int = 0
) : BaseAdapter() {

    val context: Context
    /**
     * Kept as a var so the list can be swapped out. getCount, getItem and getView read the current
     * value each time they run.
     */
    var wifiSettings: List<WiFiAllConfig>
    var initialPosition: Int
    /**
     * Read again on every getView, so a change shows on a row only after that row is bound again.
     */
    var enabled: Boolean
    var showPasswords: Boolean

    /**
     * Caches the row's child views. The init block binds every lateinit field before getView uses
     * them.
     */
    inner class ViewHolder internal constructor(view: View) {
        @BindView(R.id.wifiItem)
        lateinit var wifiItem: ConstraintLayout

        @BindView(R.id.wifiIcon)
        lateinit var wifiIcon: ImageView

        @BindView(R.id.wifiNameText)
        lateinit var wifiNameText: TextView

        @BindView(R.id.wifiPwdText)
        lateinit var wifiPwdText: TextView

        @BindView(R.id.wifiSwitchCompat)
        lateinit var wifiSwitchCompat: SwitchCompat

        @BindView(R.id.eyeIcon)
        lateinit var eyeIcon: ImageView

        @BindView(R.id.wifiPwdLabel)
        lateinit var wifiPwdLabel: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    init {
        this.context = mCtx
        this.wifiSettings = wifiSettingList
        this.enabled = isEnable
        this.showPasswords = isShowPwd
        this.initialPosition = wifiIndex
    }

    override fun getCount(): Int {
        return wifiSettings.size
    }

    override fun getItem(position: Int): Any {
        return wifiSettings[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v: View
        val holder: ViewHolder

        if(convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            v = inflater.inflate(R.layout.fragment_wifi_list_item, parent, false)
            holder = ViewHolder(v)
            v.tag = holder
        } else {
            v = convertView
            holder = v.tag as ViewHolder
        }

        // A null ssid or a null name shows an empty string.
        holder.wifiNameText.text = wifiSettings[position].ssid?.name ?: ""
        val security = wifiSettings[position].security
        // Any security other than WPA2_PSK or WPA3_PSK, including a null security object, counts
        // as open. Such a row shows the noPwd text in the gray color with the eye icon hidden.
        if(security?.security != WiFiSettingSecurity.Security.WPA2_PSK &&
            security?.security != WiFiSettingSecurity.Security.WPA3_PSK) {
            holder.wifiPwdLabel.visibility = View.VISIBLE
            holder.wifiPwdText.visibility = View.VISIBLE
            holder.eyeIcon.visibility = View.GONE
            // The masking is removed because a recycled row may still carry the transformation
            // from a secured item, which would hide the plain message.
            holder.wifiPwdText.transformationMethod = null
            holder.wifiPwdText.setText(R.string.noPwd)
            holder.wifiPwdText.setTextColor(context.getColor(R.color.colorAA))
        } else {
            holder.wifiPwdLabel.visibility = View.VISIBLE
            holder.wifiPwdText.visibility = View.VISIBLE
            holder.eyeIcon.visibility = View.VISIBLE
            // A new PasswordTransformationMethod masks the key, and the eye icon is shown next to
            // it.
            holder.wifiPwdText.transformationMethod = PasswordTransformationMethod()
            holder.wifiPwdText.text = security?.wifiPresharedKey
            holder.wifiPwdText.setTextColor(context.getColor(R.color.color1a))
        }


        // The old listener is removed first. Otherwise setting isChecked on a recycled row would
        // fire the previous row's listener with that row's position.
        holder.wifiSwitchCompat.setOnCheckedChangeListener(null)
        // A null ssid or a null isEnabled leaves the switch unchecked and, below, shows the "off"
        // icon.
        holder.wifiSwitchCompat.isChecked = wifiSettings[position].ssid?.isEnabled ?: false

        if(wifiSettings[position].ssid?.isEnabled == true) {
            holder.wifiIcon.setImageResource(R.drawable.wifi_profile_icon_on)
        } else {
            holder.wifiIcon.setImageResource(R.drawable.wifi_profile_icon_off)
        }

        // When the adapter is disabled, the switch is greyed out and no listener is attached, so
        // the null listener set above stays in place.
        holder.wifiSwitchCompat.isEnabled = enabled
        if(enabled) {
            holder.wifiSwitchCompat.setOnCheckedChangeListener(
                WifiCheckedChangeListener(
                    this@WifiAdapter,
                    position
                )
            )
        }

        // The eye listener gets the holder and the adapter along with the fixed value 1.
        holder.eyeIcon.setOnClickListener(
            PasswordToggleListener(
                holder,
                this@WifiAdapter,
                1))
        // The row click listener gets the row's position and the fixed value 2.
        holder.wifiItem.setOnClickListener(
            PeriodSelectListener(position, 2))
        return v
    }
}
