/*
 * Runnable that performs one main-activity action, chosen by kind. Kind 0 shows the loading dialog
 * if it is not already showing. Kinds 1, 2 and 3 post the activity's device list, site list and
 * static client map on the shared event bus. Any other kind posts the device list, as kind 1 does.
 */
package app.nebula.callbacks;

import android.app.Dialog;

import com.telvetor.nebula.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity mainActivity;

    public MainActivityTask(MainActivity mainActivity, int kind) {
        this.mainActivity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int pos = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");

                Dialog dialog = this.mainActivity.loadingDialog;
                // Throws when the dialog field was never assigned, rather than returning quietly.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDlg");
                    throw null;
                }

                // Checking isShowing first avoids calling show on a dialog that is already
                // visible.
                if (!dialog.isShowing()) {
                    Dialog e = this.mainActivity.loadingDialog;
                    if (e != null) {
                        e.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDlg");
                    throw null;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");
                // Each event wraps the collection the activity holds when the task runs, not the
                // one it held when the task was created.
                EventBusHolder.bus.post(new DeviceDetailListState(this.mainActivity.deviceList, true));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");
                EventBusHolder.bus.post(new SiteListHolder(this.mainActivity.siteList));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");
                EventBusHolder.bus.post(new StaticClientDataHolder(this.mainActivity.clientStaticMap));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.mainActivity, "this$0");
                EventBusHolder.bus.post(new DeviceDetailListState(this.mainActivity.deviceList, true));
                return;
            }
        }
    }
}
