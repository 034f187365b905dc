/*
 * Binds LedStatusSwDlg to its layout. The constructor finds six views by id under the source view,
 * casts each and stores it in the dialog's field, then sends clicks on dropdownIcon to
 * onclickIcon. ButterKnife.bind on the dialog reaches the two-argument constructor with the
 * window's decor view. unbind nulls those six fields, detaches the click listener and succeeds
 * only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class LedStatusSwDlg_ViewBinding implements Unbinder {
  public LedStatusSwDlg target;

  /**
   * Kept only so unbind can remove the click listener, since no dialog field holds this view.
   */
  public View dropdownIconView;

  public LedStatusSwDlg_ViewBinding(LedStatusSwDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public LedStatusSwDlg_ViewBinding(LedStatusSwDlg target, View source) {
    this.target = target;

    View view;
    target.ledDlgTitle = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
    target.ledDlgMsg = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
    // flexText and nswText are bound here without click handlers, because the dialog attaches its
    // own listeners to them after binding.
    target.flexText = Utils.castView(Utils.findRequiredView(source, R.id.flexText, "field 'flexText'"), R.id.flexText, "field 'flexText'", TextView.class);
    target.nswText = Utils.castView(Utils.findRequiredView(source, R.id.nswText, "field 'nswText'"), R.id.nswText, "field 'nswText'", TextView.class);
    target.nebulaFlexLayout = Utils.castView(Utils.findRequiredView(source, R.id.nebulaFlexLayout, "field 'nebulaFlexLayout'"), R.id.nebulaFlexLayout, "field 'nebulaFlexLayout'", LinearLayout.class);
    target.nswSeriesLayout = Utils.castView(Utils.findRequiredView(source, R.id.nswSeriesLayout, "field 'nswSeriesLayout'"), R.id.nswSeriesLayout, "field 'nswSeriesLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dropdownIcon, "method 'onclickIcon'");
    dropdownIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onclickIcon();
      }
    });
  }

  @Override
  public final void unbind() {
    LedStatusSwDlg target = this.target;
    // target is cleared first, so a second call throws here. LedStatusSwDlg's released flag keeps
    // its dismiss from reaching this twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ledDlgTitle = null;
    target.ledDlgMsg = null;
    target.flexText = null;
    target.nswText = null;
    target.nebulaFlexLayout = null;
    target.nswSeriesLayout = null;

    // Detaching drops the listener's captured reference to the dialog.
    dropdownIconView.setOnClickListener(null);
    dropdownIconView = null;
  }
}
