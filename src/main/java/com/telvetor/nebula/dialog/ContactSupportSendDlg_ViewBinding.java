/*
 * Binds six views of ContactSupportSendDlg from the common layout into its fields. Only the
 * disable button gets a listener, a debounced one that forwards the tapped view to onClickBtn.
 * That button's widget is held in the field declared at the end, so unbind can detach its
 * listener. unbind nulls all six dialog fields plus that listener, and a second call throws.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class ContactSupportSendDlg_ViewBinding implements Unbinder {
    public ContactSupportSendDlg target;

    public ContactSupportSendDlg_ViewBinding(ContactSupportSendDlg dlg) {
        // Looks up views in the window's decor view, so content must be set before binding.
        this(dlg, dlg.getWindow().getDecorView());
    }

    public ContactSupportSendDlg_ViewBinding(ContactSupportSendDlg dialog, View view) {
        this.target = dialog;

        // findRequiredView throws if the id is absent; castView throws if the view has the wrong
        // type.
        View view2 = (View) Utils.findRequiredView(view, R.id.titleText, "field 'titleText'");
        dialog.titleText = (TextView) Utils.castView(view2, R.id.titleText, "field 'titleText'", TextView.class);

        View view3 = (View) Utils.findRequiredView(view, R.id.content, "field 'contentText'");
        dialog.contentText = (TextView) Utils.castView(view3, R.id.content, "field 'contentText'", TextView.class);

        // The image needs no listener, so no local reference is kept for unbind.
        dialog.image = (ImageView) Utils.castView((View) Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);

        View view5 = (View) Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        dialog.disableBtn = (TextView) Utils.castView(view5, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        this.disableBtnWidget = view5;
        // The debouncing listener drops a second click that arrives before the first is handled.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                dialog.onClickBtn(view2);
            }
        });

        View view4 = (View) Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn'");
        dialog.skipBtn = (TextView) Utils.castView(view4, R.id.skipBtn, "field 'skipBtn'", TextView.class);

        View view6 = (View) Utils.findRequiredView(view, R.id.divider, "field 'divider'");
        dialog.divider = (TextView) Utils.castView(view6, R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        ContactSupportSendDlg dialog = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            dialog.titleText = null;
            dialog.contentText = null;
            dialog.image = null;
            dialog.disableBtn = null;
            dialog.skipBtn = null;
            dialog.divider = null;

            // The held widget is used because dialog.disableBtn was nulled above.
            this.disableBtnWidget.setOnClickListener(null);
            this.disableBtnWidget = null;

        }
    }

    /**
     * Set only in the two-argument constructor and cleared in unbind.
     */
    public View disableBtnWidget;
}
