/*
 * Timer task that reloads the router WAN status on each tick unless the fragment is paused.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.DeviceDetailFrag;

import java.util.TimerTask;

public final class DeviceDetailRefreshTask extends TimerTask {

    public final DeviceDetailFrag frag;

    public DeviceDetailRefreshTask(DeviceDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        DeviceDetailFrag frag = this.frag;
        if (!frag.paused) {
            // The call runs on the timer's own thread, not on the UI thread.
            frag.loadRouterWanStatus(true);
        }
    }
}
