/*
 * Attaches a CableDiagnosticResultDlg to the views of dialog_common: the constructor resolves the
 * title, content, image and two button views, assigns them to the dialog and forwards button
 * clicks to onClickBtn, and unbind nulls those fields and detaches the listeners. The dialog gets
 * this binder from ButterKnife.bind in show and releases it in dismiss.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class CableDiagnosticResultDlg_ViewBinding implements Unbinder {
  public CableDiagnosticResultDlg target;

  public View disableView;

  public View skipView;

  /**
   * Searches the dialog window's decor view, which holds the layout only once show has run
   * onCreate.
   */
  public CableDiagnosticResultDlg_ViewBinding(CableDiagnosticResultDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public CableDiagnosticResultDlg_ViewBinding(final CableDiagnosticResultDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    disableView = view;
    // Debouncing ignores a click arriving right after a handled one, so one tap on diagnose again
    // posts a single event.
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
    CableDiagnosticResultDlg target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching nulled views.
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
