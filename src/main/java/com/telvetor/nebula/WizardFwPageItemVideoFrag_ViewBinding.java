/*
 * Implements the ButterKnife binding for WizardFwPageItemVideoFrag: the constructor sets
 * videoView, and unbind nulls it exactly once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class WizardFwPageItemVideoFrag_ViewBinding implements Unbinder {
  public WizardFwPageItemVideoFrag target;

  public WizardFwPageItemVideoFrag_ViewBinding(WizardFwPageItemVideoFrag target, View source) {
    this.target = target;

    // This throws if the layout has no R.id.videoView or it is not a VideoView.
    target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    WizardFwPageItemVideoFrag target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
