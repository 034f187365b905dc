/*
 * Binds the five views the schedule dialog uses and attaches debouncing click listeners to the
 * disable and skip buttons, both calling onClickBtn with the tapped view. The button views are
 * kept in fields so unbind can remove their listeners after clearing the dialog's references.
 * Every lookup is required, so a layout missing any of these ids, the divider included, fails
 * while binding.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class ScheduleChangeDlg_ViewBinding implements Unbinder {
  public ScheduleChangeDlg target;

  /**
   * Same view as target.disableBtn, held here because unbind clears the dialog's field before
   * detaching the listener.
   */
  public View disableBtnView;

  public View skipBtnView;

  public ScheduleChangeDlg_ViewBinding(ScheduleChangeDlg dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ScheduleChangeDlg_ViewBinding(final ScheduleChangeDlg target, View source) {
    this.target = target;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    View view;
    // One lookup feeds both the field and the listener, so the id the dialog checks in onClickBtn
    // belongs to this same view.
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBtn(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBtn(view);
      }
    });
    // The divider is only looked up, so a missing view still fails the binding
    Utils.castView(Utils.findRequiredView(source, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleChangeDlg target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first turns a second unbind into an IllegalStateException rather than a
    // repeated clear.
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
