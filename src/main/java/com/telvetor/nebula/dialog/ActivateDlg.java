/*
 * Yes/No bottom sheet for an activation flag, reusing the admin menu layout. show binds views,
 * registers on the bus, sets the title and Yes/No labels, and hides the separator line and the
 * third row. A tap on Yes or No sets activated, moves the check icon, posts an EnabledHolder with
 * the new value, and dismisses. dismiss unbinds and unregisters, so it needs a prior show.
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

import app.nebula.callbacks.EnabledHolder;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class ActivateDlg extends BottomSheetDialog {
    public Unbinder unbinder;

    @BindView(R.id.titleName)
    public TextView titleName;
    @BindView(R.id.menu1TextView)
    public TextView menu1TextView;
    @BindView(R.id.menu2TextView)
    public TextView menu2TextView;
    @BindView(R.id.menu3TextView)
    public TextView menu3TextView;
    @BindView(R.id.line)
    public TextView line;

    /**
     * Seeded from the constructor's enabled argument and changed only by taps on the first two
     * rows.
     */
    public boolean activated;

    public ActivateDlg(Context context, boolean enabled) {
        super(context, R.style.AppBottomSheetDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activated = enabled;
    }

    @Override
    public final void dismiss() {
        // Releasing the views after closing means the getters below throw if used after dismiss.
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();

            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.unregister(this);
        } else throw null;
    }

    /**
     * Exactly one of the two rows ends up selected with the check icon. With activated false, for
     * example, the second row is checked and the first is cleared.
     */
    public final void updateSelection() {
        int menu;
        TextView unselected;
        if (this.activated) {
            menu = R.drawable.check_icon;
            TextView selected = getMenu1TextView();
            selected.setSelected(true);
            selected.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, menu, 0);

            getMenu2TextView().setSelected(false);
            unselected = getMenu2TextView();
        } else {
            menu = R.drawable.check_icon;
            TextView selected = getMenu2TextView();
            selected.setSelected(true);
            selected.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, menu, 0);

            getMenu1TextView().setSelected(false);
            unselected = getMenu1TextView();
        }

        unselected.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Throws a NullPointerException when the views are not bound, that is, before show or after
     * dismiss.
     */
    public final TextView getMenu1TextView() {
        TextView menu = this.menu1TextView;
        if (menu != null) {
            return menu;
        } else {
            throw null;
        }
    }

    public final TextView getMenu2TextView() {
        TextView menu = this.menu2TextView;
        if (menu != null) {
            return menu;
        } else {
            throw null;
        }
    }

    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The third row is hidden in show, so only the first two ids change the flag; any other id
        // keeps the current value.
        switch (view.getId()) {
            case R.id.menu1TextView:
                this.activated = true;
                break;
            case R.id.menu2TextView:
                this.activated = false;
                break;
            default:
                break;
        }

        this.updateSelection();
        EventBusHolder.INSTANCE.getClass();
        // Posts after the redraw, so subscribers receive the value just chosen.
        EventBusHolder.bus.post(new EnabledHolder(activated));

        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the permission sheet; show rewrites its title, relabels the first two
        // rows and hides the rest.
        this.setContentView(R.layout.dialog_admin_add_menu);
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED.
        this.getBehavior().setState(4);
        this.setCancelable(true);
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }

    }

    @Override
    public final void show() {
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.register(this);

        TextView titleName = this.titleName;
        if (titleName != null) {
            titleName.setText(R.string.activate);
            // The check is placed before the rows get their Yes and No text.
            this.updateSelection();
            getMenu1TextView().setText(R.string.yes);
            getMenu2TextView().setText(R.string.no);
            TextView line = this.line;
            if (line == null) throw null;

            // The separator line and the third row are hidden, so the sheet offers only two
            // choices.
            line.setVisibility(View.GONE);
            TextView menu3 = this.menu3TextView;
            if (menu3 != null) {
                menu3.setVisibility(View.GONE);
                return;
            } else throw null;
        } else throw null;
    }
}
