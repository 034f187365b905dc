/*
 * Binding for one DeviceSearchAdapter row holder: three TextViews are found by id in the row view
 * and stored on the holder, and unbind clears them.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of DeviceSearchAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class DeviceSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeviceSearchAdapter.ViewHolder target;

    public DeviceSearchAdapter$ViewHolder_ViewBinding(DeviceSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // deviceIcon is typed as a TextView, so the view with that id must be a TextView or a
        // subclass, or binding throws.
        target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'deviceIcon'", TextView.class);
        target.deviceNameText = Utils.findRequiredViewAsType(source, R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
        target.modelNameText = Utils.findRequiredViewAsType(source, R.id.modelNameText, "field 'modelNameText'", TextView.class);
    }

    @Override
    public void unbind() {
        DeviceSearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's three view fields read null.
        target.deviceIcon = null;
        target.deviceNameText = null;
        target.modelNameText = null;
    }
}
