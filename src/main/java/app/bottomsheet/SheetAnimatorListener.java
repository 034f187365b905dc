/*
 * Copies each animated float into the offset of the behavior's sheet background drawable and asks
 * that drawable to redraw.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.bottomsheet.drawable.SheetBackgroundDrawable;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior sheet) {
        behavior = sheet;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float offset = (float) animator.getAnimatedValue();
        SheetBackgroundDrawable background = behavior.materialShapeDrawable;
        // With no drawable on the behavior, the frame's value is dropped.
        if (background != null) {
            SheetBackgroundDrawable.SheetDrawableState state = background.drawableState;
            // Unchanged values are skipped, so repeated frames with the same offset neither mark
            // the drawable stale nor trigger a redraw.
            if (state.offset != offset) {
                state.offset = offset;
                background.needsUpdate = true;
                background.invalidateSelf();
            }
        }
    }
}
