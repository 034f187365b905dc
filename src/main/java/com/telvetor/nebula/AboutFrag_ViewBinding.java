/*
 * Connects AboutFrag to its inflated layout in the ButterKnife pattern. The constructor stores the
 * version label into the fragment and routes clicks on the service and policy texts to
 * AboutFrag.onClick, and unbind undoes all of it. The two clickable views are kept in fields so
 * that unbind can remove their listeners.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class AboutFrag_ViewBinding implements Unbinder {
    public AboutFrag target;
    public View policyTextView;
    public View serviceTextView;

    public AboutFrag_ViewBinding(AboutFrag aboutFrag, View view) {
        this.target = aboutFrag;
        aboutFrag.versionText = Utils.castView(Utils.findRequiredView(view, R.id.versionText, "field \'versionText\'"),
                R.id.versionText,
                "field \'versionText\'",
            TextView.class);
        // findRequiredView throws when the layout lacks the id, so a missing view fails at bind
        // time rather than on first use. DebouncingOnClickListener drops a click that follows
        // another too quickly.
        View clickable = Utils.findRequiredView(view, R.id.serviceText, "method \'onClick\'");
        this.serviceTextView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View clicked) {
                aboutFrag.onClick(clicked);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.policyText, "method \'onClick\'");
        this.policyTextView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View clicked) {
                aboutFrag.onClick(clicked);
            }
        });
    }

    /**
     * Clears the fragment field and both listeners so no view keeps a reference to the fragment. A
     * second call finds target null and throws IllegalStateException.
     */
    @Override
    public final void unbind() {
        AboutFrag aboutFrag = this.target;
        if (aboutFrag != null) {
            aboutFrag.versionText = null;
            this.serviceTextView.setOnClickListener(null);
            this.serviceTextView = null;
            this.policyTextView.setOnClickListener(null);
            this.policyTextView = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
