/*
 * Connects a BlockClientDlg to the views of its layout: the constructor looks up each required
 * view by id, stores it in the dialog's field and routes clicks on both buttons to onClickBtn,
 * while unbind reverses all of this. The dialog creates it through ButterKnife.bind in show and
 * calls unbind from dismiss, so binding and clearing must alternate.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class BlockClientDlg_ViewBinding implements Unbinder {
  public BlockClientDlg target;

  public View disableView;

  public View skipView;

  /**
   * Used when the dialog itself is bound, with its window's decor view as the root searched for
   * the ids; the content view must already be set, which is why the dialog binds only after
   * super.show().
   */
  public BlockClientDlg_ViewBinding(BlockClientDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlockClientDlg_ViewBinding(final BlockClientDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableView = view;
    // The debouncing listener ignores a click that arrives right after a handled one, so a double
    // tap cannot post the event twice.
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
    BlockClientDlg target = this.target;
    // A second unbind, such as a second dismiss of the dialog, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.disableBtn = null;
    target.skipBtn = null;

    disableView.setOnClickListener(null);
    disableView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
