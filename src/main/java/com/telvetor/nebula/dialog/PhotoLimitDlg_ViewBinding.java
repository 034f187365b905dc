/*
 * Binds PhotoLimitDlg's six view fields from dialog_common and connects only disableBtn to
 * onClickBtn. skipBtn and divider are looked up but get no listener. unbind nulls all six fields
 * and removes the one click listener.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class PhotoLimitDlg_ViewBinding implements Unbinder {
    public PhotoLimitDlg target;
    public View disableClickView; 
    
    public PhotoLimitDlg_ViewBinding(PhotoLimitDlg target) {
        // Same lookup through the window's decor view that ButterKnife.bind uses for dialogs.
        this(target, target.getWindow().getDecorView());
    }
    
    public PhotoLimitDlg_ViewBinding(PhotoLimitDlg target, View view) {
        this.target = target;
     
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
     
        // The findRequiredView message names both the field and its click method, because a
        // missing view breaks both.
        View disableBtnField = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(disableBtnField, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableClickView = disableBtnField;

        // The debouncing listener drops repeat taps until it re-arms, so a double tap does not
        // trigger dismiss twice.
        disableBtnField.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });

        target.skipBtn = Utils.castView(Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn'"), R.id.skipBtn, "field 'skipBtn'", TextView.class);
        target.divider = Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        PhotoLimitDlg target = this.target;

        // A cleared binding cannot be unbound again; the dialog calls this once per dismiss.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

        // Only one listener was set, so only this view needs clearing.
        disableClickView.setOnClickListener(null);
        disableClickView = null;
    }
}
