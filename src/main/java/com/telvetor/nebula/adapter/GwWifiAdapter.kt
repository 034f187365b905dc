/*
 * Shows one row per GwWiFiConfig with the network name, a masked password or a no-password note,
 * an on/off icon and a switch that reflects the config's enabled flag. The adapter-wide enabled
 * flag decides whether that switch can be toggled and whether a WifiSwitchListener is attached.
 * getView recycles rows through a ViewHolder kept in the view's tag, and it resets every listener
 * and display state for each position so a reused row keeps nothing from its earlier item.
 * ViewHolder_ViewBinding sets and clears the same seven views by explicit lookup.
 */
package com.telvetor.nebula.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import app.ui.PasswordToggleListener
import app.ui.PeriodSelectListener
import app.ui.WifiSwitchListener
import app.util.DebugLog
import com.telvetor.nebula.R
import com.telvetor.nebula.model.GwWiFiConfig
import butterknife.internal.Utils

/**
 * wifiSettingList and enabled can be reassigned, but nothing in this class redraws the list when
 * they change.
 */
class GwWifiAdapter(val context: Context, var wifiSettingList: List<GwWiFiConfig>, var enabled: Boolean): BaseAdapter() {
    private val TAG = GwWifiAdapter::class.java.simpleName
    override fun getCount(): Int {
        return wifiSettingList.size
    }

    override fun getItem(position: Int): Any? {
        return wifiSettingList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        var theConvertView: View? = convertView
        val holder: ViewHolder
        // No recycled view, so a row is inflated and its holder is stored in the tag, and later
        // binds of that view reuse it.
        if(theConvertView == null) {
            theConvertView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.fragment_wifi_list_item, parent, false)
            holder = ViewHolder(theConvertView)
            theConvertView.tag = holder
        }else {
            holder = theConvertView.tag as ViewHolder
        }

        holder.wifiNameText!!.text = wifiSettingList[position].name

