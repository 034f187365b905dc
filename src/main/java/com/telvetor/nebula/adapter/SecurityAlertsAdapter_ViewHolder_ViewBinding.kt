/*
 * Supplies the five TextViews of SecurityAlertsAdapter.ViewHolder. ButterKnife.bind finds this
 * class by the holder's binary name plus _ViewBinding and runs the constructor against the row
 * view. Each field is looked up by its id and cast to TextView; a missing id or a different view
 * type throws, with the quoted field description in the message. The fields stay set after unbind,
 * which only drops the target reference and throws on a second call.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `SecurityAlertsAdapter$ViewHolder_ViewBinding`(target: SecurityAlertsAdapter.ViewHolder, view: View) : Unbinder {
    var target: SecurityAlertsAdapter.ViewHolder? = null

    init {
        this.target = target

        target.priorityText = Utils.castView(Utils.findRequiredView(view, R.id.priorityText, "field 'priorityText'"),
                R.id.priorityText, "field 'priorityText'", TextView::class.java
        )
        target.categoryName = Utils.castView(Utils.findRequiredView(view, R.id.categoryName, "field 'categoryName'"),
                R.id.categoryName, "field 'categoryName'", TextView::class.java
        )
        target.securityType = Utils.castView(Utils.findRequiredView(view, R.id.securityType, "field 'securityType'"),
                R.id.securityType, "field 'securityType'", TextView::class.java
        )
        target.alertMsg = Utils.castView(Utils.findRequiredView(view, R.id.alertMsg, "field 'alertMsg'"),
                R.id.alertMsg, "field 'alertMsg'", TextView::class.java
        )
        target.eventTime = Utils.castView(Utils.findRequiredView(view, R.id.eventTime, "field 'eventTime'"),
                R.id.eventTime, "field 'eventTime'", TextView::class.java
        )
    }

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")

        //lateinit views cannot be reset to null, only the target is released
        this.target = null
    }
}
