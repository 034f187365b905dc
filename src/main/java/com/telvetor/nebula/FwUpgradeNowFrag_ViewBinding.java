/*
 * Connects a FwUpgradeNowFrag's layout to that fragment. The constructor assigns a list, schedule
 * and title texts, a reschedule text and an upgrade button to fragment fields. Only the reschedule
 * text and the upgrade button get debounced click listeners, and both call the fragment's single
 * onClick(view). Those two views are kept here so unbind can detach their listeners after clearing
 * the fragment fields; unbind may run only once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FwUpgradeNowFrag_ViewBinding implements Unbinder {
    public FwUpgradeNowFrag target;

    public View rescheduleTextView;
    public View upgradeBtnView;

    public FwUpgradeNowFrag_ViewBinding(final FwUpgradeNowFrag target, View source) {
        this.target = target;

        View view;
        // The list and the two texts have no listener, so only the fragment field is set. castView
        // fails if a view has a different type.
        view = Utils.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.scheduleText, "field 'scheduleText'");
        target.scheduleText = Utils.castView(view, R.id.scheduleText, "field 'scheduleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fwUpgradeTitle, "field 'fwUpgradeTitle'");
        target.fwUpgradeTitle = Utils.castView(view, R.id.fwUpgradeTitle, "field 'fwUpgradeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rescheduleText, "field 'rescheduleText' and method 'onClick'");
        target.rescheduleText = Utils.castView(view, R.id.rescheduleText, "field 'rescheduleText'", TextView.class);
        rescheduleTextView = view;
        // rescheduleText and upgradeBtn share onClick, so the handler must branch on the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.upgradeBtn, "field 'upgradeBtn' and method 'onClick'");
        target.upgradeBtn = Utils.castView(view, R.id.upgradeBtn, "field 'upgradeBtn'", Button.class);
        upgradeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        FwUpgradeNowFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The null target marks this binding as used up, so a repeated unbind throws.
        this.target = null;

        // The fragment's five view fields become null; its code must not reach for them after
        // unbind.
        target.listView = null;
        target.scheduleText = null;
        target.fwUpgradeTitle = null;
        target.rescheduleText = null;
        target.upgradeBtn = null;

        // Each listener captures target. Detaching them keeps the views from holding the unbound
        // fragment.
        rescheduleTextView.setOnClickListener(null);
        rescheduleTextView = null;
        upgradeBtnView.setOnClickListener(null);
        upgradeBtnView = null;
    }
}
