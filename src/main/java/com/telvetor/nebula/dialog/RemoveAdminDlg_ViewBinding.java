/*
 * Connects a RemoveAdminDlg to its layout. Each annotated view is found by id in the dialog
 * window's decor view, type-checked and written into the dialog's public fields. The cancel and
 * done views are wired to onClickBtn through debouncing listeners and kept here so that unbind can
 * detach them. unbind clears every field and listener, and it rejects a second call.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class RemoveAdminDlg_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it to mark the bindings as cleared.
     */
    public RemoveAdminDlg target;
    /**
     * Held only so unbind can remove its click listener; doneView plays the same role for the done
     * button.
     */
    public View cancelView;
    public View doneView;

    public RemoveAdminDlg_ViewBinding(RemoveAdminDlg target) {
        // The views exist only after setContentView, which is why the dialog binds after
        // super.show() has run onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public RemoveAdminDlg_ViewBinding(final RemoveAdminDlg target, View view) {
        this.target = target;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view has another type; the quoted text names the field in the error message.
        target.userNameText = Utils.castView(Utils.findRequiredView(view, R.id.userNameText, "field 'userNameText'"), R.id.userNameText, "field 'userNameText'", TextView.class);
        target.emailText = Utils.castView(Utils.findRequiredView(view, R.id.emailText, "field 'emailText'"), R.id.emailText, "field 'emailText'", TextView.class);
        target.adminsIcon = Utils.castView(Utils.findRequiredView(view, R.id.adminsIcon, "field 'adminsIcon'"), R.id.adminsIcon, "field 'adminsIcon'", ImageView.class);
        target.orgAccessText = Utils.castView(Utils.findRequiredView(view, R.id.orgAccessText, "field 'orgAccessText'"), R.id.orgAccessText, "field 'orgAccessText'", TextView.class);
        target.accessOtherText = Utils.castView(Utils.findRequiredView(view, R.id.accessOtherText, "field 'accessOtherText'"), R.id.accessOtherText, "field 'accessOtherText'", TextView.class);
        // A single lookup serves both the field assignment and the click wiring.
        View btnView = Utils.findRequiredView(view, R.id.cancelBtn, "field 'cancelBtn' and method 'onClickBtn'");
        target.cancelBtn = Utils.castView(btnView, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
        cancelView = btnView;
        // The debouncing listener drops repeated clicks that arrive before the first one has been
        // handled, so a double tap reaches onClickBtn only once.
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });
        // In this layout the divider is a TextView.
        target.divider = Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
        View doneBtn = Utils.findRequiredView(view, R.id.doneBtn, "field 'doneBtn' and method 'onClickBtn'");
        target.doneBtn = Utils.castView(doneBtn, R.id.doneBtn, "field 'doneBtn'", TextView.class);
        doneView = doneBtn;
        doneBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.content = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'content'"), R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public final void unbind() {
        RemoveAdminDlg target = this.target;
        // Makes a second unbind fail loudly instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.userNameText = null;
        target.emailText = null;
        target.adminsIcon = null;
        target.orgAccessText = null;
        target.accessOtherText = null;
        target.cancelBtn = null;
        target.divider = null;
        target.doneBtn = null;
        target.titleText = null;
        target.content = null;
        // Removing the listeners stops the views from keeping a reference to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
