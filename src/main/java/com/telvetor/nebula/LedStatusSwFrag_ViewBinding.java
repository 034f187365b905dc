package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import o2.c_2;

/**
 * Binds LedStatusSwFrag's views; no listeners are attached here, since the fragment sets its own
 * click listeners in refreshData.
 */
public final class LedStatusSwFrag_ViewBinding implements Unbinder {
  public LedStatusSwFrag target;

  /**
   * Every field is required; a missing id or wrong view type is reported with the quoted field
   * name.
   */
  public LedStatusSwFrag_ViewBinding(LedStatusSwFrag target, View view) {
    this.target = target;

    target.ledDlgTitle = c_2.a(c_2.b(view, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
    target.ledDlgTitleInFrag = c_2.a(c_2.b(view, R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'"), R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'", TextView.class);
    target.ledDlgMsg = c_2.a(c_2.b(view, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
    target.dropdownIcon = c_2.a(c_2.b(view, R.id.dropdownIcon, "field 'dropdownIcon'"), R.id.dropdownIcon, "field 'dropdownIcon'", ImageView.class);
    target.flexText = c_2.a(c_2.b(view, R.id.flexText, "field 'flexText'"), R.id.flexText, "field 'flexText'", TextView.class);
    target.nswText = c_2.a(c_2.b(view, R.id.nswText, "field 'nswText'"), R.id.nswText, "field 'nswText'", TextView.class);
    target.nebulaFlexLayout = c_2.a(c_2.b(view, R.id.nebulaFlexLayout, "field 'nebulaFlexLayout'"), R.id.nebulaFlexLayout, "field 'nebulaFlexLayout'", LinearLayout.class);
    target.nswSeriesLayout = c_2.a(c_2.b(view, R.id.nswSeriesLayout, "field 'nswSeriesLayout'"), R.id.nswSeriesLayout, "field 'nswSeriesLayout'", LinearLayout.class);
  }

  /**
   * Allowed once; the cleared target makes a repeated call throw.
   */
  @Override
  public final void unbind() {
    LedStatusSwFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are reset, since this binding attached no listeners to remove.
    target.ledDlgTitle = null;
    target.ledDlgTitleInFrag = null;
    target.ledDlgMsg = null;
    target.dropdownIcon = null;
    target.flexText = null;
    target.nswText = null;
    target.nebulaFlexLayout = null;
    target.nswSeriesLayout = null;
  }
}
