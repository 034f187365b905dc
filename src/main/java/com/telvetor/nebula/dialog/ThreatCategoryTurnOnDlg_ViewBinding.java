/*
 * Binds ThreatCategoryTurnOnDlg's title, text, image and both buttons from the dialog window, and
 * sends clicks on either button to onClickBtn, which tells them apart by view id. unbind() nulls
 * every bound field and detaches both listeners. It may run only once per binding.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class ThreatCategoryTurnOnDlg_ViewBinding implements Unbinder {
    public ThreatCategoryTurnOnDlg dialog;

    public View disableBtnView, skipBtnView;

    public ThreatCategoryTurnOnDlg_ViewBinding(ThreatCategoryTurnOnDlg dlg) {
        // Searching the decor view requires the content view to be set, which the dialog's
        // onCreate does during its first show().
        this(dlg, dlg.getWindow().getDecorView());
    }

    public ThreatCategoryTurnOnDlg_ViewBinding(ThreatCategoryTurnOnDlg dlg, View source) {
        dialog = dlg;

        View view;
        dlg.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        dlg.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        dlg.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        // findRequiredView throws if the layout lacks this id, and castView throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        dlg.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = view;
        // The debouncing listener ignores further debounced taps until the main thread re-enables
        // it, so a quick double tap on the confirm button reaches onClickBtn once and sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                dlg.onClickBtn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        dlg.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        skipBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                dlg.onClickBtn(v);
            }
        });
    }

    @Override
    public final void unbind() {
        ThreatCategoryTurnOnDlg dlg = dialog;
        if (dlg == null) {
            // A second unbind throws, so each binding can be released only once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        dialog = null;

        dlg.titleText = null;
        dlg.contentText = null;
        dlg.image = null;
        dlg.disableBtn = null;
        dlg.skipBtn = null;

        // Removing the listeners stops the button views from holding a reference to the dialog.
        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
    }
}
