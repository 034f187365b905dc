/*
 * Fills DelLicenseDlg's public view fields from its window's views and routes clicks on the delete
 * and cancel buttons to onClickBtn through debouncing listeners. A missing id or a view of the
 * wrong class fails at bind time in Utils, whose message uses the quoted field names. unbind()
 * clears the fields, drops the listeners and may run only once; afterwards the null target makes
 * it throw IllegalStateException.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class DelLicenseDlg_ViewBinding implements Unbinder {
  public DelLicenseDlg target;

  public View disableBtnView;

  public View skipBtnView;

  public DelLicenseDlg_ViewBinding(final DelLicenseDlg target) {
    // Uses the decor view as the search root, which only has these ids once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DelLicenseDlg_ViewBinding(final DelLicenseDlg target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
    // Stored separately since target.disableBtn is nulled in unbind(), which still needs this view
    // to clear its listener.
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
    DelLicenseDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.image = null;
    target.disableBtn = null;
    target.skipBtn = null;

    // Removing the listeners stops the buttons from keeping this binding and the dialog reachable.
    disableBtnView.setOnClickListener(null);
    disableBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
