/*
 * Connects WizardSCRMainFrag's stepLayout, titleText, step1 and step2 to views in the inflated
 * layout and clears them again in unbind.
 */
package com.telvetor.nebula.scr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class WizardSCRMainFrag_ViewBinding implements Unbinder {
  public WizardSCRMainFrag target;

  @UiThread
  public WizardSCRMainFrag_ViewBinding(WizardSCRMainFrag target, View source) {
    this.target = target;

    target.stepLayout = Utils.findRequiredViewAsType(source, R.id.stepLayout, "field 'stepLayout'", LinearLayout.class);
    // stepFrags is only checked to exist as a FrameLayout and is not stored. showStepFragment uses
    // this id as the container for the child fragment.
    Utils.findRequiredViewAsType(source, R.id.stepFrags, "field 'stepFrags'", FrameLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", TextView.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    WizardSCRMainFrag target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepLayout = null;
    target.titleText = null;
    target.step1 = null;
    target.step2 = null;
  }
}
