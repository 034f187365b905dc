package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import binding.ViewFinder

/**
 * Looks up every bound view once and fails with the quoted field name if a required id is missing
 * or of the wrong type.
 */
class SRCategoryAdapter_ViewHolder_ViewBinding(target: SRCategoryAdapter.ViewHolder, view: View) : Unbinder {
    var target: SRCategoryAdapter.ViewHolder? = null

    init {
        this.target = target

        target.eventIcon = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.eventIcon, "field 'eventIcon'"), R.id.eventIcon, "field 'eventIcon'",
                ImageView::class.java)
        target.eventNameText = (ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.eventNameText, "field 'eventNameText'"), R.id.eventNameText,
                "field 'eventNameText'", TextView::class.java))
        target.eventText = (ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.eventText, "field 'eventText'"), R.id.eventText,
                "field 'eventText'", TextView::class.java))
        target.enterIcon = (ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.enterIcon, "field 'enterIcon'"), R.id.enterIcon,
                "field 'enterIcon'", ImageView::class.java))
        // This view is only checked for presence and type; its result is not stored on the target.
        ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.threatDisableMsg, "field 'threatDisableMsg'"), R.id.threatDisableMsg,
                "field 'threatDisableMsg'", LinearLayout::class.java)
    }

    /**
     * Unbinding twice throws, because the first call has already cleared the target.
     */
    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")

        //lateinit views cannot be reset to null, only the target is released
        this.target = null
    }
}
