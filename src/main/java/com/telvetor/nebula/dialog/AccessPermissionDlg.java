/*
 * Bottom sheet that picks a permission level (RW, RO or NO_CHANGE) for an admin. show binds the
 * views, registers on the event bus, marks the current choice with a check icon and sets the row
 * labels. A click stores the new level, redraws the check, posts a PermissionHolder carrying it,
 * and dismisses. dismiss unbinds and unregisters, so it must follow a show: without one, unbinder
 * is null and dismiss throws.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.AdminsAddFrag;
import com.telvetor.nebula.R;

import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PermissionHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class AccessPermissionDlg extends BottomSheetDialog {
    /**
     * Created in show and consumed by dismiss; a second dismiss makes ButterKnife throw
     * IllegalStateException.
     */
    public Unbinder unbinder;

    @BindView(R.id.menu1TextView)
    public TextView menu1TextView;
    @BindView(R.id.menu2TextView)
    public TextView menu2TextView;
    @BindView(R.id.menu3TextView)
    public TextView menu3TextView;
    @BindView(R.id.line)
    public TextView line;
    /**
     * The same three rows as the single fields, grouped so updateSelectedMenu can clear them all
     * in a loop.
     */
    @BindViews({R.id.menu1TextView, R.id.menu2TextView, R.id.menu3TextView})
    public List<TextView> menuList;

    /**
     * The current selection, seeded from the constructor and replaced by onClick. It must not be
     * null, because updateSelectedMenu switches on it.
     */
    public AdminsAddFrag.PermissionChange permission;
    /**
     * The text for the third row. An empty string leaves that row and the separator line as the
     * layout has them.
     */
    public final String menu3Label;

    public AccessPermissionDlg(Context context, AdminsAddFrag.PermissionChange selectedPermission, String menu3Text) {
        super(context, R.style.AppBottomSheetDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selectedPermission, "selectedPermission");
        Intrinsics.checkNotNullParameter(menu3Text, "menu3Text");
        this.permission = selectedPermission;
        this.menu3Label = menu3Text;
    }

    public AccessPermissionDlg(Context context, AdminsAddFrag.PermissionChange selectedPermission, String menu3Text, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: when bit 4 of the mask is set, the third argument is
        // replaced by "". For example, a mask of 4 gives an empty menu3Label, whatever was passed.
        this(context, selectedPermission, (i & 4) != 0 ? "" : menu3Text);
    }

    @Override
    public final void dismiss() {
        // The sheet closes first, and only then are the bindings and bus subscription released.
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();

            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.unregister(this);
        } else throw null;
    }

    public final void updateSelectedMenu() {
        int i = 0;
        int size = menuList.size();

        // Every row is cleared first, so exactly one row carries the check afterwards.
        while (i < size) {
            menuList.get(i).setSelected(false);
            menuList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            ++i;
        }

        TextView menu;
        // RW maps to the first row and RO to the second. NO_CHANGE, and any value not listed, maps
        // to the third row.
        switch (permission) {
            case RO:
                menu = this.menu2TextView;
                break;
            case RW:
                menu = menu1TextView;
                break;
            case NO_CHANGE:
            default:
                menu = this.menu3TextView;

        }

        if (menu != null) {
            menu.setSelected(true);
            menu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
        } else throw null;
    }

    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // An unknown view id keeps the previous permission, but the event is still posted and the
        // sheet still closes.
        switch (view.getId()) {
            case R.id.menu1TextView:
                permission = AdminsAddFrag.PermissionChange.RW;
                break;
            case R.id.menu2TextView:
                permission = AdminsAddFrag.PermissionChange.RO;
                break;
            case R.id.menu3TextView:
                permission = AdminsAddFrag.PermissionChange.NO_CHANGE;
                break;
            default:
                break;
        }

        this.updateSelectedMenu();
        EventBusHolder.INSTANCE.getClass();
        // Posted after the redraw and before dismiss, so the event carries the level just chosen.
        EventBusHolder.bus.post(new PermissionHolder(this.permission));

        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_admin_add_menu);
        // Collapses the sheet (setState(4)) before the window is laid out.
        this.getBehavior().setState(4);
        this.setCancelable(true);
        Window window = this.getWindow();
        if (window != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills both width and
            // height.
            window.setLayout(-1, -1);
        }

    }

    @Override
    public final void show() {
        super.show();
        // Binding happens after super.show, which runs onCreate and sets the content view, so the
        // views being looked up already exist.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.register(this);

        // Marks the current choice before the row labels are set.
        this.updateSelectedMenu();
        TextView menu = this.menu1TextView;
        if (menu != null) {
            menu.setText(this.getContext().getString(R.string.org) + " (" + this.getContext().getString(R.string.full) + ')');
            menu = this.menu2TextView;
            if (menu != null) {
                menu.setText(this.getContext().getString(R.string.org) + " (" + this.getContext().getString(R.string.read) + ')');
                // A non-empty label reveals the separator line and the third row, then puts the
                // label on that row.
                boolean isMenu3Label = this.menu3Label.length() > 0;
                if (isMenu3Label) {
                    View line = this.line;
                    if (line != null) {
                        line.setVisibility(View.VISIBLE);
                        menu = this.menu3TextView;
                        if (menu != null) {
                            menu.setVisibility(View.VISIBLE);
                            menu = this.menu3TextView;
                            if (menu != null) {
                                menu.setText(this.menu3Label);
                            } else throw null;
                        } else throw null;
                    } else throw null;
                }
            } else throw null;
        } else throw null;
    }
}
