/*
 * Connects the contact-support layout to ContactSupportFrag. The constructor looks up each
 * required view by id, stores five of them in the fragment's fields and routes taps on nine of
 * them to the fragment's onClick. Each view that gets a listener is also kept here, so unbind can
 * detach its listener and drop the references on both sides. unbind works once after the
 * constructor and throws if called again.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ContactSupportFrag_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as released.
     */
    public ContactSupportFrag target;
    /**
     * Kept only so that unbind can remove the click listener from this same view.
     */
    public View supportRequestLayoutView;
    public View gwLedLayoutView;
    public View swLedLayoutView;
    public View apLedLayoutView;
    public View supportAccessBtnView;
    public View forumLayoutView;
    public View routerLedLayoutView;
    public View accsLedLayoutView;
    public View delAccountLayoutView;

    public ContactSupportFrag_ViewBinding(ContactSupportFrag target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.supportRequestLayout, "field " +
                "'supportRequestLayout' and method 'onClick'");
        target.supportRequestLayout = Utils.castView(view, R.id.supportRequestLayout, "field " +
                "'supportRequestLayout'", ConstraintLayout.class);
        supportRequestLayoutView = view;
        // The debounced listener passes each tap to the fragment's single onClick, which switches
        // on the view id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.gwLedLayout, "field 'gwLedLayout' and method " +
                "'onClick'");
        // The cast result is dropped and only checks that the view is a LinearLayout, because the
        // fragment has no field for this view.
        Utils.castView(view, R.id.gwLedLayout, "field 'gwLedLayout'", LinearLayout.class);
        gwLedLayoutView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.swLedLayout, "field 'swLedLayout' and method " +
                "'onClick'");
        Utils.castView(view, R.id.swLedLayout, "field 'swLedLayout'", LinearLayout.class);
        swLedLayoutView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.apLedLayout, "field 'apLedLayout' and method " +
                "'onClick'");
        Utils.castView(view, R.id.apLedLayout, "field 'apLedLayout'", LinearLayout.class);
        apLedLayoutView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
        // These three are bound as fields only, so no listener is attached and no view is saved.
        view = Utils.findRequiredView(source, R.id.supportNote, "field 'supportNote'");
        target.supportNote = Utils.castView(view, R.id.supportNote, "field 'supportNote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mspLayout, "field 'mspLayout'");
        target.mspLayout = Utils.castView(view, R.id.mspLayout, "field 'mspLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mspContent, "field 'mspContent'");
        target.mspContent = Utils.castView(view, R.id.mspContent, "field 'mspContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.supportAccessBtn, "field 'supportAccessBtn' and " +
                "method 'onClick'");
        target.supportAccessBtn = Utils.castView(view, R.id.supportAccessBtn, "field " +
                "'supportAccessBtn'", TextView.class);
        supportAccessBtnView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
        // Bound for the click method only, so no cast is done and only a listener is attached.
        view = Utils.findRequiredView(source, R.id.forumLayout, "method 'onClick'");
        forumLayoutView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.routerLedLayout, "method 'onClick'");
        routerLedLayoutView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.accsLedLayout, "method 'onClick'");
        accsLedLayoutView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.delAccountLayout, "method 'onClick'");
        delAccountLayoutView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View arg0) {
                        target.onClick(arg0);
                    }
                });
    }

    @Override
    public final void unbind() {
        ContactSupportFrag target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the binding counts as released.
        this.target = null;

        // Nulls the fragment's view fields so the fragment holds no views after its view is
        // destroyed.
        target.supportRequestLayout = null;
        target.supportNote = null;
        target.mspLayout = null;
        target.mspContent = null;
        target.supportAccessBtn = null;

        // Each listener refers to the fragment, so it is detached before the view reference is
        // dropped.
        supportRequestLayoutView.setOnClickListener(null);
        supportRequestLayoutView = null;
        gwLedLayoutView.setOnClickListener(null);
        gwLedLayoutView = null;
        swLedLayoutView.setOnClickListener(null);
        swLedLayoutView = null;
        apLedLayoutView.setOnClickListener(null);
        apLedLayoutView = null;
        supportAccessBtnView.setOnClickListener(null);
        supportAccessBtnView = null;
        forumLayoutView.setOnClickListener(null);
        forumLayoutView = null;
        routerLedLayoutView.setOnClickListener(null);
        routerLedLayoutView = null;
        accsLedLayoutView.setOnClickListener(null);
        accsLedLayoutView = null;
        delAccountLayoutView.setOnClickListener(null);
        delAccountLayoutView = null;

    }
}
