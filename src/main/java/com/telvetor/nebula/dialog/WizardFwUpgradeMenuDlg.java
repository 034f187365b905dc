/*
 * Bottom-sheet menu with two options for the wizard's firmware-upgrade step. The choice is kept as
 * one flag that is true for the first option and false for the second. show binds the option
 * views, registers on the shared bus and checks the current option. A tap updates the flag, moves
 * the check mark, posts the flag in an EnabledHolder2 and dismisses, which unbinds and
 * unregisters.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EnabledHolder2;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class WizardFwUpgradeMenuDlg extends BottomSheetDialog {
    @BindView(R.id.menu1TextView)
    public TextView menu1TextView;
    @BindView(R.id.menu2TextView)
    public TextView menu2TextView;

    public Unbinder unbinder;
    /**
     * Starts from the constructor argument and is the only selection state; the two views just
     * mirror it.
     */
    public boolean menu1Selected;

    public WizardFwUpgradeMenuDlg(Context context, boolean selected) {
        super(context, R.style.AppBottomSheetDialogTheme);

        Intrinsics.checkNotNullParameter(context, "context");
        this.menu1Selected = selected;
    }

    /**
     * One option is always checked: true puts the icon on menu1, false puts it on menu2, and the
     * other view is cleared.
     */
    public final void updateMenuSelection() {
        if (menu1Selected) {
            menu1TextView.setSelected(true);
            menu1TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            menu2TextView.setSelected(false);
            menu2TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        } else {
            menu2TextView.setSelected(true);
            menu2TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            menu1TextView.setSelected(false);
            menu1TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        }
    }

    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // An id matching neither option leaves the flag unchanged, yet the steps below still
        // refresh, post and dismiss. Subscribers then receive the previous value.
        switch (view.getId()) {
            case R.id.menu1TextView:
                this.menu1Selected = true;
                break;
            case R.id.menu2TextView:
                this.menu1Selected = false;
                break;
        }
        // Refreshed before dismiss, since dismiss unbinds and nulls both views.
        updateMenuSelection();
        // For example, a tap on menu2 sets the flag to false and posts EnabledHolder2(false);
        // subscribers read the choice from that event.
        EventBusHolder.bus.post(new EnabledHolder2(this.menu1Selected));
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_wizard_fwupgrade_menu);
        // 4 is BottomSheetBehavior's collapsed state. When a window exists, it is then stretched
        // to MATCH_PARENT in both directions.
        getBehavior().setState(4);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        super.show();
        // Binding follows super.show, which runs onCreate and sets the content view on first
        // display. updateMenuSelection below needs those bound views.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        EventBusHolder.bus.register(this);
        updateMenuSelection();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        // Without a prior show there is no unbinder, and this throws.
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }
}
