/*
 * Wires the fragment's annotated fields and click handler to its inflated layout. The constructor
 * finds each required view by id and casts the two field views into the fragment. It gives the
 * start and close buttons debouncing listeners that both forward to the fragment's onClick, which
 * then branches on the view id. unbind undoes all of this once.
 */
package com.telvetor.nebula.obdenia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;
import com.telvetor.nebula.view.AutoHeightListView;

public final class PurchaseStartFrag_ViewBinding implements Unbinder {

    public PurchaseStartFrag target;

    public View startButton;
    public View closeButton;


    public PurchaseStartFrag_ViewBinding(final PurchaseStartFrag target, View view) {
        this.target = target;

        // findRequiredView throws when the layout lacks the id, so a layout that drops one of
        // these views fails at bind time.
        target.orgTypeText = Utils.castView(Utils.findRequiredView(view, R.id.orgTypeText, "field 'orgTypeText'"), R.id.orgTypeText, "field 'orgTypeText'", TextView.class);
        target.licenseStatusListView = Utils.castView(Utils.findRequiredView(view, R.id.licenseListView, "field 'licenseStatusListView'"), R.id.licenseListView, "field 'licenseStatusListView'", AutoHeightListView.class);

        startButton = Utils.findRequiredView(view, R.id.startBtn, "method 'onClick'");
        // DebouncingOnClickListener drops a repeat click that arrives before the first one has
        // been handled.
        startButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        closeButton = Utils.findRequiredView(view, R.id.closeBtn, "method 'onClick'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    public final void unbind() {
        PurchaseStartFrag target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes a second unbind reach the exception above. Clearing the
        // listeners afterwards releases the anonymous classes that hold the fragment.
        this.target = null;

        target.orgTypeText = null;
        target.licenseStatusListView = null;

        startButton.setOnClickListener(null);
        startButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
