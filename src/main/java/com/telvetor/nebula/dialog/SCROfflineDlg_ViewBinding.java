/*
 * Wires the offline dialog's views to it: the title text is assigned to its field, and both
 * tappable views forward clicks to the dialog's onClickBtn with the view that was tapped. The two
 * view references are kept here so unbind can detach their listeners and clear everything exactly
 * once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class SCROfflineDlg_ViewBinding implements Unbinder {
  public SCROfflineDlg target;

  public View howConfigWanView;

  public View okBtnView;

  public SCROfflineDlg_ViewBinding(SCROfflineDlg dialog) {
    // Binds against the window's decor view, so the dialog's content must already be set when this
    // runs.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public SCROfflineDlg_ViewBinding(final SCROfflineDlg target, View source) {
    this.target = target;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.howConfigWanText, "method 'onClickBtn'");
    howConfigWanView = view;
    // A debouncing listener drops a tap that arrives right after another, so a quick double tap
    // yields one onClickBtn call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBtn(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "method 'onClickBtn'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBtn(view);
      }
    });
  }

  @Override
  public void unbind() {
    SCROfflineDlg target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // already cleared views.
    this.target = null;
    target.titleText = null;
    howConfigWanView.setOnClickListener(null);
    howConfigWanView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
