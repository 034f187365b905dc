/*
 * Runnable that refreshes a LicenseDeviceListFrag's device list through the companion's
 * refreshDeviceList; mode 0 and every other mode take the same action.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.LicenseDeviceListFrag;
import kotlin.jvm.internal.Intrinsics;
public final class LicenseDeviceRefreshTask implements Runnable {
    public final int mode;
    public final LicenseDeviceListFrag frag;

    public LicenseDeviceRefreshTask(LicenseDeviceListFrag frag, int mode) {
        this.mode = mode;
        this.frag = frag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LicenseDeviceListFrag _this = this.frag;
                Intrinsics.checkNotNullParameter(_this, "this$0");

                // A null fragment throws here before any refresh is attempted.
                LicenseDeviceListFrag.Companion.refreshDeviceList(_this);
                return;
            }
            default:
                LicenseDeviceListFrag _this = this.frag;
                Intrinsics.checkNotNullParameter(_this, "this$0");

                LicenseDeviceListFrag.Companion.refreshDeviceList(_this);


        }
    }
}
