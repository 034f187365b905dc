/*
 * Wires a WizardDeviceMenuDlg's edit and delete entries to its onClick through debouncing click
 * listeners. It keeps its own reference to each view so unbind can detach the listeners. The
 * dialog stores neither view, so unbind clears only the listeners and this object's references.
 */
package com.telvetor.nebula.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class WizardDeviceMenuDlg_ViewBinding implements Unbinder {
    public WizardDeviceMenuDlg target;

    public View editTextItem;
    public View deleteTextItem;

    public WizardDeviceMenuDlg_ViewBinding(WizardDeviceMenuDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public WizardDeviceMenuDlg_ViewBinding(WizardDeviceMenuDlg target, View source) {
        this.target = target;

        View view;
        // This view is looked up only for its click; a missing editText or deleteText id throws
        // here when the dialog is shown.
        view = Utils.findRequiredView(source, R.id.editText, "method 'onClick'");
        this.editTextItem = view;
        // Debouncing drops quick repeat taps, so one tap cannot open two edit dialogs or post two
        // delete events.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteText, "method 'onClick'");
        this.deleteTextItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public final void unbind() {
        WizardDeviceMenuDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, taps on either entry no longer reach the dialog; target is already null, so
        // a second unbind throws.
        this.editTextItem.setOnClickListener(null);
        this.editTextItem = null;
        this.deleteTextItem.setOnClickListener(null);
        this.deleteTextItem = null;
    }
}
