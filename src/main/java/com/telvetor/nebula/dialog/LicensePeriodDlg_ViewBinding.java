/*
 * Connects LicensePeriodDlg's view fields and its click handler to the views in its window. The
 * constructor looks up each view by id, stores it in the dialog and routes clicks on both rows to
 * onClick, and unbind reverses all of this.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public class LicensePeriodDlg_ViewBinding implements Unbinder {
  public LicensePeriodDlg target;

  public View nameTextViewView;

  public View statusTextViewView;

  public LicensePeriodDlg_ViewBinding(LicensePeriodDlg target) {
    // With no source given, views are looked up in the dialog's window decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LicensePeriodDlg_ViewBinding(final LicensePeriodDlg target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent, and
    // castView fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.nameTextView, "field 'nameTextView' and method 'onClick'");
    target.nameTextView = Utils.castView(view, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    nameTextViewView = view;
    // The debounced listener filters out rapid repeated taps, so one quick double tap does not
    // post two selections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.statusTextView, "field 'statusTextView' and method 'onClick'");
    target.statusTextView = Utils.castView(view, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    statusTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LicensePeriodDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.nameTextView = null;
    target.statusTextView = null;
    target.title = null;

    // Removing the listeners drops the views' references back to the dialog.
    nameTextViewView.setOnClickListener(null);
    nameTextViewView = null;
    statusTextViewView.setOnClickListener(null);
    statusTextViewView = null;
  }
}
