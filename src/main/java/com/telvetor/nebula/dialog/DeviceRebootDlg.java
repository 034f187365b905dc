/*
 * Asks the user to confirm rebooting a device, named in the title, through a non-cancellable
 * dialog on the shared common layout. show() binds the views, registers with the event bus and
 * fills the texts and image; dismiss() unbinds and unregisters, so it must follow exactly one
 * show(). The reboot button posts a RebootDeviceEvent, which carries no device data, then closes;
 * cancel only closes.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.RebootDeviceEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

/**
 * This is the dialog which asks whether to reboot the specific device.
 * 
 * @param deviceName To identify which device is going to execute 'reboot'.
 */
public final class DeviceRebootDlg extends Dialog {

    public final Context context;
    /**
     * Used only as the format argument of the title.
     */
    public final String deviceName;

    @BindView(R.id.titleText) public TextView titleText;
    @BindView(R.id.content) public TextView contentText;
    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.disableBtn) public TextView disableBtn;
    @BindView(R.id.skipBtn) public TextView skipBtn;

    public Unbinder unBinder;

    public DeviceRebootDlg(Context mCtx, String deviceName) {
        super(mCtx, R.style.loadingStyle);
        context = mCtx;
        this.deviceName = deviceName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        int id = view.getId();
        // No default branch: an id other than the two buttons would leave the dialog open, though
        // only those two are wired to this handler.
        switch (id) {
            case R.id.disableBtn:
                EventBusHolder.bus.post(new RebootDeviceEvent());
                // Falls through: both buttons close the dialog.
            case R.id.skipBtn:
                dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        unBinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);
        
        // getString with an argument substitutes deviceName into the rebootTitle format string.
        titleText.setText(context.getString(R.string.rebootTitle, deviceName));
        // Unlike the delete dialogs, this one shows the shared layout's image.
        image.setImageDrawable(context.getDrawable(R.drawable.upgrade_device_img));
        contentText.setText(R.string.rebootContent);
        disableBtn.setText(R.string.reboot);
        disableBtn.setTextColor(context.getColor(R.color.colorBb2700));
        skipBtn.setText(R.string.cancel);
    }

}
