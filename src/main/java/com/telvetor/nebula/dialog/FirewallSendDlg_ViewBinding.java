/*
 * Binds the confirmation dialog: it finds six required views in the dialog window and casts them
 * into the dialog's fields. It attaches two click listeners, one sending message taps to
 * goToZtpInfo and one sending disable-button taps to onClickBtn. Only those two views are kept
 * here so unbind can remove their listeners. unbind clears everything once and throws if called
 * again.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

/** Binding class for {@link FirewallSendDlg} */
public final class FirewallSendDlg_ViewBinding implements Unbinder {
    public FirewallSendDlg target;
    /**
     * Only views with listeners are tracked; display-only views need no cleanup beyond nulling the
     * dialog's field.
     */
    public View contentClickView, disableBtnView;

    /**
     * The decor view is the search root, so all six ids must be in the layout set by onCreate.
     */
    public FirewallSendDlg_ViewBinding(FirewallSendDlg dlg) {
        this(dlg, dlg.getWindow().getDecorView());
    }

    public FirewallSendDlg_ViewBinding(final FirewallSendDlg target, View source) {
        this.target = target;
        View view;
        target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        // The message text doubles as a link: tapping it calls goToZtpInfo.
        view = Utils.findRequiredView(source, R.id.content, "field 'contentText' and method 'goToZtpInfo'");
        target.contentText = Utils.castView(view, R.id.content, "field 'contentText'", TextView.class);
        contentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.goToZtpInfo(v);
            }
        });
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        target.skipBtn = Utils.castView(Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn'"), R.id.skipBtn, "field 'skipBtn'", TextView.class);
        // divider is cast to TextView, so the layout view with that id must be a TextView or
        // castView throws.
        target.divider = Utils.castView(Utils.findRequiredView(source, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Target is read and nulled first, so a repeat call fails the check before touching
        // anything.
        FirewallSendDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

        this.contentClickView.setOnClickListener(null);
        this.contentClickView = null;
        this.disableBtnView.setOnClickListener(null);
        this.disableBtnView = null;
    }
}
