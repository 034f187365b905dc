/*
 * Attaches LicenseTrialFrag's list, step layout and two buttons. List taps go to onClickListItem
 * with the row position, cancel taps go to onCancel, and next taps go to nextPage. Views that
 * receive listeners are kept in view fields so unbind can detach them. unbind clears the
 * fragment's fields and may run only once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicenseTrialFrag_ViewBinding implements Unbinder {
    public LicenseTrialFrag target;
    public View viewCancelBtn;
    public View viewNextBtn;
    public View viewList;

    public LicenseTrialFrag_ViewBinding(final LicenseTrialFrag target, View source) {
        this.target = target;
        // If listView is missing or is not a ListView, the constructor throws here, before any
        // other view is bound.
        View view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onClickListItem'");
        target.listView = (ListView) Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
        this.viewList = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onClickListItem(position);
            }
        });
        target.stepLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.stepLayout, "field 'stepLayout'"), R.id.stepLayout, "field 'stepLayout'", LinearLayout.class);
        // cancelBtn is cast only to TextView, so the layout may use any TextView subclass for it,
        // including a Button.
        View view2 = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancel'");
        target.cancelBtn = (TextView) Utils.castView(view2, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
        this.viewCancelBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onCancel();
            }
        });
        // target has no nextBtn field, so viewNextBtn is the only reference kept to this view,
        // used by unbind to remove its listener.
        View view3 = Utils.findRequiredView(source, R.id.nextBtn, "method 'nextPage'");
        this.viewNextBtn = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.nextPage();
            }
        });
    }

    @Override
    public final void unbind() {
        LicenseTrialFrag target = this.target;
        // After this check the target is nulled first. An exception partway through clearing still
        // leaves the binding marked as cleared.
        if (target != null) {
            this.target = null;
            target.listView = null;
            target.stepLayout = null;
            target.cancelBtn = null;
            ((AdapterView) this.viewList).setOnItemClickListener(null);
            this.viewList = null;
            this.viewCancelBtn.setOnClickListener(null);
            this.viewCancelBtn = null;
            this.viewNextBtn.setOnClickListener(null);
            this.viewNextBtn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
