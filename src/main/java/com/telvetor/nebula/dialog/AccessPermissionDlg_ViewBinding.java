/*
 * ButterKnife binding for the permission sheet. It looks up the three menu rows and the separator
 * line in the dialog's view tree, storing them on the dialog both one by one and as menuList. Each
 * row gets a debounced click listener that calls onClick. unbind nulls the fields and removes the
 * listeners, and it works only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class AccessPermissionDlg_ViewBinding implements Unbinder {
    public AccessPermissionDlg target;
    /**
     * Row views kept here so unbind can remove their listeners after the dialog's fields are
     * nulled.
     */
    public View menu1View;
    public View menu2View;
    public View menu3View;

    public AccessPermissionDlg_ViewBinding(AccessPermissionDlg target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.menu1TextView, "field 'menu1TextView' and method 'onClick'");
        target.menu1TextView = Utils.castView(view, R.id.menu1TextView, "field 'menu1TextView'", TextView.class);
        this.menu1View = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs. A double tap therefore reaches onClick once, and the sheet is not dismissed
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu2TextView, "field 'menu2TextView' and method 'onClick'");
        target.menu2TextView = Utils.castView(view, R.id.menu2TextView, "field 'menu2TextView'", TextView.class);
        this.menu2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu3TextView, "field 'menu3TextView' and method 'onClick'");
        target.menu3TextView = Utils.castView(view, R.id.menu3TextView, "field 'menu3TextView'", TextView.class);
        this.menu3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.line = Utils.castView(Utils.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'", TextView.class);

        // The same ids are looked up again for the list. Each lookup throws if missing, so the
        // filtering leaves all three rows in order.
        target.menuList = Utils.listFilteringNull(new TextView[]{
                Utils.castView(Utils.findRequiredView(source, R.id.menu1TextView, "field 'menuList'"), R.id.menu1TextView, "field 'menuList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.menu2TextView, "field 'menuList'"), R.id.menu2TextView, "field 'menuList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.menu3TextView, "field 'menuList'"), R.id.menu3TextView, "field 'menuList'", TextView.class)});
    }

    public AccessPermissionDlg_ViewBinding(AccessPermissionDlg dlg) {
        // Uses the window's decor view as the root, so views are found in whatever content the
        // dialog has set.
        this(dlg, dlg.getWindow().getDecorView());
    }

    @Override
    public final void unbind() {
        AccessPermissionDlg target = this.target;
        if (target != null) {
            // Target is cleared first, so a repeated unbind throws IllegalStateException.
            this.target = null;
            target.menu1TextView = null;
            target.menu2TextView = null;
            target.menu3TextView = null;
            target.line = null;
            target.menuList = null;
            // Removing the listeners stops a late click from reaching a dialog whose fields are
            // already null.
            this.menu1View.setOnClickListener(null);
            this.menu1View = null;
            this.menu2View.setOnClickListener(null);
            this.menu2View = null;
            this.menu3View.setOnClickListener(null);
            this.menu3View = null;
        } else throw new IllegalStateException("Bindings already cleared.");
    }
}
