/*
 * Implements the ButterKnife binding for WizardFwPageItemAnimFrag: the constructor sets
 * animationView from the view tree, and unbind clears it once.
 */
package com.telvetor.nebula;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public final class WizardFwPageItemAnimFrag_ViewBinding implements Unbinder {
  public WizardFwPageItemAnimFrag target;

  public WizardFwPageItemAnimFrag_ViewBinding(WizardFwPageItemAnimFrag target, View source) {
    this.target = target;

    // This throws if R.id.animationView is missing from source or is not a LottieAnimationView.
    target.animationView = Utils.castView(Utils.findRequiredView(source, R.id.animationView, "field 'animationView'"), R.id.animationView, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    WizardFwPageItemAnimFrag target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
  }
}
