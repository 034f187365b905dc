/*
 * Binds two text views of a menu row, filled from ids name and orgType, into
 * SwPortSettingMenuAdapter.ViewHolder and clears both in unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of SwPortSettingMenuAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class SwPortSettingMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind.
     */
    private SwPortSettingMenuAdapter.ViewHolder target;

    public SwPortSettingMenuAdapter$ViewHolder_ViewBinding(SwPortSettingMenuAdapter.ViewHolder target, View source) {
        this.target = target;

        // orgName comes from the id name, while orgType's field and id names match.
        target.orgName = Utils.findRequiredViewAsType(source, R.id.name, "field 'orgName'", TextView.class);
        target.orgType = Utils.findRequiredViewAsType(source, R.id.orgType, "field 'orgType'", TextView.class);
    }

    @Override
    public void unbind() {
        SwPortSettingMenuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first is what lets the guard reject a second unbind.
        this.target = null;

        target.orgName = null;
        target.orgType = null;
    }
}
