/*
 * Connects a WizardFwUpgradeFrag to the views of an inflated layout. The constructor looks up each
 * required view by id, checks its type, stores it in the matching fragment field, and wires the
 * select text and the next button to fragment methods through click listeners. unbind reverses all
 * of this: it nulls every fragment field and detaches both listeners. It may run only once per
 * instance. The source view must already contain every id asked for, or construction stops at the
 * first missing one.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.viewpagerindicator.IconPageIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardFwUpgradeFrag_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public WizardFwUpgradeFrag target;

    /**
     * Held apart from target.selectText so that unbind can still reach this view and remove its
     * listener after the fragment field has been nulled.
     */
    public View viewSelectText;

    public View viewNextBtn;

    public WizardFwUpgradeFrag_ViewBinding(final WizardFwUpgradeFrag target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the given class. A layout mismatch therefore fails here at bind time, not
        // later when the field is used. The quoted text only names the member in that error
        // message.
        view = Utils.findRequiredView(source, R.id.createWifiStep, "field 'createWifiStep'");
        target.createWifiStep = Utils.castView(view, R.id.createWifiStep, "field 'createWifiStep'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fwWarningMsg, "field 'fwWarningMsg'");
        target.fwWarningMsg = Utils.castView(view, R.id.fwWarningMsg, "field 'fwWarningMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selectText, "field 'selectText' and method 'showSelectMenu'");
        target.selectText = Utils.castView(view, R.id.selectText, "field 'selectText'", TextView.class);
        viewSelectText = view;
        // The debouncing listener ignores taps that arrive before it has re-enabled itself on the
        // main thread, so a fast double tap calls showSelectMenu once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.showSelectMenu();
            }
        });
        view = Utils.findRequiredView(source, R.id.fwUpgradeContentLayout, "field 'fwUpgradeContentLayout'");
        target.fwUpgradeContentLayout = Utils.castView(view, R.id.fwUpgradeContentLayout, "field 'fwUpgradeContentLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.fwUpgradeVideoLayout, "field 'fwUpgradeVideoLayout'");
        target.fwUpgradeVideoLayout = Utils.castView(view, R.id.fwUpgradeVideoLayout, "field 'fwUpgradeVideoLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stepLayout, "field 'stepLayout'");
        target.stepLayout = Utils.castView(view, R.id.stepLayout, "field 'stepLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'clickNext'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.clickNext();
            }
        });
        // The layout id pager fills the field mPager. The names differ, so a rename has to change
        // both sides.
        view = Utils.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = Utils.castView(view, R.id.pager, "field 'mPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.indicator, "field 'pageIndicator'");
        target.pageIndicator = Utils.castView(view, R.id.indicator, "field 'pageIndicator'", IconPageIndicator.class);
    }

    @Override
    public final void unbind() {
        WizardFwUpgradeFrag target = this.target;
        // A second unbind finds target already null and throws here, before it touches any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.createWifiStep = null;
        target.fwWarningMsg = null;
        target.selectText = null;
        target.fwUpgradeContentLayout = null;
        target.fwUpgradeVideoLayout = null;
        target.titleText = null;
        target.stepLayout = null;
        target.nextBtn = null;
        target.mPager = null;
        target.pageIndicator = null;

        // Listeners are removed last, through the views saved in this class, because the
        // fragment's selectText and nextBtn fields are already null at this point. Removing them
        // stops the views from calling into a fragment whose views have been released.
        viewSelectText.setOnClickListener(null);
        viewSelectText = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
    }
}
