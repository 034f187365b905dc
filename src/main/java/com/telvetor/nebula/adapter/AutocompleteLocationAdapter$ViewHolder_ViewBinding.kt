/*
 * Connects the search icon and location text of a location-suggestion row to
 * AutocompleteLocationAdapter.ViewHolder. Both views are looked up by id and cast to their types.
 * unbind nulls both fields and the holder reference, and a second call throws.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.telvetor.nebula.R

class `AutocompleteLocationAdapter$ViewHolder_ViewBinding`(target: AutocompleteLocationAdapter.ViewHolder, source: View) : Unbinder {

    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    var target: AutocompleteLocationAdapter.ViewHolder? = target

    init {
        target.searchIcon = Utils.castView(Utils.findRequiredView(source, R.id.searchIcon, "field 'searchIcon'"), R.id.searchIcon, "field 'searchIcon'", ImageView::class.java)
        target.locationText = Utils.castView(Utils.findRequiredView(source, R.id.locationText, "field 'locationText'"), R.id.locationText, "field 'locationText'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        target.searchIcon = null
        target.locationText = null
        this.target = null
    }
}
