/*
 * Runs one of two UI actions on the license device detail fragment, chosen by mode: 0 binds the
 * device info, and any other mode clears the renewing flag and reloads the data.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.LicenseDeviceDetailFrag;
import kotlin.jvm.internal.Intrinsics;
final public class LicenseDeviceTask implements Runnable {
    public final int mode;
    public final LicenseDeviceDetailFrag frag;

    public LicenseDeviceTask(LicenseDeviceDetailFrag frag, int mode) {
        this.mode = mode;
        this.frag = frag;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                LicenseDeviceDetailFrag frag = this.frag;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                LicenseDeviceDetailFrag.Companion.bindDeviceInfo(frag);
                break;
            default:
                LicenseDeviceDetailFrag frag2 = this.frag;
                Intrinsics.checkNotNullParameter(frag2, "this$0");
                // The flag is cleared first so it is already false while refreshData runs.
                frag2.renewing = false;
                frag2.refreshData();
                break;
        }
    }
}
