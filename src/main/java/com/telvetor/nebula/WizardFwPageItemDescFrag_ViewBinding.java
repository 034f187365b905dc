/*
 * Implements the ButterKnife binding for WizardFwPageItemDescFrag. The constructor finds,
 * type-checks and assigns the six image and text views, and unbind nulls them once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class WizardFwPageItemDescFrag_ViewBinding implements Unbinder {
  public WizardFwPageItemDescFrag target;

  /**
   * Any id that is missing, or a view of the wrong type, throws here, before onCreateView fills
   * the step content.
   */
  public WizardFwPageItemDescFrag_ViewBinding(WizardFwPageItemDescFrag target, View source) {
    this.target = target;

    target.baseImg = Utils.castView(Utils.findRequiredView(source, R.id.baseImg, "field 'baseImg'"), R.id.baseImg, "field 'baseImg'", ImageView.class);
    target.flashImg = Utils.castView(Utils.findRequiredView(source, R.id.flashImg, "field 'flashImg'"), R.id.flashImg, "field 'flashImg'", ImageView.class);
    target.stepTitle = Utils.castView(Utils.findRequiredView(source, R.id.stepTitle, "field 'stepTitle'"), R.id.stepTitle, "field 'stepTitle'", TextView.class);
    target.numberText = Utils.castView(Utils.findRequiredView(source, R.id.numberText, "field 'numberText'"), R.id.numberText, "field 'numberText'", TextView.class);
    target.descriptionTitle = Utils.castView(Utils.findRequiredView(source, R.id.descriptionTitle, "field 'descriptionTitle'"), R.id.descriptionTitle, "field 'descriptionTitle'", TextView.class);
    target.description = Utils.castView(Utils.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
  }

  /**
   * The fragment's fields are null after this, so the fragment must not touch them until it binds
   * again.
   */
  @Override
  public void unbind() {
    WizardFwPageItemDescFrag target = this.target;
    // A repeated unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImg = null;
    target.flashImg = null;
    target.stepTitle = null;
    target.numberText = null;
    target.descriptionTitle = null;
    target.description = null;
  }
}
