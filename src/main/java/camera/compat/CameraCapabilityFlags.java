/*
 * Derives two flags from the lens-facing value. For 1, isAvailable is false and isEnabled depends
 * on a d_2 lookup in quirks. Any other value uses the q_2 quirk check and a global j_2 lookup.
 */
package camera.compat;

import x.q_2;

public final class CameraCapabilityFlags {

    public boolean isAvailable;

    public final boolean isEnabled;

    public CameraCapabilityFlags(y2.c_2 quirks, int lensFacing) {
        switch (lensFacing) {
            case 1:
                isAvailable = false;
                isEnabled = quirks.d(x.d_2.class) != null;
                break;
            default:
                isEnabled = quirks.b(q_2.class);
                isAvailable = x.k_2.a(x.j_2.class) != null;
                break;
        }
    }
}
