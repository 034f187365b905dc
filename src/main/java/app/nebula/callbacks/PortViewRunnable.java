/*
 * Runs on the UI thread to redraw the port cell at row and column. It does so only when the
 * fragment has no requests left.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.DevicePortViewFrag;

public final class PortViewRunnable implements Runnable {

    public final int mode;
    public final DevicePortViewFrag portFrag;
    public final int row;
    public final int col;

    public PortViewRunnable(DevicePortViewFrag portFrag, int row, int col, int mode) {
        this.mode = mode;
        this.portFrag = portFrag;
        this.row = row;
        this.col = col;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so mode does not change the outcome.
        switch (mode) {
            case 0: {
                DevicePortViewFrag frag = this.portFrag;
                int row = this.row;
                int col = this.col;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frag, "this$0");
                // A non-zero count means other responses are still due, and the last one to arrive
                // does the update.
                if (frag.requestCount == 0) {
                    DevicePortViewFrag.Companion.updatePortInfo(frag, row, col);
                }
                return;
            }
            default: {
                DevicePortViewFrag frag = this.portFrag;
                int row = this.row;
                int col = this.col;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frag, "this$0");
                if (frag.requestCount == 0) {
                    DevicePortViewFrag.Companion.updatePortInfo(frag, row, col);
                }
                return;
            }
        }
    }
}
