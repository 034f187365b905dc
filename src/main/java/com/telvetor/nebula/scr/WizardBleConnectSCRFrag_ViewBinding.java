/*
 * Binds the connect-screen fragment's views. Each required id is looked up in the inflated layout,
 * cast to the expected widget class and stored in one of the fragment's fields. Four clickable
 * views get debounced listeners that call the fragment's handlers. Those views are also kept here
 * so unbind can detach the listeners. The constructor needs the inflated layout, and unbind is
 * meant to run once when the fragment's view goes away, since a second call throws.
 */
package com.telvetor.nebula.scr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.telvetor.nebula.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardBleConnectSCRFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public WizardBleConnectSCRFrag target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  public View viewReconfigureBtn;

  public View viewShowLEDDlgBtn;

  public View viewTurnOnBtn;

  public View viewSkipText;

  /**
   * A missing id makes findRequiredView throw, and a widget of another class makes castView throw.
   * The quoted text names the field or method in that error, so binding fails at once rather than
   * leaving a null field.
   */
  public WizardBleConnectSCRFrag_ViewBinding(final WizardBleConnectSCRFrag target, View source) {
    this.target = target;

    target.loadingIcon = Utils.castView(Utils.findRequiredView(source, R.id.loadingIcon, "field 'loadingIcon'"), R.id.loadingIcon, "field 'loadingIcon'", ImageView.class);
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.castView(Utils.findRequiredView(source, R.id.descriptionText, "field 'descriptionText'"), R.id.descriptionText, "field 'descriptionText'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view object is stored
    // and listened to.
    View view = Utils.findRequiredView(source, R.id.skipText, "field 'skipText' and method 'clickSkipBtn'");
    target.skipText = Utils.castView(view, R.id.skipText, "field 'skipText'", TextView.class);
    viewSkipText = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap on skip runs
    // clickSkipBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSkipBtn();
      }
    });
    target.loadingText = Utils.castView(Utils.findRequiredView(source, R.id.loadingText, "field 'loadingText'"), R.id.loadingText, "field 'loadingText'", TextView.class);
    // Checked for presence and type only; the fragment keeps no field for it.
    Utils.castView(Utils.findRequiredView(source, R.id.animationView, "field 'animationView'"), R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.turnOnBtn, "field 'turnOnBtn' and method 'goToAppSetting'");
    target.turnOnBtn = Utils.castView(view, R.id.turnOnBtn, "field 'turnOnBtn'", Button.class);
    viewTurnOnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAppSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconfigureBtn, "field 'reconfigureBtn' and method 'showWanConfigDlg'");
    target.reconfigureBtn = Utils.castView(view, R.id.reconfigureBtn, "field 'reconfigureBtn'", Button.class);
    viewReconfigureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showWanConfigDlg();
      }
    });
    target.loadingLayout = Utils.castView(Utils.findRequiredView(source, R.id.loadingLayout, "field 'loadingLayout'"), R.id.loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    target.warningLayout = Utils.castView(Utils.findRequiredView(source, R.id.warningLayout, "field 'warningLayout'"), R.id.warningLayout, "field 'warningLayout'", ConstraintLayout.class);
    target.desImg = Utils.castView(Utils.findRequiredView(source, R.id.desImg, "field 'desImg'"), R.id.desImg, "field 'desImg'", ImageView.class);
    target.unableConnectBleMsg = Utils.castView(Utils.findRequiredView(source, R.id.unableConnectBleMsg, "field 'unableConnectBleMsg'"), R.id.unableConnectBleMsg, "field 'unableConnectBleMsg'", TextView.class);
    target.unableConnectScrLayout = Utils.castView(Utils.findRequiredView(source, R.id.unableConnectScrLayout, "field 'unableConnectScrLayout'"), R.id.unableConnectScrLayout, "field 'unableConnectScrLayout'", ScrollView.class);
    target.desImgLayout = Utils.castView(Utils.findRequiredView(source, R.id.desImgLayout, "field 'desImgLayout'"), R.id.desImgLayout, "field 'desImgLayout'", LinearLayout.class);
    // This button is only wired to a handler; the fragment has no field for it, so nothing is
    // assigned.
    view = Utils.findRequiredView(source, R.id.showLEDDlgBtn, "method 'showLEDDlg'");
    viewShowLEDDlgBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLEDDlg();
      }
    });
  }

  @Override
  public void unbind() {
    WizardBleConnectSCRFrag target = this.target;
    // Stops a second unbind before it reaches the listener view fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment's old view hierarchy be collected once its view
    // is destroyed.
    target.loadingIcon = null;
    target.titleText = null;
    target.descriptionText = null;
    target.skipText = null;
    target.loadingText = null;
    target.turnOnBtn = null;
    target.reconfigureBtn = null;
    target.loadingLayout = null;
    target.warningLayout = null;
    target.desImg = null;
    target.unableConnectBleMsg = null;
    target.unableConnectScrLayout = null;
    target.desImgLayout = null;

    // Removing each listener stops the anonymous class, which captures the fragment, from keeping
    // it reachable through the view.
    viewSkipText.setOnClickListener(null);
    viewSkipText = null;
    viewTurnOnBtn.setOnClickListener(null);
    viewTurnOnBtn = null;
    viewReconfigureBtn.setOnClickListener(null);
    viewReconfigureBtn = null;
    viewShowLEDDlgBtn.setOnClickListener(null);
    viewShowLEDDlgBtn = null;
  }
}
