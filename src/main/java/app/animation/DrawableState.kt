/*
 * Lists drawable states; ENABLED is the only one, so any non-null value equals it.
 */
package app.animation

/**
 * State of a StatefulDrawable; ViewAnimationUpdater repaints only an ENABLED one.
 */
enum class DrawableState {
    ENABLED
}
