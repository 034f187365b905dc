/*
 * Connects DeviceRebootDlg's public view fields to its window's views and sends clicks on the
 * reboot and cancel buttons to onClickBtn. Every lookup goes through Utils, which throws with the
 * quoted field name when an id is absent or the view has another class. unbind() reverses the work
 * once: it clears the fields and the listeners, and a repeat call finds target null and throws
 * IllegalStateException.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class DeviceRebootDlg_ViewBinding implements Unbinder {
  public DeviceRebootDlg target;

  public View disableBtnView;

  public View skipBtnView;

  public DeviceRebootDlg_ViewBinding(final DeviceRebootDlg target) {
    // Looks under the decor view, so the dialog's layout must be set first, which show() does.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRebootDlg_ViewBinding(final DeviceRebootDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableBtnView = view;
    // The debouncing listener ignores repeat clicks that come in before it re-enables itself, then
    // forwards to onClickBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRebootDlg target = this.target;
    // The local copy lets the field be nulled first; null there means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.disableBtn = null;
    target.skipBtn = null;

    disableBtnView.setOnClickListener(null);
    disableBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
