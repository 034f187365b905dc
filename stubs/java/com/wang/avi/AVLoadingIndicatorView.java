// Stand-in for AVLoadingIndicatorView's com.wang.avi.AVLoadingIndicatorView (library not served by any
// registry). Written from the app's call sites: a View placed in layouts, show() and setVisibility.
// Draws three dots that pulse one after another in indicatorColor (XML attribute, white by default)
// while it is shown and attached. indicatorName (XML) may name an Indicator class (a full class name, or
// a simple one in com.wang.avi.indicators); that indicator is then drawn and animated instead.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicatorName;
    private ValueAnimator animator;
    private float phase;
    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        if (attrs != null) {
            // Attributes are looked up by name: the stand-in has no R of its own.
            String pkg = context.getPackageName();
            int colorAttr = context.getResources().getIdentifier("indicatorColor", "attr", pkg);
            int nameAttr = context.getResources().getIdentifier("indicatorName", "attr", pkg);
            if (colorAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{colorAttr}, defStyleAttr, 0);
                paint.setColor(a.getColor(0, Color.WHITE));
                a.recycle();
            }
            if (nameAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{nameAttr}, defStyleAttr, 0);
                indicatorName = a.getString(0);
                a.recycle();
            }
        }
        if (indicatorName != null && !indicatorName.isEmpty()) {
            String cls = indicatorName.contains(".") ? indicatorName : "com.wang.avi.indicators." + indicatorName;
            try {
                setIndicator((Indicator) Class.forName(cls).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException e) {
                // Unknown name: the default dots are drawn.
            }
        }
    }

    public void setIndicator(Indicator d) {
        if (indicator != null) {
            indicator.stop();
            indicator.setCallback(null);
        }
        indicator = d;
        if (d != null) {
            d.setColor(paint.getColor());
            d.setCallback(this);
            d.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        stopAnimation();
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
        invalidate();
    }

    /**
     * This gives null unless indicatorName or setIndicator supplied an indicator. The library's
     * view falls back to its ball-pulse indicator, so its getter returns that indicator by
     * default.
     */
    public Indicator getIndicator() {
        return indicator;
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        if (indicator != null) {
            indicator.setColor(color);
        }
        invalidate();
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    /** Makes the view visible; the dots animate while it is visible. */
    public void show() {
        // The view appears at once here. The library's show() first waits a short delay before
        // showing, and its hide() keeps the view up for a minimum time.
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void startAnimation() {
        if (indicator != null) {
            indicator.start();
            return;
        }
        if (animator != null || !isAttachedToWindow()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (indicator != null) {
            indicator.stop();
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        return indicator != null ? indicator.isRunning() : animator != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is always 48dp square unless the parent fixes the size. The library's view
        // measures within its minWidth, maxWidth, minHeight and maxHeight attributes, which are
        // not read here.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float spacing = 4f;
        float radius = Math.min((w - spacing * 2) / 6f, h / 2f);
        float cy = getPaddingTop() + h / 2f;
        float x = getPaddingLeft() + w / 2f - radius * 2 - spacing;
        for (int i = 0; i < 3; i++) {
            // Each dot lags the one before it by a third of the cycle: it shrinks to 30% and back.
            float t = (phase + 1f - i / 3f) % 1f;
            float scale = 0.3f + 0.7f * Math.abs(1f - 2f * t);
            canvas.drawCircle(x, cy, radius * scale, paint);
            x += radius * 2 + spacing;
        }
    }
}
