/*
 * Binds a CableDiagnosticDlg to its layout: the constructor finds the title, content, image and
 * both button views by id, stores them in the dialog's fields and sends clicks on either button to
 * onClickBtn; unbind clears those fields and listeners. It is created when the dialog's show calls
 * ButterKnife.bind and released by the dialog's dismiss.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class CableDiagnosticDlg_ViewBinding implements Unbinder {
  public CableDiagnosticDlg target;

  public View disableView;

  public View skipView;

  public CableDiagnosticDlg_ViewBinding(CableDiagnosticDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public CableDiagnosticDlg_ViewBinding(final CableDiagnosticDlg target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout lacks the id, so dialog_common must
    // provide all five views.
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableView = view;
    // Both listeners call the same onClickBtn, which tells the buttons apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    CableDiagnosticDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.disableBtn = null;
    target.skipBtn = null;

    // The listeners reference the dialog, so removing them keeps the views from holding it after
    // it is gone.
    disableView.setOnClickListener(null);
    disableView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
