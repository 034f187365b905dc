/*
 * Holds a fixed 320x240 preview size, a shared option built with false, and a constraints entry
 * looked up once at construction.
 */
package camera.compat;

import android.util.Size;

import x.z_2;

public final class CameraConstants {

    public static final Size PREVIEW_SIZE = new Size(320, 240);

    public static final d0.c_2 DISABLED_OPTION = new d0.c_2(false);

    public final z_2 constraints;

    public CameraConstants() {
        constraints = x.k_2.a(z_2.class);
    }

}
