/*
 * Binds ChangePermissionConfirmDlg's title, content, image and two button views, and routes clicks
 * on both buttons to the dialog's single onClickBtn. The binding keeps its own references to the
 * two clickable views, because unbind nulls the dialog's fields first and still has to detach the
 * listeners afterwards. The one-argument constructor needs the dialog's window to exist, since it
 * searches from that window's decor view.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class ChangePermissionConfirmDlg_ViewBinding implements Unbinder {

    /**
     * Null after unbind; the guard in unbind tests it.
     */
    public ChangePermissionConfirmDlg target;

    /**
     * Kept so unbind can remove the listener after dlg.disableBtn has been nulled.
     */
    public View disableBtnView;

    public View skipBtnView;

    /**
     * Roots every lookup at the window's decor view, so the layout must already be set on the
     * dialog when this runs.
     */
    public ChangePermissionConfirmDlg_ViewBinding(ChangePermissionConfirmDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePermissionConfirmDlg_ViewBinding(final ChangePermissionConfirmDlg target, View view) {
        this.target = target;

        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        // contentText is filled from the id content, not from an id called contentText.
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);

        // Looked up once and used both as the field value and as the view that gets the click
        // listener.
        View view2 = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(view2, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = view2;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick; the
        // clicked view is passed through, so onClickBtn can tell the two buttons apart by it.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = Utils.castView(view3, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        skipBtnView = view3;
        // Routes to the same onClickBtn as disableBtn; only the view passed in differs.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePermissionConfirmDlg dlg = this.target;
        if (dlg == null) throw new IllegalStateException("Bindings already cleared.");
        // After this a second unbind throws before it reaches the listener cleanup below.
        this.target = null;

        dlg.titleText = null;
        dlg.contentText = null;
        dlg.image = null;
        dlg.disableBtn = null;
        dlg.skipBtn = null;

        // The anonymous listeners capture target, so they are removed here to stop clicks from
        // calling into a dialog whose fields are now null.
        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
    }
}
