/*
 * Abstract Drawable base that keeps a fixed provider plus a mutable state and listener, both
 * starting null and set by callers.
 */
package app.animation

import android.graphics.drawable.Drawable

/**
 * A drawable with a state taken from its provider; while it is not ENABLED, an animation step
 * tells the listener the provider's state instead of repainting (ViewAnimationUpdater mode 0).
 */
abstract class StatefulDrawable(val provider: StateProvider) : Drawable() {
    var state: DrawableState? = null
    var listener: StateListener? = null

    interface StateProvider {
        /**
         * May be null, which counts as not ENABLED.
         */
        val state: DrawableState?
    }

    interface StateListener {
        fun onStateChanged(state: DrawableState?)
    }
}
