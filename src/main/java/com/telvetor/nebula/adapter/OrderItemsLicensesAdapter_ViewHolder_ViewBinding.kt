/*
 * Fills the fields of an OrderItemsLicensesAdapter.ViewHolder from a row view and clears them
 * again. The constructor looks up each required id and casts the view to the expected widget type,
 * failing at construction if a view is missing or of another class. unbind reverses this exactly
 * once.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.telvetor.nebula.R
import com.telvetor.nebula.view.AmountView
import butterknife.internal.Utils

class `OrderItemsLicensesAdapter$ViewHolder_ViewBinding`(target: OrderItemsLicensesAdapter.ViewHolder, view: View) : Unbinder {
    /**
     * Nullable so that unbind can record that the bindings are cleared.
     */
    private var target: OrderItemsLicensesAdapter.ViewHolder? = target

    init {
        target.licenseName = Utils.castView(Utils.findRequiredView(view, R.id.licenseName, "field 'licenseName'"), R.id.licenseName, "field 'licenseName'", TextView::class.java)
        target.price = Utils.castView(Utils.findRequiredView(view, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView::class.java)
        target.expiredDate = Utils.castView(Utils.findRequiredView(view, R.id.expiredDate, "field 'expiredDate'"), R.id.expiredDate, "field 'expiredDate'", TextView::class.java)
        target.amountView = Utils.castView(Utils.findRequiredView(view, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'", AmountView::class.java)
        target.trialOrgDescription = Utils.castView(Utils.findRequiredView(view, R.id.trialOrgDescription, "field 'trialOrgDescription'"), R.id.trialOrgDescription, "field 'trialOrgDescription'", TextView::class.java)
    }

    override fun unbind() {
        val target: OrderItemsLicensesAdapter.ViewHolder? = target
        // A second unbind finds target null and throws, so each binding is cleared at most once.
        if (target == null) throw IllegalStateException("Bindings already cleared.")

        this.target = null

        // After this the holder has no views, so later reads through getView's !! accesses would
        // throw.
        target.licenseName = null
        target.price = null
        target.expiredDate = null
        target.amountView = null
        target.trialOrgDescription = null
    }
}
