/*
 * Stores the one text view of a row in NCCLicenseAdapter.ViewHolder.orgName and clears it in
 * unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of NCCLicenseAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class NCCLicenseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NCCLicenseAdapter.ViewHolder target;

    public NCCLicenseAdapter$ViewHolder_ViewBinding(NCCLicenseAdapter.ViewHolder target, View source) {
        this.target = target;

        // orgName is filled from the view with id name; the field name and id name differ.
        target.orgName = Utils.findRequiredViewAsType(source, R.id.name, "field 'orgName'", TextView.class);
    }

    @Override
    public void unbind() {
        NCCLicenseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, unbind cannot run a second time without throwing.
        this.target = null;

        target.orgName = null;
    }
}
