/*
 * Timer task that calls the device detail fragment's loadDeviceList with false on each tick. It
 * runs on the timer thread, not the UI thread.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.DeviceDetailFrag;

import java.util.TimerTask;

public final class TaskRefresh extends TimerTask {
    public final DeviceDetailFrag deviceDetailFrag;

    public TaskRefresh(DeviceDetailFrag deviceDetailFrag) {
        this.deviceDetailFrag = deviceDetailFrag;
    }

    @Override
    public final void run() {
        // Skips the refresh while the fragment is paused.
        if (!deviceDetailFrag.paused) deviceDetailFrag.loadDeviceList(false);
    }
}
