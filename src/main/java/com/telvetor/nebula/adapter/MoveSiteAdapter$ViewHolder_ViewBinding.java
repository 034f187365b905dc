/*
 * Binds a site row's name, description and check image into MoveSiteAdapter.ViewHolder and nulls
 * them in unbind; the holder's field names do not all match the layout ids.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of MoveSiteAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class MoveSiteAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind.
     */
    private MoveSiteAdapter.ViewHolder target;

    public MoveSiteAdapter$ViewHolder_ViewBinding(MoveSiteAdapter.ViewHolder target, View source) {
        this.target = target;

        // siteName is read from the id name, not from an id called siteName, so renaming that id
        // in the layout means changing this lookup.
        target.siteName = Utils.findRequiredViewAsType(source, R.id.name, "field 'siteName'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.checkImg = Utils.findRequiredViewAsType(source, R.id.checkImg, "field 'checkImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoveSiteAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binding's reference first is what makes a repeated unbind throw.
        this.target = null;

        target.siteName = null;
        target.description = null;
        target.checkImg = null;
    }
}
