/*
 * Binds the Wi-Fi creation wizard screen's views to a WizardCreateWifiFrag and wires their events
 * to its methods. The constructor looks up each view in the inflated source by id, casts it, and
 * stores it in the target's fields. It also attaches text watchers and debounced click listeners
 * that forward to the target. The *View fields hold the views that carry listeners, so unbind can
 * detach them later. unbind is meant to be called once: it clears the target's fields, removes
 * every listener and drops the held views.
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

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardCreateWifiFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public WizardCreateWifiFrag target;

  public View wifiNameView;

  /**
   * The watcher is kept so unbind can remove this exact instance from the name field.
   */
  public TextWatcher wifiNameWatcher;

  public View wifiPwdView;

  public TextWatcher wifiPwdWatcher;

  public View wifiNameDelView;

  public View wifiPwdEyeView;

  public View createBtnView;

  public View skipBtnView;

  /**
   * Utils.findRequiredView throws if an id is missing from source, and castView throws if the view
   * has the wrong type, so a layout that does not match fails here.
   */
  public WizardCreateWifiFrag_ViewBinding(final WizardCreateWifiFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wifiNameEditText, "field 'wifiNameEditText' and method 'onEditWifiName'");
    target.wifiNameEditText = Utils.castView(view, R.id.wifiNameEditText, "field 'wifiNameEditText'", EditText.class);
    wifiNameView = view;
    // Only onTextChanged forwards to the fragment, with the new text on each edit; the before and
    // after callbacks do nothing.
    wifiNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditWifiName(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(wifiNameWatcher);
    // wifiNameError is bound as a field only, with no listener, so nothing needs to be kept for
    // unbind.
    target.wifiNameError = Utils.castView(Utils.findRequiredView(source, R.id.wifiNameError, "field 'wifiNameError'"), R.id.wifiNameError, "field 'wifiNameError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiPwdEditText, "field 'wifiPwdEditText' and method 'onEditWifiPwd'");
    target.wifiPwdEditText = Utils.castView(view, R.id.wifiPwdEditText, "field 'wifiPwdEditText'", EditText.class);
    wifiPwdView = view;
    wifiPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditWifiPwd(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(wifiPwdWatcher);
    target.wifiPwdError = Utils.castView(Utils.findRequiredView(source, R.id.wifiPwdError, "field 'wifiPwdError'"), R.id.wifiPwdError, "field 'wifiPwdError'", TextView.class);
    // The delete icon's click passes the clicked view to clickDelBtn.
    view = Utils.findRequiredView(source, R.id.wifiNameEditTextDel, "field 'wifiNameEditTextDel' and method 'clickDelBtn'");
    target.wifiNameEditTextDel = Utils.castView(view, R.id.wifiNameEditTextDel, "field 'wifiNameEditTextDel'", ImageView.class);
    wifiNameDelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and doClick runs the forwarded handler
    // once per accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelBtn(p0);
      }
    });
    // The eye icon uses the same clickDelBtn handler, which receives the clicked view and so can
    // tell the two icons apart.
    view = Utils.findRequiredView(source, R.id.wifiPwdEditTextEye, "field 'wifiPwdEditTextEye' and method 'clickDelBtn'");
    target.wifiPwdEditTextEye = Utils.castView(view, R.id.wifiPwdEditTextEye, "field 'wifiPwdEditTextEye'", ImageView.class);
    wifiPwdEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelBtn(p0);
      }
    });
    // The create button calls createWifi with no arguments, so the handler reads its inputs from
    // the bound fields.
    view = Utils.findRequiredView(source, R.id.createBtn, "field 'createBtn' and method 'createWifi'");
    target.createBtn = Utils.castView(view, R.id.createBtn, "field 'createBtn'", Button.class);
    createBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWifi();
      }
    });
    target.smartMeshCompat = Utils.castView(Utils.findRequiredView(source, R.id.smartMeshCompat, "field 'smartMeshCompat'"), R.id.smartMeshCompat, "field 'smartMeshCompat'", SwitchCompat.class);
    target.smartMeshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartMeshLayout, "field 'smartMeshLayout'"), R.id.smartMeshLayout, "field 'smartMeshLayout'", LinearLayout.class);
    // titleText is looked up and type-checked but not stored, so the layout must still contain it
    // as a TextView.
    Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onSkip'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    target.createWifiStep = Utils.castView(Utils.findRequiredView(source, R.id.createWifiStep, "field 'createWifiStep'"), R.id.createWifiStep, "field 'createWifiStep'", TextView.class);
  }

  @Override
  public void unbind() {
    WizardCreateWifiFrag target = this.target;
    // A second call fails instead of repeating the removals, because the held views are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the destroyed view tree be garbage collected while
    // the fragment instance lives on.
    target.wifiNameEditText = null;
    target.wifiNameError = null;
    target.wifiPwdEditText = null;
    target.wifiPwdError = null;
    target.wifiNameEditTextDel = null;
    target.wifiPwdEditTextEye = null;
    target.createBtn = null;
    target.smartMeshCompat = null;
    target.smartMeshLayout = null;
    target.skipBtn = null;
    target.createWifiStep = null;

    ((TextView) wifiNameView).removeTextChangedListener(wifiNameWatcher);
    wifiNameWatcher = null;
    wifiNameView = null;
    ((TextView) wifiPwdView).removeTextChangedListener(wifiPwdWatcher);
    wifiPwdWatcher = null;
    wifiPwdView = null;
    // Passing null to setOnClickListener detaches the debounced listener, which holds the target
    // through its captured variable.
    wifiNameDelView.setOnClickListener(null);
    wifiNameDelView = null;
    wifiPwdEyeView.setOnClickListener(null);
    wifiPwdEyeView = null;
    createBtnView.setOnClickListener(null);
    createBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
