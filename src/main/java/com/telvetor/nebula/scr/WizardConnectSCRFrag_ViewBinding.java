package com.telvetor.nebula.scr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.telvetor.nebula.R;

import viewbind.ViewClickListener;
import viewbind.ViewFinder;

/**
 * Binds the views of a WizardConnectSCRFrag layout. All three clickable views route to one
 * onClick(View), which must tell them apart by the view passed in.
 */
public final class WizardConnectSCRFrag_ViewBinding implements Unbinder {
  public WizardConnectSCRFrag target;

  public View viewShowQRCodeText;

  public View viewShowManuallyText;

  public View viewActionBtn;

  public WizardConnectSCRFrag_ViewBinding(final WizardConnectSCRFrag target, View source) {
    this.target = target;

    // The click handler receives the clicked view, so the field and the listener share one lookup.
    View view = ViewFinder.findRequiredView(source, R.id.showQRCodeText, "field 'showQRCodeText' and method 'onClick'");
    target.showQRCodeText = ViewFinder.castView(view, R.id.showQRCodeText, "field 'showQRCodeText'", TextView.class);
    viewShowQRCodeText = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.showManuallyText, "field 'showManuallyText' and method 'onClick'");
    target.showManuallyText = ViewFinder.castView(view, R.id.showManuallyText, "field 'showManuallyText'", TextView.class);
    viewShowManuallyText = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scanLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.scanLayout, "field 'scanLayout'"), R.id.scanLayout, "field 'scanLayout'", LinearLayout.class);
    target.manuallyLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.manuallyLayout, "field 'manuallyLayout'"), R.id.manuallyLayout, "field 'manuallyLayout'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.actionBtn, "field 'actionBtn' and method 'onClick'");
    target.actionBtn = ViewFinder.castView(view, R.id.actionBtn, "field 'actionBtn'", Button.class);
    viewActionBtn = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topBtnLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.topBtnLayout, "field 'topBtnLayout'"), R.id.topBtnLayout, "field 'topBtnLayout'", LinearLayout.class);
    target.loadingIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.loadingIcon, "field 'loadingIcon'"), R.id.loadingIcon, "field 'loadingIcon'", ImageView.class);
    target.loadingText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.loadingText, "field 'loadingText'"), R.id.loadingText, "field 'loadingText'", TextView.class);
    target.animationView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.animationView, "field 'animationView'"), R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.scanWifiDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.scanWifiDescription, "field 'scanWifiDescription'"), R.id.scanWifiDescription, "field 'scanWifiDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    WizardConnectSCRFrag target = this.target;
    // Only one unbind is allowed; target is cleared on the first call.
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

    // Listeners are removed last so the views stop holding the fragment once its fields are
    // cleared.
    viewShowQRCodeText.setOnClickListener(null);
    viewShowQRCodeText = null;
    viewShowManuallyText.setOnClickListener(null);
    viewShowManuallyText = null;
    viewActionBtn.setOnClickListener(null);
    viewActionBtn = null;
  }
}
