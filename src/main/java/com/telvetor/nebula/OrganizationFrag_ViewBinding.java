/*
 * Binds an OrganizationFrag to its layout. It fills the name, type and edit-button fields, sends
 * edit clicks to onClickEdit through a debouncing listener, and also requires a trial description
 * view to exist. unbind clears the three fields and the edit listener, and it throws if called
 * twice.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OrganizationFrag_ViewBinding implements Unbinder {
  public OrganizationFrag target;

  /**
   * This keeps its own reference to the edit button so that its listener can be removed after the
   * fragment's field is nulled.
   */
  public View editBtnView;

  public OrganizationFrag_ViewBinding(final OrganizationFrag target, View view) {
    this.target = target;

    target.orgNameText = Utils.castView(Utils.findRequiredView(view,
        R.id.orgNameText, "field 'orgNameText'"), R.id.orgNameText, "field 'orgNameText'", TextView.class);
    target.orgTypeText = Utils.castView(Utils.findRequiredView(view,
        R.id.orgTypeText, "field 'orgTypeText'"), R.id.orgTypeText, "field 'orgTypeText'", TextView.class);
    // Looked up once and used both for the editBtn field and for the click listener.
    View view1 = Utils.findRequiredView(view, R.id.editBtn, "field 'editBtn' and method 'onClickEdit'");
    target.editBtn = Utils.castView(
        view1, R.id.editBtn, "field 'editBtn'", TextView.class);
    this.editBtnView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });

    // The view is still required to exist, but the fragment keeps no field for it
    TextView trialOrgDescription = Utils.castView(Utils.findRequiredView(view,
        R.id.trialOrgDescription, "field 'trialOrgDescription'"), R.id.trialOrgDescription,
        "field 'trialOrgDescription'", TextView.class);
  }

  @Override public final void unbind() {
    OrganizationFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgNameText = null;
    target.orgTypeText = null;
    target.editBtn = null;

    // Removes the listener so that the view no longer holds the anonymous class, which captures
    // the fragment.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
  }
}
