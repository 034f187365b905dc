/*
 * Looks up the filter sheet's three option rows in the dialog window, stores them in the dialog's
 * fields and sends every tap on them to the dialog's onClick. Each row is also kept here so unbind
 * can remove its click listener. unbind then clears the dialog's fields and its own, and refuses
 * to run twice.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

/** Binding class for {@link FilterMenuDlg} */
public final class FilterMenuDlg_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check there guards against clearing twice.
     */
    public FilterMenuDlg target;
    /**
     * Same views as the dialog's fields, held so their listeners can still be removed after those
     * fields are nulled.
     */
    public View anyTextClickView, onlineTextClickView, offlineTextClickView;

    /**
     * Uses the decor view as the root, so the three ids must be in the layout set before binding,
     * or findRequiredView throws.
     */
    public FilterMenuDlg_ViewBinding(FilterMenuDlg dlg) {
        this(dlg, dlg.getWindow().getDecorView());
    }

    public FilterMenuDlg_ViewBinding(final FilterMenuDlg target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.anyTextView, "field 'anyTextView' and method 'onClick'");
        target.anyTextView = Utils.castView(view, R.id.anyTextView, "field 'anyTextView'", TextView.class);
        anyTextClickView = view;
        // All three rows share one handler. The debouncing listener ignores further taps until the
        // main thread has handled the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.onlineTextView, "field 'onlineTextView' and method 'onClick'");
        target.onlineTextView = Utils.castView(view, R.id.onlineTextView, "field 'onlineTextView'", TextView.class);
        onlineTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.offlineTextView, "field 'offlineTextView' and method 'onClick'");
        target.offlineTextView = Utils.castView(view, R.id.offlineTextView, "field 'offlineTextView'", TextView.class);
        offlineTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        FilterMenuDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.anyTextView = null;
        target.onlineTextView = null;
        target.offlineTextView = null;

        // Removing the listeners keeps a retained row from calling onClick on a dialog whose view
        // fields are already null.
        this.anyTextClickView.setOnClickListener(null);
        this.anyTextClickView = null;
        this.onlineTextClickView.setOnClickListener(null);
        this.onlineTextClickView = null;
        this.offlineTextClickView.setOnClickListener(null);
        this.offlineTextClickView = null;
    }
}