        // A null or empty associateKey counts as no password: the eye toggle is hidden and a
        // placeholder string is shown in a muted colour.
        if(wifiSettingList[position].associateKey.isNullOrEmpty()) {
            holder.wifiPwdLabel!!.visibility = View.VISIBLE
            holder.wifiPwdText!!.visibility = View.VISIBLE
            holder.eyeIcon!!.visibility = View.GONE
            holder.wifiPwdText!!.setText( R.string.noPwd)
            // Clears any masking left from a recycled row that showed a password, so the
            // placeholder shows as plain text.
            holder.wifiPwdText!!.transformationMethod = null
            holder.wifiPwdText!!.setTextColor(context.getColor(R.color.colorAA))
        } else {
            holder.wifiPwdLabel!!.visibility = View.VISIBLE
            holder.wifiPwdText!!.visibility = View.VISIBLE
            holder.eyeIcon!!.visibility = View.VISIBLE
            // A new PasswordTransformationMethod masks the key whenever a row with a password is
            // bound.
            holder.wifiPwdText!!.transformationMethod = PasswordTransformationMethod()
            holder.wifiPwdText!!.text = wifiSettingList[position].associateKey
            holder.wifiPwdText!!.setTextColor(context.getColor(R.color.color1a))
        }
        // The old listener is removed before isChecked is set, otherwise setting the state of a
        // recycled row would fire the listener built for its previous position.
        holder.wifiSwitchCompat!!.setOnCheckedChangeListener(null)
        // A null enabled counts as off, both for the switch and for the icon chosen below.
        holder.wifiSwitchCompat!!.isChecked = wifiSettingList[position].enabled ?: false
        if(wifiSettingList[position].enabled == true) {
            holder.wifiIcon!!.setImageResource(R.drawable.wifi_profile_icon_on)
        }else {
            holder.wifiIcon!!.setImageResource(R.drawable.wifi_profile_icon_off)
        }
        // When the adapter is disabled the switch is greyed out and left with no listener, since
        // the previous one was already removed above.
        holder.wifiSwitchCompat!!.isEnabled = enabled
        if (enabled) {
            holder.wifiSwitchCompat!!.setOnCheckedChangeListener(WifiSwitchListener(position))
        }
        // Both click listeners are rebuilt on every bind so that they refer to the current holder
        // and position; this adapter is passed along with the holder to the toggle listener.
        holder.eyeIcon!!.setOnClickListener(PasswordToggleListener(holder, this, 0))
        holder.wifiItem!!.setOnClickListener(PeriodSelectListener(position, 0))
        DebugLog.info(TAG, "Item = ${wifiSettingList[position]}")
        return theConvertView!!
    }

    inner class ViewHolder(view: View) {
        @BindView(R.id.wifiItem)
        @JvmField
        var wifiItem: ConstraintLayout? = null
        @BindView(R.id.wifiIcon)
        @JvmField
        var wifiIcon: ImageView? = null
        @BindView(R.id.wifiNameText)
        @JvmField
        var wifiNameText: TextView? = null
        @BindView(R.id.wifiPwdText)
        @JvmField
        var wifiPwdText: TextView? = null
        @BindView(R.id.wifiSwitchCompat)
        @JvmField
        var wifiSwitchCompat: SwitchCompat? = null

        @BindView(R.id.eyeIcon)
        @JvmField
        var eyeIcon: ImageView? = null

        @BindView(R.id.wifiPwdLabel)
        @JvmField
        var wifiPwdLabel: TextView? = null
        init { ButterKnife.bind(this, view) }
    }

    /**
     * Each findRequiredView and castView pair throws if the row layout lacks that id or the view
     * has a different type.
     */
    class ViewHolder_ViewBinding(target: ViewHolder, source: View) : Unbinder {

        protected var target: ViewHolder? = target
        init {

            this.target!!.wifiItem = Utils.castView(Utils.findRequiredView(source,
                    R.id.wifiItem,
                    "field 'wifiItem'"),
                R.id.wifiItem,
                "field 'wifiItem'",
                ConstraintLayout::class.java)

            this.target!!.wifiIcon = Utils.castView(Utils.findRequiredView(source,
                    R.id.wifiIcon,
                    "field 'wifiIcon'"),
                R.id.wifiIcon,
                "field 'wifiIcon'",
                ImageView::class.java)

            this.target!!.wifiNameText = Utils.castView(Utils.findRequiredView(source,
                    R.id.wifiNameText,
                    "field 'wifiNameText'"),
                R.id.wifiNameText,
                "field 'wifiNameText'",
                TextView::class.java)

            this.target!!.wifiPwdText = Utils.castView(Utils.findRequiredView(source,
                    R.id.wifiPwdText,
                    "field 'wifiPwdText'"),
                R.id.wifiPwdText,
                "field 'wifiPwdText'",
                TextView::class.java)

            this.target!!.wifiSwitchCompat = Utils.castView(Utils.findRequiredView(source,
                    R.id.wifiSwitchCompat,
                    "field 'wifiSwitchCompat'"),
                R.id.wifiSwitchCompat,
                "field 'wifiSwitchCompat'",
                SwitchCompat::class.java)

            this.target!!.eyeIcon = Utils.castView(Utils.findRequiredView(source,
                    R.id.eyeIcon,
                    "field 'eyeIcon'"),
                R.id.eyeIcon,
                "field 'eyeIcon'",
                ImageView::class.java)

            this.target!!.wifiPwdLabel = Utils.castView(Utils.findRequiredView(source,
                    R.id.wifiPwdLabel,
                    "field 'wifiPwdLabel'"),
                R.id.wifiPwdLabel,
                "field 'wifiPwdLabel'",
                TextView::class.java)
        }

        @CallSuper
        override fun unbind() {
            // Works only once: the first call nulls target and every field, and a second call
            // finds target null and throws IllegalStateException.
            val target: ViewHolder = this.target ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null
            target.wifiItem = null
            target.wifiIcon = null
            target.wifiNameText = null
            target.wifiPwdText = null
            target.wifiSwitchCompat = null
            target.eyeIcon = null
            target.wifiPwdLabel = null
        }
    }
}
