/*
 * Wires the discard dialog's views into its fields and its two buttons to onClickBtn, and undoes
 * it all on unbind. The constructor looks up each required id under the source view, casts it into
 * the matching target field, and keeps the clickable views so their listeners can be cleared
 * later. unbind may run only once: it drops the target first, then nulls the fields and detaches
 * the listeners.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class DiscardChangeDlg_ViewBinding implements Unbinder {
  public DiscardChangeDlg target;

  public View disableBtnView;
  public View skipBtnView;

  public DiscardChangeDlg_ViewBinding(DiscardChangeDlg target) {
    // Lookups start from the window's decor view, which holds the layout passed to setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DiscardChangeDlg_ViewBinding(final DiscardChangeDlg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws on a wrong view type; the
    // string names the field for that error message.
    view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'contentText'");
    target.contentText = Utils.castView(view, R.id.content, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableBtnView = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // re-enabled clicks, so one quick double tap calls onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    DiscardChangeDlg target = this.target;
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
