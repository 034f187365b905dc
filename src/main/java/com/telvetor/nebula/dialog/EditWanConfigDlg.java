/*
 * Edits one WAN port's connection type (DHCP, static IP, PPPoE or PPPoE with IP), its optional
 * VLAN id and the fields each type needs, in a full-screen dialog. show() binds the views, joins
 * the event bus and fills the fields from the saved SCRWanPort with validation paused.
 * checkWanConfig then picks the visible field groups. Each text-change handler validates its own
 * field and calls updateButtonState, which enables Done or Next. The chosen type stays in wanType
 * until saveConfig writes everything back. closeDlg compares the fields against wanConfig before
 * closing, and every exit ends in dismiss, which unbinds the views and leaves the bus.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Pppoe;
import com.telvetor.nebula.model.SCRL3Conf;
import com.telvetor.nebula.model.SCRWanPort;
import com.telvetor.nebula.model.StaticIp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.nebula.callbacks.BooleanEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IntBox;
import app.nebula.callbacks.ToggleHolder;

import com.squareup.otto.Subscribe;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * Views are injected by ButterKnife only in show(), so every view field is null between
 * construction and show(); the getters below throw if a view is read then.
 */
public final class EditWanConfigDlg extends Dialog {
    @BindView(R.id.cancelBtn)
    public TextView cancelBtn;
    @BindView(R.id.defaultGwEditText)
    public EditText defaultGwEditText;
    @BindView(R.id.defaultGwEditTextDel)
    public ImageView defaultGwEditTextDel;
    @BindView(R.id.defaultGwError)
    public TextView defaultGwError;
    @BindView(R.id.dnsServerEditText)
    public EditText dnsServerEditText;
    @BindView(R.id.dnsServerEditTextDel)
    public ImageView dnsServerEditTextDel;
    @BindView(R.id.dnsServerError)
    public TextView dnsServerError;
    @BindView(R.id.dnsServerLabel)
    public TextView dnsServerLabel;
    @BindView(R.id.doneBtn)
    public Button doneBtn;
    @BindView(R.id.ipAddressEditText)
    public EditText ipAddressEditText;
    @BindView(R.id.ipAddressEditTextDel)
    public ImageView ipAddressEditTextDel;
    @BindView(R.id.ipAddressError)
    public TextView ipAddressError;
    @BindView(R.id.ipAddressLabel)
    public TextView ipAddressLabel;
    @BindView(R.id.nextBtn)
    public Button nextBtn;
    @BindViews({R.id.userNameEditText, R.id.pwdEditText})
    public List<EditText> pppoeEditList;
    @BindViews({R.id.userNameLabel, R.id.pwdLabel})
    public List<TextView> pppoeLabelList;
    @BindView(R.id.pwdEditText)
    public EditText pwdEditText;
    @BindView(R.id.pwdEditTextEye)
    public ImageView pwdEditTextEye;
    @BindView(R.id.pwdError)
    public TextView pwdError;
    @BindViews({R.id.ipAddressEditText, R.id.subnetMaskEditText, R.id.defaultGwEditText, R.id.dnsServerEditText})
    public List<EditText> staticIPEditList;
    @BindViews({R.id.ipAddressLabel, R.id.subnetMaskLabel, R.id.defaultGwLabel, R.id.dnsServerLabel})
    public List<TextView> staticIPLabelList;
    @BindView(R.id.subnetMaskEditText)
    public EditText subnetMaskEditText;
    @BindView(R.id.subnetMaskEditTextDel)
    public ImageView subnetMaskEditTextDel;
    @BindView(R.id.subnetMaskError)
    public TextView subnetMaskError;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.userNameEditText)
    public EditText userNameEditText;
    @BindView(R.id.userNameEditTextDel)
    public ImageView userNameEditTextDel;
    @BindView(R.id.userNameError)
    public TextView userNameError;
    @BindView(R.id.vlanEditText)
    public EditText vlanEditText;
    @BindView(R.id.vlanEditTextDel)
    public ImageView vlanEditTextDel;
    @BindView(R.id.vlanError)
    public TextView vlanError;
    @BindView(R.id.wanTypeText)
    public TextView wanTypeText;
    @BindView(R.id.wizardWaringText)
    public TextView wizardWaringText;
    /**
     * Set in show() and released in dismiss(); dismiss() throws if show() never ran and this is
     * still null.
     */
    public Unbinder unbinder;
    public final Context context;
    /**
     * True when opened as a setup step: Next replaces Done and Cancel, and a DHCP choice shows the
     * wizard warning unless nextEnabled is set.
     */
    public boolean isWizard;
    /**
     * Initial enabled state of Next in wizard mode; once updateButtonState runs, Next follows the
     * error count instead.
     */
    public boolean nextEnabled;
    /**
     * The port being edited; saveConfig writes into this same object, and closeDlg compares the
     * fields against it.
     */
    public SCRWanPort wanConfig;
    /**
     * Type currently chosen in the dialog, kept apart from the saved type in wanConfig until
     * saveConfig; show() replaces this DHCP default with the saved type.
     */
    public SCRL3Conf.WANType wanType;
    /**
     * While false, invalid or empty fields hide their error label, so setText and clear calls made
     * by show() and changeWanType do not flag fields the user has not touched.
     */
    public boolean validationEnabled;

    /**
     * Only stores arguments, since the views do not exist before show().
     */
    public EditWanConfigDlg(Context mCtx, SCRWanPort wanConfig, boolean isWizard, boolean nextEnabled) {
        super(mCtx, R.style.fullScreenDialogTheme);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(wanConfig, "wanConfig");
        this.context = mCtx;
        this.wanConfig = wanConfig;
        this.isWizard = isWizard;
        this.nextEnabled = nextEnabled;
        this.wanType = SCRL3Conf.WANType.DHCP;
    }

    /** As EditDeviceFrag opens it: not the wizard, Next not enabled. */
    public EditWanConfigDlg(Context mCtx, SCRWanPort wanConfig) {
        this(mCtx, wanConfig, false, false, 12, null);
    }

    /** As the SCR wizard opens it: nextEnabled defaults to false. */
    public EditWanConfigDlg(Context mCtx, SCRWanPort wanConfig, boolean isWizard) {
        this(mCtx, wanConfig, isWizard, false, 8, null);
    }

    public /* synthetic */ EditWanConfigDlg(Context context, SCRWanPort port, boolean isWizard, boolean nextEnabled, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask forces isWizard to false and bit 8 forces nextEnabled to false; the
        // two-argument constructor passes 12 (both bits) and the three-argument one passes 8
        // (nextEnabled only).
        this(context, port, (mask & 4) != 0 ? false : isWizard, (mask & 8) != 0 ? false : nextEnabled);
    }

    /**
     * Shows (VISIBLE, 0) or removes (GONE, 8) the user name and password labels and fields plus
     * the password eye; the user name clear icon is left to onUserNameTextChanged.
     */
    public final void changeUserConfigLayout(boolean show) {
        Iterator<TextView> it = this.pppoeLabelList.iterator();
        while (it.hasNext()) {
            TextView next = it.next();
            int i = 8;
            if (show) {
                i = 0;
            }
            next.setVisibility(i);
        }
        Iterator<EditText> it2 = this.pppoeEditList.iterator();
        while (it2.hasNext()) {
            it2.next().setVisibility(show ? 0 : 8);
        }
        getPwdEditTextEye().setVisibility(show ? 0 : 8);
    }

    /**
     * Shows or hides all four static IP labels and fields. With bothPppoeSetting, the IP address
     * and DNS server rows are then forced visible while the subnet mask and gateway rows stay as
     * set, which is the layout PPPoE with IP uses.
     */
    public final void changeUserConfigLayout_Static(boolean show, boolean bothPppoeSetting) {
        Iterator<TextView> it = this.staticIPLabelList.iterator();
        while (it.hasNext()) {
            TextView next = it.next();
            int i = 8;
            if (show) {
                i = 0;
            }
            next.setVisibility(i);
        }
        Iterator<EditText> it2 = this.staticIPEditList.iterator();
        while (it2.hasNext()) {
            it2.next().setVisibility(show ? 0 : 8);
        }
        // Runs after the loops so that it overrides their hiding for these two rows only.
        if (bothPppoeSetting) {
            this.ipAddressLabel.setVisibility(0);
            getIpAddressEditText().setVisibility(0);
            this.dnsServerLabel.setVisibility(0);
            getDnsServerEditText().setVisibility(0);
        }
    }

    /**
     * Lays out the field groups for wanType. It is called from show() and after every type change,
     * and always before updateButtonState.
     */
    public final void checkWanConfig() {
        // Hidden first so that only the DHCP branch in wizard mode can bring it back.
        this.wizardWaringText.setVisibility(8);
        SCRL3Conf.WANType type = this.wanType;
        if (type == SCRL3Conf.WANType.DHCP) {
            changeUserConfigLayout(false);
            changeUserConfigLayout_Static(false, false);
            if (this.isWizard && !this.nextEnabled) {
                this.wizardWaringText.setVisibility(0);
                return;
            }
            return;
        }
        if (type == SCRL3Conf.WANType.PPPOE) {
            changeUserConfigLayout(true);
            changeUserConfigLayout_Static(false, false);
            // IME_ACTION_DONE (6), because the password is the last field shown for plain PPPoE.
            getPwdEditText().setImeOptions(6);
            return;
        }
        if (type == SCRL3Conf.WANType.PPPOE_IP) {
            changeUserConfigLayout(true);
            changeUserConfigLayout_Static(false, true);
            // IME_ACTION_NEXT (5), so the keyboard action moves on instead of closing, since the
            // IP address and DNS fields are also visible.
            getPwdEditText().setImeOptions(5);
        } else if (type == SCRL3Conf.WANType.STATIC_IP) {
            changeUserConfigLayout(false);
            changeUserConfigLayout_Static(true, false);
        }
    }

    /**
     * Bus handler for a type choice. The IntBox holds a string resource id, the same ids
     * showWanTypeDlg uses, and this maps it back to a WANType; any id other than the three checked
     * means DHCP. For example, R.string.pppoeWithIp gives PPPOE_IP.
     */
    @Subscribe
    public final void changeWanType(IntBox event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int i = event.value;
        SCRL3Conf.WANType newType = SCRL3Conf.WANType.DHCP;
        if (i != R.string.pppoe) {
            if (i != R.string.pppoeWithIp) {
                if (i == R.string.staticIp) {
                    newType = SCRL3Conf.WANType.STATIC_IP;
                }
            } else {
                newType = SCRL3Conf.WANType.PPPOE_IP;
            }
        } else {
            newType = SCRL3Conf.WANType.PPPOE;
        }
        // Picking the current type again leaves the typed values untouched.
        if (newType == this.wanType) {
            return;
        }
        getWanTypeText().setText(this.context.getString(event.value));
        // Clearing fires the text-change handlers, and with validation off they hide error labels
        // instead of flagging every emptied field. The VLAN field is not cleared.
        this.validationEnabled = false;
        Iterator<EditText> it = this.staticIPEditList.iterator();
        while (it.hasNext()) {
            it.next().getText().clear();
        }
        Iterator<EditText> it2 = this.pppoeEditList.iterator();
        while (it2.hasNext()) {
            it2.next().getText().clear();
        }
        this.validationEnabled = true;
        this.wanType = newType;
        // The layout must follow the new type before the button state is recomputed, since
        // updateButtonState reads only the fields that wanType requires.
        checkWanConfig();
        updateButtonState();
    }

    /**
     * One click handler for every clear icon and for the password eye, told apart by view id; ids
     * not listed do nothing.
     */
    @OnClick
    public final void clearEditText(View view) {
        EditText editText;
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.defaultGwEditTextDel) {
            editText = getDefaultGwEditText();
        } else if (id == R.id.dnsServerEditTextDel) {
            editText = getDnsServerEditText();
        } else if (id == R.id.ipAddressEditTextDel) {
            editText = getIpAddressEditText();
        } else if (id == R.id.pwdEditTextEye) {
            // The eye's tag holds the drawable currently shown, and show() sets it to the hide
            // icon. Each tap swaps both icon and masking; for example, hide icon becomes show icon
            // with plain text.
            if (Intrinsics.areEqual(getPwdEditTextEye().getTag(), Integer.valueOf(R.drawable.pw_hide_icon))) {
                getPwdEditTextEye().setTag(Integer.valueOf(R.drawable.pw_show_icon));
                getPwdEditTextEye().setImageResource(R.drawable.pw_show_icon);
                getPwdEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                return;
            } else {
                getPwdEditTextEye().setTag(Integer.valueOf(R.drawable.pw_hide_icon));
                getPwdEditTextEye().setImageResource(R.drawable.pw_hide_icon);
                getPwdEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                return;
            }
        } else if (id == R.id.subnetMaskEditTextDel) {
            editText = getSubnetMaskEditText();
        } else if (id == R.id.userNameEditTextDel) {
            editText = getUserNameEditText();
        } else if (id != R.id.vlanEditTextDel) {
            return;
        } else {
            editText = getVlanEditText();
        }
        // Clearing fires the field's text-change handler, which revalidates it and updates the
        // buttons.
        editText.getText().clear();
    }

    /**
     * Cancel path. Any difference between the fields and wanConfig leaves changed true and opens
     * DiscardChangeDlg; with no difference it posts BooleanEvent(false) and dismisses.
     */
    @OnClick
    public final void closeDlg() {
        boolean changed = true;
        // Each break check skips the remaining comparisons and keeps changed true; finishing a
        // switch case sets it false. A type that differs from the saved one never enters the
        // block, so it always counts as a change.
        check:
        if (this.wanType == this.wanConfig.getL3Conf().getWanType()) {
            // Turning the VLAN on or off counts as a change
            if (getVlanEditText().getText().length() == 0 && this.wanConfig.getL2Conf().getVlanEnabled()) {
                break check;
            }
            if (getVlanEditText().getText().length() > 0 && !this.wanConfig.getL2Conf().getVlanEnabled()) {
                break check;
            }
            // Example: the saved VLAN is enabled with id 100. A field reading "100" is no change;
            // "101" is a change.
            if (getVlanEditText().getText().length() > 0) {
                int vlanId = Integer.parseInt(getVlanEditText().getText().toString());
                Integer savedVlanId = this.wanConfig.getL2Conf().getVlanId();
                if (savedVlanId == null || vlanId != savedVlanId.intValue()) {
                    break check;
                }
            }
            // Only the fields that the current type shows are compared, matching what saveConfig
            // would write.
            switch (this.wanType) {
                case STATIC_IP: {
                    StaticIp staticIp = this.wanConfig.getL3Conf().getStaticIp();
                    // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a
                    // missing saved value against any field text, even empty, counts as a change.
                    if (!Intrinsics.areEqual(getIpAddressEditText().getText().toString(), staticIp != null ? staticIp.getIpv4Address() : null)) {
                        break check;
                    }
                    if (!Intrinsics.areEqual(getSubnetMaskEditText().getText().toString(), staticIp != null ? staticIp.getIpv4SubnetMask() : null)) {
                        break check;
                    }
                    if (!Intrinsics.areEqual(getDefaultGwEditText().getText().toString(), staticIp != null ? staticIp.getGateway() : null)) {
                        break check;
                    }
                    // Only the first saved DNS server is compared, since the dialog edits one.
                    // When none is saved, any text in the field is a change.
                    List<String> dnsServers = staticIp != null ? staticIp.getDnsServers() : null;
                    if (dnsServers == null || dnsServers.isEmpty()) {
                        if (getDnsServerEditText().getText().length() > 0) {
                            break check;
                        }
                    } else if (!Intrinsics.areEqual(getDnsServerEditText().getText().toString(), dnsServers.get(0))) {
                        break check;
                    }
                    changed = false;
                    break;
                }
                case PPPOE:
                case PPPOE_IP: {
                    Pppoe pppoe = this.wanConfig.getL3Conf().getPppoe();
                    if (!Intrinsics.areEqual(getUserNameEditText().getText().toString(), pppoe != null ? pppoe.getUsername() : null)) {
                        break check;
                    }
                    if (!Intrinsics.areEqual(getPwdEditText().getText().toString(), pppoe != null ? pppoe.getPassword() : null)) {
                        break check;
                    }
                    if (this.wanType == SCRL3Conf.WANType.PPPOE_IP) {
                        if (!Intrinsics.areEqual(getIpAddressEditText().getText().toString(), pppoe != null ? pppoe.getIpv4Address() : null)) {
                            break check;
                        }
                        List<String> dnsServers = pppoe != null ? pppoe.getDnsServers() : null;
                        if (dnsServers == null || dnsServers.isEmpty()) {
                            if (getDnsServerEditText().getText().length() > 0) {
                                break check;
                            }
                        } else if (!Intrinsics.areEqual(getDnsServerEditText().getText().toString(), dnsServers.get(0))) {
                            break check;
                        }
                    }
                    changed = false;
                    break;
                }
                // DHCP has no extra fields, so an unchanged type and VLAN mean no change.
                default:
                    changed = false;
                    break;
            }
        }
        if (changed) {
            new DiscardChangeDlg(this.context).show();
            return;
        }
        EventBusHolder.bus.post(new BooleanEvent(false));
        dismiss();
    }

    /**
     * Recomputes Done and Next from scratch. Each group with a visible error label adds one, each
     * group with an empty required field adds one, and any count above zero disables both buttons.
     * Example: a static IP with a valid address but an empty gateway gives 1, so Done is disabled
     * and dimmed to 0.3 alpha.
     */
    public final void updateButtonState() {
        // VLAN errors count for every type, while an empty VLAN field never does.
        int errorCount = getVlanError().getVisibility() == 0 ? 1 : 0;
        SCRL3Conf.WANType type = this.wanType;
        if (type == SCRL3Conf.WANType.STATIC_IP) {
            if (this.ipAddressError.getVisibility() == 0 || this.subnetMaskError.getVisibility() == 0 || this.dnsServerError.getVisibility() == 0 || this.defaultGwError.getVisibility() == 0) {
                errorCount++;
            }
            if (getIpAddressEditText().getText().length() == 0 || getSubnetMaskEditText().getText().length() == 0 || getDnsServerEditText().getText().length() == 0 || getDefaultGwEditText().getText().length() == 0) {
                errorCount++;
            }
        } else if (type == SCRL3Conf.WANType.PPPOE || type == SCRL3Conf.WANType.PPPOE_IP) {
            if (this.userNameError.getVisibility() == 0 || this.pwdError.getVisibility() == 0) {
                errorCount++;
            }
            if (getUserNameEditText().getText().length() == 0 || getPwdEditText().getText().length() == 0) {
                errorCount++;
            }
            // PPPoE with IP also requires the address; its DNS field is not checked here.
            if (this.wanType == SCRL3Conf.WANType.PPPOE_IP) {
                if (this.ipAddressError.getVisibility() == 0) {
                    errorCount++;
                }
                if (getIpAddressEditText().getText().length() == 0) {
                    errorCount++;
                }
            }
        }
        this.nextBtn.setEnabled(errorCount <= 0);
        getDoneBtn().setEnabled(errorCount <= 0);
        getDoneBtn().setAlpha(errorCount <= 0 ? 1.0f : 0.3f);
    }

    /**
     * Bus handler for a discard answer; a false value leaves this dialog open with the edits kept.
     */
    @Subscribe
    public final void discardChange(ToggleHolder data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.enabled) {
            EventBusHolder.bus.post(new BooleanEvent(false));
            dismiss();
        }
    }

    /**
     * Undoes what show() set up. super.dismiss() runs first, then the views are unbound and the
     * bus registration is dropped, so no further events reach a closed dialog.
     */
    @Override // android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    public final void validateIpAddress(TextView errorView, EditText editText) {
        int i;
        String text = editText.getText().toString();
        if (!editText.getText().toString().isEmpty()) {
            // Dotted IPv4 address, each part 0-255
            if (Pattern.compile("^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$").matcher(text).find()) {
                errorView.setVisibility(8);
                editText.setBackgroundResource(R.drawable.edittext_bg_selector);
                updateButtonState();
                return;
            }
        }
        if (this.validationEnabled) {
            errorView.setVisibility(0);
            i = R.drawable.edittext_bg_error;
        } else {
            errorView.setVisibility(8);
            i = R.drawable.edittext_bg_selector;
        }
        editText.setBackgroundResource(i);
        updateButtonState();
    }

    /**
     * Each getter returns its bound view and throws while ButterKnife has not yet bound it, that
     * is before show().
     */
    public final EditText getDefaultGwEditText() {
        EditText editText = this.defaultGwEditText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("defaultGwEditText");
        throw null;
    }

    public final EditText getDnsServerEditText() {
        EditText editText = this.dnsServerEditText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dnsServerEditText");
        throw null;
    }

    public final Button getDoneBtn() {
        Button button = this.doneBtn;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("doneBtn");
        throw null;
    }

    public final EditText getIpAddressEditText() {
        EditText editText = this.ipAddressEditText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ipAddressEditText");
        throw null;
    }

    public final EditText getPwdEditText() {
        EditText editText = this.pwdEditText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pwdEditText");
        throw null;
    }

    public final ImageView getPwdEditTextEye() {
        ImageView imageView = this.pwdEditTextEye;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pwdEditTextEye");
        throw null;
    }

    public final EditText getSubnetMaskEditText() {
        EditText editText = this.subnetMaskEditText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subnetMaskEditText");
        throw null;
    }

    public final EditText getUserNameEditText() {
        EditText editText = this.userNameEditText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userNameEditText");
        throw null;
    }

    public final EditText getVlanEditText() {
        EditText editText = this.vlanEditText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vlanEditText");
        throw null;
    }

    public final TextView getVlanError() {
        TextView textView = this.vlanError;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vlanError");
        throw null;
    }

    /**
     * The layout is set here, during super.show(), so show() must call super before binding views.
     */
    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_edit_wan_config);
        // Back presses and outside taps cannot close the dialog, so every exit goes through
        // closeDlg, discardChange or saveConfig, and each of those ends in dismiss().
        setCancelable(false);
    }

    public final TextView getWanTypeText() {
        TextView textView = this.wanTypeText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wanTypeText");
        throw null;
    }

    /**
     * Like the other text-change handlers, it shows the clear icon only for non-empty text,
     * validates its own field and ends with updateButtonState.
     */
    @OnTextChanged
    public final void onDefaultGwChanged(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            this.defaultGwEditTextDel.setVisibility(8);
        } else {
            this.defaultGwEditTextDel.setVisibility(0);
        }
        validateIpAddress(this.defaultGwError, getDefaultGwEditText());
    }

    @OnTextChanged
    public final void onDnsServerChanged(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            this.dnsServerEditTextDel.setVisibility(8);
        } else {
            this.dnsServerEditTextDel.setVisibility(0);
        }
        validateIpAddress(this.dnsServerError, getDnsServerEditText());
    }

    @OnTextChanged
    public final void onIpAddressChanged(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            this.ipAddressEditTextDel.setVisibility(8);
        } else {
            this.ipAddressEditTextDel.setVisibility(0);
        }
        validateIpAddress(this.ipAddressError, getIpAddressEditText());
    }

    /**
     * The password is checked only when its text differs from the saved password, so the saved
     * value loaded in show() keeps its prior error state. updateButtonState runs either way.
     */
    @OnTextChanged
    public final void onPwdTextChanged(CharSequence text) {
        TextView textView;
        int background;
        Intrinsics.checkNotNullParameter(text, "text");
        Pppoe pppoe = this.wanConfig.getL3Conf().getPppoe();
        if (!Intrinsics.areEqual(pppoe != null ? pppoe.getPassword() : null, text.toString())) {
            // 1 to 63 printable ASCII characters, no spaces
            boolean valid = false;
            // Empty text, or text longer than 63 characters, leaves valid false. Each character
            // must lie between '!' and '~'; for example, "ab cd" fails at the space, which is
            // below '!'.
            if (text.length() != 0 && text.length() <= 63) {
                for (int i = 0; i < text.length(); i++) {
                    char charValue = text.charAt(i);
                    valid = '!' <= charValue && charValue < '\u007f';
                    if (!valid) {
                        break;
                    }
                }
            }
            if (!valid && this.validationEnabled) {
                this.pwdError.setVisibility(0);
                textView = getPwdEditText();
                background = R.drawable.edittext_bg_error;
            } else {
                this.pwdError.setVisibility(8);
                textView = getPwdEditText();
                background = R.drawable.edittext_bg_selector;
            }
            textView.setBackgroundResource(background);
        }
        updateButtonState();
    }

    @OnTextChanged
    public final void onSubnetMaskChanged(CharSequence text) {
        TextView textView;
        int i;
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            this.subnetMaskEditTextDel.setVisibility(8);
        } else {
            this.subnetMaskEditTextDel.setVisibility(0);
        }
        if (!Pattern.compile("^(((255\\.){3}(255|254|252|248|240|224|192|128|0+))|((255\\.){2}(255|254|252|248|240|224|192|128|0+)\\.0)|((255\\.)(255|254|252|248|240|224|192|128|0+)(\\.0+){2})|((255|254|252|248|240|224|192|128|0+)(\\.0+){3}))$").matcher(text.toString()).find() && this.validationEnabled) {
            this.subnetMaskError.setVisibility(0);
            textView = getSubnetMaskEditText();
            i = R.drawable.edittext_bg_error;
        } else {
            this.subnetMaskError.setVisibility(8);
            textView = getSubnetMaskEditText();
            i = R.drawable.edittext_bg_selector;
        }
        textView.setBackgroundResource(i);
        updateButtonState();
    }

    @OnTextChanged
    public final void onUserNameTextChanged(CharSequence text) {
        TextView textView;
        int i;
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            this.userNameEditTextDel.setVisibility(8);
        } else {
            this.userNameEditTextDel.setVisibility(0);
        }
        // Validation is skipped when the text equals the saved user name. Otherwise find() accepts
        // any text in which a run of 1 to 64 of the listed characters occurs.
        Pppoe pppoe = this.wanConfig.getL3Conf().getPppoe();
        if (!Intrinsics.areEqual(pppoe != null ? pppoe.getUsername() : null, text.toString())) {
            if (Pattern.compile("([a-zA-Z0-9-_~`@#$%^&*()+={}|:\";'<>,.?/\\[\\]\\\\]{1,64})").matcher(text.toString()).find() || !this.validationEnabled) {
                this.userNameError.setVisibility(8);
                textView = getUserNameEditText();
                i = R.drawable.edittext_bg_selector;
            } else {
                this.userNameError.setVisibility(0);
                textView = getUserNameEditText();
                i = R.drawable.edittext_bg_error;
            }
            textView.setBackgroundResource(i);
        }
        updateButtonState();
    }

    /**
     * Empty VLAN text means VLAN off and is never an error. A number equal to the saved id keeps
     * the current error state; any other number must lie in 2 to 4094, so 1 or 4095 shows the
     * error.
     */
    @OnTextChanged
    public final void onVlanTextChanged(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            this.vlanEditTextDel.setVisibility(8);
        } else {
            this.vlanEditTextDel.setVisibility(0);
        }
        String vlan = getVlanEditText().getText().toString();
        if (vlan.length() > 0) {
            int parseInt = Integer.parseInt(getVlanEditText().getText().toString());
            Integer savedVlanId = this.wanConfig.getL2Conf().getVlanId();
            if (savedVlanId == null || parseInt != savedVlanId.intValue()) {
                if (2 <= parseInt && parseInt < 4095) {
                    getVlanError().setVisibility(8);
                    getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
                } else {
                    getVlanError().setVisibility(0);
                    getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                }
            }
        } else {
            getVlanError().setVisibility(8);
            getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
        }
        updateButtonState();
    }

    /**
     * Writes the dialog into wanConfig in place. It sets the type, then the VLAN (on with the
     * parsed id, or off with a null id), then only the fields that type uses, nulling the other
     * type's settings. It then posts BooleanEvent(true) and dismisses.
     */
    @OnClick
    public final void saveConfig() {
        this.wanConfig.getL3Conf().setWanType(this.wanType);
        if (getVlanEditText().getText().length() == 0) {
            this.wanConfig.getL2Conf().setVlanEnabled(false);
            this.wanConfig.getL2Conf().setVlanId(null);
        } else {
            this.wanConfig.getL2Conf().setVlanEnabled(true);
            this.wanConfig.getL2Conf().setVlanId(Integer.parseInt(getVlanEditText().getText().toString()));
        }
        // Read back from wanConfig, which now holds wanType.
        SCRL3Conf.WANType type = this.wanConfig.getL3Conf().getWanType();
        if (type == SCRL3Conf.WANType.DHCP) {
            this.wanConfig.getL3Conf().setStaticIp(null);
            this.wanConfig.getL3Conf().setPppoe(null);
        } else if (type == SCRL3Conf.WANType.STATIC_IP) {
            // Creates an empty StaticIp when none is saved, so the setters below have a target.
            if (this.wanConfig.getL3Conf().getStaticIp() == null) {
                this.wanConfig.getL3Conf().setStaticIp(new StaticIp(null, null, null, null, 15, null));
            }
            StaticIp staticIp = this.wanConfig.getL3Conf().getStaticIp();
            if (staticIp != null) {
                staticIp.setIpv4Address(getIpAddressEditText().getText().toString());
            }
            if (staticIp != null) {
                staticIp.setIpv4SubnetMask(getSubnetMaskEditText().getText().toString());
            }
            if (staticIp != null) {
                staticIp.setGateway(getDefaultGwEditText().getText().toString());
            }
            // The DNS list is replaced by a one-element list holding the field text, so saved
            // servers after the first are dropped.
            List<String> arrayList = new ArrayList<>();
            arrayList.add(getDnsServerEditText().getText().toString());
            if (staticIp != null) {
                staticIp.setDnsServers(arrayList);
            }
            this.wanConfig.getL3Conf().setPppoe(null);
        } else if (type == SCRL3Conf.WANType.PPPOE || type == SCRL3Conf.WANType.PPPOE_IP) {
            // As for static IP, a Pppoe is created when none exists. The user name and password
            // apply to both PPPoE types.
            if (this.wanConfig.getL3Conf().getPppoe() == null) {
                this.wanConfig.getL3Conf().setPppoe(new Pppoe(null, null, null, null, null, null, 63, null));
            }
            Pppoe pppoe = this.wanConfig.getL3Conf().getPppoe();
            if (pppoe != null) {
                pppoe.setUsername(getUserNameEditText().getText().toString());
            }
            if (pppoe != null) {
                pppoe.setPassword(getPwdEditText().getText().toString());
            }
            if (this.wanConfig.getL3Conf().getWanType() == SCRL3Conf.WANType.PPPOE_IP) {
                if (pppoe != null) {
                    pppoe.setIpv4Address(getIpAddressEditText().getText().toString());
                }
                List<String> arrayList2 = new ArrayList<>();
                arrayList2.add(getDnsServerEditText().getText().toString());
                if (pppoe != null) {
                    pppoe.setDnsServers(arrayList2);
                }
            }
            this.wanConfig.getL3Conf().setStaticIp(null);
        }
        EventBusHolder.bus.post(new BooleanEvent(true));
        dismiss();
    }

    /**
     * Order matters. super.show() creates the layout through onCreate; the views are then bound
     * and the bus registered; the fields are filled while validationEnabled is false; only then is
     * validation turned on and the layout and buttons set.
     */
    @Override // android.app.Dialog
    public final void show() {
        super.show();
        Unbinder bound = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(bound, "bind(this)");
        this.unbinder = bound;
        EventBusHolder.bus.register(this);
        // clearEditText relies on this tag to know that the password starts masked.
        getPwdEditTextEye().setTag(Integer.valueOf(R.drawable.pw_hide_icon));
        this.validationEnabled = false;
        this.wanType = this.wanConfig.getL3Conf().getWanType();
        // The VLAN field stays empty when VLAN is off, which closeDlg and saveConfig read as no
        // VLAN.
        if (this.wanConfig.getL2Conf().getVlanEnabled()) {
            getVlanEditText().setText(String.valueOf(this.wanConfig.getL2Conf().getVlanId()));
        }
        // Each setText fires the matching change handler. Missing saved values become null text,
        // and the DNS field gets the first saved server or "".
        switch (this.wanConfig.getL3Conf().getWanType()) {
            case DHCP:
                getWanTypeText().setText(this.context.getString(R.string.dhcp));
                break;
            case STATIC_IP: {
                getWanTypeText().setText(this.context.getString(R.string.staticIp));
                StaticIp staticIp = this.wanConfig.getL3Conf().getStaticIp();
                getIpAddressEditText().setText(staticIp != null ? staticIp.getIpv4Address() : null);
                getSubnetMaskEditText().setText(staticIp != null ? staticIp.getIpv4SubnetMask() : null);
                getDefaultGwEditText().setText(staticIp != null ? staticIp.getGateway() : null);
                List<String> dnsServers = staticIp != null ? staticIp.getDnsServers() : null;
                getDnsServerEditText().setText(dnsServers == null || dnsServers.isEmpty() ? "" : dnsServers.get(0));
                break;
            }
            case PPPOE: {
                getWanTypeText().setText(this.context.getString(R.string.pppoe));
                Pppoe pppoe = this.wanConfig.getL3Conf().getPppoe();
                getUserNameEditText().setText(pppoe != null ? pppoe.getUsername() : null);
                getPwdEditText().setText(pppoe != null ? pppoe.getPassword() : null);
                break;
            }
            case PPPOE_IP: {
                getWanTypeText().setText(this.context.getString(R.string.pppoeWithIp));
                Pppoe pppoe = this.wanConfig.getL3Conf().getPppoe();
                getUserNameEditText().setText(pppoe != null ? pppoe.getUsername() : null);
                getPwdEditText().setText(pppoe != null ? pppoe.getPassword() : null);
                getIpAddressEditText().setText(pppoe != null ? pppoe.getIpv4Address() : null);
                List<String> dnsServers = pppoe != null ? pppoe.getDnsServers() : null;
                getDnsServerEditText().setText(dnsServers == null || dnsServers.isEmpty() ? "" : dnsServers.get(0));
                break;
            }
            default:
                break;
        }
        this.validationEnabled = true;
        // Picks the visible groups only after all the fields are filled.
        checkWanConfig();
        if (this.isWizard) {
            this.title.setText(R.string.configWan);
            getDoneBtn().setVisibility(8);
            this.cancelBtn.setVisibility(8);
            this.nextBtn.setVisibility(0);
            // Next starts from nextEnabled rather than from the error count computed while
            // filling.
            this.nextBtn.setEnabled(this.nextEnabled);
            return;
        }
        this.title.setText(R.string.editWan);
        getDoneBtn().setVisibility(0);
        this.cancelBtn.setVisibility(0);
        this.nextBtn.setVisibility(8);
        // In edit mode Done starts disabled and dimmed, overriding the handlers' earlier result,
        // until a text change or type change calls updateButtonState.
        getDoneBtn().setEnabled(false);
        getDoneBtn().setAlpha(0.3f);
    }

    /**
     * Opens the type picker with the string id for the current wanType; changeWanType maps the
     * same ids back to a type.
     */
    @OnClick
    public final void showWanTypeDlg() {
        int i;
        SCRL3Conf.WANType type = this.wanType;
        if (type == SCRL3Conf.WANType.DHCP) {
            i = R.string.dhcp;
        } else if (type == SCRL3Conf.WANType.STATIC_IP) {
            i = R.string.staticIp;
        } else if (type == SCRL3Conf.WANType.PPPOE) {
            i = R.string.pppoe;
        } else if (type != SCRL3Conf.WANType.PPPOE_IP) {
            // Reached only for a WANType value outside the four handled above.
            throw new NoWhenBranchMatchedException();
        } else {
            i = R.string.pppoeWithIp;
        }
        new FirewallWanTypeDlg(this.context, i).show();
    }
}
