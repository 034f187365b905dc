/*
 * Connects the five authentication option rows to the dialog. Each required view is found under
 * the dialog's window, cast to TextView into the matching dialog field, and given a click listener
 * that forwards to the dialog's onClick. The same views are held here so unbind can drop their
 * listeners after clearing the dialog's fields. unbind is single-use; calling it again throws.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

/** Binding class for {@link FirewallAuthenticationDlg} */
public final class FirewallAuthenticationDlg_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that is how a repeated unbind is detected.
     */
    public FirewallAuthenticationDlg target;
    /**
     * One entry per row that has a listener; each must also be cleared in unbind.
     */
    public View chapPapClickView, chapClickView, papClickView, mschapClickView, mschapV2ClickView;

    /**
     * Binds from the decor view, so the whole dialog layout is searched; any missing id makes
     * findRequiredView throw with the quoted description.
     */
    public FirewallAuthenticationDlg_ViewBinding(FirewallAuthenticationDlg dlg) {
        this(dlg, dlg.getWindow().getDecorView());
    }

    public FirewallAuthenticationDlg_ViewBinding(final FirewallAuthenticationDlg target, View source) {
        this.target = target;
        View view;
        // Every row goes through the same find, cast, remember and listen steps. Adding a row
        // means adding a field, these steps and matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.chapPAPTextView, "field 'chapPAPTextView' and method 'onClick'");
        target.chapPAPTextView = Utils.castView(view, R.id.chapPAPTextView, "field 'chapPAPTextView'", TextView.class);
        chapPapClickView = view;
        // With the debouncing listener, after one tap further taps on any debounced view are
        // ignored until the main thread has handled the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chapTextView, "field 'chapTextView' and method 'onClick'");
        target.chapTextView = Utils.castView(view, R.id.chapTextView, "field 'chapTextView'", TextView.class);
        chapClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.papTextView, "field 'papTextView' and method 'onClick'");
        target.papTextView = Utils.castView(view, R.id.papTextView, "field 'papTextView'", TextView.class);
        papClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mschapTextView, "field 'mschapTextView' and method 'onClick'");
        target.mschapTextView = Utils.castView(view, R.id.mschapTextView, "field 'mschapTextView'", TextView.class);
        mschapClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mschapV2TextView, "field 'mschapV2TextView' and method 'onClick'");
        target.mschapV2TextView = Utils.castView(view, R.id.mschapV2TextView, "field 'mschapV2TextView'", TextView.class);
        mschapV2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        // Reading and nulling target before any clearing makes a second call fail at the check.
        FirewallAuthenticationDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chapPAPTextView = null;
        target.chapTextView = null;
        target.papTextView = null;
        target.mschapTextView = null;
        target.mschapV2TextView = null;

        // Without removing these listeners, the retained rows would still call onClick on the
        // dialog after its fields were nulled.
        this.chapPapClickView.setOnClickListener(null);
        this.chapPapClickView = null;
        this.chapClickView.setOnClickListener(null);
        this.chapClickView = null;
        this.papClickView.setOnClickListener(null);
        this.papClickView = null;
        this.mschapClickView.setOnClickListener(null);
        this.mschapClickView = null;
        this.mschapV2ClickView.setOnClickListener(null);
        this.mschapV2ClickView = null;
    }
}
