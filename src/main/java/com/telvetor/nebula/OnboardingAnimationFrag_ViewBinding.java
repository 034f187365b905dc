/*
 * Finds the pager, indicator and start button in the inflated view and assigns them to the
 * fragment. It fails fast if any of them is missing, and wires the button to onClickLoginBtn.
 * unbind reverses all of this and may run only once.
 */
package com.telvetor.nebula;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.IconPageIndicator;

public final class OnboardingAnimationFrag_ViewBinding implements Unbinder {
    public OnboardingAnimationFrag target;

    public View startButton;

    public OnboardingAnimationFrag_ViewBinding(final OnboardingAnimationFrag frag, View source) {
        this.target = frag;

        frag.mPager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'", ViewPager.class);
        frag.pageIndicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'pageIndicator'"), R.id.indicator, "field 'pageIndicator'", IconPageIndicator.class);
        startButton = Utils.findRequiredView(source, R.id.startButton, "method 'onClickLoginBtn'");
        // The debouncing listener ignores a second click that arrives before the first is handled.
        startButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                frag.onClickLoginBtn();
            }
        });
    }

    @Override
    public final void unbind() {
        OnboardingAnimationFrag frag = target;
        // A second unbind throws, because target is cleared on the first.
        if (frag == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        frag.mPager = null;
        frag.pageIndicator = null;

        startButton.setOnClickListener(null);
        startButton = null;
    }
}
