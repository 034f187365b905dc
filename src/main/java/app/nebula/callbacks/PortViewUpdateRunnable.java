/*
 * Runnable that carries a port's row, column and name plus a flag. On run, it forwards them,
 * together with the fragment's current portSetting, to
 * DevicePortViewFrag.Companion.updatePortDetail.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.DevicePortViewFrag;

import kotlin.jvm.internal.Intrinsics;

public final class PortViewUpdateRunnable implements Runnable {
    public final DevicePortViewFrag frag;
    public final boolean flag;
    public final int row;
    public final int column;
    public final String  portName;

    public PortViewUpdateRunnable(
            DevicePortViewFrag frag,
            boolean flag,
            int row,
            int column,
            String portName) {
        this.frag = frag;
        this.flag = flag;
        this.row = row;
        this.column = column;
        this.portName = portName;
    }


    @Override
    public final void run() {
        DevicePortViewFrag frag = this.frag;
        boolean flag = this.flag;
        int row = this.row;
        int port = this.column;
        String portName = this.portName;
        Intrinsics.checkNotNullParameter(frag, "this$0");
        // portSetting is read when run executes, not when the runnable is built, so any change
        // made in between is used.
        DevicePortViewFrag.Companion.updatePortDetail(frag, flag, frag.portSetting, row, port, portName);
    }
}
