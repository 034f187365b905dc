/*
 * Wires a row's license name, license key and assign button into
 * LicenseUnassignedAdapter.ViewHolder; only view references are bound here, and no click handling
 * is attached.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of LicenseUnassignedAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class LicenseUnassignedAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder's fields; null after unbind.
     */
    private LicenseUnassignedAdapter.ViewHolder target;

    /**
     * assignBtn is checked against android.widget.Button, so any view under that id that is not a
     * Button fails the type check and throws.
     */
    public LicenseUnassignedAdapter$ViewHolder_ViewBinding(LicenseUnassignedAdapter.ViewHolder target, View source) {
        this.target = target;

        target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", TextView.class);
        target.licenseKey = Utils.findRequiredViewAsType(source, R.id.licenseKey, "field 'licenseKey'", TextView.class);
        target.assignBtn = Utils.findRequiredViewAsType(source, R.id.assignBtn, "field 'assignBtn'", Button.class);
    }

    @Override
    public void unbind() {
        LicenseUnassignedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on a second unbind hits the guard above.
        this.target = null;

        target.licenseName = null;
        target.licenseKey = null;
        target.assignBtn = null;
    }
}
