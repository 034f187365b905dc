package app.nebula.callbacks;

import android.widget.ImageButton;

import yb.g_2;

/**
 * Holds one ImageButton, which must not be null.
 */
public final class ImageButtonHolder2 {

    public final ImageButton img;
    public ImageButtonHolder2(ImageButton imageButton) {
        g_2.f(imageButton, "img");
        img = imageButton;
    }
}
