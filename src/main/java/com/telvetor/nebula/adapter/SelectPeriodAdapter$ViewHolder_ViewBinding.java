/*
 * Binds a period row's license name and period texts into SelectPeriodAdapter.ViewHolder and nulls
 * both in unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of SelectPeriodAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class SelectPeriodAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null after unbind.
     */
    private SelectPeriodAdapter.ViewHolder target;

    /**
     * Both ids must exist in the row as TextViews; either one missing throws during construction.
     */
    public SelectPeriodAdapter$ViewHolder_ViewBinding(SelectPeriodAdapter.ViewHolder target, View source) {
        this.target = target;

        target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", TextView.class);
        target.periodText = Utils.findRequiredViewAsType(source, R.id.periodText, "field 'periodText'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectPeriodAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this first is what makes a second unbind throw.
        this.target = null;

        target.licenseName = null;
        target.periodText = null;
    }
}
