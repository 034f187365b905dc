/*
 * Links DelAccountDlg's public view fields to the views of its window and routes both button
 * clicks to onClickBtn. The constructors look up each id under the given root; Utils fails there
 * if a view is missing or not the expected type, using the quoted names in its message. unbind()
 * nulls the dialog's fields and detaches the two listeners, and it works once: the cleared target
 * makes a second call throw IllegalStateException.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class DelAccountDlg_ViewBinding implements Unbinder {
  public DelAccountDlg target;

  public View disableBtnView;

  public View skipBtnView;

  public DelAccountDlg_ViewBinding(final DelAccountDlg target) {
    // Searches the decor view, so the dialog's content must already be set, as it is after show().
    this(target, target.getWindow().getDecorView());
  }

  public DelAccountDlg_ViewBinding(final DelAccountDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    // Kept because unbind() nulls target.disableBtn but still has to remove this listener.
    disableBtnView = view;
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
    // Copied to a local before the field is cleared; a null field means unbind already ran.
    DelAccountDlg target = this.target;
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
