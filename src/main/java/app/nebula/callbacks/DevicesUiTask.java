package app.nebula.callbacks;

import android.app.Activity;

import androidx.activity.g_2;

import com.telvetor.nebula.DevicesFrag;

import java.util.TimerTask;

public final class DevicesUiTask extends TimerTask {
    public static final int INITIAL_DELAY = 0;
    public final DevicesFrag devicesFrag;

    public DevicesUiTask(DevicesFrag fragment) {
        this.devicesFrag = fragment;
    }

    @Override
    public final void run() {
        // The tick runs on the timer thread. It is skipped when the fragment is paused or has
        // no activity.
        if (!devicesFrag.paused) {
            Activity activity = this.devicesFrag.getActivity();
            if (activity != null) activity.runOnUiThread(new g_2(20, devicesFrag));
        }
    }
}
