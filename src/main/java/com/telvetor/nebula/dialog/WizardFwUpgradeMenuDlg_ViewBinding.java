/*
 * Connects a WizardFwUpgradeMenuDlg to its layout. Each of the two option views is found by id,
 * stored in the dialog as a TextView and given a debouncing listener that calls the dialog's
 * onClick. This object keeps its own view references so unbind can null the dialog's fields and
 * still detach both listeners.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class WizardFwUpgradeMenuDlg_ViewBinding implements Unbinder {
    public WizardFwUpgradeMenuDlg target;

    public View menu1TextItem;
    public View menu2TextItem;

    public WizardFwUpgradeMenuDlg_ViewBinding(WizardFwUpgradeMenuDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public WizardFwUpgradeMenuDlg_ViewBinding(WizardFwUpgradeMenuDlg target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method, so a missing id reports what needed it.
        // castView also throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.menu1TextView, "field 'menu1TextView' and method 'onClick'");
        target.menu1TextView = Utils.castView(view, R.id.menu1TextView, "field 'menu1TextView'", TextView.class);
        this.menu1TextItem = view;
        // Debouncing ignores quick repeat taps, so one selection posts one event and dismisses
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu2TextView, "field 'menu2TextView' and method 'onClick'");
        target.menu2TextView = Utils.castView(view, R.id.menu2TextView, "field 'menu2TextView'", TextView.class);
        this.menu2TextItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public final void unbind() {
        WizardFwUpgradeMenuDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menu1TextView = null;
        target.menu2TextView = null;

        // The listeners are detached after the dialog's fields are nulled, which works because
        // this object kept its own references to both views.
        this.menu1TextItem.setOnClickListener(null);
        this.menu1TextItem = null;
        this.menu2TextItem.setOnClickListener(null);
        this.menu2TextItem = null;
    }
}
