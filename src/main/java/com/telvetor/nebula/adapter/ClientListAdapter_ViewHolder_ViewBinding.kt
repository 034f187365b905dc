/*
 * Binds the six views of a ClientListAdapter.ViewHolder from a row view, and unbind releases them.
 * ButterKnife.bind locates this class by its Outer$Inner_ViewBinding name, so the name must follow
 * any rename of the adapter or holder.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.Unbinder
import butterknife.internal.Utils

import com.telvetor.nebula.R

class `ClientListAdapter$ViewHolder_ViewBinding` : Unbinder {
    var target: ClientListAdapter.ViewHolder? = null

    /**
     * Each field gets the view with the matching id, cast to the field's type. The quoted field
     * name appears in the exception raised when that id is absent from the row layout or the
     * view's type does not match.
     */
    constructor(target: ClientListAdapter.ViewHolder, view: View) {
        this.target = target
        target.icon = Utils.castView(Utils.findRequiredView(view, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView::class.java)
        target.clientNameText = Utils.castView(Utils.findRequiredView(view, R.id.clientNameText, "field 'clientNameText'"), R.id.clientNameText, "field 'clientNameText'", TextView::class.java)
        target.ipText = Utils.castView(Utils.findRequiredView(view, R.id.ipText, "field 'ipText'"), R.id.ipText, "field 'ipText'", TextView::class.java)
        target.btn = Utils.castView(Utils.findRequiredView(view, R.id.btn, "field 'btn'"), R.id.btn, "field 'btn'", TextView::class.java)
        target.rightArrow = Utils.castView(Utils.findRequiredView(view, R.id.rightArrow, "field 'rightArrow'"), R.id.rightArrow, "field 'rightArrow'", ImageView::class.java)
        target.layout = Utils.castView(Utils.findRequiredView(view, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", ConstraintLayout::class.java)
    }

    override fun unbind() {
        // Calling unbind twice throws, since target is set to null before the six fields are
        // cleared.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.icon = null
        target.clientNameText = null
        target.ipText = null
        target.btn = null
        target.rightArrow = null
        target.layout = null
    }
}
