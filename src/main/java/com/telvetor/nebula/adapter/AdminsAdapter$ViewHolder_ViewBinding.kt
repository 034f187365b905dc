/*
 * Connects an admin list row's five views to the fields of AdminsAdapter.ViewHolder and clears
 * them again later. The constructor looks each view up by id in the row view `source` and casts it
 * to the field's type. ButterKnife finds this class by its name when ViewHolder calls
 * ButterKnife.bind. unbind nulls the same five fields and then drops the holder reference, so it
 * can run only once.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.telvetor.nebula.R

class `AdminsAdapter$ViewHolder_ViewBinding`(target: AdminsAdapter.ViewHolder, source: View) : Unbinder {
    /**
     * Nullable so that unbind can mark the binding as cleared. While it is non-null, the holder
     * still holds the views.
     */
    var target: AdminsAdapter.ViewHolder? = target

    init {
        // findRequiredView fails with the quoted field description if the id is not in the row
        // layout. castView fails the same way if the view is not an ImageView or TextView.
        target.adminsIcon = Utils.castView(Utils.findRequiredView(source, R.id.adminsIcon, "field 'adminsIcon'"), R.id.adminsIcon, "field 'adminsIcon'", ImageView::class.java)
        target.userNameText = Utils.castView(Utils.findRequiredView(source, R.id.userNameText, "field 'userNameText'"), R.id.userNameText, "field 'userNameText'", TextView::class.java)
        target.emailText = Utils.castView(Utils.findRequiredView(source, R.id.emailText, "field 'emailText'"), R.id.emailText, "field 'emailText'", TextView::class.java)
        target.orgAccessText = Utils.castView(Utils.findRequiredView(source, R.id.orgAccessText, "field 'orgAccessText'"), R.id.orgAccessText, "field 'orgAccessText'", TextView::class.java)
        target.accessOtherText = Utils.castView(Utils.findRequiredView(source, R.id.accessOtherText, "field 'accessOtherText'"), R.id.accessOtherText, "field 'accessOtherText'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind finds target already null and throws instead of silently doing nothing.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        target.adminsIcon = null
        target.userNameText = null
        target.emailText = null
        target.orgAccessText = null
        target.accessOtherText = null
        this.target = null
    }
}
