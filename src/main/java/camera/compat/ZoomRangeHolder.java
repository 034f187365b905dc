/*
 * Keeps the Range from the provider's x.a_2 entry, or null when that entry is absent.
 */
package camera.compat;

import android.util.Range;

public final class ZoomRangeHolder {

    public final Range<Integer> range;

    public ZoomRangeHolder(y2.c_2 provider) {
        x.a_2 zoomCompat = (x.a_2) provider.d(x.a_2.class);
        range = (zoomCompat == null) ? null : zoomCompat.a;
    }
}
