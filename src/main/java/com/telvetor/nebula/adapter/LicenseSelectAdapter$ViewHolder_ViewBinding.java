/*
 * Finds the license name, license key, check box label and check box icon of a row and stores them
 * on LicenseSelectAdapter.ViewHolder; unbind reverses the same four assignments.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of LicenseSelectAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class LicenseSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor; the null test in unbind depends on it staying non-null until
     * then.
     */
    private LicenseSelectAdapter.ViewHolder target;

    /**
     * All four lookups run here, so a holder bound this way has every view field non-null; a
     * missing id throws rather than leaving a null field.
     */
    public LicenseSelectAdapter$ViewHolder_ViewBinding(LicenseSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", TextView.class);
        target.licenseKey = Utils.findRequiredViewAsType(source, R.id.licenseKey, "field 'licenseKey'", TextView.class);
        target.checkBoxText = Utils.findRequiredViewAsType(source, R.id.checkBoxText, "field 'checkBoxText'", TextView.class);
        target.checkBoxIcon = Utils.findRequiredViewAsType(source, R.id.checkBoxIcon, "field 'checkBoxIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        LicenseSelectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once this is null, any further unbind call throws before it touches the holder.
        this.target = null;

        target.licenseName = null;
        target.licenseKey = null;
        target.checkBoxText = null;
        target.checkBoxIcon = null;
    }
}
