/*
 * Reacts to a Wi-Fi row's switch change in one of two ways. It may post an IndexFlagPair with the
 * row position and the new checked state. Under the limit checked below, it instead reverts the
 * switch and shows a WifiScrLimitDlg.
 */
package app.ui;

import android.widget.CompoundButton;

import com.telvetor.nebula.adapter.WifiAdapter;
import com.telvetor.nebula.dialog.WifiScrLimitDlg;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IndexFlagPair;

import kotlin.jvm.internal.Intrinsics;

public final class WifiCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final WifiAdapter adapter;
    public final int position;

    /**
     * The adapter supplies the limit flags and the dialog context, and i10 is the row position
     * that gets posted.
     */
    public WifiCheckedChangeListener(WifiAdapter wifiAdapter, int i10) {
        this.adapter = wifiAdapter;
        this.position = i10;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        WifiAdapter wifiAdapter = this.adapter;
        int i10 = this.position;
        Intrinsics.checkNotNullParameter(wifiAdapter, "this$0");
        boolean z11 = wifiAdapter.getShowPasswords();
        int i11 = wifiAdapter.getInitialPosition();
        // When getShowPasswords is true, a change is posted only if it unchecks the switch and
        // getInitialPosition is at most 4. For example, checking the switch, or any change when
        // that value is 5, reverts the switch and opens the dialog.
        if (z11) {
            if (i11 <= 4 && !z10) {
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new IndexFlagPair(i10, z10));
                return;
            }
            compoundButton.setChecked(!z10);
            new WifiScrLimitDlg(wifiAdapter.getContext()).show();
            return;
        }
        // When getShowPasswords is false, every change is posted with no limit check.
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.post(new IndexFlagPair(i10, z10));
    }
}
