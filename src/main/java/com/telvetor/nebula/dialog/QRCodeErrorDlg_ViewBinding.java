/*
 * Connects a QRCodeErrorDlg's views to its fields and its OK button to onClickBtn, and can later
 * undo that. ButterKnife.bind on the dialog creates this binding with the window's decor view as
 * the root to search. unbind() clears the fields and the listener so the dialog stops holding the
 * views.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class QRCodeErrorDlg_ViewBinding implements Unbinder {
    public QRCodeErrorDlg target;

    public View disableBtnView;

    public QRCodeErrorDlg_ViewBinding(QRCodeErrorDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public QRCodeErrorDlg_ViewBinding(final QRCodeErrorDlg target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and castView fails on a
        // view of another type. The quoted text names the field in that error.
        view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content, "field 'contentText'");
        target.contentText = Utils.castView(view, R.id.content, "field 'contentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image, "field 'image'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it has just
        // handled, so a quick double tap does not reach onClickBtn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn'");
        target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider = Utils.castView(view, R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        QRCodeErrorDlg target = this.target;
        // A second unbind() fails here, which is what a repeated dismiss() on the dialog leads to.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
    }
}
