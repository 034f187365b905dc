/*
 * Attaches the views of a LicenseRenewSelectFrag layout to the fragment and sends their clicks
 * back to it. The constructor finds each required view in source, casts it to the expected type,
 * stores it in a target field where the fragment declares one, and attaches a listener. The four
 * buttons all call onClickBtn with the clicked View, so the fragment tells them apart by that
 * view. Every view that received a listener is also kept in a view field, so unbind can detach it
 * later. unbind may run once; a second call throws.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicenseRenewSelectFrag_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    public LicenseRenewSelectFrag target;
    /**
     * These fields are kept only so unbind can remove listeners. For cancelBtn and addLicenseBtn
     * they are the only references held, because target has no field for either.
     */
    public View viewAddLicenseBtn;
    public View viewCancelBtn;
    public View viewObdeNiaBtn;
    public View viewNextBtn;
    public View viewUnassignedList;

    public LicenseRenewSelectFrag_ViewBinding(final LicenseRenewSelectFrag target, View source) {
        this.target = target;
        // titleText and addLicenseBtn are still looked up and type-checked, but the target keeps no field for them
        TextView titleText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        // findRequiredView throws IllegalStateException with this description if the id is absent
        // from source. A layout missing addLicenseBtn therefore fails during binding, not later
        // with a null view.
        View view = Utils.findRequiredView(source, R.id.addLicenseBtn, "field 'addLicenseBtn' and method 'onClickBtn'");
        Button addLicenseBtn = (Button) Utils.castView(view, R.id.addLicenseBtn, "field 'addLicenseBtn'", Button.class);
        this.viewAddLicenseBtn = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its posted reset. A fast double tap therefore reaches onClickBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        target.noLicenseLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.noLicenseLayout, "field 'noLicenseLayout'"), R.id.noLicenseLayout, "field 'noLicenseLayout'", LinearLayout.class);
        target.unassignedLicenseLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.unassignedLicenseLabel, "field 'unassignedLicenseLabel'"), R.id.unassignedLicenseLabel, "field 'unassignedLicenseLabel'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.unassignedListView, "field 'unassignedListView' and method 'onUnassignedListViewItemClick'");
        target.unassignedListView = (ListView) Utils.castView(view2, R.id.unassignedListView, "field 'unassignedListView'", ListView.class);
        this.viewUnassignedList = view2;
        ((AdapterView) view2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onUnassignedListViewItemClick(position);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClickBtn'");
        target.nextBtn = (Button) Utils.castView(view3, R.id.nextBtn, "field 'nextBtn'", Button.class);
        this.viewNextBtn = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.obdeNiaBtn, "field 'obdeNiaBtn' and method 'onClickBtn'");
        target.obdeNiaBtn = (Button) Utils.castView(view4, R.id.obdeNiaBtn, "field 'obdeNiaBtn'", Button.class);
        this.viewObdeNiaBtn = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        // cancelBtn is found only to attach its click listener. No cast is made, so any View type
        // satisfies the layout here.
        View view5 = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClickBtn'");
        this.viewCancelBtn = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
    }

    @Override
    public final void unbind() {
        LicenseRenewSelectFrag target = this.target;
        // A null target means unbind already ran, which leads to the IllegalStateException below.
        if (target != null) {
            this.target = null;
            target.noLicenseLayout = null;
            target.unassignedLicenseLabel = null;
            target.unassignedListView = null;
            target.nextBtn = null;
            target.obdeNiaBtn = null;
            // The anonymous listeners capture target. Removing them keeps the views from holding
            // the fragment after unbind.
            this.viewAddLicenseBtn.setOnClickListener(null);
            this.viewAddLicenseBtn = null;
            ((AdapterView) this.viewUnassignedList).setOnItemClickListener(null);
            this.viewUnassignedList = null;
            this.viewNextBtn.setOnClickListener(null);
            this.viewNextBtn = null;
            this.viewObdeNiaBtn.setOnClickListener(null);
            this.viewObdeNiaBtn = null;
            this.viewCancelBtn.setOnClickListener(null);
            this.viewCancelBtn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
