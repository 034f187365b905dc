/*
 * Binds the eight views of the switch LED status layout into a LedStatusSwFrag and nulls them
 * again on unbind. No listeners are attached here, so unbinding only has to clear fields. A second
 * unbind throws because the target reference is cleared on the first call.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
public final class LedStatusSwFrag_ViewBinding implements Unbinder {
  public LedStatusSwFrag target;

  /**
   * Each lookup throws if its id is missing from the view or has another widget type. As a result,
   * construction either binds all eight fields or fails before the fragment can use any of them.
   */
  public LedStatusSwFrag_ViewBinding(LedStatusSwFrag target, View view) {
    this.target = target;

    target.ledDlgTitle = Utils.castView(Utils.findRequiredView(view, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
    target.ledDlgTitleInFrag = Utils.castView(Utils.findRequiredView(view, R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'"), R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'", TextView.class);
    target.ledDlgMsg = Utils.castView(Utils.findRequiredView(view, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
    target.dropdownIcon = Utils.castView(Utils.findRequiredView(view, R.id.dropdownIcon, "field 'dropdownIcon'"), R.id.dropdownIcon, "field 'dropdownIcon'", ImageView.class);
    target.flexText = Utils.castView(Utils.findRequiredView(view, R.id.flexText, "field 'flexText'"), R.id.flexText, "field 'flexText'", TextView.class);
    target.nswText = Utils.castView(Utils.findRequiredView(view, R.id.nswText, "field 'nswText'"), R.id.nswText, "field 'nswText'", TextView.class);
    target.nebulaFlexLayout = Utils.castView(Utils.findRequiredView(view, R.id.nebulaFlexLayout, "field 'nebulaFlexLayout'"), R.id.nebulaFlexLayout, "field 'nebulaFlexLayout'", LinearLayout.class);
    target.nswSeriesLayout = Utils.castView(Utils.findRequiredView(view, R.id.nswSeriesLayout, "field 'nswSeriesLayout'"), R.id.nswSeriesLayout, "field 'nswSeriesLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    LedStatusSwFrag target = this.target;
    // A null target means unbind already ran, and the method rejects the repeat call instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
