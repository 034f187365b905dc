/*
 * Routes clicks on the free-trial dialog's skip and activate buttons to its onClickBtn, holding
 * the two views so unbind can detach the listeners; the dialog has no bound fields to clear.
 */
package com.telvetor.nebula.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class FreeTrialDlg_ViewBinding implements Unbinder {
  public FreeTrialDlg target;

  public View skipBtn;

  public View activeBtn;

  public FreeTrialDlg_ViewBinding(final FreeTrialDlg target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the quoted text only names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.skipBtn, "method 'onClickBtn'");
    skipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activeBtn, "method 'onClickBtn'");
    activeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a repeat unbind throws above.
    target = null;

    skipBtn.setOnClickListener(null);
    skipBtn = null;
    activeBtn.setOnClickListener(null);
    activeBtn = null;
  }
}
