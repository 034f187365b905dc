/*
 * Binds PhotoDeleteDlg's fields to views in dialog_common and routes clicks on both buttons to
 * onClickBtn, which tells them apart by view id. unbind clears the fields and both click
 * listeners; the dialog's dismiss calls it.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class PhotoDeleteDlg_ViewBinding implements Unbinder {
    public PhotoDeleteDlg target;
    public View firstClickView; 
    public View secondClickView; 
    
    public PhotoDeleteDlg_ViewBinding(PhotoDeleteDlg target) {
        // ButterKnife.bind on a dialog resolves the same decor view and uses the two-argument
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoDeleteDlg_ViewBinding(PhotoDeleteDlg target, View view) {
        this.target = target;
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        View disableBtnField = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(disableBtnField, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        // The raw view is kept so unbind can remove its listener after the dialog field is nulled.
        firstClickView = disableBtnField;

        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current one. A quick double tap therefore does not post the delete event twice.
        disableBtnField.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });

        View skipBtnField = Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = Utils.castView(skipBtnField, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        secondClickView = skipBtnField;

        skipBtnField.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });

        // the divider is looked up but the dialog keeps no field for it
        Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        PhotoDeleteDlg target = this.target;

        // Calling unbind twice throws, which happens if dismiss runs twice after a single show.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;
        // Clearing the listeners stops the buttons from calling back into a dialog whose fields
        // are now null.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
