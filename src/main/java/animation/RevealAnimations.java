package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimations {
    public static AnimatorSet createRevealAnimator(RevealView revealView, float posX, float posY, float targetRadius) {
        RevealView.RevealInfo[] revealInfos = {new RevealView.RevealInfo(posX, posY, targetRadius)};
        android.util.Property<RevealView, RevealView.RevealInfo> property = RevealView.Property.REVEAL_INFO;
        TypeEvaluator<RevealView.RevealInfo> evaluator = RevealView.Evaluator.EVALUATOR;
        ObjectAnimator objectAnim = ObjectAnimator.ofObject(
            revealView, property, evaluator, revealInfos
        );
        
        RevealView.RevealInfo currentInfo = revealView.getRevealInfo();
        if (currentInfo == null) {
            throw new IllegalStateException(
                "Caller must set a non-null RevealInfo before calling this."
            );
        }
        
        float startRadius = currentInfo.radius;
        android.animation.Animator circularAnim = ViewAnimationUtils.createCircularReveal(
            (View) revealView, (int) posX, (int) posY, startRadius, targetRadius
        );
        
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
            (Animator[]) new Animator[] { objectAnim, circularAnim }
        );
        
        return animatorSet;
    }
}
