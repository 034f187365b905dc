/*
 * Binds the views of the license entry layout into a LicenseAddFrag and routes their events to
 * fragment methods. Two text views switch between onShowQRView and onShowManuallyView, the key
 * field forwards each text change to onLicenseKeyEditTextChange, and five buttons share
 * onFunctionClick with the clicked view. The binding keeps every view that got a listener, along
 * with the TextWatcher instance, so that unbind can detach exactly what the constructor attached.
 * A second unbind throws.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicenseAddFrag_ViewBinding implements Unbinder {
  public LicenseAddFrag target;

  /**
   * These views are kept here because unbind clears the fragment's fields first and still needs
   * the views to remove listeners. The close button is kept only here.
   */
  public View showQRCodeTextView;

  public View showManuallyTextView;

  /**
   * The watcher is stored because removeTextChangedListener needs the same instance that was
   * added, and a new watcher would remove nothing.
   */
  public TextWatcher licenseKeyTextWatcher;

  public View licenseKeyEditTextView;

  public View viewScannedButton;

  public View addLicenseButton;

  public View checkButton;

  public View licenseKeyDeleteView;

  public View closeButton;

  public LicenseAddFrag_ViewBinding(final LicenseAddFrag target, View view) {
    this.target = target;

    // The field name differs from its id, and the layout must supply a CameraX PreviewView under
    // qrCodeView or the cast throws.
    target.mPreview = Utils.castView(Utils.findRequiredView(view, R.id.qrCodeView, "field 'mPreview'"), R.id.qrCodeView, "field 'mPreview'", PreviewView.class);
    View view1 = Utils.findRequiredView(view, R.id.showQRCodeText, "field 'showQRCodeText' and method 'onShowQRView'");
    target.showQRCodeText = Utils.castView(view1, R.id.showQRCodeText, "field 'showQRCodeText'", TextView.class);
    showQRCodeTextView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onShowQRView();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.showManuallyText, "field 'showManuallyText' and method 'onShowManuallyView'");
    target.showManuallyText = Utils.castView(view2, R.id.showManuallyText, "field 'showManuallyText'", TextView.class);
    showManuallyTextView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onShowManuallyView();
      }
    });
    target.manuallyLayout = Utils.castView(Utils.findRequiredView(view, R.id.manuallyLayout, "field 'manuallyLayout'"), R.id.manuallyLayout, "field 'manuallyLayout'", ConstraintLayout.class);
    target.description = Utils.castView(Utils.findRequiredView(view, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    target.maskText1 = Utils.castView(Utils.findRequiredView(view, R.id.text1, "field 'maskText1'"), R.id.text1, "field 'maskText1'", TextView.class);
    // maskText2 is bound as a LinearLayout, unlike the other mask views, so the layout must
    // declare that type under text2.
    target.maskText2 = Utils.castView(Utils.findRequiredView(view, R.id.text2, "field 'maskText2'"), R.id.text2, "field 'maskText2'", LinearLayout.class);
    target.maskText3 = Utils.castView(Utils.findRequiredView(view, R.id.text3, "field 'maskText3'"), R.id.text3, "field 'maskText3'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.licenseKeyEditText, "field 'licenseKeyEditText' and method 'onLicenseKeyEditTextChange'");
    target.licenseKeyEditText = Utils.castView(view3, R.id.licenseKeyEditText, "field 'licenseKeyEditText'", EditText.class);
    licenseKeyEditTextView = view3;
    // Only onTextChanged forwards the new text; the before and after callbacks are left empty.
    // TextView calls the watcher on every change, including text set from code, so the fragment
    // sees those changes too.
    licenseKeyTextWatcher = new TextWatcher() {
      @Override
      public final void afterTextChanged(Editable s) {
      }

      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onLicenseKeyEditTextChange(s);
      }
    };
    ((TextView) view3).addTextChangedListener(licenseKeyTextWatcher);
    // Four bound buttons and the close view all call onFunctionClick with the clicked view, so
    // that method must tell them apart by the view it receives.
    View view4 = Utils.findRequiredView(view, R.id.viewScannedBtn, "field 'viewScannedBtn' and method 'onFunctionClick'");
    target.viewScannedBtn = Utils.castView(view4, R.id.viewScannedBtn, "field 'viewScannedBtn'", Button.class);
    viewScannedButton = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onFunctionClick(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.addLicenseBtn, "field 'addLicenseBtn' and method 'onFunctionClick'");
    target.addLicenseBtn = Utils.castView(view5, R.id.addLicenseBtn, "field 'addLicenseBtn'", Button.class);
    addLicenseButton = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onFunctionClick(v);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.checkBtn, "field 'checkBtn' and method 'onFunctionClick'");
    target.checkBtn = Utils.castView(view6, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkButton = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onFunctionClick(v);
      }
    });
    View view7 = Utils.findRequiredView(view, R.id.licenseKeyEditTextDel, "field 'licenseKeyEditTextDel' and method 'onFunctionClick'");
    target.licenseKeyEditTextDel = Utils.castView(view7, R.id.licenseKeyEditTextDel, "field 'licenseKeyEditTextDel'", ImageView.class);
    licenseKeyDeleteView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onFunctionClick(v);
      }
    });
    // The close view has no field on the fragment and only gets a click listener, so the lookup
    // message names just the method.
    View view8 = Utils.findRequiredView(view, R.id.closeBtn, "method 'onFunctionClick'");
    closeButton = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onFunctionClick(v);
      }
    });
  }

  /**
   * Setting this.target to null first makes a repeat call throw IllegalStateException before it
   * can touch views that were already cleared.
   */
  @Override
  public final void unbind() {
    LicenseAddFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.showQRCodeText = null;
    target.showManuallyText = null;
    target.manuallyLayout = null;
    target.description = null;
    target.maskText1 = null;
    target.maskText2 = null;
    target.maskText3 = null;
    target.licenseKeyEditText = null;
    target.viewScannedBtn = null;
    target.addLicenseBtn = null;
    target.checkBtn = null;
    target.licenseKeyEditTextDel = null;

    // The listeners are detached before each kept view reference is nulled, because after nulling
    // nothing could reach the view to remove a listener that captures the fragment. The same
    // applies to the text watcher.
    showQRCodeTextView.setOnClickListener(null);
    showQRCodeTextView = null;
    showManuallyTextView.setOnClickListener(null);
    showManuallyTextView = null;
    ((TextView) licenseKeyEditTextView).removeTextChangedListener(licenseKeyTextWatcher);
    licenseKeyTextWatcher = null;
    licenseKeyEditTextView = null;
    viewScannedButton.setOnClickListener(null);
    viewScannedButton = null;
    addLicenseButton.setOnClickListener(null);
    addLicenseButton = null;
    checkButton.setOnClickListener(null);
    checkButton = null;
    licenseKeyDeleteView.setOnClickListener(null);
    licenseKeyDeleteView = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
