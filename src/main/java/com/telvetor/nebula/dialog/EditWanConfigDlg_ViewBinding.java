/*
 * Connects a WAN-configuration dialog to its layout. The constructor looks up each view by
 * resource id under a root view, stores it in the dialog's fields, and wires clicks and text edits
 * to the dialog's handler methods. Views that get a listener are also kept in this binder's own
 * fields, together with each text watcher, so unbind() can later remove exactly those listeners.
 * The dialog must have its content set before binding, because every lookup is required and fails
 * if the id is missing. unbind() is meant to run once per binding; it clears both the dialog's
 * fields and this binder's references.
 */
package com.telvetor.nebula.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

/**
 * Implements Unbinder so the dialog can hold one object and release every binding made here
 * through a single unbind() call.
 */
public final class EditWanConfigDlg_ViewBinding implements Unbinder {
    /**
     * Bound dialog; unbind() checks this first and then sets it to null, so null here means the
     * bindings are already cleared.
     */
    public EditWanConfigDlg target;

    /**
     * Each View field below holds the same object that was assigned to the dialog, kept so
     * unbind() can still reach it to clear its click or text listener after the dialog's own field
     * has been nulled.
     */
    public View wanTypeTextView;

    public View vlanEditTextView;

    /**
     * Watcher instances are stored because removeTextChangedListener removes only the exact object
     * that was added; a newly built watcher would not match and the old one would stay attached.
     */
    public TextWatcher vlanTextWatcher;

    public View vlanEditTextDelView;

    public View ipAddressEditTextView;

    public TextWatcher ipAddressTextWatcher;

    public View ipAddressEditTextDelView;

    public View subnetMaskEditTextView;

    public TextWatcher subnetMaskTextWatcher;

    public View subnetMaskEditTextDelView;

    public View defaultGwEditTextView;

    public TextWatcher defaultGwTextWatcher;

    public View defaultGwEditTextDelView;

    public View dnsServerEditTextView;

    public TextWatcher dnsServerTextWatcher;

    public View dnsServerEditTextDelView;

    public View userNameEditTextView;

    public TextWatcher userNameTextWatcher;

    public View userNameEditTextDelView;

    /**
     * The password field gets a text watcher but no delete icon, so there is no matching del view
     * to detach for it.
     */
    public View pwdEditTextView;

    public TextWatcher pwdTextWatcher;

    /**
     * The done and next buttons are both wired to the same saveConfig() handler.
     */
    public View doneBtnView;

    public View nextBtnView;

    public View cancelBtnView;

    /**
     * Password eye icon, bound with a click listener like the delete icons and detached the same
     * way in unbind().
     */
    public View pwdEditTextEyeView;

