/*
 * Binds the SCR connect screen's views into the fragment's fields by id and expected widget class.
 * Clicks on the QR code text, the manual-entry text and the action button all go to one onClick
 * handler. Those three views are kept here so unbind can detach their listeners after clearing the
 * fragment's fields. Unbinding a second time throws.
 */
package com.telvetor.nebula.scr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.telvetor.nebula.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardConnectSCRFrag_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  public WizardConnectSCRFrag target;

  /**
   * Held only so unbind can remove the listener; the two view fields below serve the same purpose.
   */
  public View viewShowQRCodeText;

  public View viewShowManuallyText;

  public View viewActionBtn;

  /**
   * Binding stops at the first missing id or wrong widget class, and the quoted text names the
   * field and method in the error.
   */
  public WizardConnectSCRFrag_ViewBinding(final WizardConnectSCRFrag target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.showQRCodeText, "field 'showQRCodeText' and method 'onClick'");
    target.showQRCodeText = Utils.castView(view, R.id.showQRCodeText, "field 'showQRCodeText'", TextView.class);
    viewShowQRCodeText = view;
    // All three listeners pass the clicked view, so onClick has to tell the views apart by its
    // argument. Debouncing suppresses a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.showManuallyText, "field 'showManuallyText' and method 'onClick'");
    target.showManuallyText = Utils.castView(view, R.id.showManuallyText, "field 'showManuallyText'", TextView.class);
    viewShowManuallyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scanLayout = Utils.castView(Utils.findRequiredView(source, R.id.scanLayout, "field 'scanLayout'"), R.id.scanLayout, "field 'scanLayout'", LinearLayout.class);
    target.manuallyLayout = Utils.castView(Utils.findRequiredView(source, R.id.manuallyLayout, "field 'manuallyLayout'"), R.id.manuallyLayout, "field 'manuallyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.actionBtn, "field 'actionBtn' and method 'onClick'");
    target.actionBtn = Utils.castView(view, R.id.actionBtn, "field 'actionBtn'", Button.class);
    viewActionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topBtnLayout = Utils.castView(Utils.findRequiredView(source, R.id.topBtnLayout, "field 'topBtnLayout'"), R.id.topBtnLayout, "field 'topBtnLayout'", LinearLayout.class);
    target.loadingIcon = Utils.castView(Utils.findRequiredView(source, R.id.loadingIcon, "field 'loadingIcon'"), R.id.loadingIcon, "field 'loadingIcon'", ImageView.class);
    target.loadingText = Utils.castView(Utils.findRequiredView(source, R.id.loadingText, "field 'loadingText'"), R.id.loadingText, "field 'loadingText'", TextView.class);
    target.animationView = Utils.castView(Utils.findRequiredView(source, R.id.animationView, "field 'animationView'"), R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.scanWifiDescription = Utils.castView(Utils.findRequiredView(source, R.id.scanWifiDescription, "field 'scanWifiDescription'"), R.id.scanWifiDescription, "field 'scanWifiDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    WizardConnectSCRFrag target = this.target;
    // Stops a second call before it reaches the listener view fields, which the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showQRCodeText = null;
    target.showManuallyText = null;
    target.scanLayout = null;
    target.manuallyLayout = null;
    target.actionBtn = null;
    target.topBtnLayout = null;
    target.loadingIcon = null;
    target.loadingText = null;
    target.animationView = null;
    target.scanWifiDescription = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the view no
    // longer keeps it reachable.
    viewShowQRCodeText.setOnClickListener(null);
    viewShowQRCodeText = null;
    viewShowManuallyText.setOnClickListener(null);
    viewShowManuallyText = null;
    viewActionBtn.setOnClickListener(null);
    viewActionBtn = null;
  }
}
