/*
 * Binds the row views of SRCategoryAdapter.ViewHolder. ButterKnife.bind finds this class by the
 * holder's binary class name plus _ViewBinding and calls this constructor with the row view. Each
 * view id is looked up in the row, cast, and assigned to the matching lateinit field. A missing id
 * or a view of the wrong type makes the lookup throw, and the message names the quoted field
 * description.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `SRCategoryAdapter$ViewHolder_ViewBinding`(target: SRCategoryAdapter.ViewHolder, view: View) : Unbinder {
    var target: SRCategoryAdapter.ViewHolder? = null

    init {
        // The target is kept nullable so unbind can release it; it is assigned before any lookup
        // runs.
        this.target = target

        target.eventIcon = Utils.castView(
                Utils.findRequiredView(view, R.id.eventIcon, "field 'eventIcon'"), R.id.eventIcon, "field 'eventIcon'",
                ImageView::class.java)
        target.eventNameText = (Utils.castView(
                Utils.findRequiredView(view, R.id.eventNameText, "field 'eventNameText'"), R.id.eventNameText,
                "field 'eventNameText'", TextView::class.java))
        target.eventText = (Utils.castView(
                Utils.findRequiredView(view, R.id.eventText, "field 'eventText'"), R.id.eventText,
                "field 'eventText'", TextView::class.java))
        target.enterIcon = (Utils.castView(
                Utils.findRequiredView(view, R.id.enterIcon, "field 'enterIcon'"), R.id.enterIcon,
                "field 'enterIcon'", ImageView::class.java))
        Utils.castView(
                Utils.findRequiredView(view, R.id.threatDisableMsg, "field 'threatDisableMsg'"), R.id.threatDisableMsg,
                "field 'threatDisableMsg'", LinearLayout::class.java)
    }

    override fun unbind() {
        // A second call throws, because the target is already null by then.
        this.target ?: throw IllegalStateException("Bindings already cleared.")

        //lateinit views cannot be reset to null, only the target is released
        this.target = null
    }
}
