/*
 * Starts, as soon as it is constructed, a 500 ms integer animation from startValue to endValue
 * with accelerate-decelerate easing, and passes each frame's value to a ViewAnimationUpdater for
 * the view.
 */
package app.portmap.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.ViewAnimationUpdater;

public final class WidthAnimator {
    public WidthAnimator(View view, int startValue, int endValue) {
        ValueAnimator va = ValueAnimator.ofInt(startValue, endValue).setDuration(500);
        va.addUpdateListener(new ViewAnimationUpdater(view, 1));
        AnimatorSet set = new AnimatorSet();
        // An interpolator set on the AnimatorSet applies to the animator it plays.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.play(va);
        set.start();
    }
}
