/*
 * Connects WizardSCRDescriptionFrag's annotated fields and its next-button handler to views in the
 * inflated layout. unbind undoes all of it, for the Unbinder that ButterKnife.bind returns.
 */
package com.telvetor.nebula.scr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class WizardSCRDescriptionFrag_ViewBinding implements Unbinder {
  public WizardSCRDescriptionFrag target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment holds no field for the
   * button.
   */
  public View nextBtnView;

  @UiThread
  public WizardSCRDescriptionFrag_ViewBinding(final WizardSCRDescriptionFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type, and
    // the message names the field.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.boldText = Utils.findRequiredViewAsType(source, R.id.boldText, "field 'boldText'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClickNextBtn'");
    // Only checks that nextBtn is a Button; the cast result is not stored.
    Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not post
    // two bus events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextBtn();
      }
    });
    target.showDlgLayout = Utils.findRequiredViewAsType(source, R.id.showDlgLayout, "field 'showDlgLayout'", LinearLayout.class);
    // text1 is looked up again here. Required lookups never return null, so after null filtering
    // the list always holds the three views in order text1, text2, text3.
    target.texts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text2, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text3, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public final void unbind() {
    WizardSCRDescriptionFrag target = this.target;
    // A second unbind throws instead of running again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.boldText = null;
    target.text1 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.showDlgLayout = null;
    target.texts = null;

    // Removes the listener, so a click on a view that is still alive no longer reaches a fragment
    // whose fields are null.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
