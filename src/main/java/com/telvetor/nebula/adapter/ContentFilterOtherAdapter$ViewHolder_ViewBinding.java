/*
 * Binding for one ContentFilterOtherAdapter row holder, with the same four ids and types as
 * ContentFilterAdapter's: the constructor fills the holder's fields from the row view, and unbind
 * sets them back to null.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;

/**
 * Binds the row views of ContentFilterOtherAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class ContentFilterOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ContentFilterOtherAdapter.ViewHolder target;

    public ContentFilterOtherAdapter$ViewHolder_ViewBinding(ContentFilterOtherAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at once, naming the field, instead of
        // leaving the field null.
        target.eventIcon = Utils.findRequiredViewAsType(source, R.id.eventIcon, "field 'eventIcon'", ImageView.class);
        target.eventNameText = Utils.findRequiredViewAsType(source, R.id.eventNameText, "field 'eventNameText'", TextView.class);
        target.eventText = Utils.findRequiredViewAsType(source, R.id.eventText, "field 'eventText'", TextView.class);
        target.enterIcon = Utils.findRequiredViewAsType(source, R.id.enterIcon, "field 'enterIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ContentFilterOtherAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above catches any later unbind.
        this.target = null;

        target.eventIcon = null;
        target.eventNameText = null;
        target.eventText = null;
        target.enterIcon = null;
    }
}
