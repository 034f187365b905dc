/*
 * Binds the device icon ImageView and the name, model and MAC address TextViews of a
 * FwUpgradeAdapter.ViewHolder from a row view, and clears them again. The constructor looks up
 * each view by id and casts it to the field's type. unbind nulls all four fields and the held
 * target, so the holder no longer references the row's views.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `FwUpgradeAdapter$ViewHolder_ViewBinding`(target: FwUpgradeAdapter.ViewHolder, source: View) :
    Unbinder {
    @JvmField
    var target: FwUpgradeAdapter.ViewHolder?

    init {
        this.target = target

        target.deviceIcon = Utils.castView(
            Utils.findRequiredView(source, R.id.deviceIcon, "field 'deviceIcon'"),
            R.id.deviceIcon,
            "field 'deviceIcon'",
            ImageView::class.java
        )
        target.deviceNameText = Utils.castView(
            Utils.findRequiredView(source, R.id.deviceNameText, "field 'deviceNameText'"),
            R.id.deviceNameText,
            "field 'deviceNameText'",
            TextView::class.java
        )
        target.modelNameText = Utils.castView(
            Utils.findRequiredView(source, R.id.modelNameText, "field 'modelNameText'"),
            R.id.modelNameText,
            "field 'modelNameText'",
            TextView::class.java
        )
        target.deviceMacAddressText = Utils.castView(
            Utils.findRequiredView(
                source, R.id.deviceMacAddressText, "field 'deviceMacAddressText'"
            ),
            R.id.deviceMacAddressText,
            "field 'deviceMacAddressText'",
            TextView::class.java
        )
    }

    override fun unbind() {
        // After the first unbind the target is null, so a second call throws rather than clearing
        // the fields again.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.deviceIcon = null
        target.deviceNameText = null
        target.modelNameText = null
        target.deviceMacAddressText = null
    }
}
