/*
 * Binds a LedStatusRouterDlg to its layout. The two-argument constructor finds twelve views by
 * resource id under a source view, casts each to its declared widget type and stores it in the
 * matching dialog field. It then routes clicks on the dropdownIcon view to the dialog's
 * onclickIcon. unbind reverses this: it nulls the same twelve fields, detaches the click listener
 * and succeeds only once per binding. An id missing from the layout, or bound to a view of another
 * type, makes the constructor throw with the field or method named in the message.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class LedStatusRouterDlg_ViewBinding implements Unbinder {
  public LedStatusRouterDlg target;

  /**
   * Kept only so unbind can detach the click listener, since the icon view is not stored on the
   * dialog.
   */
  public View dropdownIconView;

  public LedStatusRouterDlg_ViewBinding(LedStatusRouterDlg target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LedStatusRouterDlg_ViewBinding(LedStatusRouterDlg target, View source) {
    this.target = target;

    View view;
    target.ledDlgTitle = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
    target.ledDlgMsg = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
    target.lte3301Layout = Utils.castView(Utils.findRequiredView(source, R.id.lte3301Layout, "field 'lte3301Layout'"), R.id.lte3301Layout, "field 'lte3301Layout'", LinearLayout.class);
    target.nr5101Layout = Utils.castView(Utils.findRequiredView(source, R.id.nr5101Layout, "field 'nr5101Layout'"), R.id.nr5101Layout, "field 'nr5101Layout'", LinearLayout.class);
    target.nr7101Layout = Utils.castView(Utils.findRequiredView(source, R.id.nr7101Layout, "field 'nr7101Layout'"), R.id.nr7101Layout, "field 'nr7101Layout'", LinearLayout.class);
    target.modelTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.modelTabLayout, "field 'modelTabLayout'"), R.id.modelTabLayout, "field 'modelTabLayout'", HorizontalScrollView.class);
    target.blinkingGreenText = Utils.castView(Utils.findRequiredView(source, R.id.blinkingGreenText, "field 'blinkingGreenText'"), R.id.blinkingGreenText, "field 'blinkingGreenText'", TextView.class);
    target.lastTextView = Utils.castView(Utils.findRequiredView(source, R.id.lastTextView, "field 'lastTextView'"), R.id.lastTextView, "field 'lastTextView'", TextView.class);
    target.nr7101TextView1 = Utils.castView(Utils.findRequiredView(source, R.id.nr7101TextView1, "field 'nr7101TextView1'"), R.id.nr7101TextView1, "field 'nr7101TextView1'", TextView.class);
    target.nr7101TextView2 = Utils.castView(Utils.findRequiredView(source, R.id.nr7101TextView2, "field 'nr7101TextView2'"), R.id.nr7101TextView2, "field 'nr7101TextView2'", TextView.class);
    target.nr7101TextView3 = Utils.castView(Utils.findRequiredView(source, R.id.nr7101TextView3, "field 'nr7101TextView3'"), R.id.nr7101TextView3, "field 'nr7101TextView3'", TextView.class);
    target.nr7101TextView4 = Utils.castView(Utils.findRequiredView(source, R.id.nr7101TextView4, "field 'nr7101TextView4'"), R.id.nr7101TextView4, "field 'nr7101TextView4'", TextView.class);
    // The description names a method rather than a field because this view is bound only to
    // receive clicks.
    view = Utils.findRequiredView(source, R.id.dropdownIcon, "method 'onclickIcon'");
    dropdownIconView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a double tap calls onclickIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onclickIcon();
      }
    });
  }

  @Override
  public final void unbind() {
    LedStatusRouterDlg target = this.target;
    // target is cleared before the field writes, so a second unbind hits this guard instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ledDlgTitle = null;
    target.ledDlgMsg = null;
    target.lte3301Layout = null;
    target.nr5101Layout = null;
    target.nr7101Layout = null;
    target.modelTabLayout = null;
    target.blinkingGreenText = null;
    target.lastTextView = null;
    target.nr7101TextView1 = null;
    target.nr7101TextView2 = null;
    target.nr7101TextView3 = null;
    target.nr7101TextView4 = null;

    // Removing the listener drops the anonymous listener's captured reference to the dialog, which
    // nulling the fields alone would not release.
    dropdownIconView.setOnClickListener(null);
    dropdownIconView = null;
  }
}
