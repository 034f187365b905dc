/*
 * Binds six views of CreateOrgErrorDlg from the common layout into its fields. The disable and
 * skip buttons both get debounced listeners that forward the tapped view to onClickBtn, which
 * tells them apart by id. Both button widgets are held in the fields declared at the bottom, so
 * unbind can detach their listeners after nulling the dialog's fields. unbind succeeds once; a
 * later call throws.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class CreateOrgErrorDlg_ViewBinding implements Unbinder {
  public CreateOrgErrorDlg target;

  public CreateOrgErrorDlg_ViewBinding(CreateOrgErrorDlg dlg) {
    // Searches the window's decor view, so the dialog's content must be set before binding.
    this(dlg, dlg.getWindow().getDecorView());
  }

  public CreateOrgErrorDlg_ViewBinding(CreateOrgErrorDlg dialog, View view) {
    this.target = dialog;

    View view2 = (View) Utils.findRequiredView(view, R.id.titleText, "field 'titleText'");
    dialog.titleText = (TextView) Utils.castView(view2, R.id.titleText, "field 'titleText'", TextView.class);

    View view3 = (View) Utils.findRequiredView(view, R.id.content, "field 'contentText'");
    dialog.contentText = (TextView) Utils.castView(view3, R.id.content, "field 'contentText'", TextView.class);

    // The image carries no listener, so no local reference is kept for unbind.
    dialog.image = (ImageView) Utils.castView((View) Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);

    // Throws if the id is missing or the view is not a TextView.
    View view5 = (View) Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    dialog.disableBtn = (TextView) Utils.castView(view5, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    this.disableBtnWidget = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view3) {
        dialog.onClickBtn(view3);
      }
    });

    // Wired to the same onClickBtn as the disable button; that method reacts only to the disable
    // button's id.
    View view4 = (View) Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    dialog.skipBtn = (TextView) Utils.castView(view4, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    this.skipBtnWidget = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view3) {
        dialog.onClickBtn(view3);
      }
    });

    View view6 = (View) Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    dialog.divider = (TextView) Utils.castView(view6, R.id.divider, "field 'divider'", TextView.class);
  }

  @Override
  public final void unbind() {
    CreateOrgErrorDlg dialog = this.target;
    // target null means the bindings are already cleared, so a repeated call throws.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      dialog.titleText = null;
      dialog.contentText = null;
      dialog.image = null;
      dialog.disableBtn = null;
      dialog.skipBtn = null;
      dialog.divider = null;

      // The held widgets are used because the dialog's button fields were nulled above.
      this.disableBtnWidget.setOnClickListener(null);
      this.disableBtnWidget = null;

      this.skipBtnWidget.setOnClickListener(null);
      this.skipBtnWidget = null;

    }
  }

  /**
   * Set in the two-argument constructor and cleared in unbind, together with skipBtnWidget.
   */
  public View disableBtnWidget;

  public View skipBtnWidget;
}
