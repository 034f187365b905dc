/*
 * Binds a WizardRegisterDeviceFrag to its layout. It stores the expandable list, the register
 * button and two step labels in fragment fields, and it sends register-button clicks to
 * goToNextPage. unbind clears those four fields and the button's listener, and it throws if called
 * a second time.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardRegisterDeviceFrag_ViewBinding implements Unbinder {
    public WizardRegisterDeviceFrag target;

    public View viewRegisterBtn;

    public WizardRegisterDeviceFrag_ViewBinding(final WizardRegisterDeviceFrag target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'goToNextPage'");
        target.registerBtn = Utils.castView(view, R.id.registerBtn, "field 'registerBtn'", Button.class);
        // Saved here so unbind can still reach the button after target.registerBtn has been
        // nulled.
        viewRegisterBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.goToNextPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.createWifiStep, "field 'createWifiStep'");
        target.createWifiStep = Utils.castView(view, R.id.createWifiStep, "field 'createWifiStep'", TextView.class);
        view = Utils.findRequiredView(source, R.id.trialStep, "field 'trialStep'");
        target.trialStep = Utils.castView(view, R.id.trialStep, "field 'trialStep'", TextView.class);
    }

    @Override
    public final void unbind() {
        WizardRegisterDeviceFrag target = this.target;
        // A null target means unbind already ran, so this throws instead of clearing anything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.registerBtn = null;
        target.createWifiStep = null;
        target.trialStep = null;

        // Detaching the listener keeps the button from calling goToNextPage on a fragment whose
        // views are gone.
        viewRegisterBtn.setOnClickListener(null);
        viewRegisterBtn = null;
    }
}
