/*
 * Binds a device row's icon, name, model name, MAC address text and selection image into
 * SupportDeviceAdapter.ViewHolder and nulls all five in unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of SupportDeviceAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class SupportDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null once unbind has run.
     */
    private SupportDeviceAdapter.ViewHolder target;

    /**
     * Lookups run in field order, so the first missing or mistyped view throws and leaves the
     * later fields unset.
     */
    public SupportDeviceAdapter$ViewHolder_ViewBinding(SupportDeviceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'deviceIcon'", ImageView.class);
        target.deviceNameText = Utils.findRequiredViewAsType(source, R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
        target.modelNameText = Utils.findRequiredViewAsType(source, R.id.modelNameText, "field 'modelNameText'", TextView.class);
        target.deviceMacAddressText = Utils.findRequiredViewAsType(source, R.id.deviceMacAddressText, "field 'deviceMacAddressText'", TextView.class);
        // selectedImg is an ImageView distinct from deviceIcon; the two are separate ids in the
        // layout.
        target.selectedImg = Utils.findRequiredViewAsType(source, R.id.selectedImg, "field 'selectedImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        SupportDeviceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any repeat unbind fail at the guard.
        this.target = null;

        // Only the holder's references are dropped; the views themselves are not changed.
        target.deviceIcon = null;
        target.deviceNameText = null;
        target.modelNameText = null;
        target.deviceMacAddressText = null;
        target.selectedImg = null;
    }
}
