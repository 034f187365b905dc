/*
 * Binds and clears the two TextViews of a PoeScheduleAdapter.ViewHolder. It looks up
 * scheduleNameText and portText by id and fails when either is missing or of another type.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `PoeScheduleAdapter$ViewHolder_ViewBinding`(target: PoeScheduleAdapter.ViewHolder, view: View) : Unbinder {
    private var target: PoeScheduleAdapter.ViewHolder? = target

    init {
        target.scheduleNameText = Utils.castView(Utils.findRequiredView(view, R.id.scheduleNameText, "field 'scheduleNameText'"), R.id.scheduleNameText, "field 'scheduleNameText'", TextView::class.java)
        target.portText = Utils.castView(Utils.findRequiredView(view, R.id.portText, "field 'portText'"), R.id.portText, "field 'portText'", TextView::class.java)
    }

    override fun unbind() {
        val target: PoeScheduleAdapter.ViewHolder? = target
        // target doubles as the bound flag: once unbind sets it to null, any further call throws
        // IllegalStateException.
        if (target == null) throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.scheduleNameText = null
        target.portText = null
    }
}
