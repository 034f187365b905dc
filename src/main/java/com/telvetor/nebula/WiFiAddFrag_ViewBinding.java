/*
 * Binds the Wi-Fi add screen's views to the fragment. Clicks from the create, cancel, name-clear,
 * password-eye and security views all go to one onClick, and each text change in the name and
 * password boxes goes to onEditWifiName or onEditWifiPwd. Each view that gets a listener is also
 * held here, along with the two text watchers, because unbind needs those exact instances to
 * detach them. The cancel button is looked up just to attach its listener and gets no field on the
 * fragment. unbind clears the fragment's fields, then detaches every listener, and throws if
 * called twice.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WiFiAddFrag_ViewBinding implements Unbinder {
  /**
   * Fragment that owns the bound fields and handlers; null once unbind has run.
   */
  public WiFiAddFrag target;

  public View viewCreateBtn;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added.
   */
  public TextWatcher wifiNameTextWatcher;

  public View viewWifiNameEditText;

  public TextWatcher wifiPwdTextWatcher;

  public View viewWifiPwdEditText;

  public View viewWifiNameEditTextDel;

  public View viewWifiPwdEditTextEye;

  public View viewSecurityText;

  public View viewCancelBtn;

  public WiFiAddFrag_ViewBinding(final WiFiAddFrag target, View source) {
    this.target = target;

    target.wifiTitle = Utils.castView(Utils.findRequiredView(source, R.id.wifiTitle, "field 'wifiTitle'"), R.id.wifiTitle, "field 'wifiTitle'", TextView.class);
    View view;
    // All clickable views share onClick, so the fragment must tell them apart by the clicked view,
    // for example by its id.
    view = Utils.findRequiredView(source, R.id.createBtn, "field 'createBtn' and method 'onClick'");
    target.createBtn = Utils.castView(view, R.id.createBtn, "field 'createBtn'", Button.class);
    viewCreateBtn = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap on create does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifiNameEditText, "field 'wifiNameEditText' and method 'onEditWifiName'");
    target.wifiNameEditText = Utils.castView(view, R.id.wifiNameEditText, "field 'wifiNameEditText'", EditText.class);
    viewWifiNameEditText = view;
    wifiNameTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs on every edit, such as each keystroke or a paste, and passes the whole current text
        // rather than just the changed part; start, before and count are ignored.
        target.onEditWifiName(text);
      }

      // TextWatcher requires this callback and afterTextChanged, but both are left empty; all
      // handling happens in onTextChanged.
      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(wifiNameTextWatcher);
    target.wifiNameError = Utils.castView(Utils.findRequiredView(source, R.id.wifiNameError, "field 'wifiNameError'"), R.id.wifiNameError, "field 'wifiNameError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiPwdEditText, "field 'wifiPwdEditText' and method 'onEditWifiPwd'");
    target.wifiPwdEditText = Utils.castView(view, R.id.wifiPwdEditText, "field 'wifiPwdEditText'", EditText.class);
    viewWifiPwdEditText = view;
    wifiPwdTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Same pattern as the name box: the full current password text goes to the fragment on
        // every change.
        target.onEditWifiPwd(text);
      }

      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(wifiPwdTextWatcher);
    target.wifiPwdError = Utils.castView(Utils.findRequiredView(source, R.id.wifiPwdError, "field 'wifiPwdError'"), R.id.wifiPwdError, "field 'wifiPwdError'", TextView.class);
    target.wifiPwdLabel = Utils.castView(Utils.findRequiredView(source, R.id.wifiPwdLabel, "field 'wifiPwdLabel'"), R.id.wifiPwdLabel, "field 'wifiPwdLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifiNameEditTextDel, "field 'wifiNameEditTextDel' and method 'onClick'");
    target.wifiNameEditTextDel = Utils.castView(view, R.id.wifiNameEditTextDel, "field 'wifiNameEditTextDel'", ImageView.class);
    viewWifiNameEditTextDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifiPwdEditTextEye, "field 'wifiPwdEditTextEye' and method 'onClick'");
    target.wifiPwdEditTextEye = Utils.castView(view, R.id.wifiPwdEditTextEye, "field 'wifiPwdEditTextEye'", ImageView.class);
    viewWifiPwdEditTextEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The description view is only checked for presence; the fragment keeps no reference to it.
    Utils.castView(Utils.findRequiredView(source, R.id.wifiDescription, "field 'wifiDescription'"), R.id.wifiDescription, "field 'wifiDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.securityText, "field 'securityText' and method 'onClick'");
    target.securityText = Utils.castView(view, R.id.securityText, "field 'securityText'", TextView.class);
    viewSecurityText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The description names only the method because the fragment has no cancelBtn field; this
    // binding's viewCancelBtn is the only reference to it.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public final void unbind() {
    WiFiAddFrag target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the listeners are detached afterwards through the view
    // copies this binding still holds.
    target.wifiTitle = null;
    target.createBtn = null;
    target.wifiNameEditText = null;
    target.wifiNameError = null;
    target.wifiPwdEditText = null;
    target.wifiPwdError = null;
    target.wifiPwdLabel = null;
    target.wifiNameEditTextDel = null;
    target.wifiPwdEditTextEye = null;
    target.securityText = null;

    viewCreateBtn.setOnClickListener(null);
    viewCreateBtn = null;
    ((TextView) viewWifiNameEditText).removeTextChangedListener(wifiNameTextWatcher);
    // The watcher is removed before it is nulled, since removal needs the original instance;
    // reversing the order would leave the watcher attached and still calling into the fragment.
    wifiNameTextWatcher = null;
    viewWifiNameEditText = null;
    ((TextView) viewWifiPwdEditText).removeTextChangedListener(wifiPwdTextWatcher);
    wifiPwdTextWatcher = null;
    viewWifiPwdEditText = null;
    viewWifiNameEditTextDel.setOnClickListener(null);
    viewWifiNameEditTextDel = null;
    viewWifiPwdEditTextEye.setOnClickListener(null);
    viewWifiPwdEditTextEye = null;
    viewSecurityText.setOnClickListener(null);
    viewSecurityText = null;
    // Cancel has no fragment field, so this is the one place its listener is detached.
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
