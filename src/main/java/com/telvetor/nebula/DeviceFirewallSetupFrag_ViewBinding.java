/*
 * Binds the views of a network setup form, with static IP and PPPoE inputs, to the fields of a
 * DeviceFirewallSetupFrag and routes their events to its handler methods under ButterKnife's
 * Unbinder contract. The constructor looks up each view by id in the given root, checks its type
 * and stores it on the target. Twelve text inputs each get a TextWatcher that forwards every
 * change to a handler for that field. Twelve delete icons share clearEditText, and four views
 * share showMenuDlg. The constructor also groups the static-IP, PPPoE credential and PPPoE address
 * inputs into three lists on the target. The binding keeps its own reference to every view and
 * watcher it attached, so that unbind, which may run only once, can detach them after the target's
 * fields are nulled.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Holds the fragment and the views that carry listeners from construction until unbind; within
 * this class only unbind reads these fields back.
 */
public final class DeviceFirewallSetupFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats a null value here as proof of a
   * second call.
   */
  public DeviceFirewallSetupFrag target;

  /**
   * Kept so unbind can remove the click listener after target.wanTypeText has already been set to
   * null.
   */
  public View wanTypeView;

  /**
   * Each input keeps both its view and the exact watcher instance, because
   * removeTextChangedListener removes the object that was added; a newly built watcher would not
   * match the old one.
   */
  public View vlanEditTextView;
  /**
   * Paired with vlanEditTextView; every watcher field below follows this view-plus-watcher
   * pattern.
   */
  public TextWatcher vlanWatcher;

  /**
   * Delete icons carry only a click listener, so only the view is kept for unbind.
   */
  public View vlanEditTextDelView;

  public View ipAddressEditTextView;
  public TextWatcher ipAddressWatcher;

  public View ipAddressEditTextDelView;

  public View subnetMaskEditTextView;
  public TextWatcher subnetMaskWatcher;

  public View subnetMaskEditTextDelView;

  public View defaultGwEditTextView;
  public TextWatcher defaultGwWatcher;

  public View defaultGwEditTextDelView;

  public View dnsServerEditTextView;
  public TextWatcher dnsServerWatcher;

  public View dnsServerEditTextDelView;

  public View userNameEditTextView;
  public TextWatcher userNameWatcher;

  public View userNameEditTextDelView;

  public View pwdEditTextView;
  public TextWatcher pwdWatcher;

  public View pwdEditTextDelView;

  public View emailEditTextView;
  public TextWatcher emailWatcher;

  public View emailEditTextDelView;

  public View mtuEditTextView;
  public TextWatcher mtuWatcher;

  public View mtuEditTextDelView;

  /**
   * Like the other three views bound to showMenuDlg, held only so unbind can clear its click
   * listener.
   */
  public View sendBtnView;

  public View pppoeIpEditTextView;
  public TextWatcher pppoeIpWatcher;

  public View pppoeIpEditTextDelView;

  public View pppoeGwEditTextView;
  public TextWatcher pppoeGwWatcher;

  public View pppoeGwEditTextDelView;

  public View pppoeDnsEditTextView;
  public TextWatcher pppoeDnsWatcher;

  public View pppoeDnsEditTextDelView;

  public View cancelBtnView;

  /**
   * Refers to the view with id authenticationTypeText, which the fragment sees as authTypeText.
   */
  public View authTypeTextView;

  /**
   * Binds every view in one pass, in source order; source must be the inflated root that contains
   * all the ids used below. A missing id or a wrong widget type throws IllegalStateException from
   * Utils. Views bound before that point keep their fields and listeners, because nothing is
   * rolled back.
   */
  public DeviceFirewallSetupFrag_ViewBinding(final DeviceFirewallSetupFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView never returns null: it throws, with the quoted description, when the id is
    // absent. castView throws if the view is not of the named class. So each target field is
    // non-null once the constructor returns.
    view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stepLayout, "field 'stepLayout'");
    target.stepLayout = Utils.castView(view, R.id.stepLayout, "field 'stepLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wanPortText, "field 'wanPortText'");
    // Only looked up and type-checked; no field of the fragment receives it
    Utils.castView(view, R.id.wanPortText, "field 'wanPortText'", TextView.class);
    // The description string is used only in the error message, which names both the field and the
    // click handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.wanTypeText, "field 'wanTypeText' and method 'showMenuDlg'");
    target.wanTypeText = Utils.castView(view, R.id.wanTypeText, "field 'wanTypeText'", TextView.class);
    // The same view object is stored on the target and here; unbind later detaches the listener
    // through this copy.
    wanTypeView = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread has re-enabled clicks. A quick double tap on this view, or on any other debounced
    // view, therefore calls the handler once.
    wanTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, and it is the only argument that tells showMenuDlg
        // whether the call came from the WAN type text, the send button, the cancel button or the
        // authentication type text.
        target.showMenuDlg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vlanEditText, "field 'vlanEditText' and method 'onVlanTextChanged'");
    target.vlanEditText = Utils.castView(view, R.id.vlanEditText, "field 'vlanEditText'", EditText.class);
    vlanEditTextView = view;
    // Only onTextChanged forwards anything, and the handler receives the whole current text rather
    // than the inserted part. For example, typing 0 after an existing 1 passes 10.
    vlanWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // TextView also calls this for programmatic setText calls, not only for typing, so code
        // that fills this field also triggers onVlanTextChanged.
        target.onVlanTextChanged(p0);
      }

      // The two empty bodies exist only to satisfy the TextWatcher interface.
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(vlanWatcher);
    // Each delete icon sits beside one input, and all twelve share clearEditText. The icon view is
    // the only argument, so it alone identifies which of the twelve was tapped.
    view = Utils.findRequiredView(source, R.id.vlanEditTextDel, "field 'vlanEditTextDel' and method 'clearEditText'");
    target.vlanEditTextDel = Utils.castView(view, R.id.vlanEditTextDel, "field 'vlanEditTextDel'", ImageView.class);
    vlanEditTextDelView = view;
    vlanEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    // Error labels are only looked up and stored, with no listener attached, so unbind only has to
    // null their fields.
    view = Utils.findRequiredView(source, R.id.vlanError, "field 'vlanError'");
    target.vlanError = Utils.castView(view, R.id.vlanError, "field 'vlanError'", TextView.class);
    // First of the four inputs that are also collected into staticIPList, at index 0.
    view = Utils.findRequiredView(source, R.id.ipAddressEditText, "field 'ipAddressEditText' and method 'onIpAddressChanged'");
    target.ipAddressEditText = Utils.castView(view, R.id.ipAddressEditText, "field 'ipAddressEditText'", EditText.class);
    ipAddressEditTextView = view;
    ipAddressWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every change to the IP address input, with its full text.
        target.onIpAddressChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(ipAddressWatcher);
    view = Utils.findRequiredView(source, R.id.ipAddressEditTextDel, "field 'ipAddressEditTextDel' and method 'clearEditText'");
    target.ipAddressEditTextDel = Utils.castView(view, R.id.ipAddressEditTextDel, "field 'ipAddressEditTextDel'", ImageView.class);
    ipAddressEditTextDelView = view;
    ipAddressEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ipAddressError, "field 'ipAddressError'");
    target.ipAddressError = Utils.castView(view, R.id.ipAddressError, "field 'ipAddressError'", TextView.class);
    // Index 1 of staticIPList.
    view = Utils.findRequiredView(source, R.id.subnetMaskEditText, "field 'subnetMaskEditText' and method 'onSubnetMaskChanged'");
    target.subnetMaskEditText = Utils.castView(view, R.id.subnetMaskEditText, "field 'subnetMaskEditText'", EditText.class);
    subnetMaskEditTextView = view;
    subnetMaskWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSubnetMaskChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(subnetMaskWatcher);
    view = Utils.findRequiredView(source, R.id.subnetMaskEditTextDel, "field 'subnetMaskEditTextDel' and method 'clearEditText'");
    target.subnetMaskEditTextDel = Utils.castView(view, R.id.subnetMaskEditTextDel, "field 'subnetMaskEditTextDel'", ImageView.class);
    subnetMaskEditTextDelView = view;
    subnetMaskEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subnetMaskError, "field 'subnetMaskError'");
    target.subnetMaskError = Utils.castView(view, R.id.subnetMaskError, "field 'subnetMaskError'", TextView.class);
    // Index 2 of staticIPList. staticIPList.get(2) and defaultGwEditText are the same view,
    // because both come from a lookup of the same id in source.
    view = Utils.findRequiredView(source, R.id.defaultGwEditText, "field 'defaultGwEditText' and method 'onDefaultGwChanged'");
    target.defaultGwEditText = Utils.castView(view, R.id.defaultGwEditText, "field 'defaultGwEditText'", EditText.class);
    defaultGwEditTextView = view;
    defaultGwWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDefaultGwChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(defaultGwWatcher);
    view = Utils.findRequiredView(source, R.id.defaultGwEditTextDel, "field 'defaultGwEditTextDel' and method 'clearEditText'");
    target.defaultGwEditTextDel = Utils.castView(view, R.id.defaultGwEditTextDel, "field 'defaultGwEditTextDel'", ImageView.class);
    defaultGwEditTextDelView = view;
    defaultGwEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.defaultGwError, "field 'defaultGwError'");
    target.defaultGwError = Utils.castView(view, R.id.defaultGwError, "field 'defaultGwError'", TextView.class);
    // Index 3, the last entry of staticIPList.
    view = Utils.findRequiredView(source, R.id.dnsServerEditText, "field 'dnsServerEditText' and method 'onDnsServerChanged'");
    target.dnsServerEditText = Utils.castView(view, R.id.dnsServerEditText, "field 'dnsServerEditText'", EditText.class);
    dnsServerEditTextView = view;
    dnsServerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDnsServerChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(dnsServerWatcher);
    view = Utils.findRequiredView(source, R.id.dnsServerEditTextDel, "field 'dnsServerEditTextDel' and method 'clearEditText'");
    target.dnsServerEditTextDel = Utils.castView(view, R.id.dnsServerEditTextDel, "field 'dnsServerEditTextDel'", ImageView.class);
    dnsServerEditTextDelView = view;
    dnsServerEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dnsServerError, "field 'dnsServerError'");
    target.dnsServerError = Utils.castView(view, R.id.dnsServerError, "field 'dnsServerError'", TextView.class);
    // Index 0 of pppoeList.
    view = Utils.findRequiredView(source, R.id.userNameEditText, "field 'userNameEditText' and method 'onUserNameTextChanged'");
    target.userNameEditText = Utils.castView(view, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
    userNameEditTextView = view;
    userNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onUserNameTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(userNameWatcher);
    view = Utils.findRequiredView(source, R.id.userNameEditTextDel, "field 'userNameEditTextDel' and method 'clearEditText'");
    target.userNameEditTextDel = Utils.castView(view, R.id.userNameEditTextDel, "field 'userNameEditTextDel'", ImageView.class);
    userNameEditTextDelView = view;
    userNameEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNameError, "field 'userNameError'");
    target.userNameError = Utils.castView(view, R.id.userNameError, "field 'userNameError'", TextView.class);
    // Index 1 of pppoeList, the last of its two entries.
    view = Utils.findRequiredView(source, R.id.pwdEditText, "field 'pwdEditText' and method 'onPwdTextChanged'");
    target.pwdEditText = Utils.castView(view, R.id.pwdEditText, "field 'pwdEditText'", EditText.class);
    pwdEditTextView = view;
    pwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPwdTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdWatcher);
    view = Utils.findRequiredView(source, R.id.pwdEditTextDel, "field 'pwdEditTextDel' and method 'clearEditText'");
    target.pwdEditTextDel = Utils.castView(view, R.id.pwdEditTextDel, "field 'pwdEditTextDel'", ImageView.class);
    pwdEditTextDelView = view;
    pwdEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwdError, "field 'pwdError'");
    target.pwdError = Utils.castView(view, R.id.pwdError, "field 'pwdError'", TextView.class);
    // The email input and the MTU input below are bound like the others but belong to none of the
    // three lists, so iterating the lists never reaches them.
    view = Utils.findRequiredView(source, R.id.emailEditText, "field 'emailEditText' and method 'onEmailTextChanged'");
    target.emailEditText = Utils.castView(view, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    emailEditTextView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    view = Utils.findRequiredView(source, R.id.emailEditTextDel, "field 'emailEditTextDel' and method 'clearEditText'");
    target.emailEditTextDel = Utils.castView(view, R.id.emailEditTextDel, "field 'emailEditTextDel'", ImageView.class);
    emailEditTextDelView = view;
    emailEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailError, "field 'emailError'");
    target.emailError = Utils.castView(view, R.id.emailError, "field 'emailError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mtuEditText, "field 'mtuEditText' and method 'onMtuTextChanged'");
    target.mtuEditText = Utils.castView(view, R.id.mtuEditText, "field 'mtuEditText'", EditText.class);
    mtuEditTextView = view;
    mtuWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMtuTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(mtuWatcher);
    view = Utils.findRequiredView(source, R.id.mtuEditTextDel, "field 'mtuEditTextDel' and method 'clearEditText'");
    target.mtuEditTextDel = Utils.castView(view, R.id.mtuEditTextDel, "field 'mtuEditTextDel'", ImageView.class);
    mtuEditTextDelView = view;
    mtuEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtuError, "field 'mtuError'");
    target.mtuError = Utils.castView(view, R.id.mtuError, "field 'mtuError'", TextView.class);
    // Two ConstraintLayout containers, stored on the target with no listeners.
    view = Utils.findRequiredView(source, R.id.staticIpLayout, "field 'staticIpLayout'");
    target.staticIpLayout = Utils.castView(view, R.id.staticIpLayout, "field 'staticIpLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.pppoeLayout, "field 'pppoeLayout'");
    target.pppoeLayout = Utils.castView(view, R.id.pppoeLayout, "field 'pppoeLayout'", ConstraintLayout.class);
    // The send button has no handler of its own; it shares showMenuDlg with three other views.
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'showMenuDlg'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    sendBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenuDlg(p0);
      }
    });
    // The three PPPoE labels are stored on the target with no listener, unlike the TextViews bound
    // to showMenuDlg.
    view = Utils.findRequiredView(source, R.id.pppoeIpLabel, "field 'pppoeIpLabel'");
    target.pppoeIpLabel = Utils.castView(view, R.id.pppoeIpLabel, "field 'pppoeIpLabel'", TextView.class);
    // Index 0 of pppoeIpList.
    view = Utils.findRequiredView(source, R.id.pppoeIpEditText, "field 'pppoeIpEditText' and method 'onPppoeIpChanged'");
    target.pppoeIpEditText = Utils.castView(view, R.id.pppoeIpEditText, "field 'pppoeIpEditText'", EditText.class);
    pppoeIpEditTextView = view;
    pppoeIpWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPppoeIpChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(pppoeIpWatcher);
    view = Utils.findRequiredView(source, R.id.pppoeIpEditTextDel, "field 'pppoeIpEditTextDel' and method 'clearEditText'");
    target.pppoeIpEditTextDel = Utils.castView(view, R.id.pppoeIpEditTextDel, "field 'pppoeIpEditTextDel'", ImageView.class);
    pppoeIpEditTextDelView = view;
    pppoeIpEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pppoeIpError, "field 'pppoeIpError'");
    target.pppoeIpError = Utils.castView(view, R.id.pppoeIpError, "field 'pppoeIpError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pppoeGwLabel, "field 'pppoeGwLabel'");
    target.pppoeGwLabel = Utils.castView(view, R.id.pppoeGwLabel, "field 'pppoeGwLabel'", TextView.class);
    // Index 1 of pppoeIpList.
    view = Utils.findRequiredView(source, R.id.pppoeGwEditText, "field 'pppoeGwEditText' and method 'onPppoeGwChanged'");
    target.pppoeGwEditText = Utils.castView(view, R.id.pppoeGwEditText, "field 'pppoeGwEditText'", EditText.class);
    pppoeGwEditTextView = view;
    pppoeGwWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPppoeGwChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(pppoeGwWatcher);
    view = Utils.findRequiredView(source, R.id.pppoeGwEditTextDel, "field 'pppoeGwEditTextDel' and method 'clearEditText'");
    target.pppoeGwEditTextDel = Utils.castView(view, R.id.pppoeGwEditTextDel, "field 'pppoeGwEditTextDel'", ImageView.class);
    pppoeGwEditTextDelView = view;
    pppoeGwEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pppoeGwError, "field 'pppoeGwError'");
    target.pppoeGwError = Utils.castView(view, R.id.pppoeGwError, "field 'pppoeGwError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pppoeDnsLabel, "field 'pppoeDnsLabel'");
    target.pppoeDnsLabel = Utils.castView(view, R.id.pppoeDnsLabel, "field 'pppoeDnsLabel'", TextView.class);
    // Index 2 of pppoeIpList, its last entry.
    view = Utils.findRequiredView(source, R.id.pppoeDnsEditText, "field 'pppoeDnsEditText' and method 'onPppoeDnsChanged'");
    target.pppoeDnsEditText = Utils.castView(view, R.id.pppoeDnsEditText, "field 'pppoeDnsEditText'", EditText.class);
    pppoeDnsEditTextView = view;
    pppoeDnsWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPppoeDnsChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(pppoeDnsWatcher);
    view = Utils.findRequiredView(source, R.id.pppoeDnsEditTextDel, "field 'pppoeDnsEditTextDel' and method 'clearEditText'");
    target.pppoeDnsEditTextDel = Utils.castView(view, R.id.pppoeDnsEditTextDel, "field 'pppoeDnsEditTextDel'", ImageView.class);
    pppoeDnsEditTextDelView = view;
    pppoeDnsEditTextDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pppoeDnsError, "field 'pppoeDnsError'");
    target.pppoeDnsError = Utils.castView(view, R.id.pppoeDnsError, "field 'pppoeDnsError'", TextView.class);
    // Cast to ImageButton, so the view with this id must be an ImageButton or a subclass, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'showMenuDlg'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageButton.class);
    cancelBtnView = view;
    cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenuDlg(p0);
      }
    });
    // The layout id authenticationTypeText differs from the field name authTypeText. Renaming
    // either the id or the field must keep this mapping in step.
    view = Utils.findRequiredView(source, R.id.authenticationTypeText, "field 'authTypeText' and method 'showMenuDlg'");
    target.authTypeText = Utils.castView(view, R.id.authenticationTypeText, "field 'authTypeText'", TextView.class);
    authTypeTextView = view;
    authTypeTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenuDlg(p0);
      }
    });
    // Last single-view binding; createWifiStep is stored with no listener.
    view = Utils.findRequiredView(source, R.id.createWifiStep, "field 'createWifiStep'");
    target.createWifiStep = Utils.castView(view, R.id.createWifiStep, "field 'createWifiStep'", TextView.class);
    // listFilteringNull builds a list from its arguments and skips nulls. findRequiredView cannot
    // yield null, so the list holds four entries in this order: IP address, subnet mask, default
    // gateway, DNS server. Each lookup repeats one made above and resolves to the same view.
    target.staticIPList = Utils.listFilteringNull(
        Utils.castView(Utils.findRequiredView(source, R.id.ipAddressEditText, "field 'staticIPList'"), R.id.ipAddressEditText, "field 'staticIPList'", EditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.subnetMaskEditText, "field 'staticIPList'"), R.id.subnetMaskEditText, "field 'staticIPList'", EditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.defaultGwEditText, "field 'staticIPList'"), R.id.defaultGwEditText, "field 'staticIPList'", EditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.dnsServerEditText, "field 'staticIPList'"), R.id.dnsServerEditText, "field 'staticIPList'", EditText.class)
    );
    // Two entries: user name at index 0 and password at index 1.
    target.pppoeList = Utils.listFilteringNull(
        Utils.castView(Utils.findRequiredView(source, R.id.userNameEditText, "field 'pppoeList'"), R.id.userNameEditText, "field 'pppoeList'", EditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.pwdEditText, "field 'pppoeList'"), R.id.pwdEditText, "field 'pppoeList'", EditText.class)
    );
    // Three entries in the order IP, gateway, DNS, matching the PPPoE label and input pairs bound
    // above.
    target.pppoeIpList = Utils.listFilteringNull(
        Utils.castView(Utils.findRequiredView(source, R.id.pppoeIpEditText, "field 'pppoeIpList'"), R.id.pppoeIpEditText, "field 'pppoeIpList'", EditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.pppoeGwEditText, "field 'pppoeIpList'"), R.id.pppoeGwEditText, "field 'pppoeIpList'", EditText.class),
        Utils.castView(Utils.findRequiredView(source, R.id.pppoeDnsEditText, "field 'pppoeIpList'"), R.id.pppoeDnsEditText, "field 'pppoeIpList'", EditText.class)
    );
  }

  /**
   * Call this once, after the bound views are no longer needed. The target's fields are nulled
   * before any listener is removed, which is why the views that carry listeners are read from this
   * binding rather than from the target.
   */
  @Override
  public final void unbind() {
    DeviceFirewallSetupFrag target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of
    // repeating the work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so even if a later step throws, the binding counts as unbound
    // and a retry fails at once.
    this.target = null;

    // Each view field the constructor assigned on the target is nulled, including those with no
    // listener, so the fragment keeps none of these view references afterwards.
    target.titleText = null;
    target.stepLayout = null;
    target.wanTypeText = null;
    target.vlanEditText = null;
    target.vlanEditTextDel = null;
    target.vlanError = null;
    target.ipAddressEditText = null;
    target.ipAddressEditTextDel = null;
    target.ipAddressError = null;
    target.subnetMaskEditText = null;
    target.subnetMaskEditTextDel = null;
    target.subnetMaskError = null;
    target.defaultGwEditText = null;
    target.defaultGwEditTextDel = null;
    target.defaultGwError = null;
    target.dnsServerEditText = null;
    target.dnsServerEditTextDel = null;
    target.dnsServerError = null;
    target.userNameEditText = null;
    target.userNameEditTextDel = null;
    target.userNameError = null;
    target.pwdEditText = null;
    target.pwdEditTextDel = null;
    target.pwdError = null;
    target.emailEditText = null;
    target.emailEditTextDel = null;
    target.emailError = null;
    target.mtuEditText = null;
    target.mtuEditTextDel = null;
    target.mtuError = null;
    target.staticIpLayout = null;
    target.pppoeLayout = null;
    target.sendBtn = null;
    target.pppoeIpLabel = null;
    target.pppoeIpEditText = null;
    target.pppoeIpEditTextDel = null;
    target.pppoeIpError = null;
    target.pppoeGwLabel = null;
    target.pppoeGwEditText = null;
    target.pppoeGwEditTextDel = null;
    target.pppoeGwError = null;
    target.pppoeDnsLabel = null;
    target.pppoeDnsEditText = null;
    target.pppoeDnsEditTextDel = null;
    target.pppoeDnsError = null;
    target.cancelBtn = null;
    target.authTypeText = null;
    target.createWifiStep = null;
    // The three list fields are dropped too, since each one holds EditTexts already nulled one by
    // one above.
    target.staticIPList = null;
    target.pppoeList = null;
    target.pppoeIpList = null;

    // A null click listener detaches the debounced handler, so a tap on a view that is still on
    // screen no longer reaches the fragment.
    wanTypeView.setOnClickListener(null);
    wanTypeView = null;
    ((TextView) vlanEditTextView).removeTextChangedListener(vlanWatcher);
    // The view reference is needed to remove the watcher, so both references are dropped only
    // after the removal.
    vlanWatcher = null;
    vlanEditTextView = null;
    // Delete icons only need their click listener cleared before the reference is dropped.
    vlanEditTextDelView.setOnClickListener(null);
    vlanEditTextDelView = null;
    ((TextView) ipAddressEditTextView).removeTextChangedListener(ipAddressWatcher);
    ipAddressWatcher = null;
    ipAddressEditTextView = null;
    ipAddressEditTextDelView.setOnClickListener(null);
    ipAddressEditTextDelView = null;
    ((TextView) subnetMaskEditTextView).removeTextChangedListener(subnetMaskWatcher);
    subnetMaskWatcher = null;
    subnetMaskEditTextView = null;
    subnetMaskEditTextDelView.setOnClickListener(null);
    subnetMaskEditTextDelView = null;
    ((TextView) defaultGwEditTextView).removeTextChangedListener(defaultGwWatcher);
    defaultGwWatcher = null;
    defaultGwEditTextView = null;
    defaultGwEditTextDelView.setOnClickListener(null);
    defaultGwEditTextDelView = null;
    ((TextView) dnsServerEditTextView).removeTextChangedListener(dnsServerWatcher);
    dnsServerWatcher = null;
    dnsServerEditTextView = null;
    dnsServerEditTextDelView.setOnClickListener(null);
    dnsServerEditTextDelView = null;
    ((TextView) userNameEditTextView).removeTextChangedListener(userNameWatcher);
    userNameWatcher = null;
    userNameEditTextView = null;
    userNameEditTextDelView.setOnClickListener(null);
    userNameEditTextDelView = null;
    ((TextView) pwdEditTextView).removeTextChangedListener(pwdWatcher);
    pwdWatcher = null;
    pwdEditTextView = null;
    pwdEditTextDelView.setOnClickListener(null);
    pwdEditTextDelView = null;
    ((TextView) emailEditTextView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailEditTextView = null;
    emailEditTextDelView.setOnClickListener(null);
    emailEditTextDelView = null;
    ((TextView) mtuEditTextView).removeTextChangedListener(mtuWatcher);
    mtuWatcher = null;
    mtuEditTextView = null;
    mtuEditTextDelView.setOnClickListener(null);
    mtuEditTextDelView = null;
    // The send button, cancel button and authentication type text follow the same pattern as the
    // WAN type text: clear the click listener, then drop the reference.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    ((TextView) pppoeIpEditTextView).removeTextChangedListener(pppoeIpWatcher);
    pppoeIpWatcher = null;
    pppoeIpEditTextView = null;
    pppoeIpEditTextDelView.setOnClickListener(null);
    pppoeIpEditTextDelView = null;
    ((TextView) pppoeGwEditTextView).removeTextChangedListener(pppoeGwWatcher);
    pppoeGwWatcher = null;
    pppoeGwEditTextView = null;
    pppoeGwEditTextDelView.setOnClickListener(null);
    pppoeGwEditTextDelView = null;
    ((TextView) pppoeDnsEditTextView).removeTextChangedListener(pppoeDnsWatcher);
    pppoeDnsWatcher = null;
    pppoeDnsEditTextView = null;
    pppoeDnsEditTextDelView.setOnClickListener(null);
    pppoeDnsEditTextDelView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    // Last detachment; after this line every field of the binding, target included, is null.
    authTypeTextView.setOnClickListener(null);
    authTypeTextView = null;
  }
}
