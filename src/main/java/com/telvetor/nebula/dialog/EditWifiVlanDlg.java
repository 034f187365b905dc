/*
 * Shows a numeric entry dialog for a VLAN id, seeded with the id passed to the constructor. show()
 * must run before anything else: it binds the views, registers on the shared event bus and
 * configures the field, while dismiss() undoes both the binding and the registration. Each text
 * change updates the delete icon, the error label and the save button; pressing save posts the
 * parsed number and closes the dialog.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.util.DebugLog;

import app.nebula.callbacks.VlanChangedEvent;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * This dialog edits a VLAN id. It reuses the org-name dialog layout and relabels it in show(). A
 * valid id is posted as VlanChangedEvent on the shared bus.
 */
public final class EditWifiVlanDlg extends Dialog {
    @BindView(R.id.orgNameEditText)
    public EditText orgNameEditText;
    @BindView(R.id.orgNameEditTextDel)
    public ImageView orgNameEditTextDel;
    @BindView(R.id.orgNameError)
    public TextView orgNameError;
    @BindView(R.id.saveBtn)
    public TextView saveBtn;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.labelText)
    public TextView labelText;
    /**
     * Log tag for the DebugLog calls in onEditVlan.
     */
    public final String tag;
    /**
     * Starting id; onEditVlan leaves the error label untouched while the typed value equals it.
     */
    public final int vlanId;
    /**
     * Assigned only in show(); dismiss() reads it and throws if it was never set.
     */
    public Unbinder unbinder;

    public EditWifiVlanDlg(Context mCtx, int vlanId) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        this.tag = "EditWifiVlanDlg";
        this.vlanId = vlanId;
    }

    // Default-argument constructor: bit 2 of the mask means vlanId was omitted and defaults to 1.
    public EditWifiVlanDlg(Context mCtx, int vlanId, int defaultsMask, DefaultConstructorMarker marker) {
        this(mCtx, (defaultsMask & 2) != 0 ? 1 : vlanId);
    }

    @Override
    public final void dismiss() {
        // The window is dismissed first, then the binder is released and the dialog leaves the
        // bus; if show() never ran, the throw below happens after the window is already gone.
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.unregister(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unBinder");
        throw null;
    }

    /**
     * Accessor that throws instead of returning null, so callers fail at once if the view is not
     * bound, for example after unbind().
     */
    public final EditText getOrgNameEditText() {
        EditText editText = this.orgNameEditText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orgNameEditText");
        throw null;
    }

    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Cancel falls through to dismiss(). The delete icon clears the text and returns, keeping
        // the dialog open. Save posts the event and then reaches dismiss(). Any other id does
        // nothing.
        int id = view.getId();
        if (id != R.id.cancelBtn) {
            if (id != R.id.orgNameEditTextDel) {
                if (id != R.id.saveBtn) {
                    return;
                }
                EventBusHolder.INSTANCE.getClass();
                String obj = getOrgNameEditText().getText().toString();
                // The length filter set in show() limits the text to four digits, so parseInt here
                // cannot overflow.
                EventBusHolder.bus.post(new VlanChangedEvent(Integer.parseInt(obj)));
            } else {
                getOrgNameEditText().getText().clear();
                return;
            }
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_edit_org_name);
        // Not cancelable, so a back press does not close the dialog; it closes through the buttons
        // handled in onClickBtn.
        setCancelable(false);
    }

    @OnTextChanged
    public final void onEditVlan(CharSequence vlanEditText) {
        Intrinsics.checkNotNullParameter(vlanEditText, "vlanEditText");
        // vlan stays 0 for empty text, which falls outside the valid range checked below.
        int vlan = 0;
        if (vlanEditText.length() > 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the delete icon shows only while there is
            // text.
            ImageView deleteIcon = this.orgNameEditTextDel;
            if (deleteIcon != null) {
                deleteIcon.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("orgNameEditTextDel");
                throw null;
            }
        } else {
            ImageView deleteIcon = this.orgNameEditTextDel;
            if (deleteIcon != null) {
                deleteIcon.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("orgNameEditTextDel");
                throw null;
            }
        }
        DebugLog.instance.getClass();
        String str = this.tag;
        DebugLog.info(str, "value = " + ((Object) vlanEditText));
        if (vlanEditText.length() > 0) {
            vlan = Integer.parseInt(vlanEditText.toString());
        }
        DebugLog.info(this.tag, "vlan = " + vlan);
        // The error label changes only when the value differs from the starting id; it is hidden
        // for 1 to 4094. Example: with starting id 10, typing 4095 shows the error, and typing 10
        // again leaves the label as last set.
        if (this.vlanId != vlan) {
            TextView errorText = this.orgNameError;
            if (errorText != null) {
                errorText.setVisibility((1 <= vlan && vlan < 4095) ? 8 : 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("orgNameError");
                throw null;
            }
        }
        TextView errorText = this.orgNameError;
        if (errorText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orgNameError");
            throw null;
        } else if (errorText.getVisibility() == 8) {
            TextView buttonToEnable = this.saveBtn;
            if (buttonToEnable != null) {
                buttonToEnable.setEnabled(true);
                TextView buttonToFade = this.saveBtn;
                if (buttonToFade != null) {
                    buttonToFade.setAlpha(1.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                throw null;
            }
        } else {
            TextView buttonToEnable = this.saveBtn;
            if (buttonToEnable != null) {
                buttonToEnable.setEnabled(false);
                TextView buttonToFade = this.saveBtn;
                if (buttonToFade != null) {
                    buttonToFade.setAlpha(0.3f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                throw null;
            }
        }
    }

    @Override
    public final void show() {
        // super.show() runs first so onCreate has set the content view before ButterKnife looks up
        // the views.
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.register(this);
        // 2 is InputType.TYPE_CLASS_NUMBER, and the length filter caps input at four digits, so
        // the largest value that can be typed is 9999.
        getOrgNameEditText().setInputType(2);
        getOrgNameEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        TextView textView = this.orgNameError;
        if (textView != null) {
            textView.setText(R.string.vlanIsIncorrect);
            // The field starts with the current id, which onEditVlan treats as unchanged.
            getOrgNameEditText().setText(String.valueOf(this.vlanId));
            getOrgNameEditText().setHint("");
            // The label is hidden rather than given new text, and only the title is replaced.
            View view = this.labelText;
            if (view != null) {
                view.setVisibility(8);
                TextView titleView = this.titleText;
                if (titleView != null) {
                    titleView.setText(R.string.editVlan);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleText");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("labelText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("orgNameError");
            throw null;
        }
    }
}
