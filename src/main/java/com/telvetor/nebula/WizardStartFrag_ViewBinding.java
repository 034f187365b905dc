/*
 * Binds a WizardStartFrag to its layout. It fills the fragment's user-name and email text fields
 * and sends start-button taps to onClickStart along with the tapped view. unbind clears both
 * fields and the listener, and it throws on a second call.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardStartFrag_ViewBinding implements Unbinder {
    public WizardStartFrag target;

    public View viewStartButton;

    public WizardStartFrag_ViewBinding(final WizardStartFrag target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.userNameText, "field 'userNameTextView'");
        target.userNameTextView = Utils.castView(view, R.id.userNameText, "field 'userNameTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.emailText, "field 'emailTextView'");
        target.emailTextView = Utils.castView(view, R.id.emailText, "field 'emailTextView'", TextView.class);
        // The start button is wired for clicks only. No fragment field holds it, so
        // viewStartButton is the only reference unbind can use to detach the listener. A missing
        // id still throws here.
        view = Utils.findRequiredView(source, R.id.startButton, "method 'onClickStart'");
        viewStartButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onClickStart(clickedView);
            }
        });
    }

    @Override
    public final void unbind() {
        WizardStartFrag target = this.target;
        // A second unbind finds target null and throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNameTextView = null;
        target.emailTextView = null;

        // Without this, the button would keep a listener that calls onClickStart on a fragment
        // whose views were released.
        viewStartButton.setOnClickListener(null);
        viewStartButton = null;
    }
}
