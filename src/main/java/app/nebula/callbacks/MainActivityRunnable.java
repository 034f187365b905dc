/*
 * Runnable that performs one of several MainActivity actions, chosen by an int code, and mostly
 * publishes the activity's cached data on the event bus. Code 0 posts client info; codes 2 and 4
 * both post the device list; code 3 posts the static client map. Code 1 dismisses the loading
 * dialog if it is showing, and any other value posts the Wi-Fi settings with SSID grouping.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity act, int action) {
        this.action = action;
        this.activity = act;
    }


    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Sends the current clients list together with clientInfoHours; the true flag is
                // passed straight through to ClientInfoHolder.
                EventBusHolder.bus.post(new ClientInfoHolder(mainActivity.clientsList, true, mainActivity.clientInfoHours));
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                // The dialog is dismissed only while it is showing, so nothing is done to a dialog
                // that is already hidden.
                if (mainActivity2.loadingDialog.isShowing()) {
                   AlertDialog loadingDialog = mainActivity2.loadingDialog;
                    
                    loadingDialog.dismiss();
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                EventBusHolder.bus.post(new DeviceDetailListState(mainActivity3.deviceList, true));
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                EventBusHolder.bus.post(new StaticClientDataHolder(mainActivity4.clientStaticMap));
                return;
            case 4:
                MainActivity mainActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity5, "this$0");
                EventBusHolder.bus.post(new DeviceDetailListState(mainActivity5.deviceList, true));
                return;
            // Default covers 5 and every other code, negative ones included.
            default:
                MainActivity mainActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity6, "this$0");
                EventBusHolder.bus.post(new SsidGroupingParams(mainActivity6.wifiSettings, mainActivity6.ssidGrouping, true));
                return;
        }
    }
}
