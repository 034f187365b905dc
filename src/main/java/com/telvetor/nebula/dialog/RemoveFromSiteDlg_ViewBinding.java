/*
 * Connects a RemoveFromSiteDlg to its layout. It finds each view by id in the window's decor view,
 * type-checks it and stores it in the dialog's fields. It wires the disable and skip buttons to
 * onClickBtn through debouncing listeners and keeps those two views so unbind can detach them.
 * unbind clears fields and listeners, and a second call throws.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class RemoveFromSiteDlg_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings are already cleared.
     */
    public RemoveFromSiteDlg target;
    public View disableView;
    public View skipView;

    public RemoveFromSiteDlg_ViewBinding(RemoveFromSiteDlg target) {
        // Binding only works after setContentView has run, which the dialog ensures by binding
        // after super.show().
        this(target, target.getWindow().getDecorView());
    }

    public RemoveFromSiteDlg_ViewBinding(final RemoveFromSiteDlg target, View view) {
        this.target = target;
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        // The contentText field is bound to the view with id content.
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        View btnView = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(btnView, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableView = btnView;
        // Debouncing drops a second click that arrives before the first has been handled, so
        // remove posts at most once per tap burst.
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });
        View skipBtn = Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = Utils.castView(skipBtn, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        skipView = skipBtn;
        skipBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });
        // The divider is looked up and type-checked but stored nowhere, so the layout must still
        // contain a TextView with that id or binding throws.
        Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        RemoveFromSiteDlg target = this.target;
        if (target == null) {
            // Rejects a second unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;
        // Detaching the listeners stops the buttons from keeping a reference to the dialog.
        disableView.setOnClickListener(null);
        disableView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
