/*
 * Shows a bottom sheet that offers four WAN connection types, marks the current one and reports
 * the user's pick. The current type and each choice are R.string ids, not separate codes. show()
 * binds the views through the generated binding, registers on the shared event bus and marks the
 * matching row. A click posts the chosen id in an IntBox and dismisses the sheet, and dismiss()
 * unbinds and unregisters, so every show() must be followed by exactly one dismiss().
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IntBox;

public final class FirewallWanTypeDlg extends BottomSheetDialog {
    /**
     * Layout ids do not match the field names: highTextView holds PPPoE, criTextView PPPoE with
     * IP, lowTextView DHCP and mediumTextView static IP, and onClick relies on the same mapping.
     */
    @BindView(R.id.highTextView)
    public TextView pppoeTextView;

    @BindView(R.id.criTextView)
    public TextView pppoeIpTextView;

    @BindView(R.id.lowTextView)
    public TextView dhcpTextView;

    @BindView(R.id.mediumTextView)
    public TextView staticTextView;

    @BindView(R.id.title)
    public TextView title;

    public Unbinder unbinder;
    /**
     * Holds an R.string id (dhcp, staticIp, pppoe or pppoeWithIp) naming the current selection;
     * any other value leaves all four rows unmarked.
     */
    public final int type;

    public FirewallWanTypeDlg(Context context, int type) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.type = type;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_eits_priority);
        // 4 is BottomSheetBehavior's collapsed state, so the sheet opens at its peek height.
        getBehavior().setState(4);
        setCancelable(true);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void show() {
        super.show();
        // Binding happens after super.show() has run onCreate and set the content view, so the
        // views exist.
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);
        dhcpTextView.setText(R.string.dhcp);
        staticTextView.setText(R.string.staticIp);
        pppoeTextView.setText(R.string.pppoe);
        pppoeIpTextView.setText(R.string.pppoeWithIp);
        title.setText(R.string.selectWanType);
        // Mark the currently selected WAN type
        switch (type) {
            case R.string.dhcp:
                dhcpTextView.setSelected(true);
                // The selected state plus a check icon at the end side marks the row; for example,
                // type R.string.pppoe marks the highTextView row.
                dhcpTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                break;
            case R.string.staticIp:
                staticTextView.setSelected(true);
                staticTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                break;
            case R.string.pppoe:
                pppoeTextView.setSelected(true);
                pppoeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                break;
            case R.string.pppoeWithIp:
                pppoeIpTextView.setSelected(true);
                pppoeIpTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                break;
            default:
                break;
        }
    }

    @OnClick
    public final void onClick(View view) {
        // mediumTextView has no case, so its click falls to default and keeps this staticIp value.
        int type = R.string.staticIp;
        switch (view.getId()) {
            case R.id.highTextView:
                type = R.string.pppoe;
                break;
            case R.id.criTextView:
                type = R.string.pppoeWithIp;
                break;
            case R.id.lowTextView:
                type = R.string.dhcp;
                break;
            default:
                break;
        }
        // Subscribers on the shared bus receive the chosen R.string id before the sheet closes.
        EventBusHolder.bus.post(new IntBox(type));
        this.dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The binding throws if unbound twice, so dismiss must run once per show.
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }
}
