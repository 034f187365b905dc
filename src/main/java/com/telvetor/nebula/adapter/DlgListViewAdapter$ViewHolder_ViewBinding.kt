/*
 * Binds the emoji and name TextViews of a DlgListViewAdapter.ViewHolder from a row view, and
 * clears them again. The constructor finds each view by id and casts it to TextView, and unbind
 * nulls both fields along with the held target.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `DlgListViewAdapter$ViewHolder_ViewBinding`(
    target: DlgListViewAdapter.ViewHolder, source: View
) : Unbinder {
    @JvmField
    var target: DlgListViewAdapter.ViewHolder?

    init {
        this.target = target

        target.emojiTextView = Utils.castView(
            Utils.findRequiredView(source, R.id.emojiTextView, "field 'emojiTextView'"),
            R.id.emojiTextView, "field 'emojiTextView'", TextView::class.java
        )
        target.nameTextView = Utils.castView(
            Utils.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'"),
            R.id.nameTextView, "field 'nameTextView'", TextView::class.java
        )
    }

    override fun unbind() {
        // A null target means unbind already ran, so a repeated call throws instead of clearing
        // twice.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.emojiTextView = null
        target.nameTextView = null
    }
}
