/*
 * Connects an ActivateDlg to the views in its layout. It looks up five required views by id,
 * stores them in the dialog's fields, and sends clicks on the first two menu entries to the
 * dialog's onClick. The constructor does all of the binding at once. unbind undoes it by clearing
 * the dialog's fields and both click listeners, so the views no longer call back into the dialog.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class ActivateDlg_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  public ActivateDlg target;

  /**
   * Kept only so unbind can detach the click listener from this view; menu2View below serves the
   * same purpose.
   */
  public View menu1View;

  public View menu2View;

  public ActivateDlg_ViewBinding(ActivateDlg target) {
    // Binds against the window's decor view, which holds the dialog's content view, so the lookups
    // below fail if the layout has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  public ActivateDlg_ViewBinding(final ActivateDlg target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source tree; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.menu1TextView, "field 'menu1TextView' and method 'onClick'");
    target.menu1TextView = Utils.castView(view, R.id.menu1TextView, "field 'menu1TextView'", TextView.class);
    menu1View = view;
    // The debouncing listener ignores a tap that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2TextView, "field 'menu2TextView' and method 'onClick'");
    target.menu2TextView = Utils.castView(view, R.id.menu2TextView, "field 'menu2TextView'", TextView.class);
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three views are stored in the dialog but get no listener.
    target.menu3TextView = Utils.castView(Utils.findRequiredView(source, R.id.menu3TextView, "field 'menu3TextView'"), R.id.menu3TextView, "field 'menu3TextView'", TextView.class);
    target.line = Utils.castView(Utils.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'", TextView.class);
    target.titleName = Utils.castView(Utils.findRequiredView(source, R.id.titleName, "field 'titleName'"), R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivateDlg target = this.target;
    // A second unbind finds target null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu1TextView = null;
    target.menu2TextView = null;
    target.menu3TextView = null;
    target.line = null;
    target.titleName = null;

    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
  }
}
