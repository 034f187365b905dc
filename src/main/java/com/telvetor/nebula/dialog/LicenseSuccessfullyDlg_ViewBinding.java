/*
 * Connects LicenseSuccessfullyDlg's six view fields and its click handler to the views in its
 * window, and unbind reverses it. The disable and skip buttons both route to the same onClickBtn,
 * which tells them apart by view id. Both views are kept here so their listeners can be removed on
 * unbind.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public class LicenseSuccessfullyDlg_ViewBinding implements Unbinder {
  public LicenseSuccessfullyDlg target;

  public View disableBtnView;

  public View skipBtnView;

  public LicenseSuccessfullyDlg_ViewBinding(LicenseSuccessfullyDlg target) {
    // Looks up views in the dialog's decor view, which has children only after the content view is
    // set during show.
    this(target, target.getWindow().getDecorView());
  }

  public LicenseSuccessfullyDlg_ViewBinding(final LicenseSuccessfullyDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableBtnView = view;
    // The debounced listener filters rapid repeated taps, so one quick double tap posts only one
    // event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    // The view with the divider id must be a TextView, or castView throws.
    target.divider = Utils.castView(Utils.findRequiredView(source, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
  }

  @Override
  public void unbind() {
    LicenseSuccessfullyDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws rather than nulling the fields again.
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.disableBtn = null;
    target.skipBtn = null;
    target.divider = null;

    // Removing the listeners drops the views' references back to the dialog.
    disableBtnView.setOnClickListener(null);
    disableBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
