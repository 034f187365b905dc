/*
 * Binds the single name TextView of a PoeScheduleListAdapter.ViewHolder from the row view and
 * fails if the id is absent or not a TextView. unbind clears it once.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `PoeScheduleListAdapter$ViewHolder_ViewBinding`(target: PoeScheduleListAdapter.ViewHolder, view: View) : Unbinder {
    private var target: PoeScheduleListAdapter.ViewHolder? = target

    init {
        target.scheduleName = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'scheduleName'"), R.id.name, "field 'scheduleName'", TextView::class.java)
    }

    override fun unbind() {
        val target: PoeScheduleListAdapter.ViewHolder? = target
        // Repeat calls throw because the first call already nulled target.
        if (target == null) throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.scheduleName = null
    }
}
