/*
 * ButterKnife binding for WarningDlg. It resolves the six views in the dialog's decor view and
 * assigns them to the dialog's fields. Taps on both buttons go to onClickBtn, which tells them
 * apart by view id. unbind() clears those fields and listeners once and throws on a second call.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class WarningDlg_ViewBinding implements Unbinder {

    public WarningDlg target;

    public View disableBtnView;
    public View skipBtnView;

    public WarningDlg_ViewBinding(WarningDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public WarningDlg_ViewBinding(final WarningDlg target, View view) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // layout must hold all six views with these types, including the divider as a TextView.
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);

        View view2 = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(view2, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = view2;
        // Debounced listener: taps that arrive before the main thread re-enables clicks are
        // dropped, which keeps one burst of taps from posting twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = Utils.castView(view3, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        skipBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });

        target.divider = Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public void unbind() {
        WarningDlg warningDlg = this.target;
        if (warningDlg != null) {
            // target is cleared before anything else, so the null check above turns a second
            // unbind into the exception below.
            this.target = null;

            warningDlg.titleText = null;
            warningDlg.contentText = null;
            warningDlg.image = null;
            warningDlg.disableBtn = null;
            warningDlg.skipBtn = null;
            warningDlg.divider = null;

            // Only the clickable views are kept, since they are the only ones with listeners to
            // detach.
            disableBtnView.setOnClickListener(null);
            disableBtnView = null;

            skipBtnView.setOnClickListener(null);
            skipBtnView = null;

            return;
        }

        throw new IllegalStateException("Bindings already cleared.");
    }
}
