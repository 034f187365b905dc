/*
 * Connects a WiFiSecurityDlg to its layout. For the open and the private option it finds the view
 * by id, stores it in the dialog as a TextView, keeps its own reference and routes clicks to the
 * dialog's onClick. unbind clears the dialog's fields and removes both listeners.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class WiFiSecurityDlg_ViewBinding implements Unbinder {
    public WiFiSecurityDlg target;

    public View openTextViewItem;
    public View privateTextViewItem;

    public WiFiSecurityDlg_ViewBinding(WiFiSecurityDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public WiFiSecurityDlg_ViewBinding(WiFiSecurityDlg target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method, so a missing id reports what needed it.
        view = Utils.findRequiredView(source, R.id.openTextView, "field 'openTextView' and method 'onClick'");
        target.openTextView = Utils.castView(view, R.id.openTextView, "field 'openTextView'", TextView.class);
        this.openTextViewItem = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables, so one tap
        // leads to a single post and dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.privateTextView, "field 'privateTextView' and method 'onClick'");
        target.privateTextView = Utils.castView(view, R.id.privateTextView, "field 'privateTextView'", TextView.class);
        this.privateTextViewItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public final void unbind() {
        WiFiSecurityDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openTextView = null;
        target.privateTextView = null;

        // Removing the listeners means the views no longer hold a reference back to the dialog
        // after unbinding.
        this.openTextViewItem.setOnClickListener(null);
        this.openTextViewItem = null;
        this.privateTextViewItem.setOnClickListener(null);
        this.privateTextViewItem = null;
    }
}
