package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import o2.a_2;
import o2.c_2;

public final class DiscardChangeDlg_ViewBinding implements Unbinder {
  public DiscardChangeDlg target;

  public View disableBtnView;
  public View skipBtnView;

  public DiscardChangeDlg_ViewBinding(DiscardChangeDlg target) {
    // Finds views under the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DiscardChangeDlg_ViewBinding(final DiscardChangeDlg target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.titleText, "field 'titleText'");
    target.titleText = c_2.a(view, R.id.titleText, "field 'titleText'", TextView.class);
    view = c_2.b(source, R.id.content, "field 'contentText'");
    target.contentText = c_2.a(view, R.id.content, "field 'contentText'", TextView.class);
    view = c_2.b(source, R.id.image, "field 'image'");
    target.image = c_2.a(view, R.id.image, "field 'image'", ImageView.class);
    view = c_2.b(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = c_2.a(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableBtnView = view;
    // Both buttons go to the same onClickBtn, which tells them apart by view id.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = c_2.b(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    target.skipBtn = c_2.a(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    DiscardChangeDlg target = this.target;
    // Unbinding is one-shot: a second call fails here instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.disableBtn = null;
    target.skipBtn = null;

    // The listeners capture target, so they are cleared along with the fields. Otherwise the views
    // would keep the dialog reachable.
    disableBtnView.setOnClickListener(null);
    disableBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
