/*
 * Binds a RegisterDeviceErrorDlg's title, content, image, button, second button and divider views,
 * and routes OK clicks to onClickBtn, which posts the confirmation. ButterKnife.bind on the dialog
 * uses the one-argument constructor, which searches the window's decor view, so binding must run
 * after the content view is set. unbind() releases everything, and only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class RegisterDeviceErrorDlg_ViewBinding implements Unbinder {
    public RegisterDeviceErrorDlg target;

    public View disableBtnView;

    public RegisterDeviceErrorDlg_ViewBinding(RegisterDeviceErrorDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterDeviceErrorDlg_ViewBinding(final RegisterDeviceErrorDlg target, View source) {
        // target stays non-null from here until unbind(), which uses it to tell a first call from
        // a repeated one.
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content, "field 'contentText'");
        target.contentText = Utils.castView(view, R.id.content, "field 'contentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image, "field 'image'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        // This single lookup serves both the field and the click binding, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = view;
        // The debouncing listener drops clicks that arrive too soon after a handled one, so a
        // double tap does not post ConfirmEvent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn'");
        target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider = Utils.castView(view, R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        RegisterDeviceErrorDlg target = this.target;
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

        // Detaching the listener stops late clicks from reaching a dialog whose fields are already
        // null.
        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
    }
}
