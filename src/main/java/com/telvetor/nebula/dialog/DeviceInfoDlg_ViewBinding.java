/*
 * Fills DeviceInfoDlg's four text view fields from the dialog's decor view; Utils throws with the
 * quoted field name if a view is missing or is not a TextView. Nothing here is clickable, so
 * unbind() only clears the fields, and it can run once before the null target makes it throw
 * IllegalStateException.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class DeviceInfoDlg_ViewBinding implements Unbinder {
  public DeviceInfoDlg target;

  public DeviceInfoDlg_ViewBinding(final DeviceInfoDlg target) {
    // Searching the decor view only finds these ids after the content view is set, as show()
    // ensures.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoDlg_ViewBinding(final DeviceInfoDlg target, View source) {
    this.target = target;

    target.deviceNameText = Utils.castView(Utils.findRequiredView(source, R.id.deviceNameText, "field 'deviceNameText'"), R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
    target.modelNameText = Utils.castView(Utils.findRequiredView(source, R.id.modelNameText, "field 'modelNameText'"), R.id.modelNameText, "field 'modelNameText'", TextView.class);
    target.serialNumText = Utils.castView(Utils.findRequiredView(source, R.id.serialNumText, "field 'serialNumText'"), R.id.serialNumText, "field 'serialNumText'", TextView.class);
    target.macAddressText = Utils.castView(Utils.findRequiredView(source, R.id.macAddressText, "field 'macAddressText'"), R.id.macAddressText, "field 'macAddressText'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceInfoDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceNameText = null;
    target.modelNameText = null;
    target.serialNumText = null;
    target.macAddressText = null;
  }
}
