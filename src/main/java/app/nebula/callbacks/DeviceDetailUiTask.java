package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.DeviceDetailFrag;

import java.util.TimerTask;

public final class DeviceDetailUiTask extends TimerTask {
    public static final int INITIAL_DELAY = 0;
    public final DeviceDetailFrag deviceDetailFrag;

    public DeviceDetailUiTask(DeviceDetailFrag deviceDetailFrag) {
        this.deviceDetailFrag = deviceDetailFrag;
    }

    @Override
    public final void run() {
        // Runs on the timer thread, so UI work is posted to the UI thread. It is skipped once the
        // fragment is paused.
        if (!deviceDetailFrag.paused) {
            Activity activity = deviceDetailFrag.getActivity();
            if (activity != null) activity.runOnUiThread(new DeviceDetailTask3(deviceDetailFrag, 5));
        }
    }
}
