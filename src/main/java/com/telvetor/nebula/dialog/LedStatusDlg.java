/*
 * Shows a full-height bottom sheet explaining LED states for a gateway or a security router, with
 * separate panels selected by tab texts. onCreate installs the layout. show binds the views
 * through LedStatusDlg_ViewBinding, registers on the event bus and wires the tab clicks to
 * onclickLed. It then clicks, in code, the tab that matches deviceType and modelName, and fills in
 * the default texts unless hasCustomText is set. dismiss releases the binding and the bus
 * registration taken in show.
 */
package com.telvetor.nebula.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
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
import com.telvetor.nebula.model.DeviceCommonInfo;

import app.util.DeviceTypes;

import app.nebula.callbacks.EventBusHolder;

public final class LedStatusDlg extends BottomSheetDialog {
    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.ledDlgTitle) public TextView ledDlgTitle;
    @BindView(R.id.ledDlgMsg) public TextView ledDlgMsg;
    @BindView(R.id.gwLayout) public LinearLayout gwLayout;
    @BindView(R.id.scr50Layout) public LinearLayout scr50Layout;
    @BindView(R.id.scr60Layout) public LinearLayout scr60Layout;
    @BindView(R.id.ztpLayout) public LinearLayout ztpLayout;
    @BindView(R.id.gwText) public TextView gwText;
    @BindView(R.id.scr60Text) public TextView scr60Text;
    @BindView(R.id.scr50Text) public TextView scr50Text;
    @BindView(R.id.tabLayout) public HorizontalScrollView tabLayout;

    /**
     * May be null; show then keeps the gateway panel.
     */
    public final DeviceCommonInfo.DeviceType deviceType;
    public Unbinder unBinder;
    /**
     * Compared against DeviceTypes.DEVICE_MODEL only when deviceType is SCR, and it must be
     * non-null in that case because equals is called on it.
     */
    public final String modelName;
    public final boolean hasCustomText;

    // setup click listener (close this page)
    @OnClick(R.id.dropdownIcon)
    public final void onclickIcon(){
        dismiss();
    }

    public LedStatusDlg(@NonNull Context context, DeviceCommonInfo.DeviceType deviceType, String modelName) {
        this(context, deviceType, modelName, false);
    }

    public LedStatusDlg(@NonNull Context context, DeviceCommonInfo.DeviceType deviceType, String modelName, boolean hasCustomText) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.deviceType = deviceType;
        this.modelName = modelName;
        this.hasCustomText = hasCustomText;
    }

    // Default-argument constructor: bit 8 of the mask means hasCustomText falls back to false.
    public LedStatusDlg(Context context, DeviceCommonInfo.DeviceType deviceType, String modelName, boolean hasCustomText, int mask, DefaultConstructorMarker marker) {
        this(context, deviceType, modelName, (mask & 8) != 0 ? false : hasCustomText);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_led_status_gw);

        // make dialog layout fulled screen
        getBehavior().setState(3);
        setCancelable(true);

        // make dialog layout fulled screen
        Window window = getWindow();
        if (window != null){
            window.setLayout(-1, -1);
        }
    }

    /**
     * Works as a single-selection switch. Every panel, including the ztp panel that has no tab, is
     * hidden and every tab is deselected first. Then only the given panel and text are turned on,
     * so the chosen panel ends visible even though it is also in the hide list.
     */
    private void onclickLed(LinearLayout layoutView, TextView textView){
        gwLayout.setVisibility(View.GONE);
        scr50Layout.setVisibility(View.GONE);
        scr60Layout.setVisibility(View.GONE);
        ztpLayout.setVisibility(View.GONE);

        getGwText().setSelected(false);
        getScr60Text().setSelected(false);
        getScr50Text().setSelected(false);

        layoutView.setVisibility(View.VISIBLE);
        textView.setSelected(true);
    }

    @Override
    public final void show() {
        super.show();
        EventBusHolder.bus.register(this);
        unBinder = ButterKnife.bind(this);
        // With the tab strip hidden, the click made in code below picks the panel.
        tabLayout.setVisibility(View.GONE);
        getGwText().setOnClickListener(view -> onclickLed(gwLayout, getGwText()));
        getScr50Text().setOnClickListener(view -> onclickLed(scr50Layout, getScr50Text()));
        getScr60Text().setOnClickListener(view -> onclickLed(scr60Layout, getScr60Text()));

        View clickView = getGwText(); // by default to show led for gateway
        // Switching on a null enum throws NullPointerException, hence the guard; any type other
        // than SCR keeps the gateway default.
        if (deviceType != null) switch (deviceType){
            case SCR:
                // This title survives only when hasCustomText is true; otherwise the default block
                // below overwrites it.
                ledDlgTitle.setText(R.string.ledMsgTitleSCR);
                if (modelName.equals(DeviceTypes.DEVICE_MODEL)){
                    clickView = getScr50Text();
                }else {
                    clickView = getScr60Text();
                }

                break;
        }
        // The click runs onclickLed. For example, SCR with a modelName equal to DEVICE_MODEL shows
        // scr50Layout and selects scr50Text, hiding the other three panels.
        clickView.callOnClick();

        if (!hasCustomText) {
            String title;
            String message;
            if (deviceType == DeviceCommonInfo.DeviceType.SCR) {
                title = getContext().getString(R.string.deviceDetailLedTitle, getContext().getString(R.string.securityRouter));
                message = getContext().getString(R.string.deviceDetailLedMsgSCR);
            } else {
                title = getContext().getString(R.string.deviceDetailLedTitle, getContext().getString(R.string.gw));
                message = getContext().getString(R.string.deviceDetailLedMsgGw);
                // The ztp panel is turned on after the tab click so that onclickLed's hiding does
                // not undo it. It stays hidden when hasCustomText is true, and any later
                // onclickLed call hides it again.
                if (deviceType == DeviceCommonInfo.DeviceType.GW_FLX || deviceType == DeviceCommonInfo.DeviceType.GATEWAY) {
                    ztpLayout.setVisibility(View.VISIBLE);
                }
            }
            ledDlgTitle.setText(title);
            ledDlgMsg.setText(message);
        }
        ledDlgTitle.setVisibility(View.VISIBLE);
        ledDlgMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // unBinder is set only in show and cleared here.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
            EventBusHolder.bus.unregister(this);
        }
    }

    public final TextView getGwText() {
        return gwText;
    }

    public final TextView getScr60Text() {
        return scr60Text;
    }

    public final TextView getScr50Text(){
        return scr50Text;
    }
}
