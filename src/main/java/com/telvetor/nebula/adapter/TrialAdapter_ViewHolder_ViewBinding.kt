/*
 * Fills the eight view fields of a TrialAdapter.ViewHolder from a row view. Each field is found by
 * its resource id with findRequiredView and then cast to its declared view type with castView; the
 * quoted text names the field in any error that either call raises. The constructor does all the
 * binding in one pass. unbind only drops this object's reference to the holder.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.telvetor.nebula.R

class `TrialAdapter$ViewHolder_ViewBinding`(target: TrialAdapter.ViewHolder,
                                          source: View
) : Unbinder {
    /**
     * Nullable so that unbind can record that it has already run.
     */
    private var target: TrialAdapter.ViewHolder? = null

    init {
        this.target = target
        // If a view with the id is missing, or it is not the expected class, an exception is
        // thrown and the fields after it stay unassigned.
        target.licenseName = Utils.castView(Utils.findRequiredView(source, R.id.licenseName, "field 'licenseName'"),
            R.id.licenseName, "field 'licenseName'", TextView::class.java)
        target.alertMsg = Utils.castView(Utils.findRequiredView(source, R.id.alertMsg, "field 'alertMsg'"),
            R.id.alertMsg, "field 'alertMsg'", TextView::class.java)
        target.checkBoxText = Utils.castView(Utils.findRequiredView(source, R.id.checkBoxText, "field 'checkBoxText'"),
            R.id.checkBoxText, "field 'checkBoxText'", TextView::class.java)
        target.checkBoxIcon = Utils.castView(Utils.findRequiredView(source, R.id.checkBoxIcon, "field 'checkBoxIcon'"),
            R.id.checkBoxIcon, "field 'checkBoxIcon'", ImageView::class.java)
        target.clickBox = Utils.castView(Utils.findRequiredView(source, R.id.clickBox, "field 'clickBox'"),
            R.id.clickBox, "field 'clickBox'", TextView::class.java)
        target.line = Utils.castView(Utils.findRequiredView(source, R.id.line, "field 'line'"),
            R.id.line, "field 'line'", TextView::class.java)
        target.description = Utils.castView(Utils.findRequiredView(source, R.id.description, "field 'description'"),
            R.id.description, "field 'description'", TextView::class.java)
        target.expendImg = Utils.castView(Utils.findRequiredView(source, R.id.expendImg, "field 'expendImg'"),
            R.id.expendImg, "field 'expendImg'", ImageView::class.java)
    }

    override fun unbind() {
        // A second call finds target already null and throws IllegalStateException. The holder's
        // fields keep the views they were given.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
