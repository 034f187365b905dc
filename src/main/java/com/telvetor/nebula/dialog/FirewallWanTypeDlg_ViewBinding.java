/*
 * Connects FirewallWanTypeDlg's fields to the views in its layout and sends clicks on the four
 * option rows to its onClick. The constructor looks up each view by id, casts it into the matching
 * dialog field and keeps the view for later listener removal. It then sets a debouncing listener
 * on each row. The dialog gets this instance from ButterKnife.bind in show() and calls unbind from
 * dismiss(), which reverses the work only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class FirewallWanTypeDlg_ViewBinding implements Unbinder {
    public FirewallWanTypeDlg target;

    public View lowTextView;

    public View mediumTextView;

    public View highTextView;

    public View criTextView;

    public FirewallWanTypeDlg_ViewBinding(FirewallWanTypeDlg target) {
        // Searches the dialog window's decor view, which holds the content set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public FirewallWanTypeDlg_ViewBinding(final FirewallWanTypeDlg target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.lowTextView, "field 'dhcpTextView' and method 'onClick'");
        target.dhcpTextView = Utils.castView(view, R.id.lowTextView, "field 'dhcpTextView'", TextView.class);
        lowTextView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not post
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.mediumTextView, "field 'staticTextView' and method 'onClick'");
        target.staticTextView = Utils.castView(view, R.id.mediumTextView, "field 'staticTextView'", TextView.class);
        mediumTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.highTextView, "field 'pppoeTextView' and method 'onClick'");
        target.pppoeTextView = Utils.castView(view, R.id.highTextView, "field 'pppoeTextView'", TextView.class);
        highTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.criTextView, "field 'pppoeIpTextView' and method 'onClick'");
        target.pppoeIpTextView = Utils.castView(view, R.id.criTextView, "field 'pppoeIpTextView'", TextView.class);
        criTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        // title gets no click listener, so no view is kept for it.
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public final void unbind() {
        FirewallWanTypeDlg target = this.target;
        // target is cleared first, so a second unbind fails here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dhcpTextView = null;
        target.staticTextView = null;
        target.pppoeTextView = null;
        target.pppoeIpTextView = null;
        target.title = null;

        // Removing the listeners stops the views from keeping a reference to the dialog.
        lowTextView.setOnClickListener(null);
        lowTextView = null;
        mediumTextView.setOnClickListener(null);
        mediumTextView = null;
        highTextView.setOnClickListener(null);
        highTextView = null;
        criTextView.setOnClickListener(null);
        criTextView = null;
    }
}
