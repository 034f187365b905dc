/*
 * Connects a GwThroughputFrag's layout to that fragment. Five views get debounced click listeners
 * that all call goToDevice: the down and up values, their unit labels and the surrounding
 * throughputLayout. Tapping anywhere in that area therefore leads to the same place. Four of the
 * views are also assigned to fragment fields. All five are kept here so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class GwThroughputFrag_ViewBinding implements Unbinder {
    public GwThroughputFrag target;

    public View downTextView;
    public View upTextView;
    public View downUnitTextView;
    public View upUnitTextView;
    public View throughputLayoutView;

    public GwThroughputFrag_ViewBinding(final GwThroughputFrag target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so a missing id is reported
        // against both. goToDevice receives no view, so every tap leads to the same call.
        view = Utils.findRequiredView(source, R.id.downText, "field 'downText' and method 'goToDevice'");
        target.downText = Utils.castView(view, R.id.downText, "field 'downText'", TextView.class);
        downTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToDevice();
            }
        });
        view = Utils.findRequiredView(source, R.id.upText, "field 'upText' and method 'goToDevice'");
        target.upText = Utils.castView(view, R.id.upText, "field 'upText'", TextView.class);
        upTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToDevice();
            }
        });
        view = Utils.findRequiredView(source, R.id.downUnitText, "field 'downUnitText' and method 'goToDevice'");
        target.downUnitText = Utils.castView(view, R.id.downUnitText, "field 'downUnitText'", TextView.class);
        downUnitTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToDevice();
            }
        });
        view = Utils.findRequiredView(source, R.id.upUnitText, "field 'upUnitText' and method 'goToDevice'");
        target.upUnitText = Utils.castView(view, R.id.upUnitText, "field 'upUnitText'", TextView.class);
        upUnitTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToDevice();
            }
        });
        // The layout is bound only for its click, with no fragment field. It keeps taps between
        // the texts from being ignored.
        view = Utils.findRequiredView(source, R.id.throughputLayout, "method 'goToDevice'");
        throughputLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToDevice();
            }
        });
    }

    @Override
    public final void unbind() {
        GwThroughputFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding as used; any later unbind throws at the check above.
        this.target = null;

        // throughputLayout has no fragment field, so only the four texts are cleared here.
        target.downText = null;
        target.upText = null;
        target.downUnitText = null;
        target.upUnitText = null;

        // Each listener captures target. Detaching all five keeps the views from holding the
        // unbound fragment.
        downTextView.setOnClickListener(null);
        downTextView = null;
        upTextView.setOnClickListener(null);
        upTextView = null;
        downUnitTextView.setOnClickListener(null);
        downUnitTextView = null;
        upUnitTextView.setOnClickListener(null);
        upUnitTextView = null;
        throughputLayoutView.setOnClickListener(null);
        throughputLayoutView = null;
    }
}
