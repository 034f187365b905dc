/*
 * Connects a LedStatusFrag to the views of an inflated layout. The constructor looks up each of
 * twelve ids in the source view and assigns the matching field, and unbind later nulls those same
 * twelve fields. The instance keeps its target until the first unbind, so it can be unbound only
 * once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
public final class LedStatusFrag_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses its null value to detect a
     * repeated call.
     */
    public LedStatusFrag target;

    /**
     * Each lookup uses findRequiredView, which fails with an exception mentioning the quoted field
     * description when the id is absent from source. It then uses castView, which fails the same
     * way when the view is not of the requested class. Assignments run in order, so a failure
     * leaves earlier fields set and later ones untouched.
     */
    public LedStatusFrag_ViewBinding(LedStatusFrag target, View source) {
        this.target = target;
        target.ledDlgTitle = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitle, "field 'ledDlgTitle'"),
                R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
        target.ledDlgTitleInFrag = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'"),
                R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'", TextView.class);
        target.ledDlgMsg = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgMsg, "field 'ledDlgMsg'"),
                R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
        target.dropdownIcon = Utils.castView(Utils.findRequiredView(source, R.id.dropdownIcon, "field 'dropdownIcon'"),
                R.id.dropdownIcon, "field 'dropdownIcon'", ImageView.class);
        target.gwText = Utils.castView(Utils.findRequiredView(source, R.id.gwText, "field 'gwText'"),
                R.id.gwText, "field 'gwText'", TextView.class);
        target.scr60Text = Utils.castView(Utils.findRequiredView(source, R.id.scr60Text, "field 'scr60Text'"),
                R.id.scr60Text, "field 'scr60Text'", TextView.class);
        target.scr50Text = Utils.castView(Utils.findRequiredView(source, R.id.scr50Text, "field 'scr50Text'"),
                R.id.scr50Text, "field 'scr50Text'", TextView.class);
        target.gwLayout = Utils.castView(Utils.findRequiredView(source, R.id.gwLayout, "field 'gwLayout'"),
                R.id.gwLayout, "field 'gwLayout'", LinearLayout.class);
        target.scr50Layout = Utils.castView(Utils.findRequiredView(source, R.id.scr50Layout, "field 'scr50Layout'"),
                R.id.scr50Layout, "field 'scr50Layout'", LinearLayout.class);
        target.scr60Layout = Utils.castView(Utils.findRequiredView(source, R.id.scr60Layout, "field 'scr60Layout'"),
                R.id.scr60Layout, "field 'scr60Layout'", LinearLayout.class);
        target.ztpLayout = Utils.castView(Utils.findRequiredView(source, R.id.ztpLayout, "field 'ztpLayout'"),
                R.id.ztpLayout, "field 'ztpLayout'", LinearLayout.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"),
                R.id.tabLayout, "field 'tabLayout'", HorizontalScrollView.class);
    }

    @Override
    public final void unbind() {
        LedStatusFrag target = this.target;
        if (target == null) {
            // A second unbind ends up here, because the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so the guard above trips on any later call. The
            // fragment's view fields are then nulled so it no longer holds the destroyed views.
            this.target = null;
            target.ledDlgTitle = null;
            target.ledDlgTitleInFrag = null;
            target.ledDlgMsg = null;
            target.dropdownIcon = null;
            target.gwText = null;
            target.scr60Text = null;
            target.scr50Text = null;
            target.gwLayout = null;
            target.scr50Layout = null;
            target.scr60Layout = null;
            target.ztpLayout = null;
            target.tabLayout = null;
        }
    }
}
