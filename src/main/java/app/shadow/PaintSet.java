/*
 * Holds the paints and path for drawing in one base color. setBaseColor derives high, mid and low
 * alpha variants of the color and gives the high one to basePaint. fillPaint is a dithered fill
 * paint, and shadowPaint starts as a copy of it. The static stop and color arrays are shared by
 * every instance.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

public final class PaintSet {
    public int colorLow;
    public int colorMid;
    public int colorHigh;

    public final Path path = new Path();

    public Paint colorPaint = new Paint();
    public final Paint basePaint = new Paint();
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public static final float[] threeStops = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] threeColors = new int[3];
    public static final float[] fourStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public static final int[] fourColors = new int[4];

    public PaintSet() {
        // -16777216 is opaque black (0xFF000000), so the defaults are black at alphas 68, 20 and
        // 0.
        this.setBaseColor(-16777216);
        this.colorPaint.setColor(0);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The copy is made after fillPaint is configured, so shadowPaint also starts with FILL
        // style and the dither flag.
        this.shadowPaint = new Paint(this.fillPaint);
    }

    // The same color at three alpha levels.
    public final void setBaseColor(int color) {
        // Alpha 68 of 255 is about 27%, 20 is about 8%, and 0 is fully transparent; the RGB bits
        // of the color stay unchanged.
        this.colorHigh = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        this.colorMid = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        this.colorLow = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        this.basePaint.setColor(this.colorHigh);
    }
}
