/*
 * Fills the seven view fields of a WifiAdapter.ViewHolder from a row view. Each field is found by
 * its resource id with findRequiredView and then cast to its declared view class with castView,
 * including the ConstraintLayout row container and the SwitchCompat. The quoted text names the
 * field in any error. The constructor does all the binding in one pass. unbind only drops this
 * object's reference to the holder.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.telvetor.nebula.R

class `WifiAdapter$ViewHolder_ViewBinding`(target: WifiAdapter.ViewHolder,
                                         source: View
) : Unbinder {
    /**
     * Nullable so that unbind can record that it has already run.
     */
    private var target: WifiAdapter.ViewHolder? = null

    init {
        this.target = target
        // A missing id or a view of the wrong class throws at once, and the fields after it stay
        // unassigned.
        target.wifiItem = Utils.castView(Utils.findRequiredView(source, R.id.wifiItem, "field 'wifiItem'"),
            R.id.wifiItem, "field 'wifiItem'", ConstraintLayout::class.java)
        target.wifiIcon = Utils.castView(Utils.findRequiredView(source, R.id.wifiIcon, "field 'wifiIcon'"),
            R.id.wifiIcon, "field 'wifiIcon'", ImageView::class.java)
        target.wifiNameText = Utils.castView(Utils.findRequiredView(source, R.id.wifiNameText, "field 'wifiNameText'"),
            R.id.wifiNameText, "field 'wifiNameText'", TextView::class.java)
        target.wifiPwdText = Utils.castView(Utils.findRequiredView(source, R.id.wifiPwdText, "field 'wifiPwdText'"),
            R.id.wifiPwdText, "field 'wifiPwdText'", TextView::class.java)
        target.wifiSwitchCompat = Utils.castView(Utils.findRequiredView(source, R.id.wifiSwitchCompat, "field 'wifiSwitchCompat'"),
            R.id.wifiSwitchCompat, "field 'wifiSwitchCompat'", SwitchCompat::class.java)
        target.eyeIcon = Utils.castView(Utils.findRequiredView(source, R.id.eyeIcon, "field 'eyeIcon'"),
            R.id.eyeIcon, "field 'eyeIcon'", ImageView::class.java)
        target.wifiPwdLabel = Utils.castView(Utils.findRequiredView(source, R.id.wifiPwdLabel, "field 'wifiPwdLabel'"),
            R.id.wifiPwdLabel, "field 'wifiPwdLabel'", TextView::class.java)
    }

    override fun unbind() {
        // A second call finds target already null and throws IllegalStateException. The views
        // already assigned to the holder are left in place.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
