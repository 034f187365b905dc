/*
 * Full-screen help dialog that only its close button can dismiss. Tapping the still-not-working
 * row expands or collapses a details layout and swaps the expand icon to match. Views are bound
 * and the bus registered in show, and both are undone in dismiss.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

public final class HowConfigWanDesDlg extends Dialog {
  @BindView(R.id.expandIcon) public ImageView expandIcon;
  @BindView(R.id.stillNotworkDesLayout) public LinearLayout stillNotworkDesLayout;
  public Unbinder unbinder;

  public HowConfigWanDesDlg(Context mCtx) {
    super(mCtx, R.style.fullScreenDialogTheme);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.dialog_scr_how_config_wan);
    // Back press and outside touches are ignored, leaving closeDlg as the only exit.
    this.setCancelable(false);
  }

  @Override
  public final void show() {
    super.show();
    this.unbinder = ButterKnife.bind(this);
    EventBusHolder.bus.register(this);
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    this.unbinder.unbind();
    EventBusHolder.bus.unregister(this);
  }

  @OnClick(R.id.closeBtn)
  public final void closeDlg() {
    this.dismiss();
  }

  @OnClick(R.id.stillNotWorkingLayout)
  public final void clickView() {
    // 0 is View.VISIBLE and 8 is View.GONE: a shown section collapses with the open icon, and
    // anything else, including INVISIBLE, expands with the close icon.
    if (this.stillNotworkDesLayout.getVisibility() == 0) {
      this.expandIcon.setImageResource(R.drawable.open_drawer_icon);
      this.stillNotworkDesLayout.setVisibility(8);
    } else {
      this.expandIcon.setImageResource(R.drawable.close_drawer_icon);
      this.stillNotworkDesLayout.setVisibility(0);
    }
  }
}
