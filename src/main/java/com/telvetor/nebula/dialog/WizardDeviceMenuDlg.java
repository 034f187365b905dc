/*
 * Bottom-sheet menu for one wizard device, holding its id, type, name and MAC address. A delete
 * tap posts an IntTuple of id and type on the shared bus, and an edit tap opens an
 * EditDeviceNameDlg with all four values. Every tap then dismisses. show binds the click handlers,
 * and dismiss unbinds them and unregisters from the bus.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IntTuple;

import kotlin.jvm.internal.Intrinsics;
public final class WizardDeviceMenuDlg extends BottomSheetDialog {
    public Unbinder unbinder;
    public final int deviceId;
    public final int deviceType;
    public final String deviceName;
    public final String deviceMacAddress;

    public WizardDeviceMenuDlg(Context context, int deviceId, int deviceType, String name, String macAddress) {
        super(context, R.style.AppBottomSheetDialogTheme);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceName = name;
        this.deviceMacAddress = macAddress;
    }

    @Override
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

    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.deleteText:
                // The menu only requests the delete: the IntTuple carries the id first and the
                // type second, and subscribers on the bus act on it.
                EventBusHolder.bus.post(new IntTuple(this.deviceId, this.deviceType));
                break;
            case R.id.editText:
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The edit dialog is shown before this menu closes and receives all four device
                // values.
                new EditDeviceNameDlg(context, this.deviceId, this.deviceType, this.deviceName, this.deviceMacAddress).show();
                break;
            default:
                break;
        }
        // This runs for any id, unknown ones included, so the menu closes after every tap.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_wizard_device_menu);
        getBehavior().setState(4);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        super.show();
        // Binding follows super.show, which creates the content view on first display.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
    }
}
