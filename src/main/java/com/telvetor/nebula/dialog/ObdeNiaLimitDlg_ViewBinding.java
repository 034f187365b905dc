/*
 * Connects ObdeNiaLimitDlg's annotated view fields and its click handler to the views in the
 * dialog's window, and later cuts them off. ButterKnife.bind on the dialog reaches the
 * two-argument constructor with the window's decor view, which looks up each id and casts the
 * view. unbind() clears the fields and the listener, and it can run only once per instance.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

/**
 * Binds the common layout into ObdeNiaLimitDlg. Only the OK button gets a listener to
 * release later.
 */
public final class ObdeNiaLimitDlg_ViewBinding implements Unbinder {

    /**
     * Set until unbind(); null afterwards marks the bindings as cleared.
     */
    public ObdeNiaLimitDlg target;
    /**
     * Kept so unbind() can remove the listener after target.disableBtn has been nulled.
     */
    public View disableBtnView;

    public ObdeNiaLimitDlg_ViewBinding(ObdeNiaLimitDlg target) {
        // Looks up views under the decor view, so the dialog's content must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ObdeNiaLimitDlg_ViewBinding(ObdeNiaLimitDlg target, View view) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the quoted field if the id is
        // absent; castView throws if the view is not a TextView.
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);

        View disableBtn = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(disableBtn, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = disableBtn;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
        // thread runs, so a quick double tap calls onClickBtn once.
        disableBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });

        target.skipBtn = Utils.castView(Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn'"), R.id.skipBtn, "field 'skipBtn'", TextView.class);
        target.divider = Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public void unbind() {
        ObdeNiaLimitDlg target = this.target;
        // Copying target into a local and nulling the field first makes a second call throw
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;

        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
    }
}
