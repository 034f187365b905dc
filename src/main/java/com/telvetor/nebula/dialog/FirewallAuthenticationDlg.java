/*
 * Bottom sheet listing five authentication options that marks the one passed in and posts the one
 * the user taps. show binds the views, registers on the event bus and marks the current option.
 * onClick posts an AuthTypeChangedEvent and closes the sheet, and dismiss unbinds and unregisters.
 * dismiss depends on show having stored the Unbinder, and a second unbind throws.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.AuthTypeChangedEvent;

/**
 * Bottom sheet for the authentication type. The type is a string resource id, both in authType and
 * in the posted AuthTypeChangedEvent (DeviceFirewallSetupFrag.changeAuthType).
 */
public final class FirewallAuthenticationDlg extends BottomSheetDialog {
    @BindView(R.id.chapTextView)
    public TextView chapTextView;
    @BindView(R.id.chapPAPTextView)
    public TextView chapPAPTextView;
    @BindView(R.id.papTextView)
    public TextView papTextView;
    @BindView(R.id.mschapTextView)
    public TextView mschapTextView;
    @BindView(R.id.mschapV2TextView)
    public TextView mschapV2TextView;
    /**
     * Current type as passed by the caller; only the five string ids handled in show mark a row.
     */
    public final int authType;
    public Unbinder unbinder;

    public FirewallAuthenticationDlg(Context context, int authType) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.authType = authType;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick  ()
    public final void onClick(View view) {
        EventBusHolder.bus.post(new AuthTypeChangedEvent(
                switch (view.getId()) {
                    // The CHAP/PAP row has no case of its own: it and any other id fall to the
                    // default, so tapping it posts chapPap, while tapping the PAP row posts pap.
                    case R.id.mschapV2TextView -> R.string.mschap2;
                    case R.id.mschapTextView -> R.string.mschap;
                    case R.id.papTextView -> R.string.pap;
                    case R.id.chapTextView -> R.string.chap;
                    default -> R.string.chapPap;
                }));
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_firewall_auth_type);
        // Opens collapsed, and the window is stretched to match its parent in both directions.
        var behavior = getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setCancelable(true);
        var window = getWindow();
        if (window != null)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void show() {
        super.show();
        // Views are bound only now, once super.show() has created the content set in onCreate.
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        // The case labels are string ids, so authType must equal one of them to match. The matched
        // row is marked selected here and gets the check icon below.
        var view = switch (authType) {
            case R.string.mschap2: {
                mschapV2TextView.setSelected(true);
                yield mschapV2TextView;
            }
            case R.string.mschap: {
                mschapTextView.setSelected(true);
                yield mschapTextView;
            }
            case R.string.pap: {
                papTextView.setSelected(true);
                yield papTextView;
            }
            case R.string.chap: {
                chapTextView.setSelected(true);
                yield chapTextView;
            }
            case R.string.chapPap: {
                chapPAPTextView.setSelected(true);
                yield chapPAPTextView;
            }
            default:
                yield null;
        };
        // an unknown type leaves every option unmarked
        if (view == null) return;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
    }
}
