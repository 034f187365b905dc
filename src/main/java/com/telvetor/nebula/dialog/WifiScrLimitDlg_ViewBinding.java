/*
 * Connects a WifiScrLimitDlg to its layout. It checks that the title and content text views exist,
 * then wires the go-it button to the dialog's onClickBtn. unbind removes that listener and has no
 * dialog fields to clear.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class WifiScrLimitDlg_ViewBinding implements Unbinder {
    public WifiScrLimitDlg target;

    public View goItButtonItem;

    public WifiScrLimitDlg_ViewBinding(WifiScrLimitDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public WifiScrLimitDlg_ViewBinding(WifiScrLimitDlg target, View source) {
        this.target = target;

        View view;
        // Title and content are looked up and checked only; the dialog keeps no field for them.
        Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        // The button is looked up only for its click, so the dialog gets no field for it; a
        // missing goItBtn id throws during binding.
        view = Utils.findRequiredView(source, R.id.goItBtn, "method 'onClickBtn'");
        this.goItButtonItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onClickBtn(clicked);
            }
        });
    }

    @Override
    public final void unbind() {
        WifiScrLimitDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the button's reference to the dialog; a second unbind throws
        // before reaching this point.
        this.goItButtonItem.setOnClickListener(null);
        this.goItButtonItem = null;
    }
}
