/*
 * Fills orgName in SSIDScheduleAdapter.ViewHolder from the row view with id name when
 * ButterKnife.bind runs, and throws if that view is missing or is not a TextView. unbind only
 * drops the holder reference and throws if it is called twice.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `SSIDScheduleAdapter$ViewHolder_ViewBinding`(target: SSIDScheduleAdapter.ViewHolder, view: View) : Unbinder {
    var target: SSIDScheduleAdapter.ViewHolder? = null

    init {
        this.target = target

        target.orgName = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'orgName'"), R.id.name,
                "field 'orgName'", TextView::class.java)
}

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")

        //lateinit views cannot be reset to null, only the target is released
        this.target = null
    }
}