    /**
     * Uses the dialog window's decor view as the search root, so lookups cover the whole dialog;
     * call it only after the content view is set, otherwise the required lookups throw.
     */
    public EditWanConfigDlg_ViewBinding(EditWanConfigDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * For each view the steps run in the same order: find it, cast it and assign it to the dialog,
     * remember it in a field here, then attach a listener. The locals view and textWatcher are
     * reused for every field, which is why each value is copied into a field before the next
     * lookup overwrites it.
     */
    public EditWanConfigDlg_ViewBinding(final EditWanConfigDlg target, View source) {
        this.target = target;

        View view;
        TextWatcher textWatcher;
        // findRequiredView throws IllegalStateException when the id is absent under source; the
        // quoted description names the field and handler in that message.
        view = Utils.findRequiredView(source, R.id.wanTypeText, "field 'wanTypeText' and method 'showWanTypeDlg'");
        // castView checks the found view against the expected class and throws with the same
        // description if the layout holds an incompatible widget.
        target.wanTypeText = Utils.castView(view, R.id.wanTypeText, "field 'wanTypeText'", TextView.class);
        this.wanTypeTextView = view;
        // The debouncing listener drops clicks that arrive before ButterKnife re-enables clicking
        // on the next main-thread pass, so a quick double tap calls showWanTypeDlg only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.showWanTypeDlg();
            }
        });
        view = Utils.findRequiredView(source, R.id.vlanEditText, "field 'vlanEditText' and method 'onVlanTextChanged'");
        target.vlanEditText = Utils.castView(view, R.id.vlanEditText, "field 'vlanEditText'", EditText.class);
        this.vlanEditTextView = view;
        // Only onTextChanged forwards. By the TextWatcher contract s is the full current text, not
        // just the inserted part, so typing 1 and then 0 calls onVlanTextChanged with "1" and then
        // with "10".
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onVlanTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        this.vlanTextWatcher = textWatcher;
        // The delete icon passes the clicked view to clearEditText, so one handler serves every
        // icon and can tell them apart by v.
        view = Utils.findRequiredView(source, R.id.vlanEditTextDel, "field 'vlanEditTextDel' and method 'clearEditText'");
        target.vlanEditTextDel = Utils.castView(view, R.id.vlanEditTextDel, "field 'vlanEditTextDel'", ImageView.class);
        this.vlanEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clearEditText(v);
            }
        });
        // Error labels get no listener, so nothing is kept in this binder for them; unbind() only
        // clears the dialog field.
        target.vlanError = Utils.castView(Utils.findRequiredView(source, R.id.vlanError, "field 'vlanError'"), R.id.vlanError, "field 'vlanError'", TextView.class);
        // The IP address, subnet mask, gateway, DNS and user-name blocks repeat the vlan pattern:
        // edit text with a forwarding watcher, delete icon calling clearEditText, and a plain
        // error label.
        view = Utils.findRequiredView(source, R.id.ipAddressEditText, "field 'ipAddressEditText' and method 'onIpAddressChanged'");
        target.ipAddressEditText = Utils.castView(view, R.id.ipAddressEditText, "field 'ipAddressEditText'", EditText.class);
        this.ipAddressEditTextView = view;
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onIpAddressChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        this.ipAddressTextWatcher = textWatcher;
        view = Utils.findRequiredView(source, R.id.ipAddressEditTextDel, "field 'ipAddressEditTextDel' and method 'clearEditText'");
        target.ipAddressEditTextDel = Utils.castView(view, R.id.ipAddressEditTextDel, "field 'ipAddressEditTextDel'", ImageView.class);
        this.ipAddressEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clearEditText(v);
            }
        });
        target.ipAddressError = Utils.castView(Utils.findRequiredView(source, R.id.ipAddressError, "field 'ipAddressError'"), R.id.ipAddressError, "field 'ipAddressError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subnetMaskEditText, "field 'subnetMaskEditText' and method 'onSubnetMaskChanged'");
        target.subnetMaskEditText = Utils.castView(view, R.id.subnetMaskEditText, "field 'subnetMaskEditText'", EditText.class);
        this.subnetMaskEditTextView = view;
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onSubnetMaskChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        this.subnetMaskTextWatcher = textWatcher;
        view = Utils.findRequiredView(source, R.id.subnetMaskEditTextDel, "field 'subnetMaskEditTextDel' and method 'clearEditText'");
        target.subnetMaskEditTextDel = Utils.castView(view, R.id.subnetMaskEditTextDel, "field 'subnetMaskEditTextDel'", ImageView.class);
        this.subnetMaskEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clearEditText(v);
            }
        });
        target.subnetMaskError = Utils.castView(Utils.findRequiredView(source, R.id.subnetMaskError, "field 'subnetMaskError'"), R.id.subnetMaskError, "field 'subnetMaskError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.defaultGwEditText, "field 'defaultGwEditText' and method 'onDefaultGwChanged'");
        target.defaultGwEditText = Utils.castView(view, R.id.defaultGwEditText, "field 'defaultGwEditText'", EditText.class);
        this.defaultGwEditTextView = view;
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onDefaultGwChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        this.defaultGwTextWatcher = textWatcher;
        view = Utils.findRequiredView(source, R.id.defaultGwEditTextDel, "field 'defaultGwEditTextDel' and method 'clearEditText'");
        target.defaultGwEditTextDel = Utils.castView(view, R.id.defaultGwEditTextDel, "field 'defaultGwEditTextDel'", ImageView.class);
        this.defaultGwEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clearEditText(v);
            }
        });
        target.defaultGwError = Utils.castView(Utils.findRequiredView(source, R.id.defaultGwError, "field 'defaultGwError'"), R.id.defaultGwError, "field 'defaultGwError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dnsServerEditText, "field 'dnsServerEditText' and method 'onDnsServerChanged'");
        target.dnsServerEditText = Utils.castView(view, R.id.dnsServerEditText, "field 'dnsServerEditText'", EditText.class);
        this.dnsServerEditTextView = view;
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onDnsServerChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        this.dnsServerTextWatcher = textWatcher;
        view = Utils.findRequiredView(source, R.id.dnsServerEditTextDel, "field 'dnsServerEditTextDel' and method 'clearEditText'");
        target.dnsServerEditTextDel = Utils.castView(view, R.id.dnsServerEditTextDel, "field 'dnsServerEditTextDel'", ImageView.class);
        this.dnsServerEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clearEditText(v);
            }
        });
        target.dnsServerError = Utils.castView(Utils.findRequiredView(source, R.id.dnsServerError, "field 'dnsServerError'"), R.id.dnsServerError, "field 'dnsServerError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userNameEditText, "field 'userNameEditText' and method 'onUserNameTextChanged'");
        target.userNameEditText = Utils.castView(view, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
        this.userNameEditTextView = view;
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onUserNameTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        this.userNameTextWatcher = textWatcher;
        view = Utils.findRequiredView(source, R.id.userNameEditTextDel, "field 'userNameEditTextDel' and method 'clearEditText'");
        target.userNameEditTextDel = Utils.castView(view, R.id.userNameEditTextDel, "field 'userNameEditTextDel'", ImageView.class);
        this.userNameEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clearEditText(v);
            }
        });
        target.userNameError = Utils.castView(Utils.findRequiredView(source, R.id.userNameError, "field 'userNameError'"), R.id.userNameError, "field 'userNameError'", TextView.class);
        // Password changes forward the full text to onPwdTextChanged; unlike the other fields, no
        // delete icon follows this edit text.
        view = Utils.findRequiredView(source, R.id.pwdEditText, "field 'pwdEditText' and method 'onPwdTextChanged'");
        target.pwdEditText = Utils.castView(view, R.id.pwdEditText, "field 'pwdEditText'", EditText.class);
        this.pwdEditTextView = view;
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onPwdTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        this.pwdTextWatcher = textWatcher;
        target.pwdError = Utils.castView(Utils.findRequiredView(source, R.id.pwdError, "field 'pwdError'"), R.id.pwdError, "field 'pwdError'", TextView.class);
        // doneBtn and nextBtn both call saveConfig() with no arguments, so the handler cannot tell
        // from its call which of the two was pressed.
        view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'saveConfig'");
        target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", Button.class);
        this.doneBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.saveConfig();
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'saveConfig'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
        this.nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.saveConfig();
            }
        });
        // These two labels are looked up again for staticIPLabelList below; both lookups return
        // the same view, so each single field and its list entry are one object.
        target.ipAddressLabel = Utils.castView(Utils.findRequiredView(source, R.id.ipAddressLabel, "field 'ipAddressLabel'"), R.id.ipAddressLabel, "field 'ipAddressLabel'", TextView.class);
        target.dnsServerLabel = Utils.castView(Utils.findRequiredView(source, R.id.dnsServerLabel, "field 'dnsServerLabel'"), R.id.dnsServerLabel, "field 'dnsServerLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'closeDlg'");
        // cancelBtn is cast to TextView, not Button, so the layout may use any TextView subclass
        // there.
        target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
        this.cancelBtnView = view;
        // Cancel routes to closeDlg() through the same debounced listener as the other buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.closeDlg();
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.wizardWaringText = Utils.castView(Utils.findRequiredView(source, R.id.wizardWaringText, "field 'wizardWaringText'"), R.id.wizardWaringText, "field 'wizardWaringText'", TextView.class);
        // The eye icon calls clearEditText with itself as the argument, the same handler the
        // delete icons use, so clearEditText receives this view as v.
        view = Utils.findRequiredView(source, R.id.pwdEditTextEye, "field 'pwdEditTextEye' and method 'clearEditText'");
        target.pwdEditTextEye = Utils.castView(view, R.id.pwdEditTextEye, "field 'pwdEditTextEye'", ImageView.class);
        this.pwdEditTextEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clearEditText(v);
            }
        });
        // listFilteringNull builds a list in argument order and skips nulls; since each lookup
        // here is required and throws when missing, the list gets all four labels in the order IP
        // address, subnet mask, gateway, DNS.
        target.staticIPLabelList = Utils.listFilteringNull(Utils.castView(Utils.findRequiredView(source, R.id.ipAddressLabel, "field 'staticIPLabelList'"), R.id.ipAddressLabel, "field 'staticIPLabelList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.subnetMaskLabel, "field 'staticIPLabelList'"), R.id.subnetMaskLabel, "field 'staticIPLabelList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.defaultGwLabel, "field 'staticIPLabelList'"), R.id.defaultGwLabel, "field 'staticIPLabelList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.dnsServerLabel, "field 'staticIPLabelList'"), R.id.dnsServerLabel, "field 'staticIPLabelList'", TextView.class));
        // The edit-text list uses the same order as the label list, so index i in one matches
        // index i in the other; its entries are the same objects already assigned to the single
        // edit-text fields above.
        target.staticIPEditList = Utils.listFilteringNull(Utils.castView(Utils.findRequiredView(source, R.id.ipAddressEditText, "field 'staticIPEditList'"), R.id.ipAddressEditText, "field 'staticIPEditList'", EditText.class), Utils.castView(Utils.findRequiredView(source, R.id.subnetMaskEditText, "field 'staticIPEditList'"), R.id.subnetMaskEditText, "field 'staticIPEditList'", EditText.class), Utils.castView(Utils.findRequiredView(source, R.id.defaultGwEditText, "field 'staticIPEditList'"), R.id.defaultGwEditText, "field 'staticIPEditList'", EditText.class), Utils.castView(Utils.findRequiredView(source, R.id.dnsServerEditText, "field 'staticIPEditList'"), R.id.dnsServerEditText, "field 'staticIPEditList'", EditText.class));
        // The PPPoE lists pair the user-name and password labels with their edit texts, again
        // index-matched, user name first.
        target.pppoeLabelList = Utils.listFilteringNull(Utils.castView(Utils.findRequiredView(source, R.id.userNameLabel, "field 'pppoeLabelList'"), R.id.userNameLabel, "field 'pppoeLabelList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.pwdLabel, "field 'pppoeLabelList'"), R.id.pwdLabel, "field 'pppoeLabelList'", TextView.class));
        target.pppoeEditList = Utils.listFilteringNull(Utils.castView(Utils.findRequiredView(source, R.id.userNameEditText, "field 'pppoeEditList'"), R.id.userNameEditText, "field 'pppoeEditList'", EditText.class), Utils.castView(Utils.findRequiredView(source, R.id.pwdEditText, "field 'pppoeEditList'"), R.id.pwdEditText, "field 'pppoeEditList'", EditText.class));
    }

    @Override
    public final void unbind() {
        // Reads the target into a local because the field is nulled before the dialog's fields are
        // cleared.
        EditWanConfigDlg target = this.target;
        // Guards against a second call: after the first unbind the target is null and this throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        // Nulls every view and list field on the dialog so it no longer references the layout's
        // widgets; any later use of those fields sees null.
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
        target.pwdError = null;
        target.doneBtn = null;
        target.nextBtn = null;
        target.ipAddressLabel = null;
        target.dnsServerLabel = null;
        target.cancelBtn = null;
        target.title = null;
        target.wizardWaringText = null;
        target.pwdEditTextEye = null;
        target.staticIPLabelList = null;
        target.staticIPEditList = null;
        target.pppoeLabelList = null;
        target.pppoeEditList = null;

        // Detaching matters because each anonymous listener captures the final target, so a view
        // that kept its listener would still reach the dialog and could call its handlers. Each
        // watcher is removed before its field is nulled, since removal needs the original
        // instance.
        this.wanTypeTextView.setOnClickListener(null);
        this.wanTypeTextView = null;
        ((TextView) this.vlanEditTextView).removeTextChangedListener(this.vlanTextWatcher);
        this.vlanTextWatcher = null;
        this.vlanEditTextView = null;
        this.vlanEditTextDelView.setOnClickListener(null);
        this.vlanEditTextDelView = null;
        ((TextView) this.ipAddressEditTextView).removeTextChangedListener(this.ipAddressTextWatcher);
        this.ipAddressTextWatcher = null;
        this.ipAddressEditTextView = null;
        this.ipAddressEditTextDelView.setOnClickListener(null);
        this.ipAddressEditTextDelView = null;
        ((TextView) this.subnetMaskEditTextView).removeTextChangedListener(this.subnetMaskTextWatcher);
        this.subnetMaskTextWatcher = null;
        this.subnetMaskEditTextView = null;
        this.subnetMaskEditTextDelView.setOnClickListener(null);
        this.subnetMaskEditTextDelView = null;
        ((TextView) this.defaultGwEditTextView).removeTextChangedListener(this.defaultGwTextWatcher);
        this.defaultGwTextWatcher = null;
        this.defaultGwEditTextView = null;
        this.defaultGwEditTextDelView.setOnClickListener(null);
        this.defaultGwEditTextDelView = null;
        ((TextView) this.dnsServerEditTextView).removeTextChangedListener(this.dnsServerTextWatcher);
        this.dnsServerTextWatcher = null;
        this.dnsServerEditTextView = null;
        this.dnsServerEditTextDelView.setOnClickListener(null);
        this.dnsServerEditTextDelView = null;
        ((TextView) this.userNameEditTextView).removeTextChangedListener(this.userNameTextWatcher);
        this.userNameTextWatcher = null;
        this.userNameEditTextView = null;
        this.userNameEditTextDelView.setOnClickListener(null);
        this.userNameEditTextDelView = null;
        ((TextView) this.pwdEditTextView).removeTextChangedListener(this.pwdTextWatcher);
        this.pwdTextWatcher = null;
        this.pwdEditTextView = null;
        // The buttons and the eye icon carry click listeners only, so setting the listener to null
        // is all they need.
        this.doneBtnView.setOnClickListener(null);
        this.doneBtnView = null;
        this.nextBtnView.setOnClickListener(null);
        this.nextBtnView = null;
        this.cancelBtnView.setOnClickListener(null);
        this.cancelBtnView = null;
        this.pwdEditTextEyeView.setOnClickListener(null);
        this.pwdEditTextEyeView = null;
    }
}
