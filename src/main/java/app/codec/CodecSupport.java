package app.codec;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

/**
 * Records once, at construction, whether DeviceQuirks reports an entry for SurfaceOrderQuirk.
 */
public final class CodecSupport {
    public final boolean support = (DeviceQuirks.get(SurfaceOrderQuirk.class) != null);
}
