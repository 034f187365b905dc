/*
 * Binds the wizard container's step row, title and two step labels into the fragment, and unbind
 * clears them again. The fragment later swaps step pages into the stepFrags container by id.
 */
package com.telvetor.nebula.scr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import butterknife.internal.Utils;

public final class WizardBleSCRMainFrag_ViewBinding implements Unbinder {
  public WizardBleSCRMainFrag target;

  public WizardBleSCRMainFrag_ViewBinding(WizardBleSCRMainFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the widget has another class,
    // with the quoted text naming the field in the error.
    target.stepLayout = Utils.castView(Utils.findRequiredView(source, R.id.stepLayout, "field 'stepLayout'"), R.id.stepLayout, "field 'stepLayout'", LinearLayout.class);
    // Checked for presence and type only; the fragment keeps no field for it.
    Utils.castView(Utils.findRequiredView(source, R.id.stepFrags, "field 'stepFrags'"), R.id.stepFrags, "field 'stepFrags'", FrameLayout.class);
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.step1 = Utils.castView(Utils.findRequiredView(source, R.id.step1, "field 'step1'"), R.id.step1, "field 'step1'", TextView.class);
    target.step2 = Utils.castView(Utils.findRequiredView(source, R.id.step2, "field 'step2'"), R.id.step2, "field 'step2'", TextView.class);
  }

  @Override
  public void unbind() {
    WizardBleSCRMainFrag target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepLayout = null;
    target.titleText = null;
    target.step1 = null;
    target.step2 = null;
  }
}
