// Stand-in for AVLoadingIndicatorView's com.wang.avi.Indicator (library not served by any registry): the
// base of an indicator drawable, as the app's ui.indicator.ThreeDotsIndicator extends it. A subclass
// draws into its bounds with draw(Canvas, Paint) and creates its animators in onCreateAnimators,
// registering each animator's update listener with addUpdateListener; start() runs them.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Animates a drawable by calling onCreateAnimators once, on the first start(), and reusing that
 * list afterwards. Each start() attaches any listener registered through addUpdateListener, starts
 * every animator and then invalidates the drawable. stop() strips all listeners from started
 * animators and ends them. Drawing passes one shared paint, white fill by default, to the
 * subclass.
 */
public abstract class Indicator extends Drawable implements Animatable {
    private final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    private ArrayList<ValueAnimator> animators;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect drawBounds = new Rect();

    public Indicator() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    /** The listener is attached when the indicator starts. */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.put(animator, listener);
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = onCreateAnimators();
        }
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators == null) {
            return;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        drawBounds = new Rect(bounds);
    }

    public Rect getDrawBounds() {
        return drawBounds;
    }

    public int getWidth() {
        return drawBounds.width();
    }

    public int getHeight() {
        return drawBounds.height();
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
