/*
 * Wires a RateLimitMenuDlg: it fills the wheel and title fields from the view tree and sends
 * Cancel and Save clicks to onCancel and onSave. The one-argument constructor searches the
 * dialog's decor view. unbind() clears the fields and both listeners, and it may run only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.contrarywind.view.WheelView;
import com.telvetor.nebula.R;

public final class RateLimitMenuDlg_ViewBinding implements Unbinder {
    public RateLimitMenuDlg target;

    public View cancelBtnView;

    public View saveBtnView;

    public RateLimitMenuDlg_ViewBinding(RateLimitMenuDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public RateLimitMenuDlg_ViewBinding(final RateLimitMenuDlg target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.menuPicker, "field 'menuPicker'");
        target.menuPicker = Utils.castView(view, R.id.menuPicker, "field 'menuPicker'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.title, "field 'title'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        // The buttons are needed only for their clicks, so just the views are kept, letting
        // unbind() detach the listeners.
        view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onCancel'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onSave'");
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSave();
            }
        });
    }

    @Override
    public final void unbind() {
        RateLimitMenuDlg target = this.target;
        // Reached on a second unbind(), which a repeated dismiss() of the dialog triggers.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.menuPicker = null;
        target.title = null;

        // Removing the listeners keeps the buttons from calling into the dialog after it has been
        // dismissed.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
