/*
 * Assigns the license name text, the license key text and the delete button of
 * ScannedLicenseAdapter.ViewHolder when ButterKnife.bind locates this class by the holder's binary
 * name. Each lookup needs the id to exist in the row and the view to have the expected type;
 * otherwise it throws with the quoted field description. unbind clears only the target reference
 * and throws if it is called again.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `ScannedLicenseAdapter$ViewHolder_ViewBinding`(target: ScannedLicenseAdapter.ViewHolder, view: View) : Unbinder {
    var target: ScannedLicenseAdapter.ViewHolder? = null

    init {
        this.target = target

        target.licenseNameText = Utils.castView(Utils.findRequiredView(view, R.id.licenseNameText, "field 'licenseNameText'"), R.id.licenseNameText,
                "field 'licenseNameText'", TextView::class.java)
        target.licenseKeyText = Utils.castView(Utils.findRequiredView(view, R.id.licenseKeyText, "field 'licenseKeyText'"), R.id.licenseKeyText,
                "field 'licenseKeyText'", TextView::class.java)
        target.deleteIcon = Utils.castView(Utils.findRequiredView(view, R.id.deleteIcon, "field 'deleteIcon'"), R.id.deleteIcon,
                "field 'deleteIcon'", ImageButton::class.java)
}

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")

        //lateinit views cannot be reset to null, only the target is released
        this.target = null
    }
}
