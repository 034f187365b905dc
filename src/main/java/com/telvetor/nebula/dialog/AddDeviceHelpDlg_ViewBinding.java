/*
 * Fills the six view fields of an AddDeviceHelpDlg from its layout and routes clicks on disableBtn
 * to the dialog's onClickBtn. The dialog runs this binding from its show method. It calls unbind
 * from dismiss, which nulls the fields and detaches the listener so a later click cannot reach the
 * dismissed dialog.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class AddDeviceHelpDlg_ViewBinding implements Unbinder {
  public AddDeviceHelpDlg target;

  /**
   * Held so unbind can remove the listener, since it is the only view given a click handler.
   */
  public View disableBtnView;

  public AddDeviceHelpDlg_ViewBinding(AddDeviceHelpDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceHelpDlg_ViewBinding(final AddDeviceHelpDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    // The contentText field is bound to the view whose id is content.
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    // skipBtn is bound without a listener, and the dialog hides it in show.
    target.skipBtn = Utils.castView(Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn'"), R.id.skipBtn, "field 'skipBtn'", TextView.class);
    target.divider = Utils.castView(Utils.findRequiredView(source, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDeviceHelpDlg target = this.target;
    // Target is null only after an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.disableBtn = null;
    target.skipBtn = null;
    target.divider = null;

    disableBtnView.setOnClickListener(null);
    disableBtnView = null;
  }
}
