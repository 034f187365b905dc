/*
 * Reports whether any capture request in a batch asks for flash through its auto-exposure mode.
 * The check runs only when x.k_2.a found an a0_2 entry at construction and the caller asks for the
 * torch to be used as flash.
 */
package camera.compat;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;

import x.a0_2;

public final class AeModeChecker {

    public final boolean aeAvailable;

    public AeModeChecker() {
        aeAvailable = ((a0_2) x.k_2.a(a0_2.class)) != null;
    }

    public final boolean containsAeFlashMode(
            ArrayList<CaptureRequest> captureRequests, boolean shouldUseTorchAsFlash) {
        if (aeAvailable && shouldUseTorchAsFlash) {
            Iterator<CaptureRequest> it = captureRequests.iterator();
            while (it.hasNext()) {
                // Returns on the first request whose AE mode is ON_AUTO_FLASH or ON_ALWAYS_FLASH,
                // and skips requests with any other mode.
                int intValue = it.next().get(CaptureRequest.CONTROL_AE_MODE).intValue();
                switch (intValue) {
                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH:
                    case CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                        return true;
                }
            }
            return false;
        }
        return false;
    }
}
