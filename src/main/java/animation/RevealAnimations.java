/*
 * Builds a circular reveal for a Material CircularRevealWidget by running two animators at once.
 * An ObjectAnimator moves the widget's RevealInfo to the target centre and radius, and a platform
 * circular reveal clips the view from its current radius. The widget must already hold a
 * RevealInfo, and it must also be a View because it is cast for the platform call.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimations {
    public static AnimatorSet createRevealAnimator(CircularRevealWidget revealView, float posX, float posY, float targetRadius) {
        CircularRevealWidget.RevealInfo[] revealInfos = {new CircularRevealWidget.RevealInfo(posX, posY, targetRadius)};
        android.util.Property<CircularRevealWidget, CircularRevealWidget.RevealInfo> property = CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL;
        TypeEvaluator<CircularRevealWidget.RevealInfo> evaluator = CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL;
        ObjectAnimator objectAnim = ObjectAnimator.ofObject(
            revealView, property, evaluator, revealInfos
        );
        
        // Read after the ObjectAnimator is built so the platform reveal starts from the widget's
        // current radius. A null info throws IllegalStateException before any animator is
        // returned.
        CircularRevealWidget.RevealInfo currentInfo = revealView.getRevealInfo();
        if (currentInfo == null) {
            throw new IllegalStateException(
                "Caller must set a non-null RevealInfo before calling this."
            );
        }
        
        float startRadius = currentInfo.radius;
        // The casts truncate the centre toward zero, so 10.7 becomes 10, while the ObjectAnimator
        // keeps the float value.
        android.animation.Animator circularAnim = ViewAnimationUtils.createCircularReveal(
            (View) revealView, (int) posX, (int) posY, startRadius, targetRadius
        );
        
        // The set is returned unstarted, so the caller starts it and sets any duration.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
            (Animator[]) new Animator[] { objectAnim, circularAnim }
        );
        
        return animatorSet;
    }
}
