/*
 * Puts the license name and description text views of a status row onto
 * LicenseStatusAdapter.ViewHolder and takes them off again in unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of LicenseStatusAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class LicenseStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null once unbind has run.
     */
    private LicenseStatusAdapter.ViewHolder target;

    /**
     * Both lookups are required: if the row layout lacks licenseName or licenseDescription, or
     * either one is not a TextView, construction throws.
     */
    public LicenseStatusAdapter$ViewHolder_ViewBinding(LicenseStatusAdapter.ViewHolder target, View source) {
        this.target = target;

        target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", TextView.class);
        target.licenseDescription = Utils.findRequiredViewAsType(source, R.id.licenseDescription, "field 'licenseDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        LicenseStatusAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the fields makes unbind one-shot.
        this.target = null;

        target.licenseName = null;
        target.licenseDescription = null;
    }
}
