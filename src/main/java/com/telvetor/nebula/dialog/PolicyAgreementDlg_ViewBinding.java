/*
 * Wires PolicyAgreementDlg's six view fields and its OK click handler to the views under the
 * dialog's window, and later removes them. Each lookup fails fast with IllegalStateException
 * naming the field if the layout lacks the id or holds the wrong view type. unbind() nulls every
 * field, removes the click listener and rejects a second call.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class PolicyAgreementDlg_ViewBinding implements Unbinder {

    public PolicyAgreementDlg target;
    /**
     * Kept only so unbind() can clear the listener after target.disableBtn is nulled.
     */
    public View disableBtnView;

    public PolicyAgreementDlg_ViewBinding(PolicyAgreementDlg target) {
        // The decor-view lookup needs the content view already set, which Dialog.show() takes care
        // of on first display.
        this(target, target.getWindow().getDecorView());
    }

    public PolicyAgreementDlg_ViewBinding(PolicyAgreementDlg target, View view) {
        this.target = target;

        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);

        View disableBtn = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(disableBtn, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = disableBtn;
        // Debounced: further taps are ignored until a re-enable posted to the main thread runs, so
        // a quick double tap dismisses once.
        disableBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });

        target.skipBtn = Utils.castView(Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn'"), R.id.skipBtn, "field 'skipBtn'", TextView.class);
        target.divider = Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public void unbind() {
        PolicyAgreementDlg target = this.target;
        // target is read into a local and then cleared, so a repeat call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;

        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

        // Removing the listener stops the button from calling back into the released dialog.
        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
    }
}
