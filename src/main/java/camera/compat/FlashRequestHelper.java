/*
 * withFlashOff copies a capture config and adds FLASH_MODE_OFF as an extra option. containsFlashOn
 * reports whether any request in a batch sets FLASH_MODE_TORCH; it checks only when a global c0_2
 * entry exists and flash is required.
 */
package camera.compat;

import android.hardware.camera2.CaptureRequest;

import c0.b0_2;
import c0.b1_2;
import c0.f0_2;
import c0.y0_2;

import java.util.ArrayList;
import java.util.Iterator;

import x.c0_2;

public final class FlashRequestHelper {

    public final boolean available;

    public FlashRequestHelper() {
        available = x.k_2.a(c0_2.class) != null;
    }

    public static b0_2 withFlashOff(b0_2 oldConfig) {
        b0_2.a_2 builder = new b0_2.a_2();
        // The copy keeps the original's c field, each entry of a(), and its b options, and adds
        // the flash-off options after b.
        builder.c = oldConfig.c;
        Iterator<f0_2> it = oldConfig.a().iterator();
        while (it.hasNext()) {
            builder.a.add(it.next());
        }
        builder.c(oldConfig.b);
        y0_2 options = y0_2.E();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        Integer defaultValue = Integer.valueOf(CaptureRequest.FLASH_MODE_OFF);
        options.H(t.a_2.D(key), defaultValue);
        builder.c(new t.a_2(b1_2.D(options)));
        return builder.d();
    }

    public final boolean containsFlashOn(
            ArrayList<CaptureRequest> captureRequests, boolean isFlashRequired) {
        if (available && isFlashRequired) {
            Iterator<CaptureRequest> it = captureRequests.iterator();
            while (it.hasNext()) {
                Integer currentFlashMode = it.next().get(CaptureRequest.FLASH_MODE);
                // Requests without a FLASH_MODE key are skipped, not counted.
                if (currentFlashMode != null && currentFlashMode.intValue() == CaptureRequest.FLASH_MODE_TORCH) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
