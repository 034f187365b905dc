/*
 * Shows a device's name, model, serial number and MAC address, all fixed at construction, in a
 * bottom sheet that the user can cancel. onCreate sets the layout and starts the sheet collapsed;
 * show() then binds the text views, registers with the event bus and writes the four strings.
 * dismiss() unbinds and unregisters, so it must follow a show(), and only once per show.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

/**
 * This is the BottomSheet dialog for device information.
 */
public final class DeviceInfoDlg extends BottomSheetDialog {

    public final String deviceName;
    public final String modelName;
    public final String serialNumber;
    public final String macAddress;

    @BindView(R.id.deviceNameText) public TextView deviceNameText;
    @BindView(R.id.modelNameText) public TextView modelNameText;
    @BindView(R.id.serialNumText) public TextView serialNumText;
    @BindView(R.id.macAddressText) public TextView macAddressText;

    public Unbinder unbind;

    public DeviceInfoDlg(Context context, String deviceName, String modelName, String serialNumber, String macAddress) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.deviceName = deviceName;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_info);
        // The sheet opens at its collapsed, peek height.
        getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        setCancelable(true);
        // -1 is MATCH_PARENT, so the window fills the screen in both width and height; getWindow()
        // can return null, hence the check.
        if (getWindow() != null) getWindow().setLayout(-1, -1);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbind.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @Override
    public void show() {
        super.show();
        // Needs the layout set by onCreate, which the first super.show() call runs.
        unbind = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);
        
        // A device without a name is shown by its MAC address.
        deviceNameText.setText(deviceName.length() == 0 ? macAddress : deviceName);
        modelNameText.setText(modelName);
        serialNumText.setText(serialNumber);
        macAddressText.setText(macAddress);
    }

}
