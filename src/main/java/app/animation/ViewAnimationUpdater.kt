package app.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Dispatches on mode: 0 drives a StatefulDrawable, any other value treats the target as a View
 * whose width follows the animated Int; the cast fails if target does not match the mode.
 */
class ViewAnimationUpdater(val target: Drawable.Callback, val mode:Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when( mode ) {

            0 -> {
                val ball = target as StatefulDrawable
                // Only an enabled drawable redraws; otherwise the listener is told the provider's
                // state instead of repainting.
                if( ball.state == DrawableState.ENABLED )
                    ball.invalidateSelf()
                else
                    ball.listener?.onStateChanged( ball.provider.state )
            }

            // Width animation of a view
            else -> {
                val view = target as View
                val value = animation.animatedValue as Int //Extract the current value of the animation .
                // Setting the width alone does not resize the view; requestLayout below is what
                // applies it.
                view.layoutParams.width = value                     //Set the width as the value.
                view.requestLayout()                                //Request the views to be re-drawn with the new values.
            }
        }
    }
}
