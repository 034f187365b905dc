/*
 * Binds and clears the two views of an OrgAdapter.ViewHolder. The constructor looks up the name
 * and orgType ids and fails if either is absent or not a TextView; unbind nulls both fields.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `OrgAdapter$ViewHolder_ViewBinding`(target: OrgAdapter.ViewHolder, view: View) : Unbinder {
    private var target: OrgAdapter.ViewHolder? = target

    init {
        target.orgName = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'orgName'"), R.id.name, "field 'orgName'", TextView::class.java)
        target.orgType = Utils.castView(Utils.findRequiredView(view, R.id.orgType, "field 'orgType'"), R.id.orgType, "field 'orgType'", TextView::class.java)
    }

    override fun unbind() {
        val target: OrgAdapter.ViewHolder? = target
        // Clearing target first makes any repeat call throw.
        if (target == null) throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.orgName = null
        target.orgType = null
    }
}
