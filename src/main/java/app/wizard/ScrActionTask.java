/*
 * Runs one step of the SCR connection page, chosen by the action code. Action 0 sends a handshake
 * through the page's UDP client. Action 1 counts a retry and checks the WAN port again. Any other
 * code posts BoolBox(true) on the event bus if the password dialog is already open, and otherwise
 * shows that dialog.
 */
package app.wizard;

import android.app.Dialog;

import app.nebula.callbacks.BoolBox;
import app.nebula.callbacks.EventBusHolder;
import app.net.UdpClient;

import com.telvetor.nebula.dialog.SCRDevicePwdDlg;
import com.telvetor.nebula.scr.WizardConnectSCRFrag;

import kotlin.jvm.internal.Intrinsics;

public final class ScrActionTask implements Runnable {
    public final int action;
    public final WizardConnectSCRFrag fragment;

    public ScrActionTask(WizardConnectSCRFrag frag, int action) {
        this.action = action;
        this.fragment = frag;
    } @Override
    public final void run() {
        switch (action) {
            case 0:
                WizardConnectSCRFrag frag = this.fragment;
                int num = WizardConnectSCRFrag.defaultValue;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                UdpClient client = frag.socketController;
                // socketController must be initialized before action 0 runs, or the
                // uninitialized-property exception escapes run.
                if (client != null) {client.sendHandshake();}
                else {Intrinsics.throwUninitializedPropertyAccessException("socketController"); throw null;}
                return;

            case 1 :
                frag = this.fragment;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // The count rises by one per retry and is reset to 0 by ConnectSCRTask action 1
                // and by SetScrInterfaceCallback's success path.
                frag.retryCount++;
                frag.checkWanPort();
                return;

            default:
                frag = this.fragment;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Dialog dialog = frag.pwdDlg;
                // An open dialog is told about the event over the bus instead of being shown
                // again; if no dialog exists, nothing happens.
                boolean show = dialog != null && dialog.isShowing();
                if (show) {EventBusHolder.INSTANCE.getClass();
                    EventBusHolder.bus.post(new BoolBox(true));
                } else {SCRDevicePwdDlg d3 = frag.pwdDlg;
                    if (d3 != null) {d3.show();}}
        }
    }
}
