/*
 * Draws three dots in a row and pulses each one by its own scale. onCreateAnimators makes one
 * repeating animator per dot that writes into scales and asks for a redraw, and draw reads scales
 * on each frame. Until the animators run, every dot draws at full size.
 */
package ui.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public final class ThreeDotsIndicator extends Indicator {

    public float[] scales = new float[] {1.0f, 1.0f, 1.0f};

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        final float MARGIN = 4.0f;

        // The radius is a sixth of the smaller side minus both margins. With 100x60 bounds, r =
        // (60 - 8) / 6 ≈ 8.67 and base x = 50 - (17.33 + 4) = 28.67, so the dots are centred at
        // 28.67, 50 and 71.33, with y at 30.
        float circleRadius = (Math.min(getWidth(), getHeight()) - MARGIN * 2.0f) / 6.0f;
        float circleBaseX = getWidth() / 2 - (circleRadius * 2.0f + MARGIN);
        float circleCenterY = getHeight() / 2;

        for (int i = 0; i < 3; i++) {
            // save and restore around each dot stop translate and scale from carrying over to the
            // next dot.
            canvas.save();
            float translateX = (float) i * MARGIN + ((float) i * (circleRadius * 2.0f) + circleBaseX);
            canvas.translate(translateX, circleCenterY);
            float scale = scales[i];
            canvas.scale(scale, scale);
            canvas.drawCircle(0.0f, 0.0f, circleRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public final ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        final int[] delays = new int[] {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each cycle shrinks the dot to 30% and back over 750 ms and repeats forever. Start
            // delays of 120, 240 and 360 ms make the dots pulse one after another. index is copied
            // so that each listener writes only its own slot.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            ValueAnimator.AnimatorUpdateListener updater =
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            scales[index] = (Float) valueAnimator.getAnimatedValue();
                            invalidateSelf();
                        }
                    };
            addUpdateListener(scaleAnim, updater);
            animators.add(scaleAnim);
        }
        return animators;
    }
}
