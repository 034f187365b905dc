/*
 * Takes a renewal row's inflated view, finds its license name text, expiry date text and renew
 * button, and writes them into the holder's fields, so the adapter can fill the row without
 * looking the views up again.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of LicenseDeviceRenewAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class LicenseDeviceRenewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; the null left afterwards is what the guard in
     * unbind tests.
     */
    private LicenseDeviceRenewAdapter.ViewHolder target;

    /**
     * Each lookup throws if source has no view with that id, or if the view is not of the given
     * class, and the message quotes the field name.
     */
    public LicenseDeviceRenewAdapter$ViewHolder_ViewBinding(LicenseDeviceRenewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.licenseNameText = Utils.findRequiredViewAsType(source, R.id.licenseNameText, "field 'licenseNameText'", TextView.class);
        target.expiredDateText = Utils.findRequiredViewAsType(source, R.id.expiredDateText, "field 'expiredDateText'", TextView.class);
        target.renewBtn = Utils.findRequiredViewAsType(source, R.id.renewBtn, "field 'renewBtn'", Button.class);
    }

    @Override
    public void unbind() {
        LicenseDeviceRenewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.licenseNameText = null;
        target.expiredDateText = null;
        target.renewBtn = null;
    }
}
