/*
 * Binds the license dialog's message TextView and routes clicks on its marketplace and cancel
 * buttons to onClickBtn; unbind, allowed once, reverses both.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class BuyLicenseDlg_ViewBinding implements Unbinder {
  public BuyLicenseDlg target;

  public View goToMarketplaceBtn;

  public View cancelBtn;

  public BuyLicenseDlg_ViewBinding(final BuyLicenseDlg target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source, so the dialog layout must hold all
    // three ids.
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goToMarketplaceBtn, "method 'onClickBtn'");
    goToMarketplaceBtn = view;
    // Both buttons share onClickBtn, which switches on v's id; debouncing drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClickBtn'");
    cancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyLicenseDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw above.
    this.target = null;

    target.content1 = null;

    // Detaching the listeners releases the dialog held by the anonymous classes.
    goToMarketplaceBtn.setOnClickListener(null);
    goToMarketplaceBtn = null;
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
  }
}
