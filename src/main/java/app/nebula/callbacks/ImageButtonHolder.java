/*
 * Bundles an image button with its index, enabled flag, status resource id and label in one object
 * with final fields.
 */
package app.nebula.callbacks;

import android.widget.ImageButton;
import kotlin.jvm.internal.Intrinsics;
final public class ImageButtonHolder {
    public final int index;

    public final boolean enabled;

    public final int statusResId;

    public final ImageButton button;

    public final String label;

    public ImageButtonHolder(int index, boolean enabled, int
            level, ImageButton img, String label) {
        // A null button throws at once; label is not checked and may be null.
        Intrinsics.checkNotNullParameter(img, "img");
        this.index = index;
        this.enabled = enabled;
        this.statusResId = level;
        button = img;
        this.label = label;
    }

}
