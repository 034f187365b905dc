/*
 * Binds the seven views of a SelectLicenseAdapter row: name and menu texts, a check box label and
 * icon, a warning icon and message, and the ConstraintLayout under id content. unbind nulls each
 * of them.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of SelectLicenseAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class SelectLicenseAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private SelectLicenseAdapter.ViewHolder target;

    /**
     * Each lookup is required, so the row layout must contain all seven ids with matching view
     * classes or construction throws.
     */
    public SelectLicenseAdapter$ViewHolder_ViewBinding(SelectLicenseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", TextView.class);
        target.licenseMenu = Utils.findRequiredViewAsType(source, R.id.licenseMenu, "field 'licenseMenu'", TextView.class);
        target.checkBoxText = Utils.findRequiredViewAsType(source, R.id.checkBoxText, "field 'checkBoxText'", TextView.class);
        target.checkBoxIcon = Utils.findRequiredViewAsType(source, R.id.checkBoxIcon, "field 'checkBoxIcon'", ImageView.class);
        // The warning icon and message are required like the rest, so both ids must exist in the
        // row layout.
        target.warnIcon = Utils.findRequiredViewAsType(source, R.id.warnIcon, "field 'warnIcon'", ImageView.class);
        target.warnMsg = Utils.findRequiredViewAsType(source, R.id.warnMsg, "field 'warnMsg'", TextView.class);
        // content is cast to ConstraintLayout, so the view with that id must be one.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SelectLicenseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this a repeated unbind throws at the guard rather than touching the holder.
        this.target = null;

        target.licenseName = null;
        target.licenseMenu = null;
        target.checkBoxText = null;
        target.checkBoxIcon = null;
        target.warnIcon = null;
        target.warnMsg = null;
        target.content = null;
    }
}
