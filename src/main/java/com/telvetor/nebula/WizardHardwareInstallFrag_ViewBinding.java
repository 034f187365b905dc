/*
 * Binds a WizardHardwareInstallFrag to its layout. Each required view is found by id, type-checked
 * and, in most cases, stored in a fragment field. The hardware image and the next button both send
 * their clicks to the fragment's changeImage and pass the tapped view as the argument. unbind
 * nulls the seven fields and detaches both listeners, and it throws if it is called again.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardHardwareInstallFrag_ViewBinding implements Unbinder {
    public WizardHardwareInstallFrag target;

    public View viewHardwareImg;

    public View viewNextBtn;

    public WizardHardwareInstallFrag_ViewBinding(final WizardHardwareInstallFrag target,
                                                 View source) {
        this.target = target;

        View view;
        // Lookups run in this order, and the first missing or mistyped view throws. Any fields
        // after that point stay unset.
        view = Utils.findRequiredView(source, R.id.topBtnLayout, "field 'topBtnLayout'");
        target.topBtnLayout = Utils.castView(view, R.id.topBtnLayout, "field 'topBtnLayout'", HorizontalScrollView.class);
        // hardwareImg serves both as a stored field and as a click source, so it is kept both in
        // the fragment and in viewHardwareImg.
        view = Utils.findRequiredView(source, R.id.hardwareImg, "field 'hardwareImg' and method 'changeImage'");
        target.hardwareImg = Utils.castView(view, R.id.hardwareImg, "field 'hardwareImg'", ImageView.class);
        viewHardwareImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.changeImage(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogTitle, "field 'dialogTitle'");
        target.dialogTitle = Utils.castView(view, R.id.dialogTitle, "field 'dialogTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.arrowImg, "field 'arrowImg'");
        // Looked up and type-checked only; the fragment keeps no field for it
        Utils.castView(view, R.id.arrowImg, "field 'arrowImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.createWifiStep, "field 'createWifiStep'");
        target.createWifiStep = Utils.castView(view, R.id.createWifiStep, "field 'createWifiStep'", TextView.class);
        // The next button uses the same changeImage handler as hardwareImg. The handler receives
        // whichever view was tapped, so any difference in behaviour between the two has to come
        // from changeImage itself.
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'changeImage'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.changeImage(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.showDlgLayout, "field 'showDlgLayout'");
        target.showDlgLayout = Utils.castView(view, R.id.showDlgLayout, "field 'showDlgLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = Utils.castView(view, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        WizardHardwareInstallFrag target = this.target;
        // Clearing this.target right after the check means a second unbind always stops here with
        // an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBtnLayout = null;
        target.hardwareImg = null;
        target.dialogTitle = null;
        target.createWifiStep = null;
        target.nextBtn = null;
        target.showDlgLayout = null;
        target.tabLayout = null;

        // Listeners are removed through the saved views, since target.hardwareImg and
        // target.nextBtn are already null by this point.
        viewHardwareImg.setOnClickListener(null);
        viewHardwareImg = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
    }
}
