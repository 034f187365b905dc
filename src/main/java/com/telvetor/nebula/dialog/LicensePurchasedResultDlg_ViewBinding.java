package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;
import com.telvetor.nebula.R;

import o2.a_2;
import o2.c_2;

public class LicensePurchasedResultDlg_ViewBinding implements Unbinder {
  public LicensePurchasedResultDlg target;

  public View contentView;

  public View doneBtnView;

  public LicensePurchasedResultDlg_ViewBinding(LicensePurchasedResultDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every bound view must exist in the layout; missing ids fail here rather than later in show().
   */
  public LicensePurchasedResultDlg_ViewBinding(final LicensePurchasedResultDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = c_2.a(c_2.b(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    // The content text doubles as the tap target that opens order history.
    view = c_2.b(source, R.id.content, "field 'contentText' and method 'goToOrderHistory'");
    target.contentText = c_2.a(view, R.id.content, "field 'contentText'", TextView.class);
    contentView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public final void a(View clicked) {
        target.goToOrderHistory();
      }
    });
    target.image = c_2.a(c_2.b(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.avi = c_2.a(c_2.b(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    view = c_2.b(source, R.id.doneBtn, "field 'doneBtn' and method 'onClickBtn'");
    target.doneBtn = c_2.a(view, R.id.doneBtn, "field 'doneBtn'", TextView.class);
    doneBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public final void a(View clicked) {
        target.onClickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    LicensePurchasedResultDlg target = this.target;
    // A second unbind throws, so the dialog must not be dismissed twice after one show().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.avi = null;
    target.doneBtn = null;

    // Removing listeners drops the anonymous classes that capture the dialog.
    contentView.setOnClickListener(null);
    contentView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
