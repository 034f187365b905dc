/*
 * Shows a full-height bottom sheet describing accessory LED states, closed through the dropdown
 * icon. onCreate installs the layout and expands the sheet. show then binds the views through
 * LedStatusAccsDlg_ViewBinding, registers the dialog on the shared event bus and, unless the
 * caller asked for custom text, fills in the default title and message. dismiss undoes both the
 * binding and the bus registration, so each show is expected to pair with one dismiss.
 */
package com.telvetor.nebula.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

public final class LedStatusAccsDlg extends BottomSheetDialog {
    // setup click listener (close this page)
    @OnClick(R.id.dropdownIcon)
    public final void onclickIcon(){
        dismiss();
    }

    @BindView(R.id.ledDlgTitle)public TextView ledDlgTitle;
    @BindView(R.id.ledDlgMsg)public TextView ledDlgMsg;

    public Unbinder unBinder;
    /**
     * When true, show leaves the title and message text untouched and only makes them visible.
     */
    public final boolean hasCustomText;

    public LedStatusAccsDlg(@NonNull Context context) {
        this(context, false);
    }

    public LedStatusAccsDlg(@NonNull Context context, boolean hasCustomText) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.hasCustomText = hasCustomText;
    }

    // Default-argument constructor: bit 2 of the mask means hasCustomText falls back to false.
    public LedStatusAccsDlg(Context context, boolean hasCustomText, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? false : hasCustomText);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_led_status_accs);

        // make dialog layout fulled screen
        getBehavior().setState(3);
        setCancelable(true);

        // make dialog layout fulled screen
        Window window = getWindow();
        if (window != null){
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        super.show();
        EventBusHolder.bus.register(this);
        // Binding must follow super.show(): onCreate has run by then, so the required views exist
        // in the window's decor view, and looking them up any earlier would fail.
        unBinder = ButterKnife.bind(this);
        if (!hasCustomText) {
            ledDlgTitle.setText(getContext().getString(R.string.deviceDetailLedTitle, getContext().getString(R.string.accessory)));
            ledDlgMsg.setText(getContext().getString(R.string.deviceDetailLedMsgAccs));
        }
        // Visibility is set whichever way hasCustomText goes, so text supplied from elsewhere is
        // shown as well.
        ledDlgTitle.setVisibility(View.VISIBLE);
        ledDlgMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // unBinder is only set in show and cleared here, so a dismiss without a matching show
        // releases nothing.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
            EventBusHolder.bus.unregister(this);
        }
    }
}
