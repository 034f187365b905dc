/*
 * Fills the six view fields of a BandFlexHelpDlg from its layout. Clicks on both disableBtn and
 * skipBtn go to the dialog's onClickBtn, which tells them apart by view id. The dialog builds this
 * binding in show and calls unbind from dismiss, which nulls every field and detaches both
 * listeners.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class BandFlexHelpDlg_ViewBinding implements Unbinder {
  public BandFlexHelpDlg target;

  /**
   * Both clickable views are held only so unbind can remove their listeners.
   */
  public View disableBtnView;

  public View skipBtnView;

  public BandFlexHelpDlg_ViewBinding(BandFlexHelpDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public BandFlexHelpDlg_ViewBinding(final BandFlexHelpDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    // The contentText field maps to the view whose id is content.
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableBtnView = view;
    // Debouncing ignores a tap that arrives while the previous one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    // The divider gets no listener, and the dialog only changes its visibility.
    target.divider = Utils.castView(Utils.findRequiredView(source, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
  }

  @Override
  public void unbind() {
    BandFlexHelpDlg target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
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
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
