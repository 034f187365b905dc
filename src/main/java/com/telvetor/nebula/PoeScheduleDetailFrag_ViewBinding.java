/*
 * Binds a PoeScheduleDetailFrag to its layout. It finds the edit button, two text views and the
 * remove button, stores them in the fragment's fields, and sends clicks on both buttons to the
 * fragment's single onClick method through debouncing listeners. unbind clears the four fields and
 * both listeners, and it may run only once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PoeScheduleDetailFrag_ViewBinding implements Unbinder {
  public PoeScheduleDetailFrag target;

  /**
   * These views are kept apart from the fragment's fields so that unbind can still detach their
   * listeners after those fields are nulled.
   */
  public View editBtnView;
  public View removeBtnView;

  public PoeScheduleDetailFrag_ViewBinding(final PoeScheduleDetailFrag target, View source) {
    this.target = target;

    View view;
    // The same local is reused for both buttons. Each button's reference is copied into its own
    // field before the local is reassigned.
    view = Utils.findRequiredView(source, R.id.editBtn, "field 'editBtn' and method 'onClick'");
    target.editBtn = Utils.castView(view, R.id.editBtn, "field 'editBtn'", TextView.class);
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick has to tell the edit button and the remove
        // button apart by that view.
        target.onClick(p0);
      }
    });
    target.poeScheduleNameText = Utils.castView(Utils.findRequiredView(source, R.id.poeScheduleNameText, "field 'poeScheduleNameText'"), R.id.poeScheduleNameText, "field 'poeScheduleNameText'", TextView.class);
    target.portSelectionText = Utils.castView(Utils.findRequiredView(source, R.id.portSelectionText, "field 'portSelectionText'"), R.id.portSelectionText, "field 'portSelectionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.removeScheduleBtn, "field 'removeScheduleBtn' and method 'onClick'");
    target.removeScheduleBtn = Utils.castView(view, R.id.removeScheduleBtn, "field 'removeScheduleBtn'", TextView.class);
    removeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    PoeScheduleDetailFrag target = this.target;
    // target is cleared before the fields, so a repeated call throws here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBtn = null;
    target.poeScheduleNameText = null;
    target.portSelectionText = null;
    target.removeScheduleBtn = null;

    // Both listeners are removed so that neither view keeps a reference to the fragment through
    // its anonymous listener.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    removeBtnView.setOnClickListener(null);
    removeBtnView = null;
  }
}
