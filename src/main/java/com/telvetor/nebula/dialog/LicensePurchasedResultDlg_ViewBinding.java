/*
 * Connects LicensePurchasedResultDlg's view fields and its two click handlers to the views in its
 * window, and unbind reverses it. The constructor looks up five views by id, assigns them to the
 * dialog, and wires the message text to goToOrderHistory and the done button to onClickBtn. Only
 * those two clickable views are kept here, so their listeners can be removed later.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.wang.avi.AVLoadingIndicatorView;
import com.telvetor.nebula.R;

public class LicensePurchasedResultDlg_ViewBinding implements Unbinder {
  public LicensePurchasedResultDlg target;

  public View contentView;

  public View doneBtnView;

  public LicensePurchasedResultDlg_ViewBinding(LicensePurchasedResultDlg target) {
    // The one-argument form searches the dialog's decor view, so it works only after the content
    // view is set, as happens during the dialog's show.
    this(target, target.getWindow().getDecorView());
  }

  public LicensePurchasedResultDlg_ViewBinding(final LicensePurchasedResultDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    // A missing id throws at bind time, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentText' and method 'goToOrderHistory'");
    target.contentText = Utils.castView(view, R.id.content, "field 'contentText'", TextView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.goToOrderHistory();
      }
    });
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    // The view with this id must be an AVLoadingIndicatorView, or castView throws.
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'onClickBtn'");
    target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", TextView.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    LicensePurchasedResultDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw "Bindings already cleared".
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.avi = null;
    target.doneBtn = null;

    // Removing the listeners drops the views' references back to the dialog.
    contentView.setOnClickListener(null);
    contentView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
