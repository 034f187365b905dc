/*
 * Performs one of three UI steps for WizardAddDeviceFrag, chosen by action. Action 0 shows a
 * QRCodeErrorDlg built on the fragment's mCtx, and action 1 hides the QR code message layout. Any
 * other value updates the device list and then refreshes the UI.
 */
package app.nebula.callbacks;

import android.content.Context;

import com.telvetor.nebula.WizardAddDeviceFrag;
import com.telvetor.nebula.dialog.QRCodeErrorDlg;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runnable for {@link WizardAddDeviceFrag}; the action selects which task runs.
 */
public final class WizardAddDeviceRunnable implements Runnable {
    public final int action;
    public final WizardAddDeviceFrag fragment;

    public WizardAddDeviceRunnable(WizardAddDeviceFrag frag, int i) {
        this.action = i;
        this.fragment = frag;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // show QR error dialog
                WizardAddDeviceFrag frag = this.fragment;
                WizardAddDeviceFrag.Companion companion = WizardAddDeviceFrag.Companion;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Context context = frag.mCtx;
                // mCtx is a late-set property, so running action 0 before it is assigned throws an
                // uninitialized-property exception instead of showing the dialog.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                new QRCodeErrorDlg(context).show();
                return;
            }
            case 1: {
                // hide message layout
                WizardAddDeviceFrag frag2 = this.fragment;
                WizardAddDeviceFrag.Companion companion2 = WizardAddDeviceFrag.Companion;
                Intrinsics.checkNotNullParameter(frag2, "this$0");
                // 8 is View.GONE, so the layout is hidden and also stops taking up space.
                frag2.getQrCodeMsgLayout().setVisibility(8);
                return;
            }
            default: {
                // update device list
                WizardAddDeviceFrag frag3 = this.fragment;
                Intrinsics.checkNotNullParameter(frag3, "this$0");
                // updateDeviceList runs before refreshUi, so the refresh comes after the list
                // update.
                WizardAddDeviceFrag.updateDeviceList(frag3);
                frag3.refreshUi();
                return;
            }
        }
    }
}
