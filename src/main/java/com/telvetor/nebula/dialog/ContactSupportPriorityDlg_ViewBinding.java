/*
 * Binds the four priority rows of ContactSupportPriorityDlg. Each row is looked up, cast to
 * TextView and stored in the dialog's field. Each row also gets a debounced click listener that
 * calls the dialog's single onClick, which tells the rows apart by view id. The widgets are also
 * held here because unbind nulls the dialog's fields before it detaches the listeners. After the
 * first unbind, a second call throws.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class ContactSupportPriorityDlg_ViewBinding implements Unbinder {
  public ContactSupportPriorityDlg target;

  public View lowTextViewWidget;

  public View mediumTextViewWidget;

  public View highTextViewWidget;

  public View criTextViewWidget;

  public ContactSupportPriorityDlg_ViewBinding(ContactSupportPriorityDlg dlg) {
    // Binds against the window's decor view, so the dialog's layout must already be set.
    this(dlg, dlg.getWindow().getDecorView());
  }

  public ContactSupportPriorityDlg_ViewBinding(ContactSupportPriorityDlg dialog, View view) {
    this.target = dialog;

    // Throws if the id is missing; castView then throws if the view is not a TextView.
    View view2 = (View) Utils.findRequiredView(view, R.id.lowTextView, "field 'lowTextView' and method 'onClick'");
    dialog.lowTextView = (TextView) Utils.castView(view2, R.id.lowTextView, "field 'lowTextView'", TextView.class);
    this.lowTextViewWidget = view2;
    // Repeat clicks arriving before the previous one is handled are ignored.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view2) {
        // Passing the clicked view lets onClick pick the priority from its id.
        dialog.onClick(view2);
      }
    });

    View view3 = (View) Utils.findRequiredView(view, R.id.mediumTextView, "field 'mediumTextView' and method 'onClick'");
    dialog.mediumTextView = (TextView) Utils.castView(view3, R.id.mediumTextView, "field 'mediumTextView'", TextView.class);
    this.mediumTextViewWidget = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view5) {
        dialog.onClick(view5);
      }
    });

    View view4 = (View) Utils.findRequiredView(view, R.id.highTextView, "field 'highTextView' and method 'onClick'");
    dialog.highTextView = (TextView) Utils.castView(view4, R.id.highTextView, "field 'highTextView'", TextView.class);
    this.highTextViewWidget = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view5) {
        dialog.onClick(view5);
      }
    });

    View view5 = (View) Utils.findRequiredView(view, R.id.criTextView, "field 'criTextView' and method 'onClick'");
    dialog.criTextView = (TextView) Utils.castView(view5, R.id.criTextView, "field 'criTextView'", TextView.class);
    this.criTextViewWidget = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view5) {
        dialog.onClick(view5);
      }
    });
  }

  @Override
  public final void unbind() {
    ContactSupportPriorityDlg dialog = this.target;
    // target doubles as the bound flag, so a repeated unbind throws instead of running twice.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      dialog.lowTextView = null;
      dialog.mediumTextView = null;
      dialog.highTextView = null;
      dialog.criTextView = null;

      // The held widget references are used here because the dialog's matching fields were already
      // nulled above.
      this.lowTextViewWidget.setOnClickListener(null);
      this.lowTextViewWidget = null;

      this.mediumTextViewWidget.setOnClickListener(null);
      this.mediumTextViewWidget = null;

      this.highTextViewWidget.setOnClickListener(null);
      this.highTextViewWidget = null;

      this.criTextViewWidget.setOnClickListener(null);
      this.criTextViewWidget = null;

    }
  }
}
