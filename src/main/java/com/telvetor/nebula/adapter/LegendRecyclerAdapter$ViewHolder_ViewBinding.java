/*
 * Binds the image and description views of one legend row holder, failing at bind time if either
 * id is missing or of the wrong type. unbind clears both fields, and only once; a second call
 * throws IllegalStateException.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import butterknife.internal.Utils;

public final class LegendRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LegendRecyclerAdapter.ViewHolder target;

    public LegendRecyclerAdapter$ViewHolder_ViewBinding(LegendRecyclerAdapter.ViewHolder target, View source) {
        // Stored only so unbind can reach the holder; after unbinding, the reference is dropped.
        this.target = target;

        target.img = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'", ImageView.class);
        target.imgDescription = Utils.castView(Utils.findRequiredView(source, R.id.imgDescription, "field 'imgDescription'"), R.id.imgDescription, "field 'imgDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        LegendRecyclerAdapter.ViewHolder target = this.target;
        if (target != null) {
            // Nulled before the fields, so calling unbind again throws instead of clearing twice.
            this.target = null;
            target.img = null;
            target.imgDescription = null;
        } else throw new IllegalStateException("Bindings already cleared.");
    }
}
