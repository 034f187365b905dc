/*
 * Shows a full-height bottom sheet with router LED legends chosen by model name. onCreate installs
 * the layout. show binds the views, registers on the event bus and hides the model tab strip. For
 * a recognised model it makes exactly one of three legend panels visible and adjusts a few legend
 * rows for specific models, then writes the texts. dismiss releases the binding and the bus
 * registration.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

public final class LedStatusRouterDlg extends BottomSheetDialog {
    @BindView(R.id.ledDlgTitle) public TextView ledDlgTitle;
    @BindView(R.id.ledDlgMsg) public TextView ledDlgMsg;
    @BindView(R.id.modelTabLayout) public HorizontalScrollView modelTabLayout;
    @BindView(R.id.nr5101Layout) public LinearLayout nr5101Layout;
    @BindView(R.id.lte3301Layout) public LinearLayout lte3301Layout;
    @BindView(R.id.nr7101Layout) public LinearLayout nr7101Layout;
    @BindView(R.id.blinkingGreenText) public TextView blinkingGreenText;
    @BindView(R.id.lastTextView) public TextView lastTextView;
    @BindView(R.id.nr7101TextView1) public TextView nr7101TextView1;
    @BindView(R.id.nr7101TextView2) public TextView nr7101TextView2;
    @BindView(R.id.nr7101TextView3) public TextView nr7101TextView3;
    @BindView(R.id.nr7101TextView4) public TextView nr7101TextView4;

    public Unbinder unBinder;
    public final String modelName;
    /**
     * Selects one of two text modes. True writes a model-specific message for some models and
     * leaves the title alone. False writes the default router title and message for every model.
     */
    public final boolean hasCustomText;

    // setup click listener (close this page)
    @OnClick(R.id.dropdownIcon)
    public final void onclickIcon(){
        dismiss();
    }

    public LedStatusRouterDlg(@NonNull Context context, String modelName) {
        this(context, modelName, false);
    }

    public LedStatusRouterDlg(@NonNull Context context, String modelName, boolean hasCustomText) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.modelName = modelName;
        this.hasCustomText = hasCustomText;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_led_status_router);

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
        unBinder = ButterKnife.bind(this);
        modelTabLayout.setVisibility(View.GONE);
        // Switching on a null String throws NullPointerException, so modelName must be non-null. A
        // name that matches no case leaves all three panels as the layout declares them.
        switch (modelName){
            case "NR5101":
            case "FWA505":
            case "FWA510":
                lte3301Layout.setVisibility(View.GONE);
                nr5101Layout.setVisibility(View.VISIBLE);
                nr7101Layout.setVisibility(View.GONE);
                // Only this group and LTE3301-PLUS have a custom message; for the NR7101 group
                // with hasCustomText true, the message keeps its layout text.
                if (hasCustomText) {
                    ledDlgMsg.setText(R.string.ledMsgContentFor5101);
                }
                // FWA510 and FWA505 share the NR5101 panel but differ in two rows: the
                // blinking-green row text, and the last row, which gets a steady red start icon
                // and label.
                if (this.modelName.equals("FWA510") || this.modelName.equals("FWA505")) {
                    blinkingGreenText.setText(R.string.blinkingGreenForAll);
                    lastTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.steady_red_light_icon, 0, 0, 0);
                    lastTextView.setText(R.string.steadyRed);
                }
                break;
            case "NR7101":
            case "LTE7461-M602":
            case "FWA710":
                lte3301Layout.setVisibility(View.GONE);
                nr5101Layout.setVisibility(View.GONE);
                nr7101Layout.setVisibility(View.VISIBLE);
                // FWA710 keeps the NR7101 panel but replaces all four status row texts.
                if (this.modelName.equals("FWA710")) {
                    nr7101TextView1.setText(R.string.steadyGreenForStatus);
                    nr7101TextView2.setText(R.string.blinkingRedForStatus);
                    nr7101TextView3.setText(R.string.redGreenAmberForStatus);
                    nr7101TextView4.setText(R.string.blinkingGreenForStatus);
                }
                break;
            case "LTE3301-PLUS":
                lte3301Layout.setVisibility(View.VISIBLE);
                nr5101Layout.setVisibility(View.GONE);
                nr7101Layout.setVisibility(View.GONE);
                if (hasCustomText) {
                    ledDlgMsg.setText(R.string.ledMsgContentFor3301);
                }
                break;
        }

        // show customize text or not
        if (!hasCustomText) {
            ledDlgTitle.setText(getContext().getString(R.string.deviceDetailLedTitle, getContext().getString(R.string.router)));
            ledDlgMsg.setText(getContext().getString(R.string.deviceDetailLedMsgRouter));
        }
        ledDlgTitle.setVisibility(View.VISIBLE);
        ledDlgMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // unBinder is null before show and after dismiss.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
            EventBusHolder.bus.unregister(this);
        }
    }
}
