/*
 * Connects the three TextViews of an app-usage row to AppUsageAdapter.ViewHolder by id. Each view
 * is looked up in the row view and cast to TextView. The block button is also bound as a TextView.
 * unbind nulls the three fields and the holder reference, and a second call throws.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.telvetor.nebula.R

class `AppUsageAdapter$ViewHolder_ViewBinding`(target: AppUsageAdapter.ViewHolder, source: View) : Unbinder {

    /**
     * Cleared by unbind. Being null marks the binding as already released.
     */
    var target: AppUsageAdapter.ViewHolder? = target

    init {
        target.appNameText = Utils.castView(Utils.findRequiredView(source, R.id.appNameText, "field 'appNameText'"), R.id.appNameText, "field 'appNameText'", TextView::class.java)
        target.usageText = Utils.castView(Utils.findRequiredView(source, R.id.usageText, "field 'usageText'"), R.id.usageText, "field 'usageText'", TextView::class.java)
        // The button is cast to TextView, so its layout view must be a TextView or a subclass of
        // one.
        target.btn = Utils.castView(Utils.findRequiredView(source, R.id.btn, "field 'btn'"), R.id.btn, "field 'btn'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        target.appNameText = null
        target.usageText = null
        target.btn = null
        this.target = null
    }
}
