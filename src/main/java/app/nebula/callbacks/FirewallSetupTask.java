/*
 * Runnable for the firewall setup fragment: action 0 refreshes the WAN settings through a static
 * fragment method, and any other action opens a send dialog built on the fragment's context.
 */
package app.nebula.callbacks;

import android.content.Context;

import com.telvetor.nebula.DeviceFirewallSetupFrag;
import com.telvetor.nebula.dialog.FirewallSendDlg;

import kotlin.jvm.internal.Intrinsics;
public final class FirewallSetupTask implements Runnable {
    public final int action;
    public final DeviceFirewallSetupFrag frag;

    public FirewallSetupTask(DeviceFirewallSetupFrag frag, int action) {
        this.action = action;
        this.frag = frag;
    }

    @Override
    public void run() {
        DeviceFirewallSetupFrag frag = null;
        switch (this.action) {
            default:
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");

                Context context = frag.mCtx;
                // An unset mCtx raises Kotlin's uninitialized-property exception; the throw after
                // it is never reached.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                FirewallSendDlg dialog = new FirewallSendDlg(context);
                dialog.show();
                return;
            case 0:
                frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // Posted by the interface callback once its job counter reaches zero.
                DeviceFirewallSetupFrag.refreshWanSettings(frag);
        }
    }
}
