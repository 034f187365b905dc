/*
 * Runnable that captures port parameters at construction. When run, it passes them, together with
 * the fragment's current portSetting, to the DevicePortViewFrag companion's updatePortDetail.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.DevicePortViewFrag;
import kotlin.jvm.internal.Intrinsics;
public final class PortViewUpdateTask implements java.lang.Runnable {
    public final DevicePortViewFrag frag;
    public final boolean state;
    public final int aggPortIndex;
    public final int portIndex;
    public final String ipAddress;

    public PortViewUpdateTask(DevicePortViewFrag frag, boolean state, int aggPortIndex, int portIndex, String ipAddress) {
        this.frag = frag;
        this.state = state;
        this.aggPortIndex = aggPortIndex;
        this.portIndex = portIndex;
        this.ipAddress = ipAddress;
    }

    @Override
    public final void run() {
        DevicePortViewFrag frag = this.frag;
        boolean state = this.state;
        int aggPortIndex = this.aggPortIndex;
        int portIndex = this.portIndex;
        String ipAddress = this.ipAddress;
        Intrinsics.checkNotNullParameter(frag, "this$0");

        // portSetting is read at run time rather than captured, so updatePortDetail sees any
        // change made between posting and running.
        DevicePortViewFrag.Companion.updatePortDetail(frag, state, frag.portSetting, aggPortIndex, portIndex, ipAddress);
    }
}
