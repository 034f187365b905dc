/*
 * Closes every deferrable surface in a list when any of three quirk checks, read from two
 * providers, is set, then logs once after the loop.
 */
package camera.compat;

import a0.o0_2;

import c0.f0_2;

import java.util.Iterator;
import java.util.List;

import x.b0_2;
import x.x_2;

public final class DeferrableSurfaceCloser {

    public final boolean forceCloseFlagA;

    public final boolean forceCloseFlagB;

    public final boolean forceCloseFlagC;

    public DeferrableSurfaceCloser(y2.c_2 quirks1, y2.c_2 quirks2) {
        this.forceCloseFlagA = quirks2.b(b0_2.class);
        this.forceCloseFlagB = quirks1.b(x_2.class);
        this.forceCloseFlagC = quirks1.b(x.i_2.class);
    }

    public final void closeSurfaces(List<f0_2> list) {
        // Nothing is closed or logged when all three flags are false or the list is null. An empty
        // list with a flag set still logs.
        boolean z = this.forceCloseFlagA || this.forceCloseFlagB || this.forceCloseFlagC;
        if (z && list != null) {
            Iterator<f0_2> it = list.iterator();
            while (it.hasNext()) {
                it.next().a();
            }
            o0_2.a("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
