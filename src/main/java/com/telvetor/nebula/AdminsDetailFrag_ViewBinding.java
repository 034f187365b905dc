/*
 * Attaches the detail screen's views to an AdminsDetailFrag and routes its two button clicks to
 * the fragment. The constructor finds each required view in the given root, checks its type and
 * stores it in the fragment's field, and hooks debounced click listeners on the edit and delete
 * views. unbind may run once per binding: it drops the fragment's view references and detaches
 * both listeners, and a second call fails because target is already null.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class AdminsDetailFrag_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the binding as spent.
     */
    public AdminsDetailFrag target;
    /**
     * Kept so unbind can remove the click listener even after it has cleared the fragment's own
     * editBtn field.
     */
    public View viewEditBtn;
    public View viewDelAdminTextView;

    public AdminsDetailFrag_ViewBinding(final AdminsDetailFrag target, View source) {
        this.target = target;
        // findRequiredView and castView throw when the layout lacks the id or holds another widget
        // type, so a layout mismatch fails here rather than later as a null field.
        target.userNameText = Utils.castView(Utils.findRequiredView(source, R.id.userNameText, "field 'userNameText'"), R.id.userNameText, "field 'userNameText'", TextView.class);
        target.statusText = Utils.castView(Utils.findRequiredView(source, R.id.statusText, "field 'statusText'"), R.id.statusText, "field 'statusText'", TextView.class);
        target.emailText = Utils.castView(Utils.findRequiredView(source, R.id.emailText, "field 'emailText'"), R.id.emailText, "field 'emailText'", TextView.class);
        target.accessPermissionLayout = Utils.castView(Utils.findRequiredView(source, R.id.accessPermissionLayout, "field 'accessPermissionLayout'"), R.id.accessPermissionLayout, "field 'accessPermissionLayout'", LinearLayout.class);
        // One lookup serves both the field and the click handler, so the error description names
        // both.
        View view = Utils.findRequiredView(source, R.id.editBtn, "field 'editBtn' and method 'showEditPage'");
        target.editBtn = Utils.castView(view, R.id.editBtn, "field 'editBtn'", TextView.class);
        this.viewEditBtn = view;
        // ButterKnife's debouncing listener suppresses rapid repeat taps, so a double tap does not
        // run showEditPage twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.showEditPage();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.delAdminTextView, "field 'delAdminTextView' and method 'onDelete'");
        target.delAdminTextView = Utils.castView(view2, R.id.delAdminTextView, "field 'delAdminTextView'", TextView.class);
        this.viewDelAdminTextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onDelete();
            }
        });
        target.orgAccessText = Utils.castView(Utils.findRequiredView(source, R.id.orgAccessText, "field 'orgAccessText'"), R.id.orgAccessText, "field 'orgAccessText'", TextView.class);
        target.orgByMspAccessText = Utils.castView(Utils.findRequiredView(source, R.id.orgByMspAccessText, "field 'orgByMspAccessText'"), R.id.orgByMspAccessText, "field 'orgByMspAccessText'", TextView.class);
        target.orgByGroupAccessText = Utils.castView(Utils.findRequiredView(source, R.id.orgByGroupAccessText, "field 'orgByGroupAccessText'"), R.id.orgByGroupAccessText, "field 'orgByGroupAccessText'", TextView.class);
        target.descriptionText = Utils.castView(Utils.findRequiredView(source, R.id.descriptionText, "field 'descriptionText'"), R.id.descriptionText, "field 'descriptionText'", TextView.class);
        target.expirationDateText = Utils.castView(Utils.findRequiredView(source, R.id.expirationDateText, "field 'expirationDateText'"), R.id.expirationDateText, "field 'expirationDateText'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Copying target to a local and then clearing the field makes any later unbind call hit
        // the check below.
        AdminsDetailFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.userNameText = null;
        target.statusText = null;
        target.emailText = null;
        target.accessPermissionLayout = null;
        target.editBtn = null;
        target.delAdminTextView = null;
        target.orgAccessText = null;
        target.orgByMspAccessText = null;
        target.orgByGroupAccessText = null;
        target.descriptionText = null;
        target.expirationDateText = null;
        // Listeners are detached only after the fragment's fields are cleared, which works because
        // the views were stored in this binding.
        this.viewEditBtn.setOnClickListener(null);
        this.viewEditBtn = null;
        this.viewDelAdminTextView.setOnClickListener(null);
        this.viewDelAdminTextView = null;
    }
}
