/*
 * Wraps one ImageButton; the constructor rejects a null button through Kotlin's parameter check.
 */
package app.nebula.callbacks;

import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;
public final class ImageButtonHolder2 {

    public final ImageButton button;
    public ImageButtonHolder2(ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(imageButton, "img");
        button = imageButton;
    }
}
