/*
 * Binds a summary row's license name, amount and total price texts into SummaryAdapter.ViewHolder
 * and nulls them in unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of SummaryAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class SummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor, cleared in unbind.
     */
    private SummaryAdapter.ViewHolder target;

    /**
     * All three lookups are required; a missing id or a non-TextView under it throws, naming the
     * field in the message.
     */
    public SummaryAdapter$ViewHolder_ViewBinding(SummaryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", TextView.class);
        target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
        target.priceTotalText = Utils.findRequiredViewAsType(source, R.id.priceTotalText, "field 'priceTotalText'", TextView.class);
    }

    @Override
    public void unbind() {
        SummaryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy above lets the fields be cleared after the binding has let go of the
        // holder.
        this.target = null;

        target.licenseName = null;
        target.amountText = null;
        target.priceTotalText = null;
    }
}
