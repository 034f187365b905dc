/*
 * Binds the single site name text of a SiteAdapter row into its holder and clears it in unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of SiteAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class SiteAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind.
     */
    private SiteAdapter.ViewHolder target;

    public SiteAdapter$ViewHolder_ViewBinding(SiteAdapter.ViewHolder target, View source) {
        this.target = target;

        // siteName is read from the id name, not from an id called siteName.
        target.siteName = Utils.findRequiredViewAsType(source, R.id.name, "field 'siteName'", TextView.class);
    }

    @Override
    public void unbind() {
        SiteAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, unbind cannot run again without throwing.
        this.target = null;

        target.siteName = null;
    }
}
