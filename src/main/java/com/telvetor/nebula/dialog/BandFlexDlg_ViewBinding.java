/*
 * Fills the two band view fields of a BandFlexDlg from its layout and sends a click on either one
 * to the same onClick method, which tells them apart by view id. unbind reverses this by nulling
 * both fields and detaching both listeners.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class BandFlexDlg_ViewBinding implements Unbinder {
  public BandFlexDlg target;

  /**
   * Kept only so unbind can detach the listener; band6View serves the same purpose.
   */
  public View band5View;

  public View band6View;

  public BandFlexDlg_ViewBinding(BandFlexDlg target) {
    // The single-argument form uses the dialog's decor view, so the dialog's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BandFlexDlg_ViewBinding(final BandFlexDlg target, View source) {
    this.target = target;

    View view;
    // Throws if either band view is absent from the layout and names the field in the message.
    view = Utils.findRequiredView(source, R.id.band5TextView, "field 'band5TextView' and method 'onClick'");
    target.band5TextView = Utils.castView(view, R.id.band5TextView, "field 'band5TextView'", TextView.class);
    band5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.band6TextView, "field 'band6TextView' and method 'onClick'");
    target.band6TextView = Utils.castView(view, R.id.band6TextView, "field 'band6TextView'", TextView.class);
    band6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BandFlexDlg target = this.target;
    // Target is set to null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.band5TextView = null;
    target.band6TextView = null;

    band5View.setOnClickListener(null);
    band5View = null;
    band6View.setOnClickListener(null);
    band6View = null;
  }
}
