/*
 * Binds LicenseActionsMenuDlg to its layout. The constructor finds four action views by id, stores
 * each in its dialog field and gives each a debouncing listener that passes the clicked view to
 * onClick. It then binds the three divider lines and the title without listeners. unbind nulls all
 * eight dialog fields, detaches the four listeners and succeeds only once. Every lookup is
 * required, so a missing id or a view of another type throws during construction.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class LicenseActionsMenuDlg_ViewBinding implements Unbinder {
  public LicenseActionsMenuDlg target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners.
   */
  public View upgradeProView;

  public View upgradePlusView;

  public View downgradeBaseView;

  public View checkDevicesView;

  public LicenseActionsMenuDlg_ViewBinding(LicenseActionsMenuDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public LicenseActionsMenuDlg_ViewBinding(LicenseActionsMenuDlg target, View source) {
    this.target = target;

    View view;
    // lowTextView becomes upgradePro, and the same view is both the stored field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.lowTextView, "field 'upgradePro' and method 'onClick'");
    target.upgradePro = Utils.castView(view, R.id.lowTextView, "field 'upgradePro'", TextView.class);
    upgradeProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        // Passing the clicked view lets onClick pick the event from its id, so all four listeners
        // share one handler.
        target.onClick(clickedView);
      }
    });
    // mediumTextView becomes upgradePlus.
    view = Utils.findRequiredView(source, R.id.mediumTextView, "field 'upgradePlus' and method 'onClick'");
    target.upgradePlus = Utils.castView(view, R.id.mediumTextView, "field 'upgradePlus'", TextView.class);
    upgradePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // highTextView becomes downgradeBase.
    view = Utils.findRequiredView(source, R.id.highTextView, "field 'downgradeBase' and method 'onClick'");
    target.downgradeBase = Utils.castView(view, R.id.highTextView, "field 'downgradeBase'", TextView.class);
    downgradeBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // criTextView becomes checkDevices.
    view = Utils.findRequiredView(source, R.id.criTextView, "field 'checkDevices' and method 'onClick'");
    target.checkDevices = Utils.castView(view, R.id.criTextView, "field 'checkDevices'", TextView.class);
    checkDevicesView = view;
    // ButterKnife's DebouncingOnClickListener keeps one enabled flag for all instances, so quick
    // taps on two different buttons fire only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These four are bound only as fields: the dialog changes their text or visibility but takes
    // no clicks from them.
    target.line1 = Utils.castView(Utils.findRequiredView(source, R.id.line1, "field 'line1'"), R.id.line1, "field 'line1'", TextView.class);
    target.line2 = Utils.castView(Utils.findRequiredView(source, R.id.line2, "field 'line2'"), R.id.line2, "field 'line2'", TextView.class);
    target.line3 = Utils.castView(Utils.findRequiredView(source, R.id.line3, "field 'line3'"), R.id.line3, "field 'line3'", TextView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    LicenseActionsMenuDlg target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upgradePro = null;
    target.upgradePlus = null;
    target.downgradeBase = null;
    target.checkDevices = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.title = null;

    // Removing each listener drops its captured reference to the dialog.
    upgradeProView.setOnClickListener(null);
    upgradeProView = null;
    upgradePlusView.setOnClickListener(null);
    upgradePlusView = null;
    downgradeBaseView.setOnClickListener(null);
    downgradeBaseView = null;
    checkDevicesView.setOnClickListener(null);
    checkDevicesView = null;
  }
}
