/*
 * Binding for one LicenseDeviceEnterAdapter row holder. The constructor finds four TextViews
 * (deviceNameText, siteNameText, expiredDateText, checkBoxText) and two ImageViews (enterIcon,
 * checkBoxIcon) by id in the row view and stores them on the holder; unbind nulls all six.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of LicenseDeviceEnterAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class LicenseDeviceEnterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LicenseDeviceEnterAdapter.ViewHolder target;

    public LicenseDeviceEnterAdapter$ViewHolder_ViewBinding(LicenseDeviceEnterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming its field, when the id is absent from the row or the view is
        // not of the stated type, so a layout change fails at bind time.
        target.deviceNameText = Utils.findRequiredViewAsType(source, R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
        target.siteNameText = Utils.findRequiredViewAsType(source, R.id.siteNameText, "field 'siteNameText'", TextView.class);
        target.expiredDateText = Utils.findRequiredViewAsType(source, R.id.expiredDateText, "field 'expiredDateText'", TextView.class);
        target.checkBoxText = Utils.findRequiredViewAsType(source, R.id.checkBoxText, "field 'checkBoxText'", TextView.class);
        target.enterIcon = Utils.findRequiredViewAsType(source, R.id.enterIcon, "field 'enterIcon'", ImageView.class);
        target.checkBoxIcon = Utils.findRequiredViewAsType(source, R.id.checkBoxIcon, "field 'checkBoxIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        LicenseDeviceEnterAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so the binding lets go of the holder before its fields are
        // cleared.
        this.target = null;

        target.deviceNameText = null;
        target.siteNameText = null;
        target.expiredDateText = null;
        target.checkBoxText = null;
        target.enterIcon = null;
        target.checkBoxIcon = null;
    }
}
